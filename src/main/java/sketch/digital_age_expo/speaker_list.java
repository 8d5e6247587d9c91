/*
 * Shows a paged, searchable list of exhibitors loaded from a server with Volley, and returns to
 * HomeScreen when the user goes back. onCreate binds the views, requests page zero, and attaches a
 * scroll listener that requests the next page once the NestedScrollView reaches its bottom.
 * getManageExhibitor posts the page number and keyword, parses the JSON reply into
 * ManageExhibitorsModal objects, appends them to arrayListManageExhibitors and rebinds the
 * adapter. The custom_item map records, per list type, whether more pages may still exist; an
 * empty page sets it to false, which stops further requests. The search button resets the list and
 * page counter before asking for page zero again.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

/**
 * Holds one list, adapter and zero-based page counter per list type, but the type string is fixed
 * at "exhibitor", so only the exhibitor members are filled and shown here.
 */
public class speaker_list extends AppCompatActivity {
    private ArrayList<SponsorsEventModal> arrayListSponsors = new ArrayList<>();
    private ArrayList<ManageSpeakersModal> arrayListManageSpeakers = new ArrayList<>();
    /**
     * Accumulates every exhibitor page loaded so far; the search button clears it, and each
     * successful response appends to it and hands the whole list to the adapter.
     */
    private ArrayList<ManageExhibitorsModal> arrayListManageExhibitors = new ArrayList<>();
    private ArrayList<VisitorsEventModal> arrayListVisitorsEvent = new ArrayList<>();
    private ArrayList<EventSpeakerHallModal> arrayListEventSpeakerHall = new ArrayList<>();
    private RecyclerView rvSponsorsEvent;
    ManageSpeakersAdapter manageSpeakersAdapter;
    EventSpeakerHallAdapter eventSpeakerHallAdapter;
    ManageExhibitorAdapter manageExhibitorAdapter;
    VisitorsEventAdapter visitorsEventAdapter;
    SponsorsEventAdapter sponsorsEventAdapter;
    /**
     * Page counters are zero-based and are sent as the "page" request parameter; each one goes up
     * by one each time the scroll listener finds the bottom for its type.
     */
    int page_visitor = 0;
    int limit = 20;
    int page_exhibitor =0;
    int page_speaker =0;
    int page_sponsor =0;
    /**
     * Key into custom_item and the value the scroll listener switches on; it picks which page
     * counter moves and whether a request is sent.
     */
    String type = "exhibitor";
    NestedScrollView nestedSV;
    EditText search_by_Exhibitor;
    TextView tv_search;
    /**
     * Maps a list type to a Boolean meaning "more pages may exist". The scroll listener casts and
     * unboxes the entry for the current type, so an entry for type must be in the map before any
     * scroll event arrives; onCreate puts "exhibitor" before it attaches the listener.
     */
    Map custom_item;
    /**
     * Spinner dialog shared by every request; getManageExhibitor shows it and both the success and
     * error callbacks dismiss it.
     */
    ProgressDialog pd;
    ImageView back_img;
    TextView tv_Speaker;
    TextView tv_Sponsor;
    TextView tv_Attendes;
    TextView tv_Exhibitor;
    boolean custom_scroll = false;
    /**
     * Keyword of the most recent request. getManageExhibitor empties the search box, so the scroll
     * listener reads the keyword from here to load later pages of the same search.
     */
    String exhibitor_search = "";

    /**
     * Starts HomeScreen and finishes this activity, so a later back press from HomeScreen does not
     * come back to this list.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(speaker_list.this,HomeScreen.class);
        startActivity(intent);
        finish();
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speaker_list);


        back_img = findViewById(R.id.back_img);
        rvSponsorsEvent =findViewById(R.id.recycler_view);
        tv_search = findViewById(R.id.tv_search);
        search_by_Exhibitor = findViewById(R.id.search_by_Exhibitor);
        nestedSV = findViewById(R.id.idNestedSV);
        // Built once here and reused, so repeated requests show and dismiss the same dialog.
        pd= new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));

        // Starts with exhibitor set to true so the first scroll to the bottom is allowed to
        // request page 1.
        custom_item = new HashMap<String,Boolean>();
        custom_item.put("exhibitor",true);
        type = "exhibitor";
        // On a newly created activity the list is still empty, so this branch requests page 0 with
        // whatever is in the search box. The reply is delivered later on the main thread, after
        // onCreate has created manageExhibitorAdapter further down, so the callback does not see a
        // null adapter.
        if(arrayListManageExhibitors.isEmpty()){
            getManageExhibitor(page_exhibitor,search_by_Exhibitor.getText().toString().trim());
        }else{
            rvSponsorsEvent.setAdapter(manageExhibitorAdapter);
        }

        // Starts a new search: it drops the loaded rows, goes back to page 0, re-enables paging
        // (an earlier empty page may have turned it off), then fetches. For example, after pages 0
        // to 2 have loaded, a search for "cloud" empties the list and posts page 0 with keyword
        // "cloud".
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrayListManageExhibitors.clear();
                page_exhibitor = 0;
                custom_item.put("exhibitor",true);
                getManageExhibitor(page_exhibitor,search_by_Exhibitor.getText().toString().trim());
                // Hides the soft keyboard from the window of the tapped view so the results are
                // not covered.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });




        manageExhibitorAdapter = new ManageExhibitorAdapter(speaker_list.this);
        // Vertical, non-reversed layout. The RecyclerView sits inside the NestedScrollView, which
        // is why paging watches the outer view's scroll position.
        rvSponsorsEvent.setLayoutManager(new LinearLayoutManager(speaker_list.this, LinearLayoutManager.VERTICAL, false));

        // The back arrow opens HomeScreen without finishing this activity, unlike onBackPressed.
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), HomeScreen.class);
                startActivity(intent);
            }
        });



        // The listener on the view tree observer runs for every scroll change, so the two checks
        // below decide when a request is actually sent.
        nestedSV.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener () {
            @Override
            public void onScrollChanged() {
                int scrollY = nestedSV.getScrollY(); // For ScrollView
                int scrollX = nestedSV.getScrollX(); // For HorizontalScrollView
                // load the next page once the list is scrolled to the bottom
                if((boolean)custom_item.get(type)){
                    // Bottom test: the content height minus the viewport height is the largest
                    // possible scrollY. For example, with content 3000 px tall in a 1200 px
                    // viewport, a request fires only when scrollY is exactly 1800.
                    if (scrollY == (nestedSV.getChildAt(0).getMeasuredHeight() - nestedSV.getMeasuredHeight())) {
                        // Only the exhibitor case sends a request; the other cases just move their
                        // page counters.
                        switch (type){
                            case "visitor":
                                page_visitor++;
                                break;
                            case "exhibitor":
                                page_exhibitor++;
                                // Uses the stored keyword because the search box was emptied by
                                // the previous request. The next page is appended to the rows
                                // already shown.
                                getManageExhibitor(page_exhibitor,exhibitor_search);
                                break;
                            case "speaker":
                                page_speaker++;
                                break;
                            case "sponsor":
                                page_sponsor++;
                                break;
                        }
                    }
                }
            }
        });
    }






    /**
     * Posts one page request and returns at once; the list and adapter change later in the
     * response callback. page is the zero-based page index and keyword is the search text, which
     * may be empty.
     */
    private void getManageExhibitor(int page,String keyword) {
        // Saves the keyword before the box is emptied so that later scroll-triggered pages keep
        // the same search.
        exhibitor_search = keyword;
        search_by_Exhibitor.setText("");
        // Blocks the screen with the spinner until one of the two callbacks dismisses it.
        pd.show();
        // POST to AppConfig.URL_DEV; the form body comes from getParams below.
        StringRequest stringRequest = new StringRequest(com.android.volley.Request.Method.POST,
                AppConfig.URL_DEV,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Dismissed before parsing, so a JSON failure still leaves the screen
                        // usable.
                        pd.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // success is compared as the string "1"; any other value leaves the
                            // list and adapter exactly as they were.
                            if (jsonObject.getString("success").equals("1")) {
                                // data is read as text and parsed again as an array; a missing key
                                // or a value that is not an array throws JSONException and ends in
                                // the catch below.
                                String data = jsonObject.getString("data");
                                JSONArray jsonArray_visitor = new JSONArray(data);
                                // An empty page marks the end of the results: the flag turns off
                                // paging for exhibitors until the next search, and the adapter is
                                // still rebound below.
                                if (jsonArray_visitor.length() <1) {
                                    custom_item.put("exhibitor",false);
                                    Log.d("check_condition","no data "+data);
                                } else {
                                    Log.d("check_condition","no data in elase");
                                    // Each element becomes one row. getString throws if any listed
                                    // key is missing, so one incomplete entry stops the loop; rows
                                    // added before it stay in the list, but the adapter is not
                                    // refreshed for this reply.
                                    for (int sub_i = 0; sub_i < jsonArray_visitor.length(); sub_i++) {

                                        // Read one exhibitor entry
                                        JSONObject jsonObject_visitor = jsonArray_visitor.getJSONObject(sub_i);
                                        String id = jsonObject_visitor.getString("id");
                                        String event_id = jsonObject_visitor.getString("event_id");
                                        String batch_number = jsonObject_visitor.getString("batch_number");
                                        String user_id = jsonObject_visitor.getString("user_id");
                                        String linked_profile_user_id = jsonObject_visitor.getString("linked_profile_user_id");
                                        String linked_profile_listing_id = jsonObject_visitor.getString("linked_profile_listing_id");
                                        String listing_id = jsonObject_visitor.getString("listing_id");
                                        String under_franchise_id = jsonObject_visitor.getString("under_franchise_id");
                                        String date = jsonObject_visitor.getString("date");
                                        String first_name = jsonObject_visitor.getString("first_name");
                                        String last_name = jsonObject_visitor.getString("last_name");
                                        String name = jsonObject_visitor.getString("name");
                                        String phone = jsonObject_visitor.getString("phone");
                                        String work_phone = jsonObject_visitor.getString("work_phone");
                                        String email = jsonObject_visitor.getString("email");
                                        String business = jsonObject_visitor.getString("business");
                                        String position = jsonObject_visitor.getString("position");
                                        String linkedin_user_profile = jsonObject_visitor.getString("linkedin_user_profile");
                                        String exhibition_zone_id = jsonObject_visitor.getString("exhibition_zone_id");
                                        String stand_number = jsonObject_visitor.getString("stand_number");
                                        String stand_size = jsonObject_visitor.getString("stand_size");
                                        String stand_price = jsonObject_visitor.getString("stand_price");
                                        String discount = jsonObject_visitor.getString("discount");
                                        String charitable_amount = jsonObject_visitor.getString("charitable_amount");
                                        String exchange_amount = jsonObject_visitor.getString("exchange_amount");
                                        String org_comments = jsonObject_visitor.getString("org_comments");
                                        String exh_point = jsonObject_visitor.getString("exh_point");
                                        String advertise_order = jsonObject_visitor.getString("advertise_order");
                                        String tax_percent = jsonObject_visitor.getString("tax_percent");
                                        String tax_amount = jsonObject_visitor.getString("tax_amount");
                                        String status = jsonObject_visitor.getString("status");
                                        String joining_status = jsonObject_visitor.getString("joining_status");
                                        String featured = jsonObject_visitor.getString("featured");
                                        String member_company_profile = jsonObject_visitor.getString("member_company_profile");
                                        String invoice_created = jsonObject_visitor.getString("invoice_created");
                                        String exchange_services = jsonObject_visitor.getString("exchange_services");
                                        String credit_note_generated = jsonObject_visitor.getString("credit_note_generated");
                                        String credit_note_date = jsonObject_visitor.getString("credit_note_date");
                                        String credit_note_number = jsonObject_visitor.getString("credit_note_number");
                                        String advertise_id = jsonObject_visitor.getString("advertise_id");
                                        String order_id = jsonObject_visitor.getString("order_id");
                                        String invoice_id = jsonObject_visitor.getString("invoice_id");
                                        String include_column_listing = jsonObject_visitor.getString("include_column_listing");
                                        String include_logo_listing = jsonObject_visitor.getString("include_logo_listing");
                                        String enable_video_calling = jsonObject_visitor.getString("enable_video_calling");
                                        String video_calling_software_provider = jsonObject_visitor.getString("video_calling_software_provider");
                                        String video_call_url = jsonObject_visitor.getString("video_call_url");
                                        String special_instructions = jsonObject_visitor.getString("special_instructions");
                                        String excluded_from_advertise = jsonObject_visitor.getString("excluded_from_advertise");
                                        String invoice_mail_send = jsonObject_visitor.getString("invoice_mail_send");
                                        String manage_advertiser_test = jsonObject_visitor.getString("manage_advertiser_test");
                                        String view_my_advert_email = jsonObject_visitor.getString("view_my_advert_email");
                                        String exhibitor_register_mail_new = jsonObject_visitor.getString("exhibitor_register_mail_new");
                                        String old_order_id = jsonObject_visitor.getString("old_order_id");
                                        String important_info_for_your_stand_at_the_trade_show = jsonObject_visitor.getString("important_info_for_your_stand_at_the_trade_show");
                                        String promote_your_business_to_our_community = jsonObject_visitor.getString("promote_your_business_to_our_community");
                                        String spot_id = jsonObject_visitor.getString("spot_id");
                                        String about_us = jsonObject_visitor.getString("about_us");
                                        String website = jsonObject_visitor.getString("website");
                                        String facebook = jsonObject_visitor.getString("facebook");
                                        String twitter = jsonObject_visitor.getString("twitter");
                                        String instagram = jsonObject_visitor.getString("instagram");
                                        String whatsapp_no = jsonObject_visitor.getString("whatsapp_no");
                                        String zoom = jsonObject_visitor.getString("zoom");
                                        String calendly = jsonObject_visitor.getString("calendly");
                                        String youtube = jsonObject_visitor.getString("youtube");
                                        String logo = jsonObject_visitor.getString("logo");
                                        String profile_pic = jsonObject_visitor.getString("profile_pic");
                                        String keynote_speech_topic = jsonObject_visitor.getString("keynote_speech_topic");
                                        String referrer_from = jsonObject_visitor.getString("referrer_from");
                                        String referral_code = jsonObject_visitor.getString("referral_code");
                                        String referral_mstr_id = jsonObject_visitor.getString("referral_mstr_id");
                                        String is_webinars = jsonObject_visitor.getString("is_webinars");
                                        String is_workshops = jsonObject_visitor.getString("is_workshops");
                                        String is_e_magazine = jsonObject_visitor.getString("is_e_magazine");
                                        String is_newsletter = jsonObject_visitor.getString("is_newsletter");
                                        String is_business_presentation = jsonObject_visitor.getString("is_business_presentation");
                                        String event_web_request_to_become_an_exhibitor_welcome_email = jsonObject_visitor.getString("event_web_request_to_become_an_exhibitor_welcome_email");
                                        String event_web_exhibitor_registration_welcome_email = jsonObject_visitor.getString("event_web_exhibitor_registration_welcome_email");
                                        String password = jsonObject_visitor.getString("password");
                                        String exhibitor_account_login = jsonObject_visitor.getString("exhibitor_account_login");
                                        String exibitor_stand_ready = jsonObject_visitor.getString("exibitor_stand_ready");
                                        String batch = jsonObject_visitor.getString("batch");
                                        String franchise_user_id = jsonObject_visitor.getString("franchise_user_id");
                                        String telecalling_grade_id = jsonObject_visitor.getString("telecalling_grade_id");
                                        String telecalling_grade_sequence = jsonObject_visitor.getString("telecalling_grade_sequence");
                                        String ex_stand_layout_id = jsonObject_visitor.getString("ex_stand_layout_id");
                                        String stand_color_id = jsonObject_visitor.getString("stand_color_id");
                                        String stand_image_url = jsonObject_visitor.getString("stand_image_url");
                                        String exhibitor_announcement_mail = jsonObject_visitor.getString("exhibitor_announcement_mail");
                                        String send_photobooth_mail = jsonObject_visitor.getString("send_photobooth_mail");
                                        String exhibitor_information_thank_you = jsonObject_visitor.getString("exhibitor_information_thank_you");
                                        String stand_version = jsonObject_visitor.getString("stand_version");
                                        String listing_category_id = jsonObject_visitor.getString("listing_category_id");
                                        String title = jsonObject_visitor.getString("title");
                                        String logo_extension = jsonObject_visitor.getString("logo_extension");
                                        String zone_name = jsonObject_visitor.getString("zone_name");
                                        String business_category = jsonObject_visitor.getString("business_category");
                                        String stand_name = jsonObject_visitor.getString("stand_name");


                                        // Every value is passed by position, so the order of the
                                        // arguments alone decides which field of the model each
                                        // value lands in.
                                        ManageExhibitorsModal manageExhibitorsModal = new ManageExhibitorsModal(id,event_id,batch_number,user_id,linked_profile_user_id,linked_profile_listing_id,listing_id,under_franchise_id,date,first_name,last_name,name,phone,work_phone,email,business,position,linkedin_user_profile,exhibition_zone_id,stand_number,stand_size,stand_price,discount,charitable_amount,exchange_amount,org_comments,exh_point,advertise_order,tax_percent,tax_amount,status,joining_status,featured,member_company_profile,invoice_created,exchange_services,credit_note_generated,credit_note_date,credit_note_number,advertise_id,order_id,invoice_id,include_column_listing,include_logo_listing,enable_video_calling,video_calling_software_provider,video_call_url,special_instructions,excluded_from_advertise,invoice_mail_send,manage_advertiser_test,view_my_advert_email,exhibitor_register_mail_new,old_order_id,important_info_for_your_stand_at_the_trade_show,promote_your_business_to_our_community,spot_id,about_us,website,facebook,twitter,instagram,whatsapp_no,zoom,calendly,youtube,logo,profile_pic,keynote_speech_topic,referrer_from,referral_code,referral_mstr_id,is_webinars,is_workshops,is_e_magazine,is_newsletter,is_business_presentation,event_web_request_to_become_an_exhibitor_welcome_email,event_web_exhibitor_registration_welcome_email,password,exhibitor_account_login,exibitor_stand_ready,batch,franchise_user_id,telecalling_grade_id,telecalling_grade_sequence,ex_stand_layout_id,stand_color_id,stand_image_url,exhibitor_announcement_mail,send_photobooth_mail,exhibitor_information_thank_you,stand_version,listing_category_id,title,logo_extension,zone_name,business_category,stand_name);
                                        // Appends instead of replacing, so pages build up: after
                                        // page 0 returns n rows and page 1 returns m rows, the
                                        // list holds n + m rows in page order.
                                        arrayListManageExhibitors.add(manageExhibitorsModal);
                                    }

                                }
                                // The adapter is set again on each successful reply, and setdata
                                // passes it the full accumulated list before the change notice
                                // redraws every row.
                                rvSponsorsEvent.setAdapter(manageExhibitorAdapter);
                                manageExhibitorAdapter.setdata(arrayListManageExhibitors);
                                manageExhibitorAdapter.notifyDataSetChanged();
                            }
                        } catch (JSONException jsonException) {
                            // Parse errors are only printed; the list keeps whatever rows were
                            // added before the exception.
                            jsonException.printStackTrace();
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                //displaying the error in toast if occur
                pd.dismiss();
                // Concatenating with an empty string turns a null error message into the text
                // "null" instead of throwing.
                Toast.makeText(speaker_list.this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                //creating parameters for the request

                Map<String, String> params = new HashMap<>();
                params.put("view", "manageExhibitor");
                params.put("event_id","852");
                params.put("page", String.valueOf(page));
                params.put("keyword",keyword);
                Log.d("check_count", "getParams: "+params);
                return params;
            }

        };
        // Uses the request queue held by the GlobalClass instance; the queue runs the request in
        // the background and delivers the callbacks on the main thread.
        RequestQueue requestQueue = GlobalClass.getInstance().getRequestQueue();
        requestQueue.add(stringRequest);
    }
}
