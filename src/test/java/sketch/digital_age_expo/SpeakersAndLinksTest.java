/*
 * Starts each speaker screen and the links screen under Robolectric, waits until their lists have
 * items, and checks the text shown in each row. The rows helper lays a list out so its rows exist
 * as child views, and texts turns those views into strings. The links test also clicks a row and
 * checks the view intent that the click starts.
 */
package sketch.digital_age_expo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** out_speekar and Speaker_animation show the event's speakers; DomainLinking shows its links and opens them. */
public class SpeakersAndLinksTest extends ServerTest {

    /** The rows a list shows once its answer has come: each row's view with the given id. */
    static List<View> rows(Activity activity, int listId, int viewId) throws InterruptedException {
        RecyclerView list = activity.findViewById(listId);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Measuring and laying the list out makes it create its rows as child views. The
        // 20000-pixel height leaves room for many rows, but rows below that height would not be
        // read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // findViewById searches only this row's own views, so viewId must be in every row's
            // layout.
            rows.add(list.getChildAt(i).findViewById(viewId));
        }
        return rows;
    }

    static List<String> texts(List<View> views) {
        List<String> texts = new ArrayList<>();
        // Each view must be a TextView, or the cast throws ClassCastException.
        views.forEach(v -> texts.add(((TextView) v).getText().toString()));
        return texts;
    }

    @Test
    public void bothSpeakerScreensShowTheEventsSpeakers() throws Exception {
        for (Class<? extends Activity> screen : Arrays.asList(out_speekar.class, Speaker_animation.class)) {
            Activity speakers = Robolectric.buildActivity(screen).setup().get();
            List<String> names = texts(rows(speakers, R.id.recycler, R.id.name));
            // containsAll lets a screen show extra speakers, in any order.
            assertTrue(screen.getSimpleName() + " " + names,
                    names.containsAll(Arrays.asList("Grace Hopper", "Alan Turing", "Katherine Johnson")));
        }
    }

    @Test
    public void domainLinkingShowsTheDomainsLinks() throws Exception {
        DomainLinking links = Robolectric.buildActivity(DomainLinking.class).setup().get();
        List<View> rows = rows(links, R.id.recycler, android.R.id.text1);
        // Unlike the speaker test, this list comparison requires exactly these three rows in this
        // order.
        assertEquals(Arrays.asList("Visit", "Floor plan", "My badge"), texts(rows));
        // Index 1 is the "Floor plan" row. Robolectric records started activities instead of
        // launching them, and getNextStartedActivity returns the next recorded intent.
        rows.get(1).performClick();
        Intent open = shadowOf(links).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://showcase.example/visit/floor-plan", open.getDataString());
    }
}
