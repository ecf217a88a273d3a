// Stand-in for the DLNA cast library's cast-result callback (CastEventListener).
package com.android.cast.dlna.dmc.control;

/** Result of a cast: onSuccess with the URL cast, or onFailed with the reason. */
public interface CastEventListener {
    void onSuccess(String result);

    void onFailed(String error);
}
