/*
 * Shows a web page in a WebView with a spinner dialog that onPageFinished dismisses. The back key
 * and the back image both return to SpeakersSubMenu and finish this screen. The pd field is shared
 * between onCreate, which shows the dialog, and the WebViewClient, which closes it. Followed links
 * are loaded again in the same view with showBody=true appended to their query.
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

public class SpeakerGuide extends AppCompatActivity {
    private ImageView backImg;
    ProgressDialog pd;

    @Override
    public void onBackPressed() {
        // Starts the submenu explicitly, then finish() removes this screen from the back stack.
        startActivity(new Intent(this, SpeakersSubMenu.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speaker_guide);
        ProgressDialog progressDialog = new ProgressDialog(this);
        this.pd = progressDialog;
        // 0 is ProgressDialog.STYLE_SPINNER.
        progressDialog.setProgressStyle(0);
        this.pd.setTitle("Please Wait...");
        this.pd.show();
        ImageView imageView = (ImageView) findViewById(R.id.back_img);
        this.backImg = imageView;
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SpeakerGuide.this.startActivity(new Intent(SpeakerGuide.this, SpeakersSubMenu.class));
                SpeakerGuide.this.finish();
            }
        });
        WebView myWebView = (WebView) findViewById(R.id.simpleWebView);
        // Here the query sits after the # fragment. This first load goes straight to loadUrl and
        // does not pass through shouldOverrideUrlLoading.
        myWebView.loadUrl("https://events-portal.example/#?showBody=true");
        myWebView.clearCache(true);
        myWebView.clearHistory();
        myWebView.getSettings().setJavaScriptEnabled(true);
        // Lets page scripts run and open windows without a user gesture.
        myWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        myWebView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                // Runs for every finished page, so the first page to complete closes the dialog.
                SpeakerGuide.this.pd.dismiss();
            }

            // Keeps navigation inside the WebView, requesting the body-only page
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Chooses the separator by searching the whole URL for a question mark, so host/x
                // becomes host/x?showBody=true and host/x?y=2 becomes host/x?y=2&showBody=true.
                view.loadUrl(url + (url.contains("?") ? "&" : "?") + "showBody=true");
                Log.d("testpass", "shouldOverrideUrlLoading: " + url + "?showBody=true");
                // True means the app has handled the navigation, so the WebView does not also load
                // the original URL.
                return true;
            }
        });
    }
}
