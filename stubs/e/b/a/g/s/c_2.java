// Stand-in for the UPnP library's device (e.b.a.g.s.c_2): a named device on the network.
package e.b.a.g.s;

/** A device; {@code m().d()} is its friendly name. */
public class c_2<A, B, C> {

    private final Details details;

    public c_2(String friendlyName) {
        details = new Details(friendlyName);
    }

    public Details m() {
        return details;
    }

    /** The device's details. */
    public static class Details {
        private final String friendlyName;

        Details(String friendlyName) {
            this.friendlyName = friendlyName;
        }

        /** Friendly name. */
        public String d() {
            return friendlyName;
        }
    }
}
