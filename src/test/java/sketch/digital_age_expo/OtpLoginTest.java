package sketch.digital_age_expo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Screen.HomeScreen;
import sketch.digital_age_expo.Screen.LoginScreen;
import sketch.digital_age_expo.Utils.Shared_Preference;
import stubs.AccountViews;

/** Job 5: LoginScreen -> otp_login -> Otp; the stand-in's code logs in, a wrong one doesn't. */
public class OtpLoginTest extends ServerTest {

    private static final String EMAIL = "visitor@example.com";

    /** From LoginScreen to the Otp screen, with the code sent for EMAIL. */
    private Otp requestCode() throws Exception {
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        login.findViewById(R.id.btn_otp_login).performClick();
        Intent toOtpLogin = shadowOf(login).getNextStartedActivity();
        otp_login otpLogin = Robolectric.buildActivity(otp_login.class, toOtpLogin).setup().get();

        ((EditText) otpLogin.findViewById(R.id.et_email)).setText(EMAIL);
        otpLogin.findViewById(R.id.tvLogin).performClick();
        Intent[] toOtp = new Intent[1];
        await(() -> (toOtp[0] = shadowOf(otpLogin).getNextStartedActivity()) != null);
        assertEquals(Otp.class.getName(), toOtp[0].getComponent().getClassName());
        return Robolectric.buildActivity(Otp.class, toOtp[0]).setup().get();
    }

    @Test
    public void theEmailedCodeLogsInAndIsKept() throws Exception {
        Otp otp = requestCode();
        ((EditText) otp.findViewById(R.id.et_OTP)).setText(AccountViews.lastCode(server, EMAIL));
        otp.findViewById(R.id.tv_OTP_Login).performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(otp).getNextStartedActivity()) != null);
        assertEquals(HomeScreen.class.getName(), next[0].getComponent().getClassName());

        GlobalClass globalClass = (GlobalClass) RuntimeEnvironment.getApplication();
        globalClass.setLogin_status(false);
        globalClass.setId(null);
        new Shared_Preference(globalClass).loadPrefrence();
        assertTrue(globalClass.getLogin_status());
        assertEquals("1", globalClass.getId());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndStaysLoggedOut() throws Exception {
        Otp otp = requestCode();
        String code = AccountViews.lastCode(server, EMAIL);
        ((EditText) otp.findViewById(R.id.et_OTP)).setText(code.equals("000000") ? "111111" : "000000");
        otp.findViewById(R.id.tv_OTP_Login).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Invalid OTP, please try again", ShadowToast.getTextOfLatestToast());
        assertFalse(((GlobalClass) RuntimeEnvironment.getApplication()).getLogin_status());
    }
}
