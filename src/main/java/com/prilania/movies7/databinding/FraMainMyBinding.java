/*
 * Exposes three views of the fra_main_my layout as typed fields and holds two bindable values, a
 * click listener and a cache-size string. Static factories inflate or bind the layout. The
 * implementation subclass fills the fields and implements both setters. The getters return
 * whatever those setters stored, which is null before any call.
 */
package com.prilania.movies7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jylx.tkystp.R;

/** Binding for the fra_main_my layout; each field is the view with the matching id. */
public abstract class FraMainMyBinding extends ViewDataBinding {
    public final LinearLayout llYinsiSetting;
    public final SwitchCompat stGxh;
    public final TextView textview2;
    /**
     * Written by setOnClickListener in the subclass before it schedules a rebind.
     */
    @Nullable
    protected View.OnClickListener mOnClickListener;
    /**
     * The subclass shows this text in a TextView that has no typed field here. A null value gives
     * that view empty text.
     */
    @Nullable
    protected String mTotalCacheSize;

    /**
     * The views are final and set once here.
     */
    protected FraMainMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout llYinsiSetting, SwitchCompat stGxh, TextView textview2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llYinsiSetting = llYinsiSetting;
        this.stGxh = stGxh;
        this.textview2 = textview2;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    public abstract void setTotalCacheSize(@Nullable String totalCacheSize);

    @Nullable
    public String getTotalCacheSize() {
        return mTotalCacheSize;
    }

    @NonNull
    public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<FraMainMyBinding>inflateInternal(inflater, R.layout.fra_main_my,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraMainMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and does not attach the view.
        return inflate(inflater, null, false);
    }

    public static FraMainMyBinding bind(@NonNull View view) {
        // The cast holds only for a view of fra_main_my.
        return (FraMainMyBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fra_main_my);
    }
}
