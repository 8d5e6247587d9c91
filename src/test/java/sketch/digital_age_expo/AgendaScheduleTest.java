/*
 * Robolectric tests for the agenda screen and the user's meeting schedule, run against the test
 * server from ServerTest. They build activities, wait with await for replies to arrive, and check
 * list contents using helpers imported from EventContentTest and AwardApplicationTest.
 */
package sketch.digital_age_expo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sketch.digital_age_expo.AwardApplicationTest.login;
import static sketch.digital_age_expo.EventContentTest.rows;
import static sketch.digital_age_expo.EventContentTest.text;
import static sketch.digital_age_expo.EventContentTest.textOf;
import static sketch.digital_age_expo.EventContentTest.texts;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The agenda with the user's own agenda, and the user's meetings by tab. */
public class AgendaScheduleTest extends ServerTest {

    /**
     * The user's agenda list fills only after a server reply, so a test waits for its adapter
     * before reading rows.
     */
    static RecyclerView myAgenda(Agenda agenda) throws Exception {
        RecyclerView mine = agenda.findViewById(R.id.rvUserMySpeakerAgenda);
        await(() -> mine.getAdapter() != null);
        return mine;
    }

    @Test
    public void addingAndRemovingASessionChangesMyAgenda() throws Exception {
        // The login must happen before the activity is built, so the screen loads user 1's agenda.
        login("1");
        Agenda agenda = Robolectric.buildActivity(Agenda.class).setup().get();
        RecyclerView sessions = agenda.findViewById(R.id.rvgetSpeakersSchedule);
        await(() -> rows(sessions).size() == 2);
        assertEquals("Machines that think\n", texts(myAgenda(agenda)));

        rows(sessions).stream().filter(row -> text(row).contains("The future of software")).findFirst().get().performClick();
        await(() -> "Speaker Slot added to My Agenda successfully!!".equals(ShadowToast.getTextOfLatestToast()));
        // A newly built Agenda fetches the saved agenda again from the server. The expected list
        // shows three sessions after the single add.
        RecyclerView mine = myAgenda(Robolectric.buildActivity(Agenda.class).setup().get());
        assertEquals("Machines that think\nThe future of software\nClosing keynote\n", texts(mine));

        // Clearing the toast record means the next wait sees only the toast caused by the
        // following click.
        ShadowToast.reset();
        // Uses the earlier list, which still shows the three rows, so row 1 is "The future of
        // software".
        rows(mine).get(1).performClick();
        await(() -> "Data Deleted Sucessfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Machines that think\n", texts(myAgenda(Robolectric.buildActivity(Agenda.class).setup().get())));

        ShadowToast.reset();
        // Clicks the same stale row again. The session is already removed, so the server refuses
        // and the screen shows "Not in My Agenda".
        rows(mine).get(1).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Not in My Agenda", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDayAndAHallNarrowTheSessions() throws Exception {
        // No login here. The day, hall and session lists load without a user.
        Agenda agenda = Robolectric.buildActivity(Agenda.class).setup().get();
        RecyclerView days = agenda.findViewById(R.id.rvDayLists);
        RecyclerView halls = agenda.findViewById(R.id.rvEventSpeakerHall);
        RecyclerView sessions = agenda.findViewById(R.id.rvgetSpeakersSchedule);
        await(() -> rows(days).size() == 2 && rows(halls).size() == 3 && rows(sessions).size() == 2);
        assertTrue(texts(sessions).contains("The future of software"));
        assertTrue(texts(sessions).contains("Machines that think"));

        // Choosing the second day swaps in that day's sessions, and the count stays at two.
        rows(days).get(1).performClick();
        await(() -> texts(sessions).contains("Closing keynote"));
        assertEquals(2, rows(sessions).size());

        // Choosing the third hall narrows the chosen day's sessions down to a single session.
        rows(halls).get(2).performClick();
        await(() -> rows(sessions).size() == 1);
        assertTrue(texts(sessions).contains("Hands-on data for small firms"));
    }

    /**
     * Returns only after the "all" count reads "3" and the list shows those three meetings.
     */
    static my_shedule openMySchedule() throws Exception {
        login("1");
        my_shedule schedule = Robolectric.buildActivity(my_shedule.class).setup().get();
        RecyclerView list = schedule.findViewById(R.id.my_scheduless);
        await(() -> textOf(schedule, R.id.tv_all).equals("3") && rows(list).size() == 3);
        return schedule;
    }

    @Test
    public void myScheduleCountsTheMeetingsAndListsThemAll() throws Exception {
        my_shedule schedule = openMySchedule();
        assertEquals("1", textOf(schedule, R.id.tv_history));
        assertTrue(texts(schedule.findViewById(R.id.my_scheduless)).contains("Coffee after the talk"));
    }

    @Test
    public void eachTabListsAsManyMeetingsAsItsCount() throws Exception {
        my_shedule schedule = openMySchedule();
        RecyclerView list = schedule.findViewById(R.id.my_scheduless);
        int[] tabs = {R.id.tv_history, R.id.tv_today, R.id.tv_tomorrow, R.id.tv_this_week, R.id.tv_next_week,
                R.id.tv_send_count, R.id.tv_recieved, R.id.tv_all};
        for (int tab : tabs) {
            schedule.findViewById(tab).performClick();
            // Each tab click reloads the list. The progress dialog closing marks the reload as
            // finished.
            await(() -> !schedule.pd.isShowing());
            // The tab's resource name is the assertion message, so a failure names the tab whose
            // count and rows differ.
            assertEquals(schedule.getResources().getResourceEntryName(tab),
                    Integer.parseInt(textOf(schedule, tab)), rows(list).size());
        }
        schedule.findViewById(R.id.tv_send_count).performClick();
        await(() -> !schedule.pd.isShowing());
        assertTrue(texts(list).contains("Partnership"));
    }
}
