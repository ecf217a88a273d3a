/*
 * Holds the photo layout's single image view and offers static ways to inflate or bind that layout
 * through the default binding component.
 */
package com.prilania.movies7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jylx.tkystp.R;

/** Binding for the activity_photo_show layout; each field is the view with the matching id. */
public abstract class ActivityPhotoShowBinding extends ViewDataBinding {
    public final ImageView imgPic;

    protected ActivityPhotoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgPic) {
        super(_bindingComponent, _root, _localFieldCount);
        // The field is final and set only here, so the binding keeps this view for its lifetime.
        this.imgPic = imgPic;
    }

    @NonNull
    public static ActivityPhotoShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ActivityPhotoShowBinding>inflateInternal(inflater, R.layout.activity_photo_show,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPhotoShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and false for attachment, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    public static ActivityPhotoShowBinding bind(@NonNull View view) {
        // Casts the base result, so the view should be the root of an activity_photo_show layout.
        return (ActivityPhotoShowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_photo_show);
    }
}
