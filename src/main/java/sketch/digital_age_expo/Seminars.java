/*
 * Shows the seminars web page in a WebView, with a spinner dialog until each page finishes
 * loading. Every link the page follows is reloaded with showBody=true in its query, so every page
 * visited through the WebView carries the parameter. Back navigation returns to WhatsonSubMenu.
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

public class Seminars extends AppCompatActivity {
    ProgressDialog pd;
    private ImageView backImg;

    @Override
    public void onBackPressed() {
        // Hardware back opens WhatsonSubMenu and finishes this screen; the back image below does
        // not finish it.
        Intent i = new Intent(Seminars.this, WhatsonSubMenu.class);
        startActivity(i);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seminars);
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setTitle("Please Wait...");
        // The dialog is shown before the first load and dismissed in onPageFinished.
        pd.show();
        backImg = findViewById(R.id.back_img);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(Seminars.this, WhatsonSubMenu.class);
                startActivity(i);
            }
        });
        final WebView webView = (WebView) findViewById(R.id.simpleWebView);
        webView.loadUrl("https://events-portal.example/seminars?showBody=true");
        // Cache and history are cleared just after the load starts, so the WebView has no earlier
        // pages to step back through.
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Runs after every finished page, including pages reached through links; calling
                // dismiss again is harmless.
                pd.dismiss();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Adds the flag only when it is missing, choosing "&" when a query exists; for
                // example, "page?a=1" becomes "page?a=1&showBody=true" and "page" becomes
                // "page?showBody=true".
                String target = url.contains("showBody=true") ? url : url + (url.contains("?") ? "&" : "?") + "showBody=true";
                webView.loadUrl(target);
                Log.d("testpass", "shouldOverrideUrlLoading: "+target);
                // Returning true stops the WebView from loading the original URL, so only the
                // rewritten target loads.
                return true;
            }

        });
    }
}
