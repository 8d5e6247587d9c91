/*
 * Shows the signed-in user's schedule, where eight count labels double as tabs that reload the
 * list below them with that category. On create it binds the views, loads preferences and the
 * progress dialog, then sends two POST requests to AppConfig.URL_DEV through the shared Volley
 * queue. One lists the schedules for the current filter, which starts as "all", and the other
 * fetches the total for every category. Both requests identify the user by globalClass.getId() and
 * share one ProgressDialog, so whichever response arrives first dismisses it. The list request
 * refills arrayList, the list the adapter was built with.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import com.google.gson.JsonObject;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sketch.digital_age_expo.Adapter.Adapter_my_shedule;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;
import sketch.digital_age_expo.model.Getmyshedule;

/**
 * Registers itself as the click listener for the count labels, so one switch in onClick routes
 * every tab tap.
 */
public class my_shedule extends AppCompatActivity implements View.OnClickListener {
    private RelativeLayout titleBar;
    private ImageView backImg;
    private HorizontalScrollView horiView;
    private TextView tvToday;
    private TextView tvTomorrow;
    private TextView tvThisWeek;
    private TextView Invited;
    private TextView tvNextWeek;
    private TextView tvSendCount;
    private TextView tvRecieved;
    private TextView tvAll;
    private TextView tvHistory;
    SharedPreferences sharedpreferences;
    GlobalClass globalClass;
    Shared_Preference prefrence;
    private RecyclerView rv_myScheduless;
    Adapter_my_shedule adapter_my_shedule;
    /**
     * Current filter sent as the "action" parameter. onClick overwrites it before each reload, so
     * it always names the category last requested.
     */
    String item = "all";
    String TAG = "product";
    RecyclerView my_scheduless;
    String id;
    ProgressDialog pd;

    /**
     * Backing data for the RecyclerView. ViewList clears and refills it on every successful
     * response instead of appending.
     */
    private ArrayList<Getmyshedule> arrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shedule);
        titleBar = findViewById(R.id.title_bar);
        backImg = findViewById(R.id.back_img);
        horiView = findViewById(R.id.hori_view);
        tvToday = findViewById(R.id.tv_today);
        tvTomorrow = findViewById(R.id.tv_tomorrow);
        tvThisWeek = findViewById(R.id.tv_this_week);
        Invited = findViewById(R.id.Invited);
        tvNextWeek = findViewById(R.id.tv_next_week);
        tvSendCount = findViewById(R.id.tv_send_count);
        tvRecieved = findViewById(R.id.tv_recieved);
        tvAll = findViewById(R.id.tv_all);
        tvHistory = findViewById(R.id.tv_history);
        rv_myScheduless = findViewById(R.id.my_scheduless);


        // The adapter receives arrayList up front. It is attached to the RecyclerView only inside
        // ViewList's loop, once a response has at least one row.
        adapter_my_shedule = new Adapter_my_shedule(arrayList, my_shedule.this);
        LinearLayoutManager mLayoutManager1;
        mLayoutManager1 = new LinearLayoutManager(getApplicationContext());
        rv_myScheduless.setLayoutManager(mLayoutManager1);

        // Invited also gets this listener, but onClick has no case for its id, so tapping it
        // changes nothing.
        tvToday.setOnClickListener(this);
        tvTomorrow.setOnClickListener(this);
        tvThisWeek.setOnClickListener(this);
        Invited.setOnClickListener(this);
        tvNextWeek.setOnClickListener(this);
        tvSendCount.setOnClickListener(this);
        tvRecieved.setOnClickListener(this);
        tvAll.setOnClickListener(this);
        tvHistory.setOnClickListener(this);
        // Must run before the two requests below, because it creates pd and sets globalClass, and
        // both request methods use them.
        initialisation();
        // Loads the "all" list first, the same filter as item's initial value.
        ViewList(item);
        // Fetches the numbers shown in the tab labels. This is independent of the list request, so
        // the two responses may arrive in either order.
        getScheduleByUser();
    }

    @Override
    public void onClick(View v) {
        // Each case stores the filter in item and reloads the list with the same string. The
        // strings go to the server unchanged as the "action" value.
        switch (v.getId()) {
            case R.id.tv_recieved:
                item = "other_appointment";
                ViewList("other_appointment");
                break;
            case R.id.tv_history:
                item = "history";
                ViewList("history");
                break;
            case R.id.tv_this_week:
                item = "this_weak";
                ViewList("this_weak");
                break;
            case R.id.tv_send_count:
                item = "requested_appointment";
                ViewList("requested_appointment");
                break;
            case R.id.tv_next_week:
                item = "next_weak";
                ViewList("next_weak");
                break;
            case R.id.tv_tomorrow:
                item = "tomorrow";
                ViewList("tomorrow");
                break;
            case R.id.tv_all:
                item = "all";
                ViewList("all");
                break;
            case R.id.tv_today:
                item = "today";
                ViewList("today");
                break;

        }

    }

    private void initialisation() {
        // Works only because the manifest's application class is GlobalClass; otherwise this cast
        // throws ClassCastException.
        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(my_shedule.this);
        prefrence.loadPrefrence();
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Copies the stored application id into a static field of Shared_Preference, defaulting to
        // an empty string when nothing was saved.
        Shared_Preference.application_id = sharedpreferences.getString("application_id", "");
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));
        id = getIntent().getStringExtra("id");
        backImg = findViewById(R.id.back_img);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
    }

    /**
     * Requests the per-category totals with view "countTotalSchedule" and writes each one into its
     * tab label. It changes no list data.
     */
    private void getScheduleByUser() {
        Log.d("test", "pass1 ");
        pd.show();
        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                pd.dismiss();
                Gson gson = new Gson();
                try {

                    // Gson parses into a tree here. A missing "data" object or a missing count key
                    // throws, which lands in the catch below and shows a warning toast.
                    JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                    JsonObject jsonObject1 = jsonObject.getAsJsonObject("data");
                    // JsonElement.toString() returns JSON text, so a string value "5" comes back
                    // as "\"5\"". Removing the quotes turns it into 5, and a plain number such as
                    // 5 is left as it is.
                    String today_count = jsonObject1.get("today_count").toString();
                    String finalString1 = today_count.replaceAll("\"", "");

                    String tomorrow_count = jsonObject1.get("tomorrow_count").toString();
                    String finalString2 = tomorrow_count.replaceAll("\"", "");

                    String this_week_count = jsonObject1.get("this_week_count").toString();
                    String finalString3 = this_week_count.replaceAll("\"", "");

                    String next_week_count = jsonObject1.get("next_week_count").toString();
                    String finalString4 = next_week_count.replaceAll("\"", "");


                    String send_count = jsonObject1.get("send_count").toString();
                    String finalString5 = send_count.replaceAll("\"", "");


                    String other_count = jsonObject1.get("other_count").toString();
                    String finalString6 = other_count.replaceAll("\"", "");


                    String all_count = jsonObject1.get("all_count").toString();
                    String finalString7 = all_count.replaceAll("\"", "");


                    String history_count = jsonObject1.get("history_count").toString();
                    String finalString8 = history_count.replaceAll("\"", "");

                    // The labels are assigned in the order today, tomorrow, this week, next week,
                    // sent, received, all, history, which matches the tab ids in onClick.
                    tvToday.setText(finalString1);
                    tvTomorrow.setText(finalString2);
                    tvThisWeek.setText(finalString3);
                    tvNextWeek.setText(finalString4);
                    tvSendCount.setText(finalString5);
                    tvRecieved.setText(finalString6);
                    tvAll.setText(finalString7);
                    tvHistory.setText(finalString8);


                } catch (Exception e) {
                    // Any parse failure, including a null or non-object "data", ends here. In that
                    // case the labels keep their previous text.
                    Toasty.warning(my_shedule.this, "Data Not found", Toast.LENGTH_SHORT, true).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "Login Error: " + error.getMessage());
                // Dismisses the dialog on network failure too, so it never stays stuck on screen.
                pd.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<String, String>();
                // Runs when Volley builds the POST body, so it reads the user id at send time, not
                // when the request object is created.
                map.put("user_id", globalClass.getId());
                map.put("view", "countTotalSchedule");
                Log.d(TAG, "getParams:" + map);

                return map;
            }

        };

        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        // 20-second timeout per attempt with Volley's default retry count. A backoff multiplier of
        // 1.0 keeps every retry at 20 seconds.
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0F));
    }

    /**
     * Requests the user's schedules for one filter with view "getScheduleByUser" and rebuilds the
     * list from the response's "data" array.
     */
    private void ViewList(String action) {
        pd.show();
        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                pd.dismiss();

                try {

                    JSONObject object = new JSONObject(response);
                    String success = object.getString("success");
                    // "data" is read as a string and then parsed again as an array. A "data" value
                    // that is not a JSON array throws JSONException here, before the list is
                    // cleared.
                    final String data = object.getString("data");
                    JSONArray jsonArray = new JSONArray(data);
                    Log.d("fgd", "dvd" + data);

                    // Each response replaces the previously shown list
                    arrayList.clear();
                    // Every key is read with getString, which throws when a key is absent. That
                    // exits the loop, so rows already added stay in arrayList but
                    // notifyDataSetChanged is never reached.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        // This local id shadows the activity's id field only within the loop body.
                        String id = jsonObject.getString("id");
                        String from_user_id = jsonObject.getString("from_user_id");
                        String to_user_id = jsonObject.getString("to_user_id");

                        String listing_id = jsonObject.getString("listing_id");
                        String prospect_id = jsonObject.getString("prospect_id");
                        String judge_id = jsonObject.getString("judge_id");
                        String nomination_id = jsonObject.getString("nomination_id");
                        String linkedin_id = jsonObject.getString("linkedin_id");
                        String from_user = jsonObject.getString("from_user");
                        String to_user = jsonObject.getString("to_user");
                        String to_firstname = jsonObject.getString("to_firstname");

                        String to_lastname = jsonObject.getString("to_lastname");
                        String to_phone = jsonObject.getString("to_phone");
                        String to_oragnisation = jsonObject.getString("to_oragnisation");
                        String to_email = jsonObject.getString("to_email");
                        String subject = jsonObject.getString("subject");
                        String location = jsonObject.getString("location");
                        String start_time = jsonObject.getString("start_time");
                        String end_time = jsonObject.getString("end_time");
                        String mstr_slot_id = jsonObject.getString("mstr_slot_id");
                        String reminder = jsonObject.getString("reminder");
                        String is_reminder_sent = jsonObject.getString("is_reminder_sent");
                        String overview = jsonObject.getString("overview");
                        String attendies = jsonObject.getString("attendies");
                        String is_recurring = jsonObject.getString("is_recurring");
                        String recurring_type = jsonObject.getString("recurring_type");
                        String recurring_end = jsonObject.getString("recurring_end");
                        String propose_user_id = jsonObject.getString("propose_user_id");
                        String process_name = jsonObject.getString("process_name");
                        String action_name = jsonObject.getString("action_name");
                        // The row's "status" is stored in a local named action. It shadows the
                        // method parameter only here, and getParams still sends the filter passed
                        // to ViewList.
                        String action = jsonObject.getString("status");
                        String telecalling_grade_id = jsonObject.getString("telecalling_grade_id");
                        String telecalling_grade_sequence = jsonObject.getString("telecalling_grade_sequence");
                        String DOMAIN = jsonObject.getString("DOMAIN");
                        String sync = jsonObject.getString("sync");
                        String created_by = jsonObject.getString("created_by");
                        String created_on = jsonObject.getString("created_on");
                        String updated_by = jsonObject.getString("updated_by");
                        String updated_on = jsonObject.getString("updated_on");

                        String user_organization = jsonObject.getString("user_organization");
                        String isEdit = jsonObject.getString("isEdit");
                        String isCancel = jsonObject.getString("isCancel");
                        String isPropose = jsonObject.getString("isPropose");
                        String isAccept = jsonObject.getString("isAccept");
                        String isView = jsonObject.getString("isView");
                        String isFnf = jsonObject.getString("isFnf");
                        String isKickoff = jsonObject.getString("isKickoff");
                        String isProcessfnf = jsonObject.getString("isProcessfnf");
                        String join_meeting_btn = jsonObject.getString("join_meeting_btn");
                        String copy_link_btn = jsonObject.getString("copy_link_btn");
                        String mark_completed_btn = jsonObject.getString("mark_completed_btn");


                        Getmyshedule adsmodel = new Getmyshedule(id, from_user_id, to_user_id, listing_id, prospect_id,
                                judge_id, nomination_id, linkedin_id, from_user, to_user, to_firstname, to_lastname,to_oragnisation, to_phone,
                                to_email, subject, location, start_time, end_time, mstr_slot_id, reminder, is_reminder_sent, overview
                                , attendies, is_recurring, recurring_type, recurring_end, propose_user_id, process_name,action_name, action,
                                telecalling_grade_id, telecalling_grade_sequence, sync, DOMAIN, created_by, created_on, updated_by, updated_on,
                                user_organization, isEdit, isCancel, isPropose, isAccept, isView, isFnf, isKickoff, isProcessfnf, join_meeting_btn, copy_link_btn, mark_completed_btn);

                        arrayList.add(adsmodel);
                        // Setting the same adapter on each pass leaves it attached after the loop.
                        // With an empty array this line never runs, and the list is only cleared
                        // and notified.
                        rv_myScheduless.setAdapter(adapter_my_shedule);


                    }
                    // Runs once after the loop so the RecyclerView redraws with the replaced
                    // contents, including an empty result.
                    adapter_my_shedule.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Only the dialog is dismissed on failure; arrayList and the visible list keep the
                // previous filter's rows.
                pd.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<String, String>();
                map.put("user_id", globalClass.getId());
                map.put("view", "getScheduleByUser");
                // action is the method parameter, so it sends the requested filter, e.g. "today"
                // after the today tab is tapped.
                map.put("action", action);
                Log.d("tesdg", "dcpasss" + map);
                return map;

            }

        };

        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0F));
    }

}
