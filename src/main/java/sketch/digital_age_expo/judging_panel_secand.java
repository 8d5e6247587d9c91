/*
 * Shows, for one award category, the event's award phases in a horizontal list and that category's
 * applicants in a vertical list. onCreate reads category_id and the title from the launching
 * Intent and binds both RecyclerViews and adapters in initilation. It then sends two independent
 * POST requests to AppConfig.URL_DEV, whose listeners append parsed rows to phaseList and
 * applicantList. Both requests read ids from the GlobalClass application object, so globalClass
 * must be assigned before they are queued. The two responses may arrive in either order, since
 * each touches only its own list, adapter and view.
 */
package sketch.digital_age_expo;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sketch.digital_age_expo.Adapter.Adapter_ApplicantNameByCategory;
import sketch.digital_age_expo.Adapter.Adapter_event_phase;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;
import sketch.digital_age_expo.model.Applicantnamebycategory;
import sketch.digital_age_expo.model.EventAwardPhase;

public class judging_panel_secand extends AppCompatActivity {

    Shared_Preference prefrence;
    SharedPreferences sharedpreferences;
    GlobalClass globalClass;
    TextView tv_title;
    ImageView back_img;

    String getTitle;
    String getDescription;
    RecyclerView rv_AwardPhase, rv_ApplicantNameByCategory;

    Adapter_event_phase adapter_event_phase;
    Adapter_ApplicantNameByCategory adapter_ApplicantNameByCategory;

    /**
     * Taken from the Intent extra category_id and sent as the category filter of
     * getApplicantNameByCategory.
     */
    String category_id;


    /**
     * Filled only by the response listeners and passed to the adapters at construction; neither
     * list is cleared here, so each response appends to what is already there.
     */
    private ArrayList<EventAwardPhase> phaseList = new ArrayList<>();
    private ArrayList<Applicantnamebycategory> applicantList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_judging_panel_secand);
        Intent intent = getIntent();
        category_id = intent.getStringExtra("category_id");
        getTitle = getIntent().getStringExtra("getTitle");
        getDescription = getIntent().getStringExtra("getDescription");
        Log.d("testd","pass" + category_id);
        // Runs before the requests are sent so both RecyclerViews and both adapters are already
        // bound when a listener fires.
        initilation();
        // Must be set before the two requests are queued, because both getParams overrides read
        // the event and user ids from it.
        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(this);
        prefrence.loadPrefrence();
        getEventAwardPhase();
        getApplicantNameByCategory();
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(judging_panel_secand.this);
        // Copies application_id from the default SharedPreferences into a static field of
        // Shared_Preference, falling back to an empty string when the key is absent.
        Shared_Preference.application_id = sharedpreferences.getString("application_id", "");

        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(getTitle);

        back_img = findViewById(R.id.back_img);
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens view_judging_panel as a new activity instead of finishing, so this screen
                // stays beneath it in the back stack.
                Intent intent = new Intent(judging_panel_secand.this, view_judging_panel.class);
                startActivity(intent);
            }
        });
    }

    private void initilation() {
        rv_AwardPhase = findViewById(R.id.rv_AwardPhase);
        rv_ApplicantNameByCategory = findViewById(R.id.rv_ApplicantNameByCategory);

        adapter_event_phase = new Adapter_event_phase(phaseList, this);
        adapter_ApplicantNameByCategory = new Adapter_ApplicantNameByCategory(applicantList, this);

        // Phases scroll sideways; the applicant list below uses LinearLayoutManager's default
        // vertical orientation.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rv_AwardPhase.setLayoutManager(mLayoutManager);

        RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(getApplicationContext());
        rv_ApplicantNameByCategory.setLayoutManager(mLayoutManager2);
    }


    private void getEventAwardPhase() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String data = jsonObject.getString("data");
                    // data must hold a JSON array; getString yields its JSON text, and a non-array
                    // makes this constructor throw before any row is added.
                    JSONArray jsonArray = new JSONArray(data);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        String phase_name = jsonObject1.getString("phase_name");
                        String phase_code = jsonObject1.getString("phase_code");
                        String status = jsonObject1.getString("status");
                        String start_date = jsonObject1.getString("start_date");
                        // A missing key throws JSONException, leaving rows already appended in
                        // phaseList but skipping the notifyDataSetChanged call below.
                        String end_date = jsonObject1.getString("end_date");

                        EventAwardPhase event = new EventAwardPhase(phase_name, phase_code, status, start_date, end_date);
                        phaseList.add(event);

                        // The adapter is attached only when the array has at least one element;
                        // with an empty array rv_AwardPhase keeps no adapter.
                        rv_AwardPhase.setAdapter(adapter_event_phase);
                    }
                    // One refresh after the loop covers every row appended in this response.
                    adapter_event_phase.notifyDataSetChanged();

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
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Evaluated when Volley builds the request body, so it reflects globalClass's
                // event id at send time.
                params.put("event_id", globalClass.getEvent_id());
                params.put("view", "getEventAwardPhase");
                Log.d("chg", "dd" + params);
                return params;
            }
        };

        GlobalClass.getInstance().addToRequestQueue(stringRequest, "req_login");

        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }

    private void getApplicantNameByCategory() {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String data = jsonObject.getString("data");
                    JSONArray jsonArray = new JSONArray(data);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                        String user_id = jsonObject1.getString("user_id");
                        String mstr_award_category_id = jsonObject1.getString("mstr_award_category_id");
                        // optInt yields 0 when the key is absent or not numeric, and parses a
                        // numeric string such as "7" to 7, so missing scores or vote counts show
                        // as 0 instead of aborting; the string fields use getString and do throw.
                        Integer score_point = jsonObject1.optInt("score_point");
                        String average = jsonObject1.getString("average");
                        String status_name = jsonObject1.getString("status_name");
                        Integer confirm_vote = jsonObject1.optInt("confirm_vote");
                        Integer unconfirm_vote = jsonObject1.optInt("unconfirm_vote");
                        String user_name = jsonObject1.getString("user_name");


                        Applicantnamebycategory event = new Applicantnamebycategory(user_id, mstr_award_category_id, score_point, average, status_name,
                                confirm_vote, unconfirm_vote, user_name);
                        // Rows appended before a parse failure stay in applicantList, but the
                        // refresh after the loop is then skipped.
                        applicantList.add(event);

                        // As with phases, an empty array leaves rv_ApplicantNameByCategory without
                        // an adapter.
                        rv_ApplicantNameByCategory.setAdapter(adapter_ApplicantNameByCategory);
                    }
                    adapter_ApplicantNameByCategory.notifyDataSetChanged();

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
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Sends GlobalClass's user id along with the event id and category_id; view names
                // the server action.
                params.put("user_id", globalClass.getId());
                params.put("event_id", globalClass.getEvent_id());
                params.put("view", "getApplicantNameByCategory");
                params.put("category_id", category_id);
                Log.d("chg", "dd" + params);
                return params;
            }
        };

        GlobalClass.getInstance().addToRequestQueue(stringRequest, "req_login");

        // Same 20000 ms per-attempt timeout with Volley's default retry count and backoff as the
        // phase request.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }
}
