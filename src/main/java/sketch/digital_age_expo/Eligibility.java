/*
 * Shows the eligibility questions and their saved answers for the current user and event, then
 * offers a button to move on. onCreate builds an empty scrolling column and starts the request.
 * For each question, the response handler adds a label, then either a radio group with the saved
 * option preselected or a plain answer line, and finally adds the button. All three helpers append
 * to linearLayout, so it must exist before getEligibilityQuestions runs, and rows appear in the
 * order the server lists them.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class Eligibility extends AppCompatActivity {

    String TAG = "login";
    ImageView back_img;
    TextView tv_persentages;
    /**
     * Both come from the launching intent and are passed unchanged to the next screen; either is
     * null if its extra was not supplied.
     */
    String category_id, percentCompleted;
    LinearLayout mainLinearlayout, linearLayout;
    ProgressDialog pd;
    GlobalClass globalClass;
    Shared_Preference prefrence;
    SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eligibility);

        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(this);
        prefrence.loadPrefrence();
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Refreshes the static application_id from default preferences, falling back to an empty
        // string when none is stored.
        Shared_Preference.application_id = sharedpreferences.getString("application_id", "");
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));

        Intent intent = getIntent();
        category_id = intent.getStringExtra("category_id");
        percentCompleted = intent.getStringExtra("percentCompleted");
        Log.d("category_id", "category_id1" + category_id);

        tv_persentages = findViewById(R.id.tv_persentages);
        tv_persentages.setText(percentCompleted);

        back_img = findViewById(R.id.back_img);
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Nests a vertical LinearLayout inside a ScrollView inside Ll_layout. Every later
        // question, answer and button goes into linearLayout, so the whole list scrolls as one.
        ScrollView scrollView = new ScrollView(this);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        scrollView.addView(linearLayout);
        mainLinearlayout = findViewById(R.id.Ll_layout);
        mainLinearlayout.addView(scrollView);

        getEligibilityQuestions();
    }

    private void Textview(String text) {
        TextView textView = new TextView(this);
        LinearLayout.LayoutParams layoutParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels, 30 on each side and 10 below, so the label sits close above its
        // answer; text size 15 is in scaled pixels.
        layoutParameters.setMargins(30, 0, 30, 10);
        textView.setTypeface(ResourcesCompat.getFont(getBaseContext(), R.font.muli_bold));
        textView.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        textView.setText(text);
        textView.setTextSize(15);
        textView.setLayoutParams(layoutParameters);
        linearLayout.addView(textView);
    }

    /**
     * Option keys are the stored values and their strings are the labels shown. The button whose
     * key equals answer is checked, so option {"a":"Yes","b":"No"} with answer "b" shows No
     * selected. An answer that matches no key leaves nothing checked.
     */
    private void Radiogroup(JSONObject option, String answer) {
        RadioGroup radioGroup = new RadioGroup(this);
        LinearLayout.LayoutParams layoutParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParameters.setMargins(30, 0, 30, 30);
        radioGroup.setLayoutParams(layoutParameters);
        linearLayout.addView(radioGroup);
        Iterator<String> iterator = option.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            RadioButton radioButton = new RadioButton(this);
            radioButton.setText(option.optString(key));
            radioGroup.addView(radioButton);
            // Checked after addView, so the group has already registered the button and records it
            // as its single checked child.
            if (key.equals(answer)) {
                radioButton.setChecked(true);
            }
        }
    }

    private void Button() {
        Button button = new Button(this);
        LinearLayout.LayoutParams layoutParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParameters.setMargins(30, 0, 30, 30);
        button.setText("Save and Next");
        button.setTypeface(ResourcesCompat.getFont(getBaseContext(), R.font.muli_bold));
        button.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        button.setTextColor(Color.WHITE);
        button.setLayoutParams(layoutParameters);
        linearLayout.addView(button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap starts responce_eqsions with the same category_id and percentCompleted.
                // This screen is not finished, so back returns here.
                Intent i = new Intent(Eligibility.this, responce_eqsions.class);
                i.putExtra("category_id", category_id);
                i.putExtra("percentCompleted", percentCompleted);
                startActivity(i);
            }
        });
    }

    private void getEligibilityQuestions() {
        // Shown before the request is queued and dismissed in both the success and the error
        // listener.
        pd.show();
        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                pd.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString coerces a number, so both "success":"1" and "success":1 pass. Any
                    // other value ends the handler without adding views or showing a message.
                    String success = jsonObject.getString("success");
                    if (success.equals("1")) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        JSONArray questions = dataObject.getJSONArray("questions");
                        for (int i = 0; i < questions.length(); i++) {
                            JSONObject obj = questions.getJSONObject(i);
                            String question_type = obj.getString("question_type");
                            String question_label = obj.getString("question_label");
                            // A question without an answer field throws here. The catch then shows
                            // NO DATA FOUND, views built for earlier questions stay on screen and
                            // no button is added; if the third question lacks it, two questions
                            // show and there is no Save and Next.
                            String answer = obj.getString("answer");
                            Textview("Question > " + question_label);
                            // Only the exact type "radio" gets a radio group built from the option
                            // object; every other type shows the answer as text.
                            if (question_type.equals("radio")) {
                                Radiogroup(obj.getJSONObject("option"), answer);
                            } else {
                                Textview(answer);
                            }
                        }
                        // Added once, after the loop, so the button sits below the last question.
                        Button();
                    }
                } catch (Exception ex) {
                    Toasty.warning(Eligibility.this, "NO DATA FOUND", Toast.LENGTH_SHORT, true).show();
                    ex.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors only log and close the spinner; the column stays empty and the
                // user sees no message.
                Log.e(TAG, "Login Error: " + error.getMessage());
                pd.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Sends the user and event ids held in GlobalClass, together with
                // view=getEligibilityQuestions, as POST form fields.
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", globalClass.getId());
                params.put("event_id", globalClass.getEvent_id());
                params.put("view", "getEligibilityQuestions");
                Log.d("testparams", "done" + params);
                return params;
            }
        };
        GlobalClass.getInstance().addToRequestQueue(strReq, "event_summary");
        // Sets a 20,000 ms initial timeout with Volley's default retry count and backoff
        // multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }
}
