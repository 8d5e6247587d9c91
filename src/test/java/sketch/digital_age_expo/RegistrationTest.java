/*
 * Fills each registration form the way a user would, through its text fields, drop-downs and
 * agreement box, then submits it. Each test checks the toast and the row the server then holds,
 * found by the e-mail typed in. fill, choose and agree set the form up, toast waits for the latest
 * message, and stored reads one column of a saved row. Forms that must refuse an unticked
 * agreement are submitted once before agree, and toasts are reset between submits so the second
 * message is read fresh.
 */
package sketch.digital_age_expo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Screen.HomeScreen;
import sketch.digital_age_expo.Utils.Shared_Preference;

/** The registrations for the event, with their drop-downs, each stored by the stand-in. */
public class RegistrationTest extends ServerTest {

    /**
     * Same set-up as OrganiserTest.logIn: user "1" is marked logged in and saved, and the tests
     * below expect "1" as the stored user_id.
     */
    private static void logIn() {
        GlobalClass globalClass = (GlobalClass) RuntimeEnvironment.getApplication();
        globalClass.setId("1");
        globalClass.setLogin_status(true);
        new Shared_Preference(globalClass).savePrefrence();
    }

    /** Types into the form's fields: id, text, id, text, ... */
    private static void fill(Activity form, Object... idsAndTexts) {
        // Steps two at a time through id and text pairs; an odd count fails with
        // ArrayIndexOutOfBoundsException at the last id.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) form.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    /**
     * Ticks the agreement box by its id, so any form passed here must contain cb_read_agreement.
     */
    private static void agree(Activity form) {
        ((CheckBox) form.findViewById(R.id.cb_read_agreement)).setChecked(true);
    }

    /**
     * Reads entries through toString, giving an empty list until the spinner has an adapter.
     */
    private static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            items.add(spinner.getAdapter().getItem(i).toString());
        }
        return items;
    }

    /** Waits for the drop-down's list, then picks the item that starts with the text, as a user would. */
    private static void choose(Activity form, int spinnerId, String item) throws InterruptedException {
        // at[0] stays -1 until the list has loaded and holds a match. The loop does not stop at
        // the first hit, so when several items start with the text the last of them is picked.
        Spinner spinner = form.findViewById(spinnerId);
        int[] at = {-1};
        await(() -> {
            List<String> items = items(spinner);
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i).startsWith(item)) {
                    at[0] = i;
                }
            }
            return at[0] >= 0;
        });
        // Idling the main looper runs the selection listener now, so the form holds the choice
        // before the test submits.
        spinner.setSelection(at[0]);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * ShadowToast keeps the latest toast until reset, so after a second submit the caller must
     * reset first or this returns the old message at once.
     */
    private static String toast() throws InterruptedException {
        await(() -> ShadowToast.getLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Fails with NullPointerException when the row lacks the key; getAsString also turns a stored
     * number into its text.
     */
    private static String stored(JsonObject row, String key) {
        return row.get(key).getAsString();
    }

    /**
     * Submitting before the agreement is ticked must raise a toast and store no visitor row for
     * that e-mail. After agreeing, the row must carry the logged-in user's id and the chosen
     * referrer.
     */
    @Test
    public void visitorRegistersToAttend() throws Exception {
        logIn();
        Register_to_attend_as_Visitor form = Robolectric.buildActivity(Register_to_attend_as_Visitor.class).setup().get();
        fill(form, R.id.et_first_name, "Mary", R.id.et_last_name, "Somerville", R.id.et_job_title, "Author",
                R.id.et_company_name, "Connexion", R.id.et_mobile, "07700900101", R.id.et_email, "mary@example.com");
        choose(form, R.id.getrefrance, "LinkedIn");
        form.findViewById(R.id.btn_register).performClick();
        assertEquals("Please accept the agreement", toast());
        assertNull(server.first("visitors", "email", "mary@example.com"));
        agree(form);
        ShadowToast.reset();
        form.findViewById(R.id.btn_register).performClick();
        assertEquals("You are registered as a visitor", toast());

        JsonObject row = server.first("visitors", "email", "mary@example.com");
        assertEquals("Mary", stored(row, "first_name"));
        assertEquals("1", stored(row, "user_id"));
        assertEquals("LinkedIn", stored(row, "visitor_referrer_from"));
    }

    /**
     * Runs without logging in. The speaker row is looked up by e-mail together with event_id
     * "852", and the referrer must be saved both by name and as referral_mstr_id "3"; a
     * questionnaire screen must be started next.
     */
    @Test
    public void speakerRegistersAndIsShownTheQuestionnaire() throws Exception {
        Speakers_Registration form = Robolectric.buildActivity(Speakers_Registration.class).setup().get();
        fill(form, R.id.et_first_name, "Barbara", R.id.et_last_name, "Liskov", R.id.et_job_title, "Professor",
                R.id.et_company_name, "MIT", R.id.et_mobile, "07700900102", R.id.et_email, "barbara@example.com");
        choose(form, R.id.getrefrance, "Twitter");
        agree(form);
        form.findViewById(R.id.btn_register).performClick();
        assertEquals("Thank you for registering as a speaker", toast());
        assertEquals(SpeakerquestionnairesAbout.class.getName(),
                shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        JsonObject row = server.first("speakers", "email", "barbara@example.com", "event_id", "852");
        assertEquals("Liskov", stored(row, "last_name"));
        assertEquals("Twitter", stored(row, "speaker_referrer_from"));
        assertEquals("3", stored(row, "referral_mstr_id"));
    }

    /**
     * The free-ticket view is taken at the same index as the speaker's name, so the two row lists
     * must come back in the same order. The intent it starts carries the speaker into the guest
     * form, whose stored row must have speaker_id "2".
     */
    @Test
    public void aSpeakersGuestRegistersFromTheSpeakersCard() throws Exception {
        logIn();
        out_speekar speakers = Robolectric.buildActivity(out_speekar.class).setup().get();
        List<View> names = SpeakersAndLinksTest.rows(speakers, R.id.recycler, R.id.name);
        List<View> tickets = SpeakersAndLinksTest.rows(speakers, R.id.recycler, R.id.tv_free_ticket);
        tickets.get(SpeakersAndLinksTest.texts(names).indexOf("Alan Turing")).performClick();
        Intent toForm = shadowOf(speakers).getNextStartedActivity();

        Speaker_Guest_Registration form = Robolectric.buildActivity(Speaker_Guest_Registration.class, toForm).setup().get();
        fill(form, R.id.et_first_name, "Joan", R.id.et_last_name, "Clarke", R.id.et_job_title, "Analyst",
                R.id.et_company_name, "Hut 8", R.id.et_mobile, "07700900103", R.id.et_email, "joan@example.com");
        choose(form, R.id.getrefrance, "Word of mouth");
        agree(form);
        form.findViewById(R.id.btn_register).performClick();
        assertEquals("You are registered as the speaker's guest", toast());

        JsonObject row = server.first("speaker_guests", "email", "joan@example.com");
        assertEquals("2", stored(row, "speaker_id"));
        assertEquals("Word of mouth", stored(row, "visitor_referrer_from"));
    }

    /**
     * Follows the same refuse-then-accept flow as the visitor form; the company field is stored as
     * business.
     */
    @Test
    public void sponsorRegisters() throws Exception {
        logIn();
        SponsorsRegistration form = Robolectric.buildActivity(SponsorsRegistration.class).setup().get();
        fill(form, R.id.et_first_name, "Radia", R.id.et_last_name, "Perlman", R.id.et_job_title, "Fellow",
                R.id.et_company_name, "Spanning Trees", R.id.et_mobile, "07700900104", R.id.et_email, "radia@example.com");
        choose(form, R.id.getrefrance, "Search engine");
        form.findViewById(R.id.btn_register).performClick();
        assertEquals("Please accept the agreement", toast());
        agree(form);
        ShadowToast.reset();
        form.findViewById(R.id.btn_register).performClick();
        assertEquals("Thank you for registering as a sponsor", toast());

        JsonObject row = server.first("sponsors", "email", "radia@example.com");
        assertEquals("Spanning Trees", stored(row, "business"));
        assertEquals("Search engine", stored(row, "visitor_referrer_from"));
    }

    /**
     * Fills the exhibitor fields that RequestToExhibit and book_stand share with fixed values,
     * leaving the e-mail to the caller so each test finds its own row.
     */
    private static void fillExhibitor(Activity form, String email) {
        fill(form, R.id.et_first_name, "Frances", R.id.et_last_name, "Allen", R.id.et_Position, "Director",
                R.id.et_Business, "Optimising Ltd", R.id.et_mobile, "07700900105", R.id.et_email, email);
    }

    /**
     * The stand picked in the drop-down must be stored as both stand_id "2" and its name, with the
     * referrer under referrer_from and user "1".
     */
    @Test
    public void requestToExhibitSendsTheChosenStand() throws Exception {
        logIn();
        RequestToExhibit form = Robolectric.buildActivity(RequestToExhibit.class).setup().get();
        fillExhibitor(form, "frances@example.com");
        choose(form, R.id.getstandsize, "Shell scheme 3m x 2m");
        choose(form, R.id.get_Referrer, "E-mail newsletter");
        form.findViewById(R.id.btn_Exhibitor).performClick();
        assertEquals("Please accept the agreement", toast());
        agree(form);
        ShadowToast.reset();
        form.findViewById(R.id.btn_Exhibitor).performClick();
        assertEquals("Your request to exhibit has been received", toast());

        JsonObject row = server.first("exhibitors", "email", "frances@example.com");
        assertEquals("2", stored(row, "stand_id"));
        assertEquals("Shell scheme 3m x 2m", stored(row, "stand_name"));
        assertEquals("E-mail newsletter", stored(row, "referrer_from"));
        assertEquals("1", stored(row, "user_id"));
    }

    /**
     * The request path stores stand_id "1" for the 2m x 2m stand. The same form then buys a
     * pictured stand: its radio button is found by its text and the e-mail is changed so a new row
     * is stored. Buy must then start an ACTION_VIEW checkout link ending in that new row's id, and
     * the row must have stand_id "3".
     */
    @Test
    public void bookStandRequestsAStandOrBuysThePictured() throws Exception {
        logIn();
        book_stand form = Robolectric.buildActivity(book_stand.class).setup().get();
        fillExhibitor(form, "stand@example.com");
        choose(form, R.id.getstandsize, "Shell scheme 2m x 2m");
        choose(form, R.id.get_Referrer, "Search engine");
        agree(form);
        form.findViewById(R.id.btn_Exhibitor).performClick();
        assertEquals("Your request to exhibit has been received", toast());
        assertEquals("1", stored(server.first("exhibitors", "email", "stand@example.com"), "stand_id"));
        assertEquals("1", stored(server.first("exhibitors", "email", "stand@example.com"), "user_id"));

        List<View> stands = SpeakersAndLinksTest.rows(form, R.id.rv_getStandSizeWithImage, R.id.btn_radio);
        stands.get(SpeakersAndLinksTest.texts(stands).indexOf("Corner stand 3m x 3m")).performClick();
        fill(form, R.id.et_email, "buystand@example.com");
        form.findViewById(R.id.btn_Buy_Stand).performClick();
        Intent[] checkout = new Intent[1];
        await(() -> (checkout[0] = shadowOf(form).getNextStartedActivity()) != null);
        JsonObject row = server.first("exhibitors", "email", "buystand@example.com");
        assertEquals(Intent.ACTION_VIEW, checkout[0].getAction());
        assertEquals("https://showcase.example/checkout?exhibitor_id=" + stored(row, "id"), checkout[0].getDataString());
        assertEquals("3", stored(row, "stand_id"));
        assertEquals("1", stored(row, "user_id"));
    }

    /**
     * With event id "1", both drop-downs must load, and each list starts with its prompt.
     */
    @Test
    public void becomeSponsorShowsTheSponsorTypesAndOptions() throws Exception {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BecomeSponsor.class).putExtra("id", "1");
        BecomeSponsor screen = Robolectric.buildActivity(BecomeSponsor.class, intent).setup().get();
        Spinner types = screen.findViewById(R.id.sponsor_type);
        Spinner options = screen.findViewById(R.id.Business_name);
        await(() -> types.getAdapter() != null && options.getAdapter() != null);
        assertEquals(Arrays.asList("Select a Sponsorship", "Headline sponsor", "Seminar theatre sponsor",
                "Networking lounge sponsor"), items(types));
        assertEquals(Arrays.asList("Select Business", "Logo on all event signage", "Keynote introduction"), items(options));
    }

    /**
     * Camera and storage permissions are granted first so the form does not stop at a permission
     * request. Submitting must open the home screen and toast thanks; with no picture chosen, the
     * stored image is an empty string.
     */
    @Test
    public void judgeApplicationIsSentAndLeadsHome() throws Exception {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        become_judge_form form = Robolectric.buildActivity(become_judge_form.class).setup().get();
        fill(form, R.id.First_Name, "Shafi", R.id.Last_Name, "Goldwasser", R.id.Email, "shafi@example.com",
                R.id.Mobile, "07700900106", R.id.Business, "Proofs Ltd", R.id.Position, "Professor",
                R.id.Profile_Summary, "Cryptographer");
        form.findViewById(R.id.tv_submit).performClick();
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(form).getNextStartedActivity()) != null);
        assertEquals(HomeScreen.class.getName(), next[0].getComponent().getClassName());
        assertEquals("Thank you for applying to be a judge", toast());

        JsonObject row = server.first("judges", "email", "shafi@example.com");
        assertEquals("Goldwasser", stored(row, "last_name"));
        assertEquals("Cryptographer", stored(row, "description"));
        assertEquals("", stored(row, "image"));
    }

    /**
     * Choosing "Select" picks the stand drop-down's prompt, so the request is sent with no stand
     * and stand_id is stored empty.
     */
    @Test
    public void anExhibitorRequestWithNoStandChosenIsSentWithoutOne() throws Exception {
        logIn();
        RequestToExhibit form = Robolectric.buildActivity(RequestToExhibit.class).setup().get();
        fillExhibitor(form, "nostand@example.com");
        choose(form, R.id.get_Referrer, "LinkedIn");
        choose(form, R.id.getstandsize, "Select");
        agree(form);
        form.findViewById(R.id.btn_Exhibitor).performClick();
        assertEquals("Your request to exhibit has been received", toast());
        assertEquals("", stored(server.first("exhibitors", "email", "nostand@example.com"), "stand_id"));
    }
}
