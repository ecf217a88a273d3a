/*
 * Holds the one RoundedImageView of the rec_item_img layout in imgUrl, set by the protected
 * constructor from the view RecItemImgBindingImpl finds. inflate creates the layout with its
 * binding, and bind wraps a view already inflated from it.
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
import com.makeramen.roundedimageview.RoundedImageView;

/** Binding for the rec_item_img layout; each field is the view with the matching id. */
public abstract class RecItemImgBinding extends ViewDataBinding {
    public final RoundedImageView imgUrl;

    protected RecItemImgBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView imgUrl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgUrl = imgUrl;
    }

    @NonNull
    public static RecItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // attachToRoot adds the new view to root at once; with root null the layout is inflated
        // without a parent.
        return ViewDataBinding.<RecItemImgBinding>inflateInternal(inflater, R.layout.rec_item_img,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecItemImgBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the layout_ attributes of the XML root are not applied until the
        // caller adds the view.
        return inflate(inflater, null, false);
    }

    public static RecItemImgBinding bind(@NonNull View view) {
        return (RecItemImgBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rec_item_img);
    }
}
