/*
 * Shows a vertical list of tickets for the current user and event, fetched from the server with a
 * single form-encoded POST when the screen opens. onCreate runs setup in a fixed order: views and
 * helpers first, then the progress dialog and list layout, then the request, because get_table
 * shows the dialog and fills the list those steps create. The response handler parses the JSON
 * with Gson, keeps four values per ticket and gives the rows to Adapter_book_table. Each outcome
 * (no data, a parse failure or a network error) shows a message and closes the dialog.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.balysv.materialripple.MaterialRippleLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import sketch.digital_age_expo.Adapter.Adapter_aword_event_summery;
import sketch.digital_age_expo.Adapter.Adapter_book_table;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class book_table extends AppCompatActivity {
    /**
     * Holds one map per ticket with the keys id, event_id, name and buy_url, in server order; this
     * same list object is what the adapter displays.
     */
    ArrayList<HashMap<String, String>> list_products;
    GlobalClass globalClass;
    Shared_Preference prefrence;
    ProgressDialog pd;
    Adapter_book_table adapter_book_table;
    RecyclerView book_table;
    RecyclerView.LayoutManager mLayoutManager;
    ArrayList<HashMap<String, String>> list_elgible;
    Adapter_aword_event_summery adapter_eligible;
    MaterialRippleLayout bt_action2;
    RelativeLayout r1_form2,r1_form3,r1_form5,r1_Eligible_Categories,r1_Awards_Summary,r1_Categories,r1_Categoriesq,r1_form6;
    /**
     * Tag used by the log calls in onCreate's request path and the error listener.
     */
    String TAG = "DashboardNew";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order below matters: get_table needs pd, book_table and list_products already built
        // by the two setup methods.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_table);
        initialisation();
        function();
        get_table();

    }

    private void initialisation() {
        // The application object must be a GlobalClass, or this cast throws ClassCastException;
        // the user and event ids sent with the request come from it.
        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(this);
        pd = new ProgressDialog(this);
        // Created only here, so calling get_table again would append rows rather than replace
        // them; onCreate calls it just once.
        list_products=new ArrayList<>();
        book_table = (RecyclerView) findViewById(R.id.book_table);
    }

    private void function() {
        prefrence.loadPrefrence();
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));
        list_elgible = new ArrayList<>();
        // Without a layout manager the RecyclerView would lay out and show no rows, so it is set
        // before any adapter arrives.
        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        book_table.setLayoutManager(mLayoutManager);
    }

    private void get_table() {
        Log.d(TAG, "my_exhibition");
        // Shown before queuing so the spinner covers the whole network wait; each listener branch
        // below dismisses it.
        pd.show();
        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                try {
                    JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                    // Going through toString and stripping quotes makes both "1" and 1 compare
                    // equal to "1"; for example the JSON string "1" prints as "\"1\"" and becomes
                    // 1 after replaceAll.
                    String success = jsonObject.get("success").toString().replaceAll("\"", "");
                    if (success.equals("1")) {
                        JsonArray jarr = jsonObject.getAsJsonArray("data");
                        Log.d("tesdgf", "fefef"+jarr);
                        for (int i = 0; i < jarr.size(); i++) {
                            HashMap<String, String> map1 = new HashMap<>();
                            // If an element is not an object, or any key read below is missing
                            // (get returns null), the resulting exception jumps to the catch, so
                            // one bad row drops the whole list.
                            JsonObject object = jarr.get(i).getAsJsonObject();
                            String id = object.get("id").toString().replaceAll("\"", "");
                            String event_id = object.get("event_id").toString().replaceAll("\"", "");
                            String mstr_ticket_id = object.get("mstr_ticket_id").toString().replaceAll("\"", "");
                            String event_category_id = object.get("event_category_id").toString().replaceAll("\"", "");
                            String user_id = object.get("user_id").toString().replaceAll("\"", "");
                            String description = object.get("description").toString().replaceAll("\"", "");
                            String additional_info = object.get("additional_info").toString().replaceAll("\"", "");
                            String early_bird_discount = object.get("early_bird_discount").toString().replaceAll("\"", "");
                            String apply_early_bird = object.get("apply_early_bird").toString().replaceAll("\"", "");
                            String early_bird_expiry = object.get("early_bird_expiry").toString().replaceAll("\"", "");
                            String group_ticket_price = object.get("group_ticket_price").toString().replaceAll("\"", "");
                            String half_group_ticket_price = object.get("half_group_ticket_price").toString().replaceAll("\"", "");
                            String max_attendees_allow = object.get("max_attendees_allow").toString().replaceAll("\"", "");
                            String featured_ticket = object.get("featured_ticket").toString().replaceAll("\"", "");
                            String sold_out_ticket = object.get("sold_out_ticket").toString().replaceAll("\"", "");
                            String amount = object.get("amount").toString().replaceAll("\"", "");
                            String registered_member_discount = object.get("registered_member_discount").toString().replaceAll("\"", "");
                            String sequence = object.get("sequence").toString().replaceAll("\"", "");
                            String active = object.get("active").toString().replaceAll("\"", "");
                            String standard_featured_ticket = object.get("standard_featured_ticket").toString().replaceAll("\"", "");
                            String group_standard_featured_ticket = object.get("group_standard_featured_ticket").toString().replaceAll("\"", "");
                            String half_table_featured_ticket = object.get("half_table_featured_ticket").toString().replaceAll("\"", "");
                            String buy_url = object.get("buy_url").toString().replaceAll("\"", "");
                            String group_ticket_prices = object.get("group_ticket_price").toString().replaceAll("\"", "");
                            String name = object.get("name").toString().replaceAll("\"", "");

                            // Only these four values reach the adapter; the other fields are read
                            // but not stored.
                            map1.put("id", id);
                            map1.put("event_id", event_id);
                            map1.put("name", name);
                            map1.put("buy_url", buy_url);
                            list_products.add(map1);
                        }
                        Log.d("testf", "checklog"+list_products);
                        // The adapter is built after the loop, so an empty data array still
                        // installs an adapter with zero rows.
                        adapter_book_table = new Adapter_book_table(book_table.this, list_products);
                        book_table.setAdapter(adapter_book_table);


                    } else {
                        Toasty.warning(book_table.this, "Data not found", Toast.LENGTH_SHORT, true).show();
                    }
                    // Runs after both branches of the success check, so the dialog closes whether
                    // or not rows were found.
                    pd.dismiss();

                } catch (Exception e) {
                    // Any parse failure, including a missing success key, ends here with a warning
                    // toast instead of a crash.
                    Log.d("exhibition_data", "exhibition Data: " + e.getMessage());
                    Toasty.warning(book_table.this, "upcomming is empty", Toast.LENGTH_SHORT, true).show();
                    pd.dismiss();
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Called by Volley for network failures, timeouts and error status codes, after
                // the retries from the policy below are used up.
                Log.e(TAG, "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(),
                        "Registration Error", Toast.LENGTH_LONG).show();
                pd.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Volley form-encodes this map as the POST body; the view value chooses the server
                // action for the dashboard ticket list.
                Map<String, String> param = new HashMap<String, String>();
                param.put("user_id", globalClass.getId());
                param.put("event_id", globalClass.getEvent_id());
                param.put("view", "getDashboardEventTicket");
                Log.d("exhibition_data1", "getParams: " + param);
                return param;
            }
        };

        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq,"exhibition_response");
        // Timeout starts at 20000 ms; with multiplier 1.0 Volley adds timeout × 1.0 on each retry,
        // so a second attempt waits 40000 ms.
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, //no of retrys
                1.0f));
    }

}
