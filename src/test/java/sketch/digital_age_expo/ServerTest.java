/*
 * Base class for the app's Robolectric tests, which reach the app's server over HTTP. Before each
 * test it starts one in-process RestServer, unless a server URL was given from outside, and resets
 * it. After each test it cancels every request still in the queue. Helpers drive the login screens
 * by e-mail code and run the main looper until a condition holds.
 */
package sketch.digital_age_expo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Screen.HomeScreen;
import sketch.digital_age_expo.Screen.LoginScreen;
import stubs.AccountViews;
import stubs.RestServer;

/** Base of the tests: the app under Robolectric, talking to the REST stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    /**
     * Static, so one server serves every test in the JVM and keeps running between them.
     */
    protected static RestServer server;

    @Before
    public void startServer() throws Exception {
        // A URL set without the in-process mark counts as external; setting that mark keeps later
        // tests from taking our own URL for an external one.
        boolean external = System.getProperty("expo.url_dev") != null && System.getProperty("expo.stand_in") == null;
        if (server == null && !external) {
            server = new RestServer(0);
            System.setProperty("expo.url_dev", server.url());
            System.setProperty("expo.stand_in", "in-process");
        }
        if (server != null) {
            // Reset before every test, whichever test started the server.
            server.reset();
        }
    }

    /** Drops the answers still on their way, so that none reaches the next test's screens and toasts. */
    @After
    public void dropLateAnswers() {
        // A filter that is always true cancels every request in the queue.
        GlobalClass.getInstance().getRequestQueue().cancelAll(request -> true);
    }

    /** From LoginScreen to the Otp screen, with the code sent for the e-mail. */
    protected static Otp requestCode(String email) throws Exception {
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        login.findViewById(R.id.btn_otp_login).performClick();
        Intent toOtpLogin = shadowOf(login).getNextStartedActivity();
        otp_login otpLogin = Robolectric.buildActivity(otp_login.class, toOtpLogin).setup().get();

        ((EditText) otpLogin.findViewById(R.id.et_email)).setText(email);
        otpLogin.findViewById(R.id.tvLogin).performClick();
        Intent[] toOtp = new Intent[1];
        // The assignment inside the condition keeps the Intent once it appears, which happens only
        // after the server's answer is delivered.
        await(() -> (toOtp[0] = shadowOf(otpLogin).getNextStartedActivity()) != null);
        assertEquals(Otp.class.getName(), toOtp[0].getComponent().getClassName());
        return Robolectric.buildActivity(Otp.class, toOtp[0]).setup().get();
    }

    /** Logs in with the code e-mailed to the address, as a user does; returns the Intent that opens HomeScreen. */
    protected static Intent logInByCode(String email) throws Exception {
        Otp otp = requestCode(email);
        ((EditText) otp.findViewById(R.id.et_OTP)).setText(AccountViews.lastCode(server, email));
        otp.findViewById(R.id.tv_OTP_Login).performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(otp).getNextStartedActivity()) != null);
        assertEquals(HomeScreen.class.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    /** Runs the main looper (where Volley delivers answers) until the condition holds, 10 s at most. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        // The deadline is measured on the wall clock, not on Robolectric's clock.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The condition is checked before the deadline, so one last pass always runs.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // The sleep gives the network threads time to answer before the looper is idled again.
            Thread.sleep(20);
        }
    }
}
