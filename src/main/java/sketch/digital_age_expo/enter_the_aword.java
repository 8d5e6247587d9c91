/*
 * Shows a signed-in user's award application status for the current event as totals and
 * per-category lists. onCreate binds the views and wires the header taps, then gives each
 * RecyclerView its own layout manager. It then queues eight POST requests to AppConfig.URL_DEV,
 * all with the same user_id, event_id and view parameters. Each response listener re-parses the
 * whole JSON reply and takes a different part of its "data" object: the "total" counts go into
 * TextViews, and the eligible, applied, noteligible and opt_out arrays go into separate adapters.
 * One ProgressDialog is shared by every request, and four header rows switch which of four panels
 * is visible.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.balysv.materialripple.MaterialRippleLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import sketch.digital_age_expo.Adapter.Adapter_aword_event_summery;
import sketch.digital_age_expo.Adapter.Adapter_eligible;
import sketch.digital_age_expo.Adapter.Adapter_nonelgible;
import sketch.digital_age_expo.Adapter.Adapter_not_eligible_cat;
import sketch.digital_age_expo.Adapter.Adapter_opted_out;
import sketch.digital_age_expo.Adapter.Adapter_opted_out_Categories;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Screen.HomeScreen;
import sketch.digital_age_expo.Utils.Shared_Preference;

/**
 * Every view field used below is bound in initialisation(), so that method must run before
 * function() and before any request method touches a RecyclerView or TextView.
 */
public class enter_the_aword extends AppCompatActivity {
    /**
     * Navigation rows: each opens another screen through an explicit Intent and changes nothing on
     * this one.
     */
    LinearLayout Ll_view_my_nomination, Ll_update_profile, ll_edit_my_eligibility;
    /**
     * r1_Awards_Summary, r1_Eligible_Categories, r1_Categories and r1_Categoriesq are clickable
     * headers; r1_form2, r1_form3 and r1_form5, together with ll_form, are the panels those
     * headers show and hide.
     */
    RelativeLayout r1_form2, r1_form3, r1_form5, r1_form6, r1_Awards_Summary, r1_Eligible_Categories, r1_Categories, r1_Categoriesq;
    /**
     * Panel shown by the r1_Awards_Summary header; it is hidden at start like the other three.
     */
    LinearLayout ll_form;
    /**
     * Which method fills each list: rv_eligble from get_eligible, rv_Applied from get_applied,
     * rv_notelegible from get_noteligible, rv_opt_out from get_opted_out, rv_eligble_cat from
     * elegibilty, rv_opted_out_cat from opted_out, rv_not_eligible_cat from not_eligible.
     */
    RecyclerView rv_eligble, rv_Applied, rv_notelegible, rv_opt_out, rv_eligble_cat, rv_opted_out_cat, rv_not_eligible_cat;
    /**
     * Count labels set by getApplicationData from data.total; each count except applied is written
     * to two labels, one in the summary panel and one in a category panel.
     */
    TextView tv_eligible, tv_appliceds, tv_not_eligble, tv_opted_out, eligible_cat, tv_opted_out_cat, tv_not_eligble_cat;
    /**
     * Created empty in function(); each response listener builds its own local list and hands that
     * to the adapter.
     */
    ArrayList<HashMap<String, String>> list_elgible;
    ArrayList<HashMap<String, String>> list_applied;
    ArrayList<HashMap<String, String>> list_notelgible;
    /**
     * Back arrow; its click handler is set in initialisation().
     */
    ImageView back_img;

    ArrayList<HashMap<String, String>> list_opted_out;
    ArrayList<HashMap<String, String>> list_eligble_cat;
    ArrayList<HashMap<String, String>> list_eligble_opted_out;
    ArrayList<HashMap<String, String>> list_noteligble_opted_out;
    /**
     * Adapter for data.eligible reduced to id and title, created anew in get_eligible's listener.
     */
    Adapter_aword_event_summery adapter_eligible;
    /**
     * Adapter for data.eligible with the full per-category fields, created in elegibilty's
     * listener.
     */
    Adapter_eligible adaper_cateligible;
    /**
     * Adapter for data.opt_out with tagline, created in opted_out's listener.
     */
    Adapter_opted_out_Categories adapter_opted_out_Categories;
    /**
     * Reassigned by three listeners (get_applied, get_noteligible, get_opted_out), so after all
     * replies arrive it refers to whichever adapter was built last; each RecyclerView still keeps
     * the adapter it was given.
     */
    Adapter_nonelgible adapter_nonelgible;
    /**
     * Adapter for data.noteligible with tagline, created in not_eligible's listener.
     */
    Adapter_not_eligible_cat adapter_not_eligible_cat;
    Adapter_opted_out adapter_opted_out;
    /**
     * Application-wide object that supplies the user and event ids sent with every request.
     */
    GlobalClass globalClass;
    /**
     * Preferences wrapper, loaded once in function() before any request is queued.
     */
    Shared_Preference prefrence;
    /**
     * Single loading dialog shared by all eight requests; each request calls show() and listeners
     * call dismiss() on the same instance.
     */
    ProgressDialog pd;
    private NestedScrollView nested_scroll_view;
    private Button bt_hide_text;
    private View lyt_expand_text;
    private ImageButton bt_toggle_text;

    /**
     * Log tag used by the request methods for their start and error messages.
     */
    String TAG = "DashboardNew";
    /**
     * One LinearLayoutManager per RecyclerView because a layout manager can be attached to only
     * one RecyclerView at a time; RecyclerView throws if one already in use is attached to a
     * second.
     */
    RecyclerView.LayoutManager mLayoutManager, mLayoutManager1, mLayoutManager2, mLayoutManager3, mLayoutManager4, mLayoutManager5, mLayoutManager6;
    MaterialRippleLayout bt_action2;

    /**
     * Order matters: views are bound, then layout managers and the dialog are set up, then the
     * eight requests are queued. The requests run asynchronously, so their listeners may fire in
     * any order, not the order of these calls.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_the_aword);
        // Binds views and click handlers; everything after this depends on those fields being
        // non-null.
        initialisation();
        // Must precede the request methods so each RecyclerView has a layout manager before its
        // adapter arrives; without one a RecyclerView lays out no items.
        function();
        // Queues the request whose reply fills the summary's eligible list; the next three calls
        // fill the other summary lists.
        get_eligible();
        get_applied();
        get_noteligible();
        get_opted_out();
        // These three fill the category panels from the same reply keys as the summary lists, but
        // keep more fields per item.
        elegibilty();
        opted_out();
        not_eligible();
        // Queues the request for the count labels.
        getApplicationData();
    }


    /**
     * Binds every view, hides all four panels, and attaches the navigation and tab-header click
     * handlers.
     */
    private void initialisation() {
        // The cast succeeds only when the manifest declares GlobalClass as the application class;
        // otherwise this throws ClassCastException at startup.
        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(this);
        pd = new ProgressDialog(this);
        rv_opt_out = findViewById(R.id.rv_opt_out);
        rv_eligble_cat = findViewById(R.id.rv_eligble_cat);
        Ll_update_profile = findViewById(R.id.Ll_update_profile);
        ll_edit_my_eligibility = findViewById(R.id.ll_edit_my_eligibility);
        Ll_view_my_nomination = findViewById(R.id.Ll_view_my_nomination);
        r1_Awards_Summary = findViewById(R.id.r1_Awards_Summary);
        r1_Eligible_Categories = findViewById(R.id.r1_Eligible_Categories);
        r1_Categories = findViewById(R.id.r1_Categories);
        r1_Categoriesq = findViewById(R.id.r1_Categoriesq);
        ll_form = findViewById(R.id.ll_form);
        r1_form2 = findViewById(R.id.r1_form2);
        r1_form3 = findViewById(R.id.r1_form3);
        r1_form5 = findViewById(R.id.r1_form5);
        tv_opted_out = findViewById(R.id.tv_opted_out);
        tv_not_eligble = findViewById(R.id.tv_not_eligble);
        tv_appliceds = findViewById(R.id.tv_appliceds);
        tv_eligible = findViewById(R.id.tv_eligible);
        eligible_cat = findViewById(R.id.eligible_cat);
        tv_opted_out_cat = findViewById(R.id.tv_opted_out_cat);
        tv_not_eligble_cat = findViewById(R.id.tv_not_eligble_cat);
        rv_eligble = findViewById(R.id.rv_eligble);
        rv_Applied = findViewById(R.id.rv_Applied);
        rv_notelegible = findViewById(R.id.rv_notelegible);
        rv_opted_out_cat = findViewById(R.id.rv_opted_out_cat);
        rv_not_eligible_cat = findViewById(R.id.rv_not_eligible_cat);
        back_img= findViewById(R.id.back_img);

        // Starts HomeScreen as a new activity without finishing this one, so this screen stays on
        // the back stack.
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent iii = new Intent(enter_the_aword.this, HomeScreen.class);
                startActivity(iii);

            }
        });




        // All panels start hidden, so nothing below the headers is visible until one header is
        // tapped.
        ll_form.setVisibility(View.GONE);
        r1_form2.setVisibility(View.GONE);
        r1_form3.setVisibility(View.GONE);
        r1_form5.setVisibility(View.GONE);


        // Opens update_aword_profile; this screen is not refreshed on return because the requests
        // are queued only from onCreate.
        Ll_update_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(enter_the_aword.this, update_aword_profile.class);
                startActivity(intent);
            }
        });


        // Opens the Eligibility screen.
        ll_edit_my_eligibility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(enter_the_aword.this, Eligibility.class);
                startActivity(intent);
            }
        });


        // Opens view_my_nomination.
        Ll_view_my_nomination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(enter_the_aword.this, view_my_nomination.class);
                startActivity(intent);

            }
        });


        // Tab behaviour: each header sets its own panel VISIBLE and the other three GONE, so
        // exactly one panel shows after any tap. Tapping the header whose panel is already open
        // leaves it open rather than collapsing it.
        r1_Awards_Summary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ll_form.setVisibility(View.VISIBLE);
                r1_form2.setVisibility(View.GONE);
                r1_form3.setVisibility(View.GONE);
                r1_form5.setVisibility(View.GONE);
            }
        });


        // Shows r1_form2 only.
        r1_Eligible_Categories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ll_form.setVisibility(View.GONE);
                r1_form2.setVisibility(View.VISIBLE);
                r1_form3.setVisibility(View.GONE);
                r1_form5.setVisibility(View.GONE);

            }
        });


        // Shows r1_form3 only.
        r1_Categories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ll_form.setVisibility(View.GONE);
                r1_form2.setVisibility(View.GONE);
                r1_form3.setVisibility(View.VISIBLE);
                r1_form5.setVisibility(View.GONE);

            }
        });


        // Shows r1_form5 only.
        r1_Categoriesq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ll_form.setVisibility(View.GONE);
                r1_form2.setVisibility(View.GONE);
                r1_form3.setVisibility(View.GONE);
                r1_form5.setVisibility(View.VISIBLE);
            }
        });


    }


    private void initComponent() {


    }

    /**
     * Loads stored preferences, configures the shared dialog as a spinner with the loading text,
     * and creates the empty lists and the layout managers for all seven RecyclerViews.
     */
    private void function() {
        prefrence.loadPrefrence();
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Text comes from the string resource R.string.loading.
        pd.setMessage(getResources().getString(R.string.loading));

        // Each list is paired with the layout manager attached just below it; the same pattern
        // repeats for all seven RecyclerViews.
        list_elgible = new ArrayList<HashMap<String, String>>();
        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rv_eligble.setLayoutManager(mLayoutManager);

        list_applied = new ArrayList<HashMap<String, String>>();
        mLayoutManager1 = new LinearLayoutManager(getApplicationContext());
        rv_Applied.setLayoutManager(mLayoutManager1);


        list_notelgible = new ArrayList<HashMap<String, String>>();
        mLayoutManager2 = new LinearLayoutManager(getApplicationContext());
        rv_notelegible.setLayoutManager(mLayoutManager2);

        list_opted_out = new ArrayList<HashMap<String, String>>();
        mLayoutManager3 = new LinearLayoutManager(getApplicationContext());
        rv_opt_out.setLayoutManager(mLayoutManager3);


        list_eligble_cat = new ArrayList<HashMap<String, String>>();
        mLayoutManager4 = new LinearLayoutManager(getApplicationContext());
        rv_eligble_cat.setLayoutManager(mLayoutManager4);

        list_eligble_opted_out = new ArrayList<HashMap<String, String>>();
        mLayoutManager5 = new LinearLayoutManager(getApplicationContext());
        rv_opted_out_cat.setLayoutManager(mLayoutManager5);

        list_noteligble_opted_out = new ArrayList<HashMap<String, String>>();
        mLayoutManager6 = new LinearLayoutManager(getApplicationContext());
        rv_not_eligible_cat.setLayoutManager(mLayoutManager6);


    }

    /**
     * Fetches the reply and copies the four counts in data.total (eligible, applied, noteligible,
     * opt_out) into the seven count labels.
     */
    private void getApplicationData() {
        Log.d(TAG, "my_exhibition");
        // Shows the shared dialog before queueing.
        pd.show();
        // Volley calls both listeners on the main thread, so they may update views directly.
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(final String response) {

                Gson gson = new Gson();
                try {
                    // Parses the body into a Gson tree; a body that is not a JSON object throws
                    // here and lands in the catch block.
                    JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                    Log.d("getdata", "test" + jsonObject);
                    // getAsJsonObject returns null when the key is missing and throws
                    // ClassCastException when the value is not an object; either case ends in the
                    // catch, since the next access on null throws.
                    JsonObject dataobject = jsonObject.getAsJsonObject("data");
                    Log.d("dataget", "test" + dataobject);

                    JsonObject totalobg = dataobject.getAsJsonObject("total");
                    Log.d("check_total", "test" + totalobg);

                    // toString() gives each value's JSON text, and stripping every double quote
                    // turns it into plain text. For example, a string "3" has JSON text "\"3\"",
                    // which becomes 3, while a number 3 stays 3. A missing key makes get() return
                    // null, so toString() throws into the catch; an explicit JSON null becomes the
                    // text null.
                    String eligible = totalobg.get("eligible").toString().replaceAll("\"", "");
                    String applied = totalobg.get("applied").toString().replaceAll("\"", "");
                    String applied_noteligible = totalobg.get("noteligible").toString().replaceAll("\"", "");
                    String optout_eligible = totalobg.get("opt_out").toString().replaceAll("\"", "");

                    // The opted-out, not-eligible and eligible counts each go to two labels, one
                    // in the summary panel and one in a category panel; applied has only one
                    // label.
                    tv_opted_out.setText(optout_eligible);
                    tv_not_eligble.setText(applied_noteligible);
                    tv_appliceds.setText(applied);
                    tv_eligible.setText(eligible);
                    tv_opted_out_cat.setText(optout_eligible);
                    tv_not_eligble_cat.setText(applied_noteligible);
                    eligible_cat.setText(eligible);


                } catch (Exception e) {
                    // Reached on an unparsable body or any missing or wrongly typed key; labels
                    // set before the failing line keep their new text, and the rest keep their old
                    // text.
                    Log.d("exhibition_data", "exhibition Data: " + e.getMessage());

                    Toasty.warning(enter_the_aword.this, "upcomming is empty", Toast.LENGTH_SHORT, true).show();
                    pd.dismiss();
                    e.printStackTrace();

                }


            }


        }, new Response.ErrorListener() {

            // Called for network failures, timeouts and non-success HTTP status codes; the message
            // shown does not vary with the cause.
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(),
                        "Registration Error", Toast.LENGTH_LONG).show();
                pd.dismiss();
            }
        }) {

            // Volley calls getParams when it builds the request body and form-encodes the map, so
            // the ids are read from globalClass at send time, not when the request object is
            // created.
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<>();
                params.put("user_id", globalClass.getId());
                params.put("event_id", globalClass.getEvent_id());
                // All eight requests send identical parameters; they differ only in which key of
                // the reply their listener reads.
                params.put("view", "getApplicationData");

                Log.d("exhibition_data1d", "getParams: " + params);
                return params;
            }

        };


        // Hands the request to the application-wide queue under the tag "exhibition_response", the
        // same tag used by all eight requests.
        GlobalClass.getInstance().addToRequestQueue(jsonObjReq, "exhibition_response");
        // Volley's DefaultRetryPolicy waits 20000 ms on the first attempt. With the default single
        // retry and a backoff multiplier of 1.0, the timeout grows by 100 % on retry, so the
        // second attempt waits 40000 ms.
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
    }

    /**
     * Fills rv_eligble from data.eligible, keeping only id and title for each item.
     */
    private void get_eligible() {
        Log.d(TAG, "my_exhibition");
        pd.show();
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(final String response) {

                Gson gson = new Gson();
                try {
                    JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                    Log.d("fgf", "test" + jsonObject);
                    JsonObject dataobject = jsonObject.getAsJsonObject("data");
                    Log.d("fgfgg", "test" + dataobject);

                    // elegibilty() reads this same "eligible" array, but this method keeps only
                    // two fields.
                    JsonArray notelegible = dataobject.getAsJsonArray("eligible");
                    Log.d("tesdgf", "fefef" + notelegible);
                    ArrayList<HashMap<String, String>> elgible_String = new ArrayList<HashMap<String, String>>();
                    // An empty array gives an empty list and an empty adapter without the warning
                    // toast; the toast appears only when parsing throws.
                    for (int i = 0; i < notelegible.size(); i++) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        // getAsJsonObject throws IllegalStateException if an array element is not
                        // an object, which aborts the whole list through the catch.
                        JsonObject event_summery = notelegible.get(i).getAsJsonObject();

                        String id = event_summery.get("id").toString().replaceAll("\"", "");
                        // The JSON key is "title" and it is stored under "title", unlike the
                        // applied and not-eligible lists, which use "name".
                        String name = event_summery.get("title").toString().replaceAll("\"", "");

                        map.put("id", id);
                        map.put("title", name);
                        elgible_String.add(map);

                    }
                    Log.d("exhibition_data", "list_data: " + elgible_String);
                    // A new adapter is created for every reply and replaces any adapter set
                    // earlier on rv_eligble.
                    adapter_eligible = new Adapter_aword_event_summery(enter_the_aword.this, elgible_String);
                    rv_eligble.setAdapter(adapter_eligible);



                } catch (Exception e) {
                    Log.d("exhibition_data", "exhibition Data: " + e.getMessage());

                    Toasty.warning(enter_the_aword.this, "upcomming is empty", Toast.LENGTH_SHORT, true).show();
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

                Map<String, String> params = new HashMap<>();
                params.put("user_id", globalClass.getId());
                params.put("event_id", globalClass.getEvent_id());
                params.put("view", "getApplicationData");

                Log.d("exhibition_data1", "getParams: " + params);
                return params;
            }

        };


        GlobalClass.getInstance().addToRequestQueue(jsonObjReq, "exhibition_response");
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
    }

    /**
     * Fills rv_Applied from data.applied with id and name per item, using Adapter_nonelgible.
     */
    private void get_applied() {
        Log.d(TAG, "my_exhibition");
        pd.show();
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(final String response) {

                Gson gson = new Gson();
                try {
                    JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                    Log.d("fgf", "test" + jsonObject);
                    JsonObject dataobject = jsonObject.getAsJsonObject("data");
                    Log.d("fgfgg", "test" + dataobject);

                    // Reads the "applied" array; the local names say notelegible but the key is
                    // what decides the content.
                    JsonArray notelegible = dataobject.getAsJsonArray("applied");
                    Log.d("tesdgf", "fefef" + notelegible);
                    ArrayList<HashMap<String, String>> elgible_String = new ArrayList<HashMap<String, String>>();
                    for (int i = 0; i < notelegible.size(); i++) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        JsonObject event_summery = notelegible.get(i).getAsJsonObject();

                        String id = event_summery.get("id").toString().replaceAll("\"", "");
                        // Stripping quotes also affects quotes inside a value: a name containing
                        // "x" has JSON text with \"x\", which becomes \x\ after the replace.
                        String name = event_summery.get("name").toString().replaceAll("\"", "");

                        map.put("id", id);
                        map.put("name", name);
                        elgible_String.add(map);

                    }
                    Log.d("exhibition_data", "list_data: " + elgible_String);
                    // Stored in adapter_nonelgible, which get_noteligible and get_opted_out also
                    // overwrite.
                    adapter_nonelgible = new Adapter_nonelgible(enter_the_aword.this, elgible_String);
                    rv_Applied.setAdapter(adapter_nonelgible);
                    pd.dismiss();

                } catch (Exception e) {
                    Log.d("exhibition_data", "exhibition Data: " + e.getMessage());

                    Toasty.warning(enter_the_aword.this, "upcomming is empty", Toast.LENGTH_SHORT, true).show();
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

                Map<String, String> params = new HashMap<>();
                params.put("user_id", globalClass.getId());
                params.put("event_id", globalClass.getEvent_id());
                params.put("view", "getApplicationData");

                Log.d("exhibition_data1", "getParams: " + params);
                return params;
            }

        };


        GlobalClass.getInstance().addToRequestQueue(jsonObjReq, "exhibition_response");
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
    }

    /**
     * Fills rv_notelegible from data.noteligible with id and name per item, using
     * Adapter_nonelgible.
     */
    private void get_noteligible() {
        Log.d(TAG, "my_exhibition");
        pd.show();
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(final String response) {

                Gson gson = new Gson();
                try {
                    JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                    Log.d("fgf", "test" + jsonObject);
                    JsonObject dataobject = jsonObject.getAsJsonObject("data");
                    Log.d("fgfgg", "test" + dataobject);

                    // Missing "noteligible" gives null here, and size() on null throws into the
                    // catch.
                    JsonArray notelegible = dataobject.getAsJsonArray("noteligible");
                    Log.d("tesdgf", "fefef" + notelegible);
                    ArrayList<HashMap<String, String>> elgible_String = new ArrayList<HashMap<String, String>>();
                    for (int i = 0; i < notelegible.size(); i++) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        JsonObject event_summery = notelegible.get(i).getAsJsonObject();

                        String id = event_summery.get("id").toString().replaceAll("\"", "");
                        String name = event_summery.get("name").toString().replaceAll("\"", "");

                        map.put("id", id);
                        map.put("name", name);
                        elgible_String.add(map);

                    }
                    Log.d("exhibition_data", "list_data: " + elgible_String);
                    adapter_nonelgible = new Adapter_nonelgible(enter_the_aword.this, elgible_String);
                    // Dismisses the shared dialog even if other requests are still pending.
                    rv_notelegible.setAdapter(adapter_nonelgible);
                    pd.dismiss();

                } catch (Exception e) {
                    Log.d("exhibition_data", "exhibition Data: " + e.getMessage());

                    Toasty.warning(enter_the_aword.this, "upcomming is empty", Toast.LENGTH_SHORT, true).show();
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

                Map<String, String> params = new HashMap<>();
                params.put("user_id", globalClass.getId());
                params.put("event_id", globalClass.getEvent_id());
                params.put("view", "getApplicationData");

                Log.d("exhibition_data1", "getParams: " + params);
                return params;
            }

        };


        GlobalClass.getInstance().addToRequestQueue(jsonObjReq, "exhibition_response");
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
    }

    /**
     * Fills rv_opt_out from data.opt_out with id and name per item, using Adapter_nonelgible.
     */
    private void get_opted_out() {
        Log.d(TAG, "my_exhibition");
        pd.show();
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(final String response) {

                Gson gson = new Gson();
                try {
                    JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                    Log.d("fgf", "test" + jsonObject);
                    JsonObject dataobject = jsonObject.getAsJsonObject("data");
                    Log.d("fgfgg", "test" + dataobject);

                    // Same "opt_out" array that opted_out() reads for the category panel.
                    JsonArray notelegible = dataobject.getAsJsonArray("opt_out");
                    Log.d("tesdgf", "fefef" + notelegible);
                    ArrayList<HashMap<String, String>> elgible_String = new ArrayList<HashMap<String, String>>();
                    for (int i = 0; i < notelegible.size(); i++) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        JsonObject event_summery = notelegible.get(i).getAsJsonObject();

                        String id = event_summery.get("id").toString().replaceAll("\"", "");
                        String name = event_summery.get("name").toString().replaceAll("\"", "");

                        map.put("id", id);
                        map.put("name", name);
                        elgible_String.add(map);

                    }
                    Log.d("exhibition_data", "list_data: " + elgible_String);
                    adapter_nonelgible = new Adapter_nonelgible(enter_the_aword.this, elgible_String);
                    // This RecyclerView keeps this adapter even though the adapter_nonelgible
                    // field may later point to another list's adapter.
                    rv_opt_out.setAdapter(adapter_nonelgible);
                    pd.dismiss();

                } catch (Exception e) {
                    Log.d("exhibition_data", "exhibition Data: " + e.getMessage());

                    Toasty.warning(enter_the_aword.this, "upcomming is empty", Toast.LENGTH_SHORT, true).show();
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

                Map<String, String> params = new HashMap<>();
                params.put("user_id", globalClass.getId());
                params.put("event_id", globalClass.getEvent_id());
                params.put("view", "getApplicationData");

                Log.d("exhibition_data1", "getParams: " + params);
                return params;
            }

        };


        GlobalClass.getInstance().addToRequestQueue(jsonObjReq, "exhibition_response");
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
    }

    /**
     * Fills rv_eligble_cat from data.eligible with Adapter_eligible, keeping per category the id,
     * title, category id, completion percentage, status, default tagline and button list.
     */
    private void elegibilty() {
        Log.d(TAG, "my_exhibition");
        pd.show();
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(final String response) {

                Gson gson = new Gson();
                try {
                    JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                    Log.d("fgf", "test" + jsonObject);
                    JsonObject dataobject = jsonObject.getAsJsonObject("data");
                    Log.d("fgfgg", "test" + dataobject);

                    JsonArray notelegible = dataobject.getAsJsonArray("eligible");
                    Log.d("tesdgf", "fefef" + notelegible);
                    ArrayList<HashMap<String, String>> elgible_String = new ArrayList<HashMap<String, String>>();
                    for (int i = 0; i < notelegible.size(); i++) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        JsonObject event_summery = notelegible.get(i).getAsJsonObject();

                        String id = event_summery.get("id").toString().replaceAll("\"", "");
                        // Every listed key must be present in every item; one missing key throws
                        // on toString() and the whole list is dropped through the catch.
                        String mstr_award_category_id = event_summery.get("mstr_award_category_id").toString().replaceAll("\"", "");

                        Log.d("idandcat","mdg"+id+mstr_award_category_id);
                        String title = event_summery.get("title").toString().replaceAll("\"", "");
                        // Both a number 75 and a string "75" become the text 75; a JSON null
                        // becomes the text null.
                        String perc = event_summery.get("percentCompleted").toString().replaceAll("\"", "");
                        Log.d("check_percent","check"+perc);
                        String status = event_summery.get("status").toString().replaceAll("\"", "");
                        String tagline_default = event_summery.get("default_tagline").toString().replaceAll("\"", "");

                        map.put("id", id);
                        map.put("title", title);
                        map.put("mstr_award_category_id", mstr_award_category_id);
                        map.put("percentCompleted", perc);
                        map.put("status", status);
                        map.put("default_tagline", tagline_default);
                        // Stored without stripping quotes so the value stays valid JSON text; for
                        // example [{"x":1}] would lose its quotes and stop being JSON if passed
                        // through the replaceAll used for the other fields.
                        map.put("buttons",  event_summery.get("buttons").toString());
                        Log.d("testlist","check"+map);

                        elgible_String.add(map);

                    }
                    Log.d("exhibition_data", "list_data: " + elgible_String);
                    // Each item map carries seven keys, all with String values.
                    adaper_cateligible = new Adapter_eligible(enter_the_aword.this, elgible_String);
                    rv_eligble_cat.setAdapter(adaper_cateligible);
                    pd.dismiss();

                } catch (Exception e) {
                    Log.d("exhibition_data", "exhibition Data: " + e.getMessage());

                    Toasty.warning(enter_the_aword.this, "upcomming is empty", Toast.LENGTH_SHORT, true).show();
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

                Map<String, String> params = new HashMap<>();
                params.put("user_id", globalClass.getId());
                params.put("event_id", globalClass.getEvent_id());
                params.put("view", "getApplicationData");

                Log.d("exhibition_data1", "getParams: " + params);
                return params;
            }

        };


        GlobalClass.getInstance().addToRequestQueue(jsonObjReq, "exhibition_response");
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
    }

    /**
     * Fills rv_not_eligible_cat from data.noteligible with id, name and default_tagline per item,
     * using Adapter_not_eligible_cat.
     */
    private void not_eligible() {
        Log.d(TAG, "my_exhibition");
        pd.show();
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(final String response) {

                Gson gson = new Gson();
                try {
                    JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                    Log.d("fgf", "test" + jsonObject);
                    JsonObject dataobject = jsonObject.getAsJsonObject("data");
                    Log.d("fgfgg", "test" + dataobject);

                    JsonArray notelegible = dataobject.getAsJsonArray("noteligible");
                    Log.d("tesdgcf", "fefef" + notelegible);
                    ArrayList<HashMap<String, String>> elgible_String = new ArrayList<HashMap<String, String>>();
                    for (int i = 0; i < notelegible.size(); i++) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        JsonObject event_summery = notelegible.get(i).getAsJsonObject();

                        String id = event_summery.get("id").toString().replaceAll("\"", "");
                        String name = event_summery.get("name").toString().replaceAll("\"", "");
                        // Requires default_tagline on every item, which get_noteligible does not
                        // read, so a reply lacking it fills the summary list but not this one.
                        String tagline_default = event_summery.get("default_tagline").toString().replaceAll("\"", "");

                        map.put("id", id);
                        map.put("name", name);
                        map.put("default_tagline", tagline_default);
                        elgible_String.add(map);
                        // Logs the growing list on every pass, so the log grows with each added
                        // item.
                        Log.d("tesdg","hdvjhd"+elgible_String);

                    }
                    Log.d("exhibition_data", "list_data: " + elgible_String);
                    adapter_not_eligible_cat = new Adapter_not_eligible_cat(enter_the_aword.this, elgible_String);
                    rv_not_eligible_cat.setAdapter(adapter_not_eligible_cat);
                    pd.dismiss();

                } catch (Exception e) {
                    Log.d("exhibition_data", "exhibition Data: " + e.getMessage());

                    Toasty.warning(enter_the_aword.this, "upcomming is empty", Toast.LENGTH_SHORT, true).show();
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

                Map<String, String> params = new HashMap<>();
                params.put("user_id", globalClass.getId());
                params.put("event_id", globalClass.getEvent_id());
                params.put("view", "getApplicationData");

                Log.d("exhibition_data1", "getParams: " + params);
                return params;
            }

        };


        GlobalClass.getInstance().addToRequestQueue(jsonObjReq, "exhibition_response");
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
    }

    /**
     * Fills rv_opted_out_cat from data.opt_out with id, name and default_tagline per item, using
     * Adapter_opted_out_Categories.
     */
    private void opted_out() {
        Log.d(TAG, "my_exhibition");
        pd.show();
        StringRequest jsonObjReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(final String response) {

                Gson gson = new Gson();
                try {
                    JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                    Log.d("fgf", "test" + jsonObject);
                    JsonObject dataobject = jsonObject.getAsJsonObject("data");
                    Log.d("fgfgg", "test" + dataobject);

                    JsonArray notelegible = dataobject.getAsJsonArray("opt_out");
                    Log.d("tesdgf", "fefef" + notelegible);
                    ArrayList<HashMap<String, String>> elgible_String = new ArrayList<HashMap<String, String>>();
                    for (int i = 0; i < notelegible.size(); i++) {
                        HashMap<String, String> map = new HashMap<String, String>();
                        JsonObject event_summery = notelegible.get(i).getAsJsonObject();

                        String id = event_summery.get("id").toString().replaceAll("\"", "");
                        String name = event_summery.get("name").toString().replaceAll("\"", "");
                        // Requires default_tagline on every opted-out item; get_opted_out does not
                        // read it.
                        String tagline_default = event_summery.get("default_tagline").toString().replaceAll("\"", "");

                        map.put("id", id);
                        map.put("name", name);
                        map.put("default_tagline", tagline_default);
                        elgible_String.add(map);

                    }
                    Log.d("exhibition_data", "list_data: " + elgible_String);
                    // Uses its own adapter field, so it is not affected by the reassignments of
                    // adapter_nonelgible.
                    adapter_opted_out_Categories = new Adapter_opted_out_Categories(enter_the_aword.this, elgible_String);
                    rv_opted_out_cat.setAdapter(adapter_opted_out_Categories);
                    pd.dismiss();

                } catch (Exception e) {
                    Log.d("exhibition_data", "exhibition Data: " + e.getMessage());

                    Toasty.warning(enter_the_aword.this, "upcomming is empty", Toast.LENGTH_SHORT, true).show();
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

                Map<String, String> params = new HashMap<>();
                params.put("user_id", globalClass.getId());
                params.put("event_id", globalClass.getEvent_id());
                params.put("view", "getApplicationData");

                // Logs the outgoing parameters under a different tag from the other request
                // methods.
                Log.d("testing", "test" + params);
                return params;
            }

        };


        GlobalClass.getInstance().addToRequestQueue(jsonObjReq, "exhibition_response");
        jsonObjReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
    }

    /**
     * Public, returns void and takes a single View, the form a layout's android:onClick attribute
     * requires. It flips a Button's selected state and sets its text colour from the state it had
     * before the flip. For example, an unselected button gets white text and becomes selected;
     * tapping it again gives colorPrimaryDark text and makes it unselected.
     */
    public void genreClick(View view) {
        // Views that are not Buttons are ignored, so the method is a no-op for them.
        if (view instanceof Button) {
            Button button = (Button) view;
            if (button.isSelected()) {
                button.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            } else {
                button.setTextColor(Color.WHITE);
            }
            // Runs after the colour is chosen, so the colour always reflects the state before this
            // toggle.
            button.setSelected(!button.isSelected());
        }
    }


}
