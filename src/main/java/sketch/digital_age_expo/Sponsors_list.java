/*
 * Shows a paged list of one event's sponsors in a vertical RecyclerView inside a NestedScrollView.
 * onCreate requests page 0 through getSponsorByEventId. That method POSTs to the shared Volley
 * queue and, on a success reply, turns each JSON row into a SponsorsEventModal, appends it to
 * arrayListSponsors and hands the whole list to the adapter. A scroll listener asks for the next
 * page each time the content sits exactly at its bottom, while the custom_item flag for the
 * current type is still true. The first empty page sets that flag to false and ends the paging.
 * Back navigation returns to HomeScreen.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sketch.digital_age_expo.Adapter.EventSpeakerHallAdapter;
import sketch.digital_age_expo.Adapter.ManageExhibitorAdapter;
import sketch.digital_age_expo.Adapter.ManageSpeakersAdapter;
import sketch.digital_age_expo.Adapter.SponsorsEventAdapter;
import sketch.digital_age_expo.Adapter.VisitorsEventAdapter;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Pojo.EventSpeakerHallModal;
import sketch.digital_age_expo.Pojo.ManageExhibitorsModal;
import sketch.digital_age_expo.Pojo.ManageSpeakersModal;
import sketch.digital_age_expo.Pojo.SponsorsEventModal;
import sketch.digital_age_expo.Pojo.VisitorsEventModal;
import sketch.digital_age_expo.Screen.HomeScreen;

public class Sponsors_list extends AppCompatActivity {

    private RecyclerView rvSponsorsEvent;
    /**
     * Accumulates every sponsor row fetched so far. Each page is appended, never replaced, and the
     * whole list is given to the adapter after each successful reply.
     */
    private ArrayList<SponsorsEventModal> arrayListSponsors = new ArrayList<>();
    private ArrayList<ManageSpeakersModal> arrayListManageSpeakers = new ArrayList<>();
    private ArrayList<ManageExhibitorsModal> arrayListManageExhibitors = new ArrayList<>();
    private ArrayList<VisitorsEventModal> arrayListVisitorsEvent = new ArrayList<>();
    private ArrayList<EventSpeakerHallModal> arrayListEventSpeakerHall = new ArrayList<>();
    SponsorsEventAdapter sponsorsEventAdapter;
    ManageSpeakersAdapter manageSpeakersAdapter;
    ManageExhibitorAdapter manageExhibitorAdapter;
    VisitorsEventAdapter visitorsEventAdapter;
    EventSpeakerHallAdapter eventSpeakerHallAdapter;
    ImageView back_img;
    TextView tv_Attendes, tv_Sponsor, tv_Speaker, tv_Exhibitor;
    ProgressDialog pd;
    /**
     * Zero-based page counters, one per list type. The scroll listener increments the counter for
     * type before it requests, so after onCreate fetches page 0 the first scroll to the bottom
     * asks for page 1.
     */
    int page_visitor = 0;
    int limit = 20;
    int page_exhibitor = 0;
    int page_speaker = 0;
    int page_sponsor = 0;
    NestedScrollView nestedSV;
    /**
     * Selects which page counter and which custom_item flag the scroll listener uses; in this
     * class it is only ever set to "sponsor".
     */
    String type = "sponsor";
    /**
     * Raw map from type name to a Boolean flag meaning more pages may still come. The scroll
     * listener unboxes the entry for type, so that key must be present before the first scroll, or
     * the null value throws when unboxed.
     */
    Map custom_item;
    boolean custom_scroll = false;
    /**
     * Back always starts HomeScreen as a new activity and finishes this one, instead of returning
     * to whatever screen opened it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Sponsors_list.this, HomeScreen.class);
        startActivity((intent));
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsors_list);
        back_img = (ImageView)findViewById(R.id.back_img);
        rvSponsorsEvent = findViewById(R.id.recycler_view);
        nestedSV = findViewById(R.id.idNestedSV);
        custom_item = new HashMap<>();
        // Turns paging on for the sponsor list; getSponsorByEventId sets it to false when a page
        // comes back empty.
        custom_item.put("sponsor",true);
        type = "sponsor";
        // A freshly created activity always has an empty list, so page 0 is requested here. The
        // request is asynchronous and Volley delivers its reply on the main thread after onCreate
        // returns, so the adapter and layout manager assigned below exist by the time onResponse
        // uses them.
        if (arrayListSponsors.isEmpty()){
            getSponsorByEventId(page_sponsor);
        }else {
            rvSponsorsEvent.setAdapter(sponsorsEventAdapter);
        }
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("" + getResources().getString(R.string.loading));
        sponsorsEventAdapter = new SponsorsEventAdapter(Sponsors_list.this);
        rvSponsorsEvent.setLayoutManager(new LinearLayoutManager(Sponsors_list.this, RecyclerView.VERTICAL, false));
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), HomeScreen.class);
                startActivity(intent);
            }
        });
        // The listener fires on every scroll change of the nested view, not once per gesture.
        nestedSV.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                int scrollY = nestedSV.getScrollY(); // For ScrollView
                int scrollX = nestedSV.getScrollX(); // For ScrollView

                // load the next page once the bottom of the content is reached
                if ((Boolean) custom_item.get(type)){
                    // The bottom is reached when the scroll offset equals the child's measured
                    // height minus the viewport height. For example, 3000 px of content in a 1200
                    // px view is at the bottom when scrollY is 1800. Each callback that sees this
                    // exact offset increments the counter and, for sponsor, sends another request.
                    if (scrollY == (nestedSV.getChildAt(0).getMeasuredHeight() - nestedSV.getMeasuredHeight())) {
                        // Only the sponsor case sends a request; the other cases change just their
                        // own counter.
                        switch (type){
                            case "visitor": page_visitor+=1;
                                break;
                            case "sponsor":page_sponsor+=1;
                                getSponsorByEventId(page_sponsor);
                                break;
                            case "speaker":page_speaker+=1;
                                break;
                            case "exhibitor":page_exhibitor+=1;
                                break;
                        }
                    }
                }


            }
        });
    }
    /**
     * POSTs the view name, the event id and the page number to AppConfig.URL_DEV through the queue
     * held by GlobalClass. Rows from the reply are appended, not substituted, so requesting the
     * same page twice adds its rows twice.
     */
    private void getSponsorByEventId(int page) {
        String url = AppConfig.URL_DEV;
        RequestQueue queue = GlobalClass.getInstance().getRequestQueue();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // success is compared as a string. A reply whose success is anything other
                    // than "1" is ignored, and neither the list nor the adapter is touched.
                    if (jsonObject.getString("success").equals("1")) {
                        String data = jsonObject.getString("data");
                        // data is read as text and parsed again, so it must hold a JSON array; any
                        // other value throws JSONException and the reply is dropped in the catch
                        // block.
                        JSONArray jsonArray = new JSONArray(data);
                        // An empty page marks the sponsor list as exhausted, so later scrolls to
                        // the bottom send no more requests; the adapter is still refreshed below.
                        if (jsonArray.length()<1){
                            custom_item.put("sponsor",false);
                            Log.d("check_condition","no data "+data);
                        }else {
                            Log.d("check_condition","no data in elase"+data);
                            // Every key is read with getString, which throws when the key is
                            // absent. One missing field ends the loop through the catch block:
                            // rows parsed before it stay in arrayListSponsors, but the adapter is
                            // not updated for this reply.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                String id = object.getString("id");
                                String event_id = object.getString("event_id");
                                String batch_number = object.getString("batch_number");
                                String user_id = object.getString("user_id");
                                String listing_id = object.getString("listing_id");
                                String date = object.getString("date");
                                String first_name = object.getString("first_name");
                                String last_name = object.getString("last_name");
                                String name = object.getString("name");
                                String phone = object.getString("phone");
                                String work_phone = object.getString("work_phone");
                                String email = object.getString("email");
                                String business = object.getString("business");
                                String position = object.getString("position");
                                String sponsorship_type = object.getString("sponsorship_type");
                                String sponsor_type = object.getString("sponsor_type");
                                String sponsorship_category_id = object.getString("sponsorship_category_id");
                                String sponsorship_mstr_category_id = object.getString("sponsorship_mstr_category_id");
                                String order_id = object.getString("order_id");
                                String discount = object.getString("discount");
                                String charitable_amount = object.getString("charitable_amount");
                                String exchange_services = object.getString("exchange_services");
                                String exchange_amount = object.getString("exchange_amount");
                                String status = object.getString("status");
                                String joining_status = object.getString("joining_status");
                                String featured = object.getString("featured");
                                String sold_out_sponsor = object.getString("sold_out_sponsor");
                                String is_approved = object.getString("is_approved");
                                String enable_home_page = object.getString("enable_home_page");
                                String activate_sponsor = object.getString("activate_sponsor");
                                String enable_display_advert = object.getString("enable_display_advert");
                                String enable_event_banner = object.getString("enable_event_banner");
                                String banner_extension = object.getString("banner_extension");
                                String excluded_from_advertise = object.getString("excluded_from_advertise");
                                String import_batch_number = object.getString("import_batch_number");
                                String show_home = object.getString("show_home");
                                String show_banner = object.getString("show_banner");
                                String sponsor_img = object.getString("sponsor_img");
                                String white_background_image = object.getString("white_background_image");
                                String created_by_user_id = object.getString("created_by_user_id");
                                String franchise_user_id = object.getString("franchise_user_id");
                                String linkedin_user_profile = object.getString("linkedin_user_profile");
                                String spot_id = object.getString("spot_id");
                                String why_exhibit = object.getString("why_exhibit");
                                String referrer_from = object.getString("referrer_from");
                                String referral_code = object.getString("referral_code");
                                String referral_mstr_id = object.getString("referral_mstr_id");
                                String is_webinars = object.getString("is_webinars");
                                String is_workshops = object.getString("is_workshops");
                                String is_e_magazine = object.getString("is_e_magazine");
                                String is_newsletter = object.getString("is_newsletter");
                                String is_business_presentation = object.getString("is_business_presentation");
                                String title = object.getString("title");
                                String friendly_url = object.getString("friendly_url");
                                String logo_extension = object.getString("logo_extension");
                                String description_short = object.getString("description_short");
                                String category = object.getString("category");
                                String sponsorship_type_name = object.getString("sponsorship_type_name");
                                // This url is the row's own field; it shadows the request url of
                                // the enclosing method only inside this loop.
                                String url = object.getString("url");
                                String logo = object.getString("logo");
                                String sponsor_type_code = object.getString("sponsor_type_code");

                                // The arguments are positional strings, so their order must match
                                // the constructor's parameter order exactly, or values land in the
                                // wrong fields.
                                SponsorsEventModal sponsorsEventModal = new SponsorsEventModal(id,event_id,batch_number,user_id,listing_id,date,first_name,last_name,name,
                                        phone,work_phone,email,business,position,sponsorship_type,sponsor_type,sponsorship_category_id,sponsorship_mstr_category_id,order_id,discount,
                                        charitable_amount,exchange_services,exchange_amount,status,joining_status,featured,sold_out_sponsor,is_approved,enable_home_page,activate_sponsor,
                                        enable_display_advert,enable_event_banner,banner_extension,excluded_from_advertise,import_batch_number,show_home,show_banner,sponsor_img,white_background_image,
                                        created_by_user_id,franchise_user_id,linkedin_user_profile,spot_id,why_exhibit,referrer_from,referral_code,referral_mstr_id,is_webinars,is_workshops,is_e_magazine,
                                        is_newsletter,is_business_presentation,title,friendly_url,logo_extension,description_short,category,sponsorship_type_name,url,logo,sponsor_type_code);
                                arrayListSponsors.add(sponsorsEventModal);
                            }
                        }
                        // Attaching the adapter again and passing the full accumulated list on
                        // each success makes the RecyclerView redraw every row fetched so far, not
                        // only the new page.
                        rvSponsorsEvent.setAdapter(sponsorsEventAdapter);
                        sponsorsEventAdapter.setdata(arrayListSponsors);
                        sponsorsEventAdapter.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The "" + forces a string, so an error without a message shows the text null.
                Toast.makeText(Sponsors_list.this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            // Volley calls this while building the POST body, so page comes from the argument
            // captured when the request was created. event_id is a fixed value here.
            @Override
            protected Map<String, String> getParams() {

                Map<String, String> params = new HashMap<String, String>();
                params.put("view", "getSponsorByEventId");
                params.put("event_id", "852");
                params.put("page", String.valueOf(page));
                return params;
            }
        };

        // Queuing sends the request off the main thread; the listeners above run later on the main
        // thread.
        queue.add(stringRequest);
    }
}
