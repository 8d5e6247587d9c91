/*
 * Shows one listing's nineteen server-defined sections, each a header plus a two-column grid of
 * elements, and posts the user's values for them back. onCreate binds the views, gives each grid
 * its layout, creates one empty list per section and calls AddActionPlan. That request's response
 * fills the lists from data keys "0" to "18" and attaches an adapter to each grid. Tapping rl_text
 * calls AddActionPlanUpdate, whose getParams reads the same lists and adapters in the same order
 * and sends one form field per element. The two requests share the lists, adapters, listing id and
 * progress dialog, so submitting depends on a completed load.
 */
package sketch.digital_age_expo.Screen;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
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
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import sketch.digital_age_expo.Adapter.AdapterAccountancy;
import sketch.digital_age_expo.Adapter.AdapterBusiness;
import sketch.digital_age_expo.Adapter.AdapterCharity;
import sketch.digital_age_expo.Adapter.AdapterHealthCare;
import sketch.digital_age_expo.Adapter.AdapterHospital;
import sketch.digital_age_expo.Adapter.AdapterHr;
import sketch.digital_age_expo.Adapter.AdapterIT;
import sketch.digital_age_expo.Adapter.AdapterMarketing;
import sketch.digital_age_expo.Adapter.AdapterMedia;
import sketch.digital_age_expo.Adapter.AdapterMicel;
import sketch.digital_age_expo.Adapter.AdapterMotor;
import sketch.digital_age_expo.Adapter.AdapterProperty;
import sketch.digital_age_expo.Adapter.AdapterPublic;
import sketch.digital_age_expo.Adapter.AdapterRetail;
import sketch.digital_age_expo.Adapter.AdapterSales;
import sketch.digital_age_expo.Adapter.AdapterSocialCare;
import sketch.digital_age_expo.Adapter.AdapterSports;
import sketch.digital_age_expo.Adapter.AdapterTeacherTraining;
import sketch.digital_age_expo.Adapter.AdapterTransport;
import sketch.digital_age_expo.Adapter.AdpaterAll;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.R;
import sketch.digital_age_expo.Utils.Shared_Preference;

/**
 * Activity opened with an "id" intent extra naming the listing. All work happens in onCreate and
 * in the Volley callbacks of its two POST requests. Both requests go to the same endpoint and
 * differ only in their "view" parameter and body.
 */
public class PurchaseContext extends AppCompatActivity {

    /**
     * Log tag used by every Log call in both requests, so filtering on it shows the full request
     * and response trace for this screen.
     */
    String TAG = "Business Briefing";
    Shared_Preference prefrence;
    /**
     * The application object, obtained by casting in onCreate. Its getId() supplies the user_id
     * parameter of both requests.
     */
    GlobalClass globalClass;
    /**
     * One spinner dialog shared by both requests. It is shown when a request starts and dismissed
     * in both the response and the error listener, so each request path closes it exactly once.
     */
    ProgressDialog pd;
    /**
     * One list per section, in the same order as the JSON keys "0" to "18". Each entry is a map
     * with the keys field_name, label_name and ischecked, all held as text. AddActionPlan appends
     * to these lists and AddActionPlanUpdate reads them, pairing entry i with the adapter's string
     * i.
     */
    ArrayList<HashMap<String, String>> list_Accountancy,list_health_care,list_Business,list_Charity,list_hospital,list_IT,list_sports,list_marketing,list_media,list_tv_mecellous_service
            ,list_tv_motor_expence,list_tv_property_construct,list_tv_public_service,list_tv_hr,list_tv_retail,list_tv_sales,list_tv_social_care,list_tv_teacher_training,list_tv_logistic;

    /**
     * One grid per section. Several field names differ from their layout ids, for example
     * rv_banking is R.id.rv_account_finance and rv_business_consult is
     * R.id.rv_business_consulting.
     */
    RecyclerView rv_miscellaneous_service,rv_motor_expenses,rv_property,rv_public_service,rv_recruitmnet_hr,rv_retails,rv_sales,rv_social_care,rv_teacher_trainig,rv_logistic,rv_banking,rv_business_consult,rv_charity,rv_healthcare,rv_hospitality,rv_IT,rv_sport_tourism,rv_marketing_add,rv_media_internet;
    /**
     * Section headers that receive each section's title text. tv_title is the accounting header,
     * tv_title_need the business-consulting header and tv_title_offering the charity header.
     */
    TextView tv_retail,tv_mecellous_service,tv_social_care,tv_title, tv_save,tv_motor_expence,tv_property_construct,tv_logistic,tv_public_service,tv_hr,tv_sales,tv_title_need,tv_title_offering,tv_health_care,tv_hospital,tv_hospital_event,tv_IT,tv_marketing_add,tv_media_internet,tv_sport,tv_teacher_training;
    ImageView back_img;

    RelativeLayout rl_text;
    /**
     * title holds the title of section "0" and titleN holds the title of section "N", which the
     * JSON stores under "title" plus N+1. For example, title9 receives key "title10" from section
     * "9". id is the listing id that both requests send as listing_id.
     */
    String title,title1,title2,title3,title4,title5,title6,title7,title8,title9,title10,title11,title12,title13,title14,title15,title16,title17,title18,field_name,id;
    AdpaterAll purchaseCOntext;

    /**
     * Per-section adapters, assigned only inside the success branch of AddActionPlan's response.
     * AddActionPlanUpdate calls getListString on every one of them when it builds its body.
     */
    AdapterBusiness adapterBusiness;
    AdapterCharity adapterCharity;
    AdapterHealthCare adapterHealthCare;
    AdapterHospital adapterHospital;
    AdapterIT adapterIT;
    AdapterMarketing adapterMarketing;
    AdapterMedia adapterMedia;
    AdapterMicel adapterMicel;
    AdapterMotor adapterMotor;
    AdapterProperty adapterProperty;
    AdapterPublic adapterPublic;
    AdapterHr adapterHr;
    AdapterRetail adapterRetail;
    AdapterSales adapterSales;
    AdapterSocialCare adapterSocialCare;
    AdapterTeacherTraining adapterTeacherTraining;
    AdapterTransport adapterTransport;
    AdapterAccountancy adapteraccount;
    AdapterSports adapterSports;
    ArrayAdapter dataAdapter1;




    /**
     * Sets up the screen and starts the load. The order matters: views are bound before
     * AddActionPlan runs, and the lists and id are set before it runs, because the response
     * handler writes into the lists and getParams reads id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated before any findViewById call below can find its views.
        setContentView(R.layout.purchase_context);

        // The cast only succeeds when the manifest's application class is GlobalClass; otherwise
        // it throws ClassCastException and the activity fails to start.
        globalClass = (GlobalClass) getApplicationContext();

        prefrence = new Shared_Preference(this);
        prefrence.loadPrefrence();
        // STYLE_SPINNER gives an indeterminate spinner, which fits because neither request reports
        // progress.
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        // Each section binds one grid and one header. The ids must exist in purchase_context, or
        // the matching field stays null and later calls on it throw.
        rv_banking = findViewById(R.id.rv_account_finance);
        rl_text = findViewById(R.id.rl_text);
        rv_charity = findViewById(R.id.rv_charity);
        rv_healthcare = findViewById(R.id.rv_health_care);
        rv_hospitality = findViewById(R.id.rv_hospital);
        rv_IT = findViewById(R.id.rv_IT);
        tv_teacher_training = findViewById(R.id.tv_teacher_training);
        rv_business_consult = findViewById(R.id.rv_business_consulting);
        rv_sport_tourism = findViewById(R.id.rv_sport);
        rv_marketing_add = findViewById(R.id.rv_marketing_add);
        rv_media_internet = findViewById(R.id.rv_media_internet);
        rv_miscellaneous_service = findViewById(R.id.rv_mecellous_service);
        rv_motor_expenses = findViewById(R.id.rv_motor_expence);
        rv_property = findViewById(R.id.rv_property_construct);
        rv_public_service = findViewById(R.id.rv_public_service);
        rv_recruitmnet_hr = findViewById(R.id.rv_hr);
        rv_retails = findViewById(R.id.rv_retail);
        rv_sales = findViewById(R.id.rv_sales);
        tv_retail = findViewById(R.id.tv_retail);
        rv_social_care = findViewById(R.id.rv_social_care);
        rv_teacher_trainig= findViewById(R.id.rv_teacher_training);
        rv_logistic= findViewById(R.id.rv_logistic);

        tv_title_need = findViewById(R.id.tv_business_consulting);
        tv_title = findViewById(R.id.tv_accounting_finance);
        back_img = findViewById(R.id.back_img);
        tv_save=findViewById(R.id.tv_save);
        // tv_hospital is bound to the id R.id.tv_hopital as it is spelled in the layout, so a
        // rename must change both places.
        tv_hospital = findViewById(R.id.tv_hopital);
        tv_public_service=findViewById(R.id.tv_public_service);
        tv_hr = findViewById(R.id.tv_hr);
        tv_IT= findViewById(R.id.tv_IT);
        tv_social_care = findViewById(R.id.tv_social_care);
        tv_sport= findViewById(R.id.tv_sport);
        tv_marketing_add = findViewById(R.id.tv_marketing_add);
        tv_media_internet = findViewById(R.id.tv_media_internet);
        tv_mecellous_service= findViewById(R.id.tv_mecellous_service);

        tv_health_care = findViewById(R.id.tv_health_care);
        tv_title_offering = findViewById(R.id.tv_charity);
        tv_motor_expence = findViewById(R.id.tv_motor_expence);
        tv_property_construct = findViewById(R.id.tv_property_construct);
        tv_property_construct = findViewById(R.id.tv_property_construct);
        tv_sales=findViewById(R.id.tv_sales);
        tv_logistic= findViewById(R.id.tv_logistic);




        // Every section grid gets two columns. The grids stay empty until AddActionPlan's response
        // attaches their adapters.
        rv_banking.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        rv_charity.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        rv_healthcare.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        rv_hospitality.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        rv_IT.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        rv_sport_tourism.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        rv_marketing_add.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        rv_media_internet.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        rv_miscellaneous_service.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        rv_motor_expenses.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        rv_property.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        rv_public_service.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        rv_recruitmnet_hr.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        rv_retails.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        rv_sales.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        rv_social_care.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        rv_teacher_trainig.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        rv_logistic.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        rv_business_consult.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));


        // The listing id arrives as a string extra under "id". It is null when the extra is
        // missing, and getParams then puts a null value under listing_id.
        id = getIntent().getStringExtra("id");

        // Fresh empty lists are created here, and nowhere else in the shown code, so
        // AddActionPlan's loops append to empty lists. The response therefore alone decides how
        // many entries each section has.
        list_Accountancy=new ArrayList<HashMap<String, String>>();
        list_Business=new ArrayList<HashMap<String, String>>();
        list_Charity=new ArrayList<HashMap<String, String>>();
        list_health_care=new ArrayList<HashMap<String, String>>();
        list_hospital=new ArrayList<HashMap<String, String>>();
        list_IT=new ArrayList<HashMap<String, String>>();
        list_marketing=new ArrayList<HashMap<String, String>>();
        list_sports=new ArrayList<HashMap<String, String>>();
        list_media=new ArrayList<HashMap<String, String>>();
        list_tv_mecellous_service = new ArrayList<HashMap<String, String>>();
        list_tv_motor_expence = new ArrayList<HashMap<String, String>>();
        list_tv_property_construct  = new ArrayList<HashMap<String, String>>();
        list_tv_public_service  = new ArrayList<HashMap<String, String>>();
        list_tv_hr = new ArrayList<HashMap<String, String>>();
        list_tv_retail  = new ArrayList<HashMap<String, String>>();
        list_tv_sales  = new ArrayList<HashMap<String, String>>();
        list_tv_social_care   = new ArrayList<HashMap<String, String>>();
        list_tv_teacher_training  = new ArrayList<HashMap<String, String>>();
        list_tv_logistic = new ArrayList<HashMap<String, String>>();

        // The request runs asynchronously, so onCreate returns with empty grids and the spinner
        // showing. The content appears only when onResponse runs on the main thread.
        AddActionPlan();

        // The back arrow only finishes this activity. Any values changed in the grids are not sent
        // unless rl_text was tapped first.
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // Each tap sends a new submission built from the adapters' current strings. Nothing here
        // blocks repeated taps, but the dialog is shown on every call.
        rl_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddActionPlanUpdate();
            }
        });


    }

    /**
     * Loads this listing's sections with view=publicContext. On a success value of "1", each
     * section's title goes to its header and its elements become maps in its list, which are then
     * bound to a new adapter on its grid.
     */
    private void AddActionPlan() {

        pd.show();
        // Both requests POST to AppConfig.URL_DEV. The server tells them apart by the "view" form
        // parameter that getParams adds.
        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // The raw body is logged before parsing, so a body that fails to parse can still
                // be read in the log.
                Log.d(TAG, "JOB RESPONSE: " + response.toString());
                // The dialog is dismissed before parsing, so it closes even when the parse below
                // throws into the catch.
                pd.dismiss();

                Gson gson = new Gson();
                JsonObject Job = null;
                try {
                    // Malformed JSON throws into the catch. An empty body makes Gson return null,
                    // and Job.get on the next line then throws into the same catch.
                    Job = gson.fromJson(response, JsonObject.class);
                    Log.d(TAG, "onResponse: " + Job);
                    // JsonElement.toString keeps the quotes around JSON strings, so they are
                    // stripped here. "success":"1" becomes "\"1\"" and then "1", while "success":1
                    // gives "1" directly, so both forms pass the check. A missing "success" makes
                    // get return null, and toString then throws into the catch.
                    String success = Job.get("success").toString().replaceAll("\"", "");
                    // Any value other than "1" skips the whole block without a message. The grids
                    // then stay empty and no adapter field is assigned.
                    if (success.equals("1")) {

                        // "data" is an object whose members are named by the strings "0" to "18",
                        // not an array. Each section is therefore looked up by its string key.
                        JsonObject jsonObject = Job.getAsJsonObject("data");
                        Log.d(TAG, "Data: " + jsonObject);
                        // getAsJsonObject returns null for a missing key and throws
                        // ClassCastException for a non-object value. Either case ends in the
                        // catch, at the latest when that section's title is read.
                        JsonObject jsonObject_Accountancy = jsonObject.getAsJsonObject("0");
                        JsonObject jsonObject_Business = jsonObject.getAsJsonObject("1");
                        JsonObject jsonObject_Charity = jsonObject.getAsJsonObject("2");
                        JsonObject jsonObject_Health_care = jsonObject.getAsJsonObject("3");
                        JsonObject jsonObject_Hospital = jsonObject.getAsJsonObject("4");
                        JsonObject jsonObject_IT = jsonObject.getAsJsonObject("5");
                        JsonObject jsonObject_Sport = jsonObject.getAsJsonObject("6");
                        JsonObject jsonObject_Marketing = jsonObject.getAsJsonObject("7");
                        JsonObject jsonObject_Media= jsonObject.getAsJsonObject("8");
                        JsonObject get_jsonObject_miscellaneous_service= jsonObject.getAsJsonObject("9");
                        JsonObject get_jsonObject_motor_expenses= jsonObject.getAsJsonObject("10");
                        JsonObject get_jsonObject_property_construct= jsonObject.getAsJsonObject("11");
                        JsonObject get_jsonObject_public_service= jsonObject.getAsJsonObject("12");
                        JsonObject get_jsonObject_hr= jsonObject.getAsJsonObject("13");
                        JsonObject get_jsonObject_retail= jsonObject.getAsJsonObject("14");
                        JsonObject get_jsonObject_sales= jsonObject.getAsJsonObject("15");
                        JsonObject get_jsonObject_social_care= jsonObject.getAsJsonObject("16");
                        JsonObject get_jsonObject_teacher_training= jsonObject.getAsJsonObject("17");
                        JsonObject get_jsonObject_logistic= jsonObject.getAsJsonObject("18");

                        // Inside section "N" the title key is "title" plus N+1 and the array key
                        // is "elements" plus N+1. Section "0" therefore uses title1 and elements1.
                        title = jsonObject_Accountancy.get("title1").toString().replaceAll("\"", "");
                        // An empty elements array leaves the list empty. The section then shows
                        // its header over an empty grid and later contributes no form fields.
                        JsonArray jsonObject_Accountancy_elements = jsonObject_Accountancy.getAsJsonArray("elements1");

                        // Every element must carry field_name, label_name and ischecked. If one is
                        // missing, get returns null, toString throws and the catch stops parsing.
                        // Sections already bound stay on screen and the later sections stay empty.
                        for (int i = 0; i < jsonObject_Accountancy_elements.size(); i++) {
                            JsonObject explrObject = jsonObject_Accountancy_elements.get(i).getAsJsonObject();
                            // This loop writes the instance field field_name, while the later
                            // loops declare a local of the same name. After the loop the field
                            // holds the last accounting element's name.
                            field_name = explrObject.get("field_name").toString().replaceAll("\"", "");
                            String label_name = explrObject.get("label_name").toString().replaceAll("\"", "");
                            // ischecked is kept as the unquoted text of the JSON value. true
                            // becomes "true" and "1" becomes "1".
                            String ischecked = explrObject.get("ischecked").toString().replaceAll("\"", "");


                            // A new map per element keeps the entries separate, because each entry
                            // is read on its own later by index.
                            HashMap<String, String> hashMap = new HashMap<String, String>();
                            hashMap.put("field_name", field_name);
                            hashMap.put("label_name", label_name);
                            hashMap.put("ischecked", ischecked);
                            list_Accountancy.add(hashMap);
                          Log.d(TAG, "Accounty: "+list_Accountancy);

                        }

                        // The header is set only after the loop. A failure inside the loop
                        // therefore leaves this header unset as well as the grid empty.
                        tv_title.setText(title);

                        // The adapter is given list_Accountancy, and AddActionPlanUpdate later
                        // walks list_Accountancy.size() entries against
                        // adapteraccount.getListString().
                        adapteraccount = new AdapterAccountancy(PurchaseContext.this, list_Accountancy);
                        rv_banking.setAdapter(adapteraccount);

                        Log.d(TAG, "onResponse: " + purchaseCOntext);

                        // Section "1" is business consulting. Its title goes to tv_title_need,
                        // which is bound to R.id.tv_business_consulting, and its grid is
                        // rv_business_consult.
                        title1 = jsonObject_Business.get("title2").toString().replaceAll("\"", "");
                        JsonArray jsonObject_Business_elements = jsonObject_Business.getAsJsonArray("elements2");

                        for (int i = 0; i < jsonObject_Business_elements.size(); i++) {
                            JsonObject explrObject = jsonObject_Business_elements.get(i).getAsJsonObject();
                            String field_name = explrObject.get("field_name").toString().replaceAll("\"", "");
                            String label_name = explrObject.get("label_name").toString().replaceAll("\"", "");
                            String ischecked = explrObject.get("ischecked").toString().replaceAll("\"", "");


                            HashMap<String, String> hashMap = new HashMap<String, String>();
                            hashMap.put("field_name", field_name);
                            hashMap.put("label_name", label_name);
                            hashMap.put("ischecked", ischecked);
                            list_Business.add(hashMap);

                        }

                        tv_title_need.setText(title1);

                        adapterBusiness = new AdapterBusiness(PurchaseContext.this, list_Business);
                        rv_business_consult.setAdapter(adapterBusiness);

                        // Section "2" is charity. Its header is tv_title_offering, bound to
                        // R.id.tv_charity. The three fields are read in a different order here,
                        // which has no effect because each is stored under its own map key.
                        title2 = jsonObject_Charity.get("title3").toString().replaceAll("\"", "");
                        JsonArray jsonObject_Charity_elements = jsonObject_Charity.getAsJsonArray("elements3");

                        for (int i = 0; i < jsonObject_Charity_elements.size(); i++) {
                            JsonObject explrObject = jsonObject_Charity_elements.get(i).getAsJsonObject();
                            String field_name = explrObject.get("field_name").toString().replaceAll("\"", "");
                            String ischecked = explrObject.get("ischecked").toString().replaceAll("\"", "");
                            String label_name = explrObject.get("label_name").toString().replaceAll("\"", "");


                            HashMap<String, String> hashMap = new HashMap<String, String>();
                            hashMap.put("field_name", field_name);
                            hashMap.put("label_name", label_name);
                            hashMap.put("ischecked", ischecked);
                            list_Charity.add(hashMap);

                        }

                        tv_title_offering.setText(title2);

                        adapterCharity = new AdapterCharity(PurchaseContext.this, list_Charity);
                        rv_charity.setAdapter(adapterCharity);


                        // Section "3" is health care. It is read with title4 and elements4 and
                        // shown in tv_health_care and rv_healthcare.
                        title3 = jsonObject_Health_care.get("title4").toString().replaceAll("\"", "");
                        JsonArray jsonObject_Health_care_elements = jsonObject_Health_care.getAsJsonArray("elements4");

                        for (int i = 0; i < jsonObject_Health_care_elements.size(); i++) {
                            JsonObject explrObject = jsonObject_Health_care_elements.get(i).getAsJsonObject();
                            String field_name = explrObject.get("field_name").toString().replaceAll("\"", "");
                            String label_name = explrObject.get("label_name").toString().replaceAll("\"", "");
                            String ischecked = explrObject.get("ischecked").toString().replaceAll("\"", "");


                            HashMap<String, String> hashMap = new HashMap<String, String>();
                            hashMap.put("field_name", field_name);
                            hashMap.put("label_name", label_name);
                            hashMap.put("ischecked", ischecked);
                            list_health_care.add(hashMap);

                        }

                        tv_health_care.setText(title3);

                        adapterHealthCare = new AdapterHealthCare(PurchaseContext.this, list_health_care);
                        rv_healthcare.setAdapter(adapterHealthCare);


                        // Section "4" goes to tv_hospital and rv_hospitality, whose layout ids are
                        // R.id.tv_hopital and R.id.rv_hospital.
                        title4 = jsonObject_Hospital.get("title5").toString().replaceAll("\"", "");
                        JsonArray jsonObject_Hospital_elements = jsonObject_Hospital.getAsJsonArray("elements5");

                        for (int i = 0; i < jsonObject_Hospital_elements.size(); i++) {
                            JsonObject explrObject = jsonObject_Hospital_elements.get(i).getAsJsonObject();
                            String field_name = explrObject.get("field_name").toString().replaceAll("\"", "");
                            String label_name = explrObject.get("label_name").toString().replaceAll("\"", "");
                            String ischecked = explrObject.get("ischecked").toString().replaceAll("\"", "");


                            HashMap<String, String> hashMap = new HashMap<String, String>();
                            hashMap.put("field_name", field_name);
                            hashMap.put("label_name", label_name);
                            hashMap.put("ischecked", ischecked);
                            list_hospital.add(hashMap);

                        }

                        tv_hospital.setText(title4);

                        adapterHospital = new AdapterHospital(PurchaseContext.this, list_hospital);
                        rv_hospitality.setAdapter(adapterHospital);


                        // Section "5" is IT. Its title is stored in title5 and its entries in
                        // list_IT, which AddActionPlanUpdate pairs with adapterIT.
                        title5 = jsonObject_IT.get("title6").toString().replaceAll("\"", "");
                        JsonArray jsonObject_IT_elements = jsonObject_IT.getAsJsonArray("elements6");

                        for (int i = 0; i < jsonObject_IT_elements.size(); i++) {
                            JsonObject explrObject = jsonObject_IT_elements.get(i).getAsJsonObject();
                            String field_name = explrObject.get("field_name").toString().replaceAll("\"", "");
                            String label_name = explrObject.get("label_name").toString().replaceAll("\"", "");
                            String ischecked = explrObject.get("ischecked").toString().replaceAll("\"", "");


                            HashMap<String, String> hashMap = new HashMap<String, String>();
                            hashMap.put("field_name", field_name);
                            hashMap.put("label_name", label_name);
                            hashMap.put("ischecked", ischecked);
                            list_IT.add(hashMap);

                        }

                        tv_IT.setText(title5);

                        adapterIT = new AdapterIT(PurchaseContext.this, list_IT);
                        rv_IT.setAdapter(adapterIT);


                        // Section "6" is shown in rv_sport_tourism, bound to R.id.rv_sport, and
                        // its entries are kept in list_sports.
                        title6 = jsonObject_Sport.get("title7").toString().replaceAll("\"", "");
                        JsonArray jsonObject_Sport_elements = jsonObject_Sport.getAsJsonArray("elements7");

                        for (int i = 0; i < jsonObject_Sport_elements.size(); i++) {
                            JsonObject explrObject = jsonObject_Sport_elements.get(i).getAsJsonObject();
                            String field_name = explrObject.get("field_name").toString().replaceAll("\"", "");
                            String label_name = explrObject.get("label_name").toString().replaceAll("\"", "");
                            String ischecked = explrObject.get("ischecked").toString().replaceAll("\"", "");


                            HashMap<String, String> hashMap = new HashMap<String, String>();
                            hashMap.put("field_name", field_name);
                            hashMap.put("label_name", label_name);
                            hashMap.put("ischecked", ischecked);
                            list_sports.add(hashMap);

                        }

                        tv_sport.setText(title6);

                        adapterSports = new AdapterSports(PurchaseContext.this, list_sports);
                        rv_sport_tourism.setAdapter(adapterSports);




                        // Section "7" is marketing. It is read with title8 and elements8 and bound
                        // to rv_marketing_add.
                        title7 = jsonObject_Marketing.get("title8").toString().replaceAll("\"", "");
                        JsonArray jsonObject_Marketing_elements = jsonObject_Marketing.getAsJsonArray("elements8");

                        for (int i = 0; i < jsonObject_Marketing_elements.size(); i++) {
                            JsonObject explrObject = jsonObject_Marketing_elements.get(i).getAsJsonObject();
                            String field_name = explrObject.get("field_name").toString().replaceAll("\"", "");
                            String label_name = explrObject.get("label_name").toString().replaceAll("\"", "");
                            String ischecked = explrObject.get("ischecked").toString().replaceAll("\"", "");


                            HashMap<String, String> hashMap = new HashMap<String, String>();
                            hashMap.put("field_name", field_name);
                            hashMap.put("label_name", label_name);
                            hashMap.put("ischecked", ischecked);
                            list_marketing.add(hashMap);

                        }

                        tv_marketing_add.setText(title7);

                        adapterMarketing = new AdapterMarketing(PurchaseContext.this, list_marketing);
                        rv_marketing_add.setAdapter(adapterMarketing);



                        // Section "8" is media and internet. It is the last section whose JSON
                        // objects use the jsonObject_ prefix; the remaining ten use
                        // get_jsonObject_.
                        title8 = jsonObject_Media.get("title9").toString().replaceAll("\"", "");
                        JsonArray jsonObject_Media_elements = jsonObject_Media.getAsJsonArray("elements9");

                        for (int i = 0; i < jsonObject_Media_elements.size(); i++) {
                            JsonObject explrObject = jsonObject_Media_elements.get(i).getAsJsonObject();
                            String field_name = explrObject.get("field_name").toString().replaceAll("\"", "");
                            String label_name = explrObject.get("label_name").toString().replaceAll("\"", "");
                            String ischecked = explrObject.get("ischecked").toString().replaceAll("\"", "");


                            HashMap<String, String> hashMap = new HashMap<String, String>();
                            hashMap.put("field_name", field_name);
                            hashMap.put("label_name", label_name);
                            hashMap.put("ischecked", ischecked);
                            list_media.add(hashMap);

                        }

                        tv_media_internet.setText(title8);

                        adapterMedia= new AdapterMedia(PurchaseContext.this, list_media);
                        rv_media_internet.setAdapter(adapterMedia);


                        // Section "9" is miscellaneous services. Its JSON keys are title10 and
                        // elements10, but its title is stored in title9, following the N to N+1
                        // offset.
                        title9 = get_jsonObject_miscellaneous_service.get("title10").toString().replaceAll("\"","");
                        JsonArray get_jsonObject_miscellaneous_service_elements = get_jsonObject_miscellaneous_service.getAsJsonArray("elements10");

                        for (int i = 0; i < get_jsonObject_miscellaneous_service_elements.size(); i++)
                        {
                            JsonObject explrObject = get_jsonObject_miscellaneous_service_elements.get(i).getAsJsonObject();
                            String field_name = explrObject.get("field_name").toString().replaceAll("\"", "");
                            String label_name = explrObject.get("label_name").toString().replaceAll("\"", "");
                            String ischecked = explrObject.get("ischecked").toString().replaceAll("\"", "");

                            HashMap<String, String> hashMap = new HashMap<String, String>();
                            hashMap.put("field_name",field_name);
                            hashMap.put("label_name",label_name);
                            hashMap.put("ischecked",ischecked);
                            list_tv_mecellous_service.add(hashMap);

                        }
                        tv_mecellous_service.setText(title9);

                        adapterMicel = new AdapterMicel(PurchaseContext.this, list_tv_mecellous_service);
                        rv_miscellaneous_service.setAdapter(adapterMicel);

                        // Section "10" is motor expenses. The entries go to list_tv_motor_expence,
                        // which adapterMotor receives.
                        title10 = get_jsonObject_motor_expenses.get("title11").toString().replaceAll("\"", "");
                        JsonArray get_jsonObject_motor_expenses_elements = get_jsonObject_motor_expenses.getAsJsonArray("elements11");


                        for (int i = 0; i < get_jsonObject_motor_expenses_elements.size(); i++)  {
                            JsonObject exprObjects = get_jsonObject_motor_expenses_elements.get(i).getAsJsonObject();
                            String field_name = exprObjects.get("field_name").toString().replaceAll("\"", "");
                            String label_name = exprObjects.get("label_name").toString().replaceAll("\"", "");
                            String ischecked = exprObjects.get("ischecked").toString().replaceAll("\"", "");



                            HashMap<String, String> hashMap = new HashMap<String, String>();
                            hashMap.put("field_name", field_name);
                            hashMap.put("label_name", label_name);
                            hashMap.put("ischecked", ischecked);
                            list_tv_motor_expence.add(hashMap);
                        }

                        tv_motor_expence.setText(title10);

                        adapterMotor = new AdapterMotor(PurchaseContext.this,list_tv_motor_expence);
                        rv_motor_expenses.setAdapter(adapterMotor);

                        // Section "11" is property and construction, with header
                        // tv_property_construct and grid rv_property.
                        title11 = get_jsonObject_property_construct.get("title12").toString().replaceAll("\"","");
                        JsonArray get_jsonObject_property_construct_element = get_jsonObject_property_construct.getAsJsonArray("elements12");
                        for (int i = 0; i < get_jsonObject_property_construct_element.size(); i++)
                        {
                            JsonObject explorObject = get_jsonObject_property_construct_element.get(i).getAsJsonObject();
                            String field_name = explorObject.get("field_name").toString().replaceAll("\"","");
                            String label_name = explorObject.get("label_name").toString().replaceAll("\"","");
                            String ischecked = explorObject.get("ischecked").toString().replaceAll("\"","");

                            HashMap<String, String> hashMap = new HashMap<String, String>();
                            hashMap.put("field_name",field_name);
                            hashMap.put("label_name",label_name);
                            hashMap.put("ischecked",ischecked);
                            list_tv_property_construct.add(hashMap);

                        }
                        tv_property_construct.setText(title11);
                        adapterProperty = new AdapterProperty(PurchaseContext.this, list_tv_property_construct);
                        rv_property.setAdapter(adapterProperty);


                        // Section "12" is public service. It is read with title13 and elements13
                        // and bound to rv_public_service through adapterPublic.
                        title12 = get_jsonObject_public_service.get("title13").toString().replaceAll("\"","");
                        JsonArray get_jsonObject_public_service_elements = get_jsonObject_public_service.getAsJsonArray("elements13");
                        for (int i = 0; i < get_jsonObject_public_service_elements.size(); i++)
                        {
                            JsonObject explorObject = get_jsonObject_public_service_elements.get(i).getAsJsonObject();
                            String field_name = explorObject.get("field_name").toString().replaceAll("\"","");
                            String label_name = explorObject.get("label_name").toString().replaceAll("\"","");
                            String ischecked = explorObject.get("ischecked").toString().replaceAll("\"","");

                            HashMap<String, String> hashMap = new HashMap<String, String>();
                            hashMap.put("field_name",field_name);
                            hashMap.put("label_name",label_name);
                            hashMap.put("ischecked",ischecked);
                            list_tv_public_service.add(hashMap);

                        }

                        tv_public_service.setText(title12);
                        adapterPublic = new AdapterPublic(PurchaseContext.this, list_tv_public_service);
                        rv_public_service.setAdapter(adapterPublic);




                        // Section "13" is HR. It is shown in rv_recruitmnet_hr, bound to
                        // R.id.rv_hr, and its header tv_hr receives title13.
                        title13 = get_jsonObject_hr.get("title14").toString().replaceAll("\"","");
                        JsonArray get_jsonObject_hr_elements = get_jsonObject_hr.getAsJsonArray("elements14");
                        for (int i=0; i<get_jsonObject_hr_elements.size(); i++)
                        {
                            JsonObject explrObject = get_jsonObject_hr_elements.get(i).getAsJsonObject();
                            String field_name = explrObject.get("field_name").toString().replaceAll("\"","");
                            String label_name = explrObject.get("label_name").toString().replaceAll("\"","");
                            String ischecked = explrObject.get("ischecked").toString().replaceAll("\"","");


                            HashMap<String, String> hashMap = new HashMap<String, String>();
                            hashMap.put("field_name",field_name);
                            hashMap.put("label_name",label_name);
                            hashMap.put("ischecked",ischecked);
                            list_tv_hr.add(hashMap);
                        }
                        tv_hr.setText(title13);
                        adapterHr = new AdapterHr(PurchaseContext.this, list_tv_hr);
                        rv_recruitmnet_hr.setAdapter(adapterHr);

                        // Section "14" is retail. Its header tv_retail is bound among the grids
                        // near the top of onCreate.
                        title14 = get_jsonObject_retail.get("title15").toString().replaceAll("\"","");
                        JsonArray get_jsonObject_retail_element = get_jsonObject_retail.getAsJsonArray("elements15");
                        for (int i = 0; i < get_jsonObject_retail_element.size(); i++)
                        {
                            JsonObject explorobject = get_jsonObject_retail_element.get(i).getAsJsonObject();
                            String field_name = explorobject.get("field_name").toString().replaceAll("\"","");
                            String label_name = explorobject.get("label_name").toString().replaceAll("\"","");
                            String ischecked = explorobject.get("ischecked").toString().replaceAll("\"","");

                            HashMap<String, String> hashMap = new HashMap<String, String>();
                            hashMap.put("field_name",field_name);
                            hashMap.put("label_name",label_name);
                            hashMap.put("ischecked",ischecked);
                            list_tv_retail.add(hashMap);

                        }
                        tv_retail.setText(title14);
                        adapterRetail = new AdapterRetail(PurchaseContext.this, list_tv_retail);
                        rv_retails.setAdapter(adapterRetail);

                        // Section "15" is sales. It is read with title16 and elements16 and its
                        // entries go to list_tv_sales.
                        title15=get_jsonObject_sales.get("title16").toString().replaceAll("\"","");
                        JsonArray get_jsonObject_sales_elements = get_jsonObject_sales.getAsJsonArray("elements16");
                        for (int i = 0; i < get_jsonObject_sales_elements.size(); i++)
                        {
                            JsonObject explrObject = get_jsonObject_sales_elements.get(i).getAsJsonObject();
                            String field_name = explrObject.get("field_name").toString().replaceAll("\"","");
                            String label_name = explrObject.get("label_name").toString().replaceAll("\"","");
                            String ischecked = explrObject.get("ischecked").toString().replaceAll("\"","");


                            HashMap<String, String> hashMap = new HashMap<String, String>();
                            hashMap.put("field_name",field_name);
                            hashMap.put("label_name",label_name);
                            hashMap.put("ischecked",ischecked);
                            list_tv_sales.add(hashMap);
                        }

                        tv_sales.setText(title15);
                        adapterSales = new AdapterSales(PurchaseContext.this, list_tv_sales);
                        rv_sales.setAdapter(adapterSales);


                        // Section "16" is social care, with header tv_social_care and grid
                        // rv_social_care.
                        title16 = get_jsonObject_social_care.get("title17").toString().replaceAll("\"","");
                        JsonArray get_jsonObject_social_care_elements = get_jsonObject_social_care.getAsJsonArray("elements17");
                        for (int i = 0; i < get_jsonObject_social_care_elements.size(); i++)
                        {
                            JsonObject explrObject = get_jsonObject_social_care_elements.get(i).getAsJsonObject();
                            String field_name = explrObject.get("field_name").toString().replaceAll("\"","");
                            String label_name = explrObject.get("label_name").toString().replaceAll("\"","");
                            String ischecked = explrObject.get("ischecked").toString().replaceAll("\"","");


                            HashMap<String, String> hashMap = new HashMap<String, String>();
                            hashMap.put("field_name",field_name);
                            hashMap.put("label_name",label_name);
                            hashMap.put("ischecked",ischecked);
                            list_tv_social_care.add(hashMap);

                        }

                        tv_social_care.setText(title16);
                        adapterSocialCare = new AdapterSocialCare(PurchaseContext.this, list_tv_social_care);
                        rv_social_care.setAdapter(adapterSocialCare);

                        // Section "17" is teacher training. It is read with title18 and
                        // elements18, and its header tv_teacher_training is bound near the top of
                        // onCreate.
                        title17 = get_jsonObject_teacher_training.get("title18").toString().replaceAll("\"","");
                        JsonArray get_jsonObject_teacher_training_element = get_jsonObject_teacher_training.getAsJsonArray("elements18");
                        for (int i = 0; i < get_jsonObject_teacher_training_element.size(); i++)
                        {
                            JsonObject object = get_jsonObject_teacher_training_element.get(i).getAsJsonObject();
                            String field_name = object.get("field_name").toString().replaceAll("\"","");
                            String label_name = object.get("label_name").toString().replaceAll("\"","");
                            String ischecked = object.get("ischecked").toString().replaceAll("\"","");

                            HashMap<String, String> hashMap = new HashMap<String, String>();
                            hashMap.put("field_name",field_name);
                            hashMap.put("label_name",label_name);
                            hashMap.put("ischecked",ischecked);
                            list_tv_teacher_training.add(hashMap);

                        }

                        tv_teacher_training.setText(title17);
                        adapterTeacherTraining = new AdapterTeacherTraining(PurchaseContext.this, list_tv_teacher_training);
                        rv_teacher_trainig.setAdapter(adapterTeacherTraining);


                        // Section "18" is the last section. It is read with title19 and elements19
                        // and bound to rv_logistic through an AdapterTransport.
                        title18 = get_jsonObject_logistic.get("title19").toString().replaceAll("\"","");
                        JsonArray get_jsonObject_logistic_element = get_jsonObject_logistic.getAsJsonArray("elements19");
                        for (int i = 0; i < get_jsonObject_logistic_element.size(); i++)
                        {
                            JsonObject object = get_jsonObject_logistic_element.get(i).getAsJsonObject();
                            String field_name = object.get("field_name").toString().replaceAll("\"","");
                            String label_name = object.get("label_name").toString().replaceAll("\"","");
                            String ischecked = object.get("ischecked").toString().replaceAll("\"","");

                            HashMap<String, String> hashMap = new HashMap<String, String>();
                            hashMap.put("field_name",field_name);
                            hashMap.put("label_name",label_name);
                            hashMap.put("ischecked",ischecked);
                            list_tv_logistic.add(hashMap);

                        }

                        tv_logistic.setText(title18);
                        // Reaching this line means all nineteen adapters have been assigned. That
                        // is the state AddActionPlanUpdate relies on when it reads them.
                        adapterTransport = new AdapterTransport(PurchaseContext.this, list_tv_logistic);
                        rv_logistic.setAdapter(adapterTransport);

                    }

                } catch (Exception e) {
                    // Any exception in parsing or binding ends here with a generic warning toast.
                    // The dialog is already closed, and sections bound before the failure stay
                    // visible.
                    Toasty.warning(PurchaseContext.this, "NO DATA FOUND", Toast.LENGTH_SHORT, true).show();
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {

            // Runs on a network error, on a timeout once the retries are used up, or on a
            // non-success HTTP status. The message text is the same as on the submit request.
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(),
                        "Registration Error", Toast.LENGTH_LONG).show();
                // The dialog is dismissed here as well, so a failed request never leaves the
                // spinner up.
                pd.dismiss();
            }
        }) {

            // Volley calls this when it builds the form-encoded POST body, after the request has
            // been queued. The values are therefore read at send time rather than when the request
            // object is created.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // user_id comes from the application object and listing_id from the intent extra.
                // view=publicContext selects the load action on the server.
                params.put("user_id", globalClass.getId());
                params.put("view", "publicContext");
                params.put("listing_id", id);
                Log.d(TAG, "getParams: " + params);
                return params;
            }

        };

        // The timeout is 20000 ms with Volley's default retry count and backoff multiplier. With
        // the multiplier of 1, a retry after one timeout waits 20000 + 20000 × 1 = 40000 ms.
        // Repeating a load is harmless because the request does not change server data.
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");

    }


    /**
     * Sends the values the grids now hold with view=submit_public_context. On success it shows the
     * server's message and opens AddProductScreen for the same listing; otherwise it shows the
     * message as a warning.
     */
    private void AddActionPlanUpdate() {

        // The dialog blocks the screen while the submission is in flight and is closed by either
        // listener.
        pd.show();
        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                // The raw reply is logged first, so a body that fails to parse can still be
                // inspected.
                Log.d(TAG, "JOB RESPONSE: " + response.toString());
                pd.dismiss();

                Gson gson = new Gson();
                JsonObject Job = null;
                try {
                    Job = gson.fromJson(response, JsonObject.class);
                    Log.d(TAG, "onResponse: " + Job);
                    // "data" is read before the success check, because the same message text is
                    // shown on both branches. A "data" value of "Saved" appears as the toast
                    // Saved. A missing "data" throws into the catch before "success" is even
                    // checked.
                    String msg = Job.get("data").toString().replaceAll("\"", "");

                    String success = Job.get("success").toString().replaceAll("\"", "");
                    // Success is decided the same way as in the load, by comparing the unquoted
                    // text with "1".
                    if (success.equals("1")) {

                        Toasty.success(PurchaseContext.this, msg, Toast.LENGTH_SHORT, true).show();
                        // The same listing id is forwarded under the same "id" key. This activity
                        // is not finished, so back from AddProductScreen returns here.
                        Intent intent = new Intent(getApplicationContext(), AddProductScreen.class);
                        intent.putExtra("id", id);
                        startActivity(intent);
                    } else {
                        // On any other success value the server's data text is shown as a warning,
                        // and the screen stays put so the user can change values and submit again.
                        Toasty.warning(PurchaseContext.this, msg, Toast.LENGTH_SHORT, true).show();

                    }

                } catch (Exception e) {
                    // Malformed JSON or a missing field lands here. The dialog is already
                    // dismissed, so only the toast signals the failure.
                    Toasty.warning(PurchaseContext.this, "NO DATA FOUND", Toast.LENGTH_SHORT, true).show();

                    e.printStackTrace();

                }


            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error or a timeout reaches this listener directly, because retries are
                // set to zero below.
                Log.e(TAG, "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(),
                        "Registration Error", Toast.LENGTH_LONG).show();
                pd.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // The body holds user_id, view and listing_id, followed by one field per element
                // of every section, keyed by that element's field_name.
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", globalClass.getId());
                params.put("view", "submit_public_context");

                params.put("listing_id", id);

                // The values come from the adapter, paired by position: string i goes under the
                // field_name of list entry i. The adapters are the ones assigned during the load,
                // and the loop length comes from the list, not from the adapter's strings.
                ArrayList<String> listStr_accountancy = adapteraccount.getListString();
                Log.d(TAG, "listStr: " + listStr_accountancy);

                // For example, two accounting entries with field_name "a1" and "a2" and adapter
                // strings "yes" and "no" add a1=yes and a2=no to the body.
                for (int i = 0; i < list_Accountancy.size(); i++) {
                    params.put(list_Accountancy.get(i).get("field_name"), listStr_accountancy.get(i));
                }



                // Business consulting fields follow, paired with adapterBusiness. Because params
                // is a HashMap, a field_name that repeats across sections keeps only the value put
                // last.
                ArrayList<String> listStr_accountancy_Business= adapterBusiness.getListString();
                Log.d(TAG, "listStr: " + listStr_accountancy_Business);

                for (int i = 0; i < list_Business.size(); i++) {
                    params.put(list_Business.get(i).get("field_name"), listStr_accountancy_Business.get(i));
                }


                // Charity fields come from adapterCharity. The sections are added in the same
                // order as the JSON keys "0" to "18".
                ArrayList<String> listStr_accountancy_Charity= adapterCharity.getListString();
                Log.d(TAG, "listStr: " + listStr_accountancy_Charity);

                for (int i = 0; i < list_Charity.size(); i++) {
                    params.put(list_Charity.get(i).get("field_name"), listStr_accountancy_Charity.get(i));
                }

                ArrayList<String> listStr_accountancy_health_care= adapterHealthCare.getListString();
                Log.d(TAG, "listStr: " + listStr_accountancy_health_care);

                for (int i = 0; i < list_health_care.size(); i++) {
                    params.put(list_health_care.get(i).get("field_name"), listStr_accountancy_health_care.get(i));
                }

                ArrayList<String> listStr_accountancy_hospital= adapterHospital.getListString();
                Log.d(TAG, "listStr: " + listStr_accountancy_hospital);

                for (int i = 0; i < list_hospital.size(); i++) {
                    params.put(list_hospital.get(i).get("field_name"), listStr_accountancy_hospital.get(i));
                }

                // IT fields. If an IT element shared its field_name with a charity element, the IT
                // value would replace the charity value, since IT is added later.
                ArrayList<String> listStr_accountancy_IT= adapterIT.getListString();
                Log.d(TAG, "listStr: " + listStr_accountancy_IT);

                for (int i = 0; i < list_IT.size(); i++) {
                    params.put(list_IT.get(i).get("field_name"), listStr_accountancy_IT.get(i));
                }

                ArrayList<String> listStr_accountancy_sports= adapterSports.getListString();
                Log.d(TAG, "listStr: " + listStr_accountancy_sports);

                for (int i = 0; i < list_sports.size(); i++) {
                    params.put(list_sports.get(i).get("field_name"), listStr_accountancy_sports.get(i));
                }

                ArrayList<String> listStr_accountancy_marketing= adapterMarketing.getListString();
                Log.d(TAG, "listStr: " + listStr_accountancy_marketing);

                for (int i = 0; i < list_marketing.size(); i++) {
                    params.put(list_marketing.get(i).get("field_name"), listStr_accountancy_marketing.get(i));
                }


                ArrayList<String> listStr_accountancy_media= adapterMedia.getListString();
                Log.d(TAG, "listStr: " + listStr_accountancy_media);

                for (int i = 0; i < list_media.size(); i++) {
                    params.put(list_media.get(i).get("field_name"), listStr_accountancy_media.get(i));
                }


                // Miscellaneous-services fields are paired with adapterMicel and
                // list_tv_mecellous_service, the same pair that section "9" of the load filled.
                ArrayList<String> listStr_miscellaneous_service = adapterMicel.getListString();
                Log.d(TAG, "listStr: " + listStr_miscellaneous_service);

                for (int i = 0; i < list_tv_mecellous_service.size(); i++) {
                    params.put(list_tv_mecellous_service.get(i).get("field_name"), listStr_miscellaneous_service.get(i));
                }

                ArrayList<String> listStr_motor_expenses = adapterMotor.getListString();
                Log.d(TAG, "listStr: " + listStr_motor_expenses);

                for (int i = 0; i < list_tv_motor_expence.size(); i++) {
                    params.put(list_tv_motor_expence.get(i).get("field_name"), listStr_motor_expenses.get(i));
                }

                ArrayList<String> listStr_property_construct = adapterProperty.getListString();
                Log.d(TAG, "listStr: " + listStr_property_construct);

                for (int i = 0; i < list_tv_property_construct.size(); i++) {
                    params.put(list_tv_property_construct.get(i).get("field_name"), listStr_property_construct.get(i));
                }

                ArrayList<String> listStr_public_service = adapterPublic.getListString();
                Log.d(TAG, "listStr: " + listStr_public_service);

                for (int i = 0; i < list_tv_public_service.size(); i++) {
                    params.put(list_tv_public_service.get(i).get("field_name"), listStr_public_service.get(i));
                }

                // HR fields come from adapterHr, which was bound to rv_recruitmnet_hr during the
                // load.
                ArrayList<String> listStr_hr = adapterHr.getListString();
                Log.d(TAG, "listStr: " + listStr_hr);

                for (int i = 0; i < list_tv_hr.size(); i++) {
                    params.put(list_tv_hr.get(i).get("field_name"), listStr_hr.get(i));
                }

                ArrayList<String> listStr_Retail = adapterRetail.getListString();
                Log.d(TAG, "listStr: " + listStr_Retail);

                for (int i = 0; i < list_tv_retail.size(); i++) {
                    params.put(list_tv_retail.get(i).get("field_name"), listStr_Retail.get(i));
                }

                ArrayList<String> listStr_Sales = adapterSales.getListString();
                Log.d(TAG, "listStr: " + listStr_Sales);

                for (int i = 0; i < list_tv_sales.size(); i++) {
                    params.put(list_tv_sales.get(i).get("field_name"), listStr_Sales.get(i));
                }

                ArrayList<String> listStr_social_care = adapterSocialCare.getListString();
                Log.d(TAG, "listStr: " + listStr_social_care);

                for (int i = 0; i < list_tv_social_care.size(); i++) {
                    params.put(list_tv_social_care.get(i).get("field_name"), listStr_social_care.get(i));
                }

                // Teacher-training fields. Only logistics is added after this, so only a logistics
                // field with the same name could override these values.
                ArrayList<String> listStr_teacher_training = adapterTeacherTraining.getListString();
                Log.d(TAG, "listStr: " + listStr_teacher_training);

                for (int i = 0; i < list_tv_teacher_training.size(); i++) {
                    params.put(list_tv_teacher_training.get(i).get("field_name"), listStr_teacher_training.get(i));
                }

                // Logistics fields are added last. On any repeated field_name, the value from this
                // section is the one that is sent.
                ArrayList<String> listStr_logistic = adapterTransport.getListString();
                Log.d(TAG, "listStr: " + listStr_logistic);

                for (int i = 0; i < list_tv_logistic.size(); i++) {
                    params.put(list_tv_logistic.get(i).get("field_name"), listStr_logistic.get(i));
                }


                // The map size is 3 plus the number of distinct field_names. Nineteen sections of
                // four uniquely named elements each give 3 + 76 = 79 form fields.
                Log.d(TAG, "getParams: " + params);
                return params;
            }

        };

        // The timeout is 20 seconds with zero retries, so a submission that times out is reported
        // through the error listener rather than sent again.
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");

    }



}
