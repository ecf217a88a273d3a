// Stand-in for the UPnP library's device (org.fourthline.cling.model.meta.Device): a named device on the network.
package org.fourthline.cling.model.meta;

/** A device; {@code getDetails().getFriendlyName()} is its friendly name. */
public class Device<A, B, C> {

    private final DeviceDetails details;

    public Device(String friendlyName) {
        details = new DeviceDetails(friendlyName);
    }

    public DeviceDetails getDetails() {
        return details;
    }

    /** The device's details. */
    public static class DeviceDetails {
        private final String friendlyName;

        DeviceDetails(String friendlyName) {
            this.friendlyName = friendlyName;
        }

        /** Friendly name. */
        public String getFriendlyName() {
            return friendlyName;
        }
    }
}
