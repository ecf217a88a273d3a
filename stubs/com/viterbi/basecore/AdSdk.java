// Stand-in for the maker's ad SDK (com.viterbi.basecore): start-up and screen ad hooks, no ads shown.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/** Ad entry point. It shows no ad: every step reports that it is done at once. */
public class AdSdk {
    private static final AdSdk INSTANCE = new AdSdk();

    public interface InitCallback {
        void onDone();
    }

    public interface SplashCallback {
        void onDone();
    }

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    /** Whether a splash ad is on screen (it never is). */
    public boolean isSplashShowing() {
        return false;
    }

    /** Loads the ad setup for the channel; done at once. */
    public void init(Activity activity, String channel, InitCallback done) {
        done.onDone();
    }

    /** Splash ad in container; none is shown, so done at once. */
    public void showSplash(Activity activity, ViewGroup container, SplashCallback done) {
        done.onDone();
    }

    /** Main-screen ad: none. */
    public void showMainAd(Activity activity) {
    }

    /** Interstitial ad: none. */
    public void showInterstitial(Activity activity) {
    }
}
