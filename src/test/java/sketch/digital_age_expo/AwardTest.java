/*
 * Drives the award screens through Robolectric against the test server that ServerTest provides,
 * checking what each list shows and which screen each button starts. Each test builds one activity
 * with setup(), waits until its RecyclerView has an adapter because the data arrives after setup
 * returns, and then reads rows through the row and text helpers from AwardApplicationTest. Tests
 * that need a signed-in user call login before the activity is built, so the screen starts as that
 * user. The quick-apply test also reads back what the server stored, so it checks the saved
 * records as well as the screen's response.
 */
package sketch.digital_age_expo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static sketch.digital_age_expo.AwardApplicationTest.login;
import static sketch.digital_age_expo.AwardApplicationTest.row;
import static sketch.digital_age_expo.AwardApplicationTest.startedClass;
import static sketch.digital_age_expo.AwardApplicationTest.text;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import sketch.digital_age_expo.Screen.HomeScreen;

/** The award categories, my nominations, the judges, quick apply and the sponsors. */
public class AwardTest extends ServerTest {

    @Test
    public void theCategoriesAreListedByExcellenceTypeAndLeadOn() throws Exception {
        login("1");
        categors_award_names screen = Robolectric.buildActivity(categors_award_names.class).setup().get();
        RecyclerView firm = screen.findViewById(R.id.rv_Firm_Excellence_Awards);
        RecyclerView individual = screen.findViewById(R.id.rv_Individual_Excellence_Awards);
        // Both lists are filled from the server after setup returns. Counts and rows are read only
        // once both adapters are attached, because reading earlier would meet a null adapter.
        await(() -> firm.getAdapter() != null && individual.getAdapter() != null);
        assertEquals("Firm Excellence Awards", text(screen, R.id.tv_address1));
        assertEquals("Individual Excellence Awards", text(screen, R.id.tv_address2));
        // The firm list holds three categories. Row 1 is the one whose three buttons are exercised
        // below.
        assertEquals(3, firm.getAdapter().getItemCount());
        assertEquals("Young Digital Professional", text(row(individual, 0), R.id.Excellencecategorydata));

        View business = row(firm, 1);
        assertEquals("Digital Business of the Year", text(business, R.id.Excellencecategorydata));
        business.findViewById(R.id.tv_apply_now).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue of started activities,
        // so each later check sees only the starts that follow it.
        Intent apply = shadowOf(screen).getNextStartedActivity();
        assertEquals(Eligibility.class.getName(), apply.getComponent().getClassName());
        // Apply now passes the row's category id as the category_id extra, which is 202 for this
        // row.
        assertEquals("202", apply.getStringExtra("category_id"));
        // Nominate and Sponsor on the same row each start a different screen.
        business.findViewById(R.id.tv_nomination).performClick();
        assertEquals(nomination_form.class.getName(), startedClass(screen));
        business.findViewById(R.id.tv_sponsor_button).performClick();
        assertEquals(spownser_now.class.getName(), startedClass(screen));
    }

    @Test
    public void myNominationsAreListed() throws Exception {
        login("1");
        view_my_nomination screen = Robolectric.buildActivity(view_my_nomination.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_view_my_nomination);
        await(() -> list.getAdapter() != null);
        // User 1 has two nominations. The first row's category, first name and business fields are
        // checked.
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("Innovation of the Year", text(first, R.id.Category));
        assertEquals("Frances", text(first, R.id.tv_First_Name));
        assertEquals("Optimising Compilers", text(first, R.id.tv_Business));
    }

    @Test
    public void theJudgesAreListedWithMoreAboutEach() throws Exception {
        // Runs without a login.
        our_judges screen = Robolectric.buildActivity(our_judges.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_our_judges);
        // Waits for a non-empty list, not only an attached adapter, because row 0 is read next.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        View first = row(list, 0);
        assertEquals("Margaret Hamilton", text(first, R.id.tv_name));
        first.findViewById(R.id.tv_read_more).performClick();
        Intent more = shadowOf(screen).getNextStartedActivity();
        assertEquals(more_info_about_judges.class.getName(), more.getComponent().getClassName());
        // The captured intent is replayed to build the details screen, so its extras carry the
        // judge that was clicked; that judge's name and position must show.
        more_info_about_judges about = Robolectric.buildActivity(more_info_about_judges.class, more).setup().get();
        assertEquals("Margaret Hamilton", text(about, R.id.tv_name));
        assertEquals("Head of Software", text(about, R.id.tv_position));
    }

    @Test
    public void quickApplySubmitsAnApplication() throws Exception {
        login("357992");
        quick_apply form = Robolectric.buildActivity(quick_apply.class).setup().get();
        ((EditText) form.findViewById(R.id.First_name)).setText("Hedy");
        ((EditText) form.findViewById(R.id.Last_Name)).setText("Lamarr");
        ((EditText) form.findViewById(R.id.email)).setText("hedy@example.com");
        ((EditText) form.findViewById(R.id.Organization_Name)).setText("Frequency Hopping Co");
        ((EditText) form.findViewById(R.id.Post_Code_of_the_nominees)).setText("IM2 4NR");
        ((EditText) form.findViewById(R.id.City)).setText("Douglas");
        ((EditText) form.findViewById(R.id.Post_Coded)).setText("IM1 2AB");
        // A successful submit shows a toast and then starts HomeScreen.
        form.findViewById(R.id.tv_submit).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Your application has been submitted", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeScreen.class.getName(), startedClass(form));

        // server.first looks up a stored record by field and value pairs. The application is filed
        // under event 1 and category 202 with status applicants, though this test types in no
        // category.
        JsonObject application = server.first("applications", "user_id", "357992", "event_id", "1", "category_id", "202");
        assertEquals("applicants", application.get("status").getAsString());
        assertEquals("Frequency Hopping Co", application.get("business").getAsString());
        assertEquals("hedy@example.com", application.get("email").getAsString());
        // The city and organisation postcode typed into the form are stored on the user's award
        // profile for the event.
        JsonObject profile = server.first("award_profiles", "user_id", "357992", "event_id", "1");
        assertEquals("Douglas", profile.get("city").getAsString());
        assertEquals("IM1 2AB", profile.get("org_postcode").getAsString());
    }

    @Test
    public void theSponsorshipOptionsShowTheAwardSponsors() throws Exception {
        spownser_now sponsorNow = Robolectric.buildActivity(spownser_now.class).setup().get();
        sponsorNow.findViewById(R.id.tv_sponsorship_options).performClick();
        // The intent started by the sponsorship options button is replayed to build
        // View_sponsorship_options.
        Intent options = shadowOf(sponsorNow).getNextStartedActivity();
        View_sponsorship_options screen = Robolectric.buildActivity(View_sponsorship_options.class, options).setup().get();
        RecyclerView keyEvent = screen.findViewById(R.id.rv_Key_Event_Sponsors);
        await(() -> keyEvent.getAdapter() != null);
        // Both section headers are checked, but rows are read only from the key event list.
        assertEquals("Key Event Sponsors", text(screen, R.id.tv_address2));
        assertEquals("Analytical Engines Ltd", text(row(keyEvent, 0), R.id.tv_title));
        assertEquals("Category Sponsors", text(screen, R.id.tv_address));
    }
}
