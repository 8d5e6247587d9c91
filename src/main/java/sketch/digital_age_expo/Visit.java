/*
 * Shows a screen with a back icon and an embedded web view. Tapping the icon opens the home
 * screen, and the web view loads one fixed page once, when the activity is created.
 */
package sketch.digital_age_expo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import sketch.digital_age_expo.Screen.HomeScreen;

public class Visit extends AppCompatActivity {

    private ImageView backImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visit);

        backImg = findViewById(R.id.back_img);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No finish() follows, so this activity stays on the back stack beneath the home
                // screen it starts.
                Intent intent = new Intent(Visit.this, HomeScreen.class);
                startActivity(intent);

            }
        });

        WebView simpleWebView = (WebView) findViewById(R.id.simpleWebView);
        // The page loads with the WebView's default settings, since none are changed before this
        // call.
        simpleWebView.loadUrl("https://www.event-portal.example/why_join_exhibit");

    }
}
