/*
 * Looks up the eight views of login_dialog by id and hands them to the parent constructor. With no
 * variables, the rebind cycle only manages mDirtyFlags. invalidateAll sets the single bit 0x1 and
 * queues a pass, and executeBindings resets it to 0, so hasPendingBindings reports false
 * afterwards.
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

/** Binding for login_dialog: looks up the views by id; no variables. */
public class LoginDialogBindingImpl extends LoginDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight ids fill slots 1 to 8, with slot 0 being the root, for the 9 slots requested
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview1, 1);
        sViewsWithIds.put(R.id.textview2, 2);
        sViewsWithIds.put(R.id.con1, 3);
        sViewsWithIds.put(R.id.textview3, 4);
        sViewsWithIds.put(R.id.first_pwd, 5);
        sViewsWithIds.put(R.id.wj_pwd, 6);
        sViewsWithIds.put(R.id.ic_sure, 7);
        sViewsWithIds.put(R.id.ic_close, 8);
    }

    public LoginDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private LoginDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots in parameter order: con1 3, firstPwd 5, icClose 8, icSure 7, textview1 1,
        // textview2 2, textview3 4, wjPwd 6.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (EditText) bindings[5]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root so a later lookup on that view finds it.
        setRootTag(root);
        // Queues a pass that only clears the flag, since there is nothing to bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the only state is whether a pass is owed.
            mDirtyFlags = 0x1L;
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
        // Stores nothing; the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag under the lock and updates no view.
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced with 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
