/*
 * An Android screen of eight expandable cards, each made of a collapsible body, a label and a
 * CardView that animates it. onCreate inflates the layout and looks up all twenty-four views into
 * fields. Each public show method takes a View, as a click handler does, and toggles one body
 * between GONE and VISIBLE, swaps its label text and animates the card. onCreate must run before
 * any handler, since the fields stay null until then.
 */
package sketch.digital_age_expo;

import android.os.Bundle;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

public class way_exibitor extends AppCompatActivity {
    /**
     * Collapsible card bodies; each one belongs to exactly one handler below.
     */
    private LinearLayout expandableEvent;
    private LinearLayout expandableNet;
    private LinearLayout expandableLeadGen;
    private LinearLayout expandableBuildData;
    private LinearLayout expandableGreatSpeak;
    private LinearLayout expandableNewOppor;
    private LinearLayout expandableBrand;
    private LinearLayout expandableExhibiting;


    /**
     * Labels whose text flips between "show more" and "show less" to match the visibility of their
     * body.
     */
    TextView textViewEvent;
    TextView textView;
    TextView textViewLeadGen;
    TextView textViewBuildData;
    TextView textViewGreatSpeak;
    TextView textViewNewOppor;
    TextView textViewBrand;
    TextView textViewExhibiting;

    /**
     * Transition roots: AutoTransition animates layout changes inside each card, so the card
     * resizes smoothly when its body appears or disappears.
     */
    CardView cardViewEvent;
    CardView cardView;
    CardView cardViewLeadGen;
    CardView cardViewBuildData;
    CardView cardViewGreatSpeak;
    CardView cardViewNewOppor;
    CardView cardViewBrand;
    CardView cardViewExhibiting;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls, which return null until a content view is set.
        setContentView(R.layout.activity_way_exibitor);

        // The casts throw ClassCastException if an id in the layout belongs to a different widget
        // type.
        expandableEvent = (LinearLayout)findViewById(R.id.expandable_event);
        expandableNet = (LinearLayout)findViewById(R.id.expandable_net);
        expandableLeadGen = (LinearLayout)findViewById(R.id.expandable_leadgen);
        expandableBuildData = (LinearLayout)findViewById(R.id.expandable_builddata);
        expandableGreatSpeak = (LinearLayout)findViewById(R.id.expandable_greatspeak);
        expandableNewOppor = (LinearLayout)findViewById(R.id.expandable_newoppor);
        expandableBrand = (LinearLayout)findViewById(R.id.expandable_brand);
        expandableExhibiting = (LinearLayout)findViewById(R.id.expandable_exhibiting);


        textViewEvent = (TextView)findViewById(R.id.showevent);
        // The ids here pair by number with the card ids below, so showtext goes with cv_card1 and
        // showtext2 with cv_card2, and so on up to showtext7 and cv_card7.
        textView = (TextView)findViewById(R.id.showtext);
        textViewLeadGen = (TextView)findViewById(R.id.showtext2);
        textViewBuildData = (TextView)findViewById(R.id.showtext3);
        textViewGreatSpeak = (TextView)findViewById(R.id.showtext4);
        textViewNewOppor = (TextView)findViewById(R.id.showtext5);
        textViewBrand = (TextView)findViewById(R.id.showtext6);
        textViewExhibiting = (TextView)findViewById(R.id.showtext7);


        cardViewEvent = (CardView) findViewById(R.id.cv_cardevent);
        cardView = (CardView) findViewById(R.id.cv_card1);
        cardViewLeadGen = (CardView) findViewById(R.id.cv_card2);
        cardViewBuildData = (CardView) findViewById(R.id.cv_card3);
        cardViewGreatSpeak = (CardView) findViewById(R.id.cv_card4);
        cardViewNewOppor = (CardView) findViewById(R.id.cv_card5);
        cardViewBrand = (CardView) findViewById(R.id.cv_card6);
        cardViewExhibiting = (CardView) findViewById(R.id.cv_card7);

    }

    /**
     * Only GONE counts as collapsed, so a body in any other state, INVISIBLE included, is
     * collapsed on tap. For example, a body that starts GONE shows on the first tap with the label
     * "show less" and hides again on the second tap.
     */
    public void showevent(View view) {
        if (expandableEvent.getVisibility() == View.GONE) {
            textViewEvent.setText("show less");
            // Must be called before the visibility change so the transition records the starting
            // layout. Called after it, the change would happen with no animation.
            TransitionManager.beginDelayedTransition(cardViewEvent, new AutoTransition());
            expandableEvent.setVisibility(View.VISIBLE);
        } else {
            textViewEvent.setText("show more");
            TransitionManager.beginDelayedTransition(cardViewEvent, new AutoTransition());
            expandableEvent.setVisibility(View.GONE);
        }
    }

    /**
     * Same toggle for the net body, using the unsuffixed label and the cv_card1 view.
     */
    public void showmore(View view) {
        if (expandableNet.getVisibility() == View.GONE) {
            textView.setText("show less");
            TransitionManager.beginDelayedTransition(cardView, new AutoTransition());
            expandableNet.setVisibility(View.VISIBLE);
        } else {
            textView.setText("show more");
            TransitionManager.beginDelayedTransition(cardView, new AutoTransition());
            expandableNet.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the lead-generation body inside cv_card2.
     */
    public void showgeneration(View view) {
        if (expandableLeadGen.getVisibility() == View.GONE) {
            textViewLeadGen.setText("show less");
            TransitionManager.beginDelayedTransition(cardViewLeadGen, new AutoTransition());
            expandableLeadGen.setVisibility(View.VISIBLE);
        } else {
            textViewLeadGen.setText("show more");
            TransitionManager.beginDelayedTransition(cardViewLeadGen, new AutoTransition());
            expandableLeadGen.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the build-data body inside cv_card3; the label update and transition follow the same
     * order as the other handlers.
     */
    public void showdatabase(View view) {
        if (expandableBuildData.getVisibility() == View.GONE) {
            textViewBuildData.setText("show less");
            TransitionManager.beginDelayedTransition(cardViewBuildData, new AutoTransition());
            expandableBuildData.setVisibility(View.VISIBLE);
        } else {
            textViewBuildData.setText("show more");
            TransitionManager.beginDelayedTransition(cardViewBuildData, new AutoTransition());
            expandableBuildData.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the speaker body inside cv_card4.
     */
    public void showspeaker(View view) {
        if (expandableGreatSpeak.getVisibility() == View.GONE) {
            textViewGreatSpeak.setText("show less");
            TransitionManager.beginDelayedTransition(cardViewGreatSpeak, new AutoTransition());
            expandableGreatSpeak.setVisibility(View.VISIBLE);
        } else {
            textViewGreatSpeak.setText("show more");
            TransitionManager.beginDelayedTransition(cardViewGreatSpeak, new AutoTransition());
            expandableGreatSpeak.setVisibility(View.GONE);
        }
    }




    /**
     * Toggles the new-opportunity body inside cv_card5.
     */
    public void showopportunity(View view) {
        if (expandableNewOppor.getVisibility() == View.GONE) {
            textViewNewOppor.setText("show less");
            TransitionManager.beginDelayedTransition(cardViewNewOppor, new AutoTransition());
            expandableNewOppor.setVisibility(View.VISIBLE);
        } else {
            textViewNewOppor.setText("show more");
            TransitionManager.beginDelayedTransition(cardViewNewOppor, new AutoTransition());
            expandableNewOppor.setVisibility(View.GONE);
        }
    }
    /**
     * Toggles the brand body inside cv_card6.
     */
    public void showbrand(View view) {
        if (expandableBrand.getVisibility() == View.GONE) {
            textViewBrand.setText("show less");
            TransitionManager.beginDelayedTransition(cardViewBrand, new AutoTransition());
            expandableBrand.setVisibility(View.VISIBLE);
        } else {
            textViewBrand.setText("show more");
            TransitionManager.beginDelayedTransition(cardViewBrand, new AutoTransition());
            expandableBrand.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the exhibiting body inside cv_card7. Like every handler here, it keeps no state of
     * its own and reads the current visibility each time.
     */
    public void showexhibit(View view) {
        if (expandableExhibiting.getVisibility() == View.GONE) {
            textViewExhibiting.setText("show less");
            TransitionManager.beginDelayedTransition(cardViewExhibiting, new AutoTransition());
            expandableExhibiting.setVisibility(View.VISIBLE);
        } else {
            textViewExhibiting.setText("show more");
            TransitionManager.beginDelayedTransition(cardViewExhibiting, new AutoTransition());
            expandableExhibiting.setVisibility(View.GONE);
        }
    }


}
