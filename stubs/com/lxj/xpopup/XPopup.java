// Stand-in for the XPopup library: builder of a bottom list popup.
package com.lxj.xpopup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;

import com.lxj.xpopup.interfaces.OnSelectListener;

public class XPopup {

    public static class Builder {

        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Bottom list: a tap reports (position, text) and closes the list; show() opens it. */
        public Dialog asBottomList(String title, String[] items, OnSelectListener listener) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setItems(items, (dialog, which) -> listener.onSelect(which, items[which]));
            if (!TextUtils.isEmpty(title)) builder.setTitle(title);
            AlertDialog dialog = builder.create();
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            return dialog;
        }
    }
}
