/*
 * Builds the binding for rec_item_touping. mapBindings walks the root into a six-slot array, with
 * slot 0 the root and slots 1 to 5 the views listed in sViewsWithIds, and the private constructor
 * reorders the slots into the super constructor's parameter order. The layout has no variables, so
 * a rebind only clears the single dirty bit.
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
import com.makeramen.roundedimageview.RoundedImageView;

/** Binding for rec_item_touping: looks up the views by id; no variables. */
public class RecItemToupingBindingImpl extends RecItemToupingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow this listing, not field order: toupingImg is slot 1, yet it is the third
        // constructor argument.
        sViewsWithIds.put(R.id.toupingImg, 1);
        sViewsWithIds.put(R.id.toupingName, 2);
        sViewsWithIds.put(R.id.toupingTime, 3);
        sViewsWithIds.put(R.id.again_tp, 4);
        sViewsWithIds.put(R.id.ic_delete, 5);
    }

    public RecItemToupingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private RecItemToupingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (again_tp) comes first because againTp is the first parameter; slot 5 becomes
        // icDelete, then slots 1 to 3 follow.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (RoundedImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones until invalidateAll in the constructor body sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
