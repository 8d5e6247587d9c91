/*
 * Presents a menu of tappable rows, each of which starts a different screen and then calls
 * finish(), so the menu never stays on the back stack behind it. The back icon and the system back
 * key both send the user to the home screen and finish this activity. Both read a login flag from
 * the application-wide object, and both branches of that check start the home screen and finish.
 * The application object is fetched in onCreate before any listener can fire, so the flag is
 * always available when either back path runs.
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

public class VisitSubMenu extends AppCompatActivity {

    /**
     * Row icons, arrow icons and divider views for the menu, all bound by id in onCreate.
     */
    private ImageView backImg, ivWhyattend, ivWhyattendarrow, ivEventfeatures, ivEventfeaturesarrow, ivEventzones, ivEventzonesarrow, ivVisitlogin, ivVisitloginarrow, ivWhyjoinexhibit, ivWhyjoinexhibitarrow, ivDemo, ivDemoarrow;
    /**
     * Tappable containers, one per menu entry; each gets its own click listener in onCreate.
     */
    private RelativeLayout rlWhyattend, rlEventfeatures, rlEventzones, rlVisitlogin, rlWhyjoinexhibit, rlDemo;
    private View view01, view02, view03, view04, view05;

    /**
     * Set to the application object in onCreate; onBackPressed and the back icon both depend on it
     * being assigned first.
     */
    GlobalClass globalClass;

    @Override
    public void onBackPressed() {



        // login_status is compared with equals, so it is an object reference; a null value would
        // throw here, while a true value takes the else branch.
        if (globalClass.login_status.equals(false)) {

            Intent intent = new Intent(VisitSubMenu.this, HomeScreen.class);
            startActivity(intent);
            // Finishing keeps the menu off the back stack, so pressing back on the home screen
            // does not return here.
            finish();


        } else {

            Intent intent = new Intent(VisitSubMenu.this, HomeScreen.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit_sub_menu);

        backImg = findViewById(R.id.back_img);

        rlWhyjoinexhibit = findViewById(R.id.rl_whyjoinexhibit);

        ivWhyjoinexhibit = findViewById(R.id.iv_whyjoinexhibit);

        view01 = findViewById(R.id.view01);

        ivWhyjoinexhibitarrow = findViewById(R.id.iv_whyjoinexhibitarrow);

        rlWhyattend = findViewById(R.id.rl_whyattend);

        ivWhyattend = findViewById(R.id.iv_whyattend);

        view02 = findViewById(R.id.view02);

        ivWhyattendarrow = findViewById(R.id.iv_whyattendarrow);

        rlEventfeatures = findViewById(R.id.rl_eventfeatures);

        ivEventfeatures = findViewById(R.id.iv_eventfeatures);

        view03 = findViewById(R.id.view03);

        ivEventfeaturesarrow = findViewById(R.id.iv_eventfeaturesarrow);

        rlEventzones = findViewById(R.id.rl_eventzones);

        ivEventzones = findViewById(R.id.iv_eventzones);

        view04 = findViewById(R.id.view04);

        ivEventzonesarrow = findViewById(R.id.iv_eventzonesarrow);

        rlVisitlogin = findViewById(R.id.rl_visitlogin);

        ivVisitlogin = findViewById(R.id.iv_visitlogin);

        view05 = findViewById(R.id.view05);

        ivVisitloginarrow = findViewById(R.id.iv_visitloginarrow);


        // The cast succeeds only when the app's application class is GlobalClass; otherwise it
        // throws ClassCastException at startup of this screen.
        globalClass = (GlobalClass) getApplicationContext();

        rlDemo = findViewById(R.id.rl_demo);

        ivDemo = findViewById(R.id.iv_demo);

        ivDemoarrow = findViewById(R.id.iv_demoarrow);

        // Mirrors onBackPressed so the on-screen icon and the system back key lead to the same
        // place.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (globalClass.login_status.equals(false)) {
                    Intent intent = new Intent(VisitSubMenu.this, HomeScreen.class);
                    startActivity(intent);
                    finish();


                } else {

                    Intent intent = new Intent(VisitSubMenu.this, HomeScreen.class);
                    startActivity(intent);
                    finish();
                }



            }
        });

        // Every row listener follows the same order: start the target screen, then finish this
        // menu.
        rlWhyjoinexhibit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VisitSubMenu.this, WhyJoinExhibit.class);
                startActivity(intent);
                finish();
            }
        });

        rlWhyattend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VisitSubMenu.this, WhyAttend.class);
                startActivity(intent);
                finish();

            }
        });

        rlEventfeatures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VisitSubMenu.this, EventFeatures.class);
                startActivity(intent);
                finish();

            }
        });

        rlEventzones.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VisitSubMenu.this, EventZones.class);
                startActivity(intent);
                finish();
            }
        });

        rlVisitlogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The visitor login row opens VisitorLogin and closes the menu like the other
                // rows.
                Intent intent = new Intent(VisitSubMenu.this, VisitorLogin.class);

                startActivity(intent);
                finish();
            }
        });

        rlDemo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The demo row opens DomainLinking rather than a screen whose name matches the
                // row.
                Intent intent = new Intent(VisitSubMenu.this, DomainLinking.class);
                startActivity(intent);
                finish();
            }
        });

    }
}
