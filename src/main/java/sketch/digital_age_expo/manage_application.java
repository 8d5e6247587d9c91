/*
 * Loads the applicant list for one event and shows it in a vertical RecyclerView. onCreate first
 * binds the views, progress dialog and event id, then sets up the list and back button, then sends
 * a single getManageApplicant POST. The response handler flattens each row of the "data" array
 * into a string map and hands the finished list to adapter_manage_application. A spinner covers
 * the screen from the request until either the response or the error arrives.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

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

import sketch.digital_age_expo.Adapter.adapter_manage_application;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Controller.Sliding;
import sketch.digital_age_expo.Utils.Shared_Preference;

/**
 * Screen listing the applications of the event whose id arrives in the "id" extra.
 */
public class manage_application extends AppCompatActivity {
    GlobalClass globalClass;
    Shared_Preference prefrence;
    ProgressDialog pd;
    String TAG = "product";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_application);
        // Must run before function, which uses the RecyclerView and back image found here.
        initialisation();
        function();
    }

    RecyclerView rv_manage_application;
    ImageView back,back_img;
    ImageView btn;
    ArrayList<HashMap<String, String>> list_products;
    Sliding popup;

    String id;
    ScrollView scrl_mian;

    private void initialisation() {
        globalClass = (GlobalClass) getApplicationContext();

        prefrence = new Shared_Preference(this);
        prefrence.loadPrefrence();
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));

        // A missing extra leaves id null, and that null is what getParams sends as event_id.
        id = getIntent().getStringExtra("id");

        list_products = new ArrayList<HashMap<String, String>>();

        back_img = (ImageView) findViewById(R.id.back_img);

        rv_manage_application = (RecyclerView) findViewById(R.id.rv_manage_application);

    }

    private void function() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        // The layout manager is attached before the adapter, which is only set once the response
        // has been parsed.
        rv_manage_application.setLayoutManager(layoutManager);

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ViewList();
    }

    /**
     * Sends the request and builds the list; the spinner shown here is dismissed in both the
     * success and error callbacks.
     */
    private void ViewList() {
        Log.d("test", "pass1 ");
pd.show();
        StringRequest request = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.d(TAG, "Invitation response: " + response.toString());

                        Log.d("test", "pass2 ");

                        // Dismissed before parsing, so a parse failure still removes the spinner.
                        pd.dismiss();
                        Gson gson = new Gson();

                        try {
                            HashMap<String, String> map;

                            JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                            // toString on the JSON element keeps string quotes, which replaceAll
                            // strips, so both "1" and 1 from the server compare equal to "1"; a
                            // reply without "success" throws and lands in the catch.
                            String status = jsonObject.get("success").toString().replaceAll("\"", "");
                            Log.d("test", "pass3 " + jsonObject);

                            // Any other status leaves the list empty with no adapter and no
                            // message.
                            if (status.equals("1")) {

                                JsonArray jsonArray = jsonObject.getAsJsonArray("data");
                                Log.d("test1", "pass4 " + jsonArray);
                                for (int i = 0; i < jsonArray.size(); i++) {

                                    JsonObject obj = jsonArray.get(i).getAsJsonObject();

                                    Log.d("test01", "pass4 " + obj);


                                    // Each field goes through the same toString and quote-strip; a
                                    // JSON null becomes the text "null", escape sequences stay as
                                    // written, and a missing key makes get return null so toString
                                    // throws and the whole load falls to the catch.
                                    String id = obj.get("id").toString().replaceAll("\"", "");
                                    Log.d("test51", "pass " + id);


                                    String event_id = obj.get("event_id").toString().replaceAll("\"", "");
                                    Log.d("test51", "pass " + id);

                                    String first_name = obj.get("first_name").toString().replaceAll("\"", "");
                                    Log.d("test51", "pass " + first_name);

                                    String batch_number = obj.get("batch_number").toString().replaceAll("\"", "");
                                    Log.d("test51", "pass " + batch_number);

                                    String category_name = obj.get("category_name").toString().replaceAll("\"", "");
                                    Log.d("test51", "pass " + category_name);

                                    String business = obj.get("business").toString().replaceAll("\"", "");
                                    Log.d("test51", "pass " + business);

                                    String position = obj.get("position").toString().replaceAll("\"", "");
                                    Log.d("test51", "pass " + position);

                                    // category_name is read a second time and put under the same
                                    // key below, so the map keeps one category_name entry with the
                                    // same value.
                                    String category_name1 = obj.get("category_name").toString().replaceAll("\"", "");
                                    Log.d("test51", "pass " + category_name1);

                                    String excellance_type = obj.get("excellance_type").toString().replaceAll("\"", "");
                                    Log.d("test51", "pass " + excellance_type);

                                    String status1 = obj.get("status").toString().replaceAll("\"", "");
                                    Log.d("test51", "pass " + status1);


                                    map = new HashMap<String, String>();
                                    map.put("id", id);
                                    map.put("event_id", event_id);
                                    map.put("first_name", first_name);
                                    map.put("batch_number", batch_number);
                                    map.put("category_name", category_name);
                                    map.put("business", business);
                                    map.put("position", position);
                                    map.put("category_name", category_name1);
                                    map.put("excellance_type", excellance_type);
                                    map.put("status", status1);


                                    // Rows accumulate in the field; the list is not cleared here,
                                    // so a second call would append to the first load.
                                    list_products.add(map);

                                }

                                // The adapter is set only after every row parsed; an exception
                                // mid-loop leaves rows in the list but nothing shown.
                                adapter_manage_application adapter = new adapter_manage_application(manage_application.this, list_products);
                                rv_manage_application.setAdapter(adapter);


                            }
                        } catch (Exception e) {
                            Log.d("ganesh12", "Exception: " + e.getMessage());
                            // Any exception here, including a missing field or a non-object reply,
                            // shows this warning toast.
                            Toasty.warning(manage_application.this, "Data Not found", 0, true).show();
                            e.printStackTrace();
                        }


                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Errors are only logged; the list stays empty and the spinner is
                        // dismissed.
                        Log.d(TAG, "Login Error: " + error.getMessage());

                        pd.dismiss();

                    }
                }) {

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                // Sends the event id from the intent; the view key selects the getManageApplicant
                // operation.
                params.put("event_id", manage_application.this.id);
                params.put("view", "getManageApplicant");
            Log.d("check_applicant","getParams:"+params);

                return params;
            }

        };

        GlobalClass.getInstance().addToRequestQueue(request, "req_login");
        // Timeout of 20000 ms per attempt, default retry count, backoff multiplier 1.0.
        request.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));

    }


}
