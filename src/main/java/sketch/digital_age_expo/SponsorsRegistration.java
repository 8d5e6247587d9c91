/*
 * A sponsor registration screen that collects a form and posts it to the server with Volley, with
 * a searchable spinner of referrers loaded from the same endpoint. Both requests POST to
 * AppConfig.URL_DEV, and a "view" parameter picks the server action. onCreate binds the views and
 * at once requests the "referrerDD" list, which fills two parallel lists behind a placeholder
 * entry. Picking a spinner entry copies that referrer's id and name into fields. The register
 * button reads the text fields, sets the checkbox flags and requires the agreement box before
 * calling Register_Visitor. The user and event ids come from GlobalClass, and the server's nested
 * "message" is shown as a toast.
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

public class SponsorsRegistration extends AppCompatActivity {

    private ImageView backImg;
    private RelativeLayout toobar;
    private LinearLayout linearLayout;
    private MaterialCardView cvCard;
    private EditText etFirstName;
    private EditText etLastName;
    private EditText etJobTitle;
    private EditText etCompanyName;
    private EditText etMobile;
    private EditText etWorkNumber;
    private EditText etEmail;
    private EditText etLinkedinProfile;
    private MaterialCardView mcvRefer;
    private EditText etReferShow;
    private MaterialCardView mcvReferralCode;
    private EditText etUseReferralCode;
    private MaterialCardView mcvExhibiting;
    private EditText etExhibitingShow;
    private CheckBox cbEbinars;
    private CheckBox cbWorkshops;
    private CheckBox cbMagazine;
    private CheckBox cbNewsletter;
    private MaterialCardView mcvAddress;
    private MaterialCardView mcvDigitalOfferings;
    private CheckBox cbReadAgreement;
    private TextView btnRegister;
    /**
     * Its entries are array1, so a spinner position indexes both array1 and selectedref.
     */
    SearchableSpinner getrefrance;
    /**
     * Id and name of the last real referrer picked; both stay null until the user makes a pick.
     */
    String ref_id, cat_ref;
    /**
     * Kept parallel to array1, with an empty map at index 0 that stands for the "Select Referrer"
     * placeholder.
     */
    ArrayList<HashMap<String, String>> selectedref = new ArrayList<>();
    ArrayList<String> array1 = new ArrayList<String>();
    ArrayAdapter dataAdapter1;
    /**
     * Each flag is 0 or 1 and is posted as a string; the register click sets a flag to 1 when its
     * box is checked.
     */
    int Webinars=0, Workshops=0, Magazine=0, Newsletter=0, ReadAgreement=0;
    /**
     * Supplies the user and event ids that the registration request sends.
     */
    GlobalClass globalClass;
    /**
     * Spinner dialog shown only while the referrer list loads.
     */
    ProgressDialog pd;

    @Override
    public void onBackPressed() {

        // Hardware back opens SponsorsSubMenu and finishes this screen, so it is not left on the
        // back stack.
        Intent intent = new Intent(SponsorsRegistration.this, SponsorsSubMenu.class);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sponsors_registration);

        // The cast requires the app's Application class to be GlobalClass, or it throws
        // ClassCastException here.
        globalClass = (GlobalClass) getApplicationContext();

        ImageView backImg = (ImageView) findViewById(R.id.back_img);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unlike onBackPressed, this opens HomeScreen without finish(), so this screen
                // stays underneath.
                Intent intent = new Intent(SponsorsRegistration.this, HomeScreen.class);
                startActivity(intent);

            }
        });

        // The dialog must exist before StandSizeCalculatorDD runs, because that method calls
        // pd.show().
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        toobar = (RelativeLayout) findViewById(R.id.toobar);
        ImageView BackImg = (ImageView) findViewById(R.id.back_img);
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
        getrefrance = (SearchableSpinner) findViewById(R.id.getrefrance);
        // Runs after getrefrance is bound, since the response callback sets the spinner's adapter.
        StandSizeCalculatorDD();

        getrefrance.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = parent.getItemAtPosition(position).toString();

                // Only this spinner's id matches, so the listener ignores any other AdapterView.
                switch (parent.getId()) {
                    case R.id.getrefrance:
                        // Position 0 is the placeholder with an empty map, so it is skipped.
                        // Choosing it again keeps the earlier pick instead of clearing ref_id and
                        // cat_ref.
                        if (position != 0) {

                            // selectedref and the adapter's items are filled in the same order
                            ref_id=selectedref.get(position).get("id");
                            cat_ref=selectedref.get(position).get("name");

                        }
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String str_etFirstName = etFirstName.getText().toString();
                String str_etLastName = etLastName.getText().toString();
                String str_etJobTitle = etJobTitle.getText().toString();
                String str_etCompanyName = etCompanyName.getText().toString();
                String str_etMobile = etMobile.getText().toString();
                String str_etWorkNumber = etWorkNumber.getText().toString();
                String str_etEmail = etEmail.getText().toString();
                String str_etLinkedinProfile = etLinkedinProfile.getText().toString();
                String str_etUseReferralCode = etUseReferralCode.getText().toString();
                String str_etExhibitingShow = etExhibitingShow.getText().toString();


                // Example: on a first submit with only Workshops and Newsletter checked,
                // visitor_is_workshops and visitor_is_newsletter go out as "1" and the other two
                // as "0".
                if(cbEbinars.isChecked()){
                    Webinars=1;
                }

                if(cbWorkshops.isChecked()){
                    Workshops=1;
                }
                if(cbMagazine.isChecked()){
                    Magazine=1;
                }

                if(cbNewsletter.isChecked()){
                    Newsletter=1;
                }

                // The agreement is checked after the flags are set, and the method returns before
                // any request is sent.
                if(cbReadAgreement.isChecked()){
                    ReadAgreement=1;
                } else {
                    Toast.makeText(SponsorsRegistration.this, "Please accept the agreement", Toast.LENGTH_LONG).show();
                    return;
                }


                // The text fields are not checked, so empty inputs are posted as empty strings.
                Register_Visitor(str_etFirstName, str_etLastName, str_etJobTitle, str_etCompanyName, str_etMobile, str_etWorkNumber, str_etEmail, str_etLinkedinProfile, str_etUseReferralCode, str_etExhibitingShow);


            }


        });


    }


    /**
     * Sends the registration as form parameters. Volley calls the listeners below on the main
     * thread, so they can show toasts directly.
     */
    private void Register_Visitor(final String str_etFirstName, final String str_etLastName, final String str_etJobTitle, final String str_etCompanyName, final String str_etMobile, final String str_etWorkNumber, final String str_etEmail, final String str_etLinkedinProfile, final String str_etUseReferralCode, final String str_etExhibitingShow) {
        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        try {

                            // Expects a top-level "data" entry holding JSON text with a "message"
                            // key. getString also accepts a nested object and returns its JSON
                            // text, which is then parsed again.
                            JSONObject object = new JSONObject(response);

                            String data = object.getString("data");

                            JSONObject object1 = new JSONObject(data);
                            String message = object1.getString("message");

                            Log.d("data_data", "onResponse: " + message);

                            Toasty.success(SponsorsRegistration.this, message, Toast.LENGTH_SHORT, true).show();

                        } catch (Exception e) {

                            e.printStackTrace();
                        }

                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every network or HTTP failure gives the same generic "Error" toast.
                Toast.makeText(getApplicationContext(),
                        "Error", Toast.LENGTH_LONG).show();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("view", "registerOnEventAsSponsor");
                params.put("user_id", globalClass.getId());
                params.put("event_id", globalClass.getEvent_id());
                // Both "name" and "first_name" carry the first name.
                params.put("name", str_etFirstName);
                params.put("first_name", str_etFirstName);
                params.put("last_name", str_etLastName);
                params.put("phone", str_etMobile);
                params.put("workphone", str_etWorkNumber);
                params.put("email", str_etEmail);
                params.put("position", str_etJobTitle);
                params.put("business", str_etCompanyName);
                // Sends an empty string when no referrer has been picked yet.
                params.put("visitor_referrer_from", cat_ref == null ? "" : cat_ref);
                params.put("visitor_why_exhibit", str_etExhibitingShow);
                params.put("visitor_is_webinars", String.valueOf(Webinars));
                params.put("visitor_is_workshops", String.valueOf(Workshops));
                params.put("visitor_is_e_magazine", String.valueOf(Magazine));
                params.put("visitor_is_newsletter", String.valueOf(Newsletter));
                params.put("referral_code", str_etUseReferralCode);

                Log.d("cheKckform1", "addNomination: " + params);

                return params;

            }


        };
        GlobalClass.getInstance().addToRequestQueue(strReq, "attendasvisitor");
        // Sets a 20000 ms timeout with Volley's default retry count and backoff multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }


    private void StandSizeCalculatorDD() {
        // Adds the placeholder to both lists before the request, so server items start at index 1
        // in each. Example: if two referrers come back, array1 has 3 entries and
        // selectedref.get(2) holds the second referrer's id and name.
        array1.add("Select Referrer");
        selectedref.add(new HashMap<String, String>());

        // Dismissed on every path: after a parsed reply, in the parse catch and in the error
        // listener.
        pd.show();
        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {

                        Log.d("tag", "Category " + response.toString());
                        Gson gson = new Gson();
                        try {
                            JsonObject object1 = gson.fromJson(response, JsonObject.class);
                            JsonObject string = object1.getAsJsonObject();
                            // A JsonElement's toString keeps the quotes around a string, so they
                            // are stripped. Example: the JSON string "1" prints as "\"1\"",
                            // becomes "1" and matches, and a plain number 1 matches too.
                            String success = object1.get("success").toString().replaceAll("\"", "");
                            Log.d("teas", "pass3 " + object1);
                            if(success.equals("1")) {
                                JsonArray jsonArray_category = object1.getAsJsonArray("data");
                                Log.d("tack", "pass4 " + jsonArray_category);
                                // The adapter is rebuilt and set again on each pass, so after the
                                // loop it shows the full array1. If the array is empty, no adapter
                                // is set.
                                for (int i = 0; i < jsonArray_category.size(); i++) {
                                    JsonObject jsonObject_sessions = jsonArray_category.get(i).getAsJsonObject();
                                    // The same quote stripping removes any quote characters inside
                                    // an id or name as well.
                                    String id = jsonObject_sessions.get("id").toString().replaceAll("\"", "");
                                    String name = jsonObject_sessions.get("name").toString().replaceAll("\"", "");
                                    HashMap<String, String> map = new HashMap<String, String>();
                                    map.put("id", id);
                                    map.put("name", name);
                                    selectedref.add(map);
                                    array1.add(name);
                                    dataAdapter1 = new ArrayAdapter(SponsorsRegistration.this, android.R.layout.simple_spinner_item, array1);
                                    getrefrance.setAdapter(dataAdapter1);
                                    pd.dismiss();
                                }

                            }
                            // Also covers a success value other than "1", which leaves the spinner
                            // without items.
                            pd.dismiss();
                        } catch (Exception e) {
                            // A missing "success", "data", "id" or "name" key makes get(...)
                            // return null, and the resulting exception lands here.
                            Toast.makeText(getApplicationContext(), "data Not found", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                            pd.dismiss();
                        }

                    }

                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("TAG", "Login Error: " + error.getMessage());

                Toast.makeText(getApplicationContext(),
                        "Connection Error", Toast.LENGTH_LONG).show();
                pd.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // The referrer list request needs no user or event id, only the action name.
                params.put("view", "referrerDD");

                return params;
            }

        };
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }



}
