/*
 * Activity that, when the user taps a text view, posts a form request through the app-wide Volley
 * queue and, if the reply's success flag is "1", opens the returned order path with whatever app
 * handles an ACTION_VIEW intent. onCreate must run initialisation before function, because
 * function uses the preference helper and progress dialog that initialisation creates. The
 * incoming id extra is read and logged but not sent. The request carries a fixed event id, the
 * user id from the application object, and fixed type and view values.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class purchase_order_pdf extends AppCompatActivity {
    TextView tv_purches_order;

    ProgressDialog pd;
    GlobalClass globalClass;
    DisplayImageOptions defaultOptions;
    ImageLoader loader;
    Shared_Preference prefrence;
    ProgressBar pb;
    String TAG = "EventSum";
    String id;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_order_pdf);
        // Order matters: function dereferences prefrence and pd, which stay null until
        // initialisation assigns them.
        initialisation();
        function();
        pb=findViewById(R.id.pb);
        tv_purches_order=findViewById(R.id.tv_purches_order);
        webView=(WebView) findViewById(R.id.pdf);
        WebView view = new WebView(this);

        view.getSettings().setJavaScriptEnabled(true);
        view.loadUrl("http://www.adobe.com/devnet/acrobat/pdfs/pdf_open_parameters.pdf");
        // Each tap builds and queues a fresh request; nothing here blocks a second request while
        // one is pending.
        tv_purches_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        // Null when the launching intent carries no "id" extra; here it only feeds the log line.
        id =getIntent().getStringExtra("id");
        Log.d("test121", "trace:0 " + id);

    }

    private void getData()

    {
        Log.d("test127", "trace:2 ");

        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST, AppConfig.URL_DEV,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "datapass: " + response.toString());
                        Log.d("test12", "trace: 3");
                        Gson gson = new Gson();
                        try {
                            JsonObject jsonObject = gson.fromJson(response, JsonObject.class);

                            Log.d(TAG, "onResponse: " + jsonObject);

                            // get returns a JsonElement whose toString is JSON text, so a string
                            // "1" arrives as "\"1\"". Stripping quotes makes the number 1 and the
                            // string "1" compare equal. A missing key makes get return null, the
                            // toString call throws, and the catch below shows "NO DATA FOUND".
                            String msg1 = jsonObject.get("success").toString().replaceAll("\"", "");


                            Log.d("demoa", "mag1: " + msg1);
                            if (msg1.equals("1")) {
                                // Quotes are stripped the same way before parsing. If no installed
                                // app can handle the resulting Uri, startActivity throws and the
                                // catch block reports it as no data.
                                String msg2 = jsonObject.get("order_path").toString().replaceAll("\"", "");
                                Log.d("demoa", "msg2" + msg2);



                                Intent ints = new Intent(Intent.ACTION_VIEW, Uri.parse(msg2));
                                startActivity(ints);



                            } else {
                                // Reached for any success value other than "1", such as "0" or
                                // "true".
                                Toasty.warning(purchase_order_pdf.this, "Data not found", Toast.LENGTH_SHORT, true).show();
                            }

                        } catch (Exception e) {
                            Toasty.warning(purchase_order_pdf.this, "NO DATA FOUND", Toast.LENGTH_SHORT, true).show();

                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Every network or HTTP failure shows this same toast, whatever the cause.
                        Toast.makeText(getApplicationContext(),
                                "Registration Error", Toast.LENGTH_LONG).show();
                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley form-encodes this map as the POST body. user_id comes from the
                // application object cast in initialisation.
                Map<String, String> params = new HashMap<>();
                params.put("event_id", "81");
                params.put("user_id", globalClass.getId());
                params.put("type", "order");
                params.put("view", "downloadOrderInvCNPDF");
                Log.d("eventss", "getParamsg" + params);
                return params;
            }
        };
        GlobalClass.getInstance().addToRequestQueue(stringRequest, "event_summary");
        // With DefaultRetryPolicy, each retry adds timeout times the multiplier to the timeout. A
        // multiplier of 1 doubles it: the first attempt waits 20000 ms and the single default
        // retry waits 40000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1));
    }

    public void initialisation() {
        // This cast only succeeds if the manifest names GlobalClass as the application class;
        // otherwise it throws ClassCastException.
        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(this);
        pd = new ProgressDialog(this);
        defaultOptions = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new FadeInBitmapDisplayer(300))
                .build();
        // The disk cache holds 100 * 1024 * 1024 = 104,857,600 bytes. The weak memory cache lets
        // the garbage collector reclaim cached bitmaps under memory pressure.
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .defaultDisplayImageOptions(defaultOptions)
                .memoryCache(new WeakMemoryCache())
                .diskCacheSize(100 * 1024 * 1024).build();
        ImageLoader.getInstance().init(configuration);
        loader = ImageLoader.getInstance();


    }

    public void function() {
        prefrence.loadPrefrence();
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));
    }
}
