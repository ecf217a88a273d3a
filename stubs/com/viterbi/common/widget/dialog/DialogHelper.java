// Stand-in for the maker's base library (com.viterbi.common): common dialogs.
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

/** Builds the app's common dialogs. */
public class DialogHelper {

    /** OK/cancel dialog: 确定 calls onConfirm, 取消 or backing out calls cancel. An empty title is left out. */
    public static AlertDialog showConfirmDialog(Context context, String title, String message,
                                                ConfirmDialog.OnDialogClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确定", (d, w) -> listener.onConfirm())
                .setNegativeButton("取消", (d, w) -> d.cancel())
                .setOnCancelListener(d -> listener.cancel());
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return builder.show();
    }
}
