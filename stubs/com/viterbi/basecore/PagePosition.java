// Stand-in for the maker's ad SDK (com.viterbi.basecore): pages that report to the ad manager.
package com.viterbi.basecore;

/** Main-screen pages known to {@link AdManager#onPageResume}. */
public enum PagePosition {
    MAIN_ONE, MAIN_THREE, MAIN_MY
}
