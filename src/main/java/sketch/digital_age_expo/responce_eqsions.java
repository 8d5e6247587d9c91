/*
 * Shows a category's response questions as a scrolling form and posts the edited answers back.
 * onCreate restores the stored application id and reads category_id and percentCompleted from the
 * launching intent. It then builds a vertical LinearLayout inside a ScrollView and starts
 * getResponeQuesions. When that POST succeeds, each question adds a label through Textview, each
 * textarea question also adds a prefilled EditText through Edittext, and Button adds Submit last.
 * Submit copies every EditText into the shared jsonObject keyed by its tag, opens manx_logo and
 * then calls updateResponeQuesions, which sends that object as the data parameter.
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
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class responce_eqsions extends AppCompatActivity {
    String TAG = "login";
    TextView tv_pers;
    String percentCompleted;
    String category_id;
    LinearLayout mainLinearlayout, linearLayout;
    /**
     * Holds the answer fields in the order Edittext creates them; Submit reads them back in that
     * order, and the response handler fills the last one right after adding it.
     */
    ArrayList<EditText> edtArray = new ArrayList<>();
    ProgressDialog pd;
    TextView Total_Question, count_text, tv_submit_respince;
    Shared_Preference prefrence;
    GlobalClass globalClass;
    SharedPreferences sharedpreferences;
    /**
     * Answer payload built on Submit; it lives on the activity, so a second Submit overwrites the
     * same question keys rather than adding new ones, and updateResponeQuesions serialises
     * whatever it holds when Volley asks for params.
     */
    JsonObject jsonObject = new JsonObject();

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_responce);
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Seeds the static application id from default preferences so updateResponeQuesions has a
        // value even before getResponeQuesions returns; it is an empty string if nothing was
        // saved.
        Shared_Preference.application_id = sharedpreferences.getString("application_id", "");
        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(this);
        prefrence.loadPrefrence();
        pd = new ProgressDialog(this);
        Intent intent = getIntent();
        // Either extra is null if the launcher omitted it; category_id goes into both requests,
        // and both values are forwarded to manx_logo.
        category_id = intent.getStringExtra("category_id");
        percentCompleted = intent.getStringExtra("percentCompleted");
        Log.d("category_id", "category_id2" + category_id);
        tv_pers = findViewById(R.id.tv_per);
        tv_pers.setText(percentCompleted);
        Total_Question = findViewById(R.id.Total_Question);
        count_text = findViewById(R.id.count_text);
        ScrollView scrollView = new ScrollView(this);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        // Every question view and the Submit button are appended to this container, so it must
        // exist before getResponeQuesions runs.
        linearLayout = new LinearLayout(this);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(linearLayoutParams);
        scrollView.addView(linearLayout);
        mainLinearlayout = findViewById(R.id.Ll_layout);
        mainLinearlayout.addView(scrollView);
        // The form fills asynchronously; until the response arrives the scroll area stays empty.
        getResponeQuesions();
    }

    private void Button() {
        Button button = new Button(this);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are raw pixels, 30 on the left, right and bottom, so the visible spacing varies
        // with screen density.
        linearLayoutParams.setMargins(30, 0, 30, 30);
        button.setText("Submit");
        button.setTypeface(ResourcesCompat.getFont(getBaseContext(), R.font.muli_bold));
        button.setBackgroundResource(R.drawable.bt_uifb);
        // Setting a colour after the drawable replaces that drawable as the button's background.
        button.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        button.setLayoutParams(linearLayoutParams);
        linearLayout.addView(button);
        button.setTextColor(Color.WHITE);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Collect answers keyed by question id (stored as the EditText tag)
                for (int index = 0; index < edtArray.size(); index++) {
                    // Every field in edtArray has a tag, because Edittext sets the question id
                    // before adding the field to the list.
                    String key = edtArray.get(index).getTag().toString();
                    String value = edtArray.get(index).getText().toString();
                    jsonObject.addProperty(key, value);
                }
                Intent i = new Intent(responce_eqsions.this, manx_logo.class);
                i.putExtra("category_id", category_id);
                i.putExtra("percentCompleted", percentCompleted);
                startActivity(i);
                // updateResponeQuesions reads jsonObject only inside getParams, so the answers
                // collected above are what gets sent.
                updateResponeQuesions();
            }
        });

    }

    /**
     * Appends one bold 15sp label to linearLayout; it is called once per question whatever the
     * question type.
     */
    private void Textview(String Quescontront) {
        TextView textView = new TextView(this);
        final LinearLayout.LayoutParams LayoutParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        LayoutParameters.setMargins(30, 0, 30, 10);
        textView.setTypeface(ResourcesCompat.getFont(getBaseContext(), R.font.muli_bold));
        textView.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        textView.setText(Quescontront);
        textView.setTextSize(15);
        textView.setLayoutParams(LayoutParameters);
        linearLayout.addView(textView);
    }

    /**
     * Adds a five-line answer box tagged with the question id; the tag becomes the JSON key on
     * Submit, so two questions sharing an id leave only the later answer.
     */
    private void Edittext(String queTag) {
        EditText editText = new EditText(this);
        final LinearLayout.LayoutParams LayoutParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        LayoutParameters.setMargins(30, 0, 30, 30);
        editText.setPadding(10, 0, 10, 0);
        editText.setLayoutParams(LayoutParameters);
        editText.setTag(queTag);
        edtArray.add(editText);
        editText.setLines(5);
        editText.setBackgroundResource(R.drawable.edittext_borders);
        linearLayout.addView(editText);
    }

    private void updateResponeQuesions() {
        // Posts the collected answers with view updateResponseQuestions and shows the server's
        // data string as a success toast.
        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws if data is missing; that is caught and only printed, so no
                    // toast appears.
                    String data = jsonObject.getString("data");
                    Toasty.success(responce_eqsions.this, data, Toast.LENGTH_SHORT, true).show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any network or HTTP error shows the same fixed message as the load request.
                Toast.makeText(getApplicationContext(), "Registration Error", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("event_id", globalClass.getEvent_id());
                params.put("user_id", globalClass.getId());
                params.put("category_id", category_id);
                // This is whichever value was stored last: the one from preferences in onCreate or
                // the one from the latest getResponeQuesions response.
                params.put("application_id", Shared_Preference.application_id);
                params.put("view", "updateResponseQuestions");
                // Example: two answers give {"12":"text","15":""}; blank fields are sent as empty
                // strings, not left out.
                params.put("data", jsonObject.toString());
                Log.d("testparamgfhggg", "done" + params);
                return params;
            }
        };
        GlobalClass.getInstance().addToRequestQueue(strReq, "event_summary");
        // 20000 ms initial timeout, with Volley's default retry count and backoff multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    private void getResponeQuesions() {
        Log.d("fhdfgngf", "tester:2 ");
        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Gson gson = new Gson();
                try {
                    JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                    // toString keeps JSON quotes, so they are stripped: a string "1" and a number
                    // 1 both become 1. Any other value leaves the form empty with no message, and
                    // a missing key throws into the catch.
                    String success = jsonObject.get("success").toString().replaceAll("\"", "");
                    if (success.equals("1")) {
                        JsonObject dataObject = jsonObject.getAsJsonObject("data");
                        JsonObject infoObject = dataObject.getAsJsonObject("info");
                        // A missing info field throws here and ends in the catch, which shows the
                        // warning toast.
                        String total_question = infoObject.get("total_question").toString().replaceAll("\"", "");
                        String application_id = infoObject.get("application_id").toString().replaceAll("\"", "");
                        // With total_question 15 the label reads Total Question15.
                        Total_Question.setText("Total Question" + total_question);
                        // The server's application id is saved both to default preferences for the
                        // next onCreate and to the static field that updateResponeQuesions sends.
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(responce_eqsions.this).edit();
                        editor.putString("application_id", application_id);
                        editor.apply();
                        Shared_Preference.application_id = application_id;
                        JsonArray quesArray = dataObject.getAsJsonArray("question");
                        for (int i = 0; i < quesArray.size(); i++) {
                            JsonObject obj = quesArray.get(i).getAsJsonObject();
                            String question_type = obj.get("question_type").toString().replaceAll("\"", "");
                            String question_id = obj.get("question_id").toString().replaceAll("\"", "");
                            String question_label = obj.get("question_label").toString().replaceAll("\"", "");
                            // A JSON null answer becomes the text null after toString; a missing
                            // key throws and stops the loop, keeping the views already added.
                            String answer = obj.get("answer").toString().replaceAll("\"", "");
                            Textview("Question > " + question_label);
                            // Only textarea questions get an input field; other types show just
                            // the label and send nothing on Submit.
                            if (question_type.equals("textarea")) {
                                Edittext(question_id);
                                // The field just added is the last one in edtArray, so the stored
                                // answer prefills it.
                                edtArray.get(edtArray.size() - 1).setText(answer);
                            }
                        }
                        // Submit is added only when success is 1 and every question parsed, so it
                        // always sits below the last question.
                        Button();

                    }
                } catch (Exception ex) {
                    Toasty.warning(responce_eqsions.this, "ResponeQuesions not available ", Toast.LENGTH_SHORT, true).show();
                    ex.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), "Registration Error", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("event_id", globalClass.getEvent_id());
                params.put("user_id", globalClass.getId());
                params.put("category_id", category_id);
                // No application_id is sent here; this response is what supplies it.
                params.put("view", "getResponseQuestions");
                Log.d("testparams", "done" + params);
                return params;
            }
        };
        GlobalClass.getInstance().addToRequestQueue(strReq, "event_summary");
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }
}
