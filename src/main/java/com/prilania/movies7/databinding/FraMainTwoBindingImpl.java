/*
 * Sets one shared click listener on seven views of fra_main_two. The constructor maps thirteen ids
 * to slots, hands six views to the parent and keeps the seven click targets in mClickViews.
 * setOnClickListener and invalidateAll mark mDirtyFlags and queue a rebind. executeBindings takes
 * and clears the flags under the lock and walks mClickViews to set the current listener on each.
 */
package com.prilania.movies7.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jylx.tkystp.R;
import com.prilania.movies7.BR;

/** Binding for fra_main_two: looks up the views by id and sets onClickListener on open_pop, ic_lj, ic_sp, ic_tp, ic_yp, seemore, ic_hb. */
public class FraMainTwoBindingImpl extends FraMainTwoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen ids fill slots 1 to 13 and slot 0 is the root, hence the 14 slots requested
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview2, 1);
        sViewsWithIds.put(R.id.textview3, 2);
        sViewsWithIds.put(R.id.open_pop, 3);
        sViewsWithIds.put(R.id.ic_lj, 4);
        sViewsWithIds.put(R.id.ljtext, 5);
        sViewsWithIds.put(R.id.ic_sp, 6);
        sViewsWithIds.put(R.id.ic_tp, 7);
        sViewsWithIds.put(R.id.ic_yp, 8);
        sViewsWithIds.put(R.id.ic_hb, 9);
        sViewsWithIds.put(R.id.seemore, 10);
        sViewsWithIds.put(R.id.zwtxt, 11);
        sViewsWithIds.put(R.id.tp_rec, 12);
        sViewsWithIds.put(R.id.container, 13);
    }

    @NonNull
    private final View[] mClickViews;

    public FraMainTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root and the thirteen ids.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FraMainTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots in parameter order: container 13, ljtext 5, textview2 1, textview3 2, tpRec 12,
        // zwtxt 11.
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (RecyclerView) bindings[12]
                , (TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Click targets by slot: open_pop 3, ic_lj 4, ic_sp 6, ic_tp 7, ic_yp 8, seemore 10, ic_hb
        // 9; all seven share one listener, so the listener has to tell them apart itself, for
        // example by view id.
        this.mClickViews = new View[] {(View) bindings[3], (View) bindings[4], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[10], (View) bindings[9]};
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit and replaces any pending bits.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while executeBindings still has a bit to consume.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for onClickListener; a value of the wrong type throws
        // ClassCastException at the cast.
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
            // 0x1 means the listener changed; the OR keeps any pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot then clear under the lock, so a concurrent setter's bit survives into the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: a listener set after a completed pass leaves the flags at 0x1, and 0x1 & 0x3 =
        // 0x1, so all seven views get it.
        if ((dirtyFlags & 0x3L) != 0) {
            for (View v : mClickViews) {
                v.setOnClickListener(mOnClickListener);
            }
        }
    }

    /**
     * Overwritten with 0x2 by invalidateAll in the constructor before any pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
