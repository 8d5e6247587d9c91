/*
 * Requests the listings for the user id held by GlobalClass and shows each listing's title as one
 * line in a plain ListView. onCreate sets up the views and calls ViewBusiness only when
 * GlobalClass reports a network; otherwise it shows a warning and sends no request. ViewBusiness
 * posts the user id with view "viewListingDDByUser" and parses the reply with Gson's tree model
 * rather than org.json.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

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

import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class view_business extends AppCompatActivity {
    GlobalClass globalClass;
    Shared_Preference prefrence;
    ProgressDialog pd;
    ImageView back_img;
    ListView lv_business;
    /**
     * Titles in response order. The list is recreated at the start of every ViewBusiness call, so
     * a later call does not append to earlier results.
     */
    ArrayList<String> array;
    ArrayAdapter<String> dataAdapter_a;
    String TAG = "product";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_business);
        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(this);
        prefrence.loadPrefrence();
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));
        back_img = findViewById(R.id.back_img);
        lv_business = findViewById(R.id.lv_business);

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Checked only once, at creation; if the network comes back later, nothing retries the
        // request.
        if (globalClass.isNetworkAvailable()) {
            ViewBusiness();
        } else {
            Toasty.warning(getApplicationContext(), getResources().getString(R.string.check_internet), Toast.LENGTH_LONG, true).show();
        }
    }

    public void ViewBusiness() {
        Log.d("testg", "pass1 ");
        array = new ArrayList<>();
        pd.show();
        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d(TAG, "Invitation response: " + response.toString());
                Log.d("testg", "pass2 ");
                pd.dismiss();
                Gson gson = new Gson();
                try {
                    JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                    // toString on a Gson element returns its JSON text, so the string "1" comes
                    // back as "\"1\"". Stripping the quotes lets both the string "1" and the
                    // number 1 match below. If "success" is missing, get returns null, the
                    // toString call throws, and the catch shows the warning.
                    String success = jsonObject.get("success").toString().replaceAll("\"", "");
                    Log.d("testg", "pass3 "+jsonObject);
                    if (success.equals("1")) {
                        JsonArray jarr = jsonObject.getAsJsonArray("data");
                        Log.d("test", "pass4 "+jarr);
                        for (int i = 0; i < jarr.size(); i++) {
                            JsonObject object = jarr.get(i).getAsJsonObject();
                            // Uses the same quote stripping as for success; it removes every
                            // double quote, including any inside the title itself.
                            String titl = object.get("title").toString().replaceAll("\"", "");
                            array.add(titl);
                        }
                        dataAdapter_a = new ArrayAdapter<>(view_business.this, android.R.layout.simple_list_item_1, array);
                        lv_business.setAdapter(dataAdapter_a);
                    }
                } catch (Exception e) {
                    Log.d("ganesh12", "Exception: " + e.getMessage());
                    Toasty.warning(view_business.this, "data Not found", Toast.LENGTH_SHORT, true).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network error only the dialog closes; the list stays empty and no message
                // is shown.
                Log.d(TAG, "Login Error: " + error.getMessage());
                pd.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> param = new HashMap<String, String>();
                param.put("user_id", globalClass.getId());
                param.put("view", "viewListingDDByUser");
                Log.d(TAG, "getParams: " + param);
                return param;
            }
        };
        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }
}
