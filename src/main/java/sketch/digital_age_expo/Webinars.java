/*
 * Shows the webinars page in an embedded WebView, with a spinner dialog covering the first load,
 * and sends both back routes to the WhatsonSubMenu screen. onCreate builds and shows the dialog,
 * wires the back image, loads the page, and then installs a WebViewClient. That client closes the
 * dialog when a page finishes and reloads every followed link itself with the showBody=true query
 * flag. The dialog field is shared between onCreate and the client callbacks.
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

public class Webinars extends AppCompatActivity {

    private ImageView backImg;

    /**
     * Opens WhatsonSubMenu and finishes this activity instead of popping the back stack, so
     * leaving always lands on that menu.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Webinars.this, WhatsonSubMenu.class);
        startActivity(intent);
        finish();

    }

    /**
     * Assigned and shown in onCreate, then dismissed from the WebViewClient's onPageFinished
     * callback.
     */
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webinars);

        pd = new ProgressDialog(Webinars.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setTitle("Please Wait...");
        // Shown before the page request starts, so the spinner covers the whole first load.
        pd.show();

        backImg = findViewById(R.id.back_img);
        // Repeats the onBackPressed route so the on-screen arrow and the system back key behave
        // the same.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Webinars.this, WhatsonSubMenu.class);
                startActivity(intent);
                finish();
            }
        });

        WebView wb = (WebView) findViewById(R.id.simpleWebView);


        wb.loadUrl("https://events-portal.example/webinars?showBody=true");


        wb.clearCache(true);
        wb.clearHistory();
        wb.getSettings().setJavaScriptEnabled(true);
        wb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        wb.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pd.dismiss();

            }

            // Returning true stops the WebView from loading the original url, so only the
            // rewritten target loads. The flag is added only when it is absent. For example,
            // ".../talks" becomes ".../talks?showBody=true", ".../talks?id=3" becomes
            // ".../talks?id=3&showBody=true", and a url that already contains the flag is loaded
            // as it is.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Keep navigation inside the WebView, always in body-only mode
                String target = url.contains("showBody=true") ? url : url + (url.contains("?") ? "&" : "?") + "showBody=true";
                view.loadUrl(target);
                Log.d("testpass", "shouldOverrideUrlLoading: " + target);
                return true;
            }
        });

    }
}
