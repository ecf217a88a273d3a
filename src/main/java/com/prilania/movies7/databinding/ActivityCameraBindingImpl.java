/*
 * Wires the camera screen's views. The constructor maps seven id-tagged views into slots, hands
 * all seven to the parent fields, keeps three of them as click targets, tags the root and requests
 * the first rebind. A listener set later marks bit 0x1 and requests a rebind. executeBindings
 * snapshots and clears the flags under the lock, and assigns the current listener to the three
 * views whenever bit 0x1 or 0x2 was set.
 */
package com.prilania.movies7.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jylx.tkystp.R;
import com.otaliastudios.cameraview.CameraView;
import com.prilania.movies7.BR;
import com.viterbi.common.widget.view.TimerTextView;

/** Binding for activity_camera: looks up the views by id and sets onClickListener on reversal, take, iv_back. */
public class ActivityCameraBindingImpl extends ActivityCameraBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot, with slot 0 the root: reversal maps to 4, so bindings[4] is
     * both the reversal field and a click view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.reversal, 4);
        sViewsWithIds.put(R.id.taking, 5);
        sViewsWithIds.put(R.id.take, 6);
        sViewsWithIds.put(R.id.textview1, 7);
    }

    @NonNull
    private final View[] mClickViews;

    public ActivityCameraBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven mapped ids.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityCameraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CameraView) bindings[1]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TimerTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // The listener is assigned in this order: slot 4, then 6, then 2.
        this.mClickViews = new View[] {(View) bindings[4], (View) bindings[6], (View) bindings[2]};
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass assigns the listener, which is null until
        // one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for BR.onClickListener (4); BR.OnClickListener (1) is a different id
        // and returns false.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reset inside the lock, so a bit set by a concurrent setter is never lost; that
            // setter also schedules its own rebind.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            for (View v : mClickViews) {
                v.setOnClickListener(mOnClickListener);
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
