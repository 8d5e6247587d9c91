// Part of the REST stand-in (see RestServer).
package stubs;

public class EventViews {

    static void register(RestServer s) {
    }
}
