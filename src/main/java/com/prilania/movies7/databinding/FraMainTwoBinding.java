/*
 * Exposes six views of fra_main_two, the container frame, the text views ljtext, textview2,
 * textview3 and zwtxt, and the tpRec recycler view, as final fields filled in by the constructor.
 * It also keeps a click listener for the concrete subclass to apply. The static inflate and bind
 * methods create instances through ViewDataBinding with the default binding component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jylx.tkystp.R;

/** Binding for the fra_main_two layout; each field is the view with the matching id. */
public abstract class FraMainTwoBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final TextView ljtext;
    public final TextView textview2;
    public final TextView textview3;
    public final RecyclerView tpRec;
    public final TextView zwtxt;
    /**
     * Listener from setOnClickListener; none of the six fields above receives it, because the
     * subclass applies it to other views of the layout.
     */
    @Nullable
    protected View.OnClickListener mOnClickListener;

    protected FraMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, TextView ljtext, TextView textview2, TextView textview3,
            RecyclerView tpRec, TextView zwtxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ljtext = ljtext;
        this.textview2 = textview2;
        this.textview3 = textview3;
        this.tpRec = tpRec;
        this.zwtxt = zwtxt;
    }

    /**
     * Implementations store the value and schedule a rebind rather than touching the views
     * directly.
     */
    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates fra_main_two; with attachToRoot false, root only supplies layout parameters.
        return ViewDataBinding.<FraMainTwoBinding>inflateInternal(inflater, R.layout.fra_main_two,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FraMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same with no parent, so the root view gets no layout parameters from a container.
        return inflate(inflater, null, false);
    }

    public static FraMainTwoBinding bind(@NonNull View view) {
        // For a root view that was inflated from fra_main_two.
        return (FraMainTwoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fra_main_two);
    }
}
