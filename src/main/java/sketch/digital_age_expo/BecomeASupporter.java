/*
 * Shows the supporter page of the events portal in a WebView, with a spinner dialog that stays up
 * until a page finishes loading. Every link the page follows is loaded again with showBody=true
 * added to its query. The back key and the back image both open ConnectSubMenu and close this
 * screen.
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

public class BecomeASupporter extends AppCompatActivity {

    private ImageView backImg;

    ProgressDialog pd;
    @Override
    public void onBackPressed() {
        // Starts the menu as a new activity and finishes this one, instead of returning to
        // whatever lies beneath it in the back stack.
        startActivity(new Intent(this,ConnectSubMenu.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_become_asupporter);

        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setTitle("Please Wait...");
        pd.show();
        backImg=findViewById(R.id.back_img);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BecomeASupporter.this, ConnectSubMenu.class);
                startActivity(intent);
                finish();
            }
        });
        WebView webView = (WebView) findViewById(R.id.simpleWebView);

        webView.loadUrl("https://events-portal.example/supporter?showBody=true");

        webView.clearCache(true);
        webView.clearHistory();

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            public void onPageFinished (WebView view,String url){
                // Runs for every finished page, not only the first.
                pd.dismiss();
            }
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                String target = url + (url.contains("?") ? "&" : "?") + "showBody=true";
                view.loadUrl(target);
                Log.d("testpass", "shouldOverrideUrlLoading: "+target);
                // Returning true stops the WebView from loading the original URL itself, so only
                // the rewritten URL is requested.
                return true;
            }


        });
    }
}
