/*
 * Displays an external page in a WebView behind a spinner dialog that is dismissed when a page
 * finishes loading. Every link followed inside the view gets a showBody=true query parameter. Back
 * navigation, by key or by image, goes to the past-events menu.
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

public class DigitalAgeExpo extends AppCompatActivity
{

    private ImageView backImg;
    ProgressDialog pd;

    @Override
    public void onBackPressed()
    {
        startActivity(new Intent(DigitalAgeExpo.this, PastEventsSubMenu.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_digital_age_expo);
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setTitle("Please Wait...");
        // The dialog is shown before loading starts, and onPageFinished is the only place that
        // dismisses it.
        pd.show();

        backImg = (ImageView) findViewById(R.id.back_img);

        backImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DigitalAgeExpo.this, PastEventsSubMenu.class);
                // Unlike onBackPressed, this path does not call finish(), so this screen stays on
                // the back stack under the menu.
                startActivity(intent);
            }
        });

        WebView webView = findViewById(R.id.simpleWebView);
        // The first address already carries showBody=true, because this initial load does not pass
        // through shouldOverrideUrlLoading.
        webView.loadUrl("https://edition.showcase.example/?showBody=true");
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                pd.dismiss();

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels the original navigation and loads the rewritten address
                // instead. A URL with no query gets '?' and one with a query gets '&', so 'p'
                // becomes 'p?showBody=true' and 'p?a=1' becomes 'p?a=1&showBody=true'.
                view.loadUrl(url+(url.contains("?") ? "&" : "?")+"showBody=true");
                Log.d("testpass", "shouldOverrideUrlLoading: "+url+(url.contains("?") ? "&" : "?")+"showBody=true");
                return true;
            }
        });
    }
}
