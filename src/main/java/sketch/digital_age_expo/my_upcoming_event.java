/*
 * Shows one event's dashboard. It reads the event id from the starting Intent, posts two form
 * requests to AppConfig.URL_DEV with view getEventSummary, and fills the detail text views and a
 * to-do RecyclerView from the JSON replies. initialisation() must run before function() and before
 * either request, because those use the progress dialog, preferences and application object it
 * creates. Four section headers act as an accordion over their detail panels, and an arrow button
 * swaps the whole scroll area for a sliding panel. A row of links starts other screens, each given
 * the same event id, and a purchase-order link posts a third request and opens the returned path.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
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
import java.util.Iterator;
import java.util.Map;

import sketch.digital_age_expo.Adapter.Adapter_todo_upcoming;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Controller.Sliding;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class my_upcoming_event extends AppCompatActivity {
    /**
     * Each header layout here is paired with the detail layout named after it; a header click
     * shows only its own detail layout.
     */
    RelativeLayout r1_Events,rl_My_Events_detail,
            r1_Trideshow,r1_TrideshowDetail,r1_My_Todolist,
            r1_ToDoDetails,r1_QuickStatics,r1_QuickStatics_Details;
    TextView ev_title,discription1,sataus;
    TextView tv_title1,contact_name01,venue,location;
    TextView tv_exhibitor,tv_visitor,tv_speaker;
    TextView tv_manage_sponsor,tv_one_page_business ,tv_buy_sponsorship,tv_buy_speaker_slot,tv_buy_advert,tv_buy_banner_stand;
    TextView tv_purches_order_pdf;
    TextView contact_name1,phone,description;
    TextView tv_businessname,tv_userphone,tv_user_position,tv_descriptionshort,
            tv_user_last_name,tv_user_fast_name,tv_user_address,tv_user_city,tv_user_state,
            tv_user_zip,tv_user_country;
    /**
     * Sliding panel shown in place of scrl_mian while key is 1; it starts GONE in onCreate.
     */
    Sliding popup;
    TextView tv_progress;
    ImageView back,btn;
    ScrollView scrl_mian;
    ProgressBar pb;
    private RecyclerView.LayoutManager mLayoutManager;
    Adapter_todo_upcoming adapter_todo_upcoming;
    private RecyclerView rv_todo_upcoming;
    TextView tv_advertiser;
    ProgressDialog pd;
    TextView evid;
    TextView date_start1,date_end1,exhibitions;
    TextView Event_Visit1,Sponsores_1,All_1,Vanue_1;
    GlobalClass globalClass;
    Shared_Preference prefrence;
    DisplayImageOptions defaultOptions;
    ImageLoader loader;
    /**
     * Event id from the starting Intent's "id" extra; sent as event_id in every request and passed
     * on as "id" to each screen started from here.
     */
    String id;
    String TAG="EventSum";
    /**
     * Toggle state for the arrow button: 0 means the scroll view is showing and 1 means the
     * sliding panel is showing; the listener only ever sets these two values.
     */
    int key=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_upcoming_event);
        // popup and scrl_mian are looked up before anything else because the first visibility
        // change below needs popup.
        popup = findViewById(R.id.sliding1);
        scrl_mian=findViewById(R.id.scrl_main);
        popup.setVisibility(View.GONE);

        Intent intent = getIntent();
        // getStringExtra gives null when the extra is absent, and that null is what later reaches
        // the request parameters and the started screens.
        id = intent.getStringExtra("id");
        Log.d("test12","trace:0 "+id);
        // initialisation() creates pd, prefrence and globalClass, which function() and both
        // request methods use, so it must run first.
        initialisation();
        function();
        
        Log.d("test12","trace:1 ");
        // Both requests are only queued here; Volley delivers their listeners on the main thread
        // after onCreate returns, so the views looked up below are already assigned when the
        // replies are applied.
        getData();
        todoupcomming();

        pb=findViewById(R.id.pb);
        tv_buy_advert =findViewById(R.id.tv_buy_advert);
        tv_buy_banner_stand    =findViewById(R.id.tv_buy_banner_stand);
        tv_buy_speaker_slot =findViewById(R.id.tv_buy_speaker_slot);
        tv_buy_sponsorship    =findViewById(R.id.tv_buy_sponsorship);
        tv_purches_order_pdf =findViewById(R.id.tv_purches_order_pdf);

        ev_title=findViewById(R.id.ev_title);
        sataus=findViewById(R.id.sataus);
        date_start1=findViewById(R.id.date_start);
        date_end1=findViewById(R.id.date_end1);
        evid=findViewById(R.id.evid);
        Event_Visit1=findViewById(R.id.Event_Visit1);
        Sponsores_1=findViewById(R.id.Sponsores_1);
        All_1=findViewById(R.id.All_1);
        tv_exhibitor=findViewById(R.id.tv_exhibitor);
        btn=findViewById(R.id.show1);
        tv_title1=findViewById(R.id.tv_title1);
        contact_name01=findViewById(R.id.contact_name1);
        venue=findViewById(R.id.venue);
        location=findViewById(R.id.location);
        phone=findViewById(R.id.phone);
        description=findViewById(R.id.description);
        tv_visitor=findViewById(R.id.tv_visitor);
        rv_todo_upcoming=findViewById(R.id.rv_todo_upcoming);
        tv_speaker=findViewById(R.id.tv_speaker);
        rv_todo_upcoming=findViewById(R.id.rv_todo_upcoming);

        tv_manage_sponsor =findViewById(R.id.tv_manage_sponsor);
        tv_one_page_business =findViewById(R.id.tv_one_page_business);
        tv_progress =findViewById(R.id.tv_progress);
        tv_purches_order_pdf =findViewById(R.id.tv_purches_order_pdf);
        pb=findViewById(R.id.pb);

        // The purchase-order link does not open a screen directly; it asks the server for a path
        // and opens that instead.
        tv_purches_order_pdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDatapdf();
            }
        });
        // The list's size does not depend on its adapter contents, so RecyclerView can skip
        // re-measuring itself when items change.
        rv_todo_upcoming.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(this);
        rv_todo_upcoming.setLayoutManager(mLayoutManager);

        exhibitions=findViewById(R.id.exhibitions);
        pb=findViewById(R.id.pb);
        r1_Events=findViewById(R.id.r1_Events);
        rl_My_Events_detail=findViewById(R.id.rl_My_Events_id);
        r1_Trideshow=findViewById(R.id.r1_Trideshow);
        r1_TrideshowDetail=findViewById(R.id.r1_TrideshowDetail);
        r1_My_Todolist=findViewById(R.id.r1_My_Todolist);
        r1_ToDoDetails=findViewById(R.id.r1_ToDoDetails);
        r1_QuickStatics=findViewById(R.id.r1_QuickStatics);
        r1_QuickStatics_Details=findViewById(R.id.r1_QuickStatics_Details);

        tv_advertiser=findViewById(R.id.tv_advertiser);

        ImageView back = (ImageView)findViewById(R.id.back_img);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                my_upcoming_event.this.finish();
            }
        });
        // All four detail panels start hidden; each header listener below shows its own panel and
        // hides the other three, so at most one is open at a time.
        rl_My_Events_detail.setVisibility(View.GONE);
        r1_TrideshowDetail.setVisibility(View.GONE);
        r1_ToDoDetails.setVisibility(View.GONE);
        r1_QuickStatics_Details.setVisibility(View.GONE);
        r1_Events.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_My_Events_detail.setVisibility(View.VISIBLE);
                r1_TrideshowDetail.setVisibility(View.GONE);
                r1_ToDoDetails.setVisibility(View.GONE);
                r1_QuickStatics_Details.setVisibility(View.GONE);
            }
        });

        r1_Trideshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_My_Events_detail.setVisibility(View.GONE);
                r1_TrideshowDetail.setVisibility(View.VISIBLE);
                r1_ToDoDetails.setVisibility(View.GONE);
                r1_QuickStatics_Details.setVisibility(View.GONE);
            }
        });

        r1_My_Todolist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_My_Events_detail.setVisibility(View.GONE);
                r1_TrideshowDetail.setVisibility(View.GONE);
                r1_ToDoDetails.setVisibility(View.VISIBLE);
                r1_QuickStatics_Details.setVisibility(View.GONE);
            }
        });

        r1_QuickStatics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rl_My_Events_detail.setVisibility(View.GONE);
                r1_TrideshowDetail.setVisibility(View.GONE);
                r1_ToDoDetails.setVisibility(View.GONE);
                r1_QuickStatics_Details.setVisibility(View.VISIBLE);
            }
        });

        // Example: the first tap moves key from 0 to 1, showing popup and hiding scrl_mian; the
        // next tap moves it back to 0 and reverses both. Both branches set the same arrow
        // background.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(key == 0){
                    key = 1;
                    popup.setVisibility(View.VISIBLE);
                    btn.setBackgroundResource(R.mipmap.arrow);
                    scrl_mian.setVisibility(View.GONE);
                }else{
                    if(key == 1){
                        key = 0;
                        popup.setVisibility(View.GONE);
                        btn.setBackgroundResource(R.mipmap.arrow);
                        scrl_mian.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Each link from here down starts another screen with the current event id under "id";
        // none of them waits for a result.
        tv_exhibitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent ez = new Intent(my_upcoming_event.this,manage_exhibitor.class);
                ez.putExtra("id",id);
                startActivity(ez);
            }
        });

        tv_advertiser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ez = new Intent(my_upcoming_event.this,manageAdvertiser.class);
                ez.putExtra("id",id);
                startActivity(ez);
            }
        });

        tv_visitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent ez = new Intent(my_upcoming_event.this,manage_visitor.class);
                ez.putExtra("id",id);
                startActivity(ez);
            }
        });

        tv_speaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ez = new Intent(my_upcoming_event.this,manage_speaker.class);
                ez.putExtra("id",id);
                startActivity(ez);
            }
        });

        tv_manage_sponsor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ff = new Intent(my_upcoming_event.this,manage_sponsor.class);
                ff.putExtra("id",id);
                startActivity(ff);
            }
        });

        tv_one_page_business.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ff = new Intent(my_upcoming_event.this,my_upcoming_event.class);
                ff.putExtra("id",id);
                startActivity(ff);
            }
        });

        tv_buy_sponsorship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ff = new Intent(my_upcoming_event.this,buy_sponsorship.class);
                ff.putExtra("id",id);
                startActivity(ff);
            }
        });
        tv_buy_speaker_slot .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ff = new Intent(my_upcoming_event.this,buy_speaker.class);
                ff.putExtra("id",id);
                startActivity(ff);
            }
        });

        tv_buy_banner_stand    .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ff = new Intent(my_upcoming_event.this,banner_stand_payment.class);
                ff.putExtra("id",id);
                startActivity(ff);
            }
        });
        tv_buy_advert .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent ff = new Intent(my_upcoming_event.this,banner_stand_payment.class);
                ff.putExtra("id",id);
                startActivity(ff);
            }
        });
    }

    /**
     * Posts an order request and, on success "1", opens the returned order_path with ACTION_VIEW,
     * leaving the choice of viewer to the system. Unlike the other two requests, it shows no
     * progress dialog.
     */
    private void getDatapdf() {
        Log.d("test127","trace:2 ");
        StringRequest strReq = new StringRequest(Request.Method.POST,AppConfig.URL_DEV,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "datapass: "+ response.toString());
                        Log.d("test12","trace: 3");

                        Gson gson = new Gson();

                        try {
                            JsonObject jsonObj = gson.fromJson(response, JsonObject.class);
                            Log.d(TAG, "onResponse: "+jsonObj);
                            // toString gives the JSON text of the value, so stripping quotes makes
                            // the string "1" and the number 1 both become 1. A missing "success"
                            // key makes get return null and throws, which lands in the catch.
                            String jsonStatus = jsonObj.get("success").toString().replaceAll("\"","");
                            Log.d("demoa", "mag1: "+jsonStatus);

                            if (jsonStatus.equals("1")){
                                String msgData = jsonObj.get("order_path").toString().replaceAll("\"", "");
                                Log.d("demoa", "msg2"+msgData);
                                // Uri.parse does not check the text, so a bad path only fails at
                                // startActivity. An ActivityNotFoundException thrown there is
                                // caught below, and the user sees the NO DATA FOUND warning.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(msgData));
                                startActivity(intent);

                            }else{
                                Toasty.warning(my_upcoming_event.this, "Data not found", Toast.LENGTH_SHORT, true).show();
                                }
                            } catch (Exception e) {
                                // Reached for unparsable JSON, a missing key, or a failed
                                // startActivity; any non-"1" status instead gets the Data not
                                // found warning above.
                                Toasty.warning(my_upcoming_event.this, "NO DATA FOUND", Toast.LENGTH_SHORT, true).show();
                                e.printStackTrace();
                                }
                            }
                        }, new com.android.volley.Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // Network or HTTP failures only show a toast here; nothing is
                                // retried beyond Volley's own retry policy.
                                Toast.makeText(getApplicationContext(),
                                        "Registration Error", Toast.LENGTH_LONG).show();
                            }
                        }) {
                    @Override
                    protected Map<String, String> getParams() {
                        // getParams runs when Volley builds the POST body, so id and
                        // globalClass.getId() are read then, not when getDatapdf is called.
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("event_id",id);
                        params.put("user_id",globalClass.getId());
                        params.put("type","order");
                        params.put("view","downloadOrderInvCNPDF");
                        Log.d("eventss", "getParamsg" + params);
                        return params;
                    }
                };
        // This request shares the event_summary tag with getData, so anything that acts on that
        // tag covers both.
        GlobalClass.getInstance().addToRequestQueue(strReq, "event_summary");
        // 20000 ms timeout per attempt, with Volley's default retry count and backoff multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }


    /**
     * Sends the same getEventSummary parameters as getData but reads only the to-do part of the
     * reply: the names, the completed set and the overall percentage.
     */
    private void todoupcomming() {
        Log.d(TAG,"todoupcomming");
        // pd is the same dialog getData shows; whichever reply dismisses it first hides it for
        // both.
        pd.show();
        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Gson gson = new Gson();

                        try {
                            JsonObject jsonObj = gson.fromJson(response, JsonObject.class);
                            Log.d("upcoming_data", "onResponse: "+jsonObj);
                            // Every field read below sits under "data"; if it is missing, the next
                            // get throws and the catch shows the empty warning.
                            JsonObject jsonObject1= jsonObj.getAsJsonObject("data");
                            Log.d("exhibition_data", "data: "+jsonObject1);

                            ArrayList<HashMap<String,String>> todoUpcoming = new ArrayList<HashMap<String,String>>();

                            JsonObject pendding = new JsonObject();
                            JsonObject completed;
                            // only requires "pending_todolists" to be present; its content is not read
                            jsonObject1.get("pending_todolists").isJsonArray();
                            JsonObject todoName = jsonObject1.get("todo_list_name").getAsJsonObject();
                            completed = jsonObject1.get("completed_todolists").getAsJsonObject();
                            Iterator<Map.Entry<String,JsonElement>> iterator = todoName.entrySet().iterator();
                                // getAsInt accepts a JSON number or a numeric string, so both 40
                                // and "40" set the bar to 40; anything else throws into the catch.
                                pb.setProgress(jsonObject1.get("completed_percentage").getAsInt());
                            while (iterator.hasNext()){
                                // This local key is the to-do entry's key and hides the key toggle
                                // field inside the loop.
                                String key = iterator.next().getKey();
                                // Each row map carries exactly three entries, key, name and
                                // status, which is the shape passed to Adapter_todo_upcoming.
                                HashMap<String,String> objarr = new HashMap<String,String>();
                                objarr.put("key",key);
                                // Quotes are stripped from the JSON text, so the name "Book stand"
                                // becomes Book stand, and any quote characters inside a name are
                                // removed too.
                                objarr.put("name",todoName.get(key).toString().replaceAll("\"",""));
                                // A key found in completed_todolists is marked complete; every
                                // other key gets pending, because pendding starts and stays empty.
                                // For example, names {"3":"Book stand","4":"Pay fee"} with
                                // completed {"3":...} give rows 3=complete and 4=pending, in the
                                // reply's key order.
                                if(completed.has(key)) {
                                    objarr.put("status", "complete");
                                }else if(pendding.has(key)){
                                    objarr.put("status","pending");
                                }else{
                                    objarr.put("status","pending");
                                }
                                Log.d("kun_hard", ""+objarr);
                                todoUpcoming.add(objarr);
                            }
                            Log.d("kun_hard", ""+todoUpcoming);
                            // A fresh adapter is built from the full list on every reply,
                            // replacing any earlier one on the RecyclerView.
                            adapter_todo_upcoming = new Adapter_todo_upcoming(my_upcoming_event.this, todoUpcoming);
                            rv_todo_upcoming.setAdapter(adapter_todo_upcoming);
                            pd.dismiss();
                        } catch (Exception e) {
                            // Any missing or mistyped field lands here, so a partial reply shows
                            // no rows at all, while a progress value already set stays on the bar.
                            Log.d("exzy", "exhibition Data: "+e.getMessage());
                            Toasty.warning(my_upcoming_event.this, "upcomming is empty", Toast.LENGTH_SHORT, true).show();
                            pd.dismiss();
                            e.printStackTrace();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Login Error: " + error.getMessage());
                pd.dismiss();
                Toast.makeText(getApplicationContext(),
                        "Registration Error", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // These parameters match getData's exactly; only the parsing of the reply differs.
                Map<String, String> params = new HashMap<String, String>();
                params.put("event_id", id);
                params.put("user_id",globalClass.getId());
                params.put("view", "getEventSummary");
                Log.d("test152","trace: request"+id);
                Log.d(TAG, "getParamsg" + params);
                return params;
            }
        };
        // Tagged separately from the event_summary requests.
        GlobalClass.getInstance().addToRequestQueue(strReq, "todoupcomming");
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * Posts getEventSummary and copies the event header, summary and statistics fields into their
     * text views. The text views must already be assigned before the reply is handled, which
     * onCreate's ordering ensures.
     */
    private void getData() {
        Log.d("test12","trace:2 ");
        // Shows the shared dialog before queuing, so the spinner covers the wait for this reply as
        // well as the to-do one.
        pd.show();
        StringRequest strReq = new StringRequest(Request.Method.POST,AppConfig.URL_DEV,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "datapass: "+ response.toString());
                        Log.d("test12","trace: 3");

                        Gson gson = new Gson();

                        try {
                            JsonObject jsonObj = gson.fromJson(response, JsonObject.class);
                            Log.d(TAG, "onResponse: "+jsonObj);
                            String jsonStatus = jsonObj.get("success").toString().replaceAll("\"","");
                            Log.d(TAG, "Datag: "+jsonStatus);
                            // Any status other than 1 leaves every field untouched and only shows
                            // the Data not found warning.
                            if (jsonStatus.equals("1")){
                                JsonObject jsonObject1= jsonObj.getAsJsonObject("data");

                                // Only the first element of event_details is read; an empty array
                                // makes get(0) throw into the catch.
                                JsonArray jsonArray1 = jsonObject1.getAsJsonArray("event_details");

                                // Each value has its quotes stripped from its JSON text, so "Tech
                                // Expo" shows as Tech Expo and the number 17 shows as 17.
                                String evid = jsonArray1.get(0).getAsJsonObject().get("id").toString().replaceAll("\"","");
                                String evt = jsonArray1.get(0).getAsJsonObject().get("title").toString().replaceAll("\"","");
                                String sts = jsonArray1.get(0).getAsJsonObject().get("status").toString().replaceAll("\"","");
                                String ds = jsonArray1.get(0).getAsJsonObject().get("date_start").toString().replaceAll("\"","");
                                String de = jsonArray1.get(0).getAsJsonObject().get("date_end").toString().replaceAll("\"","");
                                Log.d("event_det", "Data: "+evid);
                                Log.d("trace12", "Datags: "+jsonArray1.get(0).getAsJsonObject().get("title").toString().replaceAll("\"",""));
                                ev_title.setText(evt);
                                // The local evid string hides the evid TextView field, so the
                                // field has to be reached through the outer instance.
                                my_upcoming_event.this.evid.setText(evid);
                                sataus.setText(sts);
                                date_start1.setText(ds);
                                date_end1.setText(de);




                                // Only the first event_summary entry is used. A missing key throws
                                // part way through, leaving the fields set before it on screen.
                                JsonArray jsonArray2 = jsonObject1.getAsJsonArray("event_summary");
                                Log.d("trace124","Data: "+jsonObject1);
                                String evntid = jsonArray2.get(0).getAsJsonObject().get("id").toString().replaceAll("\"","");
                                String title1 = jsonArray2.get(0).getAsJsonObject().get("title").toString().replaceAll("\"","");
                                String description1 = jsonArray2.get(0).getAsJsonObject().get("description").toString().replaceAll("\"","");
                                String contactname1 = jsonArray2.get(0).getAsJsonObject().get("contact_name").toString().replaceAll("\"","");
                                String phone1 = jsonArray2.get(0).getAsJsonObject().get("phone").toString().replaceAll("\"","");
                                String venue1= jsonArray2.get(0).getAsJsonObject().get("venue").toString().replaceAll("\"","");
                                String location1 = jsonArray2.get(0).getAsJsonObject().get("location").toString().replaceAll("\"","");
                                Log.d("gah", "Data: "+evntid + title1 + description1+ contactname1+phone1+venue1+location1);

                                tv_title1.setText(title1);
                                contact_name01.setText(contactname1);
                                phone.setText(phone1);
                                venue.setText(venue1);
                                location.setText(location1);
                                description.setText(description1);

                                // Each statistic except all is an object whose count is shown. For
                                // example, {"event_visit":{"count":12}} puts 12 in Event_Visit1.
                                JsonObject jsonObject2 = jsonObject1.getAsJsonObject("statistics");

                                String eventvisitname = jsonObject2.get("event_visit").getAsJsonObject().get("count").toString().replaceAll("\"","");


                                Event_Visit1.setText(eventvisitname);

                                String exhibitionname = jsonObject2.get("exhibitions").getAsJsonObject().get("count").toString().replaceAll("\"","");


                                exhibitions.setText(exhibitionname);

                                String sponsorname = jsonObject2.get("sponsorer").getAsJsonObject().get("count").toString().replaceAll("\"","");


                                Sponsores_1.setText(sponsorname);

                                // Calling getAsJsonObject on a JsonObject returns the same object,
                                // so all is read directly from statistics rather than from a count
                                // field; if it is itself an object, its whole JSON text is shown.
                                String allname = jsonObject2.getAsJsonObject().get("all").toString().replaceAll("\"","");


                                All_1.setText(allname);

                                Log.d("trace01", "Data: "+allname);






                            }else{
                                // Success and non-success replies both continue to the dismiss
                                // below; only an exception skips it.
                                Toasty.warning(my_upcoming_event.this, "Data not found", Toast.LENGTH_SHORT, true).show();
                            }
                            pd.dismiss();
                        } catch (Exception e) {
                            Toasty.warning(my_upcoming_event.this, "NO DATA FOUND", Toast.LENGTH_SHORT, true).show();
                            e.printStackTrace();
                        }
                    }
                }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP failure; no field is changed.
                Log.d("test12","trace: 4");
                Log.e(TAG, "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(),
                        "Registration Error", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // getParams runs when Volley builds the POST body, so id and globalClass.getId()
                // are read then, not when getData is called.
                Map<String, String> params = new HashMap<String, String>();
                params.put("event_id", id);
                params.put("user_id",globalClass.getId());
                params.put("view", "getEventSummary");
                Log.d("test152","trace: request"+id);
                Log.d("events", "getParamsg" + params);
                return params;
            }
        };
        // Tagged event_summary, the same tag getDatapdf uses.
        GlobalClass.getInstance().addToRequestQueue(strReq, "event_summary");
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * Sets up the objects the rest of the screen depends on: the application object for the user
     * id, the preferences wrapper, the shared progress dialog and the image loader singleton.
     */
    public void initialisation() {
        // The cast only holds while the application class in use is GlobalClass.
        globalClass = (GlobalClass) getApplicationContext();
        prefrence=new Shared_Preference(this);
        pd = new ProgressDialog(this);
        // Images are cached on disk and in memory, scaled exactly to their views, and faded in
        // over 300 ms.
        defaultOptions = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new FadeInBitmapDisplayer(300))
                .build();
        // 100 * 1024 * 1024 gives a disk cache of 104,857,600 bytes (100 MiB); the memory cache
        // holds weak references that the garbage collector may clear.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .defaultDisplayImageOptions(defaultOptions)
                .memoryCache(new WeakMemoryCache())
                .diskCacheSize(100 * 1024 * 1024).build();

        // ImageLoader is a process-wide singleton, so this configuration applies to every screen
        // that uses it, and loader keeps a reference to that same instance.
        ImageLoader.getInstance().init(config);
        loader = ImageLoader.getInstance();
    }
    /**
     * Loads the stored preferences and styles the progress dialog as a spinner with the loading
     * text. It must run after initialisation(), which creates both prefrence and pd.
     */
    public void function() {
        prefrence.loadPrefrence();
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));
    }
}
