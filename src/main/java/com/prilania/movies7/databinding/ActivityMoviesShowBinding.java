/*
 * Holds the movie-display layout's frame, two images and three text views, plus a click listener
 * slot that subclasses fill through setOnClickListener. Static methods inflate or bind the layout
 * through the default binding component.
 */
package com.prilania.movies7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jylx.tkystp.R;

/** Binding for the activity_movies_show layout; each field is the view with the matching id. */
public abstract class ActivityMoviesShowBinding extends ViewDataBinding {
    public final FrameLayout container5;
    public final ImageView dataImg;
    public final ImageView dataImg2;
    public final TextView dataTit;
    public final TextView dataTxt1;
    public final TextView dataTxt2;
    /**
     * Holds the last listener passed to setOnClickListener; it is null until one is set, and also
     * when null was set.
     */
    @Nullable
    protected View.OnClickListener mOnClickListener;

    /**
     * The parameters are in alphabetical field order, so the Impl maps slot 7 to container5 and
     * slot 2 to dataImg.
     */
    protected ActivityMoviesShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container5, ImageView dataImg, ImageView dataImg2, TextView dataTit,
            TextView dataTxt1, TextView dataTxt2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.dataImg = dataImg;
        this.dataImg2 = dataImg2;
        this.dataTit = dataTit;
        this.dataTxt1 = dataTxt1;
        this.dataTxt2 = dataTxt2;
    }

    /**
     * Implementations store the listener and schedule a rebind that applies it to the clickable
     * views.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityMoviesShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ActivityMoviesShowBinding>inflateInternal(inflater, R.layout.activity_movies_show,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMoviesShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the returned root still has to be placed by the
        // caller.
        return inflate(inflater, null, false);
    }

    public static ActivityMoviesShowBinding bind(@NonNull View view) {
        return (ActivityMoviesShowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_movies_show);
    }
}
