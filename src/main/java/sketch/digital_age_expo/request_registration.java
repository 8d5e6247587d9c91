/*
 * Shows a user's franchise registration requests as ten summary counts and amounts above a
 * scrolling list of request records. onCreate binds the summary views, initialisation prepares the
 * shared app object, preferences, spinner and list, and function wires the buttons and starts one
 * POST request through ViewList. The response fills the summary views and, when success is "1",
 * turns each "data" entry into a string map appended to list_products, which is then handed to an
 * adapter on the RecyclerView. The image button opens franchise_request_for_registration.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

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

import sketch.digital_age_expo.Adapter.Adapter_request_registration;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class request_registration extends AppCompatActivity {

    ImageView back_img;
    Button img;
    TextView tv_total,tv_total_amount,tv_joined,tv_joined_amount,tv_invited,tv_invited_amount,tv_pending,
            tv_pending_amount,tv_already_joined,tv_already_joined_amount;
    String TAG = "product";
    /**
     * Rows for the adapter, one map per "data" entry; ViewList appends to it without clearing it
     * first.
     */
    ArrayList<HashMap<String, String>> list_products;
    GlobalClass globalClass;
    Shared_Preference prefrence;
    /**
     * Shown before the request and dismissed in both the success and error listeners.
     */
    ProgressDialog pd;
    String user_first_name,user_last_name,user_organization,user_phone,work_phone,position;
    /**
     * Value of the "id" intent extra, or null when the starting intent carries none.
     */
    String id;
    RecyclerView rv_requestdata;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_registration);
        tv_total=findViewById(R.id.tv_total);
        tv_joined=findViewById(R.id.tv_joined);
        tv_invited=findViewById(R.id.tv_invited);
        tv_pending=findViewById(R.id.tv_pending);
        tv_already_joined=findViewById(R.id.tv_already_joined);
        tv_invited_amount=findViewById(R.id.tv_invited_amount);
        tv_joined_amount=findViewById(R.id.tv_joined_amount);
        tv_already_joined_amount=findViewById(R.id.tv_already_joined_amount);
        tv_total_amount=findViewById(R.id.tv_total_amount);
        tv_pending_amount=findViewById(R.id.tv_pending_amount);
        img=findViewById(R.id.img);
        // initialisation must run before function, because function uses rv_requestdata, back_img
        // and pd, which are assigned there.
        initialisation();
        function();
    }

    private void initialisation() {
        // The cast throws ClassCastException unless the manifest's application class is
        // GlobalClass.
        globalClass= (GlobalClass) getApplicationContext();
        prefrence=new Shared_Preference(this);
        prefrence.loadPrefrence();
        pd=new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));
        Intent intent=getIntent();
        id=intent.getStringExtra("id");
        list_products = new ArrayList<HashMap<String, String>>();
        back_img=(ImageView)findViewById(R.id.back_img);
        rv_requestdata=findViewById(R.id.rv_requestdata);
    }

    private void function() {
        // The layout manager is set before any adapter is attached, since a RecyclerView without
        // one lays out no items.
        LinearLayoutManager llm = new LinearLayoutManager(getApplicationContext());
        rv_requestdata.setLayoutManager(llm);
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The request is asynchronous, so the image listener below is registered before any
        // response arrives.
        ViewList();
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the next screen with no extras; this activity stays on the back stack and
                // does not reload its data on return, because ViewList runs only from onCreate.
                Intent intent=new Intent(request_registration.this, franchise_request_for_registration.class);
                startActivity(intent);
            }
        });

    }
    /**
     * Posts the user id and a view name to AppConfig.URL_DEV, then fills the summary views and the
     * request list from the JSON reply on the main thread.
     */
    private void ViewList() {
        Log.d("test", "pass1 ");
        pd.show();
        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d(TAG, "Invitation response: " + response.toString());
                Log.d("test", "pass2 ");
                // The spinner is dismissed before parsing, so a parse failure below still clears
                // it.
                pd.dismiss();
                Gson gson = new Gson();
                try {
                    JsonObject jobj = gson.fromJson(response, JsonObject.class);
                    Log.d("getdata", "onResponse: "+jobj);
                    // toString gives the element's JSON text, so a string value such as "12" comes
                    // back quoted and replaceAll strips the quotes to 12, while a number passes
                    // through unchanged; a missing key makes get return null and throws, which the
                    // catch below handles.
                    String invited=jobj.get("invited").toString().replaceAll("\"","");
                    Log.d("total", "onRespons1: " + invited);
                    String invited_amount=jobj.get("invited_amount").toString().replaceAll("\"","");
                    Log.d("total", "onResponse2: " +invited_amount);
                    String joined=jobj.get("joined").toString().replaceAll("\"","");
                    Log.d("total", "onResponse3: " +joined);
                    String joined_amount=jobj.get("joined_amount").toString().replaceAll("\"","");
                    Log.d("total", "onResponse4: " +joined_amount);
                    String already_joined=jobj.get("already_joined").toString().replaceAll("\"","");
                    Log.d("total", "onResponse5: " +already_joined);
                    String already_joined_amount=jobj.get("already_joined_amount").toString().replaceAll("\"","");
                    Log.d("total", "onResponse6: " +already_joined_amount);
                    String total=jobj.get("total").toString().replaceAll("\"","");
                    Log.d("total", "onResponse7: " +total);
                    String total_amount=jobj.get("total_amount").toString().replaceAll("\"","");
                    Log.d("total", "onResponse8: " +total_amount);
                    String pending=jobj.get("pending").toString().replaceAll("\"","");
                    Log.d("total", "onResponse9: " +pending);
                    String pending_amount=jobj.get("pending_amount").toString().replaceAll("\"","");
                    Log.d("total", "onResponse10: " +pending_amount);
                    String pending_amounts=jobj.get("total_amount").toString().replaceAll("\"","");
                    Log.d("total", "onResponse11: " +pending_amounts);
                    // All ten values are read before any view is set, so one missing key leaves
                    // every summary view unchanged.
                    tv_total.setText(total);
                    tv_joined.setText(joined);
                    tv_invited.setText(invited);
                    tv_pending.setText(pending);
                    tv_already_joined.setText(already_joined);
                    tv_invited_amount.setText(invited_amount);
                    tv_joined_amount.setText(joined_amount);
                    tv_already_joined_amount.setText(already_joined_amount);
                    tv_total_amount.setText(total_amount);
                    tv_pending_amount.setText(pending_amount);

                    // A numeric 1 or the string "1" both become "1" after quote stripping; any
                    // other value skips the list and attaches no adapter.
                    String success = jobj.get("success").toString().replaceAll("\"", "");
                    Log.d("testd", "pass3 " + jobj);
                    if (success.equals("1")) {

                        // getAsJsonArray returns null when "data" is absent, and the size call
                        // below then throws into the catch.
                        JsonArray jarray = jobj.getAsJsonArray("data");
                        Log.d("test1", "pass4 " + jarray);

                        for (int k = 0; k < jarray.size(); k++) {
                            JsonObject json = jarray.get(k).getAsJsonObject();
                            Log.d("test01", "pass4 " + json);
                            String mail_id = json.get("mail_id").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " + mail_id);
                            String user_organization = json.get("user_organization").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " + user_organization);
                            String date_created = json.get("date_created").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " + date_created);
                            String user_first_name = json.get("user_first_name").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " + user_first_name);
                            String user_last_name = json.get("user_last_name").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " + user_last_name);
                            // The JSON key is "position"; the map below stores it under the same
                            // key.
                            String user_postion = json.get("position").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " + user_postion);
                            String user_phone = json.get("user_phone").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " + user_phone);
                            String work_phone = json.get("work_phone").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " +work_phone);
                            String status = json.get("status_value").toString().replaceAll("\"", "");
                            Log.d("test51", "pass " + status);
                            // Each map uses the JSON field names as keys, including status_value
                            // for the status.
                            HashMap<String, String> map = new HashMap<String, String>();
                            map.put("mail_id",mail_id);
                            map.put("user_organization", user_organization);
                            map.put("date_created", date_created);
                            map.put("user_first_name",user_first_name);
                            map.put("user_last_name",user_last_name);
                            map.put("position", user_postion);
                            map.put("user_phone", user_phone);
                            map.put("work_phone", work_phone);
                            map.put("status_value",status);
                            list_products.add(map);

                        }
                        // The adapter is created only after the loop, so it receives every parsed
                        // row at once.
                        Adapter_request_registration adapter_franchise_events=new Adapter_request_registration(request_registration.this,list_products);
                        rv_requestdata.setAdapter(adapter_franchise_events);
                    }
                } catch (Exception e) {
                    // Catches malformed JSON, missing keys and non-object array entries, then
                    // shows a warning toast.
                    Log.d("tester12", "Exception: " + e.getMessage());
                    Toasty.warning(request_registration.this,"Data Not found",Toasty.LENGTH_SHORT,true).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or server errors only log and dismiss the spinner; no message reaches
                // the user.
                Log.d(TAG, "Login Error: " + error.getMessage());
                pd.dismiss();

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
               params.put("user_id",  globalClass.getId());
                params.put("view",  "getAllFranchiseRegistrationRequestData");
                Log.d(TAG, "getParams:" +params);
                return params;
            }

        };

        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        // Starts with a 20000 ms timeout; with Volley's default of one retry and a backoff
        // multiplier of 1.0, the retry timeout becomes 20000 + 20000 × 1.0 = 40000 ms.
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
    }
}
