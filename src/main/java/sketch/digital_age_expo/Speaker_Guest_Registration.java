/*
 * Collects a speaker-guest registration form and posts it to the server along with the listing,
 * speaker and slot ids passed in through the launching Intent. On creation the screen fetches a
 * referrer list, which fills a searchable spinner and the parallel selectedref list. Picking a
 * real entry stores that referrer's id and name in fields. Tapping register reads the text fields,
 * turns the checkboxes into 0/1 flags, stops unless the agreement box is ticked, and passes the
 * values to Register_Visitor. Both requests go to AppConfig.URL_DEV through the application-wide
 * Volley queue and differ only by their view parameter.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Screen.HomeScreen;

/**
 * Activity whose fields hold the launch ids, the form widgets, the referrer lookup data and the
 * checkbox flags that getParams reads when the registration request is sent.
 */
public class Speaker_Guest_Registration extends AppCompatActivity {

    /**
     * Application object taken from getApplicationContext; it supplies the login flag and the user
     * and event ids sent with the registration.
     */
    GlobalClass globalClass ;
    /**
     * Ids read from the launch Intent extras in onCreate; getParams reads them when the request is
     * sent, so each is null if the caller left out the matching extra.
     */
    String listing_ids;
    String speekar_ids;
    String meeting_ids;
    /**
     * Spinner dialog shown while the referrer list loads and dismissed from the referrer-list
     * handlers below.
     */
    ProgressDialog pd;
    private RelativeLayout toobar;
    private ImageView backImg;
    private LinearLayout linearLayout;
    private CheckBox cbEbinars;
    private CheckBox cbWorkshops;
    private CheckBox cbMagazine;
    private CheckBox cbNewsletter;
    private CheckBox cbReadAgreement;
    private MaterialCardView mcvDigitalOfferings;
    private MaterialCardView mcvAddress;
    private MaterialCardView mcvReferralCode;
    private MaterialCardView mcvRefer;
    private MaterialCardView mcvExhibiting;
    private MaterialCardView cvCard;
    private EditText etFirstName;
    private EditText etLastName;
    private EditText etJobTitle;
    private EditText etCompanyName;
    private EditText etMobile;
    private EditText etWorkNumber;
    private EditText etEmail;
    private EditText etLinkedinProfile;
    private EditText etReferShow;
    private EditText etUseReferralCode;
    private EditText etExhibitingShow;
    private TextView btnRegister;
    /**
     * One entry per referrer from the server, each a map with id and name keys; entry i here
     * matches spinner position i + 1 because array1 starts with a placeholder.
     */
    ArrayList<HashMap<String, String>> selectedref = new ArrayList<HashMap<String, String>>();
    /**
     * Spinner labels: the placeholder at index 0, then referrer names in the same order as
     * selectedref.
     */
    ArrayList<String> array1 = new ArrayList<String>();
    ArrayAdapter dataAdapter1;
    SearchableSpinner getrefrance;
    /**
     * Set only when a real referrer is picked, with ref_id holding its id; cat_ref is sent as
     * visitor_referrer_from, or as an empty string while it is still null.
     */
    String cat_ref;
    String ref_id;
    /**
     * Checkbox states as 0 or 1, recomputed on each register tap just before the request is built;
     * they are fields so getParams can read them.
     */
    int Webinars = 0;
    int Workshops = 0;
    int Magazine = 0;
    int Newsletter = 0;
    int ReadAgreement = 0;
    ImageView back_img;

    @Override
    public void onBackPressed() {
        // When the shared login flag is false the press opens HomeScreen and finishes this screen;
        // otherwise nothing happens, since super.onBackPressed is not called.
        if (globalClass.login_status.equals(false)){
            Intent i = new Intent(Speaker_Guest_Registration.this, HomeScreen.class);
            startActivity(i);
            finish();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speaker__guest__registration);

        // The cast requires the application object to be a GlobalClass; any other type would throw
        // ClassCastException here.
        globalClass = (GlobalClass)getApplicationContext();

        Intent intent = getIntent();
        listing_ids = intent.getStringExtra("listing_id");
        speekar_ids = intent.getStringExtra("speekar_id");
        meeting_ids = intent.getStringExtra("meeting_id");

        // ProgressDialogue
        pd = new ProgressDialog(this);
        // No message is set on this dialog, so it shows only the spinner.
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        toobar = (RelativeLayout) findViewById(R.id.toobar);
        backImg = (ImageView) findViewById(R.id.back_img);
        linearLayout = (LinearLayout) findViewById(R.id.linear_layout);
        cvCard = (MaterialCardView) findViewById(R.id.cv_card);
        etFirstName = (EditText) findViewById(R.id.et_first_name);
         etLastName = (EditText) findViewById(R.id.et_last_name);
        etJobTitle = (EditText) findViewById(R.id.et_job_title);
        etCompanyName = (EditText) findViewById(R.id.et_company_name);
        etMobile = (EditText) findViewById(R.id.et_mobile);
        etWorkNumber = (EditText) findViewById(R.id.et_work_number);
        etEmail = (EditText) findViewById(R.id.et_email);
        etLinkedinProfile = (EditText) findViewById(R.id.et_linkedin_profile);
        etReferShow = (EditText) findViewById(R.id.et_refer_show);
        etUseReferralCode = (EditText) findViewById(R.id.et_use_referral_code);
        etExhibitingShow = (EditText) findViewById(R.id.et_exhibiting_show);
        cbEbinars = (CheckBox) findViewById(R.id.cb_ebinars);
        cbWorkshops = (CheckBox) findViewById(R.id.cb_workshops);
        cbMagazine = (CheckBox) findViewById(R.id.cb_magazine);
        cbNewsletter = (CheckBox) findViewById(R.id.cb_newsletter);
        cbReadAgreement = (CheckBox) findViewById(R.id.cb_read_agreement);
        btnRegister = (TextView) findViewById(R.id.btn_register);

        back_img = (ImageView) findViewById(R.id.back_img);
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Starts HomeScreen without finishing this activity, so this screen stays on the
                // back stack beneath it.
                Intent intent = new Intent(Speaker_Guest_Registration.this,HomeScreen.class);
                startActivity(intent);

            }
        });

       getrefrance = (SearchableSpinner)findViewById(R.id.getrefrance);
        // The fetch starts right after the spinner is found because its success handler sets the
        // spinner's adapter.
        StandSizeCalculatorDD();
       getrefrance.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                parent.getItemAtPosition(position).toString();
                if (parent instanceof SearchableSpinner){
                    if (parent.getId() == R.id.getrefrance) {
                        // Position 0 is the "Select Referrer" placeholder and is ignored, which
                        // keeps any earlier choice. Example: with two referrers loaded, position 2
                        // reads selectedref.get(1), the second referrer.
                        if (position != 0) {
                            ref_id = selectedref.get(position - 1).get("id");
                            cat_ref = selectedref.get(position - 1).get("name");

                        }
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });

        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String firstName =etFirstName.getText().toString();
                String lastName = etLastName.getText().toString();
                String jobTitle = etJobTitle.getText().toString();
                String companyName = etCompanyName.getText().toString();
                String mobile = etMobile.getText().toString();
                String workNumber = etWorkNumber.getText().toString();
                String email = etEmail.getText().toString();
                String linkedinProfile = etLinkedinProfile.getText().toString();
                String useReferralCode = etUseReferralCode.getText().toString();
                String exhibitingShow = etExhibitingShow.getText().toString();

                // Each checkbox maps to 1 when ticked and 0 otherwise; getParams sends these as
                // the strings "1" or "0".
                if (cbEbinars.isChecked()){
                    Webinars = 1;
                } else {
                    Webinars = 0;
                }

                if (cbWorkshops.isChecked()){
                    Workshops = 1;
                } else {
                    Workshops = 0;
                }

                if (cbMagazine.isChecked()){
                    Magazine = 1;
                } else {
                    Magazine = 0;
                }

                if(cbNewsletter.isChecked()){
                    Newsletter = 1;
                } else {
                    Newsletter = 0;
                }

                // The agreement is required: if it is unticked, a toast asks for it and the click
                // returns before any request is built.
                if(cbReadAgreement.isChecked()){
                    ReadAgreement = 1;
                } else {
                    ReadAgreement = 0;
                    Toast.makeText(getApplicationContext(), "Please accept the agreement", Toast.LENGTH_LONG).show();
                    return;
                }

                // Text is passed as typed, with no trimming or empty-field check, so blank fields
                // are sent as empty strings.
                Register_Visitor(firstName,lastName,jobTitle,companyName,mobile,workNumber,email,linkedinProfile,useReferralCode,exhibitingShow);

            }
        });
    }

    /**
     * Builds a POST carrying the form values and launch ids, queues it, and shows the server's
     * message on success or a generic toast on network failure.
     */
    private void Register_Visitor(String firstName, String lastName, String jobTitle, String companyName, String mobile, String workNumber, String email, String linkedinProfile, String useReferralCode, String exhibitingShow) {


        StringRequest req = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // Expects a JSON object with a message key; a non-JSON body or a missing key
                    // throws, and the exception is only printed, so the user sees no toast.
                    JSONObject jObj = new JSONObject(response);
                    String message = jObj.getString("message");
                    Log.d("data_data", "onResponse: "+message);
                    Toasty.success(Speaker_Guest_Registration.this, message, Toast.LENGTH_SHORT, true).show();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Any Volley failure, including timeouts and error status codes, shows this same
                // text.
                Toast.makeText(getApplicationContext(), "Data not Found", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("view", "registerAsSpeakerGuest");
                params.put("user_id", globalClass.getId());
                params.put("event_id", globalClass.getEvent_id());
                params.put("speaker_id", speekar_ids);
                params.put("slot_id", meeting_ids);
                params.put("listing_id", listing_ids);
                // Both name and first_name carry the first name.
                params.put("name", firstName);
                params.put("first_name", firstName);
                params.put("last_name", lastName);
                params.put("phone", mobile);
                params.put("workphone", workNumber);
                params.put("email", email);
                params.put("position", jobTitle);
                params.put("business", companyName);
                params.put("visitor_referrer_from", cat_ref == null ? "" : cat_ref);
                params.put("visitor_why_exhibit", exhibitingShow);
                params.put("visitor_is_webinars", String.valueOf(Webinars));
                params.put("visitor_is_workshops", String.valueOf(Workshops));
                params.put("visitor_is_e_magazine", String.valueOf(Magazine));
                params.put("visitor_is_newsletter", String.valueOf(Newsletter));
                params.put("referral_code", useReferralCode);
                Log.d("cheKckform1", "addNomination: "+params);
                return params;
            }
        };

        // Adding request to req queue
        GlobalClass.getInstance().addToRequestQueue(req, "attendasvisitor");
        // A 20000 ms socket timeout with Volley's default retry count and backoff multiplier.
        int socketTimeout = 20000; // 20 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        req.setRetryPolicy(policy);

    }

    /**
     * Loads the referrer list for the spinner: seeds array1 with the placeholder, shows the
     * progress dialog and posts view=referrerDD; the response fills selectedref and array1 in
     * matching order and attaches an adapter.
     */
    private void StandSizeCalculatorDD() {

        // The placeholder takes index 0, so spinner positions run one ahead of selectedref
        // indexes.
        array1.add("Select Referrer");
        pd.show();
        StringRequest req = new StringRequest(Request.Method.POST, AppConfig.URL_DEV,
                new Response.Listener<String>() {


                    @Override
                    public void onResponse(String response) {
                        Log.d("tag", "Category " + response.toString());
                        try {
                            Gson gson = new Gson();
                            JsonObject object = gson.fromJson(response, JsonObject.class);

                            object.getAsJsonObject();
                            // toString on a JsonElement returns its JSON text with quotes, so
                            // stripping the quotes lets both 1 and "1" compare equal to "1".
                            String success = object.get("success").toString().replaceAll("\"", "");
                            Log.d("teas", "pass3 " + object);

                            if (success.equals("1")) {
                                JsonArray jArray = object.getAsJsonArray("data");
                                Log.d("tack", "pass4 " + jArray);
                                for (int i = 0; i < jArray.size(); i++) {
                                    JsonObject c = jArray.get(i).getAsJsonObject();
                                    // Removing every quote character turns the JSON text "7" (with
                                    // quotes) into 7; quote characters inside a name are removed
                                    // as well.
                                    String id = c.get("id").toString().replaceAll("\"", "");
                                    String name = c.get("name").toString().replaceAll("\"", "");
                                    // adding each child node to HashMap key => value
                                    HashMap<String, String> user_type = new HashMap<String, String>();
                                    user_type.put("id", id);
                                    user_type.put("name", name);

                                    selectedref.add(user_type);
                                    array1.add(name);
                                    // A new adapter over all of array1 is built and set for each
                                    // item, so after the loop the spinner shows the placeholder
                                    // followed by every name.
                                    dataAdapter1 = new ArrayAdapter<String>(
                                            Speaker_Guest_Registration.this,
                                            android.R.layout.simple_spinner_item,
                                            array1);
                                    getrefrance.setAdapter(dataAdapter1);
                                    pd.dismiss();
                                }
                            }
                        } catch (Exception e) {
                            // Malformed JSON, or a missing success, data, id or name key, ends up
                            // here; entries added before the failure stay in both lists.
                            Toast.makeText(getApplicationContext(), "data Not found", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                            pd.dismiss();
                        }
                    }
                }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure, timeout or error status leaves only the placeholder in
                // array1.
                Log.e("TAG", "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(),
                        "Connection Error", Toast.LENGTH_LONG).show();
                pd.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Posting parameters for the referrer list
                Map<String, String> postParam = new HashMap<String, String>();
                // Only the view selector is sent; no user or event id goes with this request.
                postParam.put("view", "referrerDD");
                return postParam;
            }

        };

        GlobalClass.getInstance().addToRequestQueue(req, "req_login");
        int socketTimeout = 20000; // 20 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        req.setRetryPolicy(policy);
    }
}
