// Stand-in for the maker's base library (com.viterbi.common): stored privacy consent.
package com.viterbi.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Remembers whether the user agreed to the user agreement and privacy policy. */
public class PrivacyAgreement {
    private static final String KEY = "privacy_agreed";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("vtb_privacy", Context.MODE_PRIVATE);
    }

    /** True once consent was stored. */
    public static boolean isAgreed(Context context) {
        return prefs(context).getBoolean(KEY, false);
    }

    /** Stores the consent answer. */
    public static void setAgreed(Context context, boolean agreed) {
        prefs(context).edit().putBoolean(KEY, agreed).apply();
    }
}
