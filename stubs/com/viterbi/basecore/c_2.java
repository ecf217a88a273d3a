// Stand-in for the maker's ad SDK (com.viterbi.basecore): start-up and screen ad hooks, no ads shown.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/** Ad entry point. It shows no ad: every step reports that it is done at once. */
public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    public interface i {
        void a();
    }

    public interface h {
        void a();
    }

    public static c_2 c() {
        return INSTANCE;
    }

    /** Whether a splash ad is on screen (it never is). */
    public boolean s() {
        return false;
    }

    /** Loads the ad setup for the channel; done at once. */
    public void d(Activity activity, String channel, i done) {
        done.a();
    }

    /** Splash ad in container; none is shown, so done at once. */
    public void q(Activity activity, ViewGroup container, h done) {
        done.a();
    }

    /** Main-screen ad: none. */
    public void m(Activity activity) {
    }

    /** Interstitial ad: none. */
    public void j(Activity activity) {
    }
}
