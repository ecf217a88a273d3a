// Stand-in for the maker's ad SDK (com.viterbi.basecore): page ads (none shown) and the personalised-ads choice.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

/** Shows no ads; keeps the user's personalised-ads choice (default on) in SharedPreferences. */
public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    private static final String KEY = "personalized_ads";

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public void showNativeAd(Activity activity, ViewGroup container) {
    }

    public void showBannerAd(Activity activity, ViewGroup container) {
    }

    public void onPageResume(Activity activity, PagePosition position) {
    }

    public boolean isPersonalizedEnabled(Context context) {
        return prefs(context).getBoolean(KEY, true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        prefs(context).edit().putBoolean(KEY, enabled).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("vtb_ads", Context.MODE_PRIVATE);
    }
}
