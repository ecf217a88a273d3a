/*
 * Binds activity_search. The constructor collects the views into an array by id, keeps two as
 * click targets and schedules a first pass. Bit 0x1 of mDirtyFlags marks a new listener and bit
 * 0x2 marks a full refresh. Setters raise bits and request a rebind, and executeBindings clears
 * them and hands mOnClickListener to both click targets. No other view state is bound.
 */
package com.prilania.movies7.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jylx.tkystp.R;
import com.prilania.movies7.BR;

/** Binding for activity_search: looks up the views by id and sets onClickListener on ic_back, txt_cancel. */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to an array index. editSearch, box1, zwtxt and sRec are only exposed as typed
     * fields and never get a listener.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.edit_search, 2);
        sViewsWithIds.put(R.id.txt_cancel, 3);
        sViewsWithIds.put(R.id.box1, 4);
        sViewsWithIds.put(R.id.zwtxt, 5);
        sViewsWithIds.put(R.id.s_rec, 6);
    }

    @NonNull
    private final View[] mClickViews;

    public ActivitySearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is one above the highest index, 6.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (EditText) bindings[2]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Only indices 1 and 3 get the shared listener, which must check the view id to tell
        // ic_back from txt_cancel.
        this.mClickViews = new View[] {(View) bindings[1], (View) bindings[3]};
        setRootTag(root);
        // Runs after the field initializer and leaves mDirtyFlags at 0x2. The first pass therefore
        // sets the listener, which is null if none was given.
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
        if (BR.onClickListener == variableId) {
            // A non-listener value for this id throws ClassCastException; unknown ids return
            // false.
            setOnClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // Stored before the flag is raised, so whichever pass sees bit 0x1 also reads this value.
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
        // Reads and clears the flags in one locked step. A setter that runs during the pass raises
        // its bit again, so a later pass picks it up.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit triggers the loop: 0x1 & 0x3 and 0x2 & 0x3 are both nonzero, while flags of 0
        // skip it.
        if ((dirtyFlags & 0x3L) != 0) {
            for (View v : mClickViews) {
                v.setOnClickListener(mOnClickListener);
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
