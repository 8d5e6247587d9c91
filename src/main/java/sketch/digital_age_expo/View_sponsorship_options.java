/*
 * Builds a screen of three sponsor lists, each a RecyclerView with its own adapter and backing
 * list. onCreate binds the views and creates the adapters and the dialog, then reads shared state,
 * then fires three Volley POSTs that all carry the same event_id and view parameters. Each reply
 * is parsed the same way: one key of 'data' ('STCS', 'STES' or 'STSS') holds a heading shown in a
 * TextView and a 'sponsors' array turned into model objects. Replies may arrive in any order, and
 * each listener touches only its own list, adapter and heading.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sketch.digital_age_expo.Adapter.Adapter_Category_Sponsors;
import sketch.digital_age_expo.Adapter.Adapter_Key_Event_Sponsors;
import sketch.digital_age_expo.Adapter.Adapter_view_sponsership;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;
import sketch.digital_age_expo.model.Viewsponsoship;
import sketch.digital_age_expo.model.key_event;

public class View_sponsorship_options extends AppCompatActivity {
    private RelativeLayout titleBar;


    private ImageView backImg;
    private LinearLayout searchBar;

    private TextView tvAddress;

    private RecyclerView rvViewCategorySponsors;

    private TextView tvAddress2;

    private RecyclerView rvKeyEventSponsors;
    private RecyclerView rvViewSupportingSponsors;


    private TextView tvAddress3;
    ProgressDialog pd;
    GlobalClass globalClass;
    /**
     * Used only in constant(), to load its stored values.
     */
    Shared_Preference prefrence;

    /**
     * Default preferences, read once in constant() for 'application_id'.
     */
    SharedPreferences sharedpreferences;


    /**
     * Each adapter is made once over the list declared after it; the listeners add to those same
     * lists and then notify, so the list fields must not be reassigned.
     */
    Adapter_view_sponsership adapter_view_sponsership;
    /**
     * Filled from the 'STCS' group of the reply and shown in rvViewSupportingSponsors.
     */
    private ArrayList<Viewsponsoship> arrayList = new ArrayList<>();
    Adapter_Key_Event_Sponsors adapter_Key_Event_Sponsors;
    /**
     * Filled from the 'STES' group and shown in rvKeyEventSponsors.
     */
    private ArrayList<key_event> arrayList1 = new ArrayList<>();
    Adapter_Category_Sponsors adapter_Category_Sponsors;
    /**
     * Filled from the 'STSS' group and shown in rvViewCategorySponsors.
     */
    private ArrayList<key_event> arrayList2 = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_sponsorship_options);

        // Order matters: views, adapters and pd are created here, and constant() sets globalClass,
        // before the requests whose listeners and getParams use them.
        all_find_view_by_id();
        constant();
        // The lists are never cleared before these run, so calling them again on this instance
        // would append duplicate sponsors.
        get_Category_Sponsors();
        get_event_sponsor();
        Category_Sponsors();



    }
    /**
     * The cast needs the Application class to be GlobalClass; 'application_id' is copied into
     * Shared_Preference's static field, or '' when no value is stored.
     */
    private void constant() {
        globalClass = (GlobalClass) getApplicationContext();

        prefrence = new Shared_Preference(View_sponsorship_options.this);
        prefrence.loadPrefrence();
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        Shared_Preference.application_id = sharedpreferences.getString("application_id", "");
    }
    private void all_find_view_by_id() {

        titleBar =findViewById(R.id.title_bar);
        backImg =findViewById(R.id.back_img);
        searchBar =findViewById(R.id.search_bar);
        tvAddress =findViewById(R.id.tv_address);
        rvViewCategorySponsors =findViewById(R.id.rv_view_Category_Sponsors);
        tvAddress2 =findViewById(R.id.tv_address2);
        rvKeyEventSponsors =findViewById(R.id.rv_Key_Event_Sponsors);
        tvAddress3 =findViewById(R.id.tv_address3);
        rvViewSupportingSponsors =findViewById(R.id.rv_view_Supporting_Sponsors);


        // Each adapter is handed its backing list here; the network listeners later add to these
        // same lists.
        adapter_view_sponsership = new Adapter_view_sponsership(arrayList, this);
        adapter_Key_Event_Sponsors = new Adapter_Key_Event_Sponsors(arrayList1, this);
        adapter_Category_Sponsors = new Adapter_Category_Sponsors(arrayList2, this);

        // Each RecyclerView gets its own LinearLayoutManager, since one manager cannot be attached
        // to two RecyclerViews.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        rvViewSupportingSponsors.setLayoutManager(mLayoutManager);
        LinearLayoutManager mLayoutManager1 = new LinearLayoutManager(getApplicationContext());
        rvKeyEventSponsors.setLayoutManager(mLayoutManager1);

        LinearLayoutManager mLayoutManager2 = new LinearLayoutManager(getApplicationContext());
        rvViewCategorySponsors.setLayoutManager(mLayoutManager2);

        // Only get_event_sponsor shows this dialog; both its listener and get_Category_Sponsors'
        // listener dismiss it, so whichever of those replies comes first closes it.
        pd = new ProgressDialog(View_sponsorship_options.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));
    }
    /**
     * Takes the 'STCS' group from the reply: its name goes to tvAddress and its sponsors fill
     * arrayList, shown in rvViewSupportingSponsors.
     */
    private void get_Category_Sponsors() {

        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Dismissed before parsing, so a parse failure cannot leave the spinner up.
                pd.dismiss();
                try {
                    JSONObject jObj= new JSONObject(response);
                    String success = jObj.getString("success");
                    String data = jObj.getString("data");

                    // 'data' and then 'STCS' are read as text and parsed again into objects; any
                    // missing key throws JSONException and skips everything after it.
                    JSONObject jObj2 = new JSONObject(data);
                    String STCS = jObj2.getString("STCS");
                    JSONObject jObJArray = new JSONObject(STCS);
                    String sponsor_type_name = jObJArray.getString("sponsor_type_name");
                    tvAddress.setText(sponsor_type_name);
                    String sponsors = jObJArray.getString("sponsors");
                    JSONArray jObJArray2 = new JSONArray(sponsors);
                    // Every sponsor must have all ten keys; if, say, the third lacks 'logo', the
                    // first two are already added and the adapter set, but notifyDataSetChanged
                    // below is skipped.
                    for(int i=0;i<jObJArray2.length();i++) {
                        JSONObject jObJ = jObJArray2.getJSONObject(i);



                        String title = jObJ.getString("title");
                        String friendly_url = jObJ.getString("friendly_url");
                        String id = jObJ.getString("id");
                        String logo_extension = jObJ.getString("logo_extension");
                        String description_short = jObJ.getString("description_short");
                        String category = jObJ.getString("category");
                        String sponsor_type = jObJ.getString("sponsor_type");
                        String sponsor_type_name1 = jObJ.getString("sponsor_type_name");
                        String url = jObJ.getString("url");
                        String logo = jObJ.getString("logo");

                        Viewsponsoship mp=new Viewsponsoship( title, friendly_url,id, logo_extension,description_short,category,sponsor_type,sponsor_type_name1,url,logo);
                        arrayList.add(mp);

                        // Attached inside the loop, so an empty 'sponsors' array leaves this
                        // RecyclerView without an adapter.
                        rvViewSupportingSponsors.setAdapter(adapter_view_sponsership);

                    }
                    // One notify after the loop covers all items added in this reply.
                    adapter_view_sponsership.notifyDataSetChanged();


                } catch (JSONException e) {
                    // Only JSONException is caught; the heading may already show when a later key
                    // is missing.
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors only close the spinner; this heading and list stay empty and no message
                // is shown.
                pd.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                // Volley calls getParams when it builds the POST body, so event_id is read from
                // GlobalClass then, not when the request is created.
                params.put("event_id", globalClass.getEvent_id());
                params.put("view", "getAwardCategorySponsor");
                Log.d("chg","dd"+params);
                return params;
            }

        };
        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        // 20000 ms initial timeout, with Volley's default retry count and backoff multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * Sends the same request as the other two methods but keeps the 'STES' group, for tvAddress2
     * and rvKeyEventSponsors.
     */
    private void get_event_sponsor() {
        // Needs pd from all_find_view_by_id; the other two requests are queued without showing it.
        pd.show();

        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                pd.dismiss();
                try {
                    JSONObject jObj= new JSONObject(response);
                    String success = jObj.getString("success");
                    String data = jObj.getString("data");

                    // Same two-step parse as above: 'data', then 'STES', each read as text and
                    // parsed again.
                    JSONObject jObj2 = new JSONObject(data);
                    String STES = jObj2.getString("STES");
                    JSONObject jObJArray = new JSONObject(STES);
                    String sponsor_type_name = jObJArray.getString("sponsor_type_name");
                    tvAddress2.setText(sponsor_type_name);
                    String sponsors = jObJArray.getString("sponsors");
                    JSONArray jObJArray2 = new JSONArray(sponsors);
                    for(int i=0;i<jObJArray2.length();i++) {
                        JSONObject jObJ = jObJArray2.getJSONObject(i);


                        String title = jObJ.getString("title");
                        String friendly_url = jObJ.getString("friendly_url");
                        String id = jObJ.getString("id");
                        String logo_extension = jObJ.getString("logo_extension");
                        String description_short = jObJ.getString("description_short");
                        String category = jObJ.getString("category");
                        String sponsor_type = jObJ.getString("sponsor_type");
                        String sponsor_type_name1 = jObJ.getString("sponsor_type_name");
                        String url = jObJ.getString("url");
                        String logo = jObJ.getString("logo");

                        // key_event takes the same ten fields, in the same order, as
                        // Viewsponsoship.
                        key_event mp=new key_event( title, friendly_url,id, logo_extension,description_short,category,sponsor_type,sponsor_type_name1,url,logo);
                        arrayList1.add(mp);

                        // As in the first list, the adapter is attached only once at least one
                        // sponsor has been parsed.
                        rvKeyEventSponsors.setAdapter(adapter_Key_Event_Sponsors);

                    }
                    adapter_Key_Event_Sponsors.notifyDataSetChanged();



                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On error the spinner closes and the key-event list stays empty.
                pd.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                params.put("event_id", globalClass.getEvent_id());
                // Identical to the parameters of the other two requests; the listeners differ only
                // in which key of 'data' they read.
                params.put("view", "getAwardCategorySponsor");
                Log.d("chg","dd"+params);
                return params;
            }

        };
        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        // Same 20000 ms timeout and default retry settings as the other requests.
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * Keeps the 'STSS' group, for tvAddress3 and rvViewCategorySponsors; it neither shows nor
     * closes pd, so the spinner depends on the other two replies.
     */
    private void Category_Sponsors() {

        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jObj= new JSONObject(response);
                    String success = jObj.getString("success");
                    String data = jObj.getString("data");

                    JSONObject jObj2 = new JSONObject(data);
                    String STSS = jObj2.getString("STSS");
                    JSONObject jObJArray = new JSONObject(STSS);
                    String sponsor_type_name = jObJArray.getString("sponsor_type_name");
                    // Set before the sponsors are parsed, so a bad array still leaves the heading
                    // showing.
                    tvAddress3.setText(sponsor_type_name);
                    String sponsors = jObJArray.getString("sponsors");
                    JSONArray jObJArray2 = new JSONArray(sponsors);
                    for(int i=0;i<jObJArray2.length();i++) {
                        JSONObject jObJ = jObJArray2.getJSONObject(i);
                        String title = jObJ.getString("title");
                        String friendly_url = jObJ.getString("friendly_url");
                        String id = jObJ.getString("id");
                        String logo_extension = jObJ.getString("logo_extension");
                        String description_short = jObJ.getString("description_short");
                        String category = jObJ.getString("category");
                        String sponsor_type = jObJ.getString("sponsor_type");
                        String sponsor_type_name1 = jObJ.getString("sponsor_type_name");
                        String url = jObJ.getString("url");
                        String logo = jObJ.getString("logo");
                        // Each sponsor becomes one key_event in arrayList2, in the order the array
                        // lists them.
                        key_event mp=new key_event( title, friendly_url,id, logo_extension,description_short,category,sponsor_type,sponsor_type_name1,url,logo);
                        arrayList2.add(mp);

                        rvViewCategorySponsors.setAdapter(adapter_Category_Sponsors);

                    }
                    // Skipped when any sponsor is missing a key, since the JSONException jumps
                    // straight to the catch.
                    adapter_Category_Sponsors.notifyDataSetChanged();


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {
            // Errors are ignored here: no spinner change, no message, and this list stays empty.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {

            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                params.put("event_id", globalClass.getEvent_id());
                params.put("view", "getAwardCategorySponsor");
                Log.d("chg","dd"+params);
                return params;
            }

        };
        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        // Same 20000 ms timeout with Volley's default retries and backoff.
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }
}
