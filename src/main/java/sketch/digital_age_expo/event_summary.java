/*
 * Shows one event's summary screen. The event id comes from the launching Intent, and two POST
 * requests with identical parameters go to the same endpoint. One request fills text views with
 * event details, summary text and statistics. The other builds a to-do list, each row marked
 * complete or pending, for a RecyclerView. Both requests share one progress dialog, which
 * initialisation() and function() must set up before either request starts. Tapping section
 * headers switches between four collapsible detail panels, and the management links open other
 * screens carrying the same event id.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import sketch.digital_age_expo.Adapter.Adapter_todo_upcoming;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Controller.Sliding;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class event_summary extends AppCompatActivity {
    /**
     * Log tag used by the to-do request and by both error handlers; the other log calls pass their
     * own literal tags.
     */
    String TAG = "EventSum";

    TextView ev_title, sataus, date_start1, Sponsores_1, All_1, tv_exhibitor, Vanue_1;
    TextView date_end1, tv_title1, exhibitions;
    TextView evid, contact_name01, Event_Visit1, venue, location, phone, description;
    TextView discription1, contact_name1, tv_visitor, tv_speaker, tv_manage_sponsor, tv_one_page_business;
    private RecyclerView rv_todo_upcoming;
    ProgressDialog pd;
    ImageLoader loader;
    DisplayImageOptions defaultOptions;
    GlobalClass globalClass;
    Shared_Preference prefrence;
    Adapter_todo_upcoming adapter_todo_upcoming;
    RecyclerView rv_todo;
    RelativeLayout r1_Events, r1_Trideshow, r1_My_Todolist, r1_QuickStatics;
    RelativeLayout rl_My_Events_detail, r1_TrideshowDetail, r1_ToDoDetails, r1_QuickStatics_Details;

    ImageView btn,back;
    Sliding popup;
    /**
     * Toggle state for the show1 button: 0 means the scroll view is shown and the sliding panel
     * hidden, 1 means the reverse; no other value is ever assigned.
     */
    int key = 0;
    ScrollView scrl_mian;
    TextView tv_businessname, tv_user_fast_name, tv_user_last_name;
    TextView tv_user_position, tv_descriptionshort, tv_user_address;
    TextView tv_user_city, tv_user_state, tv_user_zip;
    TextView tv_userphone, tv_user_country, tv_advertiser;
    /**
     * Event id read from the launching Intent under the key "id", null if that extra is absent; it
     * is sent as event_id in both requests and passed to every screen opened from here.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_summary);
        popup = (Sliding) findViewById(R.id.sliding1);
        scrl_mian = (ScrollView)findViewById(R.id.scrl_main) ;
        // The sliding panel starts hidden to match key = 0, so the first tap on show1 opens it.
        popup.setVisibility(View.GONE);

        id = getIntent().getStringExtra("id");
        Log.d("test125", "tester:0 " + id);

        initialisation();
        function();
        Log.d("test12", "tester:1 ");

        // Both requests are only queued here. Volley delivers responses on the main thread, so no
        // handler can run until onCreate returns, and by then the views looked up below are
        // assigned.
        getData();
        todoupcomming();

        ev_title = findViewById(R.id.ev_title);
        sataus = findViewById(R.id.sataus);
        date_start1 = findViewById(R.id.date_start);
        date_end1 = findViewById(R.id.date_end1);
        evid = findViewById(R.id.evid);
        Event_Visit1 = findViewById(R.id.Event_Visit1);
        Sponsores_1 = findViewById(R.id.Sponsores_1);
        All_1 = findViewById(R.id.All_1);
        tv_exhibitor = findViewById(R.id.tv_exhibitor);
        btn = findViewById(R.id.show1) ;

        tv_title1 = findViewById(R.id.tv_title1);
        contact_name01 = findViewById(R.id.contact_name1);
        venue = findViewById(R.id.venue);
        location = findViewById(R.id.location);
        phone = findViewById(R.id.phone);
        description = findViewById(R.id.description);
        tv_visitor = findViewById(R.id.tv_visitor);
        tv_speaker = findViewById(R.id.tv_speaker);
        rv_todo_upcoming = findViewById(R.id.rv_todo_upcoming);
        tv_manage_sponsor = findViewById(R.id.tv_manage_sponsor);
        tv_one_page_business = findViewById(R.id.tv_one_page_business);
        rv_todo = findViewById(R.id.rv_todo);

        exhibitions = findViewById(R.id.exhibitions);

        r1_Events = findViewById(R.id.r1_Events);
        rl_My_Events_detail = findViewById(R.id.rl_My_Events_id);
        r1_Trideshow = findViewById(R.id.r1_Trideshow);
        r1_TrideshowDetail = findViewById(R.id.r1_TrideshowDetail);
        r1_My_Todolist = findViewById(R.id.r1_My_Todolist);
        r1_ToDoDetails = findViewById(R.id.r1_ToDoDetails);
        r1_QuickStatics = findViewById(R.id.r1_QuickStatics);
        r1_QuickStatics_Details = findViewById(R.id.r1_QuickStatics_Details);
        tv_advertiser = (TextView) findViewById(R.id.tv_advertiser);


        // The back image simply finishes this activity, with no request cancelled or state saved.
        back=(ImageView)findViewById(R.id.back_img);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // All four detail panels start hidden. Each header listener below shows its own panel and
        // hides the other three, so at most one panel is open at a time. Tapping the same header
        // again leaves its panel open.
        rl_My_Events_detail.setVisibility(View.GONE);
        r1_TrideshowDetail.setVisibility(View.GONE);
        r1_ToDoDetails.setVisibility(View.GONE);
        r1_QuickStatics_Details.setVisibility(View.GONE);

        r1_Events.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_My_Events_detail.setVisibility(View.VISIBLE);
                r1_TrideshowDetail.setVisibility(View.GONE);
                r1_ToDoDetails.setVisibility(View.GONE);
                r1_QuickStatics_Details.setVisibility(View.GONE);
            }
        });
        r1_Trideshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_My_Events_detail.setVisibility(View.GONE);
                r1_TrideshowDetail.setVisibility(View.VISIBLE);
                r1_ToDoDetails.setVisibility(View.GONE);
                r1_QuickStatics_Details.setVisibility(View.GONE);
            }
        });
        r1_My_Todolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_My_Events_detail.setVisibility(View.GONE);
                r1_TrideshowDetail.setVisibility(View.GONE);
                r1_ToDoDetails.setVisibility(View.VISIBLE);
                r1_QuickStatics_Details.setVisibility(View.GONE);
            }
        });
        r1_QuickStatics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_My_Events_detail.setVisibility(View.GONE);
                r1_TrideshowDetail.setVisibility(View.GONE);
                r1_ToDoDetails.setVisibility(View.GONE);
                r1_QuickStatics_Details.setVisibility(View.VISIBLE);
            }
        });



        // Switches between the sliding panel and the main scroll view so only one is visible at a
        // time; both branches set the same arrow background.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(key==0) {
                    key = 1;
                    popup.setVisibility(View.VISIBLE);
                    btn.setBackgroundResource(R.mipmap.arrow);
                    scrl_mian.setVisibility(View.GONE);
                } else if(key==1){
                    key = 0;
                    popup.setVisibility(View.GONE);
                    btn.setBackgroundResource(R.mipmap.arrow);
                    scrl_mian.setVisibility(View.VISIBLE);
                }
            }
        });

        // Each management link starts its screen with the current event id under "id", the same
        // key this activity reads in onCreate.
        tv_exhibitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent I = new Intent(event_summary.this, manage_exhibitor.class);
                I.putExtra("id", id);
                startActivity(I);
            }
        });

        tv_advertiser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent I = new Intent(event_summary.this, manageAdvertiser.class);
                I.putExtra("id", id);
                startActivity(I);
            }
        });
        tv_visitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent I = new Intent(event_summary.this, manage_visitor.class);
                I.putExtra("id", id);
                startActivity(I);
            }
        });
        tv_speaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent I = new Intent(event_summary.this, manage_speaker.class);
                I.putExtra("id", id);
                startActivity(I);
            }
        });

        tv_manage_sponsor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent I = new Intent(event_summary.this, manage_sponsor.class);
                I.putExtra("id", id);
                startActivity(I);
            }
        });

        // Starts this same activity again with the same event id, so both summary requests run
        // again in the new instance.
        tv_one_page_business.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent I = new Intent(event_summary.this, event_summary.class);
                I.putExtra("id", id);
                startActivity(I);
            }
        });

    }

    //// API TO GET DATA
    private void todoupcomming() {
        // Turns the to-do lists in the event summary response into rows for rv_todo. The dialog is
        // shown first, and the success path, the parse-failure path and the network-error path
        // each dismiss it.
        Log.d(TAG, "todoupcomming");
        pd.show();
        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                Gson gson = new Gson();

                try {
                    // / JSON RESPONSE ASSIGN TO JSONOBJECT FROM GSON
                    JsonObject MainObject = gson.fromJson(response, JsonObject.class);
                    Log.d("upcoming_data", "onResponse: " + MainObject);
                    // DATA OBJECT FROM  MAINOBJECT
                    JsonObject DATA = MainObject.getAsJsonObject("data");
                    Log.d("exhibition_data", "data: " + DATA);

                    ArrayList<HashMap<String, String>> done_pend = new ArrayList<>();
                    JsonObject total_todolists = DATA.get("todo_list_name").getAsJsonObject();
                    JsonObject pending_todolists = DATA.get("pending_todolists").getAsJsonObject();
                    JsonObject completed_todolists = DATA.get("completed_todolists").getAsJsonObject();

                    for (Map.Entry<String, JsonElement> entry : total_todolists.entrySet()) {
                        String key = entry.getKey();
                        HashMap<String, String> map_pend = new HashMap<>();
                        map_pend.put("key", key);
                        // toString() keeps the JSON quotes around a string value, and they are
                        // stripped here; any quote characters inside the name are removed as well.
                        map_pend.put("name", total_todolists.get(key).toString().replaceAll("\"", ""));
                        if (completed_todolists.has(key)) {
                            map_pend.put("status", "complete");
                        } else if (pending_todolists.has(key)) {
                            map_pend.put("status", "pending");
                        } else {
                            map_pend.put("status", "pending");
                        }
                        Log.d("kun_hard", "" + map_pend);
                        done_pend.add(map_pend);
                    }

                    Log.d("kun_hard", "" + done_pend);
                    adapter_todo_upcoming = new Adapter_todo_upcoming(event_summary.this, done_pend);
                    rv_todo.setAdapter(adapter_todo_upcoming);

                    pd.dismiss();
                } catch (Exception e) {
                    Log.d("exhibition_data", "exhibition Data: " + e.getMessage());
                    Toasty.warning(event_summary.this, "upcomming is empty", Toast.LENGTH_SHORT, true).show();
                    pd.dismiss();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(),
                        "Registration Error", Toast.LENGTH_LONG).show();
                pd.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Posting parameters
                Map<String, String> params = new HashMap<String, String>();

                // These are the same three parameters as in getData(), so both requests post an
                // identical body to the same URL.
                params.put("event_id", id);
                params.put("user_id", globalClass.getId());
                params.put("view", "getEventSummary");
                Log.d("test152","tester: request"+id);
                Log.d(TAG, "getParamsg" + params);
                return params;
            }

        };
        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, "todoupcomming");
        // The timeout is 20 s with Volley's default retry count; a backoff multiplier of 1.0 adds
        // the current timeout to itself on each retry, so the first retry waits 40 s.
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
    }


    //// API TO GET DATA
    private void getData() {
        // Requests the same summary and, only when success is "1", writes the event details,
        // summary fields and statistics into their text views.
        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                Gson gson = new Gson();

                try {
                    // / JSON RESPONSE ASSIGN TO JSONOBJECT FROM GSON
                    JsonObject MainObject = gson.fromJson(response, JsonObject.class);

                    // CHECK STATUS FROM SUCCESS IN JSONOBJECT
                    String status = MainObject.get("success").toString().replaceAll("\"", "");

                    if (status.equals("1")) {
                        // DATA OBJECT FROM  MAINOBJECT
                        JsonObject DATA = MainObject.getAsJsonObject("data");

                        // Only the first element of event_details is read; an empty array throws
                        // and skips every view update below. This local id shadows the field, so
                        // the id sent in later requests is not changed.
                        JsonArray arr1 = DATA.getAsJsonArray("event_details");
                        String id = arr1.get(0).getAsJsonObject().get("id").toString().replaceAll("\"", "");
                        String title = arr1.get(0).getAsJsonObject().get("title").toString().replaceAll("\"", "");
                        String status1 = arr1.get(0).getAsJsonObject().get("status").toString().replaceAll("\"", "");
                        String date_start = arr1.get(0).getAsJsonObject().get("date_start").toString().replaceAll("\"", "");
                        String date_end = arr1.get(0).getAsJsonObject().get("date_end").toString().replaceAll("\"", "");
                        Log.d("tester12", "Datags: " + arr1.get(0).getAsJsonObject().get("title").toString().replaceAll("\"", ""));

                        // The event id from the response is displayed in evid, and the title,
                        // status and both dates go to their views as plain strings.
                        ev_title.setText(title);
                        evid.setText(id);
                        sataus.setText(status1);
                        date_start1.setText(date_start);
                        date_end1.setText(date_end);

                        // event_summary is read the same way, first element only, to fill the
                        // title, contact, phone, venue, location and description views.
                        JsonArray arr2 = DATA.getAsJsonArray("event_summary");
                        Log.d("tester124", "Data: " + DATA);

                        // A field holding JSON null prints as the text null, while a missing field
                        // throws and stops the remaining updates.
                        String id1 = arr2.get(0).getAsJsonObject().get("id").toString().replaceAll("\"", "");
                        String title1 = arr2.get(0).getAsJsonObject().get("title").toString().replaceAll("\"", "");
                        String detail = arr2.get(0).getAsJsonObject().get("description").toString().replaceAll("\"", "");
                        String contact_name = arr2.get(0).getAsJsonObject().get("contact_name").toString().replaceAll("\"", "");
                        String Phone = arr2.get(0).getAsJsonObject().get("phone").toString().replaceAll("\"", "");
                        String Venue = arr2.get(0).getAsJsonObject().get("venue").toString().replaceAll("\"", "");
                        String Location = arr2.get(0).getAsJsonObject().get("location").toString().replaceAll("\"", "");

                        Log.d("gah", "Data: " + id1 + title1 + description+ contact_name + Phone +Venue + Location);

                        tv_title1.setText(title1);
                        contact_name01.setText(contact_name);
                        phone.setText(Phone);
                        venue.setText(Venue);
                        location.setText(Location);
                        description.setText(detail);


                        // statistics holds one object per figure, each with a count field; for
                        // example, event_visit with count 12 puts 12 in Event_Visit1.
                        JsonObject arr3 = DATA.getAsJsonObject("statistics");
                        String Event_Visit = arr3.get("event_visit").getAsJsonObject().get("count").toString().replaceAll("\"", "");
                        Event_Visit1.setText(Event_Visit);

                        String exhibitions0 = arr3.get("exhibitions").getAsJsonObject().get("count").toString().replaceAll("\"", "");
                        exhibitions.setText(exhibitions0);


                        String sponsorer = arr3.get("sponsorer").getAsJsonObject().get("count").toString().replaceAll("\"", "");
                         Sponsores_1.setText(sponsorer);

                        // Unlike the other figures, all is read directly from statistics and has
                        // no nested count; getAsJsonObject() on a JsonObject returns that same
                        // object.
                        String All = arr3.getAsJsonObject().get("all").toString().replaceAll("\"", "");
                        All_1.setText(All);
                        Log.d("tester01", "Data: " + All);


                } else {
                        // TOAST IF STATUS IS NOT 1
                        Toasty.warning(event_summary.this, "Data not found", Toast.LENGTH_SHORT, true).show();
                    }
                    // Reached after either branch of the success check.
                    pd.dismiss();
                } catch (Exception e) {
                    // A malformed body or any missing field lands here; views already updated
                    // before the failure keep their new text.
                    Toasty.warning(event_summary.this, "NO DATA FOUND", Toast.LENGTH_SHORT, true).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("test12", "tester: 4");
                // On a network or HTTP failure, every view keeps its layout text and a generic
                // toast appears.
                Log.e(TAG, "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(),
                        "Registration Error", Toast.LENGTH_LONG).show();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Posting parameters
                Map<String, String> params = new HashMap<String, String>();
                // Posts the event id from the Intent, the user id held by GlobalClass and the
                // fixed view name.
                params.put("event_id", id);
                params.put("user_id", globalClass.getId());
                params.put("view", "getEventSummary");
                Log.d("datamain", "getParamsg" + params);
                return params;
            }

        };
        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, "event_summary");
        // Uses the same timeout and retry settings as the to-do request.
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
    }


    public void initialisation() {

        // This cast throws ClassCastException unless the app's application class is GlobalClass;
        // the preference helper and the dialog created next are both used by function().
        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(this);
        pd = new ProgressDialog(this);
        // Images are cached in memory and on disk, scaled exactly to the target view, and faded in
        // over 300 ms.
        defaultOptions = new DisplayImageOptions.Builder().cacheOnDisk(true).cacheInMemory(true).imageScaleType(ImageScaleType.EXACTLY).displayer(new FadeInBitmapDisplayer(300)).build();
        // Weak references let the memory cache give bitmaps back to the garbage collector; the
        // disk cache is capped at 100 * 1024 * 1024 = 104,857,600 bytes.
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(getApplicationContext()).defaultDisplayImageOptions(defaultOptions).memoryCache(new WeakMemoryCache()).diskCacheSize(100 * 1024 * 1024).build();
        ImageLoader.getInstance().init(configuration);
        loader = ImageLoader.getInstance();
    }

    public void function() {
        // Loads the saved preferences, then styles the dialog as a spinner with the loading
        // string; it depends on initialisation() having created both objects.
        prefrence.loadPrefrence();
        pd.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));
    }
}
