/*
 * Shows a read-only summary of one listing and links on to editing it or to the next step.
 * onCreate wires the views and buttons, then, if the network is up, getSummary posts a request
 * through the app-wide Volley queue and fills the text views and logo from the JSON reply. The
 * listing id from the launching intent is the only input: it is sent as listing_id and handed on
 * to both follow-up screens. The spinner is shown when the request starts and dismissed in both
 * the success and the error callback.
 */
package sketch.digital_age_expo.Screen;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.R;
import sketch.digital_age_expo.Utils.Shared_Preference;

// Summary of the listing just saved by EditListing (extra "id" = listing id, getListingDetailsForUpdate);
// leads back to EditListing and on to PurchaseContext with the same id.
public class Summary_new extends AppCompatActivity {

    String TAG = "SUMMARY";
    Shared_Preference prefrence;
    GlobalClass globalClass;
    ProgressDialog pd;
    ImageView back_img, img;
    TextView tv_title, tv_short_desc, tv_address, tv_phone, tv_email, tv_website, tv_edit, tv_next;
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_summary_new);
        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(this);
        // Refreshes GlobalClass's user fields from the stored preferences before any request is
        // built.
        prefrence.loadPrefrence();
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        back_img = (ImageView) findViewById(R.id.back_img);
        img = (ImageView) findViewById(R.id.img);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_short_desc = (TextView) findViewById(R.id.tv_short_desc);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_email = (TextView) findViewById(R.id.tv_email);
        tv_website = (TextView) findViewById(R.id.tv_website);
        tv_edit = (TextView) findViewById(R.id.tv_edit);
        tv_next = (TextView) findViewById(R.id.tv_next);

        // The id read here is used by both click handlers and by getParams, which runs when the
        // queue sends the request rather than when getSummary is called.
        id = getIntent().getStringExtra("id");

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Summary_new.this, EditListing.class);
                i.putExtra("id", id);
                startActivity(i);
                // The summary is closed after the editor starts, so going back from EditListing
                // does not return to a summary that still shows the data from before the edit.
                finish();
            }
        });

        tv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Summary_new.this, PurchaseContext.class);
                i.putExtra("id", id);
                // No finish here, so going back from PurchaseContext returns to this summary.
                startActivity(i);
            }
        });

        // Offline, only a warning is shown: the views keep their layout defaults and nothing
        // retries the request later.
        if (globalClass.isNetworkAvailable()) {
            getSummary();
        } else {
            Toasty.warning(getApplicationContext(), getResources().getString(R.string.check_internet), Toasty.LENGTH_LONG, true).show();
        }
    }

    private void getSummary() {
        pd.show();
        // Every call goes to the same endpoint; the "view" parameter set in getParams picks the
        // server action.
        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "JOB RESPONSE: " + response.toString());
                pd.dismiss();
                Gson gson = new Gson();
                try {
                    JsonObject jobj = gson.fromJson(response, JsonObject.class);
                    // toString on a JsonElement keeps the JSON quotes around a string, so they are
                    // stripped before comparing: "1" and a bare number 1 both become 1 and pass.
                    String success = jobj.get("success").toString().replaceAll("\"", "");
                    if (success.equals("1")) {
                        JsonObject data = jobj.getAsJsonObject("data");
                        // A missing key makes get return null and the toString throws, which ends
                        // in the catch below as NO DATA FOUND; a JSON null value instead becomes
                        // the text null and is shown as it is.
                        String title = data.get("title").toString().replaceAll("\"", "");
                        String short_desc = data.get("description_short").toString().replaceAll("\"", "");
                        String al1 = data.get("listing_address1").toString().replaceAll("\"", "");
                        String al2 = data.get("listing_address2").toString().replaceAll("\"", "");
                        String zip = data.get("listing_zip").toString().replaceAll("\"", "");
                        String phone = data.get("phone").toString().replaceAll("\"", "");
                        String mail = data.get("mail").toString().replaceAll("\"", "");
                        String www = data.get("www").toString().replaceAll("\"", "");
                        String logo_background = data.get("logo_background").toString().replaceAll("\"", "");

                        tv_title.setText(title);
                        // Html.fromHtml resolves tags and entities in the description, and
                        // toString drops the styling, so the view gets plain text.
                        tv_short_desc.setText(Html.fromHtml(short_desc).toString());
                        // The three parts are joined with single spaces, so an empty second line
                        // leaves a double space: "12 Main St", "" and "10001" give "12 Main St
                        // 10001".
                        tv_address.setText(al1 + " " + al2 + " " + zip);
                        tv_phone.setText(phone);
                        tv_email.setText(mail);
                        tv_website.setText(www);
                        // Glide is only called for a non-empty logo URL; otherwise img keeps
                        // whatever the layout gives it.
                        if (!logo_background.equals("")) {
                            Glide.with(getApplicationContext()).load(logo_background).into(img);
                        }
                    } else {
                        Toasty.warning(Summary_new.this, "NO DATA FOUND", Toasty.LENGTH_SHORT, true).show();
                    }
                } catch (Exception e) {
                    // Reached on invalid JSON, on a data value that is not an object, or on any
                    // missing field, so all of these show the same message as success not being 1.
                    Toasty.warning(Summary_new.this, "NO DATA FOUND", Toasty.LENGTH_SHORT, true).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(), "Connection Error", Toast.LENGTH_LONG).show();
                // Dismissing here as well keeps the spinner from staying up after a timeout or
                // network failure.
                pd.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("view", "getListingDetailsForUpdate");
                params.put("listing_id", id);
                Log.d(TAG, "getParams: " + params);
                return params;
            }
        };

        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        // Each attempt waits up to 20000 ms, using Volley's default number of retries and backoff
        // multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }
}
