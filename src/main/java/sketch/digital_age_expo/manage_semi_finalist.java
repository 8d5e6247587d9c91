/*
 * Loads one event's entries with the server action getManageSortlists and lists them in a
 * RecyclerView. onCreate inflates the layout, then initialisation reads the event id from the
 * launching Intent and finds the views, and function wires the back button and calls ViewList.
 * ViewList posts the event id to AppConfig.URL_DEV through the app-wide Volley queue. On a success
 * flag of 1 it turns each element of the data array into a string map and hands the list to
 * adapter_manage_application. A spinner dialog covers the wait, and a parse failure shows a
 * warning toast.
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

public class manage_semi_finalist extends AppCompatActivity {

    ImageView btn,back;
    ScrollView scrl_mian;
    Sliding popup;
    RecyclerView rv_manage_shortlist;
    Shared_Preference prefrence;
    GlobalClass globalClass;
    /**
     * Spinner dialog opened in ViewList just before the request is built; both the response and
     * the error listener dismiss it.
     */
    ProgressDialog pd;
    String TAG = "product";
    /**
     * Event identifier from the Intent extra "id"; getParams sends it as event_id, and it is null
     * when the extra is absent.
     */
    String id;
    ImageView back_img;
    /**
     * One map per row of the response data array, keyed by the JSON field names; the adapter is
     * given this same list.
     */
    ArrayList<HashMap<String,String>> list_products;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_semi_finalist);
        // initialisation must run after setContentView because its findViewById calls need the
        // inflated layout, and before function, which dereferences back_img and
        // rv_manage_shortlist.
        initialisation();
        function();
    }

    private void initialisation() {
        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(manage_semi_finalist.this);
        prefrence.loadPrefrence();
        pd = new ProgressDialog(manage_semi_finalist.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));
        id          = getIntent().getStringExtra("id");
        list_products = new ArrayList<>();

        back_img = findViewById(R.id.back_img);
        rv_manage_shortlist = findViewById(R.id.rv_manage_shortlist);

    }


    private void function() {
        // Without a layout manager the RecyclerView lays out no rows, so this is set before any
        // adapter is attached.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        rv_manage_shortlist.setLayoutManager(linearLayoutManager);
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ViewList();
    }

    private void ViewList() {
        Log.d("test","pass1 ");
        // The dialog stays up until one of the two listeners runs.
        pd.show();
        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(String Response) {
                Log.d(TAG, "Invitation response: " + Response.toString());
                Log.d("test","pass2 ");
                // Dismissed before parsing so the dialog closes even when the parse below throws.
                pd.dismiss();
                Gson gson = new Gson();
                try {

                    JsonObject result = gson.fromJson(Response, JsonObject.class);
                    // toString keeps JSON quoting and replaceAll strips it, so both "1" and 1 from
                    // the server become the string 1; a JSON null becomes the text null.
                    String success = result.get("success").toString().replaceAll("\"", "");
                    Log.d("test","pass3 "+result);

                    // Any other flag leaves the list empty and sets no adapter, with no message to
                    // the user.
                    if(success.equals("1")){
                        JsonArray array = result.getAsJsonArray("data");
                        Log.d("test1","pass4 "+array);
                        for(int i=0; i<array.size(); i++){
                            JsonObject object = array.get(i).getAsJsonObject();
                            Log.d("test01","pass4 "+object);
                            // JsonObject.get returns null for a missing key, so a row lacking any
                            // of these ten fields throws here and ends in the catch block.
                            String id = object.get("id").toString().replaceAll("\"", "");
                            Log.d("test51","pass "+id);

                            String event_id = object.get("event_id").toString().replaceAll("\"", "");
                            Log.d("test51","pass "+id);

                            String first_name = object.get("first_name").toString().replaceAll("\"", "");
                            Log.d("test51","pass "+first_name);

                            String mobile = object.get("mobile").toString().replaceAll("\"", "");
                            Log.d("test51","pass "+mobile);

                            String email = object.get("email").toString().replaceAll("\"", "");
                            Log.d("test51","pass "+email);

                            String business = object.get("business").toString().replaceAll("\"", "");
                            Log.d("test51","pass "+business);

                            String position = object.get("position").toString().replaceAll("\"", "");
                            Log.d("test51","pass "+position);

                            String category_name = object.get("category_name").toString().replaceAll("\"", "");
                            Log.d("test51","pass "+category_name);

                            String excellance_type = object.get("excellance_type").toString().replaceAll("\"", "");
                            Log.d("test51","pass "+excellance_type);

                            String status = object.get("status").toString().replaceAll("\"", "");
                            Log.d("test51","pass "+status);

                            HashMap<String,String> hashmap = new HashMap<>();
                            hashmap.put("id",id);
                            hashmap.put("event_id",event_id);
                            hashmap.put("first_name",first_name);
                            hashmap.put("mobile",mobile);
                            hashmap.put("email",email);
                            hashmap.put("business",business);
                            hashmap.put("position",position);
                            hashmap.put("category_name",category_name);
                            hashmap.put("excellance_type",excellance_type);
                            hashmap.put("status",status);

                            list_products.add(hashmap);

                        }

                        // The adapter is built once, after every row has been added.
                        adapter_manage_application menudetails=new adapter_manage_application(manage_semi_finalist.this, list_products);
                        rv_manage_shortlist.setAdapter(menudetails);


                    }
                } catch (Exception e) {
                    // Catches malformed JSON, a missing success or data key and missing row
                    // fields; rows added before the failure stay in list_products but no adapter
                    // is set.
                    Log.d("ganesh12", "Exception: " + e.getMessage());
                    Toasty.warning(manage_semi_finalist.this, "Data Not found", Toast.LENGTH_SHORT, true).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Network and server errors are only logged and the dialog closed; the user gets
                // no message.
                Log.d(TAG, "Login Error: " + error.getMessage());
                pd.dismiss();
            }
        })

        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("event_id", id);
                // Server action name; the shortlist screen sends the same value.
                params.put("view", "getManageSortlists");
                Log.d("check_applicant", "getParams:" + params);

                return params;
            }

        };

        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        // 20000 ms socket timeout, with Volley's default retry count and backoff multiplier.
        int socketTimeout = 20000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);
    }

}
