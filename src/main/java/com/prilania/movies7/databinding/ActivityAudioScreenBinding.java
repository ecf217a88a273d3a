/*
 * Typed handle over an inflated activity_audio_screen tree, exposing six of its views as final
 * fields. The inflate and bind factories hand the work to the data binding runtime with the
 * default component, which returns the generated implementation. The caller then sets one click
 * listener, and that implementation puts it on the screen's buttons.
 */
package com.prilania.movies7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jylx.tkystp.R;

/** Binding for the activity_audio_screen layout; each field is the view with the matching id. */
public abstract class ActivityAudioScreenBinding extends ViewDataBinding {
    public final TextView end;
    public final ImageView icPlay;
    public final SeekBar progress;
    public final TextView start;
    public final TextView textview2;
    public final TextView videoName;
    /**
     * Null until setOnClickListener runs; getOnClickListener returns it as is.
     */
    @Nullable
    protected View.OnClickListener mOnClickListener;

    /**
     * The implementation passes these views from its slot array in parameter order, with zero
     * tracked fields.
     */
    protected ActivityAudioScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView end, ImageView icPlay, SeekBar progress, TextView start, TextView textview2,
            TextView videoName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.end = end;
        this.icPlay = icPlay;
        this.progress = progress;
        this.start = start;
        this.textview2 = textview2;
        this.videoName = videoName;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityAudioScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ActivityAudioScreenBinding>inflateInternal(inflater, R.layout.activity_audio_screen,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root gets no parent layout params and stays detached.
     */
    @NonNull
    public static ActivityAudioScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an activity_audio_screen layout.
     */
    public static ActivityAudioScreenBinding bind(@NonNull View view) {
        return (ActivityAudioScreenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_audio_screen);
    }
}
