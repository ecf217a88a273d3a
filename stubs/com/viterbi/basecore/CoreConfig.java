// Stand-in for the maker's ad SDK (com.viterbi.basecore): ad settings.
package com.viterbi.basecore;

/** Ad settings. */
public class CoreConfig {
    /** Kind of ad CoreManager.showForActivity shows. */
    public static final int SHOW_TYPE = 0;
}
