// Stand-in for the maker's base library (com.viterbi.common): debug log.
package com.viterbi.common.utils;

import android.util.Log;

/** Debug-level logging. */
public class LogUtil {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
