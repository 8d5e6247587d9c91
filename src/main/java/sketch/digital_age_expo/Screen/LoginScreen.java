/*
 * Offers two routes, OTP login and visitor registration, each started on top of this screen so
 * that back from either returns here. Both the device back key and the back image start HomeScreen
 * and then finish this screen, so leaving never returns to the menu that opened it.
 */
package sketch.digital_age_expo.Screen;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import sketch.digital_age_expo.R;
import sketch.digital_age_expo.Register_Visitor;
import sketch.digital_age_expo.otp_login;

public class LoginScreen extends AppCompatActivity {

    private ImageView backImg;
    private Button btnOtpLogin, btnRegister;

    @Override
    public void onBackPressed() {
        // HomeScreen is started before finish() so there is a screen to show when this one closes.
        startActivity(new Intent(LoginScreen.this, HomeScreen.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_screen);
        backImg = findViewById(R.id.back_img);
        btnOtpLogin = findViewById(R.id.btn_otp_login);
        btnRegister = findViewById(R.id.btn_register);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginScreen.this, HomeScreen.class));
                finish();
            }
        });

        btnOtpLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No finish() here, so this screen stays beneath otp_login and reappears when that
                // one closes.
                startActivity(new Intent(LoginScreen.this, otp_login.class));
            }
        });

        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(LoginScreen.this, Register_Visitor.class));
            }
        });
    }
}
