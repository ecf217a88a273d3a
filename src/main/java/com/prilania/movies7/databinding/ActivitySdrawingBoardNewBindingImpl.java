/*
 * Implements the drawing-board binding. On construction it finds the layout's views by id, keeps
 * nine of them as click targets and schedules a first binding pass. All state lives in
 * mDirtyFlags: bit 0x1 means the listener changed and bit 0x2 means everything is stale. Setters
 * raise bits and request a rebind, and executeBindings snapshots and clears the bits, then applies
 * mOnClickListener to every click target. onFieldChange returns false, so field changes never
 * trigger work.
 */
package com.prilania.movies7.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jylx.tkystp.R;
import com.prilania.movies7.BR;
import com.viterbi.common.widget.view.ColorSwatchView;
import com.viterbi.common.widget.view.DrawBoardView;

/** Binding for activity_sdrawing_board_new: looks up the views by id and sets onClickListener on ic_back, ic_finish, iv_clear, iv_pen, iv_eraser, iv_01, iv_02, iv_03, iv_04. */
public class ActivitySdrawingBoardNewBindingImpl extends ActivitySdrawingBoardNewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings builds. For example,
     * R.id.drawBoardView lands in bindings[4]. No id here uses slot 0.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_back, 1);
        sViewsWithIds.put(R.id.iv_clear, 2);
        sViewsWithIds.put(R.id.ic_finish, 3);
        sViewsWithIds.put(R.id.drawBoardView, 4);
        sViewsWithIds.put(R.id.ll_pen, 5);
        sViewsWithIds.put(R.id.iv_01, 6);
        sViewsWithIds.put(R.id.iv_02, 7);
        sViewsWithIds.put(R.id.iv_03, 8);
        sViewsWithIds.put(R.id.iv_04, 9);
        sViewsWithIds.put(R.id.iv_pen, 10);
        sViewsWithIds.put(R.id.iv_eraser, 11);
    }

    /**
     * Every view in this array gets the same listener, so that listener must tell the views apart
     * by id. Views not listed, such as drawBoardView and llPen, never get it.
     */
    @NonNull
    private final View[] mClickViews;

    public ActivitySdrawingBoardNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size, one more than the highest index (11) in sViewsWithIds.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivitySdrawingBoardNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (DrawBoardView) bindings[4]
                , (ColorSwatchView) bindings[6]
                , (ImageView) bindings[8]
                , (ImageView) bindings[9]
                , (ImageView) bindings[11]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // The order here only affects the order in which listeners are set. bindings[7] (iv_02)
        // has no typed field and is reached only through this array.
        this.mClickViews = new View[] {(View) bindings[1], (View) bindings[3], (View) bindings[2], (View) bindings[10], (View) bindings[11], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9]};
        setRootTag(root);
        // Runs after the field initializer and leaves the flags at 0x2. The first pass therefore
        // applies the listener even if none was set, which means null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since 0x2 alone already selects every binding in
            // executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any change bit is set, for example from construction until the first
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, so the caller knows this binding has no such variable. A
        // value that is not a View.OnClickListener throws ClassCastException at this cast.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // The field is written before the flag is raised under the lock, so a pass that sees bit
        // 0x1 also reads the new listener.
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
        // Snapshots and clears the flags under one lock. A setter running during this pass then
        // raises its bit again for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers listener-changed (0x1) and invalidate-all (0x2). For example, after
        // setOnClickListener the flags are 0x1, and 0x1 & 0x3 = 1, so all nine views get the
        // listener. A null listener clears them all.
        if ((dirtyFlags & 0x3L) != 0) {
            for (View v : mClickViews) {
                v.setOnClickListener(mOnClickListener);
            }
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
