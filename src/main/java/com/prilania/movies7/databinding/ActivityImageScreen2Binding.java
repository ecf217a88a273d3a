/*
 * Typed handle over an inflated activity_image_screen2 tree, exposing an XBanner, the icPlay image
 * view and two text views as final fields. The static factories inflate or bind through the data
 * binding runtime with the default component, which returns the generated implementation. Callers
 * set one click listener, and that implementation assigns it to the screen's buttons.
 */
package com.prilania.movies7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jylx.tkystp.R;
import com.stx.xhb.xbanner.XBanner;

/** Binding for the activity_image_screen2 layout; each field is the view with the matching id. */
public abstract class ActivityImageScreen2Binding extends ViewDataBinding {
    public final XBanner banner;
    public final ImageView icPlay;
    public final TextView imgName;
    public final TextView textview2;
    @Nullable
    protected View.OnClickListener mOnClickListener;

    /**
     * The implementation fills these views from its slot array in parameter order, tracking zero
     * fields.
     */
    protected ActivityImageScreen2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            XBanner banner, ImageView icPlay, TextView imgName, TextView textview2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.icPlay = icPlay;
        this.imgName = imgName;
        this.textview2 = textview2;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    /**
     * Returns the last listener passed to setOnClickListener, or null before any.
     */
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityImageScreen2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ActivityImageScreen2Binding>inflateInternal(inflater, R.layout.activity_image_screen2,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root stays detached and gets no parent layout params.
     */
    @NonNull
    public static ActivityImageScreen2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an activity_image_screen2 layout.
     */
    public static ActivityImageScreen2Binding bind(@NonNull View view) {
        return (ActivityImageScreen2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_image_screen2);
    }
}
