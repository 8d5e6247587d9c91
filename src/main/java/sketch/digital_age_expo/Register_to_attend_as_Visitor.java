/*
 * Collects a fuller visitor registration, with a referral source and four opt-in checkboxes,
 * tagged with the id GlobalClass returns. onCreate binds the views and immediately calls
 * StandSizeCalculatorDD, which fetches referrer names and fills the searchable spinner. The
 * spinner's selection listener copies the chosen entry into ref_id and cat_ref. The register view
 * turns the checkboxes into 0/1 fields, refuses to continue unless the agreement box is ticked,
 * then passes the raw field texts to Register_Visitor. Both network calls post form fields to
 * AppConfig.URL_DEV through the shared Volley queue and differ in their view parameter and reply
 * handling.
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

public class Register_to_attend_as_Visitor extends AppCompatActivity {

    GlobalClass globalClass;
    private ImageView backImg;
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
    private EditText etReferShow;
    private EditText etUseReferralCode;
    private EditText etExhibitingShow;
    private CheckBox cbEbinars;
    private CheckBox cbWorkshops;
    private CheckBox cbMagazine;
    private CheckBox cbNewsletter;
    private CheckBox cbReadAgreement;
    private TextView btnRegister;
    /**
     * Referrer entries as id/name maps, in server order. Entry i matches spinner position i + 1
     * because array1 holds a placeholder at position 0.
     */
    ArrayList<HashMap<String, String>> selectedref = new ArrayList<HashMap<String, String>>();
    SearchableSpinner getrefrance;
    ArrayAdapter dataAdapter1;
    /**
     * Last referrer picked in the spinner. Both stay null until a real entry is selected, and
     * choosing the placeholder again keeps the previous pick.
     */
    String ref_id, cat_ref;
    /**
     * Spinner labels: the placeholder added first, then each referrer name in the same order as
     * selectedref.
     */
    ArrayList<String> array1 = new ArrayList<>();
    ProgressDialog pd;
    /**
     * 0/1 flags copied from the checkboxes on each register tap. getParams reads these fields when
     * Volley builds the body, not values captured at the call.
     */
    int Webinars = 0, Workshops = 0, Magazine = 0, Newsletter = 0,ReadAgreement=0;
    private RelativeLayout toobar;
    /**
     * Back goes to HomeScreen and finishes this screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(Register_to_attend_as_Visitor.this, HomeScreen.class));
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_to_attend_as__visitor);
        globalClass = (GlobalClass) getApplicationContext();


        ImageView back_img = findViewById(R.id.back_img);
        // Unlike the back key, this opens HomeScreen without finish(), so this form stays on the
        // back stack beneath it.
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Register_to_attend_as_Visitor.this, HomeScreen.class);
                startActivity(intent);
            }
        });
        // The dialog and getrefrance must both be assigned before StandSizeCalculatorDD runs at
        // the end of this setup: it shows the dialog at once, and its reply fills the spinner.
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        toobar = findViewById(R.id.toobar);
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
        getrefrance = findViewById(R.id.getrefrance);

        // Called once per creation, so the placeholder and the names are added to array1 a single
        // time.
        StandSizeCalculatorDD();
        getrefrance.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                String item = adapterView.getItemAtPosition(position).toString();
                switch (((SearchableSpinner) adapterView).getId()) {
                    case R.id.getrefrance:
                        // Position 0 is the placeholder; for a real entry the index shifts by one,
                        // so picking position 3 reads selectedref.get(2).
                        if (position != 0) {
                            ref_id = selectedref.get(position - 1).get("id");
                            cat_ref = selectedref.get(position - 1).get("name");
                        }
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String checkfirst = etFirstName.getText().toString();
                String checklast = etLastName.getText().toString();
                String checkjobtitle = etJobTitle.getText().toString();
                String checkcompany = etCompanyName.getText().toString();
                String checkmobile = etMobile.getText().toString();
                String checkWorkNum = etWorkNumber.getText().toString();
                String checkEmail = etEmail.getText().toString();
                String checkProfile = etLinkedinProfile.getText().toString();
                String checkCode = etUseReferralCode.getText().toString();
                String checkShow = etExhibitingShow.getText().toString();
                // Each ticked box becomes 1 and each cleared box 0, overwriting the values from
                // the previous tap.
                if (cbEbinars.isChecked()) {
                    Webinars =1;
                } else {
                    Webinars = 0;
                }
                if (cbWorkshops.isChecked()) {
                    Workshops =1;
                } else {
                    Workshops = 0;
                }
                if (cbMagazine.isChecked()) {
                    Magazine =1;
                } else {
                    Magazine = 0;
                }
                if (cbNewsletter.isChecked()) {
                    Newsletter = 1;
                } else {
                    Newsletter = 0;
                }
                // Without the agreement ticked, the method stops here and nothing is sent;
                // ReadAgreement itself is not part of the request.
                if (cbReadAgreement.isChecked()) {
                    ReadAgreement=1;
                } else {
                    ReadAgreement = 0;
                    Toast.makeText(Register_to_attend_as_Visitor.this, "Please accept the agreement", Toast.LENGTH_LONG).show();
                    return;
                }
                // The texts go out untrimmed and unchecked, so empty fields are posted as empty
                // strings.
                Register_Visitor(checkfirst, checklast, checkjobtitle, checkcompany, checkmobile, checkWorkNum, checkEmail, checkProfile
                        , checkCode, checkShow);

            }
        });

    }

    /**
     * Posts the registration without the progress dialog; only a toast reports the outcome once
     * Volley calls back on the main thread.
     */
    private void Register_Visitor(final String first_name, final String last_name, final String jobTitle, final String company_name,
        final String mobile_num, final String work_num, final String email, final String profile,
                                  final String code, final String show) {
        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    // The message is shown as a success toast whatever the success field says. A
                    // body that is not JSON, or that lacks message, throws JSONException, which is
                    // only logged, so the user sees nothing.
                    JSONObject jsonObject = new JSONObject(response);
                    String msg = jsonObject.getString("message");
                    Log.d("data_data", "onResponse: "+msg);
                    Toasty.success(Register_to_attend_as_Visitor.this, msg, Toasty.LENGTH_SHORT, true).show();
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(),
                        "Error", Toast.LENGTH_LONG).show();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("view", "insertVisitor");
                // user_id comes from GlobalClass at send time; event_id is the same fixed value
                // the other registration screen sends.
                params.put("user_id",globalClass.getId());
                params.put("event_id","852");
                params.put("first_name", first_name);
                params.put("last_name",last_name);
                params.put("phone", mobile_num);
                params.put("workphone",work_num);
                params.put("email",email);
                params.put("position",jobTitle);
                params.put("business",company_name);
                // cat_ref is null until a referrer is chosen, so an untouched spinner sends an
                // empty string here.
                params.put("visitor_referrer_from",cat_ref == null ? "" : cat_ref);
                params.put("visitor_why_exhibit", show);
                params.put("visitor_is_webinars",String.valueOf(Webinars));
                params.put("visitor_is_workshops",String.valueOf(Workshops));
                params.put("visitor_is_e_magazine",String.valueOf(Magazine));
                params.put("visitor_is_newsletter", String.valueOf(Newsletter));
                params.put("referral_code",code);

                Log.d("cheKckform1","addNomination: "+params);
                return params;
            }
        };
        GlobalClass.getInstance().addToRequestQueue(strReq, "attendasvisitor");
        // The first attempt waits 20000 ms; DEFAULT_MAX_RETRIES allows one retry, and multiplier 1
        // doubles its timeout to 40000 ms.
        int socketTimeout1 = 20000;// milliseconds
        RetryPolicy policy1 = new DefaultRetryPolicy(socketTimeout1, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1);
        strReq.setRetryPolicy(policy1);
    }

    /**
     * Loads the referrer list. It adds the placeholder label, shows the dialog and posts
     * view=referrerDD; the reply fills selectedref and array1 in step and binds them to
     * getrefrance.
     */
    private void StandSizeCalculatorDD() {
        array1.add("Select Referrer");
        pd.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfig.URL_DEV,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        Log.d("tag", "Category " + response.toString());
                        Gson gson = new Gson();
                        try {
                            JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                            JsonObject object = jsonObject.getAsJsonObject();
                            // Quotes left by Gson's toString() are stripped, so a string or a
                            // numeric 1 both pass; other values skip the list and just close the
                            // dialog.
                            String code = jsonObject.get("success").toString().replaceAll("\"", "");
                            Log.d("teas", "pass3 " + object);

                            if (code.equals("1")) {
                                JsonArray getdata = jsonObject.getAsJsonArray("data");
                                Log.d("tack", "pass4 " + getdata);

                                // The adapter is rebuilt and rebound for each entry, so after the
                                // loop it shows all the names. With an empty data array no adapter
                                // is ever set and the spinner stays empty.
                                for (int i = 0; i < getdata.size(); i++) {
                                    JsonObject newobj = getdata.get(i).getAsJsonObject();
                                    final String id = newobj.get("id").toString().replaceAll("\"", "");
                                    final String name = newobj.get("name").toString().replaceAll("\"", "");

                                    HashMap<String, String> map = new HashMap<String, String>();
                                    map.put("id", id);
                                    map.put("name", name);
                                    selectedref.add(map);
                                    array1.add(name);
                                    dataAdapter1 = new ArrayAdapter((Register_to_attend_as_Visitor.this), android.R.layout.simple_spinner_item, array1);
                                    getrefrance.setAdapter(dataAdapter1);
                                    pd.dismiss();
                                }
                            }
                            // dismiss() is repeated on every path. The dialog closes after the
                            // first entry, and this call after the loop also covers success values
                            // other than 1.
                            pd.dismiss();
                        } catch (Exception e) {
                            // Any parse failure, such as a missing id or name key, shows this
                            // toast; entries added before the failure stay in both lists.
                            Toast.makeText(getApplicationContext(), "data Not found", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                            pd.dismiss();

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("TAG", "Login Error: " + error.getMessage());
                // On a network or HTTP error no adapter is set and only the dialog is closed.
                Toast.makeText(getApplicationContext(), "Connection Error", Toast.LENGTH_LONG).show();
                pd.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                // Only the view selector is sent; the same endpoint serves both calls, told apart
                // by this value.
                params.put("view", "referrerDD");
                return params;
            }
        };
        GlobalClass.getInstance().addToRequestQueue(stringRequest, "req_login");
        int socketTimeout1 = 20000;// milliseconds
        RetryPolicy policy1 = new DefaultRetryPolicy(socketTimeout1, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1);
        stringRequest.setRetryPolicy(policy1);
    }


}
