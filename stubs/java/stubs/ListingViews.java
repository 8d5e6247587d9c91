// Part of the REST stand-in (see RestServer).
package stubs;

public class ListingViews {

    static void register(RestServer s) {
    }
}
