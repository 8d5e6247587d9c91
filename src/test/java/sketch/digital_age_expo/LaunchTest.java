/*
 * Starts the app the way the launcher does, reading the launch intent from the package manager,
 * then follows the menu button. Logged out, the app must land on HomeScreen, and its menu must
 * open DashboardScreenWithoutLogin. After a saved login the menu opens DashboardScreenLogin
 * instead, and its logout must clear the saved login flag.
 */
package sketch.digital_age_expo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Screen.DashboardScreenLogin;
import sketch.digital_age_expo.Screen.DashboardScreenWithoutLogin;
import sketch.digital_age_expo.Screen.HomeScreen;
import sketch.digital_age_expo.Screen.LoginScreen;
import sketch.digital_age_expo.Utils.Shared_Preference;

/** The manifest's launcher opens HomeScreen, and its menu; also the README's start command. */
public class LaunchTest extends ServerTest {

    /**
     * Resolves the launcher activity from the manifest instead of naming it, so the test follows
     * whatever class the manifest declares.
     */
    static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    /**
     * Appends the text of each visible TextView that has text, one per line, depth first. An
     * invisible group returns before its children are visited, so its whole subtree is left out.
     */
    static void print(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void launcherShowsHomeScreenWhoseMenuIsTheLoggedOutOne() throws Exception {
        Activity home = launch();
        StringBuilder screen = new StringBuilder();
        print(home.getWindow().getDecorView(), screen);
        // Printed only for someone reading the test output; nothing asserts on this text.
        System.out.println("First screen (" + home.getClass().getSimpleName() + "):\n" + screen);
        assertEquals(HomeScreen.class, home.getClass());

        home.findViewById(R.id.menu_img).performClick();
        Intent menu = shadowOf(home).getNextStartedActivity();
        assertEquals(DashboardScreenWithoutLogin.class.getName(), menu.getComponent().getClassName());
        // Building the logged-out menu checks only that it sets up without throwing.
        Robolectric.buildActivity(DashboardScreenWithoutLogin.class, menu).setup();
    }

    @Test
    public void loggedInMenuShowsTheBalanceAndLogsOut() throws Exception {
        GlobalClass globalClass = (GlobalClass) RuntimeEnvironment.getApplication();
        globalClass.setId("1");
        globalClass.setLogin_status(true);
        // Set in memory and saved to preferences, so the launched screens see logged-in user 1
        // whichever source they read.
        new Shared_Preference(globalClass).savePrefrence();

        Activity home = launch();
        home.findViewById(R.id.menu_img).performClick();
        Intent menu = shadowOf(home).getNextStartedActivity();
        assertEquals(DashboardScreenLogin.class.getName(), menu.getComponent().getClassName());

        DashboardScreenLogin dashboard = Robolectric.buildActivity(DashboardScreenLogin.class, menu).setup().get();
        TextView balance = dashboard.findViewById(R.id.tv_balance_val);
        // The balance is filled in from the server later; its text ends in CR once it has arrived.
        await(() -> balance.getText().toString().endsWith("CR"));

        dashboard.findViewById(R.id.rl_logout).performClick();
        assertEquals(LoginScreen.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        // Reloads the stored preferences into the application object, so the check below sees what
        // logout saved, not only what it set in memory.
        new Shared_Preference(globalClass).loadPrefrence();
        assertFalse(globalClass.getLogin_status());
    }
}
