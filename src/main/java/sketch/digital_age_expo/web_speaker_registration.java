/*
 * Hosts the speaker registration web page in a WebView with JavaScript enabled, behind a spinner.
 * The spinner is dismissed once a page finishes loading. Each tapped link is intercepted,
 * `showBody=true` is appended to its query, and the result is loaded in place. Leaving through the
 * back icon or the system back key always starts `HomeScreen` and finishes this activity.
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

import sketch.digital_age_expo.Screen.HomeScreen;

public class web_speaker_registration extends AppCompatActivity {

    ProgressDialog pd;
    private ImageView backImg;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_speaker_registration);


        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setTitle("Please Wait...");
        // Closed by `onPageFinished`; later page loads call `dismiss` again on the already closed
        // dialog.
        pd.show();


        backImg=findViewById(R.id.back_img);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This opens a new `HomeScreen` instance instead of simply popping back to the
                // previous screen.
                Intent intent = new Intent(web_speaker_registration.this, HomeScreen.class);
                startActivity(intent);
                finish();
            }
        });







        WebView simpleWebView =(WebView) findViewById(R.id.simpleWebView);
        simpleWebView.loadUrl("https://expo-portal.example/speaker_registration");
        // `clearCache(true)` wipes disk files too. Clearing the history means the view holds no
        // back stack of pages.
        simpleWebView.clearCache(true);
        simpleWebView.clearHistory();
        simpleWebView.getSettings().setJavaScriptEnabled(true);
        simpleWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // This custom client is what keeps link navigation inside this WebView.
        simpleWebView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url) {
                pd.dismiss();
            }

            // Links are reloaded in this view with the body-only flag appended
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // The flag is added without checking for an existing one. For example,
                // `/form?step=2` becomes `/form?step=2&showBody=true`.
                String target = Uri.parse(url).buildUpon().appendQueryParameter("showBody", "true").build().toString();
                view.loadUrl(target);
                Log.d("testpass", "shouldOverrideUrlLoading: "+ target);
                // Returning true stops the WebView from also loading the original URL.
                return true;
            }


        });

    }


    @Override
    public void onBackPressed() {

        // Web page history is bypassed here; back always leads to `HomeScreen`.
        startActivity(new Intent(web_speaker_registration.this, HomeScreen.class));
        finish();

    }
}
