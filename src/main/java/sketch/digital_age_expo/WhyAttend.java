/*
 * Shows the why-attend page in an in-app WebView behind a loading spinner, and routes back
 * navigation to VisitSubMenu. onCreate creates and shows the dialog, attaches the back image
 * handler, and starts the page load. It then installs a WebViewClient that dismisses the shared
 * dialog when a page finishes and reloads each clicked link inside the view with showBody=true
 * appended.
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

public class WhyAttend extends AppCompatActivity {

    private ImageView backImg;

    /**
     * Shared with the WebViewClient below, which dismisses it when loading finishes.
     */
    ProgressDialog pd;

    /**
     * Starts VisitSubMenu explicitly and finishes this screen, rather than relying on the default
     * back stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(WhyAttend.this, VisitSubMenu.class);
        startActivity(intent);
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_why_attend);

        pd = new ProgressDialog(WhyAttend.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setTitle("Please Wait...");
        pd.show();

        // The back image does the same as the system back key.
        backImg = findViewById(R.id.back_img);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(WhyAttend.this, VisitSubMenu.class);
                startActivity(intent);
                finish();

            }
        });

        WebView wb = (WebView) findViewById(R.id.simpleWebView);


        wb.loadUrl("https://www.events-portal.example/why-attend?showBody=true");


        wb.clearCache(true);
        wb.clearHistory();
        wb.getSettings().setJavaScriptEnabled(true);
        wb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        wb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pd.dismiss();

            }

            // The separator depends on whether the link already has a query string. For example,
            // ".../page" loads as ".../page?showBody=true" and ".../page?a=1" loads as
            // ".../page?a=1&showBody=true". Returning true means the WebView does not also load
            // the untouched url.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keep navigation inside the WebView, always in body-only mode
                String target = url + (url.contains("?") ? "&" : "?") + "showBody=true";
                view.loadUrl(target);
                Log.d("testpass", "shouldOverrideUrlLoading: " + target);
                return true;
            }
        });
    }
}
