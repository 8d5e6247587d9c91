/*
 * Loads one business listing, fills an edit form with it, lets the user build a list of weekly
 * opening hours, and posts the edited form back to the server. onCreate binds the views and fires
 * up to four asynchronous Volley POSTs to AppConfig.URL_DEV. editListing fills the form,
 * getStrategy fills the primary-category spinner, getLocation fills the location spinner, and
 * getCategoryNew fills the category list. All four share one ProgressDialog. Spinner picks and the
 * loaded listing both write cat_id and cat_location. SaveEditList reads those two fields, myList
 * and logo_background when the save button's checks pass, and on success it opens Summary_new for
 * the same id.
 */
package sketch.digital_age_expo.Screen;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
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
import com.github.ivbaranov.mli.MaterialLetterIcon;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import sketch.digital_age_expo.Adapter.AdapterCategory;
import sketch.digital_age_expo.Adapter.RecyclerAdapter;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Pojo.RecyclerData;
import sketch.digital_age_expo.R;
import sketch.digital_age_expo.Utils.Shared_Preference;

/**
 * Implements RemoveClickListner because this activity is handed to RecyclerAdapter as its
 * listener, so a row's remove action comes back here through OnRemoveClick.
 */
public class EditListing extends AppCompatActivity implements RemoveClickListner {
    /**
     * Log tag used by most of the Log calls in this activity, including the request and response
     * logging of all four network methods.
     */
    String TAG = "EDIT SUMMARY";
    private RecyclerView mRecyclerView;
    private RecyclerView.Adapter mAdapter;

    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerAdapter mRecyclerAdapter;
    private Random mRandom = new Random();
    RecyclerView.LayoutManager category_recy;
    Shared_Preference prefrence;
    EditText business_name_listing, edt_keywords;
    DisplayImageOptions defaultOptions;
    EditText friendly_url_listing;
    ProgressDialog pd;
    EditText edt_short_desc;
    EditText edt_long_desc, edt_meta_desc;
    EditText input_company_grade;
    TextView add_date_time;
    EditText input_phone_no;
    EditText input_fax_listing;
    EditText input_address_line1, input_address_line2, edt_meta_keyword;
    EditText input_start_date;
    GlobalClass globalClass;
    ArrayAdapter dataAdapter6;
    ArrayAdapter dataAdapter2;
    ArrayAdapter dataAdapter1;
    ArrayAdapter dataAdapter3;
    ArrayList<String> array1 = new ArrayList<>();
    /**
     * Items of the location spinner. getLocation adds the "Location" placeholder at index 0 and
     * then one title per selectable place, so position n of the spinner matches selectedLocation
     * index n - 1.
     */
    ArrayList<String> array = new ArrayList<>();
    EditText input_end_date;
    EditText input_post_code;
    SearchableSpinner location;
    Spinner start_time;
    Spinner end_time;
    EditText input_longitude;
    EditText input_latitude;
    EditText input_website;
    /**
     * Opening-hours rows shown by mRecyclerAdapter. The add button appends to it, OnRemoveClick
     * removes from it, and SaveEditList serialises the whole list with Gson into the "hours"
     * parameter.
     */
    ArrayList<RecyclerData> myList = new ArrayList<>();
    EditText input_email;
    /**
     * Last start time reported by the start_time spinner's listener; the add button copies it into
     * a new RecyclerData row.
     */
    String time1;
    /**
     * Last end time reported by the end_time spinner's listener, used the same way as time1.
     */
    String time2;
    ArrayList<String> days;
    ArrayList<String> time_start;
    ArrayList<String> time_end;
    EditText input_meta_title;
    Spinner days_spi;
    /**
     * Last day name reported by the days_spi listener; the add button checks it first and stores
     * it as the row's day.
     */
    String type_text;
    String days_new="", strat_time="", end_time_new="";
    RecyclerView rv_working_hour_list;
    EditText input_fb_id;
    EditText input_twitter_id;
    EditText input_google_id;
    EditText input_linkedin_id;
    EditText input_linkedin_company_id;
    EditText input_pinterest_id;
    EditText input_youtube_id;
    EditText input_foursquare_id;
    EditText input_insta_id;
    TextView save_listing;
    RelativeLayout rl_icon;
    MaterialLetterIcon icon;
    ImageLoader loader;
    ImageView img, back_img;
    /**
     * Listing id taken from the launching Intent. editListing sends it as "listing_id",
     * SaveEditList sends it as "id", and on a successful save it is passed on to Summary_new.
     */
    String id;
    double time3_double;
    double time2_double;
    double time1_double;
    /**
     * One map per category from getStrategy, with keys "id" and "title". Because the spinner shows
     * a "Category" placeholder first, entry i sits at spinner position i + 1.
     */
    ArrayList<HashMap<String, String>> selectedCategory = new ArrayList<HashMap<String, String>>();
    /**
     * One map per selectable location from getLocation, kept in the same order as the spinner
     * items after the placeholder. Plain entries carry "id" and "title"; county entries carry "id"
     * and "value".
     */
    ArrayList<HashMap<String, String>> selectedLocation = new ArrayList<HashMap<String, String>>();
    ArrayList<HashMap<String, String>> selectedLocation1 = new ArrayList<HashMap<String, String>>();
    /**
     * Category maps from getCategoryNew, with no placeholder. It backs the AdapterCategory shown
     * in rv_category.
     */
    ArrayList<HashMap<String, String>> selectedCatNew = new ArrayList<HashMap<String, String>>();
    SearchableSpinner primary_category;
    /**
     * Primary category id sent as "primary_category_id". It is set by a non-placeholder pick in
     * primary_category, or seeded from the loaded listing while it is still null.
     */
    String cat_id;
    /**
     * Location id sent as "location_id". It is filled the same way as cat_id, from the location
     * spinner or from the loaded listing.
     */
    String cat_location;
    RecyclerView rv_category;
    AdapterCategory businessBriefing;
    /**
     * Logo value read from the loaded listing. An empty string selects the initials icon; any
     * other value is handed to the image loader. SaveEditList sends it back unchanged as "logo".
     */
    String logo_background;

    /**
     * Builds the screen in a fixed order: views first, then the requests, then the image loader,
     * the spinner lists and the listeners. Volley delivers responses on the main thread only after
     * onCreate returns, so the loader and defaultOptions are ready before editListing's response
     * uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_listing);
        // The application object must be a GlobalClass; otherwise this cast throws
        // ClassCastException.
        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(this);
        prefrence.loadPrefrence();
        // A single dialog serves every request. Each request method shows it and its response
        // dismisses it, so it can close as soon as the first of the parallel responses arrives.
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);


        // Both pickers are SearchableSpinners. Their titles are set below, and their adapters are
        // installed only once getStrategy and getLocation get a response.
        primary_category = (SearchableSpinner) findViewById(R.id.spinner_primary_category);
        location = (SearchableSpinner) findViewById(R.id.spinner_location);

        rv_working_hour_list = (RecyclerView) findViewById(R.id.rv_working_hour_list);
        rv_category = (RecyclerView) findViewById(R.id.rv_account_finance);
        save_listing = (TextView) findViewById(R.id.save_listing);
        start_time = (Spinner) findViewById(R.id.spinner_time_start);
        back_img = (ImageView) findViewById(R.id.back_img);
        business_name_listing = (EditText) findViewById(R.id.business_name_listing);
        friendly_url_listing = (EditText) findViewById(R.id.friendly_url_listing);
        edt_short_desc = (EditText) findViewById(R.id.edt_short_desc);
        edt_long_desc = (EditText) findViewById(R.id.edt_long_desc);
        edt_keywords = (EditText) findViewById(R.id.edt_keywords);
        input_company_grade = (EditText) findViewById(R.id.input_company_grade);
        input_phone_no = (EditText) findViewById(R.id.input_phone_no);
        input_fax_listing = (EditText) findViewById(R.id.input_fax_listing);
        input_address_line1 = (EditText) findViewById(R.id.input_address_line1);
        input_address_line2 = (EditText) findViewById(R.id.input_address_line2);

        input_start_date = (EditText) findViewById(R.id.input_start_date);
        input_end_date = (EditText) findViewById(R.id.input_end_date);
        input_post_code = (EditText) findViewById(R.id.input_post_code);
        input_latitude = (EditText) findViewById(R.id.input_latitude);
        input_longitude = (EditText) findViewById(R.id.input_longitude);
        input_website = (EditText) findViewById(R.id.input_website);
        input_email = (EditText) findViewById(R.id.input_email);
        input_meta_title = (EditText) findViewById(R.id.input_meta_title);
        edt_meta_desc = (EditText) findViewById(R.id.edt_meta_desc);
        add_date_time=(TextView)findViewById(R.id.add_date_time);

        mRecyclerView = (RecyclerView) findViewById(R.id.rv_working_hour_list);
        // The adapter is given the myList reference and this activity as its remove listener.
        // Later changes go through notifyData with that same list.
        mRecyclerAdapter = new RecyclerAdapter(myList, EditListing.this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(EditListing.this);
        ((LinearLayoutManager) mLayoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mRecyclerAdapter);
        edt_meta_keyword = (EditText) findViewById(R.id.edt_meta_keyword);
        input_fb_id = (EditText) findViewById(R.id.input_fb_id);
        input_twitter_id = (EditText) findViewById(R.id.input_twitter_id);
        input_google_id = (EditText) findViewById(R.id.input_google_id);
        input_linkedin_id = (EditText) findViewById(R.id.input_linkedin_id);
        input_linkedin_company_id = (EditText) findViewById(R.id.input_linkedin_company_id);
        input_pinterest_id = (EditText) findViewById(R.id.input_pinterest_id);
        input_youtube_id = (EditText) findViewById(R.id.input_youtube_id);
        input_foursquare_id = (EditText) findViewById(R.id.input_foursquare_id);
        input_insta_id = (EditText) findViewById(R.id.input_insta_id);
        img = (ImageView) findViewById(R.id.img);
        icon = (MaterialLetterIcon) findViewById(R.id.icon);
        rl_icon = (RelativeLayout) findViewById(R.id.rl_icon);
        end_time = (Spinner) findViewById(R.id.spinner_time_end);
        days_spi = (Spinner) findViewById(R.id.spinner_day);


        // getStringExtra returns null when the launcher put no "id" extra, and that null is then
        // used as-is in every request and in the Summary_new Intent.
        id = getIntent().getStringExtra("id");
        days = new ArrayList<>();
        time_start = new ArrayList<>();
        time_end = new ArrayList<>();

        primary_category.setTitle("Select Category");
        location.setTitle("Select Location");

        // rv_category gets its layout manager now, but its adapter only arrives in
        // getCategoryNew's response.
        RecyclerView.LayoutManager categoryManager = new LinearLayoutManager(getApplicationContext());
        rv_category.setLayoutManager(categoryManager);

        RecyclerView.LayoutManager workingHourManager = new LinearLayoutManager(getApplicationContext());
        rv_working_hour_list.setLayoutManager(workingHourManager);


        // Going back just finishes the activity, so unsaved edits are dropped.
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The listing load is sent without checking the network. Only the three lookup requests
        // are gated on isNetworkAvailable; without a network the user sees a warning instead.
        editListing();
        if (globalClass.isNetworkAvailable()) {
            getStrategy();
            getLocation();
            getCategoryNew();
        } else {
            Toasty.warning(getApplicationContext(), getResources().getString(R.string.check_internet), Toasty.LENGTH_LONG, true).show();
        }

        // Images are cached in memory and on disk, scaled to the view exactly, and faded in over
        // 300 ms. These options are also passed directly to displayImage in editListing.
        defaultOptions = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new FadeInBitmapDisplayer(300)).build();
        // The disk cache is capped at 100 * 1024 * 1024 = 104,857,600 bytes, and weak references
        // back the memory cache.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .defaultDisplayImageOptions(defaultOptions)
                .memoryCache(new WeakMemoryCache())
                .diskCacheSize(100 * 1024 * 1024).build();
        ImageLoader.getInstance().init(config);

        loader = ImageLoader.getInstance();
        int[] androidColors = getApplicationContext().getResources().getIntArray(R.array.androidcolors);
        int randomAndroidColor = androidColors[new Random().nextInt(androidColors.length)];

        // Day names in week order starting with Sunday. The adapter below disables position 0, so
        // "Sun" cannot be picked from the dropdown, although the spinner still starts on it.
        days.add("Sun");
        days.add("Mon");
        days.add("Tue");
        days.add("Wed");
        days.add("Thu");
        days.add("Fri");
        days.add("Sat");


        // Half-hour slots from 6:30 am through 5:30 am the next morning: 23 hours in steps of 30
        // minutes gives 46 steps, so the list holds 47 entries. Its first entry is disabled in the
        // dropdown.
        time_start.add("6:30 am");
        time_start.add("7:00 am");
        time_start.add("7:30 am");
        time_start.add("8:00 am");
        time_start.add("8:30 am");
        time_start.add("9:00 am");
        time_start.add("9:30 am");
        time_start.add("10:00 am");
        time_start.add("10:30 am");
        time_start.add("11:00 am");
        time_start.add("11:30 am");
        time_start.add("12:00 pm");
        time_start.add("12:30 pm");
        time_start.add("1:00 pm");
        time_start.add("1:30 pm");
        time_start.add("2:00 pm");
        time_start.add("2:30 pm");
        time_start.add("3:00 pm");
        time_start.add("3:30 pm");
        time_start.add("4:00 pm");
        time_start.add("4:30 pm");
        time_start.add("5:00 pm");
        time_start.add("5:30 pm");
        time_start.add("6:00 pm");
        time_start.add("6:30 pm");
        time_start.add("7:00 pm");
        time_start.add("7:30 pm");
        time_start.add("8:00 pm");
        time_start.add("8:30 pm");
        time_start.add("9:00 pm");
        time_start.add("9:30 pm");
        time_start.add("10:00 pm");
        time_start.add("10:30 pm");
        time_start.add("11:00 pm");
        time_start.add("11:30 pm");
        time_start.add("12:00 am");
        time_start.add("12:30 am");
        time_start.add("1:00 am");
        time_start.add("1:30 am");
        time_start.add("2:00 am");
        time_start.add("2:30 am");
        time_start.add("3:00 am");
        time_start.add("3:30 am");
        time_start.add("4:00 am");
        time_start.add("4:30 am");
        time_start.add("5:00 am");
        time_start.add("5:30 am");

        // The same 47 slots, kept as a separate list that backs the end_time adapter.
        time_end.add("6:30 am");
        time_end.add("7:00 am");
        time_end.add("7:30 am");
        time_end.add("8:00 am");
        time_end.add("8:30 am");
        time_end.add("9:00 am");
        time_end.add("9:30 am");
        time_end.add("10:00 am");
        time_end.add("10:30 am");
        time_end.add("11:00 am");
        time_end.add("11:30 am");
        time_end.add("12:00 pm");
        time_end.add("12:30 pm");
        time_end.add("1:00 pm");
        time_end.add("1:30 pm");
        time_end.add("2:00 pm");
        time_end.add("2:30 pm");
        time_end.add("3:00 pm");
        time_end.add("3:30 pm");
        time_end.add("4:00 pm");
        time_end.add("4:30 pm");
        time_end.add("5:00 pm");
        time_end.add("5:30 pm");
        time_end.add("6:00 pm");
        time_end.add("6:30 pm");
        time_end.add("7:00 pm");
        time_end.add("7:30 pm");
        time_end.add("8:00 pm");
        time_end.add("8:30 pm");
        time_end.add("9:00 pm");
        time_end.add("9:30 pm");
        time_end.add("10:00 pm");
        time_end.add("10:30 pm");
        time_end.add("11:00 pm");
        time_end.add("11:30 pm");
        time_end.add("12:00 am");
        time_end.add("12:30 am");
        time_end.add("1:00 am");
        time_end.add("1:30 am");
        time_end.add("2:00 am");
        time_end.add("2:30 am");
        time_end.add("3:00 am");
        time_end.add("3:30 am");
        time_end.add("4:00 am");
        time_end.add("4:30 am");
        time_end.add("5:00 am");
        time_end.add("5:30 am");

        // Adds one opening-hours row from the three spinner values. matches("") is a regex with an
        // empty pattern, so it is true only for an empty string. Each check that fails shows a
        // toast and returns before anything is added.
        add_date_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type_text.matches("")) {
                    Toast.makeText(getApplicationContext(), "You did not enter a Title", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (time1.matches("")) {
                    Toast.makeText(getApplicationContext(), "You did not enter a description", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (time2.matches("")) {
                    Toast.makeText(getApplicationContext(), "You did not enter a description", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Every click appends a new row, even when the same day is already in the list, so
                // duplicate days are kept. The list is then pushed to the adapter.
                RecyclerData ob = new RecyclerData();
                ob.setDays(type_text);
                ob.setStart_time(time1);
                ob.setEnd_time(time2);
                myList.add(ob);
                mRecyclerAdapter.notifyData(myList);

                Log.d(TAG, "onClick: "+myList.toString());
            }
        });
        // Checks four required fields in this order: business name, short description, long
        // description, keywords. The first empty one shows its own toast and stops; only when all
        // four are non-empty does SaveEditList run. isEmpty does not trim, so text made only of
        // spaces passes. Every other field may be sent empty.
        save_listing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!business_name_listing.getText().toString().isEmpty()) {



                    if (!edt_short_desc.getText().toString().isEmpty()) {

                        if (!edt_long_desc.getText().toString().isEmpty()) {

                            if (!edt_keywords.getText().toString().isEmpty()) {


                                SaveEditList();

                            } else {
                                Toasty.error(EditListing.this,"Enter Keywords",Toasty.LENGTH_SHORT,true).show();
                            }

                        } else {
                            Toasty.info(EditListing.this,"Enter Long Description",Toasty.LENGTH_SHORT,true).show();
                        }

                    } else {
                        Toasty.warning(EditListing.this,"Enter Short Description",Toasty.LENGTH_SHORT,true).show();

                    }

                } else {
                    Toasty.warning(EditListing.this,"Enter Business Name",Toasty.LENGTH_SHORT,true).show();

                }

            }




        });



        // Day adapter using the spinner_color layout with text in R.id.txt. getDropDownView only
        // returns the default row, and isEnabled greys out position 0.
        ArrayAdapter<String> dataAdapter5 = new ArrayAdapter<String>(this, R.layout.spinner_color, R.id.txt, days) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                return mView;
            }

            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }
        };
        // The dropdown uses the same row layout as the closed spinner.
        dataAdapter5.setDropDownViewResource(R.layout.spinner_color);
        days_spi.setAdapter(dataAdapter5);


        // Start-time adapter built the same way as the day adapter, also with position 0 ("6:30
        // am") disabled in the dropdown.
        ArrayAdapter<String> dataAdapter6 = new ArrayAdapter<String>(this, R.layout.spinner_color, R.id.txt, time_start) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                return mView;
            }

            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }
        };
        dataAdapter6.setDropDownViewResource(R.layout.spinner_color);
        start_time.setAdapter(dataAdapter6);


        // End-time adapter, again with position 0 disabled in the dropdown.
        ArrayAdapter<String> dataAdapter7 = new ArrayAdapter<String>(this, R.layout.spinner_color, R.id.txt, time_end) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View mView = super.getDropDownView(position, convertView, parent);
                return mView;
            }

            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }
        };
        dataAdapter7.setDropDownViewResource(R.layout.spinner_color);
        end_time.setAdapter(dataAdapter7);


        // Stores the selected day text for the add button. Nothing is cleared when the selection
        // goes away.
        days_spi.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                type_text = parent.getItemAtPosition(position).toString();
                Log.d(TAG, "onItemSelected: " + type_text);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Stores the selected start time in time1 for the add button.
        start_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                time1 = parent.getItemAtPosition(position).toString();
                Log.d(TAG, "onItemSelected: " + type_text);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Stores the selected end time in time2 for the add button.
        end_time.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                time2 = parent.getItemAtPosition(position).toString();
                Log.d(TAG, "onItemSelected: " + type_text);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Maps a spinner position to a category id. Position 0 is the "Category" placeholder and
        // is ignored, which leaves cat_id unchanged. Any other position n reads selectedCategory
        // index n - 1. For example, picking the third title (position 3) reads the id from
        // selectedCategory.get(2).
        primary_category.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String text = parent.getItemAtPosition(position).toString();
                switch (((SearchableSpinner) parent).getId()) {
                    case R.id.spinner_primary_category:

                        // The guard also covers the automatic selection of position 0 when the
                        // adapter is installed, so that event cannot overwrite cat_id.
                        if (position != 0) {
                            cat_id = selectedCategory.get(position - 1).get("id");
                            String cat_name = selectedCategory.get(position - 1).get("name");
                            Log.d(TAG, "onItemSelected: " + cat_id);

                        }


                        break;

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });
        // Maps a location position to an id in the same way. Position 0 is "Location". For
        // example, with spinner items ["Location", "A", "C", "D"], picking "D" at position 3 reads
        // selectedLocation.get(2).
        location.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String text = parent.getItemAtPosition(position).toString();
                switch (((SearchableSpinner) parent).getId()) {
                    case R.id.spinner_location:

                        if (position != 0) {
                            cat_location = selectedLocation.get(position - 1).get("id");
                            String cat_name = selectedLocation.get(position - 1).get("name");
                            Log.d(TAG, "onItemSelected: " + cat_location);

                        }


                        break;

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }


        });
    }


    /**
     * Posts the edited listing with view "editListingApp". Volley calls getParams when it builds
     * the request body, after this method has returned, so the values sent are those in the fields
     * at that moment. The dialog is shown until a response or an error arrives.
     */
    private void SaveEditList() {
        pd.show();
        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "Login Response: " + response.toString());
                pd.dismiss();
                Gson gson = new Gson();

                try {
                    JsonObject jobj = gson.fromJson(response, JsonObject.class);
                    // JsonElement.toString keeps the JSON quotes around a string, and replaceAll
                    // strips every double quote. As a result, both "success":"1" and "success":1
                    // give 1. Quote marks inside the message text are removed too.
                    String success = jobj.get("success").toString().replaceAll("\"", "");

                    String message = jobj.get("message").toString().replaceAll("\"", "");
                    Log.d(TAG, "message: " + message);
                    // On success the summary screen for the same listing is opened and this
                    // activity finishes, so Back does not return to the edit form.
                    if (success.equals("1")) {
                        Toasty.success(EditListing.this, message, Toasty.LENGTH_SHORT, true).show();
                        Intent i = new Intent(EditListing.this, Summary_new.class);
                        i.putExtra("id", id);
                        startActivity(i);
                        finish();
                        pd.dismiss();
                    }else {
                        Toasty.success(EditListing.this, message, Toasty.LENGTH_SHORT, true).show();

                    }
                    Log.d(TAG, "Token \n" + message);

                } catch (Exception e) {
                    Toasty.warning(EditListing.this, "Username Already Exists", Toasty.LENGTH_SHORT, true).show();

                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(), "Registration Error", Toast.LENGTH_LONG).show();
                pd.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("title", business_name_listing.getText().toString());
                params.put("friendly_url", friendly_url_listing.getText().toString());
                params.put("description", edt_long_desc.getText().toString());
                params.put("description_short", edt_short_desc.getText().toString());
                params.put("meta_title", input_meta_title.getText().toString());
                // The hours are sent as one JSON array built by Gson from the RecyclerData objects
                // in myList, in the order the rows were added.
                params.put("hours", new Gson().toJson(myList));
                params.put("meta_description", edt_meta_desc.getText().toString());
                params.put("meta_keywords", edt_meta_keyword.getText().toString());
                params.put("keywords", edt_keywords.getText().toString());
                // cat_location and cat_id are still null if neither a spinner pick nor the loaded
                // listing has set them yet.
                params.put("location_id", cat_location);
                params.put("id", id);
                params.put("user_id", globalClass.getId());
                params.put("phone", input_phone_no.getText().toString());
                params.put("fax", input_fax_listing.getText().toString());
                params.put("listing_address1", input_address_line1.getText().toString());
                params.put("listing_address2", input_address_line2.getText().toString());
                params.put("listing_zip", input_post_code.getText().toString());
                // location_text_1 and location_text_2 are read from the fields named start and end
                // date. editListing loads the same two keys into those fields, so the pairing must
                // stay matched in both methods.
                params.put("location_text_1", input_start_date.getText().toString());
                params.put("location_text_2", input_end_date.getText().toString());
                params.put("latitude", input_latitude.getText().toString());
                params.put("longitude", input_longitude.getText().toString());
                params.put("www", input_website.getText().toString());
                params.put("mail", input_email.getText().toString());
                params.put("primary_category_id", cat_id);
                // Sends back the logo value received from the load, or null if the load never
                // succeeded.
                params.put("logo", logo_background);
                params.put("facebook_page_id", input_fb_id.getText().toString());
                params.put("twitter_id", input_twitter_id.getText().toString());
                params.put("google_page_id", input_google_id.getText().toString());
                params.put("linkedin_id", input_linkedin_id.getText().toString());
                params.put("linkedin_company_id", input_linkedin_company_id.getText().toString());
                params.put("pinterest_id", input_pinterest_id.getText().toString());
                params.put("youtube_id", input_youtube_id.getText().toString());
                params.put("foursquare_id", input_foursquare_id.getText().toString());
                params.put("instagram_id", input_insta_id.getText().toString());


                params.put("custom_1", globalClass.getName());
                params.put("view", "editListingApp");

                return params;
            }

        };
        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        // Sets a 20000 ms timeout, with Volley's default retry count and backoff multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * Requests the category list (view "getCategory") for the primary-category spinner. The list
     * starts with a "Category" placeholder, and each entry's id and title are added to
     * selectedCategory in the same order as the spinner titles, which keeps positions aligned with
     * the listener's n - 1 lookup.
     */
    private void getStrategy() {
        pd.show();


        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "Category " + response.toString());


                Gson gson = new Gson();

                try {
                    // getAsJsonArray("name") returns null when the key is missing, so size() then
                    // throws and control goes to the catch below.
                    JsonObject jobj = gson.fromJson(response, JsonObject.class);
                    Log.d("jobj", "" + jobj);
                    JsonObject js = jobj.getAsJsonObject();


                    JsonArray jarray = js.getAsJsonArray("name");
                    Log.d("jarray", "" + jarray.toString());
                    ArrayList<String> sub = new ArrayList<>();
                    sub.add("Category");
                    for (int k = 0, size1 = jarray.size(); k < size1; k++) {
                        JsonObject object1 = jarray.get(k).getAsJsonObject();
                        String id = object1.get("id").toString().replaceAll("\"", "");
                        String title = object1.get("title").toString().replaceAll("\"", "");
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("id", id);
                        map.put("title", title);
                        selectedCategory.add(map);
                        sub.add(title);
                        Log.d("title", "" + sub);
                        // The adapter is rebuilt and installed on every pass of the loop, so the
                        // final pass holds the full list. With an empty array the loop never runs,
                        // so no adapter is set and this response does not dismiss the dialog.
                        dataAdapter1 = new ArrayAdapter<String>(EditListing.this, android.R.layout.simple_spinner_item,
                                sub);
                        primary_category.setAdapter(dataAdapter1);
                        pd.dismiss();
                    }


                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "data Not found", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                    pd.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(), "Connection Error", Toast.LENGTH_LONG).show();
                pd.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("view", "getCategory");
                return params;
            }

        };

        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * Requests the same "getCategory" view again, this time for the category RecyclerView. Each id
     * and title goes into selectedCatNew with no placeholder, and after the loop one
     * AdapterCategory is installed over the whole list.
     */
    private void getCategoryNew() {
        pd.show();


        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "Category " + response.toString());


                Gson gson = new Gson();

                try {
                    JsonObject jobj = gson.fromJson(response, JsonObject.class);
                    Log.d("jobj", "" + jobj);
                    JsonObject js = jobj.getAsJsonObject();


                    JsonArray jarray = js.getAsJsonArray("name");
                    Log.d("jarray", "" + jarray.toString());
                    ArrayList<String> sub = new ArrayList<>();
                    for (int k = 0, size1 = jarray.size(); k < size1; k++) {
                        JsonObject object1 = jarray.get(k).getAsJsonObject();
                        String id = object1.get("id").toString().replaceAll("\"", "");
                        String title = object1.get("title").toString().replaceAll("\"", "");
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("id", id);
                        map.put("title", title);
                        selectedCatNew.add(map);
                        sub.add(title);
                        Log.d("title", "" + sub);
                    }

                    businessBriefing = new AdapterCategory(EditListing.this, selectedCatNew);
                    rv_category.setAdapter(businessBriefing);

                    // The dialog is dismissed after the loop, so even an empty array closes it,
                    // leaving an empty list.
                    pd.dismiss();


                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "data Not found", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                    pd.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(), "Connection Error", Toast.LENGTH_LONG).show();
                pd.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("view", "getCategory");
                return params;
            }

        };

        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }


    /**
     * Requests locations (view "getLocation") for the location spinner. Each top-level entry
     * either adds itself or, when it has a "county" array, adds each county. Entries go into both
     * array and selectedLocation together, so spinner position n always matches selectedLocation
     * index n - 1.
     */
    private void getLocation() {
        pd.show();


        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "Category " + response.toString());


                Gson gson = new Gson();

                try {
                    JsonObject jobj = gson.fromJson(response, JsonObject.class);
                    Log.d("jobj", "" + jobj);
                    JsonObject js = jobj.getAsJsonObject();
                    // The placeholder is added before parsing, so even a response that later fails
                    // still leaves "Location" as the first item.
                    array.add("Location");


                    JsonArray jarray = js.getAsJsonArray("name");
                    Log.d("jarray", "" + jarray.toString());
                    for (int k = 0, size1 = jarray.size(); k < size1; k++) {
                        JsonObject object1 = jarray.get(k).getAsJsonObject();
                        String id = object1.get("id").toString().replaceAll("\"", "");
                        String title = object1.get("title").toString().replaceAll("\"", "");
                        // Entries with counties contribute their counties instead of themselves
                        if (object1.has("county")) {
                            // For example,
                            // [{id:1,title:A},{id:2,title:B,county:[{id:5,value:C},{id:6,value:D}]}]
                            // gives spinner items ["Location","A","C","D"] and selectedLocation
                            // ids [1,5,6].
                            JsonArray jsonArray1 = object1.getAsJsonArray("county");
                            for (int i = 0; i < jsonArray1.size(); i++) {
                                JsonObject json = jsonArray1.get(i).getAsJsonObject();
                                Log.d(TAG, "json: " + json);
                                String id_sub = json.get("id").toString().replaceAll("\"", "");
                                String title_sub = json.get("value").toString().replaceAll("\"", "");
                                HashMap<String, String> map_sub = new HashMap<String, String>();
                                map_sub.put("id", id_sub);
                                map_sub.put("value", title_sub);
                                selectedLocation.add(map_sub);
                                Log.d(TAG, "onResponse: array" + array1);
                                array.add(title_sub);
                            }


                        } else {
                            HashMap<String, String> map = new HashMap<String, String>();
                            map.put("id", id);
                            map.put("title", title);
                            selectedLocation.add(map);
                            array.add(title);
                            Log.d("title", "" + array);
                        }

                        // As in getStrategy, the adapter is replaced after every top-level entry,
                        // and an empty array neither sets it nor dismisses the dialog.
                        dataAdapter6 = new ArrayAdapter<String>(EditListing.this, android.R.layout.simple_spinner_item,
                                array);
                        location.setAdapter(dataAdapter6);
                        pd.dismiss();
                    }


                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "data Not found", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                    pd.dismiss();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(), "Connection Error", Toast.LENGTH_LONG).show();
                pd.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("view", "getLocation");
                return params;
            }

        };

        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * Loads the listing (view "getListingDetailsForUpdate", listing_id = id) and copies it into
     * the form. The dialog is dismissed as soon as any response arrives. If "success" is anything
     * other than 1, the form stays blank and no message is shown.
     */
    private void editListing() {
        pd.show();


        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "JOB RESPONSE: " + response.toString());
                pd.dismiss();

                Gson gson = new Gson();

                try {
                    JsonObject jobj = gson.fromJson(response, JsonObject.class);
                    // Quotes are stripped the same way as in SaveEditList, so a string "1" and a
                    // number 1 both pass the check.
                    String success = jobj.get("success").toString().replaceAll("\"", "");
                    if (success.equals("1")) {
                        // Every field is read, so a missing one fails the whole load
                        JsonObject data = jobj.getAsJsonObject("data");
                        JsonArray categories = data.getAsJsonArray("categories");
                        String uid = data.get("user_id").toString().replaceAll("\"", "");
                        String id1 = data.get("id").toString().replaceAll("\"", "");
                        String pid = data.get("primary_category_id").toString().replaceAll("\"", "");
                        String status = data.get("status").toString().replaceAll("\"", "");
                        String priority = data.get("priority").toString().replaceAll("\"", "");
                        String pp = data.get("priority_weight").toString().replaceAll("\"", "");
                        String pca = data.get("priority_calculated").toString().replaceAll("\"", "");
                        String title = data.get("title").toString().replaceAll("\"", "");
                        String furl = data.get("friendly_url").toString().replaceAll("\"", "");
                        String desc = data.get("description").toString().replaceAll("\"", "");
                        String mtitle = data.get("meta_title").toString().replaceAll("\"", "");
                        String short_desc = data.get("description_short").toString().replaceAll("\"", "");
                        String mdes = data.get("meta_description").toString().replaceAll("\"", "");
                        String mkey = data.get("meta_keywords").toString().replaceAll("\"", "");
                        String ke = data.get("keywords").toString().replaceAll("\"", "");
                        String le = data.get("logo_extension").toString().replaceAll("\"", "");
                        // Stored in the field because SaveEditList echoes it back and the logo
                        // branch below tests it.
                        logo_background = data.get("logo_background").toString().replaceAll("\"", "");
                        String phone = data.get("phone").toString().replaceAll("\"", "");
                        String fax = data.get("fax").toString().replaceAll("\"", "");
                        String loaa = data.get("location_id").toString().replaceAll("\"", "");
                        // The loaded ids are only a fallback. A category or location the user
                        // picked before this response arrived is not overwritten.
                        if (cat_id == null) cat_id = pid;
                        if (cat_location == null) cat_location = loaa;
                        String al1 = data.get("listing_address1").toString().replaceAll("\"", "");
                        String al2 = data.get("listing_address2").toString().replaceAll("\"", "");
                        String zip = data.get("listing_zip").toString().replaceAll("\"", "");
                        String lta1 = data.get("location_text_1").toString().replaceAll("\"", "");
                        String lta2 = data.get("location_text_2").toString().replaceAll("\"", "");
                        String ltxt3 = data.get("location_text_3").toString().replaceAll("\"", "");
                        String lst = data.get("location_search_text").toString().replaceAll("\"", "");
                        String hours = data.get("hours").toString().replaceAll("\"", "");
                        String lati = data.get("latitude").toString().replaceAll("\"", "");
                        String longi = data.get("longitude").toString().replaceAll("\"", "");
                        String ccd = data.get("coordinates_date_checked").toString().replaceAll("\"", "");
                        String www = data.get("www").toString().replaceAll("\"", "");
                        String wwws = data.get("www_status").toString().replaceAll("\"", "");
                        String wwwr = data.get("www_reciprocal").toString().replaceAll("\"", "");
                        String wwwd = data.get("www_date_checked").toString().replaceAll("\"", "");
                        String wwwc = data.get("website_clicks").toString().replaceAll("\"", "");
                        String phoneview = data.get("phone_views").toString().replaceAll("\"", "");
                        String emailview = data.get("email_views").toString().replaceAll("\"", "");
                        String shares = data.get("shares").toString().replaceAll("\"", "");
                        String www_screenshot_last_updated = data.get("www_screenshot_last_updated").toString().replaceAll("\"", "");
                        String facebook_page_id = data.get("facebook_page_id").toString().replaceAll("\"", "");
                        String google_page_id = data.get("google_page_id").toString().replaceAll("\"", "");
                        String linkedin_id = data.get("linkedin_id").toString().replaceAll("\"", "");
                        String linkedin_company_id = data.get("linkedin_company_id").toString().replaceAll("\"", "");
                        String twitter_id = data.get("twitter_id").toString().replaceAll("\"", "");
                        String pinterest_id = data.get("pinterest_id").toString().replaceAll("\"", "");
                        String youtube_id = data.get("youtube_id").toString().replaceAll("\"", "");
                        String foursquare_id = data.get("foursquare_id").toString().replaceAll("\"", "");
                        String instagram_id = data.get("instagram_id").toString().replaceAll("\"", "");
                        String ip = data.get("ip").toString().replaceAll("\"", "");
                        String date = data.get("date").toString().replaceAll("\"", "");
                        String date_update = data.get("date_update").toString().replaceAll("\"", "");
                        String ip_update = data.get("ip_update").toString().replaceAll("\"", "");
                        String impresssion = data.get("impressions").toString().replaceAll("\"", "");
                        String impressions_weekly = data.get("impressions_weekly").toString().replaceAll("\"", "");
                        String search_impression = data.get("search_impressions").toString().replaceAll("\"", "");
                        String emails = data.get("emails").toString().replaceAll("\"", "");
                        String rating = data.get("rating").toString().replaceAll("\"", "");
                        String banner_impressins = data.get("banner_impressions").toString().replaceAll("\"", "");
                        String banner_clicks = data.get("banner_clicks").toString().replaceAll("\"", "");
                        String counterip = data.get("counterip").toString().replaceAll("\"", "");
                        String mail = data.get("mail").toString().replaceAll("\"", "");
                        String claimed = data.get("claimed").toString().replaceAll("\"", "");
                        String comment = data.get("comment").toString().replaceAll("\"", "");
                        String votes = data.get("votes").toString().replaceAll("\"", "");
                        String htmf = data.get("header_template_file").toString().replaceAll("\"", "");
                        String ftmf = data.get("footer_template_file").toString().replaceAll("\"", "");
                        String wtmf = data.get("wrapper_template_file").toString().replaceAll("\"", "");
                        String tmpf = data.get("template_file").toString().replaceAll("\"", "");
                        String tmpfr = data.get("template_file_results").toString().replaceAll("\"", "");
                        String category_limit = data.get("category_limit").toString().replaceAll("\"", "");
                        String featured = data.get("featured").toString().replaceAll("\"", "");
                        String featured_date = data.get("featured_date").toString().replaceAll("\"", "");
                        String friendly_url_allow = data.get("friendly_url_allow").toString().replaceAll("\"", "");
                        String html_editor_allow = data.get("html_editor_allow").toString().replaceAll("\"", "");
                        String phone_allow = data.get("phone_allow").toString().replaceAll("\"", "");
                        String fax_allow = data.get("fax_allow").toString().replaceAll("\"", "");
                        String address_allow = data.get("address_allow").toString().replaceAll("\"", "");
                        String zip_allow = data.get("zip_allow").toString().replaceAll("\"", "");
                        String hours_allow = data.get("hours_allow").toString().replaceAll("\"", "");
                        String email_allow = data.get("email_allow").toString().replaceAll("\"", "");
                        String email_friend_allow = data.get("email_friend_allow").toString().replaceAll("\"", "");
                        String www_allow = data.get("www_allow").toString().replaceAll("\"", "");
                        String www_screenshot_allow = data.get("www_screenshot_allow").toString().replaceAll("\"", "");
                        String require_reciprocal = data.get("require_reciprocal").toString().replaceAll("\"", "");
                        String map_allow = data.get("map_allow").toString().replaceAll("\"", "");
                        String logo_allow = data.get("logo_allow").toString().replaceAll("\"", "");
                        String logo_background_allow = data.get("logo_background_allow").toString().replaceAll("\"", "");
                        String reviews_allow = data.get("reviews_allow").toString().replaceAll("\"", "");
                        String ratings_allow = data.get("ratings_allow").toString().replaceAll("\"", "");
                        String suggestion_allow = data.get("suggestion_allow").toString().replaceAll("\"", "");
                        String claim_allow = data.get("claim_allow").toString().replaceAll("\"", "");
                        String pdf_allow = data.get("pdf_allow").toString().replaceAll("\"", "");
                        String vcard_allow = data.get("vcard_allow").toString().replaceAll("\"", "");
                        String addtofavorites_allow = data.get("addtofavorites_allow").toString().replaceAll("\"", "");
                        String print_allow = data.get("print_allow").toString().replaceAll("\"", "");
                        String qrcode_allow = data.get("qrcode_allow").toString().replaceAll("\"", "");
                        String share_allow = data.get("share_allow").toString().replaceAll("\"", "");
                        String contact_requests_allow = data.get("contact_requests_allow").toString().replaceAll("\"", "");
                        String social_links_allow = data.get("social_links_allow").toString().replaceAll("\"", "");
                        String coordinates_allow = data.get("coordinates_allow").toString().replaceAll("\"", "");
                        String classifieds_images_allow = data.get("classifieds_images_allow").toString().replaceAll("\"", "");
                        String classifieds_limit = data.get("classifieds_limit").toString().replaceAll("\"", "");
                        String element_limit = data.get("events_limit").toString().replaceAll("\"", "");
                        String job_limit = data.get("jobs_limit").toString().replaceAll("\"", "");
                        String loc_limit = data.get("locations_limit").toString().replaceAll("\"", "");
                        String image_limit = data.get("images_limit").toString().replaceAll("\"", "");
                        String custom_56 = data.get("custom_56").toString().replaceAll("\"", "");


                        business_name_listing.setText(title);
                        friendly_url_listing.setText(furl);
                        String aboutAS = desc;
                        String desc1 = short_desc;
                        // Html.fromHtml turns the stored HTML into plain text for editing. Tags
                        // are dropped and entities are decoded, so the save sends plain text back.
                        String delegateShortT = Html.fromHtml(desc1).toString();
                        String delegateDesc = Html.fromHtml(aboutAS).toString();
                        edt_short_desc.setText(delegateShortT);
                        edt_long_desc.setText(delegateDesc);

                        edt_keywords.setText(ke);
                        input_company_grade.setText(custom_56);
                        input_phone_no.setText(phone);
                        input_fax_listing.setText(fax);
                        input_address_line1.setText(al1);
                        input_address_line2.setText(al2);

                        // These two server fields are shown in the start and end date inputs and
                        // are saved back under the same keys.
                        input_start_date.setText(lta1);
                        input_end_date.setText(lta2);
                        input_post_code.setText(zip);
                        input_latitude.setText(lati);
                        input_longitude.setText(longi);
                        input_website.setText(www);
                        input_email.setText(mail);
                        input_meta_title.setText(mtitle);
                        edt_meta_desc.setText(mdes);
                        edt_meta_keyword.setText(mkey);

                        input_fb_id.setText(facebook_page_id);
                        input_insta_id.setText(instagram_id);
                        input_google_id.setText(google_page_id);
                        input_pinterest_id.setText(pinterest_id);
                        input_youtube_id.setText(youtube_id);
                        input_twitter_id.setText(twitter_id);
                        input_linkedin_id.setText(linkedin_id);
                        input_linkedin_company_id.setText(linkedin_company_id);
                        input_foursquare_id.setText(foursquare_id);

                        // Without a logo, show the title's initials on a random colour
                        if (logo_background.equals("")) {

                            // A colour is picked at random from R.array.androidcolors for the
                            // icon's background. The icon shows up to two initials of the title in
                            // black on a white circle.
                            int[] androidColors = getApplicationContext().getResources().getIntArray(R.array.androidcolors);

                            int randomAndroidColor = androidColors[new Random().nextInt(androidColors.length)];
                            img.setVisibility(View.GONE);
                            icon.setVisibility(View.VISIBLE);
                            icon.setLetter(title);
                            icon.setLetterColor(getApplicationContext().getColor(R.color.black));
                            icon.setShapeColor(getApplicationContext().getColor(R.color.white));
                            icon.setShapeType(MaterialLetterIcon.Shape.CIRCLE);
                            icon.setLetterSize(26);
                            icon.setLetterTypeface(Typeface.SANS_SERIF);
                            icon.setInitials(true);
                            icon.setInitialsNumber(2);


                            rl_icon.setBackgroundColor(randomAndroidColor);

                        } else {
                            // Otherwise the logo value is loaded as an image into img, using the
                            // cache options built in onCreate.
                            img.setVisibility(View.VISIBLE);
                            icon.setVisibility(View.GONE);
                            loader.displayImage(logo_background, img, defaultOptions);
                        }


                        Log.d(TAG, "id: " + id1);
                    }


                } catch (Exception e) {
                    Toasty.warning(EditListing.this, "NO DATA FOUND", Toasty.LENGTH_SHORT, true).show();
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(), "Registration Error", Toast.LENGTH_LONG).show();
                pd.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // The listing id goes out as "listing_id"; a null id is passed through as-is.
                Map<String, String> params = new HashMap<String, String>();
                params.put("view", "getListingDetailsForUpdate");
                params.put("listing_id", id);
                Log.d(TAG, "getParams: " + params);
                return params;
            }

        };

        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * Callback from the row adapter. position must be a valid index in myList, otherwise remove
     * throws IndexOutOfBoundsException. The same list is then pushed back to the adapter.
     */
    @Override
    public void OnRemoveClick(int position) {
        myList.remove(position);
        mRecyclerAdapter.notifyData(myList);
    }
}
