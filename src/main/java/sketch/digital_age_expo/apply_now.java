/*
 * Shows an external web page inside a WebView, with a back image that starts the home screen.
 */
package sketch.digital_age_expo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import sketch.digital_age_expo.Screen.HomeScreen;

public class apply_now extends AppCompatActivity {


ImageView back_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_now);

        WebView WV = (WebView) findViewById(R.id.webView);
        back_img = findViewById(R.id.back_img);
        WV.loadUrl("https://awards-portal.example");

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Starts HomeScreen without calling finish, so this screen stays on the back stack
                // below it.
                startActivity(new Intent(getApplicationContext(), HomeScreen.class));

            }
        });

    }
}
