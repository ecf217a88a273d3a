/*
 * Exposes the play icon and two text views of the activity_video_screen layout as typed fields and
 * holds one bindable click listener. Static factories inflate or bind the layout. The
 * implementation subclass assigns the fields and implements setOnClickListener, and
 * getOnClickListener returns the value that setter last stored, which is null before any call.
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

/** Binding for the activity_video_screen layout; each field is the view with the matching id. */
public abstract class ActivityVideoScreenBinding extends ViewDataBinding {
    public final ImageView icPlay;
    public final TextView textview2;
    public final TextView videoName;
    /**
     * Written only by the subclass setter.
     */
    @Nullable
    protected View.OnClickListener mOnClickListener;

    /**
     * The subclass passes 0 for _localFieldCount.
     */
    protected ActivityVideoScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icPlay, TextView textview2, TextView videoName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icPlay = icPlay;
        this.textview2 = textview2;
        this.videoName = videoName;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityVideoScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ActivityVideoScreenBinding>inflateInternal(inflater, R.layout.activity_video_screen,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoScreenBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: null parent, not attached.
        return inflate(inflater, null, false);
    }

    public static ActivityVideoScreenBinding bind(@NonNull View view) {
        // The cast requires a view of activity_video_screen.
        return (ActivityVideoScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_video_screen);
    }
}
