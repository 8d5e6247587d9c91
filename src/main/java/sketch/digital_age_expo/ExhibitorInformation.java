/*
 * Shows the exhibitor information web page in a WebView with a spinner until loading ends, and
 * goes back to WhatsonSubMenu from either the back key or the back icon. onCreate shows the
 * dialog, wires navigation and loads the page. It then sets a client that reloads each followed
 * link with showBody=true appended and dismisses the dialog on page finish. The same URL is loaded
 * once more at the end of onCreate.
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

public class ExhibitorInformation extends AppCompatActivity {
    private ImageView backImg;
    /**
     * Shared with the WebViewClient so onPageFinished can close the spinner opened in onCreate.
     */
    ProgressDialog pd;

    @Override
    public void onBackPressed() {

        // Replaces this screen with WhatsonSubMenu; finish() removes it from the back stack.
        Intent intent = new Intent(ExhibitorInformation.this, WhatsonSubMenu.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibitor_information);
        pd=new ProgressDialog(ExhibitorInformation.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setTitle("Please Wait...");
        pd.show();


        backImg=(ImageView)findViewById(R.id.back_img);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ExhibitorInformation.this, WhatsonSubMenu.class);
                startActivity(intent);
                finish();
            }
        });



        WebView wb =(WebView)findViewById(R.id.simpleWebView);

        wb.loadUrl("https://eventsite.example/exhibitor-information?showBody=true");
        wb.clearCache(true);
        wb.clearHistory();

        wb.getSettings().setJavaScriptEnabled(true);
        wb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wb.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A URL with no query gets "?showBody=true"; one that has a query, e.g. "...?x=1",
                // gets "&showBody=true".
                String stringURL = url + (url.contains("?") ? "&" : "?") + "showBody=true";
                view.loadUrl(stringURL);
                Log.d("testpass","shouldOverrideUrlLoading: "+url + "?showBody=true");
                // Returning true stops the WebView's own navigation, leaving only the rewritten
                // load.
                return true;
            }

            @Override
            public void onPageFinished(WebView webview, String url)
            {
                // Runs for every finished page, including the reloads issued by
                // shouldOverrideUrlLoading.
                pd.dismiss();
            }
              });

        // Same view id as wb, so this reissues the starting URL on the WebView that now has the
        // client attached.
        WebView myWebView = (WebView) findViewById(R.id.simpleWebView);
        myWebView.loadUrl("https://eventsite.example/exhibitor-information?showBody=true");
    }
}
