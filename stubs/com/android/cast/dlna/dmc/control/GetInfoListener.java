// Stand-in for the DLNA cast library's query callback (GetInfoListener).
package com.android.cast.dlna.dmc.control;

/** Answer to a query: the data, or null with the error. */
public interface GetInfoListener<T> {
    void onGetInfoResult(T data, String error);
}
