/*
 * Shows a web page inside a WebView behind a spinner dialog and routes back navigation to
 * WhatsonSubMenu. onCreate shows the dialog, starts loading the page, and installs a client. The
 * client dismisses the dialog on each finished page and reloads every clicked link with
 * showBody=true in its query.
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

public class VipLounge extends AppCompatActivity {

    private ImageView backImg;
    ProgressDialog pd;

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(VipLounge.this, WhatsonSubMenu.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_lounge);


        pd = new ProgressDialog(VipLounge.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setTitle("Please Wait...");
        pd.show();

        backImg = findViewById(R.id.back_img);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VipLounge.this, WhatsonSubMenu.class);
                startActivity(intent);

            }
        });


        WebView simpleWebView = (WebView) findViewById(R.id.simpleWebView);
        simpleWebView.loadUrl("https://event-portal.example/vip-lounge?showBody=true");
        simpleWebView.clearCache(true);
        simpleWebView.clearHistory();
        simpleWebView.getSettings().setJavaScriptEnabled(true);
        simpleWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        simpleWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pd.dismiss();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String target = url.contains("showBody=true") ? url : url + (url.contains("?") ? "&" : "?") + "showBody=true";
                view.loadUrl(target);
                Log.d("testpass", "shouldOverrideUrlLoading: "+target);
                return true;
            }
        });

    }



}
