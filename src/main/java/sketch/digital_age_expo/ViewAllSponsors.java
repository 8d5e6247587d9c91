/*
 * Shows the sponsor list inside a WebView. onCreate shows a spinner and loads the portal page with
 * showBody=true; the WebViewClient closes the spinner when a page finishes and adds showBody=true
 * to every link followed. The back icon opens HomeScreen and finishes this screen, while the
 * system back key keeps its default behaviour.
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

public class ViewAllSponsors extends AppCompatActivity {

    private ImageView backImg;
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all_sponsors);
        pd = new ProgressDialog(ViewAllSponsors.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setTitle("Please Wait...");
        pd.show();

        backImg = (ImageView) findViewById(R.id.back_img);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Unlike the speaker and exhibitor screens, the back icon here goes to HomeScreen.
                Intent mainI=new Intent(ViewAllSponsors.this, HomeScreen.class);
                startActivity(mainI);
                finish();

            }
        });

        WebView webView=findViewById(R.id.simpleWebView);
        webView.loadUrl("https://event-portal.example/view_sponsor?showBody=true");
        webView.clearCache(true);
        webView.clearHistory();

        webView.getSettings().setJavaScriptEnabled(true); // enable javascript
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after each page finishes, so the first completed load closes the spinner.
                pd.dismiss();

            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Picks the separator from whether a query already exists, e.g.
                // '.../view_sponsor?id=7' gets '&' and becomes
                // '.../view_sponsor?id=7&showBody=true'.
                String sep = url.contains("?") ? "&" : "?";
                view.loadUrl(url+sep+"showBody=true");
                Log.d("testpass","shouldOverrideUrlLoading: "+url+sep+"showBody=true");
                // True tells the WebView the app has handled this navigation, so the unchanged URL
                // is not loaded as well.
                return true;
            }
        });
    }
}
