/*
 * Sponsors menu screen with five rows, each of which opens one sponsor-related screen: our
 * sponsors, request for sponsorship, sponsorship guide, why sponsors and sponsorship options. Each
 * row's listener starts its target activity and then calls finish(), so this menu is not left on
 * the back stack. The system back button and the back image run the same logic: they read
 * login_status from the shared GlobalClass application object. Both branches start HomeScreen and
 * finish this screen.
 */
package sketch.digital_age_expo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Screen.HomeScreen;

public class SponsorsSubMenu extends AppCompatActivity {
    private ImageView backImg;
    private RelativeLayout rlOursponsors;
    private ImageView ivOursponsors;
    private ImageView ivOursponsorsarrow;
    private RelativeLayout rlRequestforsponsorship;
    private ImageView ivRequestforsponsorship;
    private ImageView ivRequestforsponsorshiparrow;
    private RelativeLayout rlSponsorshipguide;
    private ImageView ivSponsorshipguide;
    private ImageView ivSponsorshipguidearrow;
    private RelativeLayout rlWhysponsors;
    private ImageView ivWhysponsors;
    private ImageView ivWhysponsorsarrow;
    private RelativeLayout rlSponsorshipoptions;
    private ImageView ivSponsorshipoptions;
    private ImageView ivSponsorshipoptionsarrow;
    /**
     * Application-wide object set in onCreate; only its login_status is read here, when navigating
     * back.
     */
    GlobalClass globalClass;

    @Override
    public void onBackPressed() {

        // login_status is compared with equals(false), so the branch is chosen by boxed equality.
        // Whether it is true or false, the result is the same: a new HomeScreen is started and
        // this menu is finished.
        if (globalClass.login_status.equals(false)) {
            Intent intent = new Intent(SponsorsSubMenu.this, HomeScreen.class);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent(SponsorsSubMenu.this, HomeScreen.class);
            startActivity(intent);
            finish();
        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsors_sub_menu);

        // This cast succeeds only when the manifest declares GlobalClass as the application class;
        // otherwise onCreate throws ClassCastException.
        globalClass = (GlobalClass) getApplicationContext();
        backImg = (ImageView) findViewById(R.id.back_img);
        rlOursponsors = (RelativeLayout) findViewById(R.id.rl_oursponsors);
        ivOursponsors = (ImageView) findViewById(R.id.iv_oursponsors);
        ivOursponsorsarrow = (ImageView) findViewById(R.id.iv_oursponsorsarrow);
        rlRequestforsponsorship = (RelativeLayout) findViewById(R.id.rl_requestforsponsorship);
        ivRequestforsponsorship = (ImageView) findViewById(R.id.iv_requestforsponsorship);
        ivRequestforsponsorshiparrow = (ImageView) findViewById(R.id.iv_requestforsponsorshiparrow);
        rlSponsorshipguide = (RelativeLayout) findViewById(R.id.rl_sponsorshipguide);
        ivSponsorshipguide = (ImageView) findViewById(R.id.iv_sponsorshipguide);
        ivSponsorshipguidearrow = (ImageView) findViewById(R.id.iv_sponsorshipguidearrow);
        rlWhysponsors = (RelativeLayout) findViewById(R.id.rl_whysponsors);
        ivWhysponsors = (ImageView) findViewById(R.id.iv_whysponsors);
        ivWhysponsorsarrow = (ImageView) findViewById(R.id.iv_whysponsorsarrow);
        rlSponsorshipoptions = (RelativeLayout) findViewById(R.id.rl_sponsorshipoptions);
        ivSponsorshipoptions = (ImageView) findViewById(R.id.iv_sponsorshipoptions);
        ivSponsorshipoptionsarrow = (ImageView) findViewById(R.id.iv_sponsorshipoptionsarrow);

        // Same navigation as onBackPressed, so the on-screen back image and the system back button
        // end in the same place.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (globalClass.login_status.equals(false)) {
                    Intent intent = new Intent(SponsorsSubMenu.this, HomeScreen.class);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(SponsorsSubMenu.this, HomeScreen.class);
                    startActivity(intent);
                    finish();
                }

            }
        });

        // Only the rl_ row layouts get click listeners, so the whole row is the touch target. The
        // iv_ icon and arrow views are looked up but get no handlers here.
        rlOursponsors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starting OurSponsors and then calling finish() removes this menu from the stack.
                // Pressing back from OurSponsors therefore goes to whatever activity was below
                // this menu.
                Intent intent = new Intent(SponsorsSubMenu.this, OurSponsors.class);
                startActivity(intent);
                finish();
            }
        });


        rlRequestforsponsorship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Request-for-sponsorship row opens the SponsorsRegistration form, also finishing
                // this menu.
                Intent intent = new Intent(SponsorsSubMenu.this, SponsorsRegistration.class);
                startActivity(intent);
                finish();
            }
        });

        rlSponsorshipguide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens SponsorshipGuide and finishes this menu, the same start-then-finish order
                // used by every row.
                Intent intent = new Intent(SponsorsSubMenu.this, SponsorshipGuide.class);
                startActivity(intent);
                finish();
            }
        });

        rlWhysponsors.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens WhySponsors; finish() comes after startActivity so the new screen is
                // already launched when this one closes.
                Intent intent = new Intent(SponsorsSubMenu.this, WhySponsors.class);
                startActivity(intent);
                finish();

            }
        });

        rlSponsorshipoptions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Last row opens SponsorshipOptions and, like the others, finishes the menu.
                Intent intent = new Intent(SponsorsSubMenu.this, SponsorshipOptions.class);
                startActivity(intent);
                finish();

            }
        });



    }
}
