/*
 * Shows an event agenda screen with a row of day tabs, a row of halls led by an "All" entry, the
 * speaker sessions for the chosen day and hall, a row of zones, and the signed-in user's saved
 * sessions. onCreate sets up five RecyclerViews and then starts five POST requests to
 * AppConfig.URL_DEV, each told apart only by its "view" parameter and sent through the Volley
 * queue that GlobalClass.getInstance() supplies. Each response handler checks for a "success"
 * value of "1", turns the "data" JSON into a list of string maps and attaches a new adapter over
 * that list. The fields default_dates and code select what getSpeakersSchedule fetches, and
 * get_Speakers_Schedule_date changes the day and fetches again. The public add and remove methods
 * post changes to the user's agenda and report the outcome with a toast. The requests are
 * independent, so the lists fill in whatever order the server answers.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import sketch.digital_age_expo.Adapter.EventSpeakerDatesAdapter;
import sketch.digital_age_expo.Adapter.EventSpeakerHallAdapter;
import sketch.digital_age_expo.Adapter.EventSpeakerZonesAdapter;
import sketch.digital_age_expo.Adapter.SpeakerScheduleByIdAdapter;
import sketch.digital_age_expo.Adapter.UserMySpeakerAgendaAdapter;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Screen.Common;
import sketch.digital_age_expo.Screen.HomeScreen;

/**
 * Keeps no saved-instance state of its own: savedInstanceState only goes to super, and every list
 * is rebuilt from the server on each onCreate.
 */
public class Agenda extends AppCompatActivity {

    /**
     * Day tabs (rvDayLists), halls (rvEventSpeakerHall) and zones scroll horizontally, while the
     * session schedule and the user's saved agenda scroll vertically; onCreate sets the layout
     * managers.
     */
    RecyclerView rvEventSpeakerHall , rvDayLists , rvgetSpeakersSchedule;
    RecyclerView rvEventSpeakerZones, rvUserMySpeakerAgenda;
    /**
     * Each adapter field is replaced by a new instance every time its list's response is parsed
     * successfully, rather than being told that its list changed.
     */
    EventSpeakerDatesAdapter eventSpeakerDatesAdapter;
    EventSpeakerHallAdapter eventSpeakerHallAdapter;
    SpeakerScheduleByIdAdapter speakerScheduleByIdAdapter;
    EventSpeakerZonesAdapter eventSpeakerZonesAdapter;
    UserMySpeakerAgendaAdapter userMySpeakerAgendaAdapter;
    ImageView back_img;
    /**
     * Day whose schedule getSpeakersSchedule requests and also the key it looks up in the
     * response's data object, so it must match the server's text form for a day exactly;
     * get_Speakers_Schedule_date replaces it.
     */
    String default_dates = "2021-11-16";
    /**
     * Hall code passed to getSpeakersSchedule by onCreate and get_Speakers_Schedule_date; the
     * empty string equals the code that getEventSpeakerHall gives its leading "All" row.
     */
    String code = "";

    /**
     * Spinner used only by getSpeakersSchedule: shown when the request starts and dismissed in
     * both its success and error listeners.
     */
    ProgressDialog pd;

    /**
     * Replaces the default back action without calling super: it opens HomeScreen and then
     * finishes this activity so Agenda leaves the back stack.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(Agenda.this, HomeScreen.class);
        startActivity(intent);
        finish();

    }

    /**
     * Backing rows for the five adapters, one HashMap of string fields per row; the keys are
     * exactly those put by the matching parser below.
     */
    ArrayList<HashMap<String, String>> ArrayListEventSpeakerDates;
    ArrayList<HashMap<String, String>> ArrayListEventSpeakerHall;
    ArrayList<HashMap<String, String>> ArrayListSpeakerScheduleById;
    ArrayList<HashMap<String, String>> ArrayListEventSpeakerZones;
    ArrayList<HashMap<String, String>> ArrayListUserMySpeakerAgenda;


    /**
     * Every view lookup, list and layout manager must exist before the requests start, because the
     * response listeners write into these lists and attach adapters to these views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agenda);


        // Created once here and reused by every getSpeakersSchedule call; its text comes from the
        // loading string resource.
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));

        rvEventSpeakerHall = (RecyclerView) findViewById(R.id.rvEventSpeakerHall);
        rvDayLists = (RecyclerView) findViewById(R.id.rvDayLists);
        rvgetSpeakersSchedule = (RecyclerView) findViewById(R.id.rvgetSpeakersSchedule);
        rvEventSpeakerZones = (RecyclerView) findViewById(R.id.rvEventSpeakerZones);
        rvUserMySpeakerAgenda = (RecyclerView) findViewById(R.id.rvUserMySpeakerAgenda);
        back_img = findViewById(R.id.back_img);



        // Unlike onBackPressed, this starts HomeScreen without finishing, so this activity stays
        // on the stack beneath it.
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), HomeScreen.class));
            }
        });


        // The lists are created before any request is sent; the response listeners append to them,
        // and only getEventSpeakerDates and getSpeakersSchedule clear theirs first.
        ArrayListEventSpeakerDates = new ArrayList<>();
        ArrayListEventSpeakerHall = new ArrayList<>();
        ArrayListSpeakerScheduleById = new ArrayList<>();
        ArrayListEventSpeakerZones = new ArrayList<>();
        ArrayListUserMySpeakerAgenda = new ArrayList<>();

        // Separate managers are needed because a LinearLayoutManager can be attached to only one
        // RecyclerView at a time.
        LinearLayoutManager layoutManager = new LinearLayoutManager(Agenda.this, RecyclerView.HORIZONTAL, false);
        rvDayLists.setLayoutManager(layoutManager);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(Agenda.this, RecyclerView.HORIZONTAL, false);
        rvEventSpeakerHall.setLayoutManager(layoutManager1);

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(Agenda.this, RecyclerView.VERTICAL, false);
        rvgetSpeakersSchedule.setLayoutManager(layoutManager2);
        rvEventSpeakerZones.setLayoutManager(new LinearLayoutManager(Agenda.this, RecyclerView.HORIZONTAL, false));
        rvUserMySpeakerAgenda.setLayoutManager(new LinearLayoutManager(Agenda.this, RecyclerView.VERTICAL, false));


        // The five requests are queued one after another without waiting, so their responses may
        // arrive in any order, and none of them uses another's result. getSpeakersSchedule starts
        // with the initial default_dates and an empty agenda_code, the same code that the "All"
        // hall row carries.
        getEventSpeakerDates();
        getEventSpeakerHall();
        getSpeakersSchedule(code);
        getEventSpeakerZones();
        getUserMySpeakerAgenda();

    }

    /**
     * Fetches the event's days and shows them in rvDayLists; each row keeps date, title,
     * default_date and description as the server sends them.
     */
    private void getEventSpeakerDates() {

        // Cleared when the request is made, not when the answer comes back, so a repeated call
        // does not leave a second copy of the days in the list.
        ArrayListEventSpeakerDates.clear();
        Log.d("test_blog", "getTagsForBlogs: pass 1");

        // POSTs to the single shared endpoint; the success and error listeners are defined inline,
        // and getParams is overridden in the anonymous subclass that follows.
        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {

                    // The body must be a JSON object that has a "success" field; a body that isn't
                    // JSON, or one without that field, throws and lands in the catch below.
                    JSONObject jObj = new JSONObject(response);
                    String success = jObj.getString("success");

                    Log.d("test_blog", "getTagsForBlogs: pass 2");

                    // Compared as text, so any value other than "1" skips parsing and leaves the
                    // view unchanged, with no message.
                    if (success.equals("1")) {

                        // Read as text and then parsed again, so "data" can come either as a real
                        // JSON array or as a string that holds one; getString returns the array's
                        // JSON text in the first case.
                        String jsonArrayData = jObj.getString("data");
                        JSONArray jsonArray = new JSONArray(jsonArrayData);

                        String date;
                        String title;
                        String default_date;
                        String description;


                        // Every field is required: getString throws if a day lacks any of the four
                        // keys, the loop stops, and the days read so far stay in the list with no
                        // adapter attached.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Log.d("test_blog", "getTagsForBlogs: pass 3");


                            date = jsonObject.getString("date");
                            title = jsonObject.getString("title");
                            default_date = jsonObject.getString("default_date");
                            description = jsonObject.getString("description");


                            HashMap<String, String> blog_m = new HashMap<String, String>();

                            blog_m.put("date", date);
                            blog_m.put("title", title);
                            blog_m.put("default_date", default_date);
                            blog_m.put("description", description);

                            ArrayListEventSpeakerDates.add(blog_m);
                        }

                        // One new adapter is attached after the loop, so the view shows the whole
                        // list at once rather than row by row.
                        eventSpeakerDatesAdapter = new EventSpeakerDatesAdapter(Agenda.this, ArrayListEventSpeakerDates);
                        rvDayLists.setAdapter(eventSpeakerDatesAdapter);
                    }

                } catch (Exception ex) {
                    // Shown for any parse failure, including a single row with a missing key; the
                    // stack trace goes to the log.
                    Toasty.warning(Agenda.this, "NO DATA FOUND", Toast.LENGTH_SHORT, true).show();
                    ex.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            // Network and HTTP failures get only the retries from the retry policy below; after
            // that this listener leaves the screen as it is.
            @Override
            public void onErrorResponse(VolleyError error) {


            }
        }) {

            // here is the parameters that will be sent to the server
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls getParams when it builds the POST body and sends the map
                // form-encoded; "view" picks the server operation, because every request in this
                // class goes to the same URL.
                Map<String, String> params = new HashMap<String, String>();
                params.put("view", "getEventSpeakerDates");
                params.put("event_id", "852");


                return params;
            }
        };

        // Every request in this class is queued under this same tag.
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");

        // 20000 ms initial timeout with Volley's default retry count and backoff multiplier; every
        // request in this class uses this same policy.
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }


    /**
     * Fetches the halls for rvEventSpeakerHall and puts a made-up first row titled "All" with an
     * empty code in front of them.
     */
    private void getEventSpeakerHall() {

        Log.d("test_blog", "getTagsForBlogs: pass 1");

        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {

                    JSONObject jObj = new JSONObject(response);
                    String success = jObj.getString("success");

                    Log.d("test_blog", "getTagsForBlogs: pass 2");

                    if (success.equals("1")) {

                        String jsonArrayData = jObj.getString("data");
                        JSONArray jsonArray = new JSONArray(jsonArrayData);

                        String id;
                        String title="";


                        // The "All" row is added only after a successful response and before any
                        // server row, so it sits at position 0; its empty code is the same value
                        // onCreate passes to getSpeakersSchedule.
                        HashMap<String, String> blog_m = new HashMap<String, String>();

                        blog_m.put("code", "");
                        blog_m.put("title", "All");

                        ArrayListEventSpeakerHall.add(blog_m);

                        // Server rows keep only "code" and "title", the same two keys as the "All"
                        // row, so the adapter sees one row shape.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Log.d("test_blog", "getTagsForBlogs: pass 3");


                            id = jsonObject.getString("code");
                            title = jsonObject.getString("title");


                            HashMap<String, String> blog_m1 = new HashMap<String, String>();

                            blog_m1.put("code", id);
                            blog_m1.put("title", title);

                            ArrayListEventSpeakerHall.add(blog_m1);
                        }

                        // Attached only after the whole array parsed; a failure part way through
                        // leaves the view without a hall adapter.
                        eventSpeakerHallAdapter = new EventSpeakerHallAdapter(Agenda.this, ArrayListEventSpeakerHall);
                        rvEventSpeakerHall.setAdapter(eventSpeakerHallAdapter);

                    }

                } catch (Exception ex) {
                    // A hall missing "code" or "title" ends parsing here, after the "All" row and
                    // any earlier halls were already added to the list.
                    Toasty.warning(Agenda.this, "NO DATA FOUND", Toast.LENGTH_SHORT, true).show();
                    ex.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {


            }
        }) {

            // here is the parameters that will be sent to the server
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Sends the same literal event_id as the dates, schedule and my-agenda requests;
                // the zones and add requests send Common.EVENT_ID instead, so changing the event
                // means changing both.
                Map<String, String> params = new HashMap<String, String>();
                params.put("view", "getEventSpeakerHall");
                params.put("event_id", "852");


                return params;
            }
        };

        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");

        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }


    /**
     * Fetches one speaker's sessions, for a day key written into the code and a fixed speaker_id,
     * into ArrayListSpeakerScheduleById, the same list getSpeakersSchedule fills. It does not
     * clear that list, so its rows go after any already there.
     */
    private void getSpeakerScheduleByID() {

        Log.d("test_blog", "getBlogsBasedOnTags: pass 1");

        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {

                    JSONObject jObj = new JSONObject(response);
                    String success = jObj.getString("success");

                    Log.d("test_blog", "getBlogsBasedOnTags: pass 2");

                    if (success.equals("1")) {

                        // data is an object keyed by day, and each day entry is an object with
                        // title, date and slots; all three keys must be present even though only
                        // slots is used further.
                        String jsonObjectData = jObj.getString("data");
                        JSONObject jsonObject = new JSONObject(jsonObjectData);


                        // The day key here is a literal in the code, unlike getSpeakersSchedule,
                        // which uses default_dates; if the server's data has no such key,
                        // getString throws and the catch shows "NO DATA FOUND".
                        String date2021_11_16 = jsonObject.getString("2021-11-16");


                        JSONObject jsonObject2021 = new JSONObject(date2021_11_16);


                        String title = jsonObject2021.getString("title");
                        String date = jsonObject2021.getString("date");
                        String slots = jsonObject2021.getString("slots");


                        String id;
                        String agenda_id;
                        String session_date;
                        String time_slot;
                        String start_date_time;
                        String end_date_time;
                        String titles;
                        String description;
                        String speaker_name;
                        String speaker_id;
                        String video_type;
                        String meeting_id;
                        String meeting_password;
                        String video_link;
                        String layout_type_setup_id;
                        String event_id;
                        String linked_profile_user_id;
                        String status;
                        String user_id;
                        String listing_id;
                        String created_on;
                        String updated_on;
                        String is_business_speaker;
                        String is_masterclass_speaker;
                        String is_keynote_speaker;
                        String is_webinar_speaker;
                        String is_seminar_speaker;
                        String is_live_workshop_speaker;
                        String is_vip_session_speaker;
                        String tentative_schedule;
                        String agenda_name;
                        String start_time;
                        String end_time;
                        String dates;
                        String speaker_type;


                        // slots holds the session rows, and each listed key must be present in
                        // every row, or getString throws and ends the loop.
                        JSONArray jsonArray = new JSONArray(slots);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonArray_object = jsonArray.getJSONObject(i);
                            Log.d("test_blog", "getBlogsBasedOnTags: pass 3");

                            id = jsonArray_object.getString("id");
                            agenda_id = jsonArray_object.getString("agenda_id");
                            session_date = jsonArray_object.getString("session_date");
                            time_slot = jsonArray_object.getString("time_slot");
                            start_date_time = jsonArray_object.getString("start_date_time");
                            end_date_time = jsonArray_object.getString("end_date_time");
                            titles = jsonArray_object.getString("title");
                            description = jsonArray_object.getString("description");
                            speaker_name = jsonArray_object.getString("speaker_name");
                            speaker_id = jsonArray_object.getString("speaker_id");
                            video_type = jsonArray_object.getString("video_type");
                            meeting_id = jsonArray_object.getString("meeting_id");
                            meeting_password = jsonArray_object.getString("meeting_password");
                            video_link = jsonArray_object.getString("video_link");
                            layout_type_setup_id = jsonArray_object.getString("layout_type_setup_id");
                            event_id = jsonArray_object.getString("event_id");
                            linked_profile_user_id = jsonArray_object.getString("linked_profile_user_id");
                            status = jsonArray_object.getString("status");
                            user_id = jsonArray_object.getString("user_id");
                            listing_id = jsonArray_object.getString("listing_id");
                            created_on = jsonArray_object.getString("created_on");
                            updated_on = jsonArray_object.getString("updated_on");
                            is_business_speaker = jsonArray_object.getString("is_business_speaker");
                            is_masterclass_speaker = jsonArray_object.getString("is_masterclass_speaker");
                            is_keynote_speaker = jsonArray_object.getString("is_keynote_speaker");
                            is_webinar_speaker = jsonArray_object.getString("is_webinar_speaker");
                            is_seminar_speaker = jsonArray_object.getString("is_seminar_speaker");
                            is_live_workshop_speaker = jsonArray_object.getString("is_live_workshop_speaker");
                            is_vip_session_speaker = jsonArray_object.getString("is_vip_session_speaker");
                            tentative_schedule = jsonArray_object.getString("tentative_schedule");
                            agenda_name = jsonArray_object.getString("agenda_name");
                            start_time = jsonArray_object.getString("start_time");
                            end_time = jsonArray_object.getString("end_time");
                            dates = jsonArray_object.getString("date");
                            speaker_type = jsonArray_object.getString("speaker_type");


                            // The slot's "title" is stored under "titles" and its "date" under
                            // "dates"; these rows lack agenda_hall, speaker_profile, position,
                            // business and profile_pic, which getSpeakersSchedule's rows have.
                            HashMap<String, String> blog_m = new HashMap<String, String>();

                            blog_m.put("id", id);
                            blog_m.put("agenda_id", agenda_id);
                            blog_m.put("session_date", session_date);
                            blog_m.put("time_slot", time_slot);
                            blog_m.put("start_date_time", start_date_time);
                            blog_m.put("end_date_time", end_date_time);
                            blog_m.put("titles", titles);
                            blog_m.put("description", description);
                            blog_m.put("speaker_name", speaker_name);
                            blog_m.put("speaker_id", speaker_id);
                            blog_m.put("video_type", video_type);
                            blog_m.put("meeting_id", meeting_id);
                            blog_m.put("meeting_password", meeting_password);
                            blog_m.put("video_link", video_link);
                            blog_m.put("layout_type_setup_id", layout_type_setup_id);
                            blog_m.put("event_id", event_id);
                            blog_m.put("linked_profile_user_id", linked_profile_user_id);
                            blog_m.put("status", status);
                            blog_m.put("user_id", user_id);
                            blog_m.put("listing_id", listing_id);
                            blog_m.put("created_on", created_on);
                            blog_m.put("updated_on", updated_on);
                            blog_m.put("is_business_speaker", is_business_speaker);
                            blog_m.put("is_masterclass_speaker", is_masterclass_speaker);
                            blog_m.put("is_keynote_speaker", is_keynote_speaker);
                            blog_m.put("is_webinar_speaker", is_webinar_speaker);
                            blog_m.put("is_seminar_speaker", is_seminar_speaker);
                            blog_m.put("is_live_workshop_speaker", is_live_workshop_speaker);
                            blog_m.put("is_vip_session_speaker", is_vip_session_speaker);
                            blog_m.put("tentative_schedule", tentative_schedule);
                            blog_m.put("agenda_name", agenda_name);
                            blog_m.put("start_time", start_time);
                            blog_m.put("end_time", end_time);
                            blog_m.put("dates", dates);
                            blog_m.put("speaker_type", speaker_type);

                            ArrayListSpeakerScheduleById.add(blog_m);
                        }

                        // Only the adapter field is assigned here; this method attaches it to no
                        // RecyclerView.
                        speakerScheduleByIdAdapter = new SpeakerScheduleByIdAdapter(Agenda.this, ArrayListSpeakerScheduleById);


                    }
                } catch (Exception ex) {
                    // Any failure in the nested lookups or in a single slot ends here with the
                    // warning toast and a logged stack trace.
                    Toasty.warning(Agenda.this, "NO DATA FOUND", Toast.LENGTH_SHORT, true).show();
                    ex.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {


            }
        }) {

            // here is the parameters that will be sent to the server
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("view", "getSpeakerScheduleByID");
                // Sends a fixed speaker_id and, unlike the other schedule request, no event_id or
                // date.
                params.put("speaker_id", "679");


                return params;
            }
        };

        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");

        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }


    /**
     * Loads the sessions for the day in default_dates and the hall given as code, and shows them
     * in rvgetSpeakersSchedule. The code parameter hides the field of the same name, so getParams
     * sends the argument. default_dates is read from the field twice: once when the body is built
     * and again when the response is parsed.
     */
    public void getSpeakersSchedule(String code) {
        // Shown before queuing; both listeners dismiss it, so it closes whether the response
        // parses or the request fails.
        pd.show();

        // Cleared when the request starts, so rows from the previous day or hall are not kept
        // alongside the new ones.
        ArrayListSpeakerScheduleById.clear();
        Log.d("test_blog", "getBlogsBasedOnTags: pass 1");

        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Dismissed before parsing, so an exception below cannot leave the spinner on
                // screen.
                pd.dismiss();
                try {

                    JSONObject jObj = new JSONObject(response);
                    String success = jObj.getString("success");

                    Log.d("test_blog", "getBlogsBasedOnTags: pass 2");

                    if (success.equals("1")) {

                        // As with the other loaders, getString returns nested JSON as text, which
                        // is parsed again on the next line.
                        String jsonObjectData = jObj.getString("data");
                        JSONObject jsonObject = new JSONObject(jsonObjectData);

                        // Looks up the day by the value default_dates has now. If the field
                        // changed after the request was sent, or the server left that day out of
                        // data, getString throws a JSONException, the catch only logs it, and no
                        // new adapter is attached.
                        String dates = jsonObject.getString(default_dates);

                        Log.d("check_codeed_date", "date: " + dates);

                        // The day entry must have title, date and slots, because all three are
                        // read, but only slots feeds the rows.
                        JSONObject jsonObject2021 = new JSONObject(dates);

                        String title = jsonObject2021.getString("title");
                        String date = jsonObject2021.getString("date");
                        String slots = jsonObject2021.getString("slots");

                        String id;
                        String agenda_id;
                        String session_date;
                        String time_slot;
                        String start_date_time;
                        String end_date_time;
                        String titles;
                        String description;
                        String speaker_name;
                        String speaker_id;
                        String video_type;
                        String meeting_id;
                        String meeting_password;
                        String video_link;
                        String layout_type_setup_id;
                        String event_id;
                        String linked_profile_user_id;
                        String status;
                        String user_id;
                        String listing_id;
                        String created_on;
                        String updated_on;
                        String is_business_speaker;
                        String is_masterclass_speaker;
                        String is_keynote_speaker;
                        String is_webinar_speaker;
                        String is_seminar_speaker;
                        String is_live_workshop_speaker;
                        String is_vip_session_speaker;
                        String tentative_schedule;
                        String agenda_name;
                        String agenda_hall;
                        String speaker_profile;
                        String start_time;
                        String end_time;
                        String speaker_type;
                        String position;
                        String business;
                        String profile_pic;


                        // Every slot must carry all 39 keys read below; one missing key ends the
                        // loop, leaving the rows read so far in the list and no new adapter
                        // attached.
                        JSONArray jsonArray = new JSONArray(slots);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonArray_object = jsonArray.getJSONObject(i);
                            Log.d("test_blog", "getBlogsBasedOnTags: pass 3");


                            id = jsonArray_object.getString("id");
                            agenda_id = jsonArray_object.getString("agenda_id");
                            session_date = jsonArray_object.getString("session_date");
                            time_slot = jsonArray_object.getString("time_slot");
                            start_date_time = jsonArray_object.getString("start_date_time");
                            end_date_time = jsonArray_object.getString("end_date_time");
                            titles = jsonArray_object.getString("title");
                            description = jsonArray_object.getString("description");
                            speaker_name = jsonArray_object.getString("speaker_name");
                            speaker_id = jsonArray_object.getString("speaker_id");
                            video_type = jsonArray_object.getString("video_type");
                            meeting_id = jsonArray_object.getString("meeting_id");
                            meeting_password = jsonArray_object.getString("meeting_password");
                            video_link = jsonArray_object.getString("video_link");
                            layout_type_setup_id = jsonArray_object.getString("layout_type_setup_id");
                            event_id = jsonArray_object.getString("event_id");
                            linked_profile_user_id = jsonArray_object.getString("linked_profile_user_id");
                            status = jsonArray_object.getString("status");
                            user_id = jsonArray_object.getString("user_id");
                            listing_id = jsonArray_object.getString("listing_id");
                            created_on = jsonArray_object.getString("created_on");
                            updated_on = jsonArray_object.getString("updated_on");
                            is_business_speaker = jsonArray_object.getString("is_business_speaker");
                            is_masterclass_speaker = jsonArray_object.getString("is_masterclass_speaker");
                            is_keynote_speaker = jsonArray_object.getString("is_keynote_speaker");
                            is_webinar_speaker = jsonArray_object.getString("is_webinar_speaker");
                            is_seminar_speaker = jsonArray_object.getString("is_seminar_speaker");
                            is_live_workshop_speaker = jsonArray_object.getString("is_live_workshop_speaker");
                            is_vip_session_speaker = jsonArray_object.getString("is_vip_session_speaker");
                            tentative_schedule = jsonArray_object.getString("tentative_schedule");
                            agenda_name = jsonArray_object.getString("agenda_name");
                            agenda_hall = jsonArray_object.getString("agenda_hall");
                            speaker_profile = jsonArray_object.getString("speaker_profile");
                            start_time = jsonArray_object.getString("start_time");
                            end_time = jsonArray_object.getString("end_time");
                            speaker_type = jsonArray_object.getString("speaker_type");
                            position = jsonArray_object.getString("position");
                            business = jsonArray_object.getString("business");
                            profile_pic = jsonArray_object.getString("profile_pic");


                            // The slot's "title" goes under "titles"; unlike
                            // getSpeakerScheduleByID, this method stores agenda_hall,
                            // speaker_profile, position, business and profile_pic, and drops the
                            // slot's "date".
                            HashMap<String, String> blog_m = new HashMap<String, String>();


                            blog_m.put("id", id);
                            blog_m.put("agenda_hall", agenda_hall);
                            blog_m.put("speaker_profile", speaker_profile);
                            blog_m.put("agenda_id", agenda_id);
                            blog_m.put("session_date", session_date);
                            blog_m.put("time_slot", time_slot);
                            blog_m.put("start_date_time", start_date_time);
                            blog_m.put("end_date_time", end_date_time);
                            blog_m.put("titles", titles);
                            blog_m.put("description", description);
                            blog_m.put("speaker_name", speaker_name);
                            blog_m.put("speaker_id", speaker_id);
                            blog_m.put("video_type", video_type);
                            blog_m.put("meeting_id", meeting_id);
                            blog_m.put("meeting_password", meeting_password);
                            blog_m.put("video_link", video_link);
                            blog_m.put("layout_type_setup_id", layout_type_setup_id);
                            blog_m.put("event_id", event_id);
                            blog_m.put("linked_profile_user_id", linked_profile_user_id);
                            blog_m.put("status", status);
                            blog_m.put("user_id", user_id);
                            blog_m.put("listing_id", listing_id);
                            blog_m.put("created_on", created_on);
                            blog_m.put("updated_on", updated_on);
                            blog_m.put("is_business_speaker", is_business_speaker);
                            blog_m.put("is_masterclass_speaker", is_masterclass_speaker);
                            blog_m.put("is_keynote_speaker", is_keynote_speaker);
                            blog_m.put("is_webinar_speaker", is_webinar_speaker);
                            blog_m.put("is_seminar_speaker", is_seminar_speaker);
                            blog_m.put("is_live_workshop_speaker", is_live_workshop_speaker);
                            blog_m.put("is_vip_session_speaker", is_vip_session_speaker);
                            blog_m.put("tentative_schedule", tentative_schedule);
                            blog_m.put("agenda_name", agenda_name);
                            blog_m.put("start_time", start_time);
                            blog_m.put("end_time", end_time);
                            blog_m.put("speaker_type", speaker_type);
                            blog_m.put("position", position);
                            blog_m.put("business", business);
                            blog_m.put("profile_pic", profile_pic);

                            ArrayListSpeakerScheduleById.add(blog_m);
                        }

                        // Each successful load attaches a fresh adapter over the refilled list, so
                        // a change of day or hall shows up only through this line.
                        speakerScheduleByIdAdapter = new SpeakerScheduleByIdAdapter(Agenda.this, ArrayListSpeakerScheduleById);
                        rvgetSpeakersSchedule.setAdapter(speakerScheduleByIdAdapter);


                    }
                } catch (Exception ex) {
                    // Unlike most loaders here, a parse failure shows no toast; the spinner was
                    // already dismissed at the top of the listener.
                    ex.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On network or HTTP failure the spinner closes and the list stays as it was
                // cleared when the request started.
                pd.dismiss();


            }
        }) {

            // here is the parameters that will be sent to the server
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // agenda_date is read from the field when Volley builds the body, and agenda_code
                // is the method's argument; with the empty code passed from onCreate, the server
                // receives an empty agenda_code.
                Map<String, String> params = new HashMap<String, String>();
                params.put("view", "getSpeakersSchedule");
                params.put("event_id", "852");
                params.put("agenda_date", default_dates);
                params.put("agenda_code", code);

                // Logs the whole parameter map, code and date included, under its own tag.
                Log.d("check_codeed", "code: " + params);


                return params;
            }
        };

        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");

        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }


    /**
     * Fetches the event's zones into rvEventSpeakerZones; each row copies sixteen fields, and the
     * adapter is attached after the loop.
     */
    private void getEventSpeakerZones() {

        Log.d("test_blog", "getTagsForBlogs: pass 1");

        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {

                    JSONObject jObj = new JSONObject(response);
                    String success = jObj.getString("success");

                    Log.d("test_blog", "getTagsForBlogs: pass 2");

                    if (success.equals("1")) {

                        String jsonArrayData = jObj.getString("data");
                        JSONArray jsonArray = new JSONArray(jsonArrayData);

                        String id;
                        String title;
                        String description;
                        String agenda_type;
                        String session_mst;
                        String agenda_hall_type;
                        String default_session_time;
                        String path;
                        String event_layout_id;
                        String event_id;
                        String status;
                        String timezone;
                        String user_id;
                        String listing_id;
                        String created_on;
                        String updated_on;


                        // A zone missing any of these keys throws, stops parsing and shows the
                        // warning toast below, with no adapter attached in that case.
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Log.d("test_blog", "getTagsForBlogs: pass 3");


                            id = jsonObject.getString("id");
                            title = jsonObject.getString("title");
                            description = jsonObject.getString("description");
                            agenda_type = jsonObject.getString("agenda_type");
                            session_mst = jsonObject.getString("session_mst");
                            agenda_hall_type = jsonObject.getString("agenda_hall_type");
                            default_session_time = jsonObject.getString("default_session_time");
                            path = jsonObject.getString("path");
                            event_layout_id = jsonObject.getString("event_layout_id");
                            event_id = jsonObject.getString("event_id");
                            status = jsonObject.getString("status");
                            timezone = jsonObject.getString("timezone");
                            user_id = jsonObject.getString("user_id");
                            listing_id = jsonObject.getString("listing_id");
                            created_on = jsonObject.getString("created_on");
                            updated_on = jsonObject.getString("updated_on");


                            HashMap<String, String> blog_m = new HashMap<String, String>();

                            blog_m.put("id", id);
                            blog_m.put("title", title);
                            blog_m.put("description", description);
                            blog_m.put("agenda_type", agenda_type);
                            blog_m.put("session_mst", session_mst);
                            blog_m.put("agenda_hall_type", agenda_hall_type);
                            blog_m.put("default_session_time", default_session_time);
                            blog_m.put("path", path);
                            blog_m.put("event_layout_id", event_layout_id);
                            blog_m.put("event_id", event_id);
                            blog_m.put("status", status);
                            blog_m.put("timezone", timezone);
                            blog_m.put("user_id", user_id);
                            blog_m.put("listing_id", listing_id);
                            blog_m.put("created_on", created_on);
                            blog_m.put("updated_on", updated_on);


                            ArrayListEventSpeakerZones.add(blog_m);
                        }

                        // Attached only when every zone parsed, so the view never shows a partly
                        // parsed zone list from this response.
                        eventSpeakerZonesAdapter = new EventSpeakerZonesAdapter(Agenda.this, ArrayListEventSpeakerZones);
                        rvEventSpeakerZones.setAdapter(eventSpeakerZonesAdapter);

                    }

                } catch (Exception ex) {
                    Toasty.warning(Agenda.this, "NO DATA FOUND", Toast.LENGTH_SHORT, true).show();
                    ex.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {


            }
        }) {

            // here is the parameters that will be sent to the server
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("view", "getEventSpeakerZones");
                // Uses Common.EVENT_ID rather than the literal event id sent by the dates, hall,
                // schedule and my-agenda requests.
                params.put("event_id", Common.EVENT_ID);


                return params;
            }
        };

        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");

        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }


    /**
     * Asks the server to delete one entry from the user's saved agenda, identified only by
     * my_agenda_id, and reports the result with a toast. The argument is final so the anonymous
     * getParams can capture it.
     */
    public void removeEventSpeakerAgendaInUser(final String my_agenda_id) {

        Log.d("test_blog", "removeEventSpeakerAgendaInUser: pass 1");

        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jObj = new JSONObject(response);
                    String success = jObj.getString("success");

                    // updated_id and data are read before success is checked, so both must be
                    // present even on failure; if either is missing, the catch shows "NO DATA
                    // FOUND" instead of the server's message. updated_id is not used further.
                    String update_id = jObj.getString("updated_id");
                    String data = jObj.getString("data");
                    if (success.equals("1")) {
                        Toasty.success(Agenda.this, "Data Deleted Sucessfully", Toast.LENGTH_SHORT, true).show();
                    } else {
                        // For any success value other than "1", the server's data text is shown as
                        // the warning.
                        Toasty.warning(Agenda.this, data, Toast.LENGTH_SHORT, true).show();
                    }


                } catch (Exception ex) {
                    Toasty.warning(Agenda.this, "NO DATA FOUND", Toast.LENGTH_SHORT, true).show();
                    ex.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {


            }
        }) {

            // here is the parameters that will be sent to the server
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("view", "removeEventSpeakerAgendaInUser");
                // Only the entry id is sent; no user or event id goes with the removal.
                params.put("my_agenda_id", my_agenda_id);


                return params;
            }
        };

        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");

        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }


    /**
     * Adds a speaker slot to the user's saved agenda for Common.EVENT_ID and the user id that
     * GlobalClass holds, then reports the outcome with a toast; both arguments are captured by
     * getParams.
     */
    public void addEventSpeakerAgendaInUser(final String speaker_id, final String agenda_id) {

        Log.d("test_blog", "addEventSpeakerAgendaInUser: pass 1");

        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jObj = new JSONObject(response);
                    String success = jObj.getString("success");
                    // inserted_id and data must both be present even when success is not "1", or
                    // the catch replaces the server's message with "NO DATA FOUND"; inserted_id is
                    // not used further.
                    String inserted_id = jObj.getString("inserted_id");
                    String data = jObj.getString("data");


                    if (success.equals("1")) {
                        Toasty.success(Agenda.this, "Speaker Slot added to My Agenda successfully!!", Toast.LENGTH_SHORT, true).show();
                    } else {
                        Toasty.warning(Agenda.this, data, Toast.LENGTH_SHORT, true).show();
                    }


                } catch (Exception ex) {
                    Toasty.warning(Agenda.this, "NO DATA FOUND", Toast.LENGTH_SHORT, true).show();
                    ex.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {


            }
        }) {

            // here is the parameters that will be sent to the server
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("view", "addEventSpeakerAgendaInUser");
                params.put("event_id", Common.EVENT_ID);
                params.put("speaker_id", speaker_id);
                params.put("agenda_id", agenda_id);
                // The user id is read from GlobalClass when Volley builds the body, not when this
                // method is called.
                params.put("user_id", GlobalClass.getInstance().getId());


                return params;
            }
        };

        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");

        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }


    /**
     * Fetches the signed-in user's saved sessions into rvUserMySpeakerAgenda; each row keeps seven
     * fields, with "title" stored under its own name, unlike the schedule rows.
     */
    private void getUserMySpeakerAgenda() {

        Log.d("test_blog", "getTagsForBlogs: pass 1");

        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {

                    JSONObject jObj = new JSONObject(response);
                    String success = jObj.getString("success");

                    Log.d("test_blog", "getTagsForBlogs: pass 2");

                    if (success.equals("1")) {

                        String jsonArrayData = jObj.getString("data");
                        JSONArray jsonArray = new JSONArray(jsonArrayData);

                        String id;
                        String session_date;
                        String start_date_time;
                        String end_date_time;
                        String title;
                        String description;
                        String speaker_name;


                        // A missing key in any row ends parsing; the catch below only logs, so the
                        // view keeps whatever adapter it had before.
                        for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            Log.d("test_blog", "getTagsForBlogs: pass 3");


                            id = jsonObject.getString("id");
                            session_date = jsonObject.getString("session_date");
                            start_date_time = jsonObject.getString("start_date_time");
                            end_date_time = jsonObject.getString("end_date_time");
                            title = jsonObject.getString("title");
                            description = jsonObject.getString("description");
                            speaker_name = jsonObject.getString("speaker_name");


                            HashMap<String, String> blog_m = new HashMap<String, String>();

                            blog_m.put("id", id);
                            blog_m.put("session_date", session_date);
                            blog_m.put("start_date_time", start_date_time);
                            blog_m.put("end_date_time", end_date_time);
                            blog_m.put("title", title);
                            blog_m.put("description", description);
                            blog_m.put("speaker_name", speaker_name);

                            ArrayListUserMySpeakerAgenda.add(blog_m);
                        }

                        userMySpeakerAgendaAdapter = new UserMySpeakerAgendaAdapter(Agenda.this, ArrayListUserMySpeakerAgenda);
                        rvUserMySpeakerAgenda.setAdapter(userMySpeakerAgendaAdapter);

                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {


            }
        }) {

            // here is the parameters that will be sent to the server
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<String, String>();
                params.put("view", "getUserMySpeakerAgenda");
                params.put("event_id", "852");
                // The saved agenda is scoped by the literal event id and by the user id taken from
                // GlobalClass when the body is built.
                params.put("user_id", GlobalClass.getInstance().getId());


                return params;
            }
        };

        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");

        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }

    /**
     * Switches the schedule to another day: the argument hides the field, so it is stored through
     * this, and the schedule is then fetched again. Example: passing a new day string sets
     * default_dates, which getSpeakersSchedule sends as agenda_date and then uses as the key into
     * the response's data object.
     */
    public void get_Speakers_Schedule_date(String default_dates) {
        this.default_dates = default_dates;
        // Passes the code field, which nothing in this class reassigns, so a change of day sends
        // the empty agenda_code.
        getSpeakersSchedule(code);

        // Logged after the request is queued; by then the field already holds the new day.
        Log.d("chaking_dates", "get_Speakers_Schedule_date: " + this.default_dates);
    }


}
