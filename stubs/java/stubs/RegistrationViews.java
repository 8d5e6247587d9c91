// Part of the REST stand-in (see RestServer).
package stubs;

public class RegistrationViews {

    static void register(RestServer s) {
    }
}
