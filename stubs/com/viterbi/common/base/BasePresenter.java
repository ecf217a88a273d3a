// Stand-in for the maker's base library (com.viterbi.common): marker type of screen presenters.
package com.viterbi.common.base;

/** Marker interface that every presenter extends. */
public interface BasePresenter {
}
