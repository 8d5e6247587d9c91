// Part of the REST stand-in (see RestServer).
package stubs;

public class OrganiserViews {

    static void register(RestServer s) {
    }
}
