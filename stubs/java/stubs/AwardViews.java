// Part of the REST stand-in (see RestServer).
package stubs;

public class AwardViews {

    static void register(RestServer s) {
    }
}
