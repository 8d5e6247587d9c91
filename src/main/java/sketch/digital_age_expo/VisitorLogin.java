/*
 * Shows a fixed event web page inside a WebView behind a spinner dialog and sends back navigation
 * to HomeScreen. onCreate shows the dialog, loads the page, and installs a client. The client
 * dismisses the dialog when a page finishes and keeps clicked links inside the same WebView.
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

public class VisitorLogin extends AppCompatActivity {

    private ImageView backImg;
    ProgressDialog pd;

    @Override
    public void onBackPressed() {

        Intent intent = new Intent(VisitorLogin.this, HomeScreen.class);
        startActivity(intent);
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_visitor_login);

        pd = new ProgressDialog(VisitorLogin.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setTitle("Please Wait...");
        pd.show();

        backImg = findViewById(R.id.back_img);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(VisitorLogin.this, HomeScreen.class);
                startActivity(intent);
                finish();

            }
        });

        WebView simpleWebView = (WebView) findViewById(R.id.simpleWebView);
        simpleWebView.loadUrl("https://www.event-portal.example/login/annual-event-november-2021");
        simpleWebView.clearCache(true);
        simpleWebView.clearHistory();
        // JavaScript is enabled for the page, and its scripts may open windows without a user
        // gesture.
        simpleWebView.getSettings().setJavaScriptEnabled(true);
        simpleWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        simpleWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pd.dismiss();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                Log.d("testpass", "shouldOverrideUrlLoading: "+url);
                return true;
            }
        });

    }
}
