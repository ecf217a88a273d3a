/*
 * Builds the binding for popup_window_devices_search. The public constructor has mapBindings walk
 * the root view into a five-slot array, with slot 0 the root and slots 1 to 4 the views listed in
 * sViewsWithIds, and the private constructor casts each slot into its field. With no variables or
 * observables, setVariable returns true for any id, onFieldChange reports no change, and
 * executeBindings only clears mDirtyFlags.
 */
package com.prilania.movies7.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jylx.tkystp.R;

/** Binding for popup_window_devices_search: looks up the views by id; no variables. */
public class PopupWindowDevicesSearchBindingImpl extends PopupWindowDevicesSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes the private constructor reads: bt_search goes to
        // slot 4, which becomes btSearch.
        sViewsWithIds.put(R.id.ic_close, 1);
        sViewsWithIds.put(R.id.wifi, 2);
        sViewsWithIds.put(R.id.rv_devices, 3);
        sViewsWithIds.put(R.id.bt_search, 4);
    }

    public PopupWindowDevicesSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PopupWindowDevicesSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[4]
                , (ImageView) bindings[1]
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]);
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
     * The initializer runs right after the super constructor; invalidateAll in the constructor
     * body then replaces all ones with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
