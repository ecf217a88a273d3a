/*
 * Gives code typed handles to seven views of the activity_sdrawing_board_new layout and holds one
 * bindable click listener. Static factories inflate or bind the layout and return the
 * implementation subclass. That subclass fills these fields in its constructor and implements
 * setOnClickListener. getOnClickListener only reads back the value that setter stored.
 */
package com.prilania.movies7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jylx.tkystp.R;
import com.viterbi.common.widget.view.ColorSwatchView;
import com.viterbi.common.widget.view.DrawBoardView;

/** Binding for the activity_sdrawing_board_new layout; each field is the view with the matching id. */
public abstract class ActivitySdrawingBoardNewBinding extends ViewDataBinding {
    /**
     * All view fields are final and set once in the constructor. iv01 is a ColorSwatchView rather
     * than an ImageView, so code that reads it as a picture gets the swatch widget.
     */
    public final DrawBoardView drawBoardView;
    public final ColorSwatchView iv01;
    public final ImageView iv03;
    public final ImageView iv04;
    public final ImageView ivEraser;
    public final ImageView ivPen;
    public final LinearLayout llPen;
    /**
     * Null until setOnClickListener runs. The subclass stores into this field before it schedules
     * the rebind that applies the listener to the views.
     */
    @Nullable
    protected View.OnClickListener mOnClickListener;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the subclass
     * passes 0.
     */
    protected ActivitySdrawingBoardNewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, DrawBoardView drawBoardView, ColorSwatchView iv01, ImageView iv03,
            ImageView iv04, ImageView ivEraser, ImageView ivPen, LinearLayout llPen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawBoardView = drawBoardView;
        this.iv01 = iv01;
        this.iv03 = iv03;
        this.iv04 = iv04;
        this.ivEraser = ivEraser;
        this.ivPen = ivPen;
        this.llPen = llPen;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivitySdrawingBoardNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Inflates with the default binding component from DataBindingUtil. The layout id decides
        // which binding class comes back.
        return ViewDataBinding.<ActivitySdrawingBoardNewBinding>inflateInternal(inflater, R.layout.activity_sdrawing_board_new,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySdrawingBoardNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the inflated root is returned detached and
        // gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    /**
     * Wraps a view that is already inflated. The cast only holds if the view came from
     * activity_sdrawing_board_new.
     */
    public static ActivitySdrawingBoardNewBinding bind(@NonNull View view) {
        return (ActivitySdrawingBoardNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_sdrawing_board_new);
    }
}
