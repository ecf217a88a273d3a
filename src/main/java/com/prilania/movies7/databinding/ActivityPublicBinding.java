/*
 * Holds the public-album layout's list, image and text view, plus a click listener slot filled by
 * subclasses. Static methods inflate or bind the layout through the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jylx.tkystp.R;

/** Binding for the activity_public layout; each field is the view with the matching id. */
public abstract class ActivityPublicBinding extends ViewDataBinding {
    public final RecyclerView ablumRec;
    public final ImageView box1;
    public final TextView zwtxt;
    /**
     * Holds whatever setOnClickListener last received, including null.
     */
    @Nullable
    protected View.OnClickListener mOnClickListener;

    /**
     * Fields are assigned in the order given; the Impl passes slot 5 as ablumRec, slot 3 as box1
     * and slot 4 as zwtxt.
     */
    protected ActivityPublicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView ablumRec, ImageView box1, TextView zwtxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ablumRec = ablumRec;
        this.box1 = box1;
        this.zwtxt = zwtxt;
    }

    /**
     * Implementations keep the listener and request a rebind that puts it on the clickable views.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityPublicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ActivityPublicBinding>inflateInternal(inflater, R.layout.activity_public,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublicBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the caller must add the root.
        return inflate(inflater, null, false);
    }

    public static ActivityPublicBinding bind(@NonNull View view) {
        return (ActivityPublicBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_public);
    }
}
