/*
 * Drives the organiser screens through Robolectric against the server object from ServerTest,
 * building each activity, waiting for its data to arrive and checking what it shows or which
 * activity or document it opens. The static helpers do the waiting and searching. awaitValue polls
 * a supplier through await until it yields non-null, and row lays a RecyclerView out position by
 * position to find a holder that shows a text. shows searches a view tree, items reads an
 * AdapterView's entries, and next takes the next started activity. Most tests first call logIn,
 * which writes user "1" to the application object and its saved preferences, and the LISTS table
 * feeds one test that opens every dashboard list in turn.
 */
package sketch.digital_age_expo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;

/** The organiser's event dashboard, its lists and documents, the event summary, and the order,
 *  sponsorship, printer and franchise request screens. */
public class OrganiserTest extends ServerTest {

    /**
     * Marks user "1" as logged in on the application object and saves that through
     * Shared_Preference, so screens that read either the globals or the saved preferences see the
     * same signed-in user.
     */
    static void logIn() {
        GlobalClass globalClass = (GlobalClass) RuntimeEnvironment.getApplication();
        globalClass.setId("1");
        globalClass.setLogin_status(true);
        new Shared_Preference(globalClass).savePrefrence();
    }

    /**
     * Polls value through await until it returns non-null, then returns the first such value. The
     * list carries it out of the lambda, and since found.add always returns true the condition is
     * just the null check. An AssertionError from await is rethrown as "no " plus what, keeping
     * the original as its cause, so a timeout names what was being waited for.
     */
    static <T> T awaitValue(String what, Supplier<T> value) throws InterruptedException {
        List<T> found = new ArrayList<>();
        try {
            await(() -> {
                T t = value.get();
                return t != null && found.add(t);
            });
        } catch (AssertionError e) {
            throw new AssertionError("no " + what, e);
        }
        return found.get(0);
    }

    /**
     * Depth-first search for a TextView, or a subclass such as a button, whose text equals the
     * given text exactly, in the view itself or any descendant. The loop's instanceof check makes
     * a leaf view fall through to false.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The row of the list that shows the text, each row laid out in turn by the list in a phone-sized frame
     *  (the screens stack more than a screenful of views); null if none does. */
    static View row(RecyclerView list, String text) {
        // Each position is scrolled to, and the list is measured and laid out at 1080 by 1920,
        // before its holder is asked for, because a holder exists only for a laid-out position. A
        // null adapter or no matching row returns null, which lets awaitValue keep polling while
        // data loads.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && shows(holder.itemView, text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /**
     * Turns each adapter entry into text with String.valueOf, so a null entry becomes "null". With
     * no adapter yet the result is empty, which the waiting callers treat as not ready.
     */
    static List<String> items(AdapterView<?> view) {
        List<String> items = new ArrayList<>();
        Adapter adapter = view.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            items.add(String.valueOf(adapter.getItem(i)));
        }
        return items;
    }

    /**
     * Waits for the shadow's next started activity; each call takes that intent off the queue, so
     * a second call waits for a further start.
     */
    static Intent next(Activity activity) throws InterruptedException {
        return awaitValue("started activity", () -> shadowOf(activity).getNextStartedActivity());
    }

    /**
     * The event row is found by its title, and clicking its status view must open the dashboard
     * with id "1". The dashboard then opens each stored document with an ACTION_VIEW intent whose
     * data ends in its path, while the credit note, which has none, raises a toast instead.
     */
    @Test
    public void manageEventLeadsToTheDashboardWhichOpensTheOrderDocuments() throws Exception {
        logIn();
        ManageEvent manage = Robolectric.buildActivity(ManageEvent.class).setup().get();
        View event = awaitValue("my event", () -> row(manage.findViewById(R.id.rv_my_event), "Digital Age Expo 2021"));
        awaitValue("my sponsorship", () -> row(manage.findViewById(R.id.rv_my_sponsorship), "Analytical Engines Ltd"));
        awaitValue("upcoming event", () -> row(manage.findViewById(R.id.rv_upcoming_event), "Digital Age Awards"));

        event.findViewById(R.id.status).performClick();
        Intent open = shadowOf(manage).getNextStartedActivity();
        assertEquals(manage_event_dashbord.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("id"));

        manage_event_dashbord dashboard = Robolectric.buildActivity(manage_event_dashbord.class, open).setup().get();
        // Each pair is a dashboard view id and the path that the opened document's URL must end
        // with.
        Object[][] documents = {{R.id.Ll_Download_Purchase_OrderPDF, "uploads/orders/PO-1001.pdf"},
                {R.id.Ll_Download_InvoicePdf, "uploads/invoices/INV-1001.pdf"}};
        for (Object[] document : documents) {
            dashboard.findViewById((int) document[0]).performClick();
            Intent viewer = next(dashboard);
            assertEquals(Intent.ACTION_VIEW, viewer.getAction());
            assertTrue(viewer.getDataString(), viewer.getDataString().endsWith((String) document[1]));
        }
        // Earlier toasts are cleared so the wait below only ends on the toast raised by this
        // click.
        ShadowToast.reset();
        dashboard.findViewById(R.id.Ll_Download_Credit_NoTePDF).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Data not found", ShadowToast.getTextOfLatestToast());
    }

    // dashboard entry, the list screen it opens, its list, and a row stored for event 123 (null: a seeded one) it shows.
    static final Object[][] LISTS = {
            {R.id.Ll_exhibitor, manage_exhibitor.class, R.id.rv_manage_exhibitor, "exhibitors",
                    "{event_id:'123', first_name:'Ezra', last_name:'B5exhibitor', business:'Ezra Stands'}", "Ezra B5exhibitor"},
            {R.id.Ll_Speaker_Slot, manage_speaker.class, R.id.rv_manage_speaker, "speakers",
                    "{event_id:'123', first_name:'Sian', last_name:'B5speaker', topic:'Sian talks'}", "Sian B5speaker", "Sian talks"},
            {R.id.Ll_sponsorship, manage_sponsor.class, R.id.rv_manage_sponsor, "sponsors",
                    "{event_id:'123', first_name:'Sol', last_name:'B5sponsor', sponsor_type:'Gold'}", "Sol B5sponsor"},
            {R.id.Ll_visitor, manage_visitor.class, R.id.rv_manage_visitor, "visitors",
                    "{event_id:'123', first_name:'Vera', last_name:'B5visitor', email:'vera.b5@example.com'}", "Vera B5visitor"},
            {R.id.Ll_Manage_Advertiser, manageAdvertiser.class, R.id.rv_manage_advertiser, "advertisers",
                    "{event_id:'123', name:'Ada B5advertiser', advert_size:'Full page'}", "Ada B5advertiser"},
            {R.id.Ll_Manage_Banner_Stand, manage_banner_stand.class, R.id.rv_manage_bannerstand, "banner_stands",
                    "{event_id:'123', name:'Bea B5banner', title:'Bea Banners', description:'By the entrance'}", "Bea B5banner",
                    "By the entrance"},
            {R.id.Ll_application, manage_application.class, R.id.rv_manage_application, "applications",
                    "{event_id:'123', first_name:'AppB5', status:'applicants', category_name:'Innovation of the Year'}", "AppB5"},
            {R.id.Ll_Manage_Shortlists, manage_shortlist.class, R.id.rv_manage_shortlist, "applications",
                    "{event_id:'123', first_name:'ResB5', status:'reserved'}", "ResB5"},
            {R.id.Ll_ManageSemiFinalist, manage_semi_finalist.class, R.id.rv_manage_shortlist, "applications",
                    "{event_id:'123', first_name:'SemiB5', status:'semifinalist'}", "SemiB5"},
            {R.id.Ll_finalist, manage_finalist.class, R.id.rv_manage_finalist, "applications",
                    "{event_id:'123', first_name:'FinB5', status:'finalist'}", "FinB5"},
            {R.id.Ll_Manage_Nomination, manage_nomination.class, R.id.rv_manage_nomination, "nominations",
                    "{event_id:'123', firstname:'NoraB5', lastname:'Nominee'}", "NoraB5"},
            {R.id.Ll_manage_categories, Manage_categories.class, R.id.rv_manage_categories, "award_categories",
                    "{event_id:'123', award_excellence_type_mstr_id:'669', title:'B5 Category', short_name:'B5'}", "B5 Category"},
            {R.id.Ll_About_The_Show, view_business.class, R.id.lv_business, null, null, "Analytical Engines Ltd"},
            {R.id.Ll_Manage_My_Team, Manage_My_Team.class, 0, null, null},
    };

    /**
     * For each LISTS entry, its row is stored first when a table is given. Then the dashboard
     * entry for event 123 is clicked, the started intent is checked for the screen class and id
     * "123", and that screen is built from it. An entry with nothing past index 4, like the team
     * screen, only checks that the screen opens and builds.
     */
    @Test
    public void eachListOfTheDashboardShowsTheEventsRows() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), manage_event_dashbord.class).putExtra("id", "123");
        manage_event_dashbord dashboard = Robolectric.buildActivity(manage_event_dashbord.class, intent).setup().get();
        for (Object[] list : LISTS) {
            if (list[3] != null) {
                server.insert((String) list[3], JsonParser.parseString((String) list[4]).getAsJsonObject());
            }
            dashboard.findViewById((int) list[0]).performClick();
            Intent open = shadowOf(dashboard).getNextStartedActivity();
            assertEquals(((Class<?>) list[1]).getName(), open.getComponent().getClassName());
            assertEquals("123", open.getStringExtra("id"));
            Activity screen = Robolectric.buildActivity(((Class<?>) list[1]).asSubclass(Activity.class), open).setup().get();
            // Texts from index 5 on must all appear. For a RecyclerView the row is found by the
            // name at index 5 and each text is checked within that same row, so a speaker's topic
            // must be on the speaker's own row. Other lists are AdapterViews whose entries must
            // include the text.
            for (Object text : Arrays.copyOfRange(list, 5, list.length)) {
                View rows = screen.findViewById((int) list[2]);
                String name = screen.getClass().getSimpleName() + " shows " + text;
                if (rows instanceof RecyclerView) {
                    View row = awaitValue(name, () -> row((RecyclerView) rows, (String) list[5]));
                    assertTrue(name, shows(row, (String) text));
                } else {
                    awaitValue(name, () -> items((AdapterView<?>) rows).contains(text) ? text : null);
                }
            }
        }
    }

    /**
     * Reads a view's current text; an id that names some other kind of view fails with
     * ClassCastException.
     */
    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * A visitor, an advertiser and an order are stored for event 123 before the upcoming-event
     * screen opens. Its visitor count must equal the number of visitor rows the server holds for
     * event 123, so seeded rows count too, not just the one added here. The to-do rows must show
     * Completed or Pending, the progress bar must read 50, and the order link must open the stored
     * PDF path.
     */
    @Test
    public void eventSummariesShowTheEventItsCountsAndItsToDoList() throws Exception {
        logIn();
        server.insert("visitors", JsonParser.parseString("{event_id:'123', first_name:'Una', last_name:'B5summary'}").getAsJsonObject());
        server.insert("advertisers", JsonParser.parseString("{event_id:'123', name:'Ali B5summary'}").getAsJsonObject());
        server.insert("orders", JsonParser.parseString("{event_id:'123', user_id:'1', order_pdf:'uploads/orders/PO-1003.pdf'}").getAsJsonObject());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), my_upcoming_event.class).putExtra("id", "123");
        my_upcoming_event upcoming = Robolectric.buildActivity(my_upcoming_event.class, intent).setup().get();
        await(() -> text(upcoming, R.id.ev_title).equals("Digital Age Awards"));
        assertEquals("Riverside Suite", text(upcoming, R.id.venue));
        assertEquals("Ada Lovelace", text(upcoming, R.id.contact_name1));
        assertEquals(String.valueOf(server.where("visitors", "event_id", "123").size()), text(upcoming, R.id.Event_Visit1));
        RecyclerView todo = upcoming.findViewById(R.id.rv_todo_upcoming);
        assertTrue(shows(awaitValue("event details to-do", () -> row(todo, "Complete the event details")), "Completed"));
        assertTrue(shows(row(todo, "Sell adverts"), "Completed"));
        assertTrue(shows(row(todo, "Book banner stands"), "Pending"));
        assertEquals(50, ((ProgressBar) upcoming.findViewById(R.id.pb)).getProgress());
        upcoming.findViewById(R.id.tv_purches_order_pdf).performClick();
        assertTrue(next(upcoming).getDataString().endsWith("uploads/orders/PO-1003.pdf"));

        // setClass retargets the same intent in place, so the summary screen gets the same "123"
        // id extra; it must show the same to-do states.
        event_summary summary = Robolectric.buildActivity(event_summary.class, intent.setClass(upcoming, event_summary.class)).setup().get();
        await(() -> text(summary, R.id.ev_title).equals("Digital Age Awards"));
        RecyclerView summaryTodo = summary.findViewById(R.id.rv_todo);
        assertTrue(shows(awaitValue("summary to-do", () -> row(summaryTodo, "Sell adverts")), "Completed"));
        assertTrue(shows(row(summaryTodo, "Book banner stands"), "Pending"));
    }

    /**
     * The first click on the order link opens the seeded PO-1002 path. The order row for event 81
     * and user 1 then has its order_pdf set to empty, so the next click must toast "Data not
     * found" and start nothing. The finally block puts the path back whether or not those checks
     * pass.
     */
    @Test
    public void purchaseOrderPdfOpensTheOrderOrSaysThereIsNone() throws Exception {
        logIn();
        purchase_order_pdf order = Robolectric.buildActivity(purchase_order_pdf.class).setup().get();
        order.findViewById(R.id.tv_purches_order).performClick();
        Intent viewer = next(order);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertTrue(viewer.getDataString().endsWith("uploads/orders/PO-1002.pdf"));

        JsonObject stored = server.first("orders", "event_id", "81", "user_id", "1");
        String pdf = stored.get("order_pdf").getAsString();
        stored.addProperty("order_pdf", "");
        try {
            ShadowToast.reset();
            order.findViewById(R.id.tv_purches_order).performClick();
            await(() -> ShadowToast.getLatestToast() != null);
            assertEquals("Data not found", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(order).getNextStartedActivity());
        } finally {
            stored.addProperty("order_pdf", pdf);
        }
    }

    /**
     * The business drop-down must contain the user's seeded business, with the "Select Business"
     * prompt as its first entry.
     */
    @Test
    public void buySponsorshipOffersTheUsersBusinesses() throws Exception {
        logIn();
        buy_sponsorship buy = Robolectric.buildActivity(buy_sponsorship.class).setup().get();
        AdapterView<?> businesses = buy.findViewById(R.id.Business_name);
        await(() -> items(businesses).contains("Analytical Engines Ltd"));
        assertEquals("Select Business", items(businesses).get(0));
    }

    /**
     * Runs without logging in. Both drop-downs need an adapter before their entries are compared,
     * and each list is led by its prompt. Picking location positions 1 and 4 must set the
     * activity's cat_location to "4" and "6", so the field holds a value other than the picked
     * position.
     */
    @Test
    public void printerRequestKeepsPrintersAndLocationsApart() throws Exception {
        requst_for_printer request = Robolectric.buildActivity(requst_for_printer.class).setup().get();
        AdapterView<?> printers = request.findViewById(R.id.printer), locations = request.findViewById(R.id.spinner_location);
        await(() -> printers.getAdapter() != null && locations.getAdapter() != null);
        assertEquals(Arrays.asList("Select Business", "PrintWorks Manchester", "Docklands Print Co"), items(printers));
        assertEquals(Arrays.asList("Select Location", "Lancashire", "Greater Manchester", "Douglas", "Wales"), items(locations));
        locations.setSelection(1);
        await(() -> "4".equals(request.cat_location));
        locations.setSelection(4);
        await(() -> "6".equals(request.cat_location));
    }

    /**
     * Waits for a request total of 3, then checks the other counts and amounts as the screen
     * formats them, money with two decimal places. The row found by a requester's name must also
     * show the business. The img view opens the franchise registration form, which only has to
     * build without throwing.
     */
    @Test
    public void registrationRequestsShowTheirTotalsAndRowsAndLeadToANewRequest() throws Exception {
        logIn();
        request_registration requests = Robolectric.buildActivity(request_registration.class).setup().get();
        await(() -> text(requests, R.id.tv_total).equals("3"));
        assertEquals("650.00", text(requests, R.id.tv_total_amount));
        assertEquals("1", text(requests, R.id.tv_joined));
        assertEquals("250.00", text(requests, R.id.tv_invited_amount));
        assertEquals("0", text(requests, R.id.tv_already_joined));
        assertTrue(shows(awaitValue("request row", () -> row(requests.findViewById(R.id.rv_requestdata), "Grace")), "Compiler Works"));
        requests.findViewById(R.id.img).performClick();
        Intent open = shadowOf(requests).getNextStartedActivity();
        assertEquals(franchise_request_for_registration.class.getName(), open.getComponent().getClassName());
        Robolectric.buildActivity(franchise_request_for_registration.class, open).setup();
    }
}
