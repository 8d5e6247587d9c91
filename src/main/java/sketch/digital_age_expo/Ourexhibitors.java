/*
 * Shows the exhibitors web page in a WebView, with a spinner dialog that closes when a page
 * finishes loading. Links followed inside the view are reloaded there, with showBody=true added
 * when missing. The back icon and system back both open HomeScreen and close this screen.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import sketch.digital_age_expo.Screen.HomeScreen;

public class Ourexhibitors extends AppCompatActivity {

    private ImageView backImg;
    ProgressDialog pd;

    @Override
    public void onBackPressed() {
        startActivity(new Intent(Ourexhibitors.this, HomeScreen.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ourexhibitors);

        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setTitle("Please Wait...");
        // The dialog is shown before loading starts, and onPageFinished below dismisses it.
        pd.show();

        backImg = findViewById(R.id.back_img);


        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Navigate to the home activity
                Intent i = new Intent(Ourexhibitors.this, HomeScreen.class);
                startActivity(i);
                // Close the current activity
                finish();
            }
        });
        // The page is requested first, then the cache and history are cleared, and the settings
        // and client are applied after that.
        WebView simpleWebView = (WebView) findViewById(R.id.simpleWebView);
        simpleWebView.loadUrl("https://showcase-site.example/exhibitors?showBody=true");
        simpleWebView.clearCache(true);
        simpleWebView.clearHistory();

        simpleWebView.getSettings().setJavaScriptEnabled(true);
        simpleWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        simpleWebView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                pd.dismiss();
            }

            // Returning true after loading target keeps each link inside this WebView; for
            // example, a link ending in /list?p=2 becomes /list?p=2&showBody=true, and one already
            // holding showBody=true loads unchanged.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String target = url.contains("showBody=true") ? url : url + (url.contains("?") ? "&" : "?") + "showBody=true";
                view.loadUrl(target);
                Log.d("testpass", "shouldOverrideUrlLoading: " + target);
                return true;
            }
        });

    }
}
