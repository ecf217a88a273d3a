// Stand-in for the DLNA cast library's query callback (com.android.cast.dlna.dmc.l.i).
package com.android.cast.dlna.dmc.l;

/** Answer to a query: the data, or null with the error. */
public interface i<T> {
    void a(T data, String error);
}
