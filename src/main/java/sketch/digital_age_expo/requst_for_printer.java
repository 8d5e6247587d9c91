/*
 * Builds a printer request form. onCreate binds a business Spinner, a searchable location spinner,
 * and a signature EditText whose text is copied live into a TextView. It then sends two
 * independent POSTs to AppConfig.URL_DEV, one with view "getLocation" and one with view
 * "getAllPrinterListDD". The location reply yields two parallel lists: spinner labels with a hint
 * at index 0, and selectedLocation id maps starting at index 0. Spinner position i therefore maps
 * to selectedLocation entry i-1, and choosing it sets cat_location. The business reply fills the
 * plain Spinner with names after its own hint. onCreate also configures the process-wide Universal
 * Image Loader with memory and disk caching.
 */
package sketch.digital_age_expo;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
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

import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class requst_for_printer extends AppCompatActivity {
    ImageView back_img;
    String TAG = "printer";
    GlobalClass globalClass;
    Shared_Preference prefrence;
    ProgressDialog pd;
    Spinner Business_name;
    SearchableSpinner location;
    ArrayAdapter dataAdapter4, dataAdapter6;
    String id;
    ArrayAdapter<String> dataAdapter_a, dataAdapter_b;
    ArrayList<String> array1 = new ArrayList<>();

    ImageLoader loader;
    DisplayImageOptions defaultOptions;
    ImageView img;
    TextView signature;
    EditText tv_signature;
    /**
     * cat_location holds the id of the chosen location and stays null until a non-hint entry is
     * selected.
     */
    String logo_background, cat_id, type_text, time1, time2,cat_location;
    /**
     * One map per location label after the hint, in the same order as array. County entries carry
     * keys id and value; other entries carry id and title.
     */
    ArrayList<HashMap<String, String>> selectedLocation = new ArrayList<HashMap<String, String>>();
    ArrayList<HashMap<String, String>> selectedLocation1 = new ArrayList<HashMap<String, String>>();

    /**
     * Location labels for the searchable spinner. This is the field, not the local list of the
     * same name in ViewBusiness().
     */
    ArrayList<String> array = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_requst_for_printer);
        tv_signature=findViewById(R.id.tv_signature);
        signature=findViewById(R.id.signature);
        Business_name = (Spinner) findViewById(R.id.printer);
        location = (SearchableSpinner) findViewById(R.id.spinner_location);
        // Title of the search dialog that SearchableSpinner opens when tapped.
        location.setTitle("Select Location");
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        array = new ArrayList<>();
        // Both requests are queued before pd is assigned below. Volley posts their listeners to
        // the main thread, which only runs them after onCreate returns, so pd exists by then.
        getLocation();
        ViewBusiness();
        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(this);
        prefrence.loadPrefrence();
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));

        // Images are cached in memory and on disk, scaled exactly to the view size, and faded in
        // over 300 ms.
        defaultOptions = new DisplayImageOptions.Builder().cacheOnDisk(true).cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY).displayer(new FadeInBitmapDisplayer(300)).build();

        // 100 * 1024 * 1024 = 104,857,600 bytes of disk cache. WeakMemoryCache holds bitmaps
        // through weak references, so the garbage collector may reclaim them.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
                .defaultDisplayImageOptions(defaultOptions).memoryCache(new WeakMemoryCache())
                .diskCacheSize(100 * 1024 * 1024).build();
        // ImageLoader is a process-wide singleton, so this configuration is shared with every
        // other screen that uses it.
        ImageLoader.getInstance().init(config);
        loader = ImageLoader.getInstance();
        Context context = getApplicationContext();

        int[] androidColors = context.getResources().getIntArray(R.array.androidcolors);
        // nextInt(length) yields an index from 0 to length-1; an empty color array would make
        // nextInt throw IllegalArgumentException.
        int randomAndroidColor = androidColors[new Random().nextInt(androidColors.length)];
        // Pans the window so the focused field stays visible when the keyboard opens, instead of
        // resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        tv_signature.addTextChangedListener(new TextWatcher() {

                                             public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                 // Copies the whole current text on every change, so
                                                 // the preview always matches the field, including
                                                 // after deletions.
                                                 signature.setText(s.toString());

                                             }

                                             public void beforeTextChanged(CharSequence s, int start,
                                                                           int count, int after) {

                                             }

                                             public void afterTextChanged(Editable s) {

                                             }
        });

        location.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                String label = adapterView.getItemAtPosition(i).toString();
                SearchableSpinner spinner = (SearchableSpinner) adapterView;
                // Dispatches on view id; only the location spinner is handled here.
                switch (spinner.getId()) {
                    case R.id.spinner_location:
                        // position 0 is the "Select Location" hint
                        if (i != 0) {
                            // The hint shifts labels by one. With labels ["Select
                            // Location","A","B"], picking i=2 reads selectedLocation[1], the map
                            // for B. This works only because every selectedLocation add below is
                            // paired with exactly one label add.
                            cat_location = selectedLocation.get(i - 1).get("id");
                            String cat_locations = selectedLocation.get(i - 1).get("name");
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
    private void getLocation() {
        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d(TAG, "Category " + response.toString());
                Gson gson = new Gson();
                try {
                    // Non-JSON bodies throw here and reach the catch, which shows the "data Not
                    // found" toast.
                    JsonObject jevent = gson.fromJson(response, JsonObject.class);

                    Log.d("jobj", "" + jevent);
                    JsonObject jobj = jevent.getAsJsonObject();

                    // Adding the hint first is what creates the +1 offset between label positions
                    // and selectedLocation indexes.
                    array.add("Select Location");
                    // The location list arrives under the key "name" as an array of objects with
                    // id and title. If the key is missing, null is returned and size() throws.
                    JsonArray jarray = jobj.getAsJsonArray("name");
                    Log.d("jarray", "" + jarray.toString());
                    for (int k = 0; k < jarray.size(); k++) {
                        JsonObject json = jarray.get(k).getAsJsonObject();
                        String id = json.get("id").toString().replaceAll("\"", "");
                        String title = json.get("title").toString().replaceAll("\"", "");
                        // An entry with a "county" array is flattened: each county becomes its own
                        // item, and the parent title is not listed. For example,
                        // {id:1,title:X,county:[{id:7,value:Y},{id:8,value:Z}]} adds labels Y and
                        // Z with ids 7 and 8.
                        if (json.has("county")) {
                            JsonArray jarraycounty = json.getAsJsonArray("county");
                            for (int j = 0; j < jarraycounty.size(); j++) {
                                JsonObject jcounty = jarraycounty.get(j).getAsJsonObject();
                                Log.d(TAG, "json: " + jcounty);
                                String counyid = jcounty.get("id").toString().replaceAll("\"", "");
                                String county = jcounty.get("value").toString().replaceAll("\"", "");
                                HashMap<String, String> map = new HashMap<String, String>();
                                map.put("id", counyid);
                                map.put("value", county);
                                selectedLocation.add(map);
                                Log.d(TAG, "onResponse: array" + array1);
                                array.add(county);

                            }
                        } else {
                            // An entry without counties becomes a single item using its own id and
                            // title.
                            HashMap<String, String> map = new HashMap<String, String>();
                            map.put("id", id);
                            map.put("title", title);
                            selectedLocation.add(map);
                            array.add(title);
                            Log.d("title", "" + array);
                        }

                        // A fresh adapter over the same growing list is set on every pass of the
                        // outer loop, so only the last one remains. With an empty "name" array, no
                        // adapter is ever set.
                        dataAdapter6 = new ArrayAdapter<String>(requst_for_printer.this, android.R.layout.simple_spinner_item, array);
                        // attaching data adapter to spinner
                        location.setAdapter(dataAdapter6);
                        pd.dismiss();
                    }
                } catch (Exception e) {
                    // Items added before a failing entry stay in array and selectedLocation, and
                    // no adapter covers that failing entry.
                    Toast.makeText(getApplicationContext(), "data Not found", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Login Error: " + error.getMessage());
                // Network or server errors only log and toast; the spinner keeps whatever adapter
                // it had.
                Toast.makeText(getApplicationContext(), "Connection Error", Toast.LENGTH_LONG).show();

            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Only the "view" value is sent; it picks the location list from the shared
                // endpoint.
                params.put("view", "getLocation");
                return params;
            }

        };

        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
    }

    public void ViewBusiness() {
        Log.d("testg", "pass1 ");
        // This local list shadows the field, so business names never mix with location labels.
        ArrayList<String> array = new ArrayList<>();
        // The hint occupies position 0 of the business spinner.
        array.add("Select Business");
        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d(TAG, "Invitation response: " + response.toString());
                Log.d("testg", "pass2 ");
                pd.dismiss();
                Gson gson = new Gson();
                try {
                    JsonObject jobj = gson.fromJson(response, JsonObject.class);

                    String success = jobj.get("success").toString().replaceAll("\"", "");
                    Log.d("testg", "pass3 " + jobj);
                    // Only "1" fills the spinner; any other value leaves it without an adapter,
                    // and no message is shown.
                    if (success.equals("1")) {

                        // The business list arrives under "message"; only each object's "name"
                        // value is used as a label.
                        JsonArray jarray = jobj.getAsJsonArray("message");
                        Log.d("test", "pass4 " + jarray);

                        for (int k = 0; k < jarray.size(); k++) {
                            JsonObject json = jarray.get(k).getAsJsonObject();
                            String logo = json.get("name").toString().replaceAll("\"", "");
                            array.add(logo);
                        }
                        // Set once after the loop, unlike the location spinner, so the adapter
                        // covers the full list.
                        dataAdapter_a = new ArrayAdapter<String>(requst_for_printer.this, android.R.layout.simple_spinner_item, array);
                        // attaching data adapter to spinner
                        Business_name.setAdapter(dataAdapter_a);
                    }
                } catch (Exception e) {
                    Log.d("tester12", "Exception: " + e.getMessage());
                    Toasty.warning(requst_for_printer.this,"data Not found",Toasty.LENGTH_SHORT,true).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d(TAG, "Login Error: " + error.getMessage());
                pd.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Selects the printer list from the shared endpoint; no user or id parameter is
                // sent.
                params.put("view",  "getAllPrinterListDD");
                Log.d(TAG, "getParams: "+params);
                return params;
            }
        };
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        // The same 20000 ms timeout and single retry as the location request, with the retry
        // waiting 40000 ms.
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
    }

}
