/*
 * Robolectric tests that walk through an award application: entering the awards, the profile,
 * eligibility, responses, images, documents, the trophy and the preview. Each test logs in, builds
 * a screen with the Intent its caller would send, and waits with await for server replies.
 * Outcomes are checked in the screen's views, in the next Intent it starts, and in records read
 * back from the test server through server.first. The static helpers are shared with other tests,
 * and the Documents provider stands in for the system picker's name lookup.
 */
package sketch.digital_age_expo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.OpenableColumns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;

/** Entering the awards and the steps of an application, each started with the Intent its caller sends. */
public class AwardApplicationTest extends ServerTest {

    /** Logs the user in as the screens load it (they reload the saved login). */
    static void login(String userId) {
        // Sets the id and login flag on the app's GlobalClass, then saves them so screens that
        // reload preferences see user userId. Call it before building the activity.
        GlobalClass globalClass = (GlobalClass) RuntimeEnvironment.getApplication();
        globalClass.setId(userId);
        globalClass.setLogin_status(true);
        new Shared_Preference(globalClass).savePrefrence();
    }

    /** The Intent a step of the application is started with. */
    static Intent step(Class<? extends Activity> screen, String categoryId) {
        // manx_document shows the "40" percentCompleted value as it is received.
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("category_id", categoryId).putExtra("percentCompleted", "40");
    }

    /** Row i of a list, made and bound by the list's own adapter. */
    @SuppressWarnings("unchecked")
    static View row(RecyclerView list, int i) {
        // The cast is needed because getAdapter returns a wildcard type. Creating and binding a
        // holder directly yields row i even when the RecyclerView has not laid out any rows.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        return holder.itemView;
    }

    static String text(View parent, int id) {
        // Throws ClassCastException if the view with that id is not a TextView.
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity screen, int id) {
        // Looks through the whole window, including views inside included layouts.
        return text(screen.getWindow().getDecorView(), id);
    }

    static String startedClass(Activity from) {
        // getNextStartedActivity removes the Intent it returns, so successive calls see successive
        // starts. If nothing was started, it returns null and this throws.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    static JsonObject application(String userId, String categoryId) {
        // Returns null when the user has no application in that category for event "1".
        return server.first("applications", "user_id", userId, "event_id", "1", "category_id", categoryId);
    }

    @Test
    public void enterTheAwardSplitsTheCategoriesAndLeadsToTheSteps() throws Exception {
        login("1");
        enter_the_aword screen = Robolectric.buildActivity(enter_the_aword.class).setup().get();
        RecyclerView eligible = screen.findViewById(R.id.rv_eligble_cat);
        await(() -> eligible.getAdapter() != null && !text(screen, R.id.tv_eligible).isEmpty());
        // Four eligible categories, one not eligible, and one opted out.
        assertEquals("4", text(screen, R.id.tv_eligible));
        assertEquals("1", text(screen, R.id.tv_not_eligble_cat));
        assertEquals("1", text(screen, R.id.tv_opted_out_cat));
        RecyclerView notEligible = screen.findViewById(R.id.rv_not_eligible_cat);
        await(() -> notEligible.getAdapter() != null);
        assertEquals("Large Employer of the Year", text(row(notEligible, 0), R.id.title));

        View startUp = row(eligible, 0);
        assertEquals("Start-up of the Year", text(startUp, R.id.tv_title));
        ((ViewGroup) startUp.findViewById(R.id.bt_actions3)).getChildAt(0).performClick();
        Intent apply = shadowOf(screen).getNextStartedActivity();
        assertEquals(apply_now_for_aword.class.getName(), apply.getComponent().getClassName());
        assertEquals("201", apply.getStringExtra("category_id"));
        ((ViewGroup) startUp.findViewById(R.id.Upload_Supporting_Documents)).getChildAt(0).performClick();
        Intent documents = shadowOf(screen).getNextStartedActivity();
        assertEquals(manx_document.class.getName(), documents.getComponent().getClassName());
        assertEquals("201", documents.getStringExtra("category_id"));

        screen.findViewById(R.id.Ll_view_my_nomination).performClick();
        assertEquals(view_my_nomination.class.getName(), startedClass(screen));
        screen.findViewById(R.id.Ll_update_profile).performClick();
        assertEquals(update_aword_profile.class.getName(), startedClass(screen));
        screen.findViewById(R.id.ll_edit_my_eligibility).performClick();
        assertEquals(Eligibility.class.getName(), startedClass(screen));
    }

    @Test
    public void applyNowSavesTheProfileStartsTheApplicationAndGoesToEligibility() throws Exception {
        login("1");
        // Category 204 is carried from the application form into the Eligibility step.
        apply_now_for_aword form = Robolectric.buildActivity(apply_now_for_aword.class, step(apply_now_for_aword.class, "204")).setup().get();
        // Waits for the saved profile to load, so the submit sends loaded values as well as the
        // edited city.
        await(() -> text(form, R.id.First_name).equals("Ada") && text(form, R.id.post_code_valid).contains("IM"));
        ((EditText) form.findViewById(R.id.city)).setText("Port Erin");
        form.findViewById(R.id.tv_submits).performClick();

        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(Eligibility.class.getName(), next.getComponent().getClassName());
        assertEquals("204", next.getStringExtra("category_id"));
        await(() -> application("1", "204") != null);
        assertEquals("in_progress", application("1", "204").get("status").getAsString());
        assertEquals("Port Erin", server.first("award_profiles", "user_id", "1", "event_id", "1").get("city").getAsString());
        // The gender value was not edited, so it being saved shows the loaded profile was sent
        // back in full.
        assertEquals("female", server.first("award_profiles", "user_id", "1", "event_id", "1").get("gender").getAsString());
    }

    @Test
    public void anUpdatedProfileIsWhatThePreviewShows() throws Exception {
        login("1");
        update_aword_profile form = Robolectric.buildActivity(update_aword_profile.class).setup().get();
        await(() -> text(form, R.id.First_name).equals("Ada"));
        ((EditText) form.findViewById(R.id.job_title)).setText("Chief Engineer");
        ((EditText) form.findViewById(R.id.home_address)).setText("3 Quay Road");
        ((EditText) form.findViewById(R.id.email)).setText("ada@engines.example");
        form.findViewById(R.id.tv_submits).performClick();
        // The next screen is started on click, before the server has saved. The following await
        // waits for that save.
        assertEquals(enter_the_aword.class.getName(), startedClass(form));
        await(() -> "Chief Engineer".equals(server.first("award_profiles", "user_id", "1", "event_id", "1").get("job_title").getAsString()));

        Preview_application preview = Robolectric.buildActivity(Preview_application.class, step(Preview_application.class, "205")).setup().get();
        await(() -> text(preview, R.id.job_title).equals("Chief Engineer"));
        assertEquals("3 Quay Road", text(preview, R.id.home_address));
        assertEquals("ada@engines.example", server.first("award_profiles", "user_id", "1", "event_id", "1").get("email").getAsString());
    }

    @Test
    public void thePreviewShowsTheAnswersAndRefusesACategoryNotStarted() throws Exception {
        login("1");
        Preview_application preview = Robolectric.buildActivity(Preview_application.class, step(Preview_application.class, "205")).setup().get();
        RecyclerView eligibilityAnswers = preview.findViewById(R.id.rv_responceq);
        await(() -> eligibilityAnswers.getAdapter() != null && text(preview, R.id.First_name).equals("Ada"));
        assertEquals("Answer :Yes", text(row(eligibilityAnswers, 0), R.id.answer));
        // Row 3 holds a numeric answer, shown with the same "Answer :" prefix as the others.
        assertEquals("Answer :6", text(row(eligibilityAnswers, 3), R.id.answer));

        preview.findViewById(R.id.tv_submit).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("You have not started an application in this category", ShadowToast.getTextOfLatestToast());
        // A category with no application sends the user back to the award list and creates nothing
        // on the server.
        assertEquals(enter_the_aword.class.getName(), startedClass(preview));
        assertNull(application("1", "205"));
    }

    @Test
    public void anAnswerSavedInTheResponsesIsInThePreviewAndIsSubmitted() throws Exception {
        // A different user from the other tests, with an application in category 202.
        login("357990");
        Eligibility eligibility = Robolectric.buildActivity(Eligibility.class, step(Eligibility.class, "202")).setup().get();
        await(() -> button(eligibility.findViewById(R.id.Ll_layout)) != null);
        button(eligibility.findViewById(R.id.Ll_layout)).performClick();
        Intent toResponses = shadowOf(eligibility).getNextStartedActivity();
        assertEquals(responce_eqsions.class.getName(), toResponses.getComponent().getClassName());
        // The responses screen is built from the very Intent Eligibility started, so it gets
        // whatever extras Eligibility passes on.
        responce_eqsions responses = Robolectric.buildActivity(responce_eqsions.class, toResponses).setup().get();
        ViewGroup form = responses.findViewById(R.id.Ll_layout);
        // The form is built from server questions, and fields are found by their tag; the field
        // tagged "3" must exist before it is filled in.
        await(() -> form.findViewWithTag("3") != null);
        ((EditText) form.findViewWithTag("3")).setText("We moved every order online.");
        button(form).performClick();
        Intent next = shadowOf(responses).getNextStartedActivity();
        assertEquals(manx_logo.class.getName(), next.getComponent().getClassName());
        assertEquals("202", next.getStringExtra("category_id"));
        await(() -> application("357990", "202") != null);

        Preview_application preview = Robolectric.buildActivity(Preview_application.class, step(Preview_application.class, "202")).setup().get();
        RecyclerView answers = preview.findViewById(R.id.eligiblity_answers);
        await(() -> answers.getAdapter() != null);
        assertEquals("Answer :We moved every order online.", text(row(answers, 0), R.id.answer));
        preview.findViewById(R.id.tv_submit).performClick();
        // Submitting from the preview changes the application's status to "applicants".
        await(() -> application("357990", "202").get("status").getAsString().equals("applicants"));
    }

    /** The form's own button (not one of its radio buttons). */
    private static Button button(ViewGroup group) {
        // Searches depth first. RadioButton and CheckBox extend Button through CompoundButton, so
        // they are skipped. It returns null until the form has been built, which the awaits rely
        // on.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof Button && !(child instanceof CompoundButton)) {
                return (Button) child;
            }
            Button found = child instanceof ViewGroup ? button((ViewGroup) child) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void avImagesUploadsAChosenImageAndListsIt() throws Exception {
        login("1");
        responce_eqsions responses = Robolectric.buildActivity(responce_eqsions.class, step(responce_eqsions.class, "201")).setup().get();
        // Opening the responses screen stores application id 13515 in the default preferences,
        // which both av_images and manx_document read when they start.
        await(() -> "13515".equals(PreferenceManager.getDefaultSharedPreferences(responses).getString("application_id", "")));

        av_images images = Robolectric.buildActivity(av_images.class, step(av_images.class, "201")).setup().get();
        RecyclerView list = images.findViewById(R.id.rv_product_list);
        await(() -> list.getAdapter() != null);
        int before = list.getAdapter().getItemCount();
        images.findViewById(R.id.tv_submitss).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Please choose an image", ShadowToast.getTextOfLatestToast());
        // Drops the Intents from the refused submit, so the next getNextStartedActivity returns
        // the Intent from the successful one.
        shadowOf(images).clearNextStartedActivities();

        Uri picked = Uri.parse("content://media/picked/1");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // A 2x2 PNG is registered as the content of the URI, and onActivityResult is then called
        // directly with request code 1 instead of going through the picker.
        shadowOf(images.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        images.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picked));
        ((EditText) images.findViewById(R.id.rd_av_imagetext)).setText("Our stand at the expo");
        images.findViewById(R.id.tv_submitss).performClick();
        Intent next = shadowOf(images).getNextStartedActivity();
        assertEquals(View_your_Trophy.class.getName(), next.getComponent().getClassName());
        assertEquals("201", next.getStringExtra("category_id"));
        await(() -> server.first("award_images", "application_id", "13515", "title", "Our stand at the expo") != null);

        av_images again = Robolectric.buildActivity(av_images.class, step(av_images.class, "201")).setup().get();
        RecyclerView listed = again.findViewById(R.id.rv_product_list);
        await(() -> listed.getAdapter() != null);
        // The new image is appended, so it sits at index before, the old count.
        assertEquals(before + 1, listed.getAdapter().getItemCount());
        assertEquals("Our stand at the expo", text(row(listed, before), R.id.title));
        // manx_document asks for the same "getAVImages" view, so the uploaded image appears there
        // at the same index.
        manx_document documents = Robolectric.buildActivity(manx_document.class, step(manx_document.class, "201")).setup().get();
        RecyclerView documentList = documents.findViewById(R.id.rv_documents);
        await(() -> documentList.getAdapter() != null);
        assertEquals("Our stand at the expo", text(row(documentList, before), R.id.title));
    }

    /** A provider that names its documents, as the system picker's providers do. */
    public static class Documents extends ContentProvider {
        /**
         * The provider ignores the URI and the projection and returns one DISPLAY_NAME row. Writes
         * do nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[]{"Stand plan.pdf"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return "application/pdf"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aPickedDocumentIsSentUnderItsOwnName() throws Exception {
        login("1");
        // Registering under the URI's authority sends the screen's name and type queries to
        // Documents. The file bytes come from the shadow resolver's registered stream.
        Robolectric.buildContentProvider(Documents.class).create("documents.example");
        Uri picked = Uri.parse("content://documents.example/document/msf%3A42");
        manx_document documents = Robolectric.buildActivity(manx_document.class, step(manx_document.class, "201")).setup().get();
        shadowOf(documents.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream("%PDF-1.4".getBytes()));
        documents.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picked));
        // The provider's display name replaces the URI's last path segment as the shown file name.
        assertEquals("Stand plan.pdf", text(documents, R.id.tv_file_name));
        documents.findViewById(R.id.tv_submit).performClick();
        // The upload sends the display name as the title, which is how the server record is found.
        await(() -> server.first("award_images", "title", "Stand plan.pdf") != null);
    }

    @Test
    public void theTrophyShowsTheCategoryAndSavesTheDisplayName() throws Exception {
        login("1");
        View_your_Trophy trophy = Robolectric.buildActivity(View_your_Trophy.class, step(View_your_Trophy.class, "201")).setup().get();
        await(() -> text(trophy, R.id.category_name).equals("Start-up of the Year"));
        assertEquals("Digital Age Expo 2021", text(trophy, R.id.tv_event_name1));
        assertEquals("Jane Quayle", text(trophy, R.id.tv_director_name));

        ((EditText) trophy.findViewById(R.id.Eit_trophy_display_name)).setText("Analytical Engines");
        // The preview shows the display name in upper case as it is typed.
        assertEquals("ANALYTICAL ENGINES", text(trophy, R.id.tv_trophy_name));
        trophy.findViewById(R.id.tv_submit).performClick();
        Intent next = shadowOf(trophy).getNextStartedActivity();
        assertEquals(Preview_application.class.getName(), next.getComponent().getClassName());
        assertEquals("201", next.getStringExtra("category_id"));
        await(() -> "Analytical Engines".equals(application("1", "201").get("trophy_display_name").getAsString()));

        View_your_Trophy again = Robolectric.buildActivity(View_your_Trophy.class, step(View_your_Trophy.class, "201")).setup().get();
        // A new trophy screen loads the saved name back into the edit field.
        await(() -> text(again, R.id.Eit_trophy_display_name).equals("Analytical Engines"));
    }
}
