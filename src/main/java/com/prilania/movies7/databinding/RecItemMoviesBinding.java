/*
 * Holds the three views of the rec_item_movies layout, dyImg, dyName and dyPf, set once by the
 * protected constructor from the views RecItemMoviesBindingImpl finds. inflate creates the layout
 * with its binding, and bind wraps an already inflated view.
 */
package com.prilania.movies7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jylx.tkystp.R;
import com.makeramen.roundedimageview.RoundedImageView;

/** Binding for the rec_item_movies layout; each field is the view with the matching id. */
public abstract class RecItemMoviesBinding extends ViewDataBinding {
    public final RoundedImageView dyImg;
    public final TextView dyName;
    public final TextView dyPf;

    /**
     * Parameters come in field order; RecItemMoviesBindingImpl supplies them from slots 1, 2 and
     * 3.
     */
    protected RecItemMoviesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundedImageView dyImg, TextView dyName, TextView dyPf) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dyImg = dyImg;
        this.dyName = dyName;
        this.dyPf = dyPf;
    }

    @NonNull
    public static RecItemMoviesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<RecItemMoviesBinding>inflateInternal(inflater, R.layout.rec_item_movies,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RecItemMoviesBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the caller adds getRoot() to a parent itself.
        return inflate(inflater, null, false);
    }

    public static RecItemMoviesBinding bind(@NonNull View view) {
        return (RecItemMoviesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.rec_item_movies);
    }
}
