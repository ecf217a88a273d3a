/*
 * Typed handle over an inflated activity_camera tree, exposing seven of its views as final fields,
 * among them a CameraView and a TimerTextView. The static factories inflate or bind through the
 * data binding runtime with the default component, which returns the generated implementation.
 * Callers then set one click listener, and that implementation puts it on the iv_back, reversal
 * and take views.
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
import com.otaliastudios.cameraview.CameraView;
import com.viterbi.common.widget.view.TimerTextView;

/** Binding for the activity_camera layout; each field is the view with the matching id. */
public abstract class ActivityCameraBinding extends ViewDataBinding {
    public final CameraView camera;
    public final ImageView ivBack;
    public final ImageView reversal;
    public final ImageView take;
    public final TextView taking;
    public final TextView textview1;
    public final TimerTextView time;
    @Nullable
    protected View.OnClickListener mOnClickListener;

    /**
     * The implementation supplies these views from its slot array, in parameter order, with no
     * tracked fields.
     */
    protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CameraView camera, ImageView ivBack, ImageView reversal, ImageView take, TextView taking,
            TextView textview1, TimerTextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.camera = camera;
        this.ivBack = ivBack;
        this.reversal = reversal;
        this.take = take;
        this.taking = taking;
        this.textview1 = textview1;
        this.time = time;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    /**
     * Returns the last listener set, or null before any has been set.
     */
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent, so no parent layout params apply and the caller must attach the root.
     */
    @NonNull
    public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an activity_camera layout.
     */
    public static ActivityCameraBinding bind(@NonNull View view) {
        return (ActivityCameraBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_camera);
    }
}
