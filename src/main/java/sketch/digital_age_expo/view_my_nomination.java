/*
 * Shows the signed-in user's nominations for the current event as a vertical list fetched from the
 * server. onCreate runs initialisation, which sets up preferences, the progress dialog and views,
 * and then function, which wires the back button and starts ViewList. ViewList POSTs form
 * parameters with Volley. On a success value of "1", it turns each element of "data" into a map of
 * eight string fields, appends each map to list_products, and then attaches an adapter over that
 * list. The spinner dialog is shown before the request, and both the success and error listeners
 * dismiss it.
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

import sketch.digital_age_expo.Adapter.adpter_view_mynomination;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Controller.Sliding;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class view_my_nomination extends AppCompatActivity {

    String TAG = "product";
    ImageView back;
    RecyclerView rv_view_my_nomination;
    ImageView btn;
    ProgressDialog pd;
    GlobalClass globalClass;
    Shared_Preference prefrence;
    ScrollView scrl_mian;
    Sliding popup;
    /**
     * Each entry is one nomination row keyed id, event_id, category_name, firstname, lastname,
     * organisation, email and phone; rows are added only in onResponse and then passed to the
     * adapter.
     */
    ArrayList<HashMap<String, String>> list_products;
    /**
     * Filled from the launching intent's "id" extra in initialisation; null when the extra is
     * absent.
     */
    String id;
    ImageView back_img;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_my_nomination);

        // initialisation must run before function, because function uses back_img,
        // rv_view_my_nomination and pd, which are assigned there.
        initialisation();
        function();
    }
    private void initialisation() {

        // The cast throws ClassCastException unless the application object is a GlobalClass.
        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(this);
        prefrence.loadPrefrence();
        pd = new ProgressDialog(this);

        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));

        id = getIntent().getStringExtra("id");

        list_products = new ArrayList<>();
        back_img=findViewById(R.id.back_img);
        rv_view_my_nomination=findViewById(R.id.rv_view_my_nomination);

    }
    private void function() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());

        // A RecyclerView without a layout manager lays out no children, so this is set before any
        // adapter is attached.
        rv_view_my_nomination.setLayoutManager(mLayoutManager);

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });
        ViewList();
    }
    private void ViewList() {
        Log.d("test", "pass1 ");

        // Shown here and dismissed in both onResponse and onErrorResponse, so the dialog closes on
        // success and on a network error alike.
        pd.show();

        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "Invitation response: " + response.toString());
                Log.d("test", "pass2 ");

                pd.dismiss();

                Gson gson = new Gson();
                try {

                    JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                    // toString on a JSON string keeps its quotes, so "\"1\"" becomes "1" once
                    // quotes are stripped; a numeric 1 also yields "1". A missing "success" key
                    // makes get return null, and the resulting exception lands in the catch below.
                    String success = jsonObject.get("success").toString().replaceAll("\"", "");
                    Log.d("test", "pass3 " + jsonObject);
                    // Any other success value leaves the list and adapter untouched and shows no
                    // message.
                    if (success.equals("1")) {
                        JsonArray jsonArray = jsonObject.getAsJsonArray("data");
                        Log.d("test1", "pass4 " + jsonArray);
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JsonObject object =jsonArray.get(i).getAsJsonObject();
                            Log.d("test01", "pass4 " + object);

                            // Uses the same quote stripping as success; a JSON null value becomes
                            // the text "null". A missing key throws before the adapter is
                            // attached, so the catch runs and no list is shown.
                            String id = object.get("id").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " +id );
                            String eventId = object.get("event_id").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " +id );
                            String category_name =object.get("category_name").toString().replaceAll("\"","");
                            Log.d("test51", "pass " +category_name );

                            String firstname =object.get("firstname").toString().replaceAll("\"","");
                            Log.d("test51", "pass " +firstname );

                            String lastname =object.get("lastname").toString().replaceAll("\"","");
                            Log.d("test51", "pass " +lastname );

                            String organisation =object.get("organisation").toString().replaceAll("\"","");
                            Log.d("test51", "pass " +organisation );

                            String email =object.get("email").toString().replaceAll("\"","");
                            Log.d("test51", "pass " +email );

                            String phone =object.get("phone").toString().replaceAll("\"","");
                            Log.d("test51", "pass " +phone );

                            HashMap<String, String> map = new HashMap<>();
                            map.put("id", id);
                            map.put("event_id", eventId);
                            map.put("category_name", category_name);
                            map.put("firstname", firstname);
                            map.put("lastname", lastname);
                            map.put("organisation", organisation);
                            map.put("email", email);
                            map.put("phone", phone);
                            list_products.add(map);
                        }
                        // The adapter is built once, after the loop, over the full list.
                        adpter_view_mynomination adpter = new adpter_view_mynomination(view_my_nomination.this, list_products);
                        rv_view_my_nomination.setAdapter(adpter);

                    }
                } catch (Exception e) {
                    // Catches malformed JSON, a non-array "data" value, non-object elements and
                    // missing keys alike, and reports them all with the same warning toast.
                    Log.d("devlog12", "Exception: " + e.getMessage());
                    Toasty.warning(view_my_nomination.this, "Data Not found", Toast.LENGTH_SHORT, true).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and server errors only log and close the dialog; the user sees no
                // message.
                Log.d(TAG, "Login Error: " + error.getMessage());
                pd.dismiss();

            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("event_id", globalClass.getEvent_id());
                params.put("user_id", globalClass.getId());
                // Tells the server which data set to return for this request.
                params.put("view", "getViewMyNominationData");

                Log.d(TAG, "getParams:" + params);
                return params;
            }

        };
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        // Sets a 20000 ms initial timeout with the default retry count; a backoff multiplier of 1f
        // keeps the timeout from growing between attempts.
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));


    }
}
