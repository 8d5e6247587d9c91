/*
 * Loads a product's requirement questions from the server, builds input views for them at run
 * time, and posts the answers back. onCreate reads the product and order ids from the launching
 * intent and calls AddActionResponse, whose response handler adds views to one of four containers
 * by answer type and records each question as a map in list_claim. Tapping the save view calls
 * submitForm, whose getParams calls getJson; getJson walks list_claim and finds each answer's
 * views by matching their tag to the question id. getJson therefore depends on the load response
 * having filled list_claim and the containers first.
 */
package sketch.digital_age_expo.Screen;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.R;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class SubmitDetailsForm extends AppCompatActivity {
    EditText tv_answer;
    /**
     * ll_text holds label and EditText pairs, ll_radio a label followed by radio buttons per
     * question, ll_checkbox a label followed by checkboxes per question, and ll_file a label and a
     * browse view per question.
     */
    LinearLayout ll_details, ll_text, ll_radio, ll_checkbox, ll_file;
    RelativeLayout rl_top;
    GlobalClass globalClass;
    RadioButton radioButton;
    TextView tv_save;
    /**
     * id, question, answer_type and listing_id are overwritten for each question in the load loop,
     * so after it they hold the last question's values; product_id and order_id come from the
     * intent extras.
     */
    String id, product_id, listing_id, question, answer_type, order_id;
    ProgressDialog pd;
    CheckBox checkBox;
    String TAG = "Add Action";
    /**
     * images holds the "data" array of the load response and images1 the question object currently
     * being parsed.
     */
    JsonArray images;
    JsonObject images1;
    int size_main;
    Shared_Preference prefrence;
    ImageView back_img;
    /**
     * One map per question, in response order, keyed by id, product_id, answer_type,
     * answer_required, parent_id, user_id, listing_id and question; getJson iterates it to build
     * the answers.
     */
    ArrayList<HashMap<String, String>> list_claim;
    ArrayList<HashMap<String, String>> list_names;
    TextView textView,textView1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.thankyouo_screen);
        ll_details = findViewById(R.id.ll_details);
        rl_top = findViewById(R.id.rl_top);
        ll_text = findViewById(R.id.ll_text);
        ll_radio = findViewById(R.id.ll_radio);
        ll_checkbox = findViewById(R.id.ll_checkbox);
        ll_file = findViewById(R.id.ll_file);
        tv_save = findViewById(R.id.tv_save);
        back_img=findViewById(R.id.back_img);

        // Must exist before the load response arrives, since the response handler appends to it.
        list_claim = new ArrayList<>();

        // The cast requires the application object to be a GlobalClass; its id is sent as user_id
        // in both requests.
        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(this);
        prefrence.loadPrefrence();
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        Intent intent = getIntent();
        // The "type_id" extra becomes product_id and the "id" extra becomes order_id; an absent
        // extra leaves the field null.
        product_id = intent.getStringExtra("type_id");
        order_id = intent.getStringExtra("id");
        list_names = new ArrayList<>();
        // The request is asynchronous, so the question views appear only once the response is
        // handled.
        AddActionResponse();

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Tapping back ends this activity, returning to whatever is below it in the task.
                finish();
            }
        });
        tv_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitForm();
            }
        });
    }

    //////////////-----------------------Submit the filled requirement form----------//////////////////

    private void submitForm() {
        // The spinner is dismissed in every listener path, including parse failures.
        pd.show();
        // Volley string request
        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfig.URL_DEV,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "Category " + response.toString());
                        Gson gson = new Gson();
                        try {
                            JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                            Log.d(TAG, "onResponse: " + jsonObject);
                            // Reading the raw JSON text and stripping quotes makes both a string
                            // "1" and a number 1 come out as "1".
                            String success = jsonObject.get("success").toString().replaceAll("\"", "");
                            String message = jsonObject.get("message").toString().replaceAll("\"", "");
                            if (success.equals("1")) {
                                // On success the order list opens with the same order id; this
                                // activity is not finished, so it stays below in the back stack.
                                Intent intent = new Intent(SubmitDetailsForm.this, sketch.digital_age_expo.Screen.MyOrderLIst.class);
                                intent.putExtra("id", order_id);
                                startActivity(intent);
                                Toasty.success(SubmitDetailsForm.this, message, Toast.LENGTH_SHORT, true).show();
                            } else {
                                Toasty.warning(SubmitDetailsForm.this, message, Toast.LENGTH_SHORT, true).show();
                            }
                            pd.dismiss();
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), "data Not found", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                            pd.dismiss();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(),
                        "Connection Error", Toast.LENGTH_LONG).show();

                pd.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // POST parameters
                Map<String, String> params = new HashMap<String, String>();
                // The view parameter selects the server action; the load request uses the same URL
                // with "submitRequirementForm".
                params.put("view", "submitRequirement");
                params.put("user_id", globalClass.getId());
                params.put("product_id", product_id);
                params.put("order_id", order_id);
                // This is the listing_id of the last question parsed in the load response.
                params.put("listing_id", listing_id);
                params.put("format", "json");
                // The answers are serialized when Volley asks for the body, so they reflect the
                // views' state at send time.
                params.put("requirement", getJson());
                Log.d(TAG, "getParams: " + params);
                return params;
            }
        };
        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(stringRequest, "req_login");
        // Each attempt waits up to 20,000 ms, with Volley's default retry count and backoff
        // multiplier.
        int socketTimeout = 20000;//20 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
    }

    /**
     * Builds one JSON object per list_claim entry, in the same order, and returns the array as a
     * string. For example, a checkbox question with "Red" and "Blue" checked gives an answer of
     * "Red, Blue", while a radio question with nothing checked gets no answer key.
     */
    public String getJson() {
        JSONArray jsonArray = new JSONArray();
        try {
            for (int i = 0; i < list_claim.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                // The EditText is located by its tag, which the load handler set to the question
                // id; if no view carries that tag the lookup returns null and the outer catch ends
                // the loop.
                if (list_claim.get(i).get("answer_type").equals("text")) {
                    jsonObject.put("id", list_claim.get(i).get("id"));
                    jsonObject.put("question", list_claim.get(i).get("question"));
                    jsonObject.put("answer", ((TextView) ll_text.findViewWithTag(list_claim.get(i).get("id"))).getText());
                }
                else if (list_claim.get(i).get("answer_type").equals("file")) {
                    jsonObject.put("id", list_claim.get(i).get("id"));
                    jsonObject.put("question", list_claim.get(i).get("question"));
                }
                else if (list_claim.get(i).get("answer_type").equals("radio")) {
                    jsonObject.put("id", list_claim.get(i).get("id"));
                    jsonObject.put("question", list_claim.get(i).get("question"));
                    // Every child of ll_radio is checked; label TextViews have a null tag, so
                    // equals is false before the cast is reached. The check listener keeps at most
                    // one button per tag checked, so at most one answer is written.
                    for (int j = 0; j < ll_radio.getChildCount(); j++) {
                        if (list_claim.get(i).get("id").equals(ll_radio.getChildAt(j).getTag()) && ((RadioButton) ll_radio.getChildAt(j)).isChecked()) {
                            jsonObject.put("answer", ((RadioButton) ll_radio.getChildAt(j)).getText());
                        }
                    }
                }
                else if (list_claim.get(i).get("answer_type").equals("checkbox")) {
                    jsonObject.put("id", list_claim.get(i).get("id"));
                    jsonObject.put("question", list_claim.get(i).get("question"));
                    // Checked labels are joined with ", " in view order by appending to any answer
                    // already stored in this object.
                    for (int j = 0; j < ll_checkbox.getChildCount(); j++) {
                        if (list_claim.get(i).get("id").equals(ll_checkbox.getChildAt(j).getTag()) && ((CheckBox) ll_checkbox.getChildAt(j)).isChecked()) {
                            jsonObject.put("answer", (jsonObject.has("answer") ? jsonObject.get("answer") + ", " : "") + ((CheckBox) ll_checkbox.getChildAt(j)).getText());
                        }
                    }
                }
                // The object is added even when empty, which happens for an answer_type other than
                // the four handled above.
                jsonArray.put(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray.toString();
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes the activity.
        super.onBackPressed();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        finish();
    }

    //////////////-----------------------Load the requirement form questions----------//////////////////

    private void AddActionResponse() {
        // Shown until one of the listeners dismisses it.
        pd.show();
        // Volley string request
        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfig.URL_DEV,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "Category " + response.toString());
                        Gson gson = new Gson();
                        try {
                            JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                            Log.d(TAG, "onResponse: " + jsonObject);
                            String success = jsonObject.get("success").toString().replaceAll("\"", "");
                            if (success.equals("1")) {
                                // Each element must have every key read below; a missing key makes
                                // get return null and toString throw, and the catch then leaves
                                // only the questions already built.
                                images = jsonObject.getAsJsonArray("data");
                                size_main = images.size();
                                for (int i = 0; i < size_main; i++) {
                                    images1 = images.get(i).getAsJsonObject();
                                    // Stripping all quotes also removes quotes inside a value, and
                                    // a JSON null becomes the string "null".
                                    id = images1.get("id").toString().replaceAll("\"", "");
                                    // This local product_id shadows the field, so the field keeps
                                    // the intent value and this one goes only into the map.
                                    String product_id = images1.get("product_id").toString().replaceAll("\"", "");
                                    answer_type = images1.get("answer_type").toString().replaceAll("\"", "");
                                    String answer_required = images1.get("answer_required").toString().replaceAll("\"", "");
                                    String parents_id = images1.get("parent_id").toString().replaceAll("\"", "");
                                    String user_id = images1.get("user_id").toString().replaceAll("\"", "");
                                    listing_id = images1.get("listing_id").toString().replaceAll("\"", "");
                                    question = images1.get("question").toString().replaceAll("\"", "");

                                    // The buttons are added straight to ll_radio rather than to a
                                    // RadioGroup, so options of different questions share one
                                    // container and are told apart only by their tag.
                                    if (answer_type.equals("radio")) {
                                        TextView tv_answers = new TextView(getApplicationContext());
                                        ll_radio.addView(tv_answers);
                                        JsonArray array = images1.getAsJsonArray("option");
                                        Log.d(TAG, "onResponse: " + array);

                                        for (int j = 0; j < array.size(); j++) {
                                            JsonObject jsonObject1 = array.get(j).getAsJsonObject();

                                            jsonObject1.get("id").toString().replaceAll("\"", "");
                                            String answer_text = jsonObject1.get("value").toString().replaceAll("\"", "");


                                            // One radio button per option
                                            radioButton = new RadioButton(getApplicationContext());
                                            radioButton.setTag(id);
                                            // When a button becomes checked, every other
                                            // RadioButton in ll_radio with the same tag is
                                            // unchecked, making each question's options exclusive.
                                            // Those unchecks fire this listener with false, which
                                            // returns at once, so the loop does not recurse.
                                            radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                @Override
                                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                                    if (!isChecked) {
                                                        return;
                                                    }
                                                    for (int k = 0; k < ll_radio.getChildCount(); k++) {
                                                        View child = ll_radio.getChildAt(k);
                                                        if (child != buttonView && child instanceof RadioButton && buttonView.getTag().equals(child.getTag())) {
                                                            ((RadioButton) child).setChecked(false);
                                                        }
                                                    }
                                                }
                                            });
                                            ll_radio.addView(radioButton);
                                            radioButton.setText(answer_text);
                                            // The label is set on each option pass, always to the
                                            // same question text.
                                            tv_answers.setText(question + ":");

                                        }
                                    }
                                    else if (answer_type.equals("file")) {
                                        // Adds the question label and a green "BROWSE" view with
                                        // an icon; getJson sends no answer for these.
                                        TextView tv_question = new TextView(getApplicationContext());
                                        TextView tv_answers = new TextView(getApplicationContext());
                                        ll_file.addView(tv_answers);
                                        ll_file.addView(tv_question);
                                        tv_answers.setText(question + ":  ");
                                        tv_question.setText("BROWSE");
                                        tv_question.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                                        tv_question.setPadding(20, 5, 20, 5);
                                        tv_question.setBackgroundResource(R.drawable.green_border_corner);
                                        tv_question.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.download2, 0, 0, 0);
                                    }
                                    else if (answer_type.equals("checkbox")) {
                                        // The label is added before the options, so it precedes
                                        // them in ll_checkbox.
                                        TextView tv_answers = new TextView(getApplicationContext());
                                        ll_checkbox.addView(tv_answers);
                                        tv_answers.setText(question + ":");
                                        JsonArray array = images1.getAsJsonArray("option");
                                        Log.d(TAG, "onResponse: " + array);

                                        for (int j = 0; j < array.size(); j++) {
                                            JsonObject jsonObject1 = array.get(j).getAsJsonObject();

                                            jsonObject1.get("id").toString().replaceAll("\"", "");
                                            String answer_text = jsonObject1.get("value").toString().replaceAll("\"", "");


                                            // One checkbox per option
                                            checkBox = new CheckBox(getApplicationContext());
                                            // Tagging each option with the question id is how
                                            // getJson groups checked boxes per question.
                                            checkBox.setTag(id);
                                            ll_checkbox.addView(checkBox);
                                            // The option text becomes the checkbox label, which
                                            // getJson reads back as the answer value.
                                            checkBox.append(answer_text);

                                        }
                                    }

                                    else {
                                        // Any answer_type not matched above, including "text",
                                        // gets a label plus an EditText tagged with the question
                                        // id; getJson reads only entries typed "text" from
                                        // ll_text.
                                        textView = new TextView(getApplicationContext());
                                        textView1 = new EditText(getApplicationContext());
                                        textView1.setTag(id);
                                        ll_text.addView(textView);
                                        ll_text.addView(textView1);
                                        // The height is in pixels, not density-independent units.
                                        textView1.setHeight(100);
                                        textView.setText(question);
                                    }


                                    // Records this question's values, so list_claim's order
                                    // matches the response order that getJson follows.
                                    HashMap<String, String> result = new HashMap<>();
                                    result.put("id", id);
                                    result.put("product_id",product_id);
                                    result.put("answer_type", answer_type);
                                    result.put("answer_required", answer_required);
                                    result.put("parent_id", parents_id);
                                    result.put("user_id", user_id);
                                    result.put("listing_id", listing_id);
                                    result.put("question", question);


                                    list_claim.add(result);
                                    Log.d(TAG, "onResponse: " + id);

                                }
                                Log.d(TAG, "newResponse: " + list_claim);


                            } else {
                                // A success value other than "1" shows a generic warning and adds
                                // no views.
                                Toasty.warning(SubmitDetailsForm.this, "Something went wrong", Toast.LENGTH_SHORT, true).show();
                            }
                            pd.dismiss();
                            // The save view becomes visible whenever the response parses, whatever
                            // its success value.
                            tv_save.setVisibility(View.VISIBLE);
                        } catch (Exception e) {
                            Toast.makeText(getApplicationContext(), "data Not found", Toast.LENGTH_LONG).show();
                            e.printStackTrace();
                            pd.dismiss();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(),
                        "Connection Error", Toast.LENGTH_LONG).show();

                pd.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // POST parameters
                Map<String, String> params = new HashMap<String, String>();

                // Requests the list of requirement questions for this product and order.
                params.put("view", "submitRequirementForm");
                params.put("user_id", globalClass.getId());
                params.put("product_id", product_id);
                params.put("order_id", order_id);
                Log.d(TAG, "getParams: " + params);
                return params;
            }
        };
        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(stringRequest, "req_login");
        // Same timeout and retry settings as in submitForm.
        int socketTimeout = 20000;//20 seconds
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        stringRequest.setRetryPolicy(policy);
    }

}
