/*
 * Shows the speed networking page in a WebView with a progress dialog that stays up until the
 * first page finishes loading. Both the back press and the back icon open WhatsonSubMenu and
 * finish. Every link the page follows is rebuilt with the showBody=true query parameter and loaded
 * in the same WebView.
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

public class SpeedNetworking extends AppCompatActivity {
    private ImageView backImg;
    ProgressDialog pd;

    @Override
    public void onBackPressed() {
        // Finishing here means returning to this screen always rebuilds the WebView and reloads
        // the page.
        startActivity(new Intent(SpeedNetworking.this,WhatsonSubMenu.class));
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speed_networking);
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setTitle("Please Wait...");
        // The dialog is shown before loading starts; onPageFinished is what dismisses it.
        pd.show();
        backImg = findViewById(R.id.back_img);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SpeedNetworking.this, WhatsonSubMenu.class);
                startActivity(intent);
                SpeedNetworking.this.finish();
            }
        });
        WebView webView=(WebView) findViewById(R.id.simpleWebView);
        webView.loadUrl("https://event-portal.example/networking?showBody=true");
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Uri.Builder appends showBody=true after any existing query and encodes it, e.g.
                // "/n?a=1" becomes "/n?a=1&showBody=true". Returning true stops the WebView from
                // loading the original URL.
                String target = Uri.parse(url).buildUpon().appendQueryParameter("showBody", "true").build().toString();
                view.loadUrl(target);
                Log.d("testpass", "shouldOverrideUrlLoading: "+target);
                return true;
            }
            @Override
            public void onPageFinished(WebView view, String url) {

                // Runs after each page load, including ones from followed links, so later calls
                // dismiss a dialog that is already closed.
                pd.dismiss();
            }
        });
    }
}
