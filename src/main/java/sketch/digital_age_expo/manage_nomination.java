/*
 * Shows the nominations for one event as a scrolling list. On creation the activity reads the
 * event id from its launching intent and wires a back button that closes the screen. It then posts
 * a form request to the configured endpoint with that event id, the user id held by the
 * application object, and a view name. If the reply's success field is 1, each entry in its data
 * array is flattened into a string map, and the collected maps are passed to an adapter that fills
 * the list. A spinner dialog stays up from sending the request until a reply or an error arrives.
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

import sketch.digital_age_expo.Adapter.Adapter_manage_nomination;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Controller.Sliding;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class manage_nomination extends AppCompatActivity {

    String TAG = "product";
    RecyclerView rv_manage_nomination;

    GlobalClass globalClass;
    Shared_Preference prefrence;
    /**
     * Each row is one map of eight string fields. Only the response handler adds to this list, and
     * nothing clears it, so rows accumulate rather than replace earlier ones.
     */
    ArrayList<HashMap<String, String>> list_products;
    ProgressDialog pd;
    ImageView btn, back, back_img;
    Sliding popup;
    ScrollView scrl_mian;
    /**
     * Event id taken from the intent extra "id". It is null when the extra is absent, and it is
     * sent as the event_id form field.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_nomination);
        // Order matters here, because function() uses the views and the dialog that
        // initialisation() assigns.
        initialisation();
        function();
    }

    private void initialisation() {
        globalClass = (GlobalClass) getApplicationContext();

        prefrence = new Shared_Preference(manage_nomination.this);
        prefrence.loadPrefrence();
        pd = new ProgressDialog(manage_nomination.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));
        id = getIntent().getStringExtra("id");
        list_products = new ArrayList<>();
        back_img = (ImageView) findViewById(R.id.back_img);
        rv_manage_nomination = (RecyclerView)findViewById(R.id.rv_manage_nomination);
    }

    private void function() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        rv_manage_nomination.setLayoutManager(linearLayoutManager);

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
        // Shown before the request is queued. Both the success and the error callback dismiss it.
        pd.show();

        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d(TAG, "Invitation response: " + response.toString());
                Log.d("test", "pass2 ");
                pd.dismiss();
                Gson gson = new Gson();


                try {
                    JsonObject jsonObject = gson.fromJson(response, JsonObject.class);

                    // On a JSON primitive, toString returns JSON text, so a string "1" comes back
                    // with its surrounding quotes. Removing every double quote makes both "1" and
                    // the number 1 compare equal to "1".
                    String success = jsonObject.get("success").toString().replaceAll("\"", "");

                    Log.d("test", "pass3 "+jsonObject);

                    // Any other success value leaves the list and the adapter untouched, and the
                    // user gets no message.
                    if (success.equals("1")) {

                        JsonArray jsonArray = jsonObject.getAsJsonArray("data");
                        Log.d("test1", "pass4 "+jsonArray);

                        // If a field is missing, get returns null and toString throws, which sends
                        // control to the catch below. A JSON null value is stored as the text
                        // "null".
                        for (int i = 0; i < jsonArray.size(); i++) {

                            JsonObject jsonObject1 = jsonArray.get(i).getAsJsonObject();
                            Log.d("test01", "pass4 "+jsonObject1);

                            // This local id shadows the field holding the event id, so the field
                            // keeps its value for later requests.
                            String id = jsonObject1.get("id").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " + id);
                            String event_id = jsonObject1.get("event_id").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " + id);
                            String firstname = jsonObject1.get("firstname").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " + firstname);
                            String phone = jsonObject1.get("phone").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " + phone);
                            String email = jsonObject1.get("email").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " + email);
                            String business = jsonObject1.get("business").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " + business);
                            String source = jsonObject1.get("source").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " + source);
                            String joining_status = jsonObject1.get("joining_status").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " + joining_status);



                            HashMap<String, String> list = new HashMap<>();
                            list.put("id", id);
                            list.put("event_id", event_id);
                            list.put("firstname", firstname);
                            list.put("phone", phone);
                            list.put("email", email);
                            list.put("business", business);
                            list.put("source", source);
                            list.put("joining_status", joining_status);

                            list_products.add(list);

                        }
                        // The adapter is built once, after the loop, over the whole accumulated
                        // list.
                        Adapter_manage_nomination adapter_manage_exhibitor = new Adapter_manage_nomination(manage_nomination.this, list_products);
                        rv_manage_nomination.setAdapter(adapter_manage_exhibitor);
                    }
                } catch (Exception e) {
                    // Rows added before a parse failure stay in the list, but no adapter is set,
                    // and the user sees a "Data Not found" warning.
                    Log.d("ganesh12", "Exception: " + e.getMessage());
                    Toasty.warning(manage_nomination.this, "Data Not found", Toast.LENGTH_SHORT, true).show();
                    e.printStackTrace();

                }
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or server error is only logged. The dialog is closed and no message
                // reaches the user.
                Log.d(TAG, "Login Error: " + error.getMessage());
                pd.dismiss();

            }
        }) {

            // Volley calls this while building the POST body and form-encodes the returned map.
            // The view value selects which data the endpoint returns.
            @Override
            protected Map<String, String> getParams() {


                Map<String, String> params = new HashMap<>();
                params.put("event_id", id);
                params.put("user_id", globalClass.getId());
                params.put("view", "getNominationData");

                Log.d(TAG, "getParams:" + params);
                return params;
            }

        };

        // The request is queued first, and its retry policy is assigned to the same object
        // afterwards.
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");

        int socketTimeout = 20000;
        // DefaultRetryPolicy takes the per-attempt timeout in milliseconds (here 20 000), the
        // retry count and the backoff multiplier. The last two use Volley's defaults.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        strReq.setRetryPolicy(policy);
    }
}
