/*
 * Lists the advertisers of one event. The event id arrives as the Intent extra id, and ViewList
 * POSTs it to AppConfig.URL_DEV while a spinner dialog is shown. Gson turns the response into one
 * HashMap of ten string fields per advertiser, collected in list_products and handed to a new
 * Adapter_manage_advertiser on rv_manage_advertiser. initialisation must run before function,
 * because function and ViewList use the views, dialog and id it sets up.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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

import sketch.digital_age_expo.Adapter.Adapter_manage_advertiser;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class manageAdvertiser extends AppCompatActivity {
    ImageView back_img;
    ArrayList<HashMap<String, String>> list_products;
    RecyclerView rv_manage_advertiser;
    GlobalClass globalClass;
    Shared_Preference prefrence;
    ProgressDialog pd;
    /**
     * Event id from the Intent; the loop in ViewList declares a local id that shadows this field,
     * while getParams still reads this field.
     */
    String id;
    String TAG = "product";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_advertiser);
        initialisation();
        function();
    }

    private void initialisation() {
        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(this);
        prefrence.loadPrefrence();

        // Built once here and reused; ViewList shows it before sending, and each listener
        // dismisses it.
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));

        id = getIntent().getStringExtra("id");
        // Created once per activity and not cleared in ViewList, so calling the public ViewList
        // again appends to the rows from earlier calls.
        list_products = new ArrayList<>();


        back_img = findViewById(R.id.back_img);
        rv_manage_advertiser = findViewById(R.id.rv_manage_advertiser);

    }

    private void function() {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rv_manage_advertiser.setLayoutManager(mLayoutManager);
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this screen and returns to whichever activity launched it.
                finish();
            }
        });
        ViewList();
    }

    public void ViewList() {
        Log.d("test", "pass1 ");
        pd.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d(TAG, "Invitation response: " + response.toString());
                Log.d("test", "pass2 ");
                // Dismissed before parsing so the spinner closes even when parsing throws or
                // success is not 1.
                pd.dismiss();
                Gson gson = new Gson();
                try {
                    JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                    // JsonElement.toString keeps JSON quoting, so the string "1" prints with its
                    // surrounding quotes and removing all double quotes yields 1; a bare number 1
                    // also yields 1. Any other value skips the list and shows no message.
                    String success = jsonObject.get("success").toString().replaceAll("\"", "");
                    Log.d("test", "pass3 " + jsonObject);
                    if (success.equals("1")) {
                        // getAsJsonArray throws ClassCastException if data is not an array, and a
                        // missing data gives null and then a NullPointerException on size; either
                        // lands in the catch below.
                        JsonArray data = jsonObject.getAsJsonArray("data");
                        Log.d("test1", "pass4 " + data);
                        for (int i = 0; i < data.size(); i++) {
                            JsonObject jsonObject1 = data.get(i).getAsJsonObject();
                            Log.d("test01", "pass4 " + jsonObject1);
                            // JsonObject.get returns null for an absent key, so a missing field
                            // throws on toString; replaceAll also strips any quotes inside the
                            // value, and a JSON null becomes the text null.
                            String id = jsonObject1.get("id").toString().replaceAll("\"", "");
                            Log.d("test51", "pass1 " + id);
                            String name = jsonObject1.get("name").toString().replaceAll("\"", "");
                            Log.d("test51", "pass2 " + name);
                            String status = jsonObject1.get("status").toString().replaceAll("\"", "");
                            Log.d("test51", "pass3 " + status);
                            String advert_size = jsonObject1.get("advert_size").toString().replaceAll("\"", "");
                            Log.d("test51", "pass4 " + advert_size);
                            String advert_size_price = jsonObject1.get("advert_size_price").toString().replaceAll("\"", "");
                            Log.d("test51", "pass5 " + advert_size_price);
                            String title = jsonObject1.get("title").toString().replaceAll("\"", "");
                            Log.d("test51", "pass6 " + title);
                            String order_id = jsonObject1.get("order_id").toString().replaceAll("\"", "");
                            Log.d("test51", "pass7 " + order_id);
                            String position = jsonObject1.get("position").toString().replaceAll("\"", "");
                            Log.d("test51", "pass8 " + position);
                            String email = jsonObject1.get("email").toString().replaceAll("\"", "");
                            Log.d("test51", "pass9 " + email);
                            String phone = jsonObject1.get("phone").toString().replaceAll("\"", "");
                            Log.d("test51", "pass10 " + phone);


                            HashMap<String, String> map = new HashMap<>();
                            map.put("id", id);
                            map.put("name", name);
                            map.put("status", status);
                            map.put("advert_size", advert_size);
                            map.put("advert_size_price", advert_size_price);
                            map.put("title", title);
                            map.put("order_id", order_id);
                            map.put("position", position);
                            map.put("email", email);
                            map.put("phone", phone);

                            Log.d("test000", "pass5 " +
                                    id + name + status + advert_size + advert_size_price + title + order_id + position + email + phone);
                            // Rows added before a failure stay in list_products, but no adapter is
                            // set for them.
                            list_products.add(map);

                        }
                        // The adapter is created only after the whole array parsed; an empty array
                        // still sets an adapter with no rows.
                        Adapter_manage_advertiser adapter_manage_advertiser = new Adapter_manage_advertiser(manageAdvertiser.this, list_products);
                        rv_manage_advertiser.setAdapter(adapter_manage_advertiser);
                    }
                } catch (Exception e) {
                    Log.d("devlog12", "Exception: " + e.getMessage());
                    // Every parse failure in this handler, including a missing field, ends here
                    // with a warning toast.
                    Toasty.warning(manageAdvertiser.this, "Data Not found", Toast.LENGTH_SHORT, true).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "Login Error: " + error.getMessage());
                // A network error only closes the spinner; the list stays empty and no message is
                // shown.
                pd.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Reads the activity field id from the Intent, not the loop-local id in the
                // listener.
                params.put("event_id", id);
                params.put("view", "manageAdvertiser");
                Log.d(TAG, "getParams:" + params);
                return params;
            }
        };
        GlobalClass.getInstance().addToRequestQueue(stringRequest, "req_login");
        // Allows 20000 ms per attempt with Volley's default retry count and backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }
}
