/*
 * Wires the fra_main_one layout to a single click listener. The constructor resolves the views by
 * id into a bindings array, keeps five clickable views in mClickViews and calls invalidateAll.
 * setOnClickListener and invalidateAll set bits in mDirtyFlags and schedule a rebind.
 * executeBindings later reads and clears those bits under the object's lock and applies the
 * current listener to all five views.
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

import com.jylx.tkystp.R;
import com.prilania.movies7.BR;

/** Binding for fra_main_one: looks up the views by id and sets onClickListener on ic_psdr, ic_wjm, ic_jm, ic_xcbf, ic_xcdr. */
public class FraMainOneBindingImpl extends FraMainOneBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root,
        // so the seven ids fill slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview2, 1);
        sViewsWithIds.put(R.id.ic_psdr, 2);
        sViewsWithIds.put(R.id.ic_wjm, 3);
        sViewsWithIds.put(R.id.ic_jm, 4);
        sViewsWithIds.put(R.id.ic_xcbf, 5);
        sViewsWithIds.put(R.id.ic_xcdr, 6);
        sViewsWithIds.put(R.id.container5, 7);
    }

    @NonNull
    private final View[] mClickViews;

    public FraMainOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 8 slots: the root plus the seven ids above.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FraMainOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[7]
                , (TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Listener targets are slots 2 to 6; textview2 (slot 1) and container5 (slot 7) are only
        // exposed as fields and never receive the listener.
        this.mClickViews = new View[] {(View) bindings[2], (View) bindings[3], (View) bindings[4], (View) bindings[5], (View) bindings[6]};
        // Records this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        // Forces a first pass, so the five views receive whatever listener is held when the
        // scheduled rebind runs, which is null unless one was set in the meantime.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means full refresh and is assigned rather than ORed because it covers every
            // binding; executeBindings tests 0x3, so either this bit or the listener bit 0x1
            // triggers a pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the onClickListener variable is known; any other id returns false to signal that it
        // was not accepted, and a value that is not a View.OnClickListener throws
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
            // Bit 0x1 records the listener change; the OR keeps a pending 0x2 refresh from being
            // lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the property changed before the views are updated.
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound (local field count 0), so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setter that runs while listeners are applied
            // sets a fresh bit and schedules another pass instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so all five
        // views get the current listener.
        if ((dirtyFlags & 0x3L) != 0) {
            for (View v : mClickViews) {
                v.setOnClickListener(mOnClickListener);
            }
        }
    }

    /**
     * Starts with every bit set, but the constructor body runs after this initializer and its
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
