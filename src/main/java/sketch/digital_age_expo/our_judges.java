/*
 * Shows the judges for the current event in a vertical list. onCreate loads preferences, builds
 * the progress dialog and sends one POST to AppConfig.URL_DEV with view getAwardJudge and the
 * event id from GlobalClass; only after that does it wire up the RecyclerView. Volley's listener
 * turns each element of the response's data array into a meet_our_judges object, appends it to
 * arrayList, attaches the adapter and then refreshes it once. arrayList, the adapter and the
 * RecyclerView are shared between onCreate and that listener, so the listener relies on all three
 * being assigned by the time a response arrives. The spinner is shown before the request and
 * dismissed on both a response and a network error.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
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

import sketch.digital_age_expo.Adapter.Adapter_our_judges;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;
import sketch.digital_age_expo.model.meet_our_judges;

public class our_judges extends AppCompatActivity {

    /**
     * Looked up in onCreate only after the request has been queued; the response listener calls
     * setAdapter on it, so it must be assigned before any response is delivered.
     */
    RecyclerView rv_our_judges;
    Adapter_our_judges adapter_our_judges;
    /**
     * Backing list for the judge rows; the response listener only appends to it and nothing in
     * this class clears it.
     */
    private ArrayList<meet_our_judges> arrayList = new ArrayList<>();
    /**
     * Spinner created in Fuctions and shown for the lifetime of the judges request.
     */
    ProgressDialog pd;
    Shared_Preference prefrence;
    GlobalClass globalClass;
    SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_our_judges);
        // The application object is the GlobalClass instance; getParams reads the event id from it
        // when the request body is built.
        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(this);
        prefrence.loadPrefrence();
        // Starts the network load before rv_our_judges and adapter_our_judges are assigned below;
        // the listener needs both, so it depends on the response being handled after onCreate has
        // returned.
        Fuctions();
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Copies the stored application_id into the static field on Shared_Preference, or an empty
        // string when none is stored, so any code reading that static sees this screen's value.
        Shared_Preference.application_id = sharedpreferences.getString("application_id", "");
        rv_our_judges = findViewById(R.id.rv_our_judges);
        // Built around the activity's own arrayList reference, so rows appended later reach the
        // list through notifyDataSetChanged rather than a new adapter.
        adapter_our_judges = new Adapter_our_judges(arrayList,our_judges.this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        rv_our_judges.setLayoutManager(layoutManager);
    }

    /**
     * Builds the dialog before calling get_judges_data because that method calls pd.show()
     * immediately; reversing the two would dereference a null pd.
     */
    private void Fuctions() {
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));
        get_judges_data();
    }

    private void get_judges_data() {

        pd.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfig.URL_DEV,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Dismissed before parsing so the spinner goes away even when the body
                        // turns out to be malformed.
                        pd.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            jsonObject.getString("success");
                            // When data holds an array, getString returns its JSON text, which new
                            // JSONArray parses back; a missing data key throws JSONException and
                            // leaves the list untouched.
                            String data = jsonObject.getString("data");
                            JSONArray jsonArray = new JSONArray(data);
                            Log.d("fgd", "dvd" + data);

                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                // Each key is read with getString, which coerces numbers to text
                                // but throws on a missing key; one incomplete element ends the
                                // loop, keeping earlier rows in arrayList but skipping
                                // notifyDataSetChanged.
                                String  id = jsonObject1.getString("id");
                                String  event_id = jsonObject1.getString("event_id");
                                String  event_category_id_remove = jsonObject1.getString("event_category_id_remove");
                                String  user_id = jsonObject1.getString("user_id");
                                String  listing_id = jsonObject1.getString("listing_id");
                                String  added_by_user_id = jsonObject1.getString("added_by_user_id");
                                String  created_by_user_id = jsonObject1.getString("created_by_user_id");
                                String  batch_number = jsonObject1.getString("batch_number");
                                String  status = jsonObject1.getString("status");
                                String  joining_status = jsonObject1.getString("joining_status");
                                String  is_deleted = jsonObject1.getString("is_deleted");
                                String  first_name = jsonObject1.getString("first_name");
                                String  last_name = jsonObject1.getString("last_name");
                                String  name = jsonObject1.getString("name");
                                String  phone = jsonObject1.getString("phone");
                                String  email = jsonObject1.getString("email");
                                String  business = jsonObject1.getString("business");
                                String  position = jsonObject1.getString("position");
                                String  workphone = jsonObject1.getString("workphone");
                                String  profile_pic = jsonObject1.getString("profile_pic");
                                String  short_description = jsonObject1.getString("short_description");
                                String  description = jsonObject1.getString("description");
                                String  lead = jsonObject1.getString("lead");
                                String  chairperson = jsonObject1.getString("chairperson");
                                String  type = jsonObject1.getString("type");
                                String  fb = jsonObject1.getString("fb");
                                String  twitter = jsonObject1.getString("twitter");
                                String  linkedin = jsonObject1.getString("linkedin");
                                String  title = jsonObject1.getString("title");
                                String  listing_address1 = jsonObject1.getString("listing_address1");
                                String  listing_address2 = jsonObject1.getString("listing_address2");
                                String  listing_zip = jsonObject1.getString("listing_zip");
                                String  username = jsonObject1.getString("username");
                                String  profile_image = jsonObject1.getString("profile_image");

                                // Arguments are positional, so their order must match the
                                // meet_our_judges constructor's parameter order, or values land in
                                // the wrong fields without any error.
                                meet_our_judges meetOurJudges = new meet_our_judges(id, event_id,event_category_id_remove,user_id,listing_id,added_by_user_id,created_by_user_id,batch_number,status,joining_status,is_deleted,first_name,last_name,name,phone,email,business,position,workphone,profile_pic,
                                        short_description,description,lead,chairperson,type,fb,twitter,linkedin,title,listing_address1,listing_address2,listing_zip,username,profile_image);
                                arrayList.add(meetOurJudges);
                                // Re-attached on every iteration; an empty data array means the
                                // adapter is never attached and the list stays blank.
                                rv_our_judges.setAdapter(adapter_our_judges);
                            }
                            // One refresh after the loop covers every row appended above.
                            adapter_our_judges.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A timeout or network failure only hides the spinner; the list stays as it was
                // and the user gets no message.
                pd.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls getParams when it builds the POST body, so getEvent_id() is read at
                // send time rather than when the request object was created.
                Map<String, String> params = new HashMap<>();
                params.put("event_id", globalClass.getEvent_id());
                params.put("view", "getAwardJudge");
                Log.d("chg", "dd" + params);
                return params;
            }
        };
        GlobalClass.getInstance().addToRequestQueue(stringRequest, "req_login");
        // Each attempt gets a 20000 ms timeout; a backoff multiplier of 1 keeps that timeout
        // unchanged across the library's default number of retries.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1));
    }
}
