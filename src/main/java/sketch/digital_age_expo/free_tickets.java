/*
 * Shows a free-ticket web page in a WebView, with a spinner until the page finishes loading. Every
 * in-page link is rewritten so its URL carries showBody=true. Both the back key and the back image
 * leave for Agenda.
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

public class free_tickets extends AppCompatActivity {
ProgressDialog pd;
    private ImageView backImg;

    @Override
    public void onBackPressed() {


            // Opens Agenda and finishes this screen instead of returning to the previous one, just
            // as the back image does.
            Intent I = new Intent(free_tickets.this,Agenda.class);
            startActivity(I);
            finish();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_tickets);
        pd=new ProgressDialog(this);
        pd.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
        pd.setTitle("Please Wait...");
        // Shown before the WebView starts loading and dismissed in onPageFinished.
        pd.show();

        backImg = findViewById(R.id.back_img);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent I = new Intent(free_tickets.this,Agenda.class);
                startActivity(I);
finish();
            }
        });
        WebView webView=(WebView)findViewById(R.id.simpleWebView);
        webView.loadUrl("https://event-portal.example/free-ticket");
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
                // A URL that already carries showBody=true loads normally; returning false here
                // keeps the rewrite from looping on its own output.
                if (url.contains("showBody=true")) {
                    return false;
                }
                // For example, .../page becomes .../page?showBody=true and .../page?a=1 becomes
                // .../page?a=1&showBody=true. The first page, loaded by loadUrl, does not pass
                // through this callback.
                String target = url + (url.contains("?") ? "&" : "?") + "showBody=true";
                view.loadUrl(target);
                Log.d("testpass", "shouldOverrideUrlLoading: " + target);
                return true;
            }
        });
    }
}
