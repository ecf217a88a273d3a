/*
 * Renders one device row. The text view shows the device's friendly name, the image view is
 * visible only when the row is selected, and the root view gets the click listener. Each setter
 * stores its value, sets its own bit in mDirtyFlags (device 0x1, selected 0x2, listener 0x4) and
 * schedules a rebind, while invalidateAll sets 0x8. executeBindings clears the flags and updates
 * only the views whose bit or 0x8 is set.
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
import org.fourthline.cling.model.meta.Device;

/** Binding for item_devices: shows the device name (binding_1), the selected mark (binding_2) and sets OnClickListener on the root. */
public class ItemDevicesBindingImpl extends ItemDevicesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No views have ids; the three bound views are located by their tags, so mapBindings fills
        // slots 0 to 2 without an id map.
        sViewsWithIds = null;
    }

    @NonNull
    private final View mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final ImageView mboundView2;

    public ItemDevicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root, the name text view and the selection image.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemDevicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        // Each view's tag is cleared once it has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root so a later lookup on that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit; every mask in executeBindings includes it, so all three
            // views update.
            mDirtyFlags = 0x8L;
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
        // Dispatches on the variable id to the matching setter and returns false for unknown ids.
        if (BR.device == variableId) {
            setDevice((Device) variable);
        } else if (BR.isSelected == variableId) {
            // The cast unboxes the value, so null here throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            setIsSelected((Boolean) variable);
        } else if (BR.OnClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDevice(@Nullable Device device) {
        this.mDevice = device;
        synchronized (this) {
            // 0x1 marks the name text for update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }

    @Override
    public void setIsSelected(boolean isSelected) {
        this.mIsSelected = isSelected;
        synchronized (this) {
            // 0x2 marks the selection mark for update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isSelected);
        super.requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            // 0x4 marks the root listener for update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.OnClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so that bits set by setters during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 = device bit 0x1 or full refresh 0x8; a null device sets null text rather than
        // calling getDetails on it.
        if ((dirtyFlags & 0x9L) != 0) {
            mboundView1.setText(mDevice != null ? mDevice.getDetails().getFriendlyName() : null);
        }
        // 0xa = 0x2 | 0x8; GONE removes the mark from the layout instead of only hiding it.
        if ((dirtyFlags & 0xaL) != 0) {
            mboundView2.setVisibility(mIsSelected ? View.VISIBLE : View.GONE);
        }
        // 0xc = 0x4 | 0x8. Example: after only setIsSelected(true) the flags are 0x2, and 0x2 &
        // 0xc = 0, so the root listener is left as it was.
        if ((dirtyFlags & 0xcL) != 0) {
            mboundView0.setOnClickListener(mOnClickListener);
        }
    }

    /**
     * All ones until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
