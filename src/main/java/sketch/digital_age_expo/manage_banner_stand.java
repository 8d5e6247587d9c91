/*
 * Shows the banner stands for one event. On creation the activity reads the event id from its
 * launching intent, sets up its views and a spinner dialog, and posts a request to the server. It
 * then fills a RecyclerView from the reply. Gson parses the response into one string map per
 * entry; the maps are collected in list_products and handed to Adapter_bannerstand. A separate
 * image button shows or hides a sliding panel, and the key field tracks whether that panel is
 * showing.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import sketch.digital_age_expo.Adapter.Adapter_bannerstand;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Controller.Sliding;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class manage_banner_stand extends AppCompatActivity {
    String TAG = "product";
    GlobalClass globalClass;
    String id;
    ImageView back_img;
    ImageView back;
    ScrollView scrl_mian;
    Shared_Preference prefrence;
    /**
     * Rows built from the response, one HashMap per element of the "data" array. It is created
     * once in initialisation and only appended to, so rows accumulate across calls to ViewList.
     */
    ArrayList<HashMap<String, String>> list_products;
    ProgressDialog pd;
    Sliding popup;
    ImageView btn;
    /**
     * Panel state for the toggle button: 0 while the panel is hidden, 1 while it is shown. It
     * starts at 0 to match the GONE set in onCreate.
     */
    int key = 0;
    RecyclerView rv_manage_bannerstand;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_banner_stand);
        popup = (Sliding) findViewById(R.id.sliding1);
        // The panel starts hidden, so the first tap (key 0) takes the branch that shows it.
        popup.setVisibility(View.GONE);
        btn = (ImageView) findViewById(R.id.show1);
        // initialisation must come first: it assigns id, pd, back_img and rv_manage_bannerstand,
        // which function and ViewList read.
        initialisation();
        function();
    btn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Each tap flips key between 0 and 1 and sets the panel's visibility to match.
            if (key == 0) {
                key = 1;
                popup.setVisibility(View.VISIBLE);
                btn.setBackgroundResource(R.mipmap.arrow);

            } else if (key == 1) {
                key = 0;
                popup.setVisibility(View.GONE);
                btn.setBackgroundResource(R.mipmap.arrow);

            }
        }
    });
    }
    private void initialisation() {
        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(this);
        prefrence.loadPrefrence();
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));
        Intent i = getIntent();
        // The event id is sent as event_id in ViewList's POST body. It is null if the intent
        // carries no "id" extra.
        id = i.getStringExtra("id");
        list_products = new ArrayList<>();
        back_img = (ImageView) findViewById(R.id.back_img);
        rv_manage_bannerstand = (RecyclerView) findViewById(R.id.rv_manage_bannerstand);
    }

    private void function() {
        // The RecyclerView needs a layout manager before it can lay out any rows from the adapter
        // set later.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        rv_manage_bannerstand.setLayoutManager(linearLayoutManager);
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request starts only after the back listener and layout manager are in place.
        ViewList();
    }

    /**
     * Shows the spinner, then posts event_id and view=manageBannerStand to AppConfig.URL_DEV. On a
     * reply it builds the list and its adapter. Both the success and error listeners dismiss the
     * spinner.
     */
    public void ViewList() {
        Log.d("test", "pass1 ");
        pd.show();
        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "Invitation response: " + response.toString());
                Log.d("test", "pass2 ");
                pd.dismiss();
                Gson gson = new Gson();
                try {
                    JsonObject obj = gson.fromJson(String.valueOf(response),
                            JsonObject.class);
                    // The element is turned back into JSON text and its quotes stripped, so a
                    // string or a number both compare equal to "1". For example, "success":"1"
                    // gives the text "1" with quotes, which becomes 1. A missing key makes get
                    // return null, and the call on it throws into the catch below.
                    String success = (obj.get("success").toString().replaceAll("\"", ""));
                    Log.d("test", "pass3 " + obj);
                    // Any value other than "1" leaves the list unchanged and shows no message.
                    if (success.equals("1")) {
                        JsonArray array = obj.getAsJsonArray("data");
                        Log.d("test1", "pass4 " + array);
                        for (int i = 0; i < array.size(); i++) {
                            JsonObject obj3 = array.get(i).getAsJsonObject();
                            Log.d("test01", "pass4 " + obj3);
                            // Each field is read with the same quote stripping, so a JSON null
                            // becomes the text null. A missing field throws, which ends the loop;
                            // rows added before it stay in list_products, but no adapter is set.
                            String id = (obj3.get("id").toString().replaceAll("\"", ""));
                            Log.d("test51", "pass " + id);
                            String name = (obj3.get("name").toString().replaceAll("\"", ""));
                            Log.d("test51", "pass " + name);
                            String description = (obj3.get("title").toString().replaceAll("\"", ""));
                            Log.d("test51", "pass " + description);
                            String image = (obj3.get("title").toString().replaceAll("\"", ""));
                            Log.d("test51", "pass " + image);
                            String price = (obj3.get("description").toString().replaceAll("\"", ""));
                            Log.d("test51", "pass " + price);
                            String image1 = (obj3.get("description").toString().replaceAll("\"", ""));
                            Log.d("test51", "pass " + image1);
                            String image2 = (obj3.get("start_time").toString().replaceAll("\"", ""));
                            Log.d("test51", "pass " + image2);
                            String image3 = (obj3.get("status").toString().replaceAll("\"", ""));
                            Log.d("test51", "pass " + image3);

                            HashMap<String, String> map = new HashMap<>();
                            map.put("id", id);
                            map.put("name", name);
                            map.put("title", description);
                            map.put("title", image);
                            map.put("description", price);
                            map.put("description", image1);
                            map.put("start_time", image2);
                            map.put("status", image3);
                            Log.d("test000", "pass5 " + id + name + description + name + image + image1 + image1 + image2  + image3);

                            list_products.add(map);
                        }
                        // The adapter is built once, after the loop, over the whole list and
                        // replaces any adapter set before.
                        Adapter_bannerstand adapter_category = new Adapter_bannerstand(manage_banner_stand.this, list_products);
                        rv_manage_bannerstand.setAdapter(adapter_category);

                    }
                    }
                catch (Exception e){
                    // Any parse failure lands here and shows a "Data Not found" warning toast, for
                    // example a body that is not JSON or a "data" value that is not an array.
                    Log.d("ganesh12", "Exception: " + e.getMessage());
                    Toasty.warning(manage_banner_stand.this, "Data Not found", Toast.LENGTH_SHORT,true).show();
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error the activity only logs the error and dismisses the
                // spinner; the user sees no message.
                Log.d(TAG, "Login Error: " + error.getMessage());
                pd.dismiss();
            }
        }) {

            // Volley calls this when it builds the request body, so it sends whatever the id field
            // holds at that time.
            @Override
            protected Map<String, String> getParams() {
                // Posting parameters to the request
                Map<String, String> params = new HashMap<>();
                params.put("event_id", id);
                params.put("view", "manageBannerStand");
                Log.d(TAG, "getParams:" + params);
                return params;
            }
        };

        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        // The request gets a 20-second initial timeout with Volley's default retry count. A
        // backoff multiplier of 1 adds the current timeout to itself on each retry, so 20 seconds
        // becomes 40 seconds.
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1));

    }
}
