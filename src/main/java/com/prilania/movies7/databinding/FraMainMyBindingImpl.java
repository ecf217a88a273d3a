/*
 * Binds fra_main_my with two variables. The constructor maps views by id, keeps the index-1
 * TextView for the cache-size text and six views as click targets, then schedules a first pass.
 * mDirtyFlags bit 0x1 marks a new listener, bit 0x2 new cache-size text and bit 0x4 a full
 * refresh. executeBindings snapshots and clears the bits, then updates only the parts whose own
 * bit or the refresh bit is set.
 */
package com.prilania.movies7.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jylx.tkystp.R;
import com.prilania.movies7.BR;

/** Binding for fra_main_my: shows totalCacheSize in the binding_1 TextView and sets onClickListener on the ll_* rows. */
public class FraMainMyBindingImpl extends FraMainMyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 1 has no id entry, yet the constructor still reads it as mboundView1. st_gxh and
     * textview2 are typed fields without a listener.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textview2, 2);
        sViewsWithIds.put(R.id.ll_mine_about_us, 3);
        sViewsWithIds.put(R.id.ll_mine_clear, 4);
        sViewsWithIds.put(R.id.st_gxh, 5);
        sViewsWithIds.put(R.id.ll_mine_message, 6);
        sViewsWithIds.put(R.id.ll_mine_tiaokuan, 7);
        sViewsWithIds.put(R.id.ll_mine_yinsi, 8);
        sViewsWithIds.put(R.id.ll_yinsi_setting, 9);
    }

    /**
     * Has no matching field in the parent class and only ever receives mTotalCacheSize.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View[] mClickViews;

    public FraMainMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indices 0 to 9.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FraMainMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[9]
                , (SwitchCompat) bindings[5]
                , (TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Six rows share one listener, which must tell them apart by view id. st_gxh at index 5 is
        // left out, so its clicks are not routed to this listener.
        this.mClickViews = new View[] {(View) bindings[3], (View) bindings[4], (View) bindings[6], (View) bindings[7], (View) bindings[8], (View) bindings[9]};
        setRootTag(root);
        // Sets the flags to 0x4 after the all-ones initializer, so the first pass applies both the
        // listener and the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the refresh bit and appears in both masks in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each known id is cast to its type. A mismatched value throws ClassCastException, and
        // unknown ids return false.
        if (BR.onClickListener == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        } else if (BR.totalCacheSize == variableId) {
            setTotalCacheSize((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener onClickListener) {
        // Stored before bit 0x1 is raised.
        this.mOnClickListener = onClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickListener);
        super.requestRebind();
    }

    @Override
    public void setTotalCacheSize(@Nullable String totalCacheSize) {
        // Stored before bit 0x2 is raised, so a pass that sees the bit reads this string.
        this.mTotalCacheSize = totalCacheSize;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.totalCacheSize);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reads and clears the flags under the lock, so the bit set by a concurrent setter
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x5 is listener or refresh. A text-only change (0x2 & 0x5 = 0) skips resetting the
        // listener on all six views.
        if ((dirtyFlags & 0x5L) != 0) {
            for (View v : mClickViews) {
                v.setOnClickListener(mOnClickListener);
            }
        }
        // 0x6 is text or refresh. After setTotalCacheSize the flags are 0x2, and 0x2 & 0x6 = 2, so
        // the text updates while the listeners stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            mboundView1.setText(mTotalCacheSize);
        }
    }

    /**
     * Every bit is set at first; the constructor replaces the value with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
