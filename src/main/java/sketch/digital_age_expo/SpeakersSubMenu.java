/*
 * Speakers menu screen that wires four tappable rows to open the speaker list, registration,
 * schedule and guide screens, and sends both the on-screen back arrow and the system back key to
 * HomeScreen. Every navigation starts its target and then finishes this activity, so the menu does
 * not stay on the back stack. The application-wide GlobalClass is fetched in onCreate and read by
 * both back handlers.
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

public class SpeakersSubMenu extends AppCompatActivity {
    /**
     * The icon and arrow images are only looked up in onCreate; taps are handled on the enclosing
     * RelativeLayout rows declared below, and only backImg gets its own listener.
     */
    private ImageView backImg, ivSpeakerschedule, ivSpeakerschedulearrow, ivSpeakerregistration, ivSpeakerregistrationarrow, ivOurspeakers,
            ivOurspeakersarrow, ivSpeakerguide, ivSpeakerguidearrow;
    private RelativeLayout rlSpeakerschedule, rlSpeakerregistration, rlOurspeakers, rlSpeakerguide;
    /**
     * Shared application object, assigned in onCreate from getApplicationContext, so it stays null
     * until onCreate has run; the back handlers read its login_status.
     */
    GlobalClass globalClass;

    @Override
    public void onBackPressed() {
        // Both branches start HomeScreen and finish this screen, so the outcome is the same
        // whatever login_status holds; finishing keeps this menu from reappearing when the user
        // goes back from HomeScreen.
        if (globalClass.login_status.equals(false)) {
            startActivity(new Intent(SpeakersSubMenu.this, HomeScreen.class));
            SpeakersSubMenu.this.finish();
        } else {
            startActivity(new Intent(SpeakersSubMenu.this, HomeScreen.class));
            SpeakersSubMenu.this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speakers_sub_menu);
        backImg = findViewById(R.id.back_img);
        rlOurspeakers = findViewById(R.id.rl_ourspeakers);
        ivOurspeakers = findViewById(R.id.iv_ourspeakers);
        ivOurspeakersarrow = findViewById(R.id.iv_ourspeakersarrow);
        rlSpeakerregistration = findViewById(R.id.rl_speakerregistration);
        ivSpeakerregistration = findViewById(R.id.iv_speakerregistration);
        ivSpeakerregistrationarrow = findViewById(R.id.iv_speakerregistrationarrow);
        rlSpeakerschedule = findViewById(R.id.rl_speakerschedule);
        ivSpeakerschedule = findViewById(R.id.iv_speakerschedule);
        ivSpeakerschedulearrow = findViewById(R.id.iv_speakerschedulearrow);
        rlSpeakerguide = findViewById(R.id.rl_speakerguide);
        ivSpeakerguide = findViewById(R.id.iv_speakerguide);
        ivSpeakerguidearrow = findViewById(R.id.iv_speakerguidearrow);
        // The cast needs the app's manifest to declare GlobalClass as its Application class; any
        // other application class makes this line throw ClassCastException when the screen opens.
        globalClass = (GlobalClass) getApplicationContext();
        // Same logic as onBackPressed, so the back arrow and the system back key both lead to
        // HomeScreen.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (globalClass.login_status.equals(false)) {
                    startActivity(new Intent(SpeakersSubMenu.this, HomeScreen.class));
                    SpeakersSubMenu.this.finish();
                } else {
                    startActivity(new Intent(SpeakersSubMenu.this, HomeScreen.class));
                    SpeakersSubMenu.this.finish();
                }
            }
        });
        // Each row opens its screen and then finishes this menu.
        rlOurspeakers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SpeakersSubMenu.this, out_speekar.class);
                startActivity(intent);
                SpeakersSubMenu.this.finish();
            }
        });
        rlSpeakerregistration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SpeakersSubMenu.this, Speakers_Registration.class);
                startActivity(intent);
                SpeakersSubMenu.this.finish();
            }
        });
        rlSpeakerschedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SpeakersSubMenu.this, schedule.class);
                startActivity(intent);
                SpeakersSubMenu.this.finish();
            }
        });
        rlSpeakerguide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SpeakersSubMenu.this, SpeakerGuide.class);
                startActivity(intent);
                SpeakersSubMenu.this.finish();
            }
        });
    }
}
