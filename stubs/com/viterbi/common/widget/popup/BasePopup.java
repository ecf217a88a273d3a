// Stand-in for the maker's base library (com.viterbi.common): base of the app's popup windows.
package com.viterbi.common.widget.popup;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/** Subclasses inflate popView, create popupWindow, then call {@link #initPopView()}. */
public abstract class BasePopup {
    protected Activity activity;
    protected View popView;
    protected PopupWindow popupWindow;

    /** Lets popupWindow close on an outside touch (that needs a background) and pop up animated. */
    protected void initPopView() {
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
    }

    /** Result of a popup: clicks report the view, seek bars the progress (Integer), both to onResult. */
    public interface OnResultListener {
        void onResult(Object data);

        default void onViewClick(View view) {
            onResult(view);
        }

        default void onProgress(int progress) {
            onResult(progress);
        }
    }
}
