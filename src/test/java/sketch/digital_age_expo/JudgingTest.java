/*
 * Covers the judges' side of the awards: picking a category on the judging panel, the dialog of
 * actions for one applicant, and the scoring form, each checked against the test server before and
 * after a change. Screens are built with category_id and applicant_user_id extras (open). Rows are
 * located by their text: find walks the window's views for a TextView with an exact text, and its
 * parent is treated as the row. A judge is logged in by writing the id and login flag to
 * GlobalClass and saving them through Shared_Preference before any screen starts. Tests that write
 * read the result back by opening a screen again, so each check depends on the earlier request
 * having finished.
 */
package sketch.digital_age_expo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;

/** A category's judging panel, a judge's marks on an applicant, and the scoring form. */
public class JudgingTest extends ServerTest {

    /**
     * Must run before the activity is built, because screens are created with whatever user is
     * saved at that moment.
     */
    private static void logIn(String id) {
        GlobalClass globalClass = (GlobalClass) RuntimeEnvironment.getApplication();
        globalClass.setId(id);
        globalClass.setLogin_status(true);
        new Shared_Preference(globalClass).savePrefrence();
    }

    /**
     * Both extras are always set, so a screen that reads only one of them still gets the other.
     */
    private static <T extends Activity> T open(Class<T> screen, String category, String applicant) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("category_id", category);
        intent.putExtra("applicant_user_id", applicant);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The TextView showing exactly this text, or null. */
    private static TextView find(View view, String text) {
        // The view is tested before its children, giving a depth-first, pre-order search, so the
        // first match in layout order is the one returned.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        // For a view that is not a ViewGroup the loop condition is false at once, so the search
        // ends after the view's own check.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View root(Activity activity) {
        // The decor view is the window's top view, so find searches the whole window and not only
        // the content layout.
        return activity.getWindow().getDecorView();
    }

    private static String started(Activity activity) {
        // Removes the started intent from the queue. If nothing was started,
        // getNextStartedActivity returns null and this throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void panelShowsTheCategorysPhasesAndApplicants() throws Exception {
        logIn("2");
        view_judging_panel categories = Robolectric.buildActivity(view_judging_panel.class).setup().get();
        // Category names arrive from the server, so the click waits until the name is shown.
        await(() -> find(root(categories), "Start-up of the Year") != null);
        find(root(categories), "Start-up of the Year").performClick();
        Intent intent = shadowOf(categories).getNextStartedActivity();

        judging_panel_secand panel = Robolectric.buildActivity(judging_panel_secand.class, intent).setup().get();
        await(() -> find(root(panel), "Grace Hopper") != null && find(root(panel), "Awards Night") != null);
        assertEquals("Start-up of the Year", ((TextView) panel.findViewById(R.id.tv_title)).getText().toString());
        // The name's parent view is taken as the row, and the status text is read from inside it.
        View row = (View) find(root(panel), "Grace Hopper").getParent();
        assertEquals("Applicant", ((TextView) row.findViewById(R.id.tv_status_name)).getText().toString());

        row.performClick();
        Intent board = shadowOf(panel).getNextStartedActivity();
        assertEquals(manage_action_judges_board.class.getName(), board.getComponent().getClassName());
        // For Start-up of the Year the row passes category 201 and Grace Hopper's applicant id
        // 357978.
        assertEquals("201", board.getStringExtra("category_id"));
        assertEquals("357978", board.getStringExtra("applicant_user_id"));
        // Back starts view_judging_panel as a new screen.
        panel.findViewById(R.id.back_img).performClick();
        assertEquals(view_judging_panel.class.getName(), started(panel));
    }

    @Test
    public void markingAnApplicantShowsOnThePanelsNextRead() throws Exception {
        logIn("2");
        // Clears earlier toasts so that the wait below can only be satisfied by this test's toast.
        ShadowToast.reset();
        manage_action_judges_board board = open(manage_action_judges_board.class, "204", "357980");
        // The board shows its action dialog as soon as it starts, so the Winner button is clicked
        // on the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.winner).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The applicant is marked Winner", ShadowToast.getTextOfLatestToast());
        assertEquals(view_judging_panel.class.getName(), started(board));

        // The panel for category 204 is opened again so the mark is read back from the server.
        Intent intent = new Intent(board, judging_panel_secand.class).putExtra("category_id", "204");
        judging_panel_secand panel = Robolectric.buildActivity(judging_panel_secand.class, intent).setup().get();
        await(() -> find(root(panel), "Katherine Johnson") != null);
        View row = (View) find(root(panel), "Katherine Johnson").getParent();
        assertEquals("Winner", ((TextView) row.findViewById(R.id.tv_status_name)).getText().toString());

        // The board is reopened before each dialog button is tried, because each click starts a
        // screen and the next check needs a fresh dialog.
        board = open(manage_action_judges_board.class, "204", "357980");
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.Check_Eligibility).performClick();
        Intent eligibility = shadowOf(board).getNextStartedActivity();
        assertEquals(view_eligibility.class.getName(), eligibility.getComponent().getClassName());
        assertEquals("357980", eligibility.getStringExtra("applicant_user_id"));
        board = open(manage_action_judges_board.class, "204", "357980");
        ShadowDialog.getLatestDialog().findViewById(R.id.judging).performClick();
        Intent form = shadowOf(board).getNextStartedActivity();
        assertEquals(scorering_form.class.getName(), form.getComponent().getClassName());
        assertEquals("204", form.getStringExtra("category_id"));
    }

    @Test
    public void scoringAnApplicantShowsOnTheFormsNextRead() throws Exception {
        logIn("2");
        // the judge's own application, left in the preferences by responce_eqsions
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("application_id", "13515").commit();
        scorering_form form = open(scorering_form.class, "201", "357979");
        EditText note = form.findViewById(R.id.note);
        Spinner progress = form.findViewById(R.id.progress);
        // Opening the form loads the existing score: the note, a score of 81 and the progress
        // choices.
        await(() -> note.getText().toString().equals("Strong results") && progress.getAdapter() != null);
        assertEquals("81", ((TextView) form.findViewById(R.id.scor)).getText().toString());
        // Index 3 is Semi-finalist. Index 4, selected below, is saved as Finalist.
        assertEquals("Semi-finalist", progress.getAdapter().getItem(3));

        ((SeekBar) form.findViewById(R.id.seekBar)).setProgress(93);
        note.setText("Even stronger on a second look");
        progress.setSelection(4);
        ShadowToast.reset();
        form.findViewById(R.id.tv_submitss).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Your score has been submitted", ShadowToast.getTextOfLatestToast());
        assertEquals(view_judging_panel.class.getName(), started(form));
        // No score is stored under 13515, the application id the judge's own application left in
        // the preferences. The new score is found by its note instead and carries the status
        // chosen at index 4.
        assertNull(server.first("award_scores", "application_id", "13515"));
        assertEquals("Finalist", server.first("award_scores", "note", "Even stronger on a second look").get("status").getAsString());

        scorering_form again = open(scorering_form.class, "201", "357979");
        EditText noteAgain = again.findViewById(R.id.note);
        await(() -> noteAgain.getText().toString().equals("Even stronger on a second look"));
        // The seek bar value of 93 comes back as the shown score when the form is read again.
        assertEquals("93", ((TextView) again.findViewById(R.id.scor)).getText().toString());
    }

    @Test
    public void formLeadsToTheApplicantsProfileAndAnswers() throws Exception {
        logIn("2");
        scorering_form form = open(scorering_form.class, "201", "357979");
        // The profile link's intent builds judge_profile for applicant 357979, which shows Alan
        // Turing and the business Thinking Machines.
        form.findViewById(R.id.Ll_profle).performClick();
        Intent profile = shadowOf(form).getNextStartedActivity();
        judge_profile judge = Robolectric.buildActivity(judge_profile.class, profile).setup().get();
        TextView name = judge.findViewById(R.id.Name);
        await(() -> name.getText().toString().equals("Alan Turing"));
        assertEquals("Thinking Machines", ((TextView) judge.findViewById(R.id.tv_buss_title)).getText().toString());

        form.findViewById(R.id.Ll_application_que).performClick();
        Intent answers = shadowOf(form).getNextStartedActivity();
        ApplicantQuaAns quaAns = Robolectric.buildActivity(ApplicantQuaAns.class, answers).setup().get();
        // The answers screen lists each question with its answer.
        await(() -> find(root(quaAns), "We build machines that learn.") != null);
        assertNotNull(find(root(quaAns), "What does your business do, and for whom?"));
    }

    @Test
    public void openingTheFormOfAnUnscoredApplicantShowsNoScoreAndStoresNone() throws Exception {
        logIn("1");
        ShadowToast.reset();
        // User 1 has no score for applicant 357978, so the form reports that no data was found.
        open(scorering_form.class, "201", "357978");
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Data not found", ShadowToast.getTextOfLatestToast());
        // Gives any stray write time to reach the server before checking that none exists. The
        // check only covers writes that arrive within this pause.
        Thread.sleep(300);
        assertNull(server.first("award_scores", "application_id", "13516", "judge_user_id", "1"));
    }
}
