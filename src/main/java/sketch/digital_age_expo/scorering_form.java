/*
 * Lets a judge view and submit the score for one applicant. onCreate starts two POST requests to
 * AppConfig.URL_DEV. One fills the searchable spinner with progress options. The other loads the
 * applicant's saved scoring and puts it into the score, note and vote fields. A 0..100 SeekBar
 * writes its value into the score field, and the submit button posts every field together with the
 * chosen progress option. The category_id and applicant_user_id Intent extras are kept in fields
 * and sent with both the detail load and the submission; the layout tiles open related screens.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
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
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class scorering_form extends AppCompatActivity {
    String TAG;
    Shared_Preference prefrence;
    ProgressDialog pd;
    EditText note, tv_curont_score, counform_vote, unconform_vote;
    LinearLayout ll_edit_my_eligibility, Ll_application_que, Ll_update_profile, Ll_profle;
    GlobalClass globalClass;
    SearchableSpinner progress;
    ImageView back_img;
    ArrayList<String> array;
    ArrayAdapter<String> dataAdapter_b;
    /**
     * category_id and applicant_user_id come from the launching Intent; the other strings receive
     * the form text at submit time before it is passed to submit_score.
     */
    String id, category_id, applicant_user_id, tv_curonts_scores, counform_votes, unconform_votes, notes;
    TextView scor, tv_submitss;
    SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scorering_form);
        // Runs before progress and pd are looked up below. Volley delivers its callbacks on the
        // main thread after onCreate returns, so those fields are already assigned when the
        // response arrives.
        progressv();
        back_img = findViewById(R.id.back_img);
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(scorering_form.this, view_judging_panel.class);
                startActivity(intent);

            }
        });

        // The application object is a GlobalClass; it supplies the user id and event id posted by
        // getdata and submit_score.
        globalClass = (GlobalClass) getApplicationContext();
        progress = findViewById(R.id.progress);
        Ll_application_que = findViewById(R.id.Ll_application_que);
        prefrence = new Shared_Preference(this);
        prefrence.loadPrefrence();
        final Intent intent = getIntent();
        category_id = intent.getStringExtra("category_id");
        applicant_user_id = intent.getStringExtra("applicant_user_id");
        // Called before the score, note and vote views are found further down; this works because
        // the response callback only runs once onCreate has finished.
        getdata();
        Log.d("dgf", "hhfh" + category_id + applicant_user_id);


        id = getIntent().getStringExtra("id");
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));

        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Copies the stored application id into the static Shared_Preference.application_id,
        // falling back to an empty string when nothing is saved; submit_score posts it as
        // application_id.
        Shared_Preference.application_id = sharedpreferences.getString("application_id", "");




        Ll_update_profile = findViewById(R.id.Ll_update_profile);
        ll_edit_my_eligibility = findViewById(R.id.ll_edit_my_eligibility);
        Ll_profle = findViewById(R.id.Ll_profle);
        Ll_update_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(scorering_form.this, update_aword_profile.class);
                startActivity(intent);


            }
        });

        Ll_application_que.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(scorering_form.this, ApplicantQuaAns.class);
                startActivity(intent1);
            }
        });
        Ll_profle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(scorering_form.this, judge_profile.class);
                startActivity(intent);


            }
        });

        ll_edit_my_eligibility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(scorering_form.this, view_eligibility.class);
                // Forwards the same category and applicant so the eligibility screen shows the
                // same applicant's data.
                intent.putExtra("category_id", category_id);
                intent.putExtra("applicant_user_id", applicant_user_id);
                startActivity(intent);


            }
        });

        seekBar = (SeekBar) findViewById(R.id.seekBar);
        scor= (TextView) findViewById(R.id.scor);
        tv_curont_score = findViewById(R.id.tv_curont_score);
        counform_vote = findViewById(R.id.counform_vote);
        unconform_vote = findViewById(R.id.unconform_vote);
        note = findViewById(R.id.note);
        tv_submitss = findViewById(R.id.tv_submitss);
        // Score range of the SeekBar is 0..100
       seekBar.setMax(100);
        //SeekBar value change listener
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
            public void onStartTrackingTouch(SeekBar seekBar) {


            }
            // Fires for drags and for programmatic changes alike. Dragging to 57 stores 57 in pro
            // and writes "57" into the score field, which is the value submit actually reads.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                pro=progress;
                tv_curont_score.setText(String.valueOf(progress));

            }
        });


        tv_submitss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the fields at click time, so anything typed over the loaded values or set
                // by the slider is what gets sent.
                tv_curonts_scores = tv_curont_score.getText().toString();
                counform_votes = counform_vote.getText().toString();
                unconform_votes =unconform_vote.getText().toString();
                notes = note.getText().toString();
                submit_score(tv_curonts_scores,counform_votes,unconform_votes,notes);
            }
        });
    }


    /**
     * Opens the judging panel and finishes this activity, so going back does not return to this
     * form.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(scorering_form.this, view_judging_panel.class);
        startActivity(intent);
        finish();

    }

    private void getdata() {
        Log.d("test12", "alex:2 ");
        // Requests the saved scoring for this judge, category and applicant (view
        // getApplicantScoringDtl) and copies it into the form.
        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "datapass: " + response.toString());
                Log.d("test12", "alex: 3");
                Gson gson = new Gson();

                try {
                    JsonObject jsonObj = gson.fromJson(response, JsonObject.class);
                    // Reading the value through toString and stripping quotes makes a JSON string
                    // "1" and a JSON number 1 both compare equal to "1".
                    String result = jsonObj.get("success").toString().replaceAll("\"", "");
                    if (result.equals("1")) {
                        JsonObject jb2 = jsonObj.getAsJsonObject("data");
                        Log.d("alex", "Data: " + jb2);
                            // The same pattern is used for each field. A key absent from data
                            // makes get return null, so toString throws, and the catch below shows
                            // a warning toast. Stripping removes every double quote, including any
                            // inside the value.
                            String id = jb2.getAsJsonObject().get("id").toString().replaceAll("\"", "");
                            String application = jb2.getAsJsonObject().get("application").toString().replaceAll("\"", "");
                            String judge = jb2.getAsJsonObject().get("judge").toString().replaceAll("\"", "");
                            String score = jb2.getAsJsonObject().get("score").toString().replaceAll("\"", "");
                            String noteText = jb2.getAsJsonObject().get("note").toString().replaceAll("\"", "");
                            String confirmed = jb2.getAsJsonObject().get("confirmed").toString().replaceAll("\"", "");
                            String un_confirmed = jb2.getAsJsonObject().get("un_confirmed").toString().replaceAll("\"", "");
                            tv_curont_score .setText(score);
                            note .setText(noteText);
                            // The same score goes into both the editable field and the scor label.
                            scor.setText(score);
                            counform_vote .setText(confirmed);
                            unconform_vote .setText(un_confirmed);
                    } else {
                        Toasty.warning(scorering_form.this, "Data not found", Toast.LENGTH_SHORT, true).show();
                    }

                    // Only reached when parsing did not throw; the catch path skips it.
                    pd.dismiss();
                } catch (Exception e) {

                    // Covers malformed JSON, a missing success or data key, and a data value that
                    // is not an object.
                    Toasty.warning(scorering_form.this, "NO DATA FOUND", Toast.LENGTH_SHORT, true).show();
                    e.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("test12", "alex: 4");
                Log.e(TAG, "Login Error: " + error.getMessage());
            }
        }) {

            // Volley calls this when it builds the request body, so category_id and
            // applicant_user_id are read at send time, not when the request object is created.
            @Override
            protected Map<String, String> getParams() {
                // Posting parameters
                Map<String, String> params = new HashMap<String, String>();
                params.put("event_id",globalClass.getEvent_id());
                params.put("user_id", globalClass.getId());
                params.put("category_id", category_id);
                params.put("applicant_user_id", applicant_user_id);
                params.put("view", "getApplicantScoringDtl");
                Log.d("testparams", "done" + params);
                return params;
            }

        };
        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, "event_summary");

        // Each attempt waits up to 20000 ms before Volley retries with the default retry count and
        // backoff.
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


    }

    /**
     * Posts the judge's score, note and vote counts (view submitApplicantScoring) along with the
     * ids from the Intent, globalClass and shared preferences.
     */
    private  void submit_score(final String tv_curonts_scores, final String counform_votes, final String unconform_votes, final String notes ) {
        // Tag used to cancel the request

        String tag_string_req = "req_login";

        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "Login Response: " + response.toString());
                pd.dismiss();
                Gson gson = new Gson();
                try {
                    JsonObject jsonObj = gson.fromJson(response, JsonObject.class);
                    String result = jsonObj.get("success").toString().replaceAll("\"", "");
                    // On success the data value is treated as a message and shown in the toast.
                    String msg = jsonObj.get("data").toString().replaceAll("\"", "");
                    Log.d("checkpassmsg", "message: " + msg);
                    Log.d("test", "success" + result);
                    // On success it returns to the judging panel and finishes this activity; any
                    // other result keeps the form open so the judge can retry.
                    if (result.equals("1")) {
                        Log.d("msgs", "data: " +msg);
                        Toasty.success(scorering_form.this, msg, Toast.LENGTH_SHORT, true).show();
                        Intent intent = new Intent(scorering_form.this, view_judging_panel.class);
                        startActivity(intent);
                        finish();
                        pd.dismiss();
                    } else {
                        Toasty.warning(scorering_form.this, "NO DATA FOUND", Toast.LENGTH_SHORT, true).show();

                    }
                } catch (Exception e) {
                    Toasty.warning(scorering_form.this, "NO DATA FOUND", Toast.LENGTH_SHORT, true).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Login Error: " + error.getMessage());
                pd.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Posting parameters
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", globalClass.getId());
                params.put("event_id", globalClass.getEvent_id());
                params.put("application_id", Shared_Preference.application_id);
                params.put("category_id", category_id);
                params.put("applicant_user_id", applicant_user_id);
                params.put("score", tv_curonts_scores);
                params.put("note", notes);
                params.put("un_confirmed_vote", unconform_votes);
                params.put("confirmed_vote", counform_votes);
                // Position 0 is the "Select a Progress" placeholder added in progressv, so
                // choosing nothing sends "Winner". If the options never loaded, the position is -1
                // and "Winner" is sent too. Position 2 sends the second name returned by the
                // server.
                params.put("status", progress.getSelectedItemPosition() > 0 ? progress.getSelectedItem().toString() : "Winner");
                params.put("view", "submitApplicantScoring");
                Log.d("jhk", "check : " + params);
                return params;
            }

        };
        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, tag_string_req);

        strReq.setRetryPolicy(new DefaultRetryPolicy(20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }

   /**
    * Loads the progress options for the spinner (view applicantProgressDD). The list starts with a
    * placeholder entry, so server names occupy positions 1 and up.
    */
   private void progressv() {

        Log.d("tea", "pass1 ");
        String tag_string_req = "req_login";
        array = new ArrayList<String>();

        array.add("Select a Progress");
        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "Invitation response: " + response.toString());
                pd.dismiss();

                Gson gson = new Gson();

                try {
                    JsonObject jsonObj = gson.fromJson(response, JsonObject.class);
                    String result = jsonObj.get("success").toString().replaceAll("\"", "");


                    // A result other than "1" leaves the spinner without an adapter, so it holds
                    // no items.
                    if (result.equals("1")) {
                        JsonArray jsonarray = jsonObj.getAsJsonArray("data");

                        // With three entries in data, array ends up as the placeholder plus three
                        // names, at positions 0 to 3.
                        for (int i = 0; i < jsonarray.size(); i++) {

                            JsonObject obj1 = jsonarray.get(i).getAsJsonObject();

                            String id = obj1.get("id").toString().replaceAll("\"", "");
                            String name = obj1.get("name").toString().replaceAll("\"", "");
                            // Only the name is kept, so the spinner text, not the id, is what
                            // submit_score later posts as status.
                            array.add(name);
                        }

                        // The adapter is built once after the loop, so the spinner receives the
                        // full list in one step.
                        dataAdapter_b = new ArrayAdapter<String>(scorering_form.this, android.R.layout.simple_spinner_item, array);
                        progress.setAdapter(dataAdapter_b);


                    }
                } catch (Exception e) {
                    Log.d("alex12", "Exception: " + e.getMessage());
                    Toasty.warning(scorering_form.this, "data Not found", Toast.LENGTH_SHORT, true).show();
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
                // Posting parameters
                Map<String, String> params = new HashMap<String, String>();
                params.put("view", "applicantProgressDD");
                params.put("event_id", "123");
                return params;
            }

        };

        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, tag_string_req);

        // The same 20000 ms timeout and default retry settings as the other two requests.
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


    }

    /**
     * Found in onCreate and given a maximum of 100 there; pro keeps the last value reported by the
     * slider.
     */
    SeekBar seekBar;
    int pro = 0;

}
