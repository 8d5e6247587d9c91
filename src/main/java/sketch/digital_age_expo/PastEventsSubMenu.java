/*
 * Shows a past-events menu whose actions all leave the screen. The back image and the system back
 * key start one of two dashboards, chosen by the login flag in the application object. Tapping the
 * expo row opens DigitalAgeExpo. Each path calls finish(), so this menu never stays under the
 * screen it opens.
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

public class PastEventsSubMenu extends AppCompatActivity {
    private ImageView backImg, ivDigitalageexpo, ivDigitalageexpoarrow;
    private RelativeLayout rlDigitalageexpo;
    private View view01;
    GlobalClass globalClass;

    @Override
    public void onBackPressed() {
        // Depends on globalClass being set in onCreate. Any non-null login_status other than
        // Boolean false, including true, leads to the logged-in dashboard.
        if (globalClass.login_status.equals(false)){
            startActivity(new Intent(PastEventsSubMenu.this, DashboardScreenWithoutLogin.class));
            finish();
        }
        else {
            startActivity(new Intent(PastEventsSubMenu.this, DashboardScreenLogin.class));
            finish();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_past_events_sub_menu);
        // The cast succeeds only if the app's application class is GlobalClass; otherwise it
        // throws ClassCastException.
        globalClass = (GlobalClass) getApplicationContext();
        backImg = findViewById(R.id.back_img);
        rlDigitalageexpo = findViewById(R.id.rl_digitalageexpo);
        ivDigitalageexpo = findViewById(R.id.iv_digitalageexpo);
        view01 = findViewById(R.id.view01);
        ivDigitalageexpoarrow = findViewById(R.id.iv_digitalageexpoarrow);


        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Routes the same way as onBackPressed, so both exits reach the same dashboard.
                if (globalClass.login_status.equals(false)){
                    Intent i = new Intent(PastEventsSubMenu.this,  DashboardScreenWithoutLogin.class);
                    startActivity(i);
                    finish();
                }
                else {
                    Intent i = new Intent(PastEventsSubMenu.this, DashboardScreenLogin.class);
                    startActivity(i);
                    finish();
                }
            }
        });

        rlDigitalageexpo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(PastEventsSubMenu.this, DigitalAgeExpo.class);
                startActivity(i);
                // Finishing here removes this menu from the back stack.
                finish();
            }
        });
    }
}
