/*
 * Wires the activity_image_screen2 views. The constructor maps eight id-tagged views into slots,
 * hands four to the parent fields, keeps five as click targets, tags the root and requests the
 * first rebind. Setting the listener marks bit 0x1 and requests a rebind. executeBindings takes
 * and clears the flags under the lock and, when bit 0x1 or 0x2 was set, assigns the current
 * listener to each of the five views.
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
import com.prilania.movies7.BR;
import com.stx.xhb.xbanner.XBanner;

/** Binding for activity_image_screen2: looks up the views by id and sets onClickListener on ic_play, ic_back, ic_over, ic_shang, ic_xia. */
public class ActivityImageScreen2BindingImpl extends ActivityImageScreen2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to a slot, with slot 0 the root: ic_play maps to 6, so bindings[6] is the
     * icPlay field and also a click view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.textview2, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.img_name, 4);
        sViewsWithIds.put(R.id.ic_shang, 5);
        sViewsWithIds.put(R.id.ic_play, 6);
        sViewsWithIds.put(R.id.ic_xia, 7);
        sViewsWithIds.put(R.id.ic_over, 8);
    }

    @NonNull
    private final View[] mClickViews;

    public ActivityImageScreen2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight mapped ids.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityImageScreen2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the parent's parameter order, not slot order: banner comes from slot 3 and
        // imgName from slot 4.
        super(bindingComponent, root, 0
                , (XBanner) bindings[3]
                , (ImageView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.mClickViews = new View[] {(View) bindings[6], (View) bindings[1], (View) bindings[8], (View) bindings[5], (View) bindings[7]};
        setRootTag(root);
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
        // Only BR.onClickListener (4) matches; BR.OnClickListener (1) and any other id return
        // false.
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
            mDirtyFlags = 0;
        }
        // For example, after setOnClickListener alone the flags are 0x1, and 0x1 & 0x3 = 1, so the
        // loop runs.
        if ((dirtyFlags & 0x3L) != 0) {
            for (View v : mClickViews) {
                v.setOnClickListener(mOnClickListener);
            }
        }
    }

    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
