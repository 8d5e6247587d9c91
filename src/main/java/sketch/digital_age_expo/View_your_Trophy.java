/*
 * Shows a user's trophy and certificate for one category, lets them edit the name printed on the
 * trophy, and sends that name to the server before moving on to the application preview. onCreate
 * binds the views, reads category_id and percentCompleted from the launching intent, attaches a
 * watcher that copies typing onto two labels, then calls initialisation and getData. getData posts
 * a request and, when the reply arrives, fills the trophy and certificate labels and the edit box.
 * The submit button sends the edited name through updateTrophyName and starts the preview with the
 * same two extras. Both requests post to one endpoint and read the user and event ids from
 * globalClass.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class View_your_Trophy extends AppCompatActivity {

    private RelativeLayout p1, titleBar;
    private LinearLayout textTitle;
    private ImageView backImg, trophy, ivLogo;
    private TextView attachDataName, categoryName, tvView1, tvView2, tvTrophyDisplayName, tvView5, tvCategoryName, tvEventName, tvDirectorName, tvDirectorSignature, tvOrganiserName, tvOrgraniserSignature, tvSponsorship, txtDay, tvEventName1, tvCertificate;
    private TextInputEditText EitTrophyDisplayName;

    TextView tv_tro_per, tv_trophy_name;
    /**
     * percentCompleted and category_id are set once from the intent extras. input and input1 hold
     * the upper-cased label text, rebuilt on every keystroke. Eit_trophy_display_names holds the
     * raw text captured at submit.
     */
    String TAG="EventSum",
            percentCompleted,category_id,
            Eit_trophy_display_names,input,input1,id;
    /**
     * Source of the trophy name. Its text keeps the case the user typed, and submit sends that
     * text, not the upper-cased labels.
     */
    EditText Eit_trophy_display_name;

    private LinearLayout LlView4;
    /**
     * Assigned in initialisation. Both request bodies read the user id and event id from it, so it
     * must be set before getData's request is built.
     */
    GlobalClass globalClass;
    Shared_Preference prefrence;
    /**
     * Created in initialisation and dismissed by getData's reply handler.
     */
    ProgressDialog pd;

    private ImageView ivSponsor1, ivSponsor2, ivSponsor3;
    private TextView tvSubmit;

  
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_your__trophy);

        Eit_trophy_display_name = findViewById(R.id.Eit_trophy_display_name);

        titleBar = findViewById(R.id.title_bar);
        backImg = findViewById(R.id.back_img);

        p1 = findViewById(R.id.p1);

        Intent intent = getIntent();
        // Either extra is null if the caller did not supply it. category_id goes unchanged into
        // both request bodies. percentCompleted goes straight into tv_tro_per and is passed on to
        // the preview.
        category_id = intent.getStringExtra("category_id");
        percentCompleted = intent.getStringExtra("percentCompleted");
        Log.d("category_id", "category_id4" + category_id);

        tv_tro_per = findViewById(R.id.tv_tro_per);

        tv_tro_per.setText((percentCompleted));




        attachDataName = findViewById(R.id.attach_data_name);

        textTitle = findViewById(R.id.text_title);

        trophy = findViewById(R.id.trophy);

        tvEventName1 = findViewById(R.id.tv_event_name1);

        categoryName = findViewById(R.id.category_name);

        ivLogo = findViewById(R.id.iv_logo);

        tvCertificate = findViewById(R.id.tv_certificate);

        tvView1 = findViewById(R.id.tv_view1);

        tvView2 = findViewById(R.id.tv_view2);

        tvTrophyDisplayName = findViewById(R.id.tv_trophy_display_name);

        tvView5 = findViewById(R.id.tv_view5);

        tvCategoryName = findViewById(R.id.tv_category_name);

        tvEventName =  findViewById(R.id.tv_event_name);

        LlView4 = findViewById(R.id.Ll_view4);

        tvDirectorName = findViewById(R.id.tv_director_name);

        tvDirectorSignature = findViewById(R.id.tv_director_signature);

        tvOrganiserName = findViewById(R.id.tv_organiser_name);

        tvOrgraniserSignature = findViewById(R.id.tv_orgraniser_signature);

        tvSponsorship = findViewById(R.id.tv_sponsorship);

        ivSponsor1 = findViewById(R.id.iv_sponsor1);

        ivSponsor2 = findViewById(R.id.iv_sponsor2);

        ivSponsor3 = findViewById(R.id.iv_sponsor3);

        tvSubmit =  findViewById(R.id.tv_submit);

        tv_trophy_name = findViewById(R.id.tv_trophy_name);


        // Mirror the typed name in upper case on the trophy and the certificate
        Eit_trophy_display_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Runs after each edit, including the setText done by getData. It first copies the
            // full current text into both labels, then reads them back and writes the upper-cased
            // form. Typing "gold cup" leaves both labels showing "GOLD CUP", while the edit box
            // still shows "gold cup".
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tv_trophy_name.setText(s.toString());
                tvTrophyDisplayName.setText(s.toString());
                input = tv_trophy_name.getText().toString();
                input = input.toUpperCase();
                input1 = tvTrophyDisplayName.getText().toString();
                input1 = input1.toUpperCase();
                tv_trophy_name.setText(input);
                tvTrophyDisplayName.setText(input1);


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Must run before getData, because that request's getParams reads globalClass when Volley
        // builds the body.
        initialisation();


        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                    // Captured as typed, not upper-cased.
                    Eit_trophy_display_names = Eit_trophy_display_name.getText().toString();
                    Intent intent = new Intent(View_your_Trophy.this, Preview_application.class);
                    intent.putExtra("category_id", category_id);
                    intent.putExtra("percentCompleted", percentCompleted);
                    // This call only queues the save request. startActivity follows at once, so
                    // the preview opens without waiting for the server's reply or its toast.
                    updateTrophyName(Eit_trophy_display_names);
                    startActivity(intent);

            }
        });
        // Called last, after the watcher is attached, so the name loaded from the server also
        // passes through the watcher.
        getData();


    }

    /**
     * Looks up the application object, which must be a GlobalClass or the cast throws. It then
     * builds the preference helper and the progress dialog, both tied to this activity.
     */
    public void initialisation() {
        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(View_your_Trophy.this);
        pd = new ProgressDialog(View_your_Trophy.this);
    }

    private void getData() {

        // Posts with view set to getTrophyCertificateData. The reply is read as JSON holding
        // data.user_data, data.trophy_data and data.certificate_data objects.
        StringRequest strreq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {


                Gson gson = new Gson();
                try {

                    JsonObject jsonObj = gson.fromJson(response, JsonObject.class);


                    // toString on a JSON element keeps string quotes, so stripping every quote
                    // makes both a string "1" and a number 1 compare equal to "1". A missing
                    // success key makes get return null; the call then throws and lands in the
                    // catch.
                    String success = jsonObj.get("success").toString().replaceAll("\"","");
                    if (success.equals("1")) {
                        // Any missing object or field below also throws and ends in the catch, and
                        // some labels may already have been set by then.
                        JsonObject dataObj = jsonObj.getAsJsonObject("data");
                        JsonObject user_dataObj = dataObj.getAsJsonObject("user_data");
                        String trophy_display_name = user_dataObj.get("trophy_display_name").toString().replaceAll("\"","");


                        tv_trophy_name.setText(trophy_display_name);
                        tvTrophyDisplayName.setText(trophy_display_name);
                        // Both labels were just filled with the raw name. This setText fires the
                        // watcher, which upper-cases both labels.
                        Eit_trophy_display_name.setText(trophy_display_name);



                        JsonObject trophy_dataObj = dataObj.getAsJsonObject("trophy_data");
                        String event_name = trophy_dataObj.get("event_name").toString().replaceAll("\"","");

                        tvEventName1.setText(event_name);
                        String category_name = trophy_dataObj.get("category_name").toString().replaceAll("\"","");

                        categoryName.setText(category_name);

                        JsonObject certificate_dataObj = dataObj.getAsJsonObject("certificate_data");

                        String certificate_event_name = certificate_dataObj.get("event_name").toString().replaceAll("\"","");
                        String certificate_category_name = certificate_dataObj.get("category_name").toString().replaceAll("\"","");
                        String signatory_director = certificate_dataObj.get("signatory_director").toString().replaceAll("\"","");
                        String signatory_organiser = certificate_dataObj.get("signatory_organiser").toString().replaceAll("\"","");





                        // Each signatory string fills two views, a name line and a signature line.
                        tvDirectorName.setText(signatory_director);
                        tvDirectorSignature.setText(signatory_director);

                        tvOrganiserName.setText(signatory_organiser);
                        tvOrgraniserSignature.setText(signatory_organiser);
                        tvCategoryName.setText(certificate_category_name);
                        tvEventName.setText(certificate_event_name);

                        // This throws, and so ends in the catch, if sponsors holds something other
                        // than an array. If the key is missing it returns null, and the log prints
                        // null.
                        JsonArray sponsors = certificate_dataObj.getAsJsonArray("sponsors");
                        Log.d("schecksponsor","paa"+sponsors);

                    }
                    else {
                        // Reached when success is anything other than 1, for example 0 or "0".
                        Toasty.warning(View_your_Trophy.this, "Data not found", Toast.LENGTH_SHORT, true).show();
                    }

                    // Reached after either branch of the success check. An exception thrown
                    // earlier jumps past it to the catch.
                    pd.dismiss();
                } catch (Exception e) {
                    Toasty.warning(View_your_Trophy.this, "NO DATA FOUND", Toast.LENGTH_SHORT, true).show();

                    e.printStackTrace();


                }


            }
        }, new Response.ErrorListener() {
            // Runs for network or HTTP errors once Volley stops retrying. It only logs and shows a
            // toast, and the labels are left unchanged.
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("test12","tester: 4");
                Log.e("tag", "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(),
                        "Registration Error", Toast.LENGTH_LONG).show();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when it builds the form body, so category_id and the
                // globalClass ids are read at that point, not when the request object is created.
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", globalClass.getId());
                params.put("event_id", globalClass.getEvent_id());
                params.put("category_id", category_id);
                params.put("view", "getTrophyCertificateData");
                Log.d("datamain","getParamsg" + params);


                return params;
            }

        };

        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strreq, "event_summary");

        // 20000 is the initial per-attempt timeout in milliseconds (20 s). The retry count and
        // backoff multiplier are Volley's defaults.
        strreq.setRetryPolicy(
                new DefaultRetryPolicy(
                        20000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                ));


    }

    /**
     * Posts the edited name with view set to updateTrophyName. The parameter shadows the field of
     * the same name, and declaring it final lets the anonymous getParams read it.
     */
    private void updateTrophyName(final String Eit_trophy_display_names) {

        Gson gson = new Gson();

        StringRequest strreq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                // The server's data field is shown as a success toast. A reply that is not JSON,
                // or that lacks data, only prints the stack trace, so the user sees no message.
                try {
                    JSONObject jsonObj = new JSONObject(response);
                    String aa = jsonObj.getString("data");
                    Toasty.success(View_your_Trophy.this, aa, Toast.LENGTH_SHORT, true).show();



                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Shows Volley's error message as a short toast.
                Toast.makeText(View_your_Trophy.this, error.getMessage(), Toast.LENGTH_SHORT).show();

            }


        }) {

            @Override
            protected Map<String, String> getParams() {
                // Sends the same ids as getData, plus the new name in the case the user typed.
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", globalClass.getId());
                params.put("event_id", globalClass.getEvent_id());
                params.put("category_id", category_id);
                params.put("trophy_display_name", Eit_trophy_display_names);
                params.put("view", "updateTrophyName");
                Log.d("av","getParamsg" + params);


                return params;
            }

        };

        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strreq, "req_login");

        strreq.setRetryPolicy(
                new DefaultRetryPolicy(
                        20000,
                        DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
                ));


    }




}
