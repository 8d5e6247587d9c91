/*
 * Entry screen that shows the app name and picks its actions from the login flag held on the
 * application object. When logged out it shows a log-in button and the menu image opens the
 * logged-out dashboard; otherwise the button is hidden and the menu opens DashboardScreenLogin.
 * The flag is read once in onCreate for the button and again on each menu tap.
 */
package sketch.digital_age_expo.Screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.R;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class HomeScreen extends AppCompatActivity {

    private ImageView menuImg;
    private TextView tvWelcome;
    private Button btnLogin;
    Shared_Preference prefrence;
    GlobalClass globalClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_screen);
        // The cast throws ClassCastException unless the application object is a GlobalClass.
        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(this);
        prefrence.loadPrefrence();

        menuImg = findViewById(R.id.menu_img);
        tvWelcome = findViewById(R.id.tv_welcome);
        btnLogin = findViewById(R.id.btn_login);

        // equals(false) is true only when login_status holds Boolean false; any other value takes
        // the logged-in branch, and a null flag throws NullPointerException here.
        if (globalClass.login_status.equals(false)) {
            tvWelcome.setText(getString(R.string.app_name));
            btnLogin.setVisibility(View.VISIBLE);
        } else {
            tvWelcome.setText(getString(R.string.app_name));
            btnLogin.setVisibility(View.GONE);
        }

        menuImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (globalClass.login_status.equals(false)) {
                    startActivity(new Intent(HomeScreen.this, DashboardScreenWithoutLogin.class));
                } else {
                    startActivity(new Intent(HomeScreen.this, DashboardScreenLogin.class));
                }
            }
        });

        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(HomeScreen.this, LoginScreen.class));
            }
        });
    }
}
