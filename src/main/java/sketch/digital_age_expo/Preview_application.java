/*
 * Shows a read-only preview of an award application and lets the user submit it. onCreate reads
 * the category and completion text from the launching Intent and binds the form views. It then
 * fires three independent Volley POSTs to one endpoint, told apart by the "view" parameter: one
 * fills the profile fields and two fill the question-and-answer lists. Every request identifies
 * the user and event through the shared GlobalClass, and the two list loaders append into list
 * fields created once per activity. The loaders share one progress dialog, and their replies can
 * arrive in any order because each writes only its own views. Tapping the submit view posts the
 * application and, when the reply carries a "data" message, opens enter_the_aword.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sketch.digital_age_expo.Adapter.Adapter_eligibilty;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;

/**
 * The EditTexts and radio buttons are only filled from server replies; nothing in this class reads
 * them back, and submission sends identifiers only.
 */
public class Preview_application extends AppCompatActivity {
    /**
     * eligiblity_answers shows the rows from the getResponseQuestions view, and rv_responceq shows
     * the rows from getEligibilityQuestions.
     */
    RecyclerView eligiblity_answers,rv_elegibilty,rv_responceq;

    // declraing list of hash map
    ArrayList<HashMap<String, String>> list_products;
    /**
     * Rows for rv_responceq, filled by getDatass in the same map shape, with radio answers already
     * turned into their option text.
     */
    ArrayList<HashMap<String, String>> list_productss;


    /**
     * One dialog shared by all three loaders; getData dismisses it on every outcome, while
     * ViewLists and getDatass dismiss it only in their error listeners.
     */
    ProgressDialog pd;
    GlobalClass globalClass;
    /**
     * category_id comes from the Intent and is sent with the response-question load and with the
     * submission.
     */
    String id,category_id;
    EditText First_name,Last_Name,date_of_birth;
    ImageView user_logo;
    TextView tv_submit,post_code_valid;
    /**
     * Shown as received in tv_perents; it is never parsed as a number.
     */
    String percentCompleted;
     RadioGroup Gender;
     RadioButton Rd_mail,RdFemael;
     EditText Mobile,home_address,Post_Code,job_title,country,
            Organization_Name,Organization_Phone_Number,Organization_Address,Work_City,work_Post_code,work_country;
     EditText Business_name,Phone,emails,citys;
     TextView tv_perents,tv_labale,tv_anss;
    Shared_Preference prefrence;
    String TAG = "login";
    Adapter_eligibilty  adapter_eligibilty;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_application);
        // The application object is cast to GlobalClass; its getId() and getEvent_id() supply
        // user_id and event_id to every request below.
        globalClass = (GlobalClass) getApplicationContext();
        id = getIntent().getStringExtra("id");
        Log.d("checkid","gotid"+id);

        Intent intent = getIntent();
        category_id = intent.getStringExtra("category_id");
        // Extras are passed straight through, so a missing extra leaves the field null.
        percentCompleted = intent.getStringExtra("percentCompleted");
        tv_perents =findViewById(R.id.tv_perents);
        tv_perents.setText(percentCompleted);
        Log.d("category_id", "category_id7" + category_id);

        prefrence = new Shared_Preference(Preview_application.this);
        prefrence.loadPrefrence();

        // Created before the loaders run, because each of them calls pd.show() first.
        pd = new ProgressDialog(this);

         rv_responceq = findViewById(R.id.rv_responceq);

        Gender = findViewById(R.id.Gender);
        int selectedId=Gender.getCheckedRadioButtonId();
        Rd_mail = findViewById(R.id.Rd_mail);
        RdFemael = findViewById(R.id.Rd_femail);
        eligiblity_answers = findViewById(R.id.eligiblity_answers);
        tv_submit = findViewById(R.id.tv_submit);

        First_name = findViewById(R.id.First_name);
        Last_Name = findViewById(R.id.Last_Name);

        date_of_birth = findViewById(R.id.date_of_birth);
        Mobile = findViewById(R.id.Mobile);
        emails = findViewById(R.id.email);
        home_address = findViewById(R.id.home_address);
        citys = findViewById(R.id.city);
        Post_Code = findViewById(R.id.Post_Code);
        country = findViewById(R.id.country);
        job_title = findViewById(R.id.job_title);
        Organization_Name = findViewById(R.id.Organization_Name);
        Organization_Phone_Number = findViewById(R.id.Organization_Phone_Number);
        Organization_Address = findViewById(R.id.Organization_Address);
        Work_City = findViewById(R.id.Work_City);
        work_Post_code = findViewById(R.id.work_Post_code);
        work_country = findViewById(R.id.work_country);
        post_code_valid = findViewById(R.id.post_code_valid);
        Business_name = findViewById(R.id.et_Business_name);
        Phone =findViewById(R.id.Phone);

        user_logo=findViewById(R.id.user_logo_url);


        id=getIntent().getStringExtra("id");
        Log.d("idchecker","msg"+id);

        // Created once here, before any request is queued, so the response callbacks have lists to
        // append to; they are never cleared, so rows only accumulate within this activity
        // instance.
        list_products = new ArrayList<HashMap<String, String>>();
        list_productss = new ArrayList<HashMap<String, String>>();

        //Linear Layout Mandetory
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        // A RecyclerView lays nothing out without a layout manager, so both are set before the
        // adapters arrive asynchronously.
        eligiblity_answers.setLayoutManager(layoutManager);

        //Linear Layout Mandetory
        LinearLayoutManager layoutManagers = new LinearLayoutManager(getApplicationContext());
        rv_responceq.setLayoutManager(layoutManagers);

        // The three calls only queue requests and return at once; the call order does not fix the
        // order in which the replies come back.
        getData();
        getDatass();

        ViewLists();


   // Submission does not wait for the previews to finish loading; it sends only the user, event
   // and category identifiers.
   tv_submit.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
        submitMyApplication();
    }
});

    }

    /**
     * Loads the response questions for this category (view getResponseQuestions) into
     * eligiblity_answers; the reply is expected as success plus data.question, an array of objects
     * with question_id, question_label and answer.
     */
    private void ViewLists() {

        Log.d("fhdfgngf", "tester:2 ");
        pd.show();
        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("dvwvwg", "datapass: " + response.toString());
                Log.d("test12", "tester: 3");

                Gson gson = new Gson();

                try {
                    JsonObject objectRoot = gson.fromJson(response, JsonObject.class);
                    // get().toString() returns the JSON text, so the string "1" arrives wrapped in
                    // quotes and the quote strip reduces it to 1; a numeric 1 also ends up as "1",
                    // so both forms pass. A missing key makes get() return null, and the
                    // toString() call throws into the catch below.
                    String success = objectRoot.get("success").toString().replaceAll("\"", "");
                    if (success.equals("1")) {
                        JsonObject objectdata = objectRoot.getAsJsonObject("data");
                        // The array key here is "question", singular, while getDatass reads
                        // "questions".
                        JsonArray question = objectdata.getAsJsonArray("question");
                        // Each entry must carry all three keys; one missing key throws, which
                        // stops the loop, and the adapter is never attached, although rows added
                        // before it stay in list_products.
                        for (int i=0; i< question.size(); i++){
                            JsonObject data =question.get(i).getAsJsonObject();
                            String question_id = data.get("question_id").toString().replaceAll("\"","");
                            String question_label = data.get("question_label").toString().replaceAll("\"","");
                            // Stripping quotes also removes any quote characters inside the value,
                            // and JSON escape sequences remain as written in the text.
                            String answer = data.get("answer").toString().replaceAll("\"","");

                            //passing value is in Hash Map
                            HashMap<String, String> stringStringHashMap= new HashMap<>();
                            stringStringHashMap.put("question_id", question_id);
                            stringStringHashMap.put("question_label", question_label);
                            stringStringHashMap.put("answer",answer);

                            list_products.add(stringStringHashMap);

                        }
                        // The adapter is attached only after the whole array has parsed; this
                        // local shadows the field of the same name.
                        Adapter_eligibilty adapter_eligibilty = new Adapter_eligibilty(Preview_application.this, list_products);
                        eligiblity_answers.setAdapter(adapter_eligibilty);


                    }

                } catch (Exception ex) {
                    // Any parse failure lands here, including a reply that is not JSON; when
                    // success is not "1", nothing is shown and no toast appears.
                    Toasty.warning(Preview_application.this,
                            "NO DATA FOUND", Toast.LENGTH_SHORT, true).show();
                    ex.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Network or HTTP failure; pd is dismissed here, but a successful reply to this
                // request does not dismiss it.
                Log.e(TAG, "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(),
                        "Registration Error", Toast.LENGTH_LONG).show();
                pd.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Posting parameters
                Map<String, String> params = new HashMap<String, String>();

                // Volley calls getParams when it builds the body, so these values are read at send
                // time, not when the request object is created.
                params.put("user_id", globalClass.getId());
                params.put("event_id", globalClass.getEvent_id());
                params.put("category_id", category_id);
                // The "view" value selects the server operation; all four requests in this class
                // post to AppConfig.URL_DEV and differ only in this value and their other
                // parameters.
                params.put("view", "getResponseQuestions");


                Log.d("testparams", "done" + params);
                return params;
            }
        };
        // The three loaders share the tag "event_summary"; submission uses "req_login".
        GlobalClass.getInstance().addToRequestQueue(strReq, "event_summary");
        // Sets a 20000 ms initial timeout with Volley's default retry count and backoff
        // multiplier; as in the other three requests, it is set after the request is queued.
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        }

    /**
     * Fills the read-only profile form from the getAwardUserProfile view, whose data object holds
     * flat fields.
     */
    private void getData() {
        Log.d("test12", "tester:2 ");
        pd.show();
        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "datapass: " + response.toString());
                Log.d("test12", "tester: 3");

                Gson gson = new Gson();

                try {
                    JsonObject objectRoot = gson.fromJson(response, JsonObject.class);
                    // Same success check as in ViewLists, but any value other than "1" takes the
                    // else branch and shows a warning.
                    String success = objectRoot.get("success").toString().replaceAll("\"", "");
                    if (success.equals("1")) {
                        JsonObject data = objectRoot.getAsJsonObject("data");
                        Log.d("tester", "Data: " + data);
                        JsonObject objectdata = data.getAsJsonObject();
                        // Every key read below must be present, even ones never displayed (id,
                        // user_id, picture, website, regional_area, address, biography, updated_at
                        // and others); one absent key throws before any setText runs, so the form
                        // stays empty. A JSON null arrives as the text null, not as an empty
                        // string.
                        String id = objectdata.get("id").toString().replaceAll("\"", "");
                        String user_id = objectdata.get("user_id").toString().replaceAll("\"", "");
                        String birth_date = objectdata.get("birth_date").toString().replaceAll("\"", "");
                        String picture = objectdata.get("picture").toString().replaceAll("\"", "");
                        String job_title = objectdata.get("job_title").toString().replaceAll("\"", "");
                         String gender = objectdata.get("gender").toString().replaceAll("\"", "");
                        String website = objectdata.get("website").toString().replaceAll("\"", "");
                        String city = objectdata.get("city").toString().replaceAll("\"", "");
                        String regional_area = objectdata.get("regional_area").toString().replaceAll("\"", "");
                        String county = objectdata.get("county").toString().replaceAll("\"", "");
                        String address = objectdata.get("address").toString().replaceAll("\"", "");
                        String postcode = objectdata.get("postcode").toString().replaceAll("\"", "");
                        String address2 = objectdata.get("address2").toString().replaceAll("\"", "");
                        String phone_number = objectdata.get("phone_number").toString().replaceAll("\"", "");
                        String mobile_number = objectdata.get("mobile_number").toString().replaceAll("\"", "");
                        String email = objectdata.get("email").toString().replaceAll("\"", "");
                        String org_name = objectdata.get("org_name").toString().replaceAll("\"", "");
                        String org_picture = objectdata.get("org_picture").toString().replaceAll("\"", "");
                        String org_industry_services = objectdata.get("org_industry_services").toString().replaceAll("\"", "");
                        String org_postcode = objectdata.get("org_postcode").toString().replaceAll("\"", "");
                        String org_phone = objectdata.get("org_phone").toString().replaceAll("\"", "");
                        String org_address = objectdata.get("org_address").toString().replaceAll("\"", "");
                        String org_city = objectdata.get("org_city").toString().replaceAll("\"", "");
                        String org_county = objectdata.get("org_county").toString().replaceAll("\"", "");
                        String biography = objectdata.get("biography").toString().replaceAll("\"", "");
                        String user_logo_url = objectdata.get("user_logo_url").toString().replaceAll("\"", "");
                        String updated_at = objectdata.get("updated_at").toString().replaceAll("\"", "");
                        String user_first_name = objectdata.get("user_first_name").toString().replaceAll("\"", "");
                        String user_last_name = objectdata.get("user_last_name").toString().replaceAll("\"", "");


                        Log.d("user_logo", "demo"+user_logo_url);
                        First_name.setText(user_first_name);
                        Last_Name.setText(user_last_name);

                        Mobile.setText(mobile_number);
                        Phone.setText(phone_number);
                        date_of_birth.setText(birth_date);
                        // The home address view shows address2 and the country view shows county;
                        // address is read but not shown.
                        home_address.setText(address2);
                        citys.setText(city);
                        Post_Code.setText(postcode);
                        country.setText(county );
                        // The qualified reference is needed because the local String job_title
                        // above shadows the EditText of the same name.
                        Preview_application.this.job_title.setText(job_title);
                        Organization_Name.setText(org_name);
                        Organization_Phone_Number.setText(org_phone);
                        Organization_Address.setText(org_address);
                        Work_City.setText(org_city);
                        work_Post_code.setText(org_postcode);
                        work_country.setText(org_county);
                        // Business_name shows org_industry_services; org_name goes to
                        // Organization_Name.
                        Business_name.setText(org_industry_services);

                        // Glide loads the URL asynchronously into user_logo and ties the load to
                        // the application context rather than to this activity.
                        Glide.with(getApplicationContext()).load(user_logo_url).into(user_logo);

                        // A single contains test on "female" is enough, and a test on "male" would
                        // also match "female". For example, "Female" lowercases and selects
                        // RdFemael; "M", an empty string or the text null selects Rd_mail.
                        if (gender.toLowerCase().contains("female")) {
                            RdFemael.setChecked(true);
                            Log.d("tst", "check"+gender);
                        } else {
                            Rd_mail.setChecked(true);
                            Log.d("tst", "check1"+gender);
                        }



                        Log.d("org_industr", "y_services"+org_industry_services);

                    } else {
                        Toasty.warning(Preview_application.this,
                                "Data not found", Toast.LENGTH_SHORT, true).show();

                    }
                    // Both this branch and the catch dismiss pd, so getData closes the shared
                    // dialog once its reply arrives, even if the other loaders are still pending.
                    pd.dismiss();

                } catch (Exception ex) {
                    Toasty.warning(Preview_application.this,
                            "NO DATA FOUND", Toast.LENGTH_SHORT, true).show();
                    ex.printStackTrace();
                    pd.dismiss();

                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

                Log.d("test12", "tester: 4");
                Log.e(TAG, "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(),
                        "Registration Error", Toast.LENGTH_LONG).show();
                pd.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Posting parameters
                Map<String, String> params = new HashMap<String, String>();

                params.put("user_id", globalClass.getId());
                params.put("event_id", globalClass.getEvent_id());
                params.put("view", "getAwardUserProfile");


                Log.d("testparams", "done" + params);
                return params;
            }
        };
        GlobalClass.getInstance().addToRequestQueue(strReq, "event_summary");
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * Loads the eligibility questions (view getEligibilityQuestions) into rv_responceq, reading
     * data.questions and, for radio questions, each entry's question_type and option.
     */
    private void getDatass() {

        Log.d("fhdfgngf", "tester:2 ");
        pd.show();
        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d("dvwvwg", "datapass: " + response.toString());
                Log.d("test12", "tester: 3");

                Gson gson = new Gson();

                try {
                    JsonObject objectRoot = gson.fromJson(response, JsonObject.class);
                    String success = objectRoot.get("success").toString().replaceAll("\"", "");
                    if (success.equals("1")) {
                        JsonObject objectdata = objectRoot.getAsJsonObject("data");
                        JsonArray question = objectdata.getAsJsonArray("questions");
                        for (int i=0; i< question.size(); i++){
                            JsonObject data =question.get(i).getAsJsonObject();
                            String question_id = data.get("question_id").toString().replaceAll("\"","");
                            // question_type is read for every entry, so it must be present even on
                            // questions that are not radio.
                            String question_type = data.get("question_type").toString().replaceAll("\"","");

                            String question_label = data.get("question_label").toString().replaceAll("\"","");
                            String answer = data.get("answer").toString().replaceAll("\"","");


                            // radio answers hold an option key; show the option's text instead
                            if (question_type.equals("radio")) {
                                if(answer != null) {

                                    // option is turned back into JSON text and parsed with
                                    // org.json, so it must be present and be a JSON object such as
                                    // {"1":"Yes","2":"No"}; anything else throws, and the whole
                                    // list ends in the catch.
                                    String option = data.get("option").toString();
                                    JSONObject jsonObject = new JSONObject(option);
                                    Iterator<String> iterator = jsonObject.keys();

                                    while (iterator.hasNext()) {
                                        String key = iterator.next();

                                        String response_value = jsonObject.getString(key);
                                        // Keys are compared with the stripped answer, so with the
                                        // map above an answer of 2 becomes No; when no key
                                        // matches, the raw key stays as the answer.
                                        if(answer.equals(key)){
                                            answer = response_value;
                                        }
                                    }
                                }
                            }


                            //passing value is in Hash Map
                            HashMap<String, String> stringStringHashMap= new HashMap<>();
                            stringStringHashMap.put("question_id", question_id);
                            stringStringHashMap.put("question_label", question_label);
                            stringStringHashMap.put("answer",answer);

                            list_productss.add(stringStringHashMap);

                        }
                        // As in ViewLists, the adapter is attached only when every entry has
                        // parsed; both lists reuse Adapter_eligibilty with the same map keys.
                        Adapter_eligibilty  adapter_responcequession = new Adapter_eligibilty (Preview_application.this, list_productss);
                        rv_responceq.setAdapter(adapter_responcequession);


                    }

                } catch (Exception ex) {
                    // This catch also receives the JSONException from parsing option, because it
                    // catches Exception.
                    Toasty.warning(Preview_application.this,
                            "NO DATA FOUND", Toast.LENGTH_SHORT, true).show();
                    ex.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                Log.e(TAG, "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(),
                        "Registration Error", Toast.LENGTH_LONG).show();
                pd.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Posting parameters
                Map<String, String> params = new HashMap<String, String>();

                params.put("user_id", globalClass.getId());
                params.put("event_id", globalClass.getEvent_id());
                // Unlike the response-question load and the submission, this request sends no
                // category_id.
                params.put("view", "getEligibilityQuestions");


                Log.d("exhibition_data1", "getParams: " + params);
                return params;
            }
        };
        GlobalClass.getInstance().addToRequestQueue(strReq, "event_summary");
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * Posts the submitMyApplication view with a fixed terms_and_condition_box of 1; unlike the
     * loaders, it shows no progress dialog.
     */
    private void submitMyApplication() {


        // instantiate the gson
        final Gson gson = new Gson();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
         @Override
        public void onResponse(String s) {
        try {
        // The reply's success flag is not read: any JSON reply with a "data" value counts as
        // accepted.
        JSONObject jsonObject = new JSONObject(s);

          // A missing data key throws JSONException, so neither the toast nor the navigation
          // happens.
          String dataArray = jsonObject.getString("data");

        Toasty.success(Preview_application.this, dataArray,
                Toast.LENGTH_SHORT, true).show();
        // enter_the_aword is started on top of this activity, which is not finished, so Back
        // returns to the preview.
        Intent intent = new Intent(Preview_application.this, enter_the_aword.class);
        startActivity(intent);
        }  catch (JSONException e) {
        // The failure is only logged, and the user sees no message.
        e.printStackTrace();
        }

         }

        }, new Response.ErrorListener() {
        @Override
        public void onErrorResponse(VolleyError volleyError) {

         // Unlike the loaders, which show a fixed text, this shows Volley's own error message.
         Toast.makeText(Preview_application.this, volleyError.getMessage(), Toast.LENGTH_SHORT).show();
         }
         }) {
                     @Override
                     protected Map<String, String> getParams() {
                     Map<String, String> params = new HashMap<>();

                     params.put("user_id", globalClass.getId());
                     params.put("event_id", globalClass.getEvent_id());
                     params.put("category_id", category_id);
                     params.put("view", "submitMyApplication");
                     params.put("terms_and_condition_box","1");
                     Log.d("av", "getParamsg" + params);
                      return params;
                      }

         };

                     // The "req_login" tag sets this request apart from the loaders'
                     // "event_summary" requests.
                     GlobalClass.getInstance().addToRequestQueue(stringRequest, "req_login");

                     stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        }


}
