/*
 * Holds the five views of the rec_item_touping layout, two ImageViews, a RoundedImageView and two
 * TextViews, set once by the protected constructor from the views RecItemToupingBindingImpl finds.
 * inflate creates the layout with its binding, and bind wraps a view already inflated from it.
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
import com.makeramen.roundedimageview.RoundedImageView;

/** Binding for the rec_item_touping layout; each field is the view with the matching id. */
public abstract class RecItemToupingBinding extends ViewDataBinding {
    public final ImageView againTp;
    public final ImageView icDelete;
    public final RoundedImageView toupingImg;
    public final TextView toupingName;
    public final TextView toupingTime;

    /**
     * Parameters follow the field order, againTp first, which differs from the slot order of the
     * view lookup.
     */
    protected RecItemToupingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView againTp, ImageView icDelete, RoundedImageView toupingImg, TextView toupingName,
            TextView toupingTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.againTp = againTp;
        this.icDelete = icDelete;
        this.toupingImg = toupingImg;
        this.toupingName = toupingName;
        this.toupingTime = toupingTime;
    }

    @NonNull
    public static RecItemToupingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates rec_item_touping under root with whatever default component DataBindingUtil
        // holds, which may be null.
        return ViewDataBinding.<RecItemToupingBinding>inflateInternal(inflater, R.layout.rec_item_touping,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecItemToupingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecItemToupingBinding bind(@NonNull View view) {
        return (RecItemToupingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rec_item_touping);
    }
}
