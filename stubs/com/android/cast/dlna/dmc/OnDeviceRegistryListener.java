// Stand-in for the DLNA cast library's device registry listener (taken by DLNACastManager.registerDeviceListener / unregisterListener).
package com.android.cast.dlna.dmc;

import org.fourthline.cling.model.meta.Device;

/** Told of devices found, changed or gone; called on the main thread. */
public interface OnDeviceRegistryListener {
    void onDeviceAdded(Device<?, ?, ?> device);

    void onDeviceUpdated(Device<?, ?, ?> device);

    void onDeviceRemoved(Device<?, ?, ?> device);
}
