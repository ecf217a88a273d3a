// Stand-in for the maker's ad SDK (com.viterbi.basecore): ad placements, none shown.
package com.viterbi.basecore;

import android.app.Activity;
import android.view.ViewGroup;

/** Ad placements of the screens; this stand-in shows no ads, so they leave the screens as they are. */
public class CoreManager {
    private static final CoreManager INSTANCE = new CoreManager();

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void loadIntoContainer(Activity activity, ViewGroup container) {
    }

    public void showForActivity(Activity activity, int showType) {
    }

    public void attachToContainer(Activity activity, ViewGroup container) {
    }

    public void attachToActivity(Activity activity) {
    }

    public void attach(Activity activity) {
    }
}
