/*
 * Exposes four views of the activity_search layout as typed fields and holds one bindable click
 * listener. Static factories inflate or bind the layout and return the implementation subclass.
 * That subclass assigns the fields in its constructor and implements setOnClickListener, and
 * getOnClickListener reads back the value it stored.
 */
package com.prilania.movies7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jylx.tkystp.R;

/** Binding for the activity_search layout; each field is the view with the matching id. */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    public final ImageView box1;
    public final EditText editSearch;
    public final RecyclerView sRec;
    public final TextView zwtxt;
    /**
     * Stays null until setOnClickListener stores a listener.
     */
    @Nullable
    protected View.OnClickListener mOnClickListener;

    /**
     * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
     */
    protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView box1, EditText editSearch, RecyclerView sRec, TextView zwtxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.box1 = box1;
        this.editSearch = editSearch;
        this.sRec = sRec;
        this.zwtxt = zwtxt;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the root view unattached.
        return inflate(inflater, null, false);
    }

    public static ActivitySearchBinding bind(@NonNull View view) {
        // The cast depends on the view having been inflated from activity_search.
        return (ActivitySearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_search);
    }
}
