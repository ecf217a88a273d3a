/*
 * Applies one click listener to the con1 view of fra_main_three. The constructor looks up four
 * views by id, passes them to the parent in its parameter order and keeps con1 as the only click
 * target. The listener setter and invalidateAll set bits in mDirtyFlags and queue a rebind.
 * executeBindings snapshots and clears the bits under the lock, then sets con1's listener when
 * either bit was set.
 */
package com.prilania.movies7.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jylx.tkystp.R;
import com.prilania.movies7.BR;

/** Binding for fra_main_three: looks up the views by id and sets onClickListener on con1. */
public class FraMainThreeBindingImpl extends FraMainThreeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 4 hold textview2, con1, dy_rec and container; slot 0 is reserved for the
        // root, giving the 5 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview2, 1);
        sViewsWithIds.put(R.id.con1, 2);
        sViewsWithIds.put(R.id.dy_rec, 3);
        sViewsWithIds.put(R.id.container, 4);
    }

    @NonNull
    private final View[] mClickViews;

    public FraMainThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FraMainThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parameter order con1, container, dyRec, textview2,
        // which takes slots 2, 4, 3 and 1.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (FrameLayout) bindings[4]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Only con1 is clickable here; dyRec and the other views are exposed but get no listener
        // from this class.
        this.mClickViews = new View[] {(View) bindings[2]};
        setRootTag(root);
        // Schedules the first pass, which sets con1's listener to whatever is held by then, null
        // unless setOnClickListener is called before the pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 stands for a full refresh and is assigned, not ORed, because it covers every
            // binding.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only onClickListener and returns false for other ids without touching any state.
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
            // 0x1 flags the listener; notifyPropertyChanged then informs observers of this
            // binding, and requestRebind queues the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear together under the lock so that no flag set concurrently is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Either bit, 0x1 for the listener or 0x2 for a full refresh, means con1 needs the current
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            for (View v : mClickViews) {
                v.setOnClickListener(mOnClickListener);
            }
        }
    }

    /**
     * All ones only until the constructor body runs; invalidateAll then sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
