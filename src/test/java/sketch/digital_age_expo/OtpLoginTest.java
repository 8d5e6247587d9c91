/*
 * Exercises one-time-code login against the test server. A correct emailed code logs the user in
 * and saves them, a wrong code is refused with the server's message, and the mobile option asks
 * for a code for the user behind a phone number. logInByCode and requestCode come from ServerTest,
 * and the issued code is read through AccountViews.lastCode.
 */
package sketch.digital_age_expo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Screen.DashboardScreenLogin;
import sketch.digital_age_expo.Screen.HomeScreen;
import sketch.digital_age_expo.Utils.Shared_Preference;
import stubs.AccountViews;

/** LoginScreen -> otp_login -> Otp; the stand-in's code logs in, a wrong one doesn't. */
public class OtpLoginTest extends ServerTest {

    private static final String EMAIL = "visitor@example.com";

    @Test
    public void theEmailedCodeLogsInAndIsKeptWithTheUsersDetails() throws Exception {
        Intent home = logInByCode(EMAIL);

        // The globals are cleared and then reloaded from saved preferences, so the asserts prove
        // the login was written to storage, not just held in memory.
        GlobalClass globalClass = (GlobalClass) RuntimeEnvironment.getApplication();
        globalClass.setLogin_status(false);
        globalClass.setId(null);
        new Shared_Preference(globalClass).loadPrefrence();
        assertTrue(globalClass.getLogin_status());
        assertEquals("1", globalClass.getId());
        assertEquals("Ada Lovelace", globalClass.getName());

        // The intent returned by logInByCode opens the home screen, whose menu leads to the
        // dashboard that must show the logged-in user's name.
        HomeScreen homeScreen = Robolectric.buildActivity(HomeScreen.class, home).setup().get();
        homeScreen.findViewById(R.id.menu_img).performClick();
        Intent menu = shadowOf(homeScreen).getNextStartedActivity();
        DashboardScreenLogin dashboard = Robolectric.buildActivity(DashboardScreenLogin.class, menu).setup().get();
        assertEquals("Ada Lovelace", ((TextView) dashboard.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndStaysLoggedOut() throws Exception {
        Otp otp = requestCode(EMAIL);
        // The code typed in is whichever of "000000" and "111111" differs from the issued one, so
        // it is always wrong; the login flag must stay false after the server's message.
        String code = AccountViews.lastCode(server, EMAIL);
        ((EditText) otp.findViewById(R.id.et_OTP)).setText(code.equals("000000") ? "111111" : "000000");
        otp.findViewById(R.id.tv_OTP_Login).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid OTP, please try again", ShadowToast.getTextOfLatestToast());
        assertFalse(((GlobalClass) RuntimeEnvironment.getApplication()).getLogin_status());
    }

    @Test
    public void theMobileOptionAsksForACodeForThePhoneNumber() throws Exception {
        otp_login otpLogin = Robolectric.buildActivity(otp_login.class).setup().get();
        otpLogin.findViewById(R.id.rb_mobile).performClick();
        ((EditText) otpLogin.findViewById(R.id.et_text_mobile)).setText("07700900002");
        otpLogin.findViewById(R.id.tvLogin).performClick();
        // The one-element array carries the started intent out of the lambda; its otp_ids extra
        // must name an otps row that belongs to user "2", the user with that phone number.
        Intent[] toOtp = new Intent[1];
        await(() -> (toOtp[0] = shadowOf(otpLogin).getNextStartedActivity()) != null);
        assertEquals(Otp.class.getName(), toOtp[0].getComponent().getClassName());
        assertEquals("2", server.first("otps", "id", toOtp[0].getStringExtra("otp_ids")).get("user_id").getAsString());
    }
}
