/*
 * Shows a list of question, answer and point entries that a POST to AppConfig.URL_DEV returns for
 * view "getApplicantQuaAns". onCreate starts the request, copies the stored application_id into
 * the static Shared_Preference field and builds the adapter over arrayList, which the response
 * callback fills later. The adapter and the callback share the same ArrayList, so adding entries
 * and then calling notifyDataSetChanged is enough to redraw the list.
 */
package sketch.digital_age_expo;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sketch.digital_age_expo.Adapter.Adapter_application_quesation;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;
import sketch.digital_age_expo.model.Applicantquaans;

public class ApplicantQuaAns extends AppCompatActivity {
    RecyclerView rv_ApplicantQuaAns;
    GlobalClass globalClass;
    /**
     * Backing list handed to the adapter by reference; only the response callback adds to it.
     */
    private ArrayList<Applicantquaans> arrayList = new ArrayList<>();
    Adapter_application_quesation adapter_application_quesation;
    Shared_Preference prefrence;
    SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_applicant_qua_ans);
        rv_ApplicantQuaAns= findViewById(R.id.rv_ApplicantQuaAns);
        globalClass = (GlobalClass) getApplicationContext();
        prefrence=new Shared_Preference(this);
        prefrence.loadPrefrence();
        // The request starts before the adapter exists, but Volley delivers responses on the main
        // thread, which cannot run the callback until onCreate has returned, so the adapter field
        // is set by then.
        get_applicantQuaAns();

        sharedpreferences= PreferenceManager.getDefaultSharedPreferences(this);
        // Holds an empty string when the key was never saved.
        Shared_Preference.application_id =sharedpreferences.getString("application_id","");

         adapter_application_quesation = new Adapter_application_quesation(arrayList, this);
        LinearLayoutManager manager = new LinearLayoutManager(getApplicationContext());
        // The adapter is attached to the RecyclerView only in the response callback, so the list
        // stays blank until a response has been parsed.
        rv_ApplicantQuaAns.setLayoutManager(manager);
    }

    private void get_applicantQuaAns() {
        StringRequest stringRequest = new StringRequest(
                Request.Method.POST,
                AppConfig.URL_DEV,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws JSONException when "success" or "data" is absent;
                            // the catch below then leaves the list empty.
                            String success = jsonObject.getString("success");
                            String data = jsonObject.getString("data");

                            // JSONObject.getString also returns the text of a nested array, so
                            // this parses whether "data" is a real array or a string holding one.
                            JSONArray jsonArray = new JSONArray(data);
                            Log.d("fgd", "dvd" + data);
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                String question_id = jsonObject1.getString("question_id");
                                String question = jsonObject1.getString("question");
                                String answer = jsonObject1.getString("answer");
                                // Each field is read as text; a missing key throws and ends the
                                // loop, keeping the entries added before it.
                                String point = jsonObject1.getString("point");

                                Applicantquaans  applicantquaans = new Applicantquaans(question_id,question,answer,point);
                                arrayList.add(applicantquaans);
                                rv_ApplicantQuaAns.setAdapter(adapter_application_quesation);

                            }
                            // One notify after the loop redraws all the entries added above.
                            adapter_application_quesation.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", globalClass.getId());
                params.put("view", "getApplicantQuaAns");
                // application_id is a fixed literal here, not the value read from preferences in
                // onCreate.
                params.put("application_id", "13517");
                Log.d("chg","dd"+params);

                return params;
            }
        };
        GlobalClass.getInstance().addToRequestQueue(stringRequest, "req_login");
        // With a backoff multiplier of 1, Volley doubles the timeout on each retry, for example
        // 20000 ms and then 40000 ms.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1f));
    }
}
