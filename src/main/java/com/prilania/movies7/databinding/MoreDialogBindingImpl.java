/*
 * Looks up the seventeen views of more_dialog by id and passes them to the parent constructor in
 * its parameter order. No variables exist, so setVariable stores nothing and executeBindings only
 * clears mDirtyFlags under the lock. invalidateAll, called from the constructor, sets the single
 * bit 0x1 and queues that empty pass.
 */
package com.prilania.movies7.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jylx.tkystp.R;

/** Binding for more_dialog: looks up the views by id; no variables. */
public class MoreDialogBindingImpl extends MoreDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seventeen ids fill slots 1 to 17 in layout order; slot 0 is the root, so 18 slots are
        // requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview1, 1);
        sViewsWithIds.put(R.id.textview2, 2);
        sViewsWithIds.put(R.id.con1, 3);
        sViewsWithIds.put(R.id.textview3, 4);
        sViewsWithIds.put(R.id.first_pwd, 5);
        sViewsWithIds.put(R.id.con2, 6);
        sViewsWithIds.put(R.id.textview4, 7);
        sViewsWithIds.put(R.id.screen_pwd, 8);
        sViewsWithIds.put(R.id.con3, 9);
        sViewsWithIds.put(R.id.textview5, 10);
        sViewsWithIds.put(R.id.tv_question, 11);
        sViewsWithIds.put(R.id.iv_arrow, 12);
        sViewsWithIds.put(R.id.con4, 13);
        sViewsWithIds.put(R.id.textview6, 14);
        sViewsWithIds.put(R.id.daan, 15);
        sViewsWithIds.put(R.id.ic_sure, 16);
        sViewsWithIds.put(R.id.ic_close, 17);
    }

    public MoreDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus seventeen ids.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private MoreDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots in parameter order: con1 to con4 take 3, 6, 9, 13; daan 15, firstPwd 5; icClose
        // 17, icSure 16, ivArrow 12; screenPwd 8; textview1 to textview6 take 1, 2, 4, 7, 10, 14;
        // tvQuestion 11.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[9]
                , (ConstraintLayout) bindings[13]
                , (EditText) bindings[15]
                , (EditText) bindings[5]
                , (ImageView) bindings[17]
                , (ImageView) bindings[16]
                , (ImageView) bindings[12]
                , (EditText) bindings[8]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[10]
                , (TextView) bindings[14]
                , (TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root so a later lookup on that view returns it.
        setRootTag(root);
        // Queues a pass that, with no variables, only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing but the pending state is tracked.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones only until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
