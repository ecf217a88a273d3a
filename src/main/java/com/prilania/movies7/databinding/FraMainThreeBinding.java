/*
 * Exposes four views of the fra_main_three layout, the con1 constraint layout, the container
 * frame, the dyRec recycler view and textview2, as final fields set once by the constructor. It
 * also keeps a click listener for the concrete subclass to apply. Callers obtain instances through
 * the static inflate and bind methods, which go through ViewDataBinding with the default binding
 * component.
 */
package com.prilania.movies7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jylx.tkystp.R;

/** Binding for the fra_main_three layout; each field is the view with the matching id. */
public abstract class FraMainThreeBinding extends ViewDataBinding {
    public final ConstraintLayout con1;
    public final FrameLayout container;
    public final RecyclerView dyRec;
    public final TextView textview2;
    /**
     * Holds the listener given to setOnClickListener; getOnClickListener returns it, and it is
     * null until one is set.
     */
    @Nullable
    protected View.OnClickListener mOnClickListener;

    protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout con1, FrameLayout container, RecyclerView dyRec, TextView textview2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.con1 = con1;
        this.container = container;
        this.dyRec = dyRec;
        this.textview2 = textview2;
    }

    /**
     * Implementations apply this listener only to con1, on the next rebind rather than at once.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates fra_main_three; when attachToRoot is false, root only lends its layout
        // parameters and the new view stays detached.
        return ViewDataBinding.<FraMainThreeBinding>inflateInternal(inflater, R.layout.fra_main_three,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraMainThreeBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static FraMainThreeBinding bind(@NonNull View view) {
        // Meant for a root view that was inflated from fra_main_three.
        return (FraMainThreeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fra_main_three);
    }
}
