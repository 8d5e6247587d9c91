/*
 * Shows the event-zones web page in an embedded WebView. A spinner dialog opens in onCreate and is
 * closed by the WebView client when a page finishes loading. Links tapped inside the page load in
 * the same view with showBody=true appended. Both the back key and the back icon replace this
 * screen with VisitSubMenu.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class EventZones extends AppCompatActivity {
    private ImageView backImg;
    /**
     * Shown before the first load starts and dismissed from onPageFinished, so it covers the
     * screen until the WebView reports a finished page.
     */
    ProgressDialog pd;

    @Override
    public void onBackPressed() {
        // Opens the submenu explicitly and finishes this activity, so this screen is not left on
        // the stack beneath it.
        Intent intent = new Intent(EventZones.this, VisitSubMenu.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_zones);
        pd = new ProgressDialog(EventZones.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setTitle("Please Wait...");
        pd.show();
        backImg = (ImageView) findViewById(R.id.back_img);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EventZones.this, VisitSubMenu.class);
                startActivity(intent);
                finish();
            }
        });

        WebView wb = (WebView) findViewById(R.id.simpleWebView);
        wb.loadUrl("https://events-portal.example/event-zones?showBody=true");
        wb.getSettings().setJavaScriptEnabled(true);
        wb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keeps navigation inside this WebView and appends the flag. A link to .../zone
                // becomes .../zone?showBody=true, and .../zone?id=4 becomes
                // .../zone?id=4&showBody=true.
                view.loadUrl(url + (url.contains("?") ? "&" : "?") + "showBody=true");
                return true;
            }

            public void onPageFinished(WebView webview, String url) {
                pd.dismiss();
            }
        });
    }
}
