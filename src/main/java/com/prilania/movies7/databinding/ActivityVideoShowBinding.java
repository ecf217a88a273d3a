/*
 * Exposes the mJC video player view of the activity_video_show layout as a typed field and offers
 * factories that inflate or bind that layout. No variables are declared, so there is no listener
 * field, setter or getter.
 */
package com.prilania.movies7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.jzvd.JZVideoPlayerStandard;
import com.jylx.tkystp.R;

/** Binding for the activity_video_show layout; each field is the view with the matching id. */
public abstract class ActivityVideoShowBinding extends ViewDataBinding {
    /**
     * Final; assigned once from the implementation's lookup by id.
     */
    public final JZVideoPlayerStandard mJC;

    protected ActivityVideoShowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            JZVideoPlayerStandard mJC) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mJC = mJC;
    }

    @NonNull
    public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ActivityVideoShowBinding>inflateInternal(inflater, R.layout.activity_video_show,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    public static ActivityVideoShowBinding bind(@NonNull View view) {
        // The cast requires a view inflated from activity_video_show.
        return (ActivityVideoShowBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_show);
    }
}
