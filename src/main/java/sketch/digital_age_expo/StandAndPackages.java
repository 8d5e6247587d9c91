/*
 * Shows the stand and packages web page in a WebView, with a spinner dialog from creation until a
 * page finishes loading. Links followed inside the page are loaded in the same view with
 * showBody=true appended to the address text. Both the back key and the header image open
 * ExhibitorSubMenu, and only the back key finishes this activity.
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

public class StandAndPackages extends AppCompatActivity {
    private ImageView backImg;
    ProgressDialog pd;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(StandAndPackages.this, ExhibitorSubMenu.class);
        startActivity((intent));
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog is shown before the content view is set. It stays up until onPageFinished
        // dismisses it.
        pd = new ProgressDialog(StandAndPackages.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setTitle("Please Wait...");
        pd.show();
        setContentView(R.layout.activity_stand_and_packages);
        backImg = findViewById(R.id.back_img);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the menu without finishing, so this screen stays on the back stack.
                Intent intent = new Intent(StandAndPackages.this, ExhibitorSubMenu.class);
                startActivity(intent);
            }
        });
        WebView simpleWebView = (WebView) findViewById(R.id.simpleWebView);

        String plans = "https://event-portal.example/membership_packages?showBody=true";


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

                // The pair is appended to the end of the string, with & when a ? is already
                // present and ? otherwise. For example, page becomes page?showBody=true, and
                // page?a=1 becomes page?a=1&showBody=true.
                url = url + (url.contains("?") ? "&" : "?") + "showBody=true";

                view.loadUrl(url);
                Log.d("testpass", "shouldOverrideUrlLoading: " + url);


                // Returning true keeps the WebView from loading the original link; only the
                // rewritten address above is loaded.
                return true;
            }

        });
    }
}
