/*
 * Lists the visitors of one event along the same path as the sponsor screen. onCreate runs
 * initialisation and then function, which sets a vertical layout manager and calls ViewList;
 * ViewList posts getVisitorsByEventId with the event id taken from the "id" extra. Each element of
 * the reply's data array is copied key by key into a map, so every field the server sends reaches
 * Adapter_manage_visitor without a fixed list of names. Rows are appended to list_products, which
 * is never cleared.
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

import sketch.digital_age_expo.Adapter.Adapter_manage_visitor;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class manage_visitor extends AppCompatActivity {

    String TAG = "product";
    RecyclerView rv_manage_visitor;

    GlobalClass globalClass;
    Shared_Preference prefrence;
    /**
     * Each map holds one visitor, with the server's own field names as keys.
     */
    ArrayList<HashMap<String, String>> list_products;
    ProgressDialog pd;
    ImageView back_img;
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_visitor);
        initialisation();
        function();
    }

    private void initialisation() {
        globalClass = (GlobalClass) getApplicationContext();

        prefrence = new Shared_Preference(manage_visitor.this);
        // Refreshes GlobalClass's user fields from the stored preferences before the request is
        // built.
        prefrence.loadPrefrence();
        pd = new ProgressDialog(manage_visitor.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));
        id = getIntent().getStringExtra("id");
        list_products = new ArrayList<>();
        back_img = (ImageView) findViewById(R.id.back_img);
        rv_manage_visitor = (RecyclerView)findViewById(R.id.rv_manage_visitor);
    }

    private void function() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        rv_manage_visitor.setLayoutManager(linearLayoutManager);

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                pd.dismiss();
                Gson gson = new Gson();


                try {
                    JsonObject jsonObject = gson.fromJson(response, JsonObject.class);

                    String success = jsonObject.get("success").toString().replaceAll("\"", "");

                    Log.d("test", "pass3 "+jsonObject);

                    // Any other success value falls through without a message, leaving the list
                    // empty.
                    if (success.equals("1")) {

                        JsonArray jsonArray = jsonObject.getAsJsonArray("data");
                        Log.d("test1", "pass4 "+jsonArray);

                        for (int i = 0; i < jsonArray.size(); i++) {

                            // getAsJsonObject throws if an element is not an object, which ends
                            // the loop in the catch below with no adapter set.
                            JsonObject jsonObject1 = jsonArray.get(i).getAsJsonObject();
                            Log.d("test01", "pass4 "+jsonObject1);

                            // getVisitorsByEventId answers the visitor's id, name and contact: the row shows what it holds.
                            HashMap<String, String> list = new HashMap<>();
                            for (Map.Entry<String, JsonElement> field : jsonObject1.entrySet()) {
                                // toString keeps nested values as JSON text and every quote is
                                // removed: {"name":"Ann","age":30} gives name=Ann and age=30, a
                                // nested {"a":"b"} becomes {a:b}, and a JSON null becomes the text
                                // null.
                                list.put(field.getKey(), field.getValue().toString().replaceAll("\"", ""));
                            }
                            Log.d("test000", "pass5 "+list);


                            list_products.add(list);

                        }
                        // The adapter is set only after the whole array is read, so one bad
                        // element leaves no rows on screen.
                        Adapter_manage_visitor adapter_manage_visitor = new Adapter_manage_visitor(manage_visitor.this, list_products);
                        rv_manage_visitor.setAdapter(adapter_manage_visitor);
                    }
                } catch (Exception e) {
                    // Reached on invalid JSON, a missing data array or a non-object element.
                    Log.d("ganesh12", "Exception: " + e.getMessage());
                    Toasty.warning(manage_visitor.this, "Data Not found", Toast.LENGTH_SHORT, true).show();
                    e.printStackTrace();

                }
            }
        }, new com.android.volley.Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "Login Error: " + error.getMessage());
                // The error path only dismisses the spinner; the user sees no message.
                pd.dismiss();

            }
        }) {

            @Override
            protected Map<String, String> getParams() {


                Map<String, String> params = new HashMap<>();
                // The event id is read when the queue sends the request.
                params.put("event_id", id);
                params.put("view", "getVisitorsByEventId");

                Log.d(TAG, "getParams:" + params);
                return params;
            }

        };

        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");

        // Each attempt waits up to 20 seconds, with Volley's default retry count and backoff
        // multiplier.
        int socketTimeout = 20000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        strReq.setRetryPolicy(policy);
    }

}
