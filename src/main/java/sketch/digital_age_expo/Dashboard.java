/*
 * Shows the member index page in an embedded WebView behind a spinner dialog that closes when a
 * page finishes loading. Its WebViewClient keeps every followed link inside the view, appending
 * showBody=true to the URL before loading it. Both the back arrow and the system back key open
 * DashboardScreenLogin and finish this screen.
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

public class Dashboard extends AppCompatActivity
{

    private ImageView backImg;
    /**
     * Filled in onCreate by casting the application context, which throws ClassCastException
     * unless the app's application object is a GlobalClass.
     */
    GlobalClass globalClass;
    ProgressDialog pd;

    @Override
    public void onBackPressed()
    {
        // Same exit as the back arrow: open the login dashboard as a new activity, then finish
        // this one.
        startActivity(new Intent(Dashboard.this, DashboardScreenLogin.class));
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);

        globalClass = ((GlobalClass) getApplicationContext());

        backImg = (ImageView) findViewById(R.id.back_img);
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setTitle("Please Wait...");
        // Shown before the WebView starts loading, so it covers the first page load.
        pd.show();


        backImg.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                Intent intent = new Intent(Dashboard.this, DashboardScreenLogin.class);
                startActivity(intent);
                finish();
            }
        });

        WebView webView = findViewById(R.id.simpleWebView);
        webView.loadUrl("https://showcase.example/members/user_index?showBody=true");
        webView.clearCache(true);
        webView.clearHistory();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebViewClient(new WebViewClient()
        {
            @Override
            public void onPageFinished(WebView view, String url)
            {
                // Called for each finished page, so later navigations dismiss an already closed
                // dialog.
                pd.dismiss();

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String target = url + (url.contains("?") ? "&" : "?") + "showBody=true";
                view.loadUrl(target);
                Log.d("testpass", "shouldOverrideUrlLoading: "+target);
                // Returning true tells the WebView not to load the original URL itself, so only
                // the tagged target is loaded.
                return true;
            }
        });
    }

}
