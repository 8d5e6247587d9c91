/*
 * Sends one POST to AppConfig.URL_DEV for the in-progress dashboard list of the current user and
 * event as soon as the activity is created. The user and event ids come from the GlobalClass
 * application object. The reply is only parsed: success is read, data is parsed as an object and
 * its key "1" as an array, and nothing is stored or shown.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class Sponsors_option extends AppCompatActivity{
    TextView in_pro_count;
    GlobalClass globalClass;
    Shared_Preference prefrence;
    ProgressDialog pd;
    ImageView back_img;
    SharedPreferences sharedpreferences;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsors_option);
        // The application context is cast to GlobalClass, so the app's application class must be
        // GlobalClass or this cast throws. getParams reads the ids from this object.
        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(this);
        prefrence.loadPrefrence();
        pd = new ProgressDialog(Sponsors_option.this);
        // The preferences are loaded before the request is built. Volley calls getParams only
        // later, when it builds the body.
        sponser_option();
    }

    private void sponser_option() {
        String url = AppConfig.URL_DEV;
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                url, new com.android.volley.Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Each get call throws JSONException when its key is missing or has the wrong
                    // type. A reply without data, without key "1", or whose "1" is not an array
                    // ends in the catch block and is only printed.
                    jsonObject.getString("success");
                    String data = jsonObject.getString("data");
                    JSONObject jsonObject1 = new JSONObject(data);
                    String data1 = jsonObject1.getString("1");
                    new JSONArray(data1);
                } catch (JSONException e) {
                    e.printStackTrace();

                }
            }

        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
            }

        }) {

            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", globalClass.getId());
                params.put("event_id", globalClass.getEvent_id());
                params.put("status", "inprogress");
                params.put("view", "getDashboardList");
                return params;
            }

        };
        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(jsonObjReq, "sponser_option");
        // Each attempt waits 20000 ms, with Volley's default retry count. A multiplier of 1.0
        // makes each retry's timeout grow by its own size, so 20 s becomes 40 s.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));


    }
}
