/*
 * Shows the speaker questionnaire web page inside a WebView with JavaScript enabled, and returns
 * to AboutSubMenu from both the back press and the back icon. Every link the page follows is
 * reloaded with showBody=true added to its query.
 */
package sketch.digital_age_expo;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

public class SpeakerquestionnairesAbout extends AppCompatActivity {
    private ImageView backImg;
    @Override
    public void onBackPressed() {
            // Opens AboutSubMenu and finishes this screen, so it does not stay on the back stack.
            startActivity(new Intent(SpeakerquestionnairesAbout.this,AboutSubMenu.class));
            finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speakerquestionnaires_about);
        backImg = findViewById(R.id.back_img);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SpeakerquestionnairesAbout.this, AboutSubMenu.class);
                startActivity(intent);
                SpeakerquestionnairesAbout.this.finish();
            }
        });
        WebView webView=(WebView) findViewById(R.id.simpleWebView);
        webView.loadUrl("https://www.event-portal.example/speaker-questionaire?showBody=true");
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Appends showBody=true with "&" when the URL already has a query and "?"
                // otherwise, e.g. "/a" becomes "/a?showBody=true" and "/a?p=1" becomes
                // "/a?p=1&showBody=true". Returning true means the WebView does not load the
                // original URL itself.
                view.loadUrl(url + (url.contains("?") ? "&" : "?") + "showBody=true");
                Log.d("testpass", "shouldOverrideUrlLoading: "+url+"?showBody=true");
                return true;
            }
        });
    }
}
