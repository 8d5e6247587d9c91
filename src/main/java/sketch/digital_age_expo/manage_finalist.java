/*
 * Lists the finalists of one event. The event id from the intent extra "id" is POSTed to
 * AppConfig.URL_DEV with view=getManageFinalist. Every object in the reply's data array is
 * flattened into a map of ten string fields, and the maps are displayed through
 * adapter_manage_application. initialisation looks up the views and builds the spinner, and
 * function then wires the list and the back button before starting the request. The request is
 * asynchronous, and the spinner shown before it is sent is closed in whichever Volley callback
 * runs.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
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
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import sketch.digital_age_expo.Adapter.adapter_manage_application;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Controller.Sliding;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class manage_finalist extends AppCompatActivity {
    /**
     * Log tag for the raw response and the error line; the request parameters are logged under
     * check_applicant.
     */
    String TAG = "product";
    RecyclerView rv_manage_finalist;

    GlobalClass globalClass;
    Shared_Preference prefrence;
    /**
     * Finalist rows keyed by the JSON field names; it is filled only in onResponse and passed to
     * the adapter as it stands.
     */
    ArrayList<HashMap<String, String>> list_products;
    ProgressDialog pd;
    ImageView btn, back, back_img;
    Sliding popup;
    ScrollView scrl_mian;
    /**
     * Event id read from the intent in initialisation; getParams sends it as event_id, and it is
     * null if the extra was not supplied.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_finalist);
        initialisation();
        function();
    }

    private void initialisation() {
        // Throws ClassCastException if the application object is not a GlobalClass.
        globalClass = (GlobalClass) getApplicationContext();

        prefrence = new Shared_Preference(manage_finalist.this);
        prefrence.loadPrefrence();
        pd = new ProgressDialog(manage_finalist.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));
        id = getIntent().getStringExtra("id");
        list_products = new ArrayList<>();
        back_img = (ImageView) findViewById(R.id.back_img);
        rv_manage_finalist = (RecyclerView) findViewById(R.id.rv_manage_finalist);
    }

    private void function() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        // A vertical LinearLayoutManager must be in place for the RecyclerView to show any rows
        // once the adapter is set.
        rv_manage_finalist.setLayoutManager(linearLayoutManager);

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ViewList();
    }

    private void ViewList() {
        Log.d("test", "pass1 ");
        // Opened here and closed by onResponse or onErrorResponse, whichever Volley calls.
        pd.show();

        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d(TAG, "Invitation response: " + response.toString());
                Log.d("test", "pass2 ");
                // Closed before parsing starts, so a malformed reply still dismisses it.
                pd.dismiss();
                Gson gson = new Gson();


                try {
                    // A reply that is not JSON throws here, and an empty reply gives null, which
                    // fails on the next line; both are caught below and shown as Data Not found.
                    JsonObject jsonObject = gson.fromJson(response, JsonObject.class);

                    // Removing quotes lets a string "1" and a number 1 compare equal, for example
                    // the JSON text "1" becomes 1. A reply without a success key throws into the
                    // catch.
                    String success = jsonObject.get("success").toString().replaceAll("\"", "");

                    Log.d("test", "pass3 "+jsonObject);

                    // When success is anything but 1, the screen stays empty with no toast.
                    if (success.equals("1")) {

                        JsonArray jsonArray = jsonObject.getAsJsonArray("data");
                        Log.d("test1", "pass4 "+jsonArray);

                        for (int i = 0; i < jsonArray.size(); i++) {

                            JsonObject jsonObject1 = jsonArray.get(i).getAsJsonObject();
                            Log.d("test01", "pass4 "+jsonObject1);

                            // Each field must exist in every row, or get() returns null and the
                            // rest of the reply is abandoned in the catch. A JSON null value is
                            // stored as the four-letter text null.
                            String id = jsonObject1.get("id").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " + id);
                            String event_id = jsonObject1.get("event_id").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " + id);
                            String first_name = jsonObject1.get("first_name").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " + first_name);
                            String mobile = jsonObject1.get("mobile").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " + mobile);
                            String email = jsonObject1.get("email").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " + email);
                            String business = jsonObject1.get("business").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " + business);
                            String position = jsonObject1.get("position").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " + position);
                            String category_name = jsonObject1.get("category_name").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " + category_name);
                            String excellance_type = jsonObject1.get("excellance_type").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " + excellance_type);
                            String status = jsonObject1.get("status").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " + status);



                            // Map keys repeat the JSON names exactly, including excellance_type,
                            // so any code reading these maps must use the same spelling.
                            HashMap<String, String> list = new HashMap<>();
                            list.put("id", id);
                            list.put("event_id", event_id);
                            list.put("first_name", first_name);
                            list.put("mobile", mobile);
                            list.put("email", email);
                            list.put("business", business);
                            list.put("position", position);
                            list.put("category_name", category_name);
                            list.put("excellance_type", excellance_type);
                            list.put("status", status);

                            list_products.add(list);

                        }
                        // The adapter is set once, after the whole array has parsed; an exception
                        // part way through leaves the list unset even though some rows were
                        // collected.
                        adapter_manage_application adapter_manage_exhibitor = new adapter_manage_application(manage_finalist.this, list_products);
                        rv_manage_finalist.setAdapter(adapter_manage_exhibitor);
                    }
                } catch (Exception e) {
                    Log.d("ganesh12", "Exception: " + e.getMessage());
                    Toasty.warning(manage_finalist.this, "Data Not found", Toast.LENGTH_SHORT, true).show();
                    e.printStackTrace();

                }
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a transport or HTTP error only a log line is written and the spinner is
                // closed; no toast is shown here.
                Log.d(TAG, "Login Error: " + error.getMessage());
                pd.dismiss();

            }
        }) {

            // Volley calls this while building the POST body, so the current value of the id field
            // is sent as event_id.
            @Override
            protected Map<String, String> getParams() {


                Map<String, String> params = new HashMap<>();
                params.put("event_id", id);
                params.put("view", "getManageFinalist");

                Log.d("check_applicant", "getParams:" + params);
                return params;
            }

        };

        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");

        // Each attempt waits up to 20000 ms; Volley's default retry count and backoff multiplier
        // are kept.
        int socketTimeout = 20000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        strReq.setRetryPolicy(policy);
    }

}
