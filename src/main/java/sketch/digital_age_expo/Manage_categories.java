/*
 * Loads the award categories of one event and lists them in a RecyclerView. onCreate runs
 * initialisation, which reads the event id from the launching intent and finds the views, and then
 * function, which sets up the list and back icon and calls ViewList. ViewList posts
 * getAwardExcellenceCategoryData with that id and flattens every awards_categories array in the
 * reply into list_products as string maps. It then hands that list to adapter_manage_categaris. A
 * progress dialog covers the request and is dismissed on both success and error.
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
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import sketch.digital_age_expo.Adapter.adapter_manage_categaris;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class Manage_categories extends AppCompatActivity {

    String TAG = "product";
    RecyclerView rv_manage_categories;

    GlobalClass globalClass;
    Shared_Preference prefrence;
    /**
     * One flat list for all excellence types. It is created once in initialisation, and ViewList
     * only appends to it.
     */
    ArrayList<HashMap<String, String>> list_products;
    ProgressDialog pd;
    ImageView back_img;
    /**
     * Taken from the intent extra "id" and sent as event_id. getStringExtra gives null when the
     * launcher did not set it.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_categories);
        // Order matters: function uses the views and fields that initialisation assigns.
        initialisation();
        function();
    }

    private void initialisation() {
        globalClass = (GlobalClass) getApplicationContext();

        prefrence = new Shared_Preference(Manage_categories.this);
        prefrence.loadPrefrence();
        pd = new ProgressDialog(Manage_categories.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));
        id = getIntent().getStringExtra("id");
        list_products = new ArrayList<>();
        back_img = (ImageView) findViewById(R.id.back_img);
        rv_manage_categories = (RecyclerView)findViewById(R.id.rv_manage_categories);
    }

    private void function() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        // Set before ViewList runs, so the adapter can lay out rows as soon as the reply arrives.
        rv_manage_categories.setLayoutManager(linearLayoutManager);

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only finishes, so back returns to whichever screen launched this one.
                finish();
            }
        });

        ViewList();
    }

    public void ViewList() {
        Log.d("test", "pass1 ");
        pd.show();

        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d(TAG, "Invitation response: " + response.toString());
                Log.d("test", "pass2 ");
                // Dismissed before parsing, so the dialog closes on every reply, including replies
                // that then fail to parse.
                pd.dismiss();
                Gson gson = new Gson();


                try {
                    JsonObject jsonObject = gson.fromJson(response, JsonObject.class);

                    // Takes the JSON text of the value and strips the quotes, so both the string
                    // "1" and the number 1 become 1 and pass the check below.
                    String success = jsonObject.get("success").toString().replaceAll("\"", "");

                    Log.d("test", "pass3 "+jsonObject);

                    // Any other success value leaves the list without an adapter and shows no
                    // message.
                    if (success.equals("1")) {

                        // data: one entry per excellence type, each with its awards_categories
                        JsonObject data = jsonObject.getAsJsonObject("data");

                        for (Map.Entry<String, JsonElement> type : data.entrySet()) {

                            // getAsJsonArray returns null when a type has no awards_categories,
                            // and the size() call below then throws into the catch, which ends the
                            // whole parse. A type whose value is not an object throws in
                            // getAsJsonObject in the same way.
                            JsonArray jsonArray = type.getValue().getAsJsonObject().getAsJsonArray("awards_categories");
                            Log.d("test1", "pass4 "+jsonArray);

                            for (int i = 0; i < jsonArray.size(); i++) {

                                JsonObject jsonObject1 = jsonArray.get(i).getAsJsonObject();
                                Log.d("test01", "pass4 "+jsonObject1);

                                // the category's own fields: those it lacks (colour, status...) show empty
                                HashMap<String, String> list = new HashMap<>();
                                for (Map.Entry<String, JsonElement> field : jsonObject1.entrySet()) {
                                    // Example: {"id":3,"name":"Gold"} becomes {id=3, name=Gold}.
                                    // Nested objects and arrays keep their JSON text with every
                                    // quote removed.
                                    list.put(field.getKey(), field.getValue().toString().replaceAll("\"", ""));
                                }
                                Log.d("test000", "pass5 "+list);

                                list_products.add(list);
                            }
                        }
                        // Built once after every type has been read, so rows follow the order of
                        // the types in data and then the order within each array.
                        adapter_manage_categaris adapter_manage_categaris = new adapter_manage_categaris(Manage_categories.this, list_products);
                        rv_manage_categories.setAdapter(adapter_manage_categaris);
                    }
                } catch (Exception e) {
                    Log.d("ganesh12", "Exception: " + e.getMessage());
                    Toasty.warning(Manage_categories.this, "Data Not found", Toast.LENGTH_SHORT, true).show();
                    e.printStackTrace();

                }
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "Login Error: " + error.getMessage());
                // Network failures only log and close the dialog; the list stays empty and nothing
                // is shown to the user.
                pd.dismiss();

            }
        }) {

            @Override
            protected Map<String, String> getParams() {


                Map<String, String> params = new HashMap<>();
                // Volley reads this map when it sends the request, so id holds whatever
                // initialisation stored.
                params.put("event_id", id);
                params.put("view", "getAwardExcellenceCategoryData");

                Log.d(TAG, "getParams:" + params);
                return params;
            }

        };

        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");

        int socketTimeout = 20000;
        // A 20000 ms first timeout with DEFAULT_MAX_RETRIES (1) retry. The default backoff
        // multiplier of 1.0 grows the retry's timeout to 20000 + 20000 × 1.0 = 40000 ms.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        strReq.setRetryPolicy(policy);
    }

}
