/*
 * Loads the dashboard of the user and event ids held by GlobalClass in a single POST and fills
 * three stacked RecyclerViews from the reply. onCreate sets a layout manager on each list and then
 * calls getDashboardList. That method splits the reply's data object with rows, making one list of
 * string maps per key, and gives each list to its own adapter. Both the back key and the back icon
 * lead to DashboardScreenLogin and finish this screen.
 */
package sketch.digital_age_expo;

import android.content.Intent;
import android.os.Bundle;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import sketch.digital_age_expo.Adapter.Adapter_My_Event;
import sketch.digital_age_expo.Adapter.Adapter_my_sponsorship;
import sketch.digital_age_expo.Adapter.Adapter_upcomming_event_dashbord;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Screen.DashboardScreenLogin;
import sketch.digital_age_expo.Utils.Shared_Preference;

// The organiser's dashboard entries (getDashboardList: lists keyed "1" events, "2" sponsorships,
// "3" upcoming events); each opens manage_event_dashbord with its id.
public class ManageEvent extends AppCompatActivity {

    ImageView back_img;
    RecyclerView rv_my_event, rv_my_sponsorship, rv_upcoming_event;
    GlobalClass globalClass;
    Shared_Preference prefrence;

    @Override
    public void onBackPressed() {
        startActivity(new Intent(ManageEvent.this, DashboardScreenLogin.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_event);
        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(this);
        prefrence.loadPrefrence();

        back_img = findViewById(R.id.back_img);
        rv_my_event = findViewById(R.id.rv_my_event);
        rv_my_sponsorship = findViewById(R.id.rv_my_sponsorship);
        rv_upcoming_event = findViewById(R.id.rv_upcoming_event);
        // Each list gets its own layout manager; a RecyclerView without one lays out no items.
        rv_my_event.setLayoutManager(new LinearLayoutManager(this));
        rv_my_sponsorship.setLayoutManager(new LinearLayoutManager(this));
        rv_upcoming_event.setLayoutManager(new LinearLayoutManager(this));

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Routes the icon through onBackPressed so both paths open DashboardScreenLogin
                // and finish this screen.
                onBackPressed();
            }
        });

        getDashboardList();
    }

    /**
     * Builds one map per object in the array under key, with each field read through getString. A
     * missing or non-array key gives an empty list, because optJSONArray returns null and the loop
     * test fails at once. Example: data {"1":[{"id":"7","title":"A"}]} gives rows(data,"1") =
     * [{id=7, title=A}] and rows(data,"2") = [].
     */
    private static ArrayList<HashMap<String, String>> rows(JSONObject data, String key) throws JSONException {
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        JSONArray array = data.optJSONArray(key);
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject object = array.getJSONObject(i);
            HashMap<String, String> row = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String k = keys.next();
                row.put(k, object.getString(k));
            }
            list.add(row);
        }
        return list;
    }

    private void getDashboardList() {
        StringRequest request = new StringRequest(Request.Method.POST, AppConfig.URL_DEV,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only a success of "1" fills the lists. Any other value shows the
                            // server's message field as a toast and sets no adapters.
                            if (jsonObject.getString("success").equals("1")) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                // Adapters are set in this order. If data is missing, none is set;
                                // if a later key fails to parse, the lists set before it stay
                                // filled. The JSONException is only printed.
                                rv_my_event.setAdapter(new Adapter_My_Event(ManageEvent.this, rows(data, "1")));
                                rv_my_sponsorship.setAdapter(new Adapter_my_sponsorship(ManageEvent.this, rows(data, "2")));
                                rv_upcoming_event.setAdapter(new Adapter_upcomming_event_dashbord(ManageEvent.this, rows(data, "3")));
                            } else {
                                Toast.makeText(ManageEvent.this, jsonObject.getString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any Volley failure, including a timeout after the retry, shows this generic
                // toast and leaves the lists empty.
                Toast.makeText(getApplicationContext(), "Connection Error", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // "view" selects the server action at AppConfig.URL_DEV. Volley calls getParams
                // when it builds the request body, so the ids are read from GlobalClass at send
                // time.
                params.put("view", "getDashboardList");
                params.put("user_id", globalClass.getId());
                params.put("event_id", globalClass.getEvent_id());
                return params;
            }
        };
        GlobalClass.getInstance().addToRequestQueue(request, "getDashboardList");
        // The first attempt waits 20000 ms. With DEFAULT_MAX_RETRIES, which is 1, one retry
        // follows, and its timeout grows by the multiplier: 20000 + 20000 × 1.0 = 40000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
    }
}
