/*
 * Shows one applicant's profile. onCreate inflates the layout, binds the views to fields and then
 * calls get_profile, which POSTs a fixed applicant id to AppConfig.URL_DEV through the GlobalClass
 * request queue. Volley later runs the response listener on the main thread. It unwraps the nested
 * personal_profile and business_profile objects and writes their values into those same view
 * fields, with Glide loading both images.
 */
package sketch.digital_age_expo;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;

public class judge_profile extends AppCompatActivity {

    private RelativeLayout titleBar;
    private ImageView backImg;
    private NestedScrollView nestedScrollView;
    private ImageView profileImage;
    private TextView Name;
    private TextView tvState;
    private TextView tvProfileWebsite;
    private TextView tvProfileEmail;
    private TextView tvBussTitle;
    private TextView tvBussEmail;
    private TextView tvBussWebste;
    private TextView tvBussAddress;
    private TextView tv_cuntry;
    private ImageView img_buss;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_judge_profile);
        titleBar = findViewById(R.id.title_bar);
        backImg = findViewById(R.id.back_img);
        nestedScrollView = findViewById(R.id.nested_scroll_view);
        profileImage = findViewById(R.id.profile_image);
        Name = findViewById(R.id.Name);
        tvState = findViewById(R.id.tv_state);
        tvProfileWebsite = findViewById(R.id.tv_profile_website);
        tvProfileEmail = findViewById(R.id.tv_profile_email);
        tvBussTitle = findViewById(R.id.tv_buss_title);
        tvBussEmail = findViewById(R.id.tv_buss_email);
        tvBussWebste = findViewById(R.id.tv_buss_webste);
        tvBussAddress = findViewById(R.id.tv_buss_address);
        tv_cuntry = findViewById(R.id.tv_cuntry);
        img_buss = findViewById(R.id.img_buss);
        // Starts the only network load of the screen; until the response is parsed, the views show
        // whatever the layout itself contains.
        get_profile();
    }

    private void get_profile() {
        // Volley calls getParams below to build a form-encoded POST body; the listener gets the
        // raw body text and parses it by hand with org.json.
        StringRequest stringRequest= new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    // getString on a nested object returns its JSON text, which is why data,
                    // personal_profile and business_profile are each read as strings and reparsed
                    // with new JSONObject; any missing key throws JSONException and skips the rest
                    // of the handler.
                    String data = jsonObject.getString("data");

                    JSONObject jsonObject1 = new JSONObject(data);
                    String personal_profile = jsonObject1.getString("personal_profile");
                    JSONObject jsonObject2 = new JSONObject(personal_profile);
                    String name = jsonObject2.getString("name");
                    String state = jsonObject2.getString("state");
                    String country = jsonObject2.getString("country");
                    String profile_image = jsonObject2.getString("profile_image");
                    String www = jsonObject2.getString("www");
                    String user_email = jsonObject2.getString("user_email");

                    // Personal fields are shown before business_profile is read, so if the
                    // business part is missing or malformed the personal values stay on screen and
                    // only the business views are left unset.
                    Name.setText(name);
                    tvState.setText(state);
                    tv_cuntry.setText(country);
                    tvProfileWebsite.setText(www);
                    tvProfileEmail.setText(user_email);
                    // Glide is bound to the application context, so this load is not tied to the
                    // activity's lifecycle; it fills profileImage asynchronously.
                    Glide.with(getApplicationContext()).load(profile_image).into(profileImage);

                    String business_profile = jsonObject1.getString("business_profile");
                    JSONObject jsonObject3 = new JSONObject(business_profile);
                    String business_logo = jsonObject3.getString("business_logo");
                    String business_title = jsonObject3.getString("business_title");
                    String business_address = jsonObject3.getString("business_address");
                    String business_email = jsonObject3.getString("business_email");
                    String business_www = jsonObject3.getString("business_www");

                    tvBussTitle.setText(business_title);
                    tvBussAddress.setText(business_address);
                    tvBussEmail.setText(business_email);
                    tvBussWebste.setText(business_www);

                    com.bumptech.glide.Glide.with(getApplicationContext()).load(business_logo).into(img_buss);




                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        }){
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // The body always carries the same fixed applicant_user_id, so every launch
                // requests the same profile whatever the Intent holds; view names the server
                // action.
                params.put("applicant_user_id", "357979");
                params.put("view", "getApplicantProfile");
                Log.d("chg","dd"+ params);
                return params;
            }
        };

        // The tag labels the request in GlobalClass's queue and is the same string used by the
        // other screens' requests.
        GlobalClass.getInstance().addToRequestQueue(stringRequest, "req_login");

        // Allows 20000 ms per attempt with Volley's default retry count and backoff multiplier, so
        // a timed-out POST may be sent again.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }
}
