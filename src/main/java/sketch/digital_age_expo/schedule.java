/*
 * Shows the event schedule page in a WebView behind a spinner dialog and routes the user away
 * according to login status. onCreate shows the dialog, wires the back image to the dashboard that
 * matches GlobalClass.login_status, and loads the page with JavaScript enabled. Its client
 * dismisses the dialog when a page finishes and reloads each followed link with showBody=true
 * added. The system back button opens HomeScreen instead.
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

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Screen.DashboardScreenLogin;
import sketch.digital_age_expo.Screen.DashboardScreenWithoutLogin;
import sketch.digital_age_expo.Screen.HomeScreen;

public class schedule extends AppCompatActivity {

    ProgressDialog pd;
    private ImageView backImg;
    GlobalClass globalClass;

    @Override
    public void onBackPressed() {
        // Either login status opens HomeScreen and closes this activity.
        if (globalClass.login_status.equals(false)) {
            Intent i = new Intent(this, HomeScreen.class);
            startActivity(i);
            finish();
        } else {
            Intent i = new Intent(this, HomeScreen.class);
            startActivity(i);
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setTitle("Please Wait...");
        // The dialog stays up until onPageFinished dismisses it.
        pd.show();

        backImg = findViewById(R.id.back_img);
        globalClass = (GlobalClass) getApplicationContext();
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users go to the guest dashboard and logged-in users to the login
                // dashboard; in both cases this activity finishes so it is not left on the back
                // stack.
                if (globalClass.login_status.equals(false)) {
                    Intent mainIntent = new Intent(schedule.this, DashboardScreenWithoutLogin.class);
                    schedule.this.startActivity(mainIntent);
                    schedule.this.finish();

                } else {
                    Intent mainIntent = new Intent(schedule.this, DashboardScreenLogin.class);
                    schedule.this.startActivity(mainIntent);
                    schedule.this.finish();
                }
            }
        });


        WebView webView = findViewById(R.id.simpleWebView);
        webView.loadUrl("https://expo-site.example/event_schedule");
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pd.dismiss();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Example: page becomes page?showBody=true, and page?id=3 becomes
                // page?id=3&showBody=true; returning true stops the WebView from loading the
                // unmodified URL.
                view.loadUrl(url + (url.contains("?") ? "&" : "?") + "showBody=true");
                Log.d("testpass", "shouldOverrideUrlLoading: " + url + "?showBody=true");
                return true;
            }
        });
    }
}
