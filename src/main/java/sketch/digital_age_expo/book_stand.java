/*
 * Shows an exhibitor booking form for an event, fills its pickers and stand cards from
 * AppConfig.URL_DEV, and posts the completed form back to the same endpoint. onCreate wires the
 * views and starts three POST loads through the shared GlobalClass request queue, each chosen by
 * its "view" parameter: referrers, stand sizes with prices, and stand cards with images. Choices
 * in the two SearchableSpinners are kept in fields. The two submit buttons read the form, check
 * the agreement box, and then call Register_Visitor or btn_Buy_Stand. Both submit methods send the
 * same fields but differ in the submit value, where the stand id comes from, the retry count and
 * how the reply is used; the buy path opens the returned redirect URL.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sketch.digital_age_expo.Adapter.Adapter_StandSizeWithImage;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Pojo.StandSizeWithImage;
import sketch.digital_age_expo.Screen.HomeScreen;

/**
 * Keeps form state between callbacks: spinner choices, checkbox flags, and the parallel lists that
 * back each spinner.
 */
public class book_stand extends AppCompatActivity {
    /**
     * A single progress dialog shared by all three loads, so any one of them dismissing it hides
     * it for all.
     */
    ProgressDialog pd;
    /**
     * Id of the chosen referrer, set by the referrer spinner listener.
     */
    String cat_ref;
    /**
     * str_service holds the chosen referrer name and is posted as referrer_from, or as an empty
     * string while null; str_service1 holds the chosen stand size name.
     */
    String str_service, str_service1;
    private RelativeLayout toobar;
    private ImageView backImg;
    private TextView btnExhibitor;
    private TextView btnBuyStand;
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
    private MaterialCardView mcvReferralCode;
    private EditText etUseReferralCode;
    private MaterialCardView mcvExhibiting;
    private EditText etKeynoteSpeech;
    private MaterialCardView mcvDigitalOfferings;
    private CheckBox cbEbinars;
    private CheckBox cbWorkshops;
    private CheckBox cbMagazine;
    private CheckBox cbNewsletter;
    private CheckBox cbReadAgreement;
    private EditText etChooseYourStandSize;
    /**
     * The adapter is created over the still-empty arrayList and is attached to the RecyclerView
     * only when card data arrives.
     */
    Adapter_StandSizeWithImage adapter_StandSizeWithImage;
    /**
     * Stand cards, appended in place by getStandSizeWithImage so that the adapter sees the new
     * items after notifyDataSetChanged.
     */
    private ArrayList<StandSizeWithImage> arrayList = new ArrayList<>();
    RecyclerView rv_getStandSizeWithImage;
    GlobalClass globalClass;
    /**
     * Referrer rows as id/name maps in server order; entry k matches spinner position k+1 because
     * array4 starts with a placeholder.
     */
    ArrayList<HashMap<String,String>> selectedref = new ArrayList<HashMap<String,String>>();
    /**
     * Stand size rows as id/name/price maps; entry k matches position k+1 of the stand size
     * spinner.
     */
    ArrayList<HashMap<String,String>> selecte_stand_size = new ArrayList<HashMap<String,String>>();
    ArrayAdapter dataAdapter4;
    ArrayAdapter dataAdapter5;
    /**
     * Labels shown by the referrer spinner, with the placeholder first; kept parallel to
     * selectedref.
     */
    ArrayList<String> array4 = new ArrayList<String>();
    /**
     * Stand size labels, with the placeholder first; kept parallel to selecte_stand_size.
     */
    ArrayList<String> array5= new ArrayList<String>();
    /**
     * Stand id picked in the stand size spinner and sent by Register_Visitor; it stays null until
     * a non-placeholder row is picked, and null is posted as an empty string.
     */
    String stand_id;
    /**
     * Stand id set through assign_stand and sent by btn_Buy_Stand; it starts empty, so that post
     * never carries null.
     */
    private String Stand_Id = "";
    /**
     * Checkbox flags posted as "0" or "1"; a submit click sets each one to 1 when its box is
     * checked.
     */
    int Ebinars = 0;
    int Workshops = 0;
    int Magazine = 0;
    int Newsletter = 0;
    int ReadAgreement = 0;
    SearchableSpinner get_Referrer;
    SearchableSpinner getstandsize;
    /**
     * Builds the views, starts the three loads and wires the listeners. The loads start before the
     * spinners are looked up below. This works because Volley delivers responses on the main
     * thread only after onCreate has returned, and by then get_Referrer and getstandsize are
     * assigned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_stand);
        // The Application object is cast to GlobalClass; its getId() supplies user_id for both
        // submit posts.
        globalClass = (GlobalClass) getApplicationContext();
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        toobar = findViewById(R.id.toobar);
        backImg = findViewById(R.id.back_img);
        adapter_StandSizeWithImage = new Adapter_StandSizeWithImage(arrayList, book_stand.this);
        rv_getStandSizeWithImage = (RecyclerView) findViewById(R.id.rv_getStandSizeWithImage);
        // Lays out two stand cards per row.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(this, 2);
        rv_getStandSizeWithImage.setLayoutManager(gridLayoutManager1);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts HomeScreen as a new activity; this one is not finished, so it stays on
                // the back stack.
                Intent intent = new Intent(book_stand.this, HomeScreen.class);
                startActivity(intent);
            }
        });

        get_book_stand();
        StandSizeCalculatorDD();
        getStandSizeWithImage();
        getstandsize = (SearchableSpinner) findViewById(R.id.getstandsize);
        get_Referrer = (SearchableSpinner) findViewById(R.id.get_Referrer);

        getstandsize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String selectedItem = adapterView.getItemAtPosition(i).toString();

                // Position 0 is skipped; the rest map onto selecte_stand_size shifted by one
                if (((SearchableSpinner)adapterView).getId() == R.id.getstandsize) {
                    // Example: with array5 holding the placeholder, "A- £100" and "B- £200",
                    // picking position 2 reads selecte_stand_size.get(1), the B row. Picking the
                    // placeholder keeps the previous stand_id and str_service1.
                    if (i != 0) {

                        stand_id = selecte_stand_size.get(i - 1).get("id");
                        str_service1 = selecte_stand_size.get(i - 1).get("name");
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        get_Referrer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                String selectedItem = adapterView.getItemAtPosition(i).toString();

                // Position 0 is skipped; the rest map onto selectedref shifted by one
                if (((SearchableSpinner)adapterView).getId() == R.id.get_Referrer) {
                    // Picking the "Select Referrer" placeholder keeps the previous cat_ref and
                    // str_service rather than clearing them.
                    if (i != 0) {

                        cat_ref = selectedref.get(i - 1).get("id");
                        str_service = selectedref.get(i - 1).get("name");
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        backImg = findViewById(R.id.back_img);
        linearLayout = findViewById(R.id.linear_layout);
        cvCard = findViewById(R.id.cv_card);
        etFirstName = findViewById(R.id.et_first_name);
        etLastName = findViewById(R.id.et_last_name);
        etPosition = findViewById(R.id.et_Position);
        etBusiness = findViewById(R.id.et_Business);
        etMobile = findViewById(R.id.et_mobile);
        etWorkNumber = findViewById(R.id.et_work_number);
        mcvAddress = findViewById(R.id.mcv_address);
        etEmail = findViewById(R.id.et_email);
        etLinkedinProfile = findViewById(R.id.et_linkedin_profile);
        mcvAddress = findViewById(R.id.mcv_address);
        mcvRefer = findViewById(R.id.mcv_refer);
        etReferShow = findViewById(R.id.et_refer_show);
        mcvReferralCode = findViewById(R.id.mcv_referral_code);
        etUseReferralCode = findViewById(R.id.et_use_referral_code);
        mcvExhibiting = findViewById(R.id.mcv_exhibiting);
        etKeynoteSpeech = findViewById(R.id.et_Keynote_Speech);
        mcvDigitalOfferings = findViewById(R.id.mcv_digital_offerings);
        cbEbinars = findViewById(R.id.cb_ebinars);
        cbWorkshops = findViewById(R.id.cb_workshops);
        cbMagazine = findViewById(R.id.cb_magazine);
        cbNewsletter = findViewById(R.id.cb_newsletter);
        cbReadAgreement = findViewById(R.id.cb_read_agreement);
        btnExhibitor = findViewById(R.id.btn_Exhibitor);
        btnBuyStand = findViewById(R.id.btn_Buy_Stand);
        btnBuyStand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The fields are posted exactly as typed, empty strings included.
                String first_name = etFirstName.getText().toString();
                String last_name = etLastName.getText().toString();
                String position = etPosition.getText().toString();
                String business = etBusiness.getText().toString();
                String mobile = etMobile.getText().toString();
                String work_number = etWorkNumber.getText().toString();
                String email = etEmail.getText().toString();
                String linkedin_profile = etLinkedinProfile.getText().toString();
                String use_referral_code = etUseReferralCode.getText().toString();
                String keynote_speech_topic = etKeynoteSpeech.getText().toString();

                // The flags are fields that these listeners only ever raise, so a 1 from an
                // earlier click carries into later posts. They are set before the agreement check,
                // so they still change when this click then stops.
                if (cbEbinars.isChecked()){
                    Ebinars = 1;
                }
                if (cbWorkshops.isChecked()){
                    Workshops = 1;
                }
                if (cbMagazine.isChecked()){
                    Magazine = 1;
                }
                if (cbNewsletter.isChecked()){
                    Newsletter = 1;
                }
                // The agreement box gates the request: if it is unchecked, a toast is shown and
                // the method returns before btn_Buy_Stand, so nothing is sent.
                if (cbReadAgreement.isChecked()){
                    ReadAgreement = 1;
                } else {
                    Toast.makeText(book_stand.this, "Please accept the agreement", Toast.LENGTH_LONG).show();
                    return;
                }

                btn_Buy_Stand(
                        first_name,
                        last_name,
                        position,
                        business,
                        mobile,
                        work_number,
                        email,
                        linkedin_profile,
                        use_referral_code,
                        keynote_speech_topic
                );
            }
        });

        // Reads the form and applies the agreement gate as the buy button does, but submits
        // through Register_Visitor, which takes the stand id from the spinner.
        btnExhibitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String first_name = etFirstName.getText().toString();
                String last_name = etLastName.getText().toString();
                String position = etPosition.getText().toString();
                String business = etBusiness.getText().toString();
                String mobile = etMobile.getText().toString();
                String work_number = etWorkNumber.getText().toString();
                String email = etEmail.getText().toString();
                String linkedin_profile = etLinkedinProfile.getText().toString();
                String use_referral_code = etUseReferralCode.getText().toString();
                String keynote_speech_topic = etKeynoteSpeech.getText().toString();

                if (cbEbinars.isChecked()){
                    Ebinars = 1;
                }
                if (cbWorkshops.isChecked()){
                    Workshops = 1;
                }
                if (cbMagazine.isChecked()){
                    Magazine = 1;
                }
                if (cbNewsletter.isChecked()){
                    Newsletter = 1;
                }
                if (cbReadAgreement.isChecked()){
                    ReadAgreement = 1;
                } else {
                    Toast.makeText(book_stand.this, "Please accept the agreement", Toast.LENGTH_LONG).show();
                    return;
                }
                Register_Visitor(
                        first_name,
                        last_name,
                        position,
                        business,
                        mobile,
                        work_number,
                        email,
                        linkedin_profile,
                        use_referral_code,
                        keynote_speech_topic
                );
            }
        });

    }
    /**
     * Posts the form as an exhibitor request and shows the server's "data" text as a success
     * toast. A reply that is not JSON or has no "data" throws inside the try and is only printed.
     * A network or HTTP failure shows a plain "Error" toast.
     */
    private void Register_Visitor(final String first_name,
                                  final String last_name,
                                  final String position,
                                  final String business,
                                  final String mobile,
                                  final String work_number,
                                  final String email,
                                  final String linkedin_profile,
                                  final String use_referral_code,
                                  final String keynote_speech_topic){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfig.URL_DEV,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObj = new JSONObject(response);
                            String message = jsonObj.getString("data");
                            Toasty.success(book_stand.this, message, Toast.LENGTH_SHORT, true).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getApplicationContext(), "Error",
                                Toast.LENGTH_LONG).show();

                    }
                }) {

            @Override
            protected Map<String, String> getParams() {
                // Volley form-encodes this map as the POST body. getParams runs when the request
                // is sent, so it reads stand_id, str_service and the flags as they are at that
                // moment.
                Map<String, String> params = new HashMap<>();
                params.put("view", "registerOnEventAsExhibitor");
                // event_id and listing_id are fixed values shared with btn_Buy_Stand;
                // getStandSizeWithImage sends the same event_id.
                params.put("event_id", "852");
                params.put("user_id", globalClass.getId());
                params.put("listing_id", "809445");
                params.put("first_name", first_name);
                params.put("last_name", last_name);
                params.put("phone", mobile);
                params.put("work_phone", work_number);
                params.put("email", email);
                params.put("business", business);
                params.put("position", position);
                params.put("stand_id", stand_id == null ? "" : stand_id);
                params.put("linkedin_user_profile", linkedin_profile);
                // referrer_from carries the referrer name, not its id.
                params.put("referrer_from", str_service == null ? "" : str_service);
                params.put("is_webinars", String.valueOf(Ebinars));
                params.put("is_workshops", String.valueOf(Workshops));
                params.put("is_e_magazine", String.valueOf(Magazine));
                params.put("is_newsletter", String.valueOf(Newsletter));
                params.put("keynote_speech_topic", keynote_speech_topic);
                params.put("referral_code", use_referral_code);
                params.put("submit", "request_exhibitor");
                return params;
            }
        };
        // Queued under the tag "attendasvisitor", the same tag btn_Buy_Stand uses.
        GlobalClass.getInstance().addToRequestQueue(stringRequest, "attendasvisitor");
        // Uses a 20 second timeout and Volley's default retry count; the backoff multiplier of 1.0
        // keeps the timeout the same on each retry.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
    }

    /**
     * Stores the stand id that btn_Buy_Stand posts; the last call wins.
     */
    public void assign_stand(String id) {
        Stand_Id = id;
    }

    /**
     * Posts the form as a request-and-buy, then opens the "redirect" URL from the reply with
     * ACTION_VIEW and shows the "data" text as a toast. Failures of the request itself show "Data
     * Not Found".
     */
    private void btn_Buy_Stand(final String first_name,
                               final String last_name,
                               final String position,
                               final String business,
                               final String mobile,
                               final String work_number,
                               final String email,
                               final String linkedin_profile,
                               final String use_referral_code,
                               final String keynote_speech_topic){
        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfig.URL_DEV,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {

                            JSONObject jsonObj = new JSONObject(response);

                            String message = jsonObj.getString("data");
                            // getString throws when "redirect" is absent, so the catch skips both
                            // the browser and the toast. "data" is read first, so a missing "data"
                            // stops the handler the same way.
                            String url = jsonObj.getString("redirect");
                            Log.d("redirect", "onResponse: "+url);

                            Uri uri = Uri.parse(url);
                            // ACTION_VIEW lets the system choose an app for the URL. If no app can
                            // handle it, startActivity throws, and the catch swallows this before
                            // the toast is shown.
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                            Toasty.success(book_stand.this, message, Toast.LENGTH_SHORT, true).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getApplicationContext(), "Data Not Found",
                                Toast.LENGTH_LONG).show();

                    }
                }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("view", "registerOnEventAsExhibitor");
                params.put("event_id", "852");
                params.put("user_id", globalClass.getId());
                params.put("listing_id", "809445");
                params.put("first_name", first_name);
                params.put("last_name", last_name);
                params.put("phone", mobile);
                params.put("work_phone", work_number);
                params.put("email", email);
                params.put("business", business);
                params.put("position", position);
                // Stand_Id comes from assign_stand, not from the spinner, and is empty until
                // assign_stand runs.
                params.put("stand_id", Stand_Id);
                params.put("linkedin_user_profile", linkedin_profile);
                params.put("referrer_from", str_service == null ? "" : str_service);
                params.put("is_webinars", String.valueOf(Ebinars));
                params.put("is_workshops", String.valueOf(Workshops));
                params.put("is_e_magazine", String.valueOf(Magazine));
                params.put("is_newsletter", String.valueOf(Newsletter));
                params.put("keynote_speech_topic", keynote_speech_topic);
                params.put("referral_code", use_referral_code);
                params.put("submit", "request_and_buy_exhibitor");
                return params;
            }
        };
        GlobalClass.getInstance().addToRequestQueue(stringRequest, "attendasvisitor");
        // Zero retries: Volley does not resend a timed-out purchase post, while still waiting 20
        // seconds for it.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 0, 1.0f));
    }

    /**
     * Loads referrers with view=referrerDD. The placeholder is added before the request is made,
     * so it sits at position 0 ahead of every server row.
     */
    private void get_book_stand(){
        array4.add("Select Referrer");
        pd.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfig.URL_DEV,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Log.d("tag", "Category " + response.toString());

                        Gson gson3 = new Gson();

                        try {
                            JsonObject objres3 = gson3.fromJson(response, JsonObject.class);

                            JsonObject jobj2 = objres3.getAsJsonObject();

                            // Calling toString on a Gson string element keeps its JSON quotes,
                            // which replaceAll strips, so the quoted text "1" becomes 1. A numeric
                            // 1 already prints as 1, so both forms pass the check.
                            String success = objres3.get("success").toString().replaceAll("\"", "");
                            Log.d("teas","pass3 "+ objres3);

                            // Any other success value leaves the spinner with no adapter and
                            // without the referrer rows.
                            if (success.equals("1")){

                                JsonArray rec222 = objres3.getAsJsonArray("data");
                                Log.d("tack","pass4 "+ rec222);

                                for (int i = 0; i < rec222.size(); i++) {
                                    JsonObject jsonObject= rec222.get(i).getAsJsonObject();

                                    // Each row needs "id" and "name". A missing key makes get
                                    // return null, and toString then throws; the catch below
                                    // handles it with a "data Not found" toast.
                                    String id = jsonObject.get("id").toString().replaceAll("\"", "");
                                    String name = jsonObject.get("name").toString().replaceAll("\"", "");
                                    HashMap<String, String> g = new HashMap<String, String>();
                                    g.put("id", id);
                                    g.put("name", name);
                                    selectedref.add(g);
                                    array4.add(name);
                                    // A new adapter over the same growing array4 is set for each
                                    // row, so after the loop the spinner shows every row.
                                    dataAdapter4 = new ArrayAdapter(book_stand.this,
                                            android.R.layout.simple_spinner_item, array4);
                                    get_Referrer.setAdapter(dataAdapter4);

                                    // The dismiss runs inside the loop, so the dialog closes as
                                    // soon as the first row is handled.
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
            public void onErrorResponse(VolleyError error) {
                // Volley failures arrive here, such as a network error, a timeout after the
                // retries, or an HTTP error status.
                Log.e("TAG", "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(),
                        "Connection Error", Toast.LENGTH_LONG).show();
                pd.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> maps = new HashMap<>();
                maps.put("view", "referrerDD");

                return maps;
            }

        };
        // The tag "req_login" is shared with StandSizeCalculatorDD.
        GlobalClass.getInstance().addToRequestQueue(stringRequest, "req_login");
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
    }
    /**
     * Loads stand sizes with view=getTradeStandSizeCalculatorDD into the stand size spinner,
     * working like get_book_stand but also storing a price for each row.
     */
    private void StandSizeCalculatorDD(){
        array5.add("Select Stand Size");
        pd.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfig.URL_DEV,
                new Response.Listener<String>() {

                    @Override
                    public void onResponse(String response) {
                        Log.d("tag", "Category " + response.toString());

                        Gson gson3 = new Gson();

                        try {
                            JsonObject objres3 = gson3.fromJson(response, JsonObject.class);

                            JsonObject jobj2 = objres3.getAsJsonObject();

                            String success = objres3.get("success").toString().replaceAll("\"", "");
                            Log.d("teas","pass3 "+ objres3);

                            if (success.equals("1")){

                                JsonArray rec222 = objres3.getAsJsonArray("data");
                                Log.d("tack","pass4 "+ rec222);

                                for (int i = 0; i < rec222.size(); i++) {
                                    JsonObject jsonObject= rec222.get(i).getAsJsonObject();

                                    String id = jsonObject.get("id").toString().replaceAll("\"", "");
                                    String name = jsonObject.get("name").toString().replaceAll("\"", "");
                                    // A row without "price" throws and ends the loop with the
                                    // error toast, keeping the rows already added.
                                    String price = jsonObject.get("price").toString().replaceAll("\"", "");
                                    HashMap<String, String> g = new HashMap<String, String>();
                                    g.put("id", id);
                                    g.put("name", name);
                                    g.put("price", price);
                                    selecte_stand_size.add(g);
                                    // Label example: name "3x3" and price "500" give "3x3- £500".
                                    array5.add(name+"- "+"£"+price);
                                    dataAdapter5 = new ArrayAdapter(book_stand.this,
                                            android.R.layout.simple_spinner_item, array5);
                                    getstandsize.setAdapter(dataAdapter5);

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
            public void onErrorResponse(VolleyError error) {
                Log.e("TAG", "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(),
                        "Connection Error", Toast.LENGTH_LONG).show();
                pd.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> maps = new HashMap<>();
                maps.put("view", "getTradeStandSizeCalculatorDD");

                return maps;
            }

        };
        GlobalClass.getInstance().addToRequestQueue(stringRequest, "req_login");
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
    }
    /**
     * Loads the stand cards for the fixed event_id with view=getStandSizeWithImage, parsing with
     * org.json rather than Gson.
     */
    private void getStandSizeWithImage() {

        pd.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    // getString on an array value returns its JSON text, which is then parsed
                    // again as a JSONArray.
                    String data = jsonObject.getString("data");
                    JSONArray jsonArray = new JSONArray(data);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                        // Each item needs id, package_id, image and title. getString throws
                        // JSONException on a missing key; the catch below then closes the dialog,
                        // and earlier items stay in arrayList.
                        String id = jsonObject1.getString("id");
                        String package_id = jsonObject1.getString("package_id");
                        String image = jsonObject1.getString("image");
                        String title = jsonObject1.getString("title");

                        StandSizeWithImage standSizeWithImage = new StandSizeWithImage(id, package_id, image, title);
                        arrayList.add(standSizeWithImage);

                        // The adapter is attached on each pass over the same list; the notify
                        // after the loop redraws the grid with all appended items.
                        rv_getStandSizeWithImage.setAdapter(adapter_StandSizeWithImage);

                        pd.dismiss();
                    }

                    adapter_StandSizeWithImage.notifyDataSetChanged();
                } catch (JSONException e) {
                    e.printStackTrace();
                    pd.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            // Failures only close the dialog; no message is shown.
            @Override
            public void onErrorResponse(VolleyError error) {

                pd.dismiss();

            }
        }) {



            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("view", "getStandSizeWithImage");
                params.put("event_id", "852");

                return params;
            }


        };
        // Queued under the tag "req", separate from the other loads.
        GlobalClass.getInstance().addToRequestQueue(stringRequest, "req");
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));

    }
}
