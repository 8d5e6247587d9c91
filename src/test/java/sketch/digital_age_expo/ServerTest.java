package sketch.digital_age_expo;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stubs.RestServer;

/** Base of the tests: the app under Robolectric, talking to the REST stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected static RestServer server;

    @Before
    public void startServer() throws Exception {
        boolean external = System.getProperty("expo.url_dev") != null && System.getProperty("expo.stand_in") == null;
        if (server == null && !external) {
            server = new RestServer(0);
            System.setProperty("expo.url_dev", server.url());
            System.setProperty("expo.stand_in", "in-process");
        }
        if (server != null) {
            server.reset();
        }
    }

    /** Runs the main looper (where Volley delivers answers) until the condition holds, 10 s at most. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }
}
