/*
 * Shows a contact page in a WebView and offers a back image that opens the home screen.
 */
package sketch.digital_age_expo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import sketch.digital_age_expo.Screen.HomeScreen;

public class Contact_us_now extends AppCompatActivity {
    ImageView back_img;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us_now);
        WebView webView=(WebView)findViewById(R.id.webView);
        back_img=findViewById(R.id.back_img);
        // JavaScript is left at the WebView default, which is off.
        webView.loadUrl("https://ledger-prize.example/contact.php");
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No finish() follows, so this activity stays on the back stack beneath the new
                // HomeScreen.
                startActivity(new Intent(getApplicationContext(), HomeScreen.class));
            }
        });
    }
}
