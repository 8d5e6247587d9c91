/*
 * Shows one applicant's answers to a category's eligibility questions as a list of label and
 * answer rows. The category id and the applicant's user id arrive as intent extras. onCreate sends
 * them, with the event id from GlobalClass, in one POST with view "getEligibilityQuestions". The
 * reply's data.questions array becomes maps for Adapter_eligibilty, and radio answers are replaced
 * by their option text.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import sketch.digital_age_expo.Adapter.Adapter_eligibilty;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;

public class view_eligibility extends AppCompatActivity {

    String TAG = "login";
    ImageView back_img;
    RecyclerView rv_elegibilty;
    /**
     * One map per question, with keys "question_id", "question_label" and "answer".
     */
    ArrayList<HashMap<String, String>> list_products;
    /**
     * Both come from the launching intent. applicant_user_id, not GlobalClass's user id, is sent
     * as "user_id", so the answers shown belong to that applicant.
     */
    String category_id, applicant_user_id;
    ProgressDialog pd;
    GlobalClass globalClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_eligibility);

        globalClass = (GlobalClass) getApplicationContext();
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));

        Intent intent = getIntent();
        category_id = intent.getStringExtra("category_id");
        applicant_user_id = intent.getStringExtra("applicant_user_id");
        Log.d("category_id", "category_id" + category_id + applicant_user_id);

        back_img = findViewById(R.id.back_img);
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        list_products = new ArrayList<HashMap<String, String>>();
        rv_elegibilty = findViewById(R.id.rv_elegibilty);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rv_elegibilty.setLayoutManager(layoutManager);

        getEligibilityQuestions();
    }

    private void getEligibilityQuestions() {
        pd.show();
        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                pd.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    // Any other value leaves the list empty without a message.
                    if (success.equals("1")) {
                        // Here "data" is an object that holds a "questions" array; it is not an
                        // array itself.
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        JSONArray questions = dataObject.getJSONArray("questions");
                        for (int i = 0; i < questions.length(); i++) {
                            JSONObject obj = questions.getJSONObject(i);
                            String question_id = obj.getString("question_id");
                            String question_type = obj.getString("question_type");
                            String question_label = obj.getString("question_label");
                            // getString throws if "answer" is absent, so one question without it
                            // stops the whole list.
                            String answer = obj.getString("answer");
                            // radio answers hold an option key; show the option's text instead
                            if (question_type.equals("radio")) {
                                // A radio question must carry an "option" object that maps keys to
                                // labels. For example, answer "2" with {"1":"Yes","2":"No"} shows
                                // "No". optString falls back to the raw key when that key is
                                // absent, but a missing "option" object throws and ends parsing.
                                answer = obj.getJSONObject("option").optString(answer, answer);
                            }
                            HashMap<String, String> map = new HashMap<>();
                            map.put("question_id", question_id);
                            map.put("question_label", question_label);
                            map.put("answer", answer);
                            list_products.add(map);
                        }
                        // Built only after every question has been parsed; an exception earlier
                        // means no adapter is attached and the warning appears instead.
                        Adapter_eligibilty adapter_eligibilty = new Adapter_eligibilty(view_eligibility.this, list_products);
                        rv_elegibilty.setAdapter(adapter_eligibilty);
                    }
                } catch (Exception ex) {
                    Toasty.warning(view_eligibility.this, "NO DATA FOUND", Toast.LENGTH_SHORT, true).show();
                    ex.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors are only logged, and the dialog closes; the screen stays empty.
                Log.e(TAG, "Login Error: " + error.getMessage());
                pd.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", applicant_user_id);
                params.put("event_id", globalClass.getEvent_id());
                params.put("category_id", category_id);
                params.put("view", "getEligibilityQuestions");
                Log.d("testparams", "done" + params);
                return params;
            }
        };
        GlobalClass.getInstance().addToRequestQueue(strReq, "event_summary");
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }
}
