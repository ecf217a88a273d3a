/*
 * Gives typed access to the fra_main_one layout. The static inflate and bind methods produce
 * instances through ViewDataBinding with the default binding component. The constructor stores the
 * container5 frame and the textview2 text view once as final fields. The click listener variable
 * is kept in mOnClickListener for the concrete subclass to push onto its views.
 */
package com.prilania.movies7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jylx.tkystp.R;

/** Binding for the fra_main_one layout; each field is the view with the matching id. */
public abstract class FraMainOneBinding extends ViewDataBinding {
    public final FrameLayout container5;
    public final TextView textview2;
    /**
     * Last value given to setOnClickListener; getOnClickListener returns it as is, and it stays
     * null until a listener is set.
     */
    @Nullable
    protected View.OnClickListener mOnClickListener;

    protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container5, TextView textview2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container5 = container5;
        this.textview2 = textview2;
    }

    /**
     * Implementations store the listener, mark it dirty and schedule a rebind; a null value clears
     * the listener from the views on the next pass.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // inflateInternal inflates fra_main_one and returns the binding the library creates for
        // it; with attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<FraMainOneBinding>inflateInternal(inflater, R.layout.fra_main_one,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraMainOneBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, null, false);
    }

    public static FraMainOneBinding bind(@NonNull View view) {
        // Expects a view already inflated from fra_main_one, and casts the binding found for it to
        // this type.
        return (FraMainOneBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fra_main_one);
    }
}
