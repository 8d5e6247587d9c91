/*
 * Walks every screen reachable in up to three touches from the launcher on a 360 by 740 dp phone,
 * touching each visible control and collecting the ones that have no size, lie off the screen or
 * never receive the touch. The walk goes depth-first: every control of a screen is touched on a
 * fresh instance of that screen, and any screen the touch starts is walked next with one touch
 * fewer. A request listener keeps a count of unanswered server requests, so each screen's controls
 * are collected only after its answers have arrived. Faults from all screens gather in one list,
 * which the single test asserts to be empty.
 */
package sketch.digital_age_expo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;

import com.android.volley.RequestQueue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import sketch.digital_age_expo.Controller.GlobalClass;

/**
 * On a phone of 360 by 740 dp, every control of the screens within three touches of the launcher has a size,
 * lies on the screen (scrolled to, where it scrolls) and is reached by a touch at its centre.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class PhoneScreenTest extends ServerTest {

    /**
     * Collects one line per failing control for the whole walk, each naming the path of screens
     * and controls that led to it.
     */
    private final List<String> faults = new ArrayList<>();
    /**
     * Holds activity class names, so each screen class is walked only once, even when another path
     * reaches it again.
     */
    private final Set<String> seen = new HashSet<>();
    /**
     * Queued minus finished requests, kept by the listener the test registers; zero means no
     * answer is still on its way.
     */
    private final AtomicInteger pending = new AtomicInteger();

    /** Runs the looper until every request to the server has had its answer delivered, so no list grows under a touch. */
    private void settle() throws InterruptedException {
        await(() -> pending.get() == 0);
    }

    /**
     * Controls come in depth-first order from the decor view, and walk relies on this order to
     * find the same control again on a fresh instance by its index.
     */
    static List<View> controls(Activity screen) {
        List<View> out = new ArrayList<>();
        controls(screen.getWindow().getDecorView(), out);
        return out;
    }

    static void controls(View view, List<View> out) {
        // A view that is not VISIBLE is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.hasOnClickListeners() || view instanceof EditText || view instanceof Spinner || view instanceof CompoundButton) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                controls(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static String name(View view) {
        // Views without an id are named by their class, so two such views on one screen share a
        // name in the report.
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }

    /** Scrolls the control onto the screen and touches its centre; says what stops the touch from reaching it. */
    static String touch(View window, View control) throws Exception {
        // A control with no size is reported at once, before any scrolling.
        if (control.getWidth() == 0 || control.getHeight() == 0) {
            return "is 0 px";
        }
        // The rectangle is in the control's own coordinates, so its whole area is asked onto the
        // screen, and true asks for an immediate scroll.
        control.requestRectangleOnScreen(new Rect(0, 0, control.getWidth(), control.getHeight()), true);
        // A condition that is always true idles the main looper once, letting the scroll and the
        // layout it causes finish.
        await(() -> true);
        int[] at = new int[2];
        control.getLocationInWindow(at);
        // Example: at (20, 100) with a width of 100 and a height of 40, the touch lands at (70,
        // 120).
        float x = at[0] + control.getWidth() / 2f;
        float y = at[1] + control.getHeight() / 2f;
        if (x < 0 || y < 0 || x >= window.getWidth() || y >= window.getHeight()) {
            return "is off the screen";
        }
        boolean[] reached = {false};
        // The listener only records that the touch got here; returning false lets the control go
        // on handling it, so a click still fires.
        control.setOnTouchListener((v, event) -> {
            reached[0] = true;
            return false;
        });
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at one point, 50 ms apart, make a tap that the view hierarchy routes to
        // whatever lies on top at that point.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        control.setOnTouchListener(null);
        // Idles again so the click and anything it posts run before the result is read.
        await(() -> true);
        return reached[0] ? null : "is covered";
    }

    /**
     * With touches at 0 the screen's controls are still checked, but no screen they open is
     * walked.
     */
    private void walk(String path, Callable<Activity> start, int touches) throws Exception {
        Activity screen = start.call();
        String where = path + screen.getClass().getSimpleName();
        if (!seen.add(screen.getClass().getName())) {
            return;
        }
        settle();
        // The count comes from the first instance; later instances may build their lists later,
        // which the wait below covers.
        int count = controls(screen).size();
        for (int i = 0; i < count; i++) {
            // Every control after the first gets a new instance, because an earlier touch may have
            // changed the screen or left it.
            Activity again = i == 0 ? screen : start.call();
            int index = i;
            settle();
            // Waits, 10 s at most, until the fresh instance has a control at this index.
            await(() -> controls(again).size() > index);
            View control = controls(again).get(i);
            String fault = touch(again.getWindow().getDecorView(), control);
            if (fault != null) {
                faults.add(where + ": " + name(control) + " " + fault);
                continue;
            }
            // An open dialog is dismissed, so it does not stay over the next screen.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            Intent next = shadowOf(again).getNextStartedActivity();
            // Only an Intent naming a component is followed, since its class is loaded by that
            // name.
            if (touches > 0 && next != null && next.getComponent() != null) {
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                walk(where + " > " + name(control) + " > ", () -> Robolectric.buildActivity(type, next).setup().get(), touches - 1);
            }
        }
    }

    @Test
    public void everyControlWithinThreeTouchesOfTheStartIsOnTheScreenAndReachedByATouch() throws Exception {
        // Registered before the walk, so requests the launcher sends are counted too.
        GlobalClass.getInstance().getRequestQueue().addRequestEventListener((request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                pending.incrementAndGet();
            } else if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                pending.decrementAndGet();
            }
        });
        walk("", LaunchTest::launch, 3);
        System.out.println(seen.size() + " screens walked");
        // The failure message lists every fault, one per line.
        assertTrue(String.join("\n", faults), faults.isEmpty());
    }
}
