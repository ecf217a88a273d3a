// Stand-in for the maker's base library (com.viterbi.common): short toasts.
package com.viterbi.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

/** Shows a short toast; from a background thread it is posted to the main thread. */
public class ToastUtils {

    public static void show(String text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(VTBApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> show(text));
        }
    }
}
