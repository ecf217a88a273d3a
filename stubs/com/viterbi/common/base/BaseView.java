// Stand-in for the maker's base library (com.viterbi.common): marker type of presenter views.
package com.viterbi.common.base;

/** Marker interface for the view side of a presenter. */
public interface BaseView {
}
