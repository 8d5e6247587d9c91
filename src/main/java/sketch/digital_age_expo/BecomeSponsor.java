/*
 * Shows a sponsorship form whose name, mobile and email fields are prefilled from the user data in
 * GlobalClass, plus two dropdowns filled from the server. When the network is available, onCreate
 * sends two POST requests to AppConfig.URL_DEV: one lists sponsorship types for the event id
 * passed in the intent, the other lists business options. Each response turns the titles in its
 * "data" array into an ArrayAdapter whose first entry is a prompt and attaches it to its spinner.
 * Both requests show and dismiss one shared progress dialog.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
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

public class BecomeSponsor extends AppCompatActivity {
     SearchableSpinner spinner_country;
    ArrayAdapter<String> dataAdapter_a, dataAdapter_b;
    Spinner Business_name, sponsor_type;
    ArrayList<HashMap<String, String>> selectedSponsortype = new ArrayList<>();
    ArrayList<HashMap<String, String>> bussness = new ArrayList<>();
    EditText input_fname, input_mobile,  input_email;
    Shared_Preference prefrence;
    String TAG;
    /**
     * Ends up holding the business list: sponsor points it at its own list first, and ViewBusiness
     * then replaces it.
     */
    ArrayList<String> array;
    ProgressDialog pd;
    GlobalClass globalClass;
    /**
     * Event id from the launching intent's "id" extra, null when that extra is absent; sponsor
     * sends it as event_id.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       globalClass = (GlobalClass) getApplicationContext();
        setContentView(R.layout.activity_become_sponsor);
        spinner_country = (SearchableSpinner) findViewById(R.id.spinner_country);
        prefrence = new Shared_Preference(this);
        prefrence.loadPrefrence();
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));
        // Without a network neither request is sent, so both spinners stay without adapters.
        if (globalClass.isNetworkAvailable()) {
            sponsor();

            // Runs right after sponsor, so both requests can be in flight at the same time.
            ViewBusiness();
        } else {
            Toasty.warning(getApplicationContext(), getResources().getString(R.string.check_internet), Toast.LENGTH_LONG, true).show();
        }

        // The spinners are looked up after the requests start; Volley delivers responses on the
        // main thread after onCreate returns, so the callbacks find these fields set.
        sponsor_type = (Spinner) findViewById(R.id.sponsor_type);
        Business_name = (Spinner) findViewById(R.id.Business_name);
        input_fname = (EditText) findViewById(R.id.input_fname);
        input_mobile = (EditText) findViewById(R.id.input_mobile);
        input_email = (EditText) findViewById(R.id.input_email);
        // First and last name are joined by a single space.
        input_fname.setText(globalClass.getFname() + " " + globalClass.getLname());
        input_mobile.setText(globalClass.getPhone_number());
        input_email.setText(globalClass.getEmail());


    }

    private void sponsor() {
        Log.d("tea","pass1 ");
        // own list, so the business request started right after does not share it
        final ArrayList<String> sponsorTypes = new ArrayList<>();
        array = sponsorTypes;
        // Index 0 of the dropdown is this prompt, and the server titles follow from index 1.
        sponsorTypes.add("Select a Sponsorship");
        // The dialog is shared with ViewBusiness, and whichever response arrives first dismisses
        // it.
        pd.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                Log.d(TAG, "Invitation response: " + response.toString());
                pd.dismiss();
                Gson gson = new Gson();
                try {
                    JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                    // toString on a JSON string keeps its quotes, so stripping them makes both "1"
                    // and the number 1 compare equal to "1"; a missing key makes get return null,
                    // and the resulting NullPointerException goes to the catch below.
                    String success = jsonObject.get("success").toString().replaceAll("\"", "");
                    if (success.equals("1")) {
                        JsonArray jsonArray = jsonObject.getAsJsonArray("data");
                        for (int i = 0; i < jsonArray.size(); i++) {

                            JsonObject object = jsonArray.get(i).getAsJsonObject();
                            // Only the title goes into the list, so spinner position n maps to
                            // data entry n minus one.
                            String id = object.get("id").toString().replaceAll("\"", "");
                            String title = object.get("title").toString().replaceAll("\"", "");
                            sponsorTypes.add(title);


                        }


                        // A new adapter is built for each response over the list filled above.
                        dataAdapter_b = new ArrayAdapter<String>(BecomeSponsor.this,
                                android.R.layout.simple_spinner_item, sponsorTypes);

                        // attaching data adapter to spinner
                        sponsor_type.setAdapter(dataAdapter_b);


                    }

                } catch (Exception e) {
                    // Catches any failure while parsing, including a body that is not a JSON
                    // object, and shows a short warning toast.
                    Log.d("trace12", "Exception: "+ e.getMessage());
                    Toasty.warning(BecomeSponsor.this, "data Not found", Toast.LENGTH_SHORT, true).show();
                    e.printStackTrace();

                }
            }


        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or HTTP errors only dismiss the dialog, and the spinner gets no adapter.
                Log.d(TAG, "Login Error: " + error.getMessage());
                pd.dismiss();


            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("view", "sponsorTypeDropdown");
                // This is null when the intent carried no id.
                params.put("event_id", id);

                return params;
            }
        };

        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(stringRequest, "req_login");
        // Sets an initial timeout of 20000 ms with Volley's default retry count and backoff.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }


    public void ViewBusiness() {

        Log.d("testg","pass1 ");
        // Replaces the list that array held, so later reads of array see the business titles.
        array = new ArrayList<>();

        // The prompt takes index 0, and the business titles follow from index 1.
        array.add("Select Business");
        pd.show();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "Invitation response: " + response.toString());
                Log.d("testg", "pass2 ");

                pd.dismiss();
                Gson gson = new Gson();
                try {
                    JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                    // Strips quotes as in sponsor, so a string or numeric 1 both count as success.
                    String success = jsonObject.get("success").toString().replaceAll("\"", "");
                    Log.d("testg", "pass3 "+jsonObject);
                    if (success.equals("1")) {

                        JsonArray jsonArray = jsonObject.getAsJsonArray("data");
                        Log.d("test", "pass4 "+jsonArray);
                        for (int i = 0; i < jsonArray.size(); i++) {

                            JsonObject object = jsonArray.get(i).getAsJsonObject();

                            // Only the title is kept for the dropdown entry.
                            String title = object.get("title").toString().replaceAll("\"", "");

                            String total = object.get("total").toString().replaceAll("\"", "");

                            array.add(title);


                        }


                        dataAdapter_a = new ArrayAdapter<String>(BecomeSponsor.this,
                                android.R.layout.simple_spinner_item, array);

                        // attaching data adapter to spinner
                        Business_name.setAdapter(dataAdapter_a);
                    }
                } catch (Exception e) {
                    // Any parsing failure, such as a missing "data" array, shows the warning
                    // toast, and the spinner keeps no adapter.
                    Log.d("trace12", "Exception: "+ e.getMessage());
                    Toasty.warning(BecomeSponsor.this, "data Not found", Toast.LENGTH_SHORT, true).show();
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
                Map<String, String> params = new HashMap<>();
                // Sends the id held by GlobalClass under the key category_id.
                params.put("category_id", globalClass.getId());
                params.put("view", "sponsorshipOptionDD");

                return params;
            }
        };

        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(stringRequest, "req_login");
        // Uses the same 20000 ms initial timeout and default retry settings as sponsor.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


    }


}
