/*
 * Shows a menu of event sections, where each section is a tappable row that opens its own screen.
 * The on-screen back image and the system back key both go to one of two dashboards, chosen by the
 * shared login flag. onCreate inflates the layout, casts the application context to GlobalClass,
 * binds every row and its images, and then attaches the listeners. Every transition calls finish()
 * right after startActivity, so this menu is removed from the back stack and has to be launched
 * again to return to it.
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

public class WhatsonSubMenu extends AppCompatActivity {
    private ImageView backImg;

    /**
     * Fields come in triples, one per section: the RelativeLayout row that takes the tap, its icon
     * ImageView and its arrow ImageView, all bound in onCreate.
     */
    private RelativeLayout rlExhibitorinformation;
    private ImageView ivExhibitorinformation;
    private ImageView ivExhibitorinformationarrow;
    private RelativeLayout rlWebinars;
    private ImageView ivWebinars;
    private ImageView ivWebinarsarrow;
    private RelativeLayout rlMasterclass;
    private ImageView ivMasterclass;
    private ImageView ivMasterclassarrow;
    private RelativeLayout rlSpeednetworking;
    private ImageView ivSpeednetworking;
    private ImageView ivSpeednetworkingarrow;
    private RelativeLayout rlViplounge;
    private ImageView ivViplounge;
    private ImageView ivViploungearrow;
    private RelativeLayout rlSeminars;
    private ImageView ivSeminars;
    private ImageView ivSeminarsarrow;
    private RelativeLayout rlLiveworkshop;
    private ImageView ivLiveworkshop;
    private ImageView ivLiveworkshoparrow;
    private RelativeLayout rlKeynotesessions;
    private ImageView ivKeynotesessions;
    private ImageView ivKeynotesessionsarrow;
    private RelativeLayout rlByconferencepass;
    private ImageView ivByconferencepass;
    private ImageView ivByconferencepassarrow;
    private RelativeLayout rlFaqs;
    private ImageView ivFaqs;
    private ImageView ivFaqsarrow;
    /**
     * Holds the application object that onCreate casts from getApplicationContext; it is null
     * until onCreate has run, and its login_status chooses which dashboard back navigation opens.
     */
    GlobalClass  globalClass;

    /**
     * Replaces the default back behaviour by starting a dashboard picked from the login flag and
     * finishing this screen. For example, login_status false opens DashboardScreenWithoutLogin,
     * and true opens DashboardScreenLogin.
     */
    @Override
    public void onBackPressed()
    {
        // equals is called on login_status, so the flag must be non-null when back is pressed, or
        // this throws NullPointerException; any non-false value takes the logged-in branch.
        if(globalClass.login_status.equals(false))
        {
            startActivity(new Intent(WhatsonSubMenu.this, DashboardScreenWithoutLogin.class));
            // Finishing after the start keeps this menu off the stack, so pressing back on the
            // dashboard does not come back here.
            finish();
        }
        else
        {
            startActivity(new Intent(WhatsonSubMenu.this, DashboardScreenLogin.class));
            finish();
        }

    }

    /**
     * Order matters here: setContentView must run before any findViewById, because otherwise every
     * lookup returns null and the setOnClickListener calls below throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whatson_sub_menu);

        // The cast only works if the manifest names GlobalClass as the application class;
        // otherwise it throws ClassCastException at startup.
        globalClass = (GlobalClass) getApplicationContext();
        backImg = findViewById(R.id.back_img);

        // Each id must exist in activity_whatson_sub_menu, because a missing id yields null and
        // the matching listener registration below would fail.
        rlExhibitorinformation = (RelativeLayout) findViewById(R.id.rl_exhibitorinformation);
        ivExhibitorinformation = (ImageView) findViewById(R.id.iv_exhibitorinformation);
        ivExhibitorinformationarrow = (ImageView) findViewById(R.id.iv_exhibitorinformationarrow);
        rlWebinars = (RelativeLayout) findViewById(R.id.rl_webinars);
        ivWebinars = (ImageView) findViewById(R.id.iv_webinars);
        ivWebinarsarrow = (ImageView) findViewById(R.id.iv_webinarsarrow);
        rlMasterclass = (RelativeLayout) findViewById(R.id.rl_masterclass);
        ivMasterclass = (ImageView) findViewById(R.id.iv_masterclass);
        ivMasterclassarrow = (ImageView) findViewById(R.id.iv_masterclassarrow);
        rlSpeednetworking = (RelativeLayout) findViewById(R.id.rl_speednetworking);
        ivSpeednetworking = (ImageView) findViewById(R.id.iv_speednetworking);
        ivSpeednetworkingarrow = (ImageView) findViewById(R.id.iv_speednetworkingarrow);
        rlViplounge = (RelativeLayout) findViewById(R.id.rl_viplounge);
        ivViplounge = (ImageView) findViewById(R.id.iv_viplounge);
        ivViploungearrow = (ImageView) findViewById(R.id.iv_viploungearrow);
        rlSeminars = (RelativeLayout) findViewById(R.id.rl_seminars);
        ivSeminars = (ImageView) findViewById(R.id.iv_seminars);
        ivSeminarsarrow = (ImageView) findViewById(R.id.iv_seminarsarrow);
        rlLiveworkshop = (RelativeLayout) findViewById(R.id.rl_liveworkshop);
        ivLiveworkshop = (ImageView) findViewById(R.id.iv_liveworkshop);
        ivLiveworkshoparrow = (ImageView) findViewById(R.id.iv_liveworkshoparrow);
        rlKeynotesessions = (RelativeLayout) findViewById(R.id.rl_keynotesessions);
        ivKeynotesessions = (ImageView) findViewById(R.id.iv_keynotesessions);
        ivKeynotesessionsarrow = (ImageView) findViewById(R.id.iv_keynotesessionsarrow);
        rlByconferencepass = (RelativeLayout) findViewById(R.id.rl_byconferencepass);
        ivByconferencepass = (ImageView) findViewById(R.id.iv_byconferencepass);
        ivByconferencepassarrow = (ImageView) findViewById(R.id.iv_byconferencepassarrow);
        rlFaqs = (RelativeLayout) findViewById(R.id.rl_faqs);
        ivFaqs = (ImageView) findViewById(R.id.iv_faqs);
        ivFaqsarrow = (ImageView) findViewById(R.id.iv_faqsarrow);



        // Repeats the routing of onBackPressed, so the back image and the system back key both
        // land on the same dashboard for the same login state.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same non-null requirement on login_status as in onBackPressed; this check runs
                // on every tap, so it reads the flag's current value rather than its value at
                // creation.
                if(globalClass.login_status.equals(false))
                {
                    Intent intent = new Intent(WhatsonSubMenu.this, DashboardScreenWithoutLogin.class);
                    startActivity(intent);
                    finish();
                }
                else
                {
                    Intent intent = new Intent(WhatsonSubMenu.this, DashboardScreenLogin.class);
                    startActivity(intent);
                    finish();
                }

            }
        });

        // Every section row follows this pattern: start its target screen, then finish the menu. A
        // new section needs a field triple, its lookups and a listener shaped like this one.
        rlExhibitorinformation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WhatsonSubMenu.this, ExhibitorInformation.class);
                startActivity(intent);
                finish();
            }
        });

        rlWebinars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WhatsonSubMenu.this, Webinars.class);
                startActivity(intent);
                finish();
            }
        });

        rlMasterclass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WhatsonSubMenu.this, Masterclass.class);
                startActivity(intent);
                finish();
            }
        });

        rlSpeednetworking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WhatsonSubMenu.this, SpeedNetworking.class);
                startActivity(intent);
                finish();
            }
        });

        rlViplounge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WhatsonSubMenu.this, VipLounge.class);
                startActivity(intent);
                finish();
            }
        });

        rlSeminars.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WhatsonSubMenu.this, Seminars.class);
                startActivity(intent);
                finish();
            }
        });

        rlLiveworkshop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WhatsonSubMenu.this, LiveWorkshop.class);
                startActivity(intent);
                finish();
            }
        });

        rlKeynotesessions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WhatsonSubMenu.this, KeynoteSessions.class);
                startActivity(intent);
                finish();
            }
        });

        rlByconferencepass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WhatsonSubMenu.this, ByConferencePass.class);
                startActivity(intent);
                finish();
            }
        });

        // Last row; like the others, it finishes the menu, so this screen is not left under FAQS
        // on the back stack.
        rlFaqs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WhatsonSubMenu.this, FAQS.class);
                startActivity(intent);
                finish();
            }
        });


    }
}
