/*
 * Collects a speaker's registration form and posts it to the event backend with Volley. onCreate
 * binds the views, then StandSizeCalculatorDD loads the referrer list into the searchable spinner,
 * keeping array1 (the labels shown, with a placeholder at index 0) and selectedref (id and name
 * for each entry) in step. Spinner selections and radio clicks store state in fields (ref_id,
 * cat_ref, why_exhibit). The register button reads the text fields and checkboxes, requires the
 * agreement box, and calls Register_Visitor, whose getParams builds the form body from those
 * arguments and fields. A successful reply opens SpeakerquestionnairesAbout.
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
import android.widget.RadioButton;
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

public class Speakers_Registration extends AppCompatActivity {

    private ImageView backImg;
    ImageView back_img;
    private EditText etFirstName, etLastName, etJobTitle, etCompanyName, etMobile, etWorkNumber, etEmail, etLinkedinProfile, etReferShow, etUseReferralCode,
            etExhibitingShow;
    private CheckBox cbEbinars, cbWorkshops, cbMagazine, cbNewsletter, cbReadAgreement;
    private TextView btnRegister;
    private RelativeLayout toobar;
    private MaterialCardView mcvAddress, mcvExhibiting, mcvDigitalOfferings, mcvRefer, mcvReferralCode, cvCard;
    /**
     * Answer values for the why-exhibit radio group; onRadioButtonClicked copies one of them into
     * why_exhibit, which starts as "Yes", so the form sends Yes if no radio button is clicked.
     */
    private String Yes = "Yes", No = "No", Maybe = "Maybe";
    String why_exhibit = "Yes";
    private LinearLayout linearLayout;
    ProgressDialog pd;
    SearchableSpinner getrefrance;
    /**
     * Id and name of the chosen referrer; both stay null until a non-placeholder item is picked,
     * and getParams sends empty strings in that case.
     */
    String ref_id,cat_ref;
    ArrayAdapter dataAdapter1;
    /**
     * Parallel to array1, shifted by one: selectedref.get(i) holds the id and name for the label
     * at array1.get(i + 1), because array1 starts with the placeholder.
     */
    ArrayList<HashMap<String, String>> selectedref = new ArrayList<HashMap<String, String>>();
    ArrayList<String> array1 = new ArrayList<>();
    /**
     * Opt-in flags sent as "0" or "1"; the register click sets each one to 1 when its box is
     * checked.
     */
    int Webinars = 0, Workshops = 0, Magazine = 0, Newsletter = 0, ReadAgreement = 0;
    GlobalClass globalClass;
    String listing_ids, meeting_ids, speekar_ids;

    @Override
    public void onBackPressed() {
        // Back navigates only when the global login flag is false, by opening HomeScreen and
        // finishing. Otherwise the override does nothing and the screen stays.
        if (globalClass.login_status.equals(false)) {
            startActivity(new Intent(Speakers_Registration.this, HomeScreen.class));
            Speakers_Registration.this.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_speakers__registration);
        globalClass = (GlobalClass) getApplicationContext();
        Intent intent = getIntent();
        // getStringExtra returns null for any extra the launching intent did not supply.
        listing_ids = intent.getStringExtra("listing_id");
        speekar_ids = intent.getStringExtra("speekar_id");
        meeting_ids = intent.getStringExtra("meeting_id");
        // Shared spinner dialog; StandSizeCalculatorDD shows it and its response callbacks dismiss
        // it.
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        //initialisation
        toobar = findViewById(R.id.toobar);
        backImg = findViewById(R.id.back_img);
        linearLayout = findViewById(R.id.linear_layout);
        cvCard = findViewById(R.id.cv_card);
        etFirstName = findViewById(R.id.et_first_name);
        etLastName = findViewById(R.id.et_last_name);
        etJobTitle = findViewById(R.id.et_job_title);
        etCompanyName = findViewById(R.id.et_company_name);
        etMobile = findViewById(R.id.et_mobile);
        etWorkNumber = findViewById(R.id.et_work_number);
        etEmail = findViewById(R.id.et_email);
        etLinkedinProfile = findViewById(R.id.et_linkedin_profile);
        etReferShow = findViewById(R.id.et_refer_show);
        etUseReferralCode = findViewById(R.id.et_use_referral_code);
        etExhibitingShow = findViewById(R.id.et_exhibiting_show);
        cbEbinars = findViewById(R.id.cb_ebinars);
        cbWorkshops = findViewById(R.id.cb_workshops);
        cbMagazine = findViewById(R.id.cb_magazine);
        cbNewsletter = findViewById(R.id.cb_newsletter);
        cbReadAgreement = findViewById(R.id.cb_read_agreement);
        btnRegister = findViewById(R.id.btn_register);
        // Same view id as backImg, but only this reference gets a listener. It starts HomeScreen
        // without finishing, so this activity remains on the back stack.
        back_img = findViewById(R.id.back_img);
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Speakers_Registration.this, HomeScreen.class);
                startActivity(intent);
            }
        });

        getrefrance = (SearchableSpinner) findViewById(R.id.getrefrance);
        // Starts the asynchronous referrer fetch; until it answers, the spinner has no adapter.
        StandSizeCalculatorDD();
        getrefrance.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                String selectedItem = parent.getItemAtPosition(position).toString();

                SearchableSpinner spinner = (SearchableSpinner) parent;
                if (spinner.getId() == R.id.getrefrance)
                {
                    // Position 0 is the "Select Referrer" placeholder and leaves any earlier
                    // ref_id and cat_ref in place. Other positions map back by one, e.g. position
                    // 3 reads selectedref.get(2).
                    if (position != 0) {
                        ref_id = selectedref.get(position - 1).get("id");
                        cat_ref = selectedref.get(position - 1).get("name");

                    }

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String first_name, last_name, job_title, company_name, mobile, work_number, email, linkedin_profile, use_referral;

                first_name = etFirstName.getText().toString();
                last_name = etLastName.getText().toString();
                job_title = etJobTitle.getText().toString();
                company_name = etCompanyName.getText().toString();
                mobile = etMobile.getText().toString();
                work_number = etWorkNumber.getText().toString();
                email = etEmail.getText().toString();
                linkedin_profile = etLinkedinProfile.getText().toString();
                use_referral = etUseReferralCode.getText().toString();
                // Each checked box sets its flag to 1 before the request is built.
                if (cbEbinars.isChecked()) {
                    Webinars = 1;
                }
                if (cbWorkshops.isChecked()) {
                    Workshops = 1;
                }
                if (cbMagazine.isChecked()) {
                    Magazine = 1;
                }
                if (cbNewsletter.isChecked()) {
                    Newsletter = 1;
                }
                // The agreement box gates submission: when it is unchecked, a toast is shown and
                // the method returns before any request is made.
                if (cbReadAgreement.isChecked()) {
                    ReadAgreement = 1;
                } else {
                    Toast.makeText(Speakers_Registration.this, "Please accept the agreement", Toast.LENGTH_LONG).show();
                    return;
                }
                Register_Visitor(first_name,last_name,job_title, company_name, mobile, work_number, email, linkedin_profile, use_referral);
            }
        });
    }

    //speaker registration api
    private void Register_Visitor(String first_name, String last_name, String job_title, String company_name, String mobile, String work_number, String email, String linkedin_profile, String use_referral) {

        // Sends the form as a POST to AppConfig.URL_DEV. The arguments are captured by the
        // anonymous request's getParams, which Volley calls when it builds the body, so fields
        // such as cat_ref, ref_id, why_exhibit and the flags are read at that point.
        StringRequest postRequest = new StringRequest(Request.Method.POST, AppConfig.URL_DEV,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws when success, data or speaker_id is missing, which
                            // lands in the catch and shows "Registration failed".
                            String success = jsonObject.getString("success");

                            String success_msg = jsonObject.getString("data");
                            // success must be exactly "1"; any other value shows data as the error
                            // message and stops.
                            if (!success.equals("1")) {
                                Toasty.error(Speakers_Registration.this, success_msg, Toast.LENGTH_SHORT, true).show();
                                return;
                            }
                            String speker_id = jsonObject.getString("speaker_id");
                            Log.d("check", "onResponse:1 "+success_msg + "   "  + speker_id);
                            // Opens the questionnaire screen without finishing this one; the
                            // returned speaker id is only logged.
                            Intent intent  = new Intent(Speakers_Registration.this, SpeakerquestionnairesAbout.class);
                            startActivity(intent);
                            Toasty.success(Speakers_Registration.this, success_msg, Toast.LENGTH_SHORT, true).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getApplicationContext(), "Registration failed", Toast.LENGTH_LONG).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Any Volley failure, such as a timeout or an error status, ends here with
                        // a generic toast.
                        Toast.makeText(getApplicationContext(), "Data not Found", Toast.LENGTH_LONG).show();

                    }
                }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // view selects the backend action and event_id is fixed at 852; every other value
                // comes from the arguments or fields.
                params.put("view","insertSpeaker");
                params.put("event_id","852");
                params.put("speaker_firstname",first_name);
                params.put("speaker_lastname",last_name);
                params.put("speaker_phone",mobile);
                params.put("speaker_work_phone",work_number);
                params.put("speaker_email",email);
                params.put("speaker_position",job_title);
                params.put("speaker_business",company_name);
                // When no referrer has been picked, null becomes "" so the map never holds a null
                // value.
                params.put("speaker_referrer_from",cat_ref == null ? "" : cat_ref);
                params.put("speaker_why_exhibit",why_exhibit);
                params.put("speaker_is_webinars",String.valueOf(Webinars));
                params.put("speaker_is_workshops",String.valueOf(Workshops));
                params.put("speaker_is_e_magazine",String.valueOf(Magazine));
                params.put("speaker_is_newsletter",String.valueOf(Newsletter));
                params.put("speaker_referral_code",use_referral);
                params.put("referral_mstr_id",ref_id == null ? "" : ref_id);
                params.put("speaker_linkedin",linkedin_profile);

                Log.d("cheKckform1", "addNomination: " + params);
                return params;
            }
        };
        // The request is queued under its tag. The retry policy gives each attempt a 20000 ms
        // timeout and the default retry count, and a backoff multiplier of 1 keeps that timeout
        // the same across retries.
        GlobalClass.getInstance().addToRequestQueue(postRequest, "attendasvisitor");
        postRequest.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1));
    }
    private void StandSizeCalculatorDD() {
        // The placeholder is added before the request so it sits at index 0 and the fetched names
        // follow it.
        array1.add("Select Referrer");
        pd.show();
        StringRequest postRequest = new StringRequest(Request.Method.POST, AppConfig.URL_DEV,
                new com.android.volley.Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d("tag", "Category " + response.toString());
                        Gson gson = new Gson();
                        try {

                            JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                            jsonObject.getAsJsonObject();
                            // toString on a Gson element gives its JSON text, so a string "1"
                            // comes out with its quotes; stripping them lets both 1 and "1"
                            // compare equal to "1".
                            String success = jsonObject.get("success").toString().replaceAll("\"", "");
                            Log.d("teas", "pass3 " + jsonObject);

                            if (success.equals("1")) {
                                JsonArray jsonArray = jsonObject.getAsJsonArray("data");
                                Log.d("tack", "pass4 " + jsonArray);
                                // Each element is added to selectedref and array1 together,
                                // keeping the one-place offset. The adapter is rebuilt and the
                                // dialog dismissed on every pass, so the spinner ends up showing
                                // all names.
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    JsonObject object = jsonArray.get(i).getAsJsonObject();
                                    // The same quote stripping applies here. A missing id or name
                                    // makes get return null, and the toString call then throws
                                    // into the catch below.
                                    String id = object.get("id").toString().replaceAll("\"", "");
                                    String name = object.get("name").toString().replaceAll("\"", "");
                                    HashMap<String, String> map = new HashMap<String, String>();
                                    map.put("id", id);
                                    map.put("name", name);
                                    selectedref.add(map);
                                    array1.add(name);
                                    dataAdapter1 = new ArrayAdapter<String>(Speakers_Registration.this, android.R.layout.simple_spinner_item, array1);
                                    getrefrance.setAdapter(dataAdapter1);
                                    pd.dismiss();

                                }
                            }


                        } catch (Exception e) {
                            // Any parse failure shows a toast and dismisses the dialog, leaving
                            // array1 with the placeholder and any names added before the failure.
                            Toast.makeText(getApplicationContext(), "data Not found", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                            pd.dismiss();
                        }

                    }
                },
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Network failure: logs the message, shows a toast and dismisses the
                        // dialog.
                        Log.e("TAG", "Login Error: " + error.getMessage());
                        Toast.makeText(getApplicationContext(), "Connection Error", Toast.LENGTH_LONG).show();
                        pd.dismiss();
                    }
                }
        ) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // view=referrerDD asks the backend for the referrer list that fills the spinner.
                params.put("view", "referrerDD");
                return params;
            }

        };
        GlobalClass.getInstance().addToRequestQueue(postRequest, "req_login");
        postRequest.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1));
    }

    /**
     * Only a button that is now checked updates why_exhibit; ids outside the three cases and
     * unchecked events leave the current value unchanged.
     */
    public void onRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.radio_Maybe:
                if (checked)
                    why_exhibit = Maybe;
                break;
            case R.id.radio_No:
                if (checked)
                    why_exhibit = No;
                break;
            case R.id.radio_Yes:
                if (checked)
                    why_exhibit = Yes;
                break;
        }
    }
}
