/*
 * Fills two dropdowns from the server and then lets the user send an exhibitor request in one of
 * two ways. onCreate starts two POST requests to AppConfig.URL_DEV, one for referrers and one for
 * stand sizes. Each response fills a display list with a placeholder first, plus a matching map
 * list with no placeholder. Spinner selections copy the chosen id or name into fields. The
 * Exhibitor and Buy Stand buttons read the form and the checkboxes, require the agreement box, and
 * post the same form with a different event_id and submit value; only the Buy Stand path opens a
 * returned redirect.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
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

public class RequestToExhibit extends AppCompatActivity {
    private RelativeLayout toobar;
    private ImageView backImg;
    private LinearLayout linearLayout;
    private MaterialCardView cvCard;
    private EditText etFirstName;
    private EditText etLastName;
    private EditText etPosition;
    private EditText etBusiness;
    private EditText etMobile;
    private EditText etWorkNumber;
    private MaterialCardView mcvAddress;
    private EditText etEmail;
    private EditText etLinkedinProfile;
    private MaterialCardView mcvRefer;
    private EditText etReferShow;
    private EditText etUseReferralCode;
    private EditText etChooseYourStandSize;
    private EditText etKeynoteSpeech;
    private CheckBox cbEbinars;
    private CheckBox cbWorkshops;
    private CheckBox cbMagazine;
    private CheckBox cbNewsletter;
    private CheckBox cbReadAgreement;
    private TextView btnExhibitor;
    private TextView btnBuyStand;
    private MaterialCardView mcvExhibiting;
    private MaterialCardView mcvDigitalOfferings;
    private MaterialCardView mcvReferralCode;
    GlobalClass globalClass;
    ProgressDialog pd;
    /**
     * Referrer entries as maps with "id" and "name", in server order; index i here matches spinner
     * position i + 1 because array4 starts with a placeholder.
     */
    ArrayList<HashMap<String, String>> selectedref = new ArrayList<HashMap<String, String>>();
    /**
     * Stand-size entries as maps with "id", "name" and "price", kept one position behind array5 in
     * the same way as selectedref is to array4.
     */
    ArrayList<HashMap<String, String>> selecte_stand_size = new ArrayList<HashMap<String, String>>();

    /**
     * get_Referrer shows array4 and getstandsize shows array5; both are assigned in onCreate
     * before either network response can arrive.
     */
    SearchableSpinner get_Referrer , getstandsize;
    ArrayAdapter dataAdapter4 , dataAdapter5;
    ArrayList<String>  array4 = new ArrayList<>();
    ArrayList<String> array5 = new ArrayList<>();
    /**
     * Set from spinner selections and null until a non-placeholder item is chosen; of these, only
     * stand_id and str_service are read when building request params.
     */
    String cat_ref,stand_id,str_service,str_service1;
    @Override
    public void onBackPressed() {
        Intent i = new Intent(RequestToExhibit.this, ExhibitorSubMenu.class);
        startActivity(i);
        finish();
    }
/**
 * Checkbox states as 0 or 1, written on each button click and read later by getParams when Volley
 * builds the request body.
 */
int Ebinars=0 , Workshops=0 , Magazine=0,Newsletter=0,ReadAgreement=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_to_exhibit);
        // The application object is read here for its getId value, which is sent as user_id in
        // both submit requests.
        globalClass = (GlobalClass) getApplicationContext();
        // One dialog is shared by both dropdown requests; whichever response dismisses it first
        // closes it for both.
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        toobar = findViewById(R.id.toobar);
        backImg = findViewById(R.id.back_img);
        // Unlike onBackPressed, this opens ExhibitorSubMenu without finishing, so this screen
        // stays underneath it.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(RequestToExhibit.this, ExhibitorSubMenu.class);
                startActivity(i);
            }
        });
        // Both requests only enqueue work here; Volley delivers their responses later on the main
        // thread, after onCreate has assigned the spinner fields they use.
        get_book_stand();
        StandSizeCalculatorDD();
        getstandsize = findViewById(R.id.getstandsize);
        get_Referrer = findViewById(R.id.get_Referrer);
        // Only getstandsize uses this listener, so the switch matches R.id.getstandsize on every
        // call.
        getstandsize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String clickedItemValus = parent.getItemAtPosition(position).toString();
                switch (parent.getId()) {
                    case R.id.getstandsize:
                        // Position 0 is the "Select Stand Size" placeholder and leaves stand_id
                        // unchanged; position 2, for example, reads selecte_stand_size index 1,
                        // the second entry from the server.
                        if(position != 0) {
                            stand_id = selecte_stand_size.get(position - 1).get("id");
                            str_service1 = selecte_stand_size.get(position - 1).get("name");
                        }
                        break;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        // Only get_Referrer uses this listener; its switch works the same way as the stand-size
        // listener.
        get_Referrer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String clickedItemValus = parent.getItemAtPosition(position).toString();
                switch (parent.getId()) {
                    case R.id.get_Referrer:
                        // Position 0 is the "Select Referrer" placeholder; choosing it keeps any
                        // earlier choice, so str_service stays null only until a real referrer is
                        // picked.
                        if(position != 0) {
                            cat_ref = selectedref.get(position - 1).get("id");
                            str_service = selectedref.get(position - 1).get("name");
                        }
                        break;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
        backImg = (ImageView) findViewById(R.id.back_img);
        linearLayout = (LinearLayout) findViewById(R.id.linear_layout);
        cvCard = (MaterialCardView) findViewById(R.id.cv_card);
        etFirstName = (EditText) findViewById(R.id.et_first_name);
        etLastName = (EditText) findViewById(R.id.et_last_name);
        etPosition = (EditText) findViewById(R.id.et_Position);
        etBusiness = (EditText) findViewById(R.id.et_Business);
        etMobile = (EditText) findViewById(R.id.et_mobile);
        etWorkNumber = (EditText) findViewById(R.id.et_work_number);
        mcvAddress = (MaterialCardView) findViewById(R.id.mcv_address);
        etEmail = (EditText) findViewById(R.id.et_email);
        etLinkedinProfile = (EditText) findViewById(R.id.et_linkedin_profile);
        mcvAddress = (MaterialCardView) findViewById(R.id.mcv_address);
        mcvRefer = (MaterialCardView) findViewById(R.id.mcv_refer);
        etReferShow = (EditText) findViewById(R.id.et_refer_show);
        mcvReferralCode = (MaterialCardView) findViewById(R.id.mcv_referral_code);
        etUseReferralCode = (EditText) findViewById(R.id.et_use_referral_code);
        mcvExhibiting = (MaterialCardView) findViewById(R.id.mcv_exhibiting);
        etKeynoteSpeech = (EditText) findViewById(R.id.et_Keynote_Speech);
        mcvDigitalOfferings = (MaterialCardView) findViewById(R.id.mcv_digital_offerings);
        cbEbinars = (CheckBox) findViewById(R.id.cb_ebinars);
        cbWorkshops = (CheckBox) findViewById(R.id.cb_workshops);
        cbMagazine = (CheckBox) findViewById(R.id.cb_magazine);
        cbNewsletter = (CheckBox) findViewById(R.id.cb_newsletter);
        cbReadAgreement = (CheckBox) findViewById(R.id.cb_read_agreement);
        btnExhibitor = (TextView)findViewById(R.id.btn_Exhibitor);
        btnBuyStand = (TextView)findViewById(R.id.btn_Buy_Stand);
        // Buy Stand path: gathers the form and sends it through btn_Buy_Stand, whose response
        // opens a redirect URL.
        btnBuyStand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String FirstName = etFirstName.getText().toString();
                String LastName = etLastName.getText().toString();
                String Position = etPosition.getText().toString();
                String Business = etBusiness.getText().toString();
                String Mobile = etMobile.getText().toString();
                String workphone = etWorkNumber.getText().toString();
                String Email = etEmail.getText().toString();
                String linkedinProfile = etLinkedinProfile.getText().toString();
                String usereferral = etUseReferralCode.getText().toString();
                String keynote = etKeynoteSpeech.getText().toString();
                // The flags are stored in fields, not passed as arguments, because getParams reads
                // them when the request body is built.
                Ebinars = cbEbinars.isChecked() ? 1 : 0;
                Workshops = cbWorkshops.isChecked() ? 1 : 0;
                Magazine = cbMagazine.isChecked() ? 1 : 0;
                Newsletter = cbNewsletter.isChecked() ? 1 : 0;
                ReadAgreement = cbReadAgreement.isChecked() ? 1 : 0;
                // Nothing is sent unless the agreement box is checked; the other four boxes are
                // optional and are sent as 0 or 1.
                if (ReadAgreement == 0) {
                    Toast.makeText(RequestToExhibit.this, "Please accept the agreement", Toast.LENGTH_LONG).show();
                    return;
                }
                // The argument order matters: the work phone goes into telcode, the LinkedIn
                // profile into attendercode, the referral code into usertype and the keynote topic
                // into additionalinfo.
                btn_Buy_Stand(FirstName, LastName, Position, Business, Mobile, workphone, Email, linkedinProfile, usereferral, keynote);
            }
        });
        // Exhibitor path: reads the same fields and applies the same agreement check as Buy Stand,
        // but calls Register_Visitor.
        btnExhibitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String FirstName = etFirstName.getText().toString();
                String LastName = etLastName.getText().toString();
                String Position = etPosition.getText().toString();
                String Business = etBusiness.getText().toString();
                String Mobile = etMobile.getText().toString();
                String workphone = etWorkNumber.getText().toString();
                String Email = etEmail.getText().toString();
                String linkedinProfile = etLinkedinProfile.getText().toString();
                String usereferral = etUseReferralCode.getText().toString();
                String keynote = etKeynoteSpeech.getText().toString();
                Ebinars = cbEbinars.isChecked() ? 1 : 0;
                Workshops = cbWorkshops.isChecked() ? 1 : 0;
                Magazine = cbMagazine.isChecked() ? 1 : 0;
                Newsletter = cbNewsletter.isChecked() ? 1 : 0;
                ReadAgreement = cbReadAgreement.isChecked() ? 1 : 0;
                if (ReadAgreement == 0) {
                    Toast.makeText(RequestToExhibit.this, "Please accept the agreement", Toast.LENGTH_LONG).show();
                    return;
                }
                // The empty-field checks stop at the agreement box, so blank text fields are sent
                // as empty strings.
                Register_Visitor(FirstName, LastName, Position, Business, Mobile, workphone, Email, linkedinProfile, usereferral, keynote);
            }
        });
    }
    /**
     * Posts the exhibitor request with submit "request_exhibitor". On success it shows the
     * response's "data" string in a Toasty toast; on network failure it shows "Error".
     */
    private void Register_Visitor(String firstname, String lastname, String position, String business, String contact, String telcode, String email,
                                  String attendercode,String usertype,String additionalinfo) {
        String GET_DETAILS_URL = AppConfig.URL_DEV;
        StringRequest strreq = new StringRequest(Request.Method.POST,
                GET_DETAILS_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    // If the body is not JSON or has no "data" key, an exception is thrown and
                    // only printed, so the user sees no message.
                    JSONObject jsonObject = new JSONObject(response);
                    String data = jsonObject.getString("data");
                    Toasty.success(RequestToExhibit.this, data, Toast.LENGTH_SHORT, true).show();

                    }
            catch(Exception e){
                e.printStackTrace();
            }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_LONG).show();

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Posting params to register user
                Map<String, String> params = new HashMap<>();
                // The same keys are posted by btn_Buy_Stand; the two differ only in event_id and
                // submit.
                params.put("view", "registerOnEventAsExhibitor");
                params.put("event_id", "852");
                // globalClass.getId() is read when the body is built, not when the button is
                // clicked.
                params.put("user_id", globalClass.getId());
                params.put("listing_id", "809445");
                params.put("first_name", firstname );
                params.put("last_name", lastname );
                params.put("phone", contact );
                params.put("work_phone", telcode);
                params.put("email", email );
                params.put("business",business );
                params.put("position",position );
                // If no stand size was picked, an empty string is sent rather than a missing key.
                params.put("stand_id",stand_id == null ? "" : stand_id );
                params.put("linkedin_user_profile",attendercode );
                // The referrer's display name is sent here, not its id; an empty string is sent
                // when none is chosen.
                params.put("referrer_from",str_service == null ? "" : str_service );
                // The flags are sent as "1" or "0" through String.valueOf.
                params.put("is_webinars",String.valueOf(Ebinars) );
                params.put("is_workshops", String.valueOf(Workshops) );
                params.put("is_e_magazine", String.valueOf(Magazine) );
                params.put("is_newsletter", String.valueOf(Newsletter) );
                params.put("keynote_speech_topic", additionalinfo );
                params.put("referral_code", usertype );
                params.put("submit", "request_exhibitor" );
                return params;
            }
        };
        // The request is tagged "attendasvisitor" in the shared queue from
        // GlobalClass.getInstance().
        GlobalClass.getInstance().addToRequestQueue(strreq, "attendasvisitor");
        // The timeout is 20000 ms, the retry count is Volley's default and the backoff multiplier
        // of 1 keeps the timeout the same on each retry.
        strreq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                1f));
    }
    /**
     * Posts the same form as Register_Visitor but with submit "request_and_buy_exhibitor". It
     * expects "data" and "redirect" in the response and opens the redirect with ACTION_VIEW.
     */
    private void btn_Buy_Stand(String firstname, String lastname, String position, String business, String contact, String telcode, String email,
                                  String attendercode,String usertype,String additionalinfo) {
        String GET_DETAILS_URL = AppConfig.URL_DEV;
        StringRequest strreq = new StringRequest(Request.Method.POST,
                GET_DETAILS_URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String data = jsonObject.getString("data");
                    // getString throws if "redirect" is absent, so neither the browser nor the
                    // success toast appears in that case.
                    String redirect = jsonObject.getString("redirect");
                    Log.d("redirect", "onResponse: "+redirect);
                    Uri uriUrl = Uri.parse(redirect);
                    Intent intent1 = new Intent(Intent.ACTION_VIEW,uriUrl);
                    // The external view is started before the toast, so a failure to open it skips
                    // the toast.
                    startActivity(intent1);
                    Toasty.success(RequestToExhibit.this, data, Toast.LENGTH_SHORT, true).show();

                }
                catch(Exception e){
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), "Error", Toast.LENGTH_LONG).show();

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Posting params to register user
                Map<String, String> params = new HashMap<>();
                params.put("view", "registerOnEventAsExhibitor");
                // The only body value besides submit that differs from Register_Visitor.
                params.put("event_id", "692");
                params.put("user_id", globalClass.getId());
                params.put("listing_id", "809445");
                params.put("first_name", firstname );
                params.put("last_name", lastname );
                params.put("phone", contact );
                params.put("work_phone", telcode);
                params.put("email", email );
                params.put("business",business );
                params.put("position",position );
                params.put("stand_id",stand_id == null ? "" : stand_id );
                params.put("linkedin_user_profile",attendercode );
                params.put("referrer_from",str_service == null ? "" : str_service );
                params.put("is_webinars",String.valueOf(Ebinars) );
                params.put("is_workshops", String.valueOf(Workshops) );
                params.put("is_e_magazine", String.valueOf(Magazine) );
                params.put("is_newsletter", String.valueOf(Newsletter) );
                params.put("keynote_speech_topic", additionalinfo );
                params.put("referral_code", usertype );
                params.put("submit", "request_and_buy_exhibitor" );
                return params;
            }
        };
        GlobalClass.getInstance().addToRequestQueue(strreq, "attendasvisitor");
        strreq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                1f));
    }
    /**
     * Loads the referrer dropdown with view "referrerDD". Every "data" element must have "id" and
     * "name"; each pair goes into selectedref, and the name also goes into array4 for display.
     */
    private void get_book_stand() {
        // The placeholder is added before the request so it is always position 0, which the
        // listener's position - 1 lookup relies on.
        array4.add("Select Referrer");
        // Shown here and in StandSizeCalculatorDD; the same dialog instance is shown twice.
        pd.show();
        String tag_string_req = "req_login";
        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        Log.d("tag", "Category " + s.toString());
                        Gson gson = new Gson();
                        try {

                            JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                            JsonObject json = jsonObject.getAsJsonObject();
                            // toString on a JSON string keeps its quotes, so removing them makes
                            // both the string "1" and the number 1 compare equal to "1".
                            String Responce = jsonObject.get("success").toString().replaceAll("\"", "");
                            Log.d("teas", "pass3 " + jsonObject);
                            if (Responce.equals("1")) {
                                JsonArray jsonArray = jsonObject.getAsJsonArray("data");
                                Log.d("tack", "pass4 " + jsonArray);
                                // Only a success value of "1" fills the list; any other value
                                // leaves only the placeholder.
                                for (int k = 0; k < jsonArray.size(); k++) {
                                    JsonObject jsonobject1 = jsonArray.get(k).getAsJsonObject();
                                    String id = jsonobject1.get("id").toString();
                                    // toString keeps JSON quotes, so all quote characters are
                                    // removed; a quote inside a name would be removed too.
                                    id = id.replaceAll("\"", "");
                                    String name = jsonobject1.get("name").toString();
                                    name = name.replaceAll("\"", "");
                                    HashMap<String, String> map = new HashMap<String, String>();
                                    map.put("id", id);
                                    map.put("name", name);
                                    selectedref.add(map);
                                    array4.add(name);
                                    // A new adapter is built and set for each entry, so after the
                                    // loop the spinner shows the placeholder plus every name.
                                    dataAdapter4 = new ArrayAdapter<String>
                                            (RequestToExhibit.this, android.R.layout.simple_spinner_item, array4);
                                    get_Referrer.setAdapter(dataAdapter4);
                                    // The dialog is dismissed inside the loop, so it closes only
                                    // once at least one entry has been added.
                                    pd.dismiss();
                                }
                            }
                        } catch (Exception e) {
                            // A missing key or a non-object element ends up here; entries added
                            // before the failure stay in the lists.
                            Toast.makeText(getApplicationContext(), "data Not found", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                            pd.dismiss();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A network or server error leaves only the placeholder in the list and closes the
                // dialog.
                Log.e("TAG", "Login Error: " + volleyError.getMessage());
                Toast.makeText(getApplicationContext(),
                        "Connection Error", Toast.LENGTH_LONG).show();
                pd.dismiss();
            }

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // The view value selects which list the server returns; this request sends no
                // other parameters.
                params.put("view", "referrerDD");
                return params;
            }
        };

        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, tag_string_req);
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                1f));

    }
    /**
     * Loads the stand-size dropdown with view "getTradeStandSizeCalculatorDD". It parses the
     * response like get_Referrer but also reads "price", which it stores in the map and shows in
     * the label.
     */
    private void StandSizeCalculatorDD() {
        // The placeholder must stay at index 0 for the stand-size listener's position - 1 mapping.
        array5.add("Select Stand Size");
        pd.show();
        String tag_string_req = "req_login";
        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        Log.d("tag", "Category " + s.toString());
                        Gson gson = new Gson();
                        try {

                            JsonObject jsonObject = gson.fromJson(s, JsonObject.class);
                            JsonObject json = jsonObject.getAsJsonObject();
                            String Responce = jsonObject.get("success").toString().replaceAll("\"", "");
                            Log.d("teas", "pass3 " + jsonObject);
                            if (Responce.equals("1")) {
                                JsonArray jsonArray = jsonObject.getAsJsonArray("data");
                                Log.d("tack", "pass4 " + jsonArray);
                                for (int k = 0; k < jsonArray.size(); k++) {
                                    JsonObject jsonobject1 = jsonArray.get(k).getAsJsonObject();
                                    String id = jsonobject1.get("id").toString();
                                    id = id.replaceAll("\"", "");
                                    String name = jsonobject1.get("name").toString();
                                    name = name.replaceAll("\"", "");
                                    // A missing "price" key throws here and sends control to the
                                    // "data Not found" handler.
                                    String price = jsonobject1.get("price").toString();
                                    price = price.replaceAll("\"", "");
                                    HashMap<String, String> map = new HashMap<String, String>();
                                    map.put("id", id);
                                    map.put("name", name);
                                    map.put("price", price);
                                    selecte_stand_size.add(map);
                                    // The label joins the name, "- ", a pound sign and the price;
                                    // for example, name "3x3" with price "500" shows as "3x3-
                                    // £500".
                                    array5.add(name+"- \u00A3"+ price);
                                    dataAdapter5 = new ArrayAdapter<String>
                                            (RequestToExhibit.this, android.R.layout.simple_spinner_item, array5);
                                    getstandsize.setAdapter(dataAdapter5);
                                    // Either dropdown's response can close the shared dialog while
                                    // the other is still loading.
                                    pd.dismiss();
                                }
                            }
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), "data Not found", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                            pd.dismiss();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                Log.e("TAG", "Login Error: " + volleyError.getMessage());
                Toast.makeText(getApplicationContext(),
                        "Connection Error", Toast.LENGTH_LONG).show();
                pd.dismiss();
            }

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // The server selects the stand-size list by this view value alone.
                params.put("view", "getTradeStandSizeCalculatorDD");
                return params;
            }
        };

        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, tag_string_req);
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                1f));

    }
}
