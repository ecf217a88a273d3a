/*
 * Typed handle over an inflated activity_album_import tree. The static inflate and bind factories
 * go through the data binding runtime with the default component, which supplies the generated
 * implementation. Callers then pass one click listener, and the implementation applies it to the
 * layout's buttons.
 */
package com.prilania.movies7.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jylx.tkystp.R;

/** Binding for the activity_album_import layout; each field is the view with the matching id. */
public abstract class ActivityAlbumImportBinding extends ViewDataBinding {
    public final RecyclerView wjjRec;
    @Nullable
    protected View.OnClickListener mOnClickListener;

    /**
     * The implementation calls this with zero tracked fields and the RecyclerView it found under
     * wjj_rec.
     */
    protected ActivityAlbumImportBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView wjjRec) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wjjRec = wjjRec;
    }

    public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @NonNull
    public static ActivityAlbumImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.<ActivityAlbumImportBinding>inflateInternal(inflater, R.layout.activity_album_import,
                root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and the caller must attach
     * it.
     */
    @NonNull
    public static ActivityAlbumImportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view must be the root of an activity_album_import layout.
     */
    public static ActivityAlbumImportBinding bind(@NonNull View view) {
        return (ActivityAlbumImportBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_album_import);
    }
}
