/*
 * Exercises the event overview with its exhibitor, speaker, sponsor and attendee tabs, the
 * standalone exhibitor and sponsor lists, ticket booking, and the favourite exhibitors kept in a
 * local SQLite table. Lists are read by binding every adapter item into a fresh row view (rows)
 * and flattening the rows' texts with LaunchTest.print (text, texts), so assertions cover the
 * whole list and not only what the RecyclerView has laid out. Most tests wait on a condition over
 * those texts because the data comes from the test server. The favourites test instead seeds the
 * table directly and reads the list at once. Clicks inside bound rows start activities, and their
 * intents are replayed to build the detail screens.
 */
package sketch.digital_age_expo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import com.android.volley.RequestQueue;

import sketch.digital_age_expo.Adapter.ManageSpeakersAdapter;
import sketch.digital_age_expo.Adapter.SponsorsEventAdapter;
import sketch.digital_age_expo.Adapter.VisitorsEventAdapter;
import sketch.digital_age_expo.Controller.DbHelper;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;

/** The event overview and lists, tickets, and the favourite exhibitors. */
public class EventContentTest extends ServerTest {

    /** The rows a list shows: each item of its adapter, bound into a row view as the RecyclerView would. */
    @SuppressWarnings("unchecked")
    static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        // A missing adapter gives an empty list, so await conditions on the size simply keep
        // waiting.
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // createViewHolder and bindViewHolder are the calls the RecyclerView itself makes.
            // Each row is therefore bound as it would be shown, whatever is laid out or scrolled.
            // Every call builds new holders, so a click on rows(list).get(0) acts on a fresh view
            // bound to item 0.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    /** The texts of a view and its children, one a line. */
    static String text(View view) {
        StringBuilder out = new StringBuilder();
        LaunchTest.print(view, out);
        return out.toString();
    }

    static String texts(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        // Rows are appended in adapter order, so a contains check can match text anywhere in the
        // list.
        rows(list).forEach(row -> out.append(text(row)));
        return out.toString();
    }

    static String textOf(Activity activity, int id) {
        // The id must name a TextView, otherwise the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void overviewCountsTheEventPeopleAndOpensTheirDetails() throws Exception {
        OverviewScreen overview = Robolectric.buildActivity(OverviewScreen.class).setup().get();
        RecyclerView list = overview.findViewById(R.id.recycler_view);
        // The count label and the list fill separately, so the wait covers both before the other
        // labels are read.
        await(() -> textOf(overview, R.id.tv_Exhibitor).equals("Exhibitor (3)") && rows(list).size() == 3);
        assertEquals("Speaker (3)", textOf(overview, R.id.tv_Speaker));
        assertEquals("Sponsor (2)", textOf(overview, R.id.tv_Sponsor));
        assertEquals("Attendes (3)", textOf(overview, R.id.tv_Attendes));
        assertTrue(texts(list).contains("Web Weavers Ltd"));

        // rl_proposal in the first exhibitor row opens that exhibitor's details, and the started
        // intent is replayed to build ExhibitorDetails.
        rows(list).get(0).findViewById(R.id.rl_proposal).performClick();
        ExhibitorDetails exhibitor = Robolectric.buildActivity(ExhibitorDetails.class,
                shadowOf(overview).getNextStartedActivity()).setup().get();
        assertEquals("Web Weavers Ltd", textOf(exhibitor, R.id.tv_title));

        overview.findViewById(R.id.tv_Speaker).performClick();
        // Each tab swaps the adapter on the same RecyclerView, so the wait checks the adapter
        // class as well as the count. A count of 3 on its own would also match the exhibitor list
        // that is still showing.
        await(() -> list.getAdapter() instanceof ManageSpeakersAdapter && rows(list).size() == 3);
        assertTrue(text(rows(list).get(0)).contains("Grace Hopper"));
        rows(list).get(0).findViewById(R.id.rl_proposal).performClick();
        SpeakerDetails speaker = Robolectric.buildActivity(SpeakerDetails.class,
                shadowOf(overview).getNextStartedActivity()).setup().get();
        assertEquals("Grace Hopper", textOf(speaker, R.id.tvName));
        RecyclerView sessions = speaker.findViewById(R.id.recycler);
        // The speaker's sessions load separately from the details, so they are awaited on their
        // own.
        await(() -> texts(sessions).contains("The future of software"));

        overview.findViewById(R.id.tv_Sponsor).performClick();
        await(() -> list.getAdapter() instanceof SponsorsEventAdapter && rows(list).size() == 2);
        rows(list).get(0).findViewById(R.id.rl_proposal).performClick();
        SponsorsDetails sponsor = Robolectric.buildActivity(SponsorsDetails.class,
                shadowOf(overview).getNextStartedActivity()).setup().get();
        assertEquals("Analytical Engines Ltd", textOf(sponsor, R.id.tv_title));

        overview.findViewById(R.id.tv_Attendes).performClick();
        // There are three attendees, the same count as the exhibitors, so the adapter class is the
        // only sign that the tab has switched.
        await(() -> list.getAdapter() instanceof VisitorsEventAdapter && rows(list).size() == 3);
        assertTrue(texts(list).contains("John von Neumann"));
    }

    @Test
    public void aKeywordNarrowsTheExhibitorsAndTheExhibitorTabShowsAllAgain() throws Exception {
        OverviewScreen overview = Robolectric.buildActivity(OverviewScreen.class).setup().get();
        RecyclerView list = overview.findViewById(R.id.recycler_view);
        // The full list must be loaded before searching, otherwise the later drop to one row could
        // not be told apart from a list that has not loaded yet.
        await(() -> rows(list).size() == 3);
        ((EditText) overview.findViewById(R.id.search_by_Exhibitor)).setText("apollo");
        overview.findViewById(R.id.tv_search).performClick();
        // The lowercase keyword "apollo" still finds "Apollo Software".
        await(() -> rows(list).size() == 1);
        assertTrue(texts(list).contains("Apollo Software"));

        // The exhibitor tab drops the keyword filter and shows all three again.
        overview.findViewById(R.id.tv_Exhibitor).performClick();
        await(() -> rows(list).size() == 3);
    }

    @Test
    public void speakerAndSponsorListsShowTheEventsEntries() throws Exception {
        speaker_list speakers = Robolectric.buildActivity(speaker_list.class).setup().get();
        RecyclerView exhibitors = speakers.findViewById(R.id.recycler_view);
        await(() -> rows(exhibitors).size() == 3);
        ((EditText) speakers.findViewById(R.id.search_by_Exhibitor)).setText("A14");
        speakers.findViewById(R.id.tv_search).performClick();
        // The keyword A14 narrows the three entries to the single row of Spread Spectrum Co.
        await(() -> rows(exhibitors).size() == 1);
        assertTrue(texts(exhibitors).contains("Spread Spectrum Co"));

        Sponsors_list sponsors = Robolectric.buildActivity(Sponsors_list.class).setup().get();
        RecyclerView list = sponsors.findViewById(R.id.recycler_view);
        await(() -> rows(list).size() == 2);
        // The sponsor's name followed at once by Silver shows both texts sit next to each other in
        // one row's printed text.
        assertTrue(texts(list).contains("Charles Babbage\nSilver"));
    }

    @Test
    public void bookTableListsTheTicketsAndSponsorsOptionAsksForTheDashboardLists() throws Exception {
        // Logs in as user 1 by setting the id and the login flag on the application and saving
        // them to the preferences before the screen starts.
        GlobalClass globalClass = (GlobalClass) RuntimeEnvironment.getApplication();
        globalClass.setId("1");
        globalClass.setLogin_status(true);
        new Shared_Preference(globalClass).savePrefrence();
        book_table tickets = Robolectric.buildActivity(book_table.class).setup().get();
        RecyclerView list = tickets.findViewById(R.id.book_table);
        await(() -> rows(list).size() == 3);
        assertTrue(texts(list).contains("Table of ten"));
        // Buy now on the third ticket starts an intent whose data is that ticket's web address.
        rows(list).get(2).findViewById(R.id.tv_buy_now).performClick();
        assertEquals("https://showcase.example/tickets/3", shadowOf(tickets).getNextStartedActivity().getDataString());

        List<String> answered = new ArrayList<>();
        // Records the body of every finished request. getBody may throw Volley's AuthFailureError,
        // and new String throws on a null body, so either failure is caught and recorded as text
        // instead of escaping into the queue.
        RequestQueue.RequestEventListener listener = (request, event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_FINISHED) {
                try {
                    answered.add(new String(request.getBody()));
                } catch (Exception e) {
                    answered.add(String.valueOf(e));
                }
            }
        };
        // The listener is added before Sponsors_option starts so that its first request is not
        // missed. The finally block removes it even when await fails.
        globalClass.getRequestQueue().addRequestEventListener(listener);
        try {
            Robolectric.buildActivity(Sponsors_option.class).setup();
            // The dashboard request must be a form body that carries both view=getDashboardList
            // and user_id=1.
            await(() -> answered.stream().anyMatch(body -> body.contains("view=getDashboardList") && body.contains("user_id=1")));
        } finally {
            globalClass.getRequestQueue().removeRequestEventListener(listener);
        }
    }

    @Test
    public void favouriteExhibitorsAreListedAndUnfavouritingRemovesOne() throws Exception {
        SQLiteDatabase db = new DbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // Each row gives four column values straight to DbHelper's table, bypassing the app's own
        // favouriting code.
        db.execSQL("insert into " + DbHelper.TABLE_NAME + " values ('Web Weavers Ltd', 'Web design', 'A12', '')");
        db.execSQL("insert into " + DbHelper.TABLE_NAME + " values ('Apollo Software', 'Flight software', 'B03', '')");
        Favorate_exibitor favourites = Robolectric.buildActivity(Favorate_exibitor.class).setup().get();
        RecyclerView list = favourites.findViewById(R.id.recycler_view);
        // No wait is needed, because the favourites come from the local table while the screen is
        // being built.
        assertEquals("Web Weavers Ltd\nWeb design\nA12\n", text(rows(list).get(0)));
        assertEquals(2, rows(list).size());

        // Unfavouriting shows a toast and restarts the screen. Replaying that intent shows the one
        // remaining exhibitor.
        rows(list).get(0).findViewById(R.id.un_favorite).performClick();
        assertEquals("Removed from favourites.", ShadowToast.getTextOfLatestToast());
        Intent again = shadowOf(favourites).getNextStartedActivity();
        RecyclerView shown = Robolectric.buildActivity(Favorate_exibitor.class, again).setup().get().findViewById(R.id.recycler_view);
        assertEquals(1, rows(shown).size());
        assertTrue(texts(shown).contains("Apollo Software"));
    }
}
