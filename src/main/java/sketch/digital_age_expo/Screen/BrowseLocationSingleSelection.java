/*
 * Shows a list of listings fetched from a server and lets the user narrow it by typing a keyword.
 * onCreate wires the views and calls ViewList, which posts the intent's id with view
 * browseLocations and fills the shared list_names from the response. Each text change in
 * search_edit then calls ViewList_new, which posts the typed keyword with the intent's product and
 * location and refills that same list. Both requests go through GlobalClass's request queue to
 * AppConfig.URL_DEV, and each response clears list_names before adding rows, so the last response
 * to arrive decides what the ListView shows.
 */
package sketch.digital_age_expo.Screen;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import sketch.digital_age_expo.Adapter.AdapterBrowseLocationSingle;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.R;
import sketch.digital_age_expo.Utils.Shared_Preference;

/**
 * Activity reading the string intent extras id, product and location; the application object must
 * be a GlobalClass, or the cast in onCreate throws.
 */
public class BrowseLocationSingleSelection extends AppCompatActivity {
    /**
     * Spinner dialog set up once in onCreate; ViewList shows it, and the handlers of both requests
     * dismiss it.
     */
    ProgressDialog pd;
    String textString;
    Shared_Preference prefrence;
    String TAG = "Listing";
    EditText search_edit;
    ImageView seach_button,img_grid,header_img;
    Context context;
    /**
     * Shows the server's message from keyword searches; the search button clears it.
     */
    TextView final_search;
    ListView listView;
    GlobalClass globalClass;
    /**
     * Id from the launching intent, posted by ViewList. The local variables named id inside both
     * response handlers shadow this field, so parsing never changes it and repeated ViewList calls
     * post the same value.
     */
    String id;
    /**
     * Backing rows for the ListView, one map per listing. Both requests clear and refill this
     * single list and wrap it in a new adapter, so the two request paths must not assume they own
     * it.
     */
    ArrayList<HashMap<String, String>> list_names;
    ImageView back_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.browse_category_single_selection);
        // Volley requests below go through GlobalClass.getInstance(), while this reference is used
        // for the network check and the search_business view name.
        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(BrowseLocationSingleSelection.this);
        prefrence.loadPrefrence();
        // Built before any request runs, because ViewList, called later in onCreate, shows it
        // straight away.
        pd = new ProgressDialog(BrowseLocationSingleSelection.this);
        pd.setProgressStyle(pd.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));
        // Being offline only produces a toast here; the initial ViewList call below still runs and
        // would end in the request's error handler.
        if (globalClass.isNetworkAvailable()) {
            if (globalClass.getLogin_status()){
            }
        } else {
            Toasty.info(BrowseLocationSingleSelection.this,
                    getResources().getString(R.string.check_internet), Toast.LENGTH_LONG,true).show();
        }
        list_names = new ArrayList();
        // Read once; if the extra is absent the field is null and ViewList posts that null.
        id = getIntent().getStringExtra("id");
        search_edit = (EditText) findViewById(R.id.search_service);
        seach_button = (ImageView) findViewById(R.id.search_button);
        listView = (ListView) findViewById(R.id.list);
        final_search = (TextView) findViewById(R.id.textView);
        back_img = (ImageView) findViewById(R.id.cart_img);
        header_img = (ImageView) findViewById(R.id.header_image);
        // Opening the search only reveals the input field and swaps out the header; no request is
        // made until text actually changes.
        seach_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search_edit.setVisibility(View.VISIBLE);
                header_img.setVisibility(View.GONE);
                // Clears the previous keyword search's server message; the typed text and the list
                // are left as they are.
                final_search.setText("");
            }
        });
        // First load, run on every onCreate, including after a configuration change.
        ViewList();

        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Fires on every edit, so typing "cafe" sends four requests, for "c", "ca", "caf" and
            // "cafe". Responses can come back in any order, and whichever arrives last fills the
            // list. Deleting the text to nothing also sends a request, with an empty keyword.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checked per keystroke, so losing the connection mid-typing shows a warning for
                // each character instead of sending a request.
                if (globalClass.isNetworkAvailable()){
                    ViewList_new(search_edit.getText().toString());
                }else{
                    Toasty.warning(BrowseLocationSingleSelection.this, "Please check your internet connect", Toast.LENGTH_SHORT,true).show();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Loads the initial list: posts id with view browseLocations, parses the response into rows of
     * title, description_short, location_text_1, id, rating and location_search_text, and installs
     * a new adapter. The request runs asynchronously, so this returns before any data arrives; the
     * dialog stays up until a response or error handler dismisses it.
     */
    public void ViewList(){
        // Shown before the request is queued; both the success and error handlers dismiss it, so a
        // response of either kind closes it.
        pd.show();
        // Tag used to cancel the request
        String tag_string_req = "req_login";
        // Form-encoded POST whose body comes from getParams below; the response is delivered as
        // one raw string to the listener.
        StringRequest strReq = new StringRequest(com.android.volley.Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d(TAG, "Invitation response: " + response.toString());

                // Cleared before parsing, so even a response that fails later leaves the earlier
                // rows gone.
                list_names.clear();
                Gson gson = new Gson();
                String title,id,user_id,primary_category_id,status,priority,priority_weight,priority_calculated;
                String friendly_url,description_short,description,meta_title,meta_description,meta_keywords,keywords,logo_extension,logo_background="",phone,fax;
                String location_id,listing_address1,listing_address2,listing_zip,location_text_1,location_text_2,location_text_3="",location_search_text;
                String hours,latitude,longitude,coordinates_date_checked,www,www_status,www_reciprocal,www_date_checked,website_clicks,phone_views,email_views;
                String shares,www_screenshot_last_updated,facebook_page_id,google_page_id,linkedin_id,linkedin_company_id,twitter_id,pinterest_id,youtube_id;
                String foursquare_id,instagram_id,ip,date,date_update,ip_update,impressions,impressions_weekly,search_impressions,emails,rating,banner_impressions;
                String banner_clicks,counterip,mail,claimed,comment,votes,header_template_file,footer_template_file,wrapper_template_file,template_file;
                String template_file_results,category_limit,featured,featured_date,friendly_url_allow,html_editor_allow,phone_allow,fax_allow,address_allow;
                String zip_allow,hours_allow,email_allow,email_friend_allow,www_allow,www_screenshot_allow,require_reciprocal,map_allow,logo_allow,logo_background_allow;
                String reviews_allow,ratings_allow,suggestion_allow,claim_allow,pdf_allow,vcard_allow,addtofavorites_allow,print_allow,qrcode_allow,share_allow;
                String contact_requests_allow,social_links_allow,coordinates_allow,classifieds_images_allow,classifieds_limit,events_limit,jobs_limit,locations_limit;
                String images_limit,documents_limit,title_size,short_description_size,description_size,description_images_limit,meta_title_size,meta_description_size;
                String meta_keywords_limit,keywords_limit,timezone,custom_1,custom_1_allow,banner_limit_1,banner_limit_2,banner_limit_3,home_page;
                String listing_token,unconfirmed_acc,custom_54,custom_54_allow,sync,banner_limit_4,banner_limit_5,banner_limit_6,banner_limit_7,custom_56,custom_56_allow;

                HashMap<String,String> hashMap_list;
                try {
                    // A body that is not a JSON object makes this line or the next throw, which
                    // lands in the catch below and shows the "Search Not found" toast.
                    JsonObject jobj = gson.fromJson(response, JsonObject.class);
                    // JsonElement.toString gives JSON text, so the quotes are stripped to compare.
                    // For example, "success":"1" yields "\"1\"", which becomes "1", and
                    // "success":1 yields "1" directly, so both pass. "success":true becomes "true"
                    // and is treated as failure.
                    String success = jobj.get("success").toString().replaceAll("\"", "");
                    if (success.equals("1")){
                        // A missing data key returns null here and throws on size(); a data value
                        // that is not an array throws here. Both end in the catch.
                        JsonArray jsonArry = jobj.getAsJsonArray("data");
                        for (int i=0;i<jsonArry.size();i++){
                            JsonObject obj = jsonArry.get(i).getAsJsonObject();
                            // Every field is read, so a listing missing any key aborts the whole list
                            title = obj.get("title").toString().replaceAll("\"", "");
                            // This assigns the handler's local id, not the activity field that
                            // getParams posts.
                            id = obj.get("id").toString().replaceAll("\"", "");
                            user_id = obj.get("user_id").toString().replaceAll("\"", "");
                            primary_category_id = obj.get("primary_category_id").toString().replaceAll("\"", "");
                            status = obj.get("status").toString().replaceAll("\"", "");
                            priority = obj.get("priority").toString().replaceAll("\"", "");
                            priority_weight = obj.get("priority_weight").toString().replaceAll("\"", "");
                            priority_calculated = obj.get("priority_calculated").toString().replaceAll("\"", "");
                            friendly_url = obj.get("friendly_url").toString().replaceAll("\"", "");
                            // A JSON null value is not an error here: JsonNull.toString gives
                            // "null", so the field becomes the four-letter text "null".
                            description_short = obj.get("description_short").toString().replaceAll("\"", "");
                            description = obj.get("description").toString().replaceAll("\"", "");
                            meta_title = obj.get("meta_title").toString().replaceAll("\"", "");
                            meta_description = obj.get("meta_description").toString().replaceAll("\"", "");
                            meta_keywords = obj.get("meta_keywords").toString().replaceAll("\"", "");
                            keywords = obj.get("keywords").toString().replaceAll("\"", "");
                            logo_extension = obj.get("logo_extension").toString().replaceAll("\"", "");
                            logo_background = obj.get("logo_background").toString().replaceAll("\"", "");
                            phone = obj.get("phone").toString().replaceAll("\"", "");
                            fax = obj.get("fax").toString().replaceAll("\"", "");
                            location_id = obj.get("location_id").toString().replaceAll("\"", "");
                            listing_address1 = obj.get("listing_address1").toString().replaceAll("\"", "");
                            listing_address2 = obj.get("listing_address2").toString().replaceAll("\"", "");
                            listing_zip = obj.get("listing_zip").toString().replaceAll("\"", "");
                            location_text_1 = obj.get("location_text_1").toString().replaceAll("\"", "");
                            location_text_2 = obj.get("location_text_2").toString().replaceAll("\"", "");
                            location_text_3 = obj.get("location_text_3").toString().replaceAll("\"", "");
                            location_search_text = obj.get("location_search_text").toString().replaceAll("\"", "");
                            hours = obj.get("hours").toString().replaceAll("\"", "");;
                            latitude = obj.get("latitude").toString().replaceAll("\"", "");;
                            longitude = obj.get("longitude").toString().replaceAll("\"", "");;
                            coordinates_date_checked = obj.get("coordinates_date_checked").toString().replaceAll("\"", "");;
                            www = obj.get("www").toString().replaceAll("\"", "");;
                            www_status = obj.get("www_status").toString().replaceAll("\"", "");;
                            www_reciprocal = obj.get("www_reciprocal").toString().replaceAll("\"", "");;
                            www_date_checked = obj.get("www_date_checked").toString().replaceAll("\"", "");;
                            website_clicks = obj.get("website_clicks").toString().replaceAll("\"", "");;
                            phone_views = obj.get("phone_views").toString().replaceAll("\"", "");;
                            email_views = obj.get("email_views").toString().replaceAll("\"", "");;
                            shares = obj.get("shares").toString().replaceAll("\"", "");;
                            www_screenshot_last_updated = obj.get("www_screenshot_last_updated").toString().replaceAll("\"", "");;
                            facebook_page_id = obj.get("facebook_page_id").toString().replaceAll("\"", "");;
                            google_page_id = obj.get("google_page_id").toString().replaceAll("\"", "");;
                            linkedin_id = obj.get("linkedin_id").toString().replaceAll("\"", "");;
                            linkedin_company_id = obj.get("linkedin_company_id").toString().replaceAll("\"", "");;
                            twitter_id = obj.get("twitter_id").toString().replaceAll("\"", "");;
                            pinterest_id = obj.get("pinterest_id").toString().replaceAll("\"", "");;
                            youtube_id = obj.get("youtube_id").toString().replaceAll("\"", "");;
                            foursquare_id = obj.get("foursquare_id").toString().replaceAll("\"", "");;
                            instagram_id = obj.get("instagram_id").toString().replaceAll("\"", "");;
                            ip = obj.get("ip").toString().replaceAll("\"", "");;
                            date = obj.get("date").toString().replaceAll("\"", "");;
                            date_update = obj.get("date_update").toString().replaceAll("\"", "");
                            ip_update = obj.get("ip_update").toString().replaceAll("\"", "");;
                            impressions = obj.get("impressions").toString().replaceAll("\"", "");;
                            impressions_weekly = obj.get("impressions_weekly").toString().replaceAll("\"", "");;
                            search_impressions = obj.get("search_impressions").toString().replaceAll("\"", "");;
                            emails = obj.get("emails").toString().replaceAll("\"", "");;
                            rating = obj.get("rating").toString().replaceAll("\"", "");;
                            banner_impressions = obj.get("banner_impressions").toString().replaceAll("\"", "");;
                            banner_clicks = obj.get("banner_clicks").toString().replaceAll("\"", "");;
                            counterip = obj.get("counterip").toString().replaceAll("\"", "");;
                            mail = obj.get("mail").toString().replaceAll("\"", "");;
                            claimed = obj.get("claimed").toString().replaceAll("\"", "");;
                            comment = obj.get("comment").toString().replaceAll("\"", "");;
                            votes = obj.get("votes").toString().replaceAll("\"", "");;
                            header_template_file = obj.get("header_template_file").toString().replaceAll("\"", "");;
                            footer_template_file = obj.get("footer_template_file").toString().replaceAll("\"", "");;
                            wrapper_template_file = obj.get("wrapper_template_file").toString().replaceAll("\"", "");;
                            template_file = obj.get("template_file").toString().replaceAll("\"", "");;
                            template_file_results = obj.get("template_file_results").toString().replaceAll("\"", "");;
                            category_limit = obj.get("category_limit").toString().replaceAll("\"", "");;
                            featured = obj.get("featured").toString().replaceAll("\"", "");;
                            featured_date = obj.get("featured_date").toString().replaceAll("\"", "");;
                            friendly_url_allow = obj.get("friendly_url_allow").toString().replaceAll("\"", "");;
                            html_editor_allow = obj.get("html_editor_allow").toString().replaceAll("\"", "");;
                            phone_allow = obj.get("phone_allow").toString().replaceAll("\"", "");;
                            fax_allow = obj.get("fax_allow").toString().replaceAll("\"", "");;
                            address_allow = obj.get("address_allow").toString().replaceAll("\"", "");;
                            zip_allow = obj.get("zip_allow").toString().replaceAll("\"", "");;
                            hours_allow = obj.get("hours_allow").toString().replaceAll("\"", "");;
                            email_allow = obj.get("email_allow").toString().replaceAll("\"", "");;
                            email_friend_allow = obj.get("email_friend_allow").toString().replaceAll("\"", "");;
                            www_allow = obj.get("www_allow").toString().replaceAll("\"", "");;
                            www_screenshot_allow = obj.get("www_screenshot_allow").toString().replaceAll("\"", "");;
                            require_reciprocal = obj.get("require_reciprocal").toString().replaceAll("\"", "");;
                            map_allow = obj.get("map_allow").toString().replaceAll("\"", "");;
                            logo_allow = obj.get("logo_allow").toString().replaceAll("\"", "");;
                            logo_background_allow = obj.get("logo_background_allow").toString().replaceAll("\"", "");;
                            reviews_allow = obj.get("reviews_allow").toString().replaceAll("\"", "");;
                            ratings_allow = obj.get("ratings_allow").toString().replaceAll("\"", "");;
                            suggestion_allow = obj.get("suggestion_allow").toString().replaceAll("\"", "");;
                            claim_allow = obj.get("claim_allow").toString().replaceAll("\"", "");;
                            pdf_allow = obj.get("pdf_allow").toString().replaceAll("\"", "");;
                            vcard_allow = obj.get("vcard_allow").toString().replaceAll("\"", "");;
                            addtofavorites_allow = obj.get("addtofavorites_allow").toString().replaceAll("\"", "");;
                            print_allow = obj.get("print_allow").toString().replaceAll("\"", "");;
                            qrcode_allow = obj.get("qrcode_allow").toString().replaceAll("\"", "");;
                            share_allow = obj.get("share_allow").toString().replaceAll("\"", "");;
                            contact_requests_allow = obj.get("contact_requests_allow").toString().replaceAll("\"", "");;
                            social_links_allow = obj.get("social_links_allow").toString().replaceAll("\"", "");;
                            coordinates_allow = obj.get("coordinates_allow").toString().replaceAll("\"", "");;
                            classifieds_images_allow = obj.get("classifieds_images_allow").toString().replaceAll("\"", "");;
                            classifieds_limit = obj.get("classifieds_limit").toString().replaceAll("\"", "");;
                            events_limit = obj.get("events_limit").toString().replaceAll("\"", "");;
                            jobs_limit = obj.get("jobs_limit").toString().replaceAll("\"", "");;
                            locations_limit = obj.get("locations_limit").toString().replaceAll("\"", "");;
                            images_limit = obj.get("images_limit").toString().replaceAll("\"", "");;
                            documents_limit = obj.get("documents_limit").toString().replaceAll("\"", "");;
                            title_size = obj.get("title_size").toString().replaceAll("\"", "");;
                            short_description_size = obj.get("short_description_size").toString().replaceAll("\"", "");;
                            description_size = obj.get("description_size").toString().replaceAll("\"", "");;
                            description_images_limit = obj.get("description_images_limit").toString().replaceAll("\"", "");;
                            meta_title_size = obj.get("meta_title_size").toString().replaceAll("\"", "");;
                            meta_description_size = obj.get("meta_description_size").toString().replaceAll("\"", "");;
                            meta_keywords_limit = obj.get("meta_keywords_limit").toString().replaceAll("\"", "");;
                            keywords_limit = obj.get("keywords_limit").toString().replaceAll("\"", "");;
                            timezone = obj.get("timezone").toString().replaceAll("\"", "");;
                            custom_1 = obj.get("custom_1").toString().replaceAll("\"", "");;
                            custom_1_allow = obj.get("custom_1_allow").toString().replaceAll("\"", "");;
                            banner_limit_1 = obj.get("banner_limit_1").toString().replaceAll("\"", "");;
                            banner_limit_2 = obj.get("banner_limit_2").toString().replaceAll("\"", "");;
                            banner_limit_3 = obj.get("banner_limit_3").toString().replaceAll("\"", "");;
                            home_page = obj.get("home_page").toString().replaceAll("\"", "");;
                            listing_token = obj.get("listing_token").toString().replaceAll("\"", "");;
                            unconfirmed_acc = obj.get("unconfirmed_acc").toString().replaceAll("\"", "");;
                            custom_54 = obj.get("custom_54").toString().replaceAll("\"", "");;
                            custom_54_allow = obj.get("custom_54_allow").toString().replaceAll("\"", "");;
                            sync = obj.get("sync").toString().replaceAll("\"", "");;
                            banner_limit_4 = obj.get("banner_limit_4").toString().replaceAll("\"", "");;
                            banner_limit_5 = obj.get("banner_limit_5").toString().replaceAll("\"", "");;
                            banner_limit_6 = obj.get("banner_limit_6").toString().replaceAll("\"", "");;
                            banner_limit_7 = obj.get("banner_limit_7").toString().replaceAll("\"", "");;
                            custom_56 = obj.get("custom_56").toString().replaceAll("\"", "");;
                            custom_56_allow = obj.get("custom_56_allow").toString().replaceAll("\"", "");;

                            // Only six of the values read above go into the row; the keys here
                            // differ from those ViewList_new uses, so code reading list_names sees
                            // a different row shape depending on which request filled it last.
                            hashMap_list = new HashMap<>();
                            hashMap_list.put("title", title);
                            hashMap_list.put("description_short", description_short);
                            hashMap_list.put("location_text_1", location_text_1);
                            hashMap_list.put("id", id);
                            hashMap_list.put("rating", rating);
                            hashMap_list.put("location_search_text", location_search_text);
                            list_names.add(hashMap_list);
                            Log.d(TAG,"id: "+ id);
                        }
                        // Installed only after the whole array is read and only when success is
                        // "1". When success is anything else, no adapter is set and no toast
                        // appears, yet list_names has already been cleared.
                        AdapterBrowseLocationSingle adapter = new AdapterBrowseLocationSingle(BrowseLocationSingleSelection.this, list_names);
                        listView.setAdapter(adapter);
                    }
                }catch (Exception e){
                    Log.d(TAG,"Exception: ");
                    Toasty.warning(BrowseLocationSingleSelection.this, "Search Not found", Toast.LENGTH_SHORT,true).show();
                    e.printStackTrace();
                }
                // Kept apart from the parsing try, so the dialog is dismissed whether or not
                // parsing succeeded; the catch above swallows its exception and execution reaches
                // here.
                try
                {
                    BrowseLocationSingleSelection.this.pd.dismiss();
                }
                catch (Exception e)
                {
                    Log.d(TAG,"Exception: ");
                    Toasty.warning(BrowseLocationSingleSelection.this, "Search Not found", Toast.LENGTH_SHORT,true).show();
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {

            // Runs for network failures, timeouts after the retry policy gives up, and non-success
            // HTTP responses. It shows a plain Toast rather than Toasty and closes the dialog,
            // leaving list_names untouched.
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(),
                        "Not found", Toast.LENGTH_LONG).show();
                pd.dismiss();
            }
        }) {

            // Builds the form body at send time, so it reads the activity's id field when the
            // request is sent, not when it was created.
            @Override
            protected Map<String, String> getParams() {
                // Posting parameters
                Map<String, String> params = new HashMap<String, String>();
                params.put("id", id);
                // Fixed selector value telling the server which listing query to run; the keyword
                // search sends a different view value.
                params.put("view", "browseLocations");
                Log.d(TAG, "getParams: " + params);
                return params;
            }

        };

        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, tag_string_req);
        // Sets a 20000 ms initial timeout. Volley's default retry count is one and its default
        // multiplier is 1, so the single retry waits 20000 + 20000 × 1 = 40000 ms.
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * Runs a keyword search: the argument is the typed text, posted as keyword along with the
     * intent's product and location. It shares the request tag, URL and list_names with ViewList,
     * and the response uses status and message keys instead of success.
     */
    public void ViewList_new(final String product){
        // Tag used to cancel the request
        String tag_string_req = "req_login";
        StringRequest strReq = new StringRequest(com.android.volley.Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d(TAG, "Invitation response: " + response.toString());
                // Dismissed before parsing, even though this method never shows the dialog. It
                // only matters when an earlier ViewList request still has it open.
                pd.dismiss();
                list_names.clear();
                Gson gson = new Gson();

                // Separate from ViewList's variables; the id here shadows the activity field as
                // well.
                String title,id,primary_category_name,short_description,location_name,logo_url;

                HashMap<String,String> hashMap_list;
                try {
                    JsonObject jobj = gson.fromJson(response, JsonObject.class);

                    // This response uses a status key where ViewList's uses success. A missing
                    // status or message key throws and shows the "Search Not found" toast.
                    String status = jobj.get("status").toString().replaceAll("\"", "");
                    String message = jobj.get("message").toString().replaceAll("\"", "");
                    Log.d(TAG,"message: "+message);
                    // Shown before the status check, so the server's message appears for both
                    // found and not-found results.
                    final_search.setText(message);
                    if (status.equals("1")){
                        // Same shape rules as in ViewList: data must be an array of objects, each
                        // with every key read below.
                        JsonArray jsonArry = jobj.getAsJsonArray("data");
                        for (int i=0;i<jsonArry.size();i++){
                            JsonObject obj = jsonArry.get(i).getAsJsonObject();
                            // Stripping every quote also removes quotes inside values: a title He
                            // said "hi" serializes as "He said \"hi\"", which becomes He said
                            // \hi\, with the backslashes kept.
                            title = obj.get("title").toString().replaceAll("\"", "");
                            primary_category_name = obj.get("primary_category_name").toString().replaceAll("\"", "");
                            short_description= obj.get("short_description").toString().replaceAll("\"", "");
                            location_name = obj.get("location_name").toString().replaceAll("\"", "");
                            logo_url = obj.get("logo_url").toString().replaceAll("\"", "");
                            id = obj.get("id").toString().replaceAll("\"", "");

                            // Row keys: title, description, primary_category_name, logo_url, id,
                            // location_name. The short description is stored under description
                            // here, unlike ViewList's description_short.
                            hashMap_list = new HashMap<>();
                            hashMap_list.put("title", title);
                            hashMap_list.put("description", short_description);
                            hashMap_list.put("primary_category_name", primary_category_name);
                            hashMap_list.put("logo_url", logo_url);
                            hashMap_list.put("id", id);
                            hashMap_list.put("location_name", location_name);
                            list_names.add(hashMap_list);
                            Log.d(TAG,"id: "+ id);
                        }
                    }
                    // Set even when status is not "1". The list was cleared above, so a not-found
                    // search shows an empty list next to the server's message.
                    listView.setAdapter(new AdapterBrowseLocationSingle(BrowseLocationSingleSelection.this, list_names));
                }catch (Exception e){
                    Log.d(TAG,"Exception: ");
                    Toasty.warning(BrowseLocationSingleSelection.this, "Search Not found", Toast.LENGTH_SHORT,true).show();
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {

            // Only a toast; the dialog is not touched, and the list still shows the previous
            // results.
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(),
                        "Not found", Toast.LENGTH_LONG).show();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Posting parameters
                Map<String, String> params = new HashMap<String, String>();
                // Both product and location come from the launching intent on every call, so only
                // keyword changes between keystrokes.
                params.put("product", getIntent().getStringExtra("product"));
                // The typed text captured when the request was built; an empty field posts an
                // empty keyword.
                params.put("keyword", product);
                params.put("location", getIntent().getStringExtra("location"));
                // View selector taken from GlobalClass instead of a literal like ViewList's
                // browseLocations.
                params.put("view", globalClass.search_business);
                Log.d(TAG, "getParams: " + params);
                return params;
            }

        };

        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, tag_string_req);
        // Same timeout and retry settings as ViewList, so a slow keyword search can take up to
        // 40000 ms on its retry while newer keystrokes send further requests.
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }
}
