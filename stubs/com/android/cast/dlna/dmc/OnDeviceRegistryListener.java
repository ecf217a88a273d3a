// Stand-in for the DLNA cast library's device registry listener (taken by h.s / h.y).
package com.android.cast.dlna.dmc;

import e.b.a.g.s.c_2;

/** Told of devices found, changed or gone; called on the main thread. */
public interface OnDeviceRegistryListener {
    void onDeviceAdded(c_2<?, ?, ?> device);

    void onDeviceUpdated(c_2<?, ?, ?> device);

    void onDeviceRemoved(c_2<?, ?, ?> device);
}
