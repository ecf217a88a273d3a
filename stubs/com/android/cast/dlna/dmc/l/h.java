// Stand-in for the DLNA cast library's cast-result callback (com.android.cast.dlna.dmc.l.h).
package com.android.cast.dlna.dmc.l;

/** Result of a cast: onSuccess with the URL cast, or onFailed with the reason. */
public interface h {
    void onSuccess(String result);

    void onFailed(String error);
}
