/*
 * Shows a web page in a WebView, with a spinner dialog that stays up until a page finishes
 * loading. The back key and the back image both open AboutSubMenu and finish this screen. onCreate
 * shows the dialog held in pd, and the WebViewClient's onPageFinished dismisses it. Links that the
 * page follows are reloaded in the same WebView with showBody=true added to their query string.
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

public class ShowGuideAbout extends AppCompatActivity {
    ProgressDialog pd;
    private ImageView backImg;

    @Override
    public void onBackPressed() {
        // Opens the submenu explicitly and then calls finish(), so this screen does not stay on
        // the back stack beneath the menu.
        startActivity(new Intent(this, AboutSubMenu.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_guide_about);
        ProgressDialog progressDialog = new ProgressDialog(this);
        this.pd = progressDialog;
        // Style 0 is ProgressDialog.STYLE_SPINNER, an indeterminate spinner with no percentage.
        progressDialog.setProgressStyle(0);
        this.pd.setTitle("Please Wait...");
        ImageView imageView = (ImageView) findViewById(R.id.back_img);
        this.backImg = imageView;
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                ShowGuideAbout.this.startActivity(new Intent(ShowGuideAbout.this, AboutSubMenu.class));
                ShowGuideAbout.this.finish();
            }
        });
        // The dialog is shown before the first load starts, and onPageFinished is the only place
        // that dismisses it.
        this.pd.show();
        WebView myWebView = (WebView) findViewById(R.id.simpleWebView);
        myWebView.loadUrl("https://july.events-portal.example/magazine?id=192&showBody=true");
        myWebView.clearCache(true);
        myWebView.clearHistory();
        // Lets the page run scripts and lets those scripts open windows without a user gesture.
        myWebView.getSettings().setJavaScriptEnabled(true);
        myWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        myWebView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished load, including links followed later.
                ShowGuideAbout.this.pd.dismiss();
            }

            // Keeps navigation inside the WebView, requesting the body-only page
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Joins the flag with a question mark when the URL has no query and with an
                // ampersand otherwise, so host/page becomes host/page?showBody=true and
                // host/page?id=7 becomes host/page?id=7&showBody=true.
                view.loadUrl(url + (url.contains("?") ? "&" : "?") + "showBody=true");
                Log.d("testpass", "shouldOverrideUrlLoading: " + url + (url.contains("?") ? "&" : "?") + "showBody=true");
                // Returning true cancels the WebView's own load of the unmodified URL, so only the
                // rewritten URL is fetched.
                return true;
            }
        });
    }
}
