/*
 * Declares the variables of the item_devices layout, a Device, a selection flag and a click
 * listener. Getters return the stored values and the setters are left abstract for the subclass.
 * The layout has no views with ids, so the class exposes no view fields. The static inflate and
 * bind methods create instances through ViewDataBinding.
 */
package com.prilania.movies7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jylx.tkystp.R;
import org.fourthline.cling.model.meta.Device;

/** Binding for the item_devices layout: no ids, views bound through its variables. */
public abstract class ItemDevicesBinding extends ViewDataBinding {

    /**
     * Device whose friendly name is shown; a null device leaves the name text empty after the next
     * pass.
     */
    @Nullable
    protected Device mDevice;
    /**
     * Whether the selection mark is shown; the default false hides it.
     */
    protected boolean mIsSelected;
    @Nullable
    protected View.OnClickListener mOnClickListener;

    protected ItemDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the device and refresh only the name text on the next pass.
     */
    public abstract void setDevice(@Nullable Device device);

    @Nullable
    public Device getDevice() {
        return mDevice;
    }

    /**
     * Takes a primitive, so the state is always true or false, never null.
     */
    public abstract void setIsSelected(boolean isSelected);

    public boolean getIsSelected() {
        return mIsSelected;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates item_devices; root, when given, only provides layout parameters unless
        // attachToRoot is true.
        return ViewDataBinding.<ItemDevicesBinding>inflateInternal(inflater, R.layout.item_devices,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemDevicesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and not attached.
        return inflate(inflater, null, false);
    }

    public static ItemDevicesBinding bind(@NonNull View view) {
        // For a root view inflated from item_devices.
        return (ItemDevicesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_devices);
    }
}
