/*
 * Drives the listing screens end to end against the test server: editing and saving a listing,
 * refusing a save that has no keywords, browsing one location and searching it, ticking
 * public-context options, and submitting a requirement form for an order. Screens start from
 * intents built by start, which pairs its arguments into string extras. next waits for a screen to
 * start another activity, checks its class and returns the intent so the following screen can be
 * built from it. Spinners fill from the server, so select waits until the wanted item appears and
 * then selects it. The saving tests confirm each result both on the next screen and in the record
 * that server.first reads back.
 */
package sketch.digital_age_expo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Screen.AddProductScreen;
import sketch.digital_age_expo.Screen.BrowseLocationSingleSelection;
import sketch.digital_age_expo.Screen.EditListing;
import sketch.digital_age_expo.Screen.MyOrderLIst;
import sketch.digital_age_expo.Screen.PurchaseContext;
import sketch.digital_age_expo.Screen.SubmitDetailsForm;
import sketch.digital_age_expo.Screen.Summary_new;
import sketch.digital_age_expo.Utils.Shared_Preference;

/** Editing a listing, browsing a location, a listing's public context, a requirement form. */
public class ListingTest extends ServerTest {

    /** The state a login leaves: the test user of account.json. */
    private static void logIn() {
        // Sets user 1 as logged in and saves that to the preferences; this must happen before any
        // screen is built.
        GlobalClass globalClass = (GlobalClass) RuntimeEnvironment.getApplication();
        globalClass.setId("1");
        globalClass.setLogin_status(true);
        new Shared_Preference(globalClass).savePrefrence();
    }

    private static <T extends Activity> T start(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        // The arguments are taken as key and value pairs, so ("id", "1") adds one extra. An odd
        // count throws on the last key.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent next(Activity activity, Class<?> expected) throws InterruptedException {
        // A one-element array lets the lambda store the intent. getNextStartedActivity removes it
        // from the queue, so the intent taken on the poll that succeeded must be kept.
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(expected.getName(), next[0].getComponent().getClassName());
        return next[0];
    }

    private static void select(Spinner spinner, String item) throws InterruptedException {
        await(() -> {
            // The item is compared with equals against each adapter entry, and the wait returns
            // false until a matching entry has loaded.
            for (int i = 0; i < spinner.getCount(); i++) {
                if (spinner.getItemAtPosition(i).equals(item)) {
                    spinner.setSelection(i);
                    return true;
                }
            }
            return false;
        });
    }

    private static EditListing editListingOne() throws InterruptedException {
        EditListing edit = start(EditListing.class, "id", "1");
        EditText title = edit.findViewById(R.id.business_name_listing);
        // The title is filled once the listing has loaded, and only after that are the spinner
        // choices made, so the loaded values cannot overwrite them.
        await(() -> title.getText().length() > 0);
        select(edit.findViewById(R.id.spinner_primary_category), "Marketing");
        select(edit.findViewById(R.id.spinner_location), "Douglas");
        return edit;
    }

    @Test
    public void editingAListingSavesItAndTheSummaryShowsIt() throws Exception {
        logInByCode("visitor@example.com");
        EditListing edit = editListingOne();
        ((EditText) edit.findViewById(R.id.business_name_listing)).setText("Analytical Engines Group");
        ((EditText) edit.findViewById(R.id.input_phone_no)).setText("01624 000099");
        // These three choices and add_date_time add one opening-hours entry, which is saved as a
        // one-element JSON array in hours.
        select(edit.findViewById(R.id.spinner_day), "Mon");
        select(edit.findViewById(R.id.spinner_time_start), "9:00 am");
        select(edit.findViewById(R.id.spinner_time_end), "2:30 pm");
        edit.findViewById(R.id.add_date_time).performClick();
        edit.findViewById(R.id.save_listing).performClick();

        Summary_new summary = Robolectric.buildActivity(Summary_new.class, next(edit, Summary_new.class)).setup().get();
        TextView title = summary.findViewById(R.id.tv_title);
        await(() -> title.getText().toString().equals("Analytical Engines Group"));
        assertEquals("01624 000099", ((TextView) summary.findViewById(R.id.tv_phone)).getText().toString());
        JsonObject saved = server.first("listings", "id", "1");
        // The labels Marketing and Douglas are saved as ids: primary category 2 and location 3.
        assertEquals("2", saved.get("primary_category_id").getAsString());
        assertEquals("3", saved.get("location_id").getAsString());
        assertEquals("[{\"days\":\"Mon\",\"start_time\":\"9:00 am\",\"end_time\":\"2:30 pm\"}]", saved.get("hours").getAsString());
    }

    @Test
    public void aListingWithoutKeywordsIsNotSent() throws Exception {
        logIn();
        EditListing edit = editListingOne();
        ((EditText) edit.findViewById(R.id.business_name_listing)).setText("Unsaved title");
        ((EditText) edit.findViewById(R.id.edt_keywords)).setText("");
        edit.findViewById(R.id.save_listing).performClick();
        // The toast is checked with no wait, so the keyword check has already run during the
        // click.
        assertEquals("Enter Keywords", ShadowToast.getTextOfLatestToast());
        // Gives any request time to reach the server, then confirms that the title is unchanged
        // and that no screen was started.
        Thread.sleep(300);
        assertNotEquals("Unsaved title", server.first("listings", "id", "1").get("title").getAsString());
        assertNull(shadowOf(edit).getNextStartedActivity());
    }

    private static List<String> titles(ListView list) {
        List<String> titles = new ArrayList<>();
        // getChildCount counts only the rows the ListView has laid out, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return titles;
    }

    @Test
    public void browsingALocationListsItsListingsAndASearchReplacesThem() throws Exception {
        logIn();
        BrowseLocationSingleSelection browse = start(BrowseLocationSingleSelection.class,
                "id", "1", "location", "1", "product", "");
        ListView list = browse.findViewById(R.id.list);
        await(() -> titles(list).equals(List.of("Difference Works")));

        browse.findViewById(R.id.search_button).performClick();
        EditText search = browse.findViewById(R.id.search_service);
        TextView message = browse.findViewById(R.id.textView);
        // No further button is pressed after typing, so the text itself starts the search, and
        // each new search replaces the earlier results.
        search.setText("engines");
        // engines matches nothing, so the message reports 0 results and the list empties.
        await(() -> message.getText().toString().equals("0 results for engines") && titles(list).isEmpty());
        search.setText("design");
        await(() -> message.getText().toString().equals("1 results for design")
                && titles(list).equals(List.of("Difference Works")));
    }

    private static List<CheckBox> checkBoxes(RecyclerView section) throws InterruptedException {
        // Waits for exactly two rows in the section and returns their check boxes in order.
        await(() -> section.getChildCount() == 2);
        return List.of(section.getChildAt(0).findViewById(R.id.ck_field), section.getChildAt(1).findViewById(R.id.ck_field));
    }

    @Test
    public void thePublicContextTickedFromTheSummaryIsWhatTheNextReadShows() throws Exception {
        logIn();
        Summary_new summary = start(Summary_new.class, "id", "1");
        summary.findViewById(R.id.tv_next).performClick();
        Intent toContext = next(summary, PurchaseContext.class);

        PurchaseContext context = Robolectric.buildActivity(PurchaseContext.class, toContext).setup().get();
        List<CheckBox> finance = checkBoxes(context.findViewById(R.id.rv_account_finance));
        assertEquals("Bookkeeping", finance.get(0).getText().toString());
        // Ticking Bookkeeping and continuing starts AddProductScreen with the listing's id 1.
        finance.get(0).performClick();
        context.findViewById(R.id.rl_text).performClick();
        assertEquals("1", next(context, AddProductScreen.class).getStringExtra("id"));

        // The same intent rebuilds the context screen, and the tick states it shows come from the
        // server's saved copy.
        context = Robolectric.buildActivity(PurchaseContext.class, toContext).setup().get();
        finance = checkBoxes(context.findViewById(R.id.rv_account_finance));
        assertTrue(finance.get(0).isChecked());
        assertFalse(finance.get(1).isChecked());
        // Both boxes are toggled, so the first becomes unticked and the second ticked.
        finance.get(0).performClick();
        finance.get(1).performClick();
        context.findViewById(R.id.rl_text).performClick();
        next(context, AddProductScreen.class);

        context = Robolectric.buildActivity(PurchaseContext.class, toContext).setup().get();
        finance = checkBoxes(context.findViewById(R.id.rv_account_finance));
        assertFalse(finance.get(0).isChecked());
        assertTrue(finance.get(1).isChecked());
    }

    @Test
    public void aRequirementFormSendsEachQuestionsOwnAnswerForTheOrder() throws Exception {
        logIn();
        SubmitDetailsForm form = start(SubmitDetailsForm.class, "type_id", "1", "id", "B8-ORDER-1");
        LinearLayout text = form.findViewById(R.id.ll_text);
        LinearLayout radio = form.findViewById(R.id.ll_radio);
        LinearLayout checkbox = form.findViewById(R.id.ll_checkbox);
        // Rows are built from the form's questions. Children 1 and 3 of the text layout are the
        // EditTexts, cast below.
        await(() -> text.getChildCount() == 4 && radio.getChildCount() == 3 && checkbox.getChildCount() == 2);
        ((EditText) text.getChildAt(1)).setText("Babbage & Co");
        ((EditText) text.getChildAt(3)).setText("Ada at the works");
        // Radio child 1 saves as Gloss and check box child 1 as Rounded corners.
        radio.getChildAt(1).performClick();
        checkbox.getChildAt(1).performClick();
        form.findViewById(R.id.tv_save).performClick();

        MyOrderLIst orders = Robolectric.buildActivity(MyOrderLIst.class, next(form, MyOrderLIst.class)).setup().get();
        assertEquals("Order: B8-ORDER-1", ((TextView) orders.findViewById(R.id.tv_order_id)).getText().toString());
        Map<String, String> answers = new HashMap<>();
        // The requirement is stored as a JSON array string of objects, each with an id and, when
        // answered, an answer.
        String requirement = server.first("requirements", "order_id", "B8-ORDER-1").get("requirement").getAsString();
        for (JsonElement e : JsonParser.parseString(requirement).getAsJsonArray()) {
            JsonObject answer = e.getAsJsonObject();
            // A question with no answer is stored as a null value, so containsKey can tell it
            // apart from a missing question.
            answers.put(answer.get("id").getAsString(), answer.has("answer") ? answer.get("answer").getAsString() : null);
        }
        // Map.of rejects null values, so this comparison throws if any of questions 1, 2, 3 or 5
        // has no answer. That is why question 4 is checked apart from the others.
        assertEquals(Map.of("1", "Babbage & Co", "2", "Gloss", "3", "Rounded corners", "5", "Ada at the works"),
                Map.of("1", answers.get("1"), "2", answers.get("2"), "3", answers.get("3"), "5", answers.get("5")));
        // Question 4 is sent without an answer.
        assertTrue(answers.containsKey("4"));
        assertNull(answers.get("4"));
    }
}
