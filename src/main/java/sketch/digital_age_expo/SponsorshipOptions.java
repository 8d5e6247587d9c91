/*
 * Shows the sponsorship options web page in a WebView, with a spinner dialog from creation until a
 * page finishes loading. Links followed inside the page are reloaded in the same view with
 * showBody=true added to their query. Both the back key and the header image open SponsorsSubMenu,
 * and only the back key finishes this activity.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class SponsorshipOptions extends AppCompatActivity {
    private ImageView backImg;
    ProgressDialog pd;
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(SponsorshipOptions.this, SponsorsSubMenu.class);
        startActivity((intent));
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsorship_options);
        backImg = findViewById(R.id.back_img);
        pd = new ProgressDialog(SponsorshipOptions.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setTitle("Please Wait...");
        pd.show();
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This starts the menu without finishing, so this screen stays on the back stack,
                // unlike onBackPressed.
                Intent intent = new Intent(SponsorshipOptions.this, SponsorsSubMenu.class);
                startActivity(intent);
            }
        });
        WebView simpleWebView = (WebView) findViewById(R.id.simpleWebView);

        String plans = "https://event-portal.example/sponsor_opportunity?showBody=true";


        simpleWebView.loadUrl(plans);
        simpleWebView.clearCache(true);
        simpleWebView.clearHistory();

        simpleWebView.getSettings().setJavaScriptEnabled(true);
        simpleWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // Force links and redirects to open in the WebView instead of in a browser
        simpleWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                pd.dismiss();

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Uri's builder adds the pair after any existing query and keeps the fragment at
                // the end, so page?a=1#top becomes page?a=1&showBody=true#top. A query that
                // already holds showBody gets a second copy.
                url = Uri.parse(url).buildUpon().appendQueryParameter("showBody", "true").build().toString();

                view.loadUrl(url);
                Log.d("testpass", "shouldOverrideUrlLoading: " + url);
                // Returning true cancels the WebView's own navigation in favour of the rewritten
                // load above.
                return true;
            }

        });
    }
}
