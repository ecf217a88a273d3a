/*
 * Exposes the tpRec list and zwtxt text view of the activity_see_more layout as typed fields and
 * holds one bindable click listener. Static factories inflate or bind the layout. The
 * implementation subclass fills the fields and implements setOnClickListener, and
 * getOnClickListener only returns what that setter stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.jylx.tkystp.R;

/** Binding for the activity_see_more layout; each field is the view with the matching id. */
public abstract class ActivitySeeMoreBinding extends ViewDataBinding {
    public final RecyclerView tpRec;
    public final TextView zwtxt;
    /**
     * Null until a listener is set through setOnClickListener.
     */
    @Nullable
    protected View.OnClickListener mOnClickListener;

    /**
     * The fields are final, so the views stay fixed for the life of the binding.
     */
    protected ActivitySeeMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView tpRec, TextView zwtxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tpRec = tpRec;
        this.zwtxt = zwtxt;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivitySeeMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ActivitySeeMoreBinding>inflateInternal(inflater, R.layout.activity_see_more,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySeeMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns the root with no parent and without attaching it.
        return inflate(inflater, null, false);
    }

    public static ActivitySeeMoreBinding bind(@NonNull View view) {
        // Given the cast, this only works for a view of activity_see_more.
        return (ActivitySeeMoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_see_more);
    }
}
