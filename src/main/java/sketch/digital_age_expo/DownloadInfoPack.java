/*
 * Shows a magazine page in a WebView with a spinner until a page finishes loading, and rewrites
 * each followed link to carry showBody=true. Back navigation goes to a dashboard chosen by login
 * state. onCreate shows the dialog, binds the back image and the application object, then
 * configures the WebView. Both back paths read login_status from GlobalClass and finish this
 * screen after starting the dashboard.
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

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Screen.DashboardScreenLogin;
import sketch.digital_age_expo.Screen.DashboardScreenWithoutLogin;

public class DownloadInfoPack extends AppCompatActivity
{

    private ImageView backImg;
    GlobalClass globalClass;
    ProgressDialog pd;

    @Override
    public void onBackPressed() {
        if (globalClass.login_status.equals(false)) {
            startActivity(new Intent(DownloadInfoPack.this, DashboardScreenWithoutLogin.class));
            finish();
        } else {
            startActivity(new Intent(DownloadInfoPack.this, DashboardScreenLogin.class));
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_info_pack);
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setTitle("Please Wait...");
        pd.show();
        backImg=(ImageView)findViewById(R.id.back_img);
        // Assigned in onCreate before any back path can run. Both paths read login_status from it,
        // and a false flag picks the logged-out dashboard.
        globalClass = ((GlobalClass) getApplicationContext());

        backImg.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {

                if (globalClass.login_status.equals(false))
                {
                    Intent intent = new Intent(DownloadInfoPack.this, DashboardScreenWithoutLogin.class);
                    startActivity(intent);
                    finish();
                }
                else
                {
                    Intent intent = new Intent(DownloadInfoPack.this, DashboardScreenLogin.class);
                    startActivity(intent);
                    finish();

                }

            }
        });

        WebView webView = findViewById(R.id.simpleWebView);
        // The initial address already carries showBody=true, because this first load is not routed
        // through shouldOverrideUrlLoading.
        webView.loadUrl("https://edition.showcase.example/magazine?id=192&showBody=true");
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                // Runs for every finished page, but only the first call has a visible effect,
                // since the dialog is shown just once in onCreate.
                pd.dismiss();

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // '&' is added when a query already exists and '?' otherwise, so 'p?id=1' becomes
                // 'p?id=1&showBody=true'. Returning true stops the WebView from also loading the
                // unmodified URL.
                String target = url + (url.contains("?") ? "&" : "?") + "showBody=true";
                view.loadUrl(target);
                Log.d("testpass", "shouldOverrideUrlLoading: "+target);
                return true;
            }
        });
    }

}
