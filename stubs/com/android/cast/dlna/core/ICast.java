// Stand-in for the DLNA cast library's cast-object type: what DLNACastManager.cast casts.
package com.android.cast.dlna.core;

/** Media to cast: its URL, id and title. */
public interface ICast {
    String getUri();

    String getId();

    String getName();
}
