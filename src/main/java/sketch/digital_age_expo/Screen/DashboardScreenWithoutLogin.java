/*
 * Builds the logged-out menu: onCreate looks up fourteen rows and a back image and gives each a
 * click listener that starts exactly one other activity. None of these listeners finish this
 * screen, so pressing back in a destination returns here. The device back key works differently:
 * it starts HomeScreen and then finishes, taking the menu off the stack. The log-in row opens
 * LoginScreen, whose own back handling goes to HomeScreen rather than here.
 */
package sketch.digital_age_expo.Screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import sketch.digital_age_expo.AboutSubMenu;
import sketch.digital_age_expo.ConnectSubMenu;
import sketch.digital_age_expo.Contact_us_now;
import sketch.digital_age_expo.DownloadInfoPack;
import sketch.digital_age_expo.ExhibitorSubMenu;
import sketch.digital_age_expo.PastEventsSubMenu;
import sketch.digital_age_expo.R;
import sketch.digital_age_expo.Speaker_Guest_Registration;
import sketch.digital_age_expo.SpeakersSubMenu;
import sketch.digital_age_expo.SponsorsSubMenu;
import sketch.digital_age_expo.VisitSubMenu;
import sketch.digital_age_expo.WhatsonSubMenu;
import sketch.digital_age_expo.schedule;

// The menu of a visitor who is not logged in: DashboardScreenLogin's rows less the account ones, and log-in.
public class DashboardScreenWithoutLogin extends AppCompatActivity {

    private ImageView back;
    /**
     * Each field is assigned in onCreate before its listener is set; findViewById returns null
     * when the layout has no view with that id, and the setOnClickListener call would then throw
     * NullPointerException.
     */
    private RelativeLayout rlHome, rlSchedule, rlFreeticket, rlVisit, rlExhibitor, rlSpeaker, rlSponsers, rlAbout, rlDownloadinfopack, rlWhatson, rlConnect, rlContactus, rlPastevents, rlLogin;

    @Override
    public void onBackPressed() {
        startActivity(new Intent(DashboardScreenWithoutLogin.this, HomeScreen.class));
        // HomeScreen is started before finish() so there is a screen to show when this one closes.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_screen_without_login);

        back = findViewById(R.id.back_img);
        rlHome = findViewById(R.id.rl_home);
        rlSchedule = findViewById(R.id.rl_schedule);
        rlFreeticket = findViewById(R.id.rl_freeticket);
        rlVisit = findViewById(R.id.rl_visit);
        rlExhibitor = findViewById(R.id.rl_exhibitor);
        rlSpeaker = findViewById(R.id.rl_speaker);
        rlSponsers = findViewById(R.id.rl_sponsers);
        rlAbout = findViewById(R.id.rl_about);
        rlDownloadinfopack = findViewById(R.id.rl_downloadinfopack);
        rlWhatson = findViewById(R.id.rl_whatson);
        rlConnect = findViewById(R.id.rl_connect);
        rlContactus = findViewById(R.id.rl_contactus);
        rlPastevents = findViewById(R.id.rl_pastevents);
        rlLogin = findViewById(R.id.rl_login);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike onBackPressed, the back image does not call finish(), so this menu stays
                // on the stack beneath the HomeScreen it starts.
                startActivity(new Intent(DashboardScreenWithoutLogin.this, HomeScreen.class));
            }
        });

        rlHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Home row does the same as the back image, leaving this menu open underneath.
                startActivity(new Intent(DashboardScreenWithoutLogin.this, HomeScreen.class));
            }
        });

        rlSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each row's Intent names its target class directly, so renaming a target such as
                // schedule means updating both its import and this line.
                startActivity(new Intent(DashboardScreenWithoutLogin.this, schedule.class));
            }
        });

        rlFreeticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The free-ticket row opens Speaker_Guest_Registration with no extras, so that
                // screen gets nothing telling it which row launched it.
                startActivity(new Intent(DashboardScreenWithoutLogin.this, Speaker_Guest_Registration.class));
            }
        });

        rlVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DashboardScreenWithoutLogin.this, VisitSubMenu.class));
            }
        });

        rlExhibitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DashboardScreenWithoutLogin.this, ExhibitorSubMenu.class));
            }
        });

        rlSpeaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DashboardScreenWithoutLogin.this, SpeakersSubMenu.class));
            }
        });

        rlSponsers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DashboardScreenWithoutLogin.this, SponsorsSubMenu.class));
            }
        });

        rlAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DashboardScreenWithoutLogin.this, AboutSubMenu.class));
            }
        });

        rlDownloadinfopack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DashboardScreenWithoutLogin.this, DownloadInfoPack.class));
            }
        });

        rlWhatson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DashboardScreenWithoutLogin.this, WhatsonSubMenu.class));
            }
        });

        rlConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DashboardScreenWithoutLogin.this, ConnectSubMenu.class));
            }
        });

        rlContactus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DashboardScreenWithoutLogin.this, Contact_us_now.class));
            }
        });

        rlPastevents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DashboardScreenWithoutLogin.this, PastEventsSubMenu.class));
            }
        });

        rlLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // LoginScreen opens on top of this menu without finishing it; LoginScreen's back
                // handling then starts HomeScreen instead of returning here.
                startActivity(new Intent(DashboardScreenWithoutLogin.this, LoginScreen.class));
            }
        });
    }
}
