/*
 * Drives the profile and registration screens under Robolectric against the test server, checking
 * both what each screen shows and which rows the server ends up holding. Each test builds an
 * activity, fills or reads its views and clicks the action view, then checks the latest toast and
 * the server's users and visitors rows. The login state is put on the application object before
 * the profile screen is built.
 */
package sketch.digital_age_expo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sketch.digital_age_expo.Controller.GlobalClass;
import stubs.AccountViews;

/** The user's profile, and registering an account that can then log in. */
public class AccountTest extends ServerTest {

    @Test
    public void userProfileShowsTheLoggedInUser() throws Exception {
        // The id and login flag are set before the activity is built, so the screen is created
        // already logged in as user 1.
        GlobalClass globalClass = (GlobalClass) RuntimeEnvironment.getApplication();
        globalClass.setId("1");
        globalClass.setLogin_status(true);
        UserProfile profile = Robolectric.buildActivity(UserProfile.class).setup().get();
        TextView name = profile.findViewById(R.id.tvName);
        // The name is filled in after setup, so the test waits for it; the email is read only once
        // the name is present.
        await(() -> name.getText().toString().equals("Ada Lovelace"));
        assertEquals("visitor@example.com", ((TextView) profile.findViewById(R.id.tvEmail)).getText().toString());
    }

    /**
     * Fills every registration field with fixed values and varies only the email, so a test can
     * register distinct accounts or reuse one on purpose.
     */
    private static void fill(Register_Visitor form, String email) {
        ((EditText) form.findViewById(R.id.et_first_name)).setText("Grace");
        ((EditText) form.findViewById(R.id.et_last_name)).setText("Hopper");
        ((EditText) form.findViewById(R.id.et_jobTitle)).setText("Engineer");
        ((EditText) form.findViewById(R.id.et_company)).setText("Navy");
        ((EditText) form.findViewById(R.id.et_mobile)).setText("07700900002");
        ((EditText) form.findViewById(R.id.et_email)).setText(email);
    }

    @Test
    public void registeringAVisitorCreatesAnAccountThatGetsACode() throws Exception {
        Register_Visitor form = Robolectric.buildActivity(Register_Visitor.class).setup().get();
        fill(form, "grace@example.com");
        form.findViewById(R.id.tvRegister).performClick();
        // Both are needed: the users row proves the account exists, and the toast shows the screen
        // has finished handling the reply.
        await(() -> server.first("users", "user_email", "grace@example.com") != null && ShadowToast.getLatestToast() != null);

        // The code login screen is then asked for a code for the new email; a code being recorded
        // for that email shows the new account can log in.
        otp_login otpLogin = Robolectric.buildActivity(otp_login.class).setup().get();
        ((EditText) otpLogin.findViewById(R.id.et_email)).setText("grace@example.com");
        otpLogin.findViewById(R.id.tvLogin).performClick();
        await(() -> AccountViews.lastCode(server, "grace@example.com") != null);
        // Registration is also expected to create a visitors row under the same email.
        assertNotNull(server.first("visitors", "email", "grace@example.com"));
    }

    @Test
    public void registeringTheSameEmailTwiceIsRefused() throws Exception {
        Register_Visitor first = Robolectric.buildActivity(Register_Visitor.class).setup().get();
        fill(first, "twice@example.com");
        first.findViewById(R.id.tvRegister).performClick();
        await(() -> ShadowToast.getLatestToast() != null);

        // Clearing the recorded toast means the next wait passes only on the second attempt's
        // toast, not on the first one's.
        ShadowToast.reset();
        Register_Visitor second = Robolectric.buildActivity(Register_Visitor.class).setup().get();
        fill(second, "twice@example.com");
        second.findViewById(R.id.tvRegister).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Username Already Exists", ShadowToast.getTextOfLatestToast());
        // Exactly one users row for the email shows that the refused second attempt wrote nothing.
        assertEquals(1, server.where("users", "user_email", "twice@example.com").size());
    }

    @Test
    public void anEmptyRequiredFieldIsNotSent() throws Exception {
        Register_Visitor form = Robolectric.buildActivity(Register_Visitor.class).setup().get();
        fill(form, "nofirst@example.com");
        ((EditText) form.findViewById(R.id.et_first_name)).setText("");
        form.findViewById(R.id.tvRegister).performClick();
        // The toast is checked right after the click with no wait, so the empty field must be
        // caught before any request is made.
        assertEquals(form.getString(R.string.enter_first_name), ShadowToast.getTextOfLatestToast());
        // The pause gives any request that was sent time to reach the server before the check that
        // no users row exists.
        Thread.sleep(300);
        assertEquals(0, server.where("users", "user_email", "nofirst@example.com").size());
    }
}
