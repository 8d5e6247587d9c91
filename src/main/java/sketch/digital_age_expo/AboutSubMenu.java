/*
 * Shows the About sub-menu and turns each of its five rows into a one-way jump to another screen.
 * onCreate binds the views and reads the login flag holder from the application object. Every row
 * listener starts its screen and then finishes this activity, so the sub-menu is not left
 * underneath. Back, whether from the hardware key or from the back image, goes through
 * onBackPressed, which picks the dashboard that matches the shared login_status.
 */
package sketch.digital_age_expo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Screen.DashboardScreenLogin;
import sketch.digital_age_expo.Screen.DashboardScreenWithoutLogin;

public class AboutSubMenu extends AppCompatActivity {
    private ImageView backImg;
    private RelativeLayout rlShowguideabout, rlSpeakerquestionnaires, rlSponsorshipopportunity, rlViewallexhibitor, rlViewallspeakers;
    GlobalClass globalClass;

    /**
     * Replaces the default back action instead of calling super: it starts a dashboard and
     * finishes, so back never simply pops to whatever was below. A false login_status leads to
     * DashboardScreenWithoutLogin and true leads to DashboardScreenLogin.
     */
    @Override
    public void onBackPressed() {
        if (globalClass.login_status.equals(false)) {
            startActivity(new Intent(AboutSubMenu.this, DashboardScreenWithoutLogin.class));
            finish();
        } else {
            startActivity(new Intent(AboutSubMenu.this, DashboardScreenLogin.class));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_sub_menu);
        // The cast works only when GlobalClass is the app's Application class; otherwise it throws
        // ClassCastException at start. onBackPressed reads globalClass, so this must run before
        // any click can arrive.
        globalClass = (GlobalClass) getApplicationContext();
        backImg = findViewById(R.id.back_img);
        rlShowguideabout = findViewById(R.id.rl_showguideabout);
        rlSpeakerquestionnaires = findViewById(R.id.rl_speakerquestionnaires);
        rlSponsorshipopportunity = findViewById(R.id.rl_sponsorshipopportunity);
        rlViewallexhibitor = findViewById(R.id.rl_viewallexhibitor);
        rlViewallspeakers = findViewById(R.id.rl_viewallspeakers);

        // The back image reuses onBackPressed, so both routes pick the same dashboard.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Calling finish after startActivity removes this menu from the back stack, so the opened
        // screen cannot come back here with a plain back press.
        rlShowguideabout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(AboutSubMenu.this, ShowGuideAbout.class);
                startActivity(i);
                finish();
            }
        });

        rlSpeakerquestionnaires.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(AboutSubMenu.this, SpeakerquestionnairesAbout.class);
                startActivity(i);
                finish();
            }
        });

        rlSponsorshipopportunity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(AboutSubMenu.this, SponsorshipOpportunity.class);
                startActivity(i);
                finish();
            }
        });

        rlViewallexhibitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(AboutSubMenu.this, ViewAllExhibitor.class);
                startActivity(i);
                finish();
            }
        });

        rlViewallspeakers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(AboutSubMenu.this, ViewAllSpeakers.class);
                startActivity(i);
                finish();
            }
        });
    }
}
