/*
 * Holds the four views of the popup_window_devices_search layout in public final fields, set once
 * by the protected constructor from the views PopupWindowDevicesSearchBindingImpl finds. Callers
 * get an instance through an inflate method, which inflates the layout through the data-binding
 * runtime, or through bind, which wraps a view already inflated from it.
 */
package com.prilania.movies7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jylx.tkystp.R;

/** Binding for the popup_window_devices_search layout; each field is the view with the matching id. */
public abstract class PopupWindowDevicesSearchBinding extends ViewDataBinding {
    public final Button btSearch;
    public final ImageView icClose;
    public final RecyclerView rvDevices;
    public final TextView wifi;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track;
     * PopupWindowDevicesSearchBindingImpl passes 0.
     */
    protected PopupWindowDevicesSearchBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btSearch, ImageView icClose, RecyclerView rvDevices,
            TextView wifi) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btSearch = btSearch;
        this.icClose = icClose;
        this.rvDevices = rvDevices;
        this.wifi = wifi;
    }

    @NonNull
    public static PopupWindowDevicesSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<PopupWindowDevicesSearchBinding>inflateInternal(inflater, R.layout.popup_window_devices_search,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupWindowDevicesSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places the returned getRoot() view itself.
        return inflate(inflater, null, false);
    }

    public static PopupWindowDevicesSearchBinding bind(@NonNull View view) {
        // The view must come from this layout; the cast relies on bind returning this layout's
        // binding.
        return (PopupWindowDevicesSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.popup_window_devices_search);
    }
}
