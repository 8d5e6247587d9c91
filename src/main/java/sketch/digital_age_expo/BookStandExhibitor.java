/*
 * Shows the exhibitor registration page of the events portal in a WebView and loads every link the
 * page follows again with showBody=true added to its query. It shows no progress dialog while
 * pages load. The back key and the back image both return to ExhibitorSubMenu.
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

public class BookStandExhibitor extends AppCompatActivity {
    private ImageView backImg;
    @Override
    public void onBackPressed() {
        // Opens ExhibitorSubMenu as a new activity and finishes this screen.
        startActivity(new Intent(this, ExhibitorSubMenu.class));
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_stand_exhibitor);
        backImg=findViewById(R.id.back_img);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BookStandExhibitor.this, ExhibitorSubMenu.class);
                startActivity(intent);
                finish();
            }
        });

        WebView webView = (WebView) findViewById(R.id.simpleWebView);
        webView.loadUrl("https://july.events-portal.example/exhibitor-registration?showBody=true");
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                view.loadUrl(url+(url.contains("?") ? "&" : "?")+"showBody=true");
                Log.d("testpass", "shouldOverrideUrlLoading: "+url+"?showBody=true");
                // Returning true keeps the WebView from loading the unmodified URL itself.
                return true;
            }
        });
    }
}
