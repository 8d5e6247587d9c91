/*
 * Shows the speaker list inside a WebView. onCreate shows a spinner and loads the portal page with
 * showBody=true; the WebViewClient closes the spinner when a page finishes and rewrites each
 * followed link to carry showBody=true. The back icon and the system back key both go to
 * AboutSubMenu and finish this screen.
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

public class ViewAllSpeakers extends AppCompatActivity {
    private ImageView backImg;
    ProgressDialog pd;


    /**
     * Back always goes to AboutSubMenu rather than to an earlier WebView page, and finish()
     * removes this screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(ViewAllSpeakers.this, AboutSubMenu.class));
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all_speakers);
        pd = new ProgressDialog(ViewAllSpeakers.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setTitle("Please Wait...");
        pd.show();

        backImg = (ImageView) findViewById(R.id.back_img);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent mainI=new Intent(ViewAllSpeakers.this, AboutSubMenu.class);
                startActivity(mainI);
                finish();

            }
        });

        WebView webView=findViewById(R.id.simpleWebView);
        webView.loadUrl("https://event-portal.example/view_speaker?showBody=true");
        // Clears the WebView's cache and history just after the first load has been started.
        webView.clearCache(true);
        webView.clearHistory();

        webView.getSettings().setJavaScriptEnabled(true); // enable javascript
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pd.dismiss();

            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL without '?' gets '?showBody=true', one with a query gets '&showBody=true',
                // e.g. '.../view_speaker' becomes '.../view_speaker?showBody=true'; returning true
                // means only the rewritten URL loads.
                view.loadUrl(url+(url.contains("?") ? "&" : "?")+"showBody=true");
                Log.d("testpass","shouldOverrideUrlLoading: "+url+(url.contains("?") ? "&" : "?")+"showBody=true");
                return true;
        }
        });
    }
}
