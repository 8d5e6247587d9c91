/*
 * Handles log-in by one-time code. onCreate reads the OTP id and email from the launching Intent.
 * A tap on the login text posts them, with the typed code, to AppConfig.URL_DEV as the
 * verifyOTPForLogin view. A success reply records the user id and login state on the shared
 * GlobalClass. A second POST for the userprofile view then fills the profile fields, and openHome
 * saves the preferences and opens HomeScreen. The two requests must run in that order, because the
 * profile call reads the id that the first one stored.
 */
package sketch.digital_age_expo;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Screen.HomeScreen;
import sketch.digital_age_expo.Screen.LoginScreen;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class Otp extends AppCompatActivity {
    private TextView back_img, tvRegister;
    /**
     * Both are filled from the launching Intent's extras in onCreate, and getParams in loginOTPF
     * sends them as otp_id and user_email.
     */
    String otp_ids, et_email;
    Shared_Preference prefrence;
    GlobalClass globalClass;
    private EditText etOTP;
    private RelativeLayout rlBottomBar;
    private TextView tvOTPLogin;
    private TextView tvLoginIdPassword;
    private String mActivity;
    Bundle extras;

    @Override
    public void onBackPressed() {
        startActivity(new Intent(Otp.this, LoginScreen.class));
        finish();
    }

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp);


        // The Application object is cast to GlobalClass; its login status is read here and written
        // after a successful verify.
        globalClass = (GlobalClass) getApplicationContext();
        prefrence=new Shared_Preference(Otp.this);
        // Preferences are loaded at start, and in this class they are saved again only in
        // openHome, after the login fields have been set on globalClass.
        prefrence.loadPrefrence();
        rlBottomBar = findViewById(R.id.rl_bottom_bar);
        etOTP = findViewById(R.id.et_OTP);
        tvOTPLogin = findViewById(R.id.tv_OTP_Login);
        tvLoginIdPassword = findViewById(R.id.tv_login_id_password);
        tvRegister = findViewById(R.id.tvRegister);
        back_img = findViewById(R.id.back_img);

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Otp.this, LoginScreen.class);
                startActivity(intent);
                finish();
            }
        });

        tvOTPLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is sent exactly as typed; an empty field still posts a request, and the
                // server's reply decides the outcome.
                String enter_otp = etOTP.getText().toString();
                loginOTPF(enter_otp);
            }
        });


        // These two values must be present before the login text is tapped, since getParams reads
        // them when the request is sent.
        otp_ids = getIntent().getExtras().getString("otp_ids");
        et_email = getIntent().getExtras().getString("et_email");
        Log.d("checkdtails" ,"onCreate: " + otp_ids +"  "+ et_email);



        mActivity = "";
        extras = getIntent().getExtras();
        if (extras != null) {
            // mActivity stays an empty string unless the caller passed an activity extra.
            mActivity = extras.getString("activity");
        }

        // With a network, a user already marked as logged in skips code entry and goes straight to
        // HomeScreen; without a network, only a toast is shown and the screen stays open.
        if (globalClass.isNetworkAvailable()) {


            if( globalClass.getLogin_status()){
                startActivity(new Intent(Otp.this, HomeScreen.class));
                finish();
            }

        } else {
            Toasty.info(Otp.this, getResources().getString(R.string.check_internet), Toast.LENGTH_LONG, true).show();
        }

    }

    /**
     * Only queues the request, so it returns before any result is known; Volley later delivers the
     * reply or the error to one of the two listeners below on the main thread.
     */
    private void loginOTPF(String enter_otp) {
        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfig.URL_DEV,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String success = jsonObject.getString("success");
                            // Android's getString turns a numeric 1 into "1", so a success flag
                            // sent as a number or as a string both match; any other value is
                            // treated as failure.
                            if (success.equals("1")) {
                                String user_id = jsonObject.getString("user_id");
                                String message = jsonObject.getString("message");
                                Toasty.success(Otp.this, message, Toast.LENGTH_SHORT, true).show();
                                // The id must be stored before getUserProfileDetails runs, because
                                // that method's getParams reads it back as user_id.
                                globalClass.setId(user_id);
                                globalClass.setLogin_status(true);
                                Log.d("check_otp", "onResponse: " + user_id);
                                globalClass.setLogin_from("otp");
                                getUserProfileDetails();
                            } else {

                                // On failure, the server's data text is shown; if that key is
                                // absent, getString throws and the catch only prints the stack
                                // trace, so no message appears.
                                String data = jsonObject.getString("data");
                                Toast.makeText(Otp.this, data + "", Toast.LENGTH_SHORT).show();

                            }
                        } catch (Exception e) {

                            e.printStackTrace();
                        }


                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // below toast message will be displayed
                // when we get any error from API.
                Toast.makeText(getApplicationContext(), "Data not Found", Toast.LENGTH_LONG).show();
            }
        }) {
            @Nullable
            @Override
            protected Map<String, String> getParams() {

                // Volley calls getParams when it builds the body, so otp_ids, et_email and
                // enter_otp are read at send time, not when the request object is created.
                Map<String, String> parms = new HashMap<String, String>();
                parms.put("view", "verifyOTPForLogin");
                parms.put("otp_id", otp_ids);
                parms.put("user_email", et_email);
                parms.put("enter_otp", enter_otp);

                // only the keys are logged so the OTP stays out of the log
                Log.d("params_debug", "getParams: " + parms.keySet());

                return parms;
            }
        };
        GlobalClass.getInstance().addToRequestQueue(stringRequest, "generateOTPForLogin");
        // Each attempt may wait up to 20000 ms (20 s), with Volley's default retry count and
        // backoff multiplier.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }

    // Fills the logged-in user's details from their record (the userprofile view, as UserProfile reads it),
    // keeps them with the log-in, then opens HomeScreen.
    private void getUserProfileDetails() {
        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            // data is read as text and then parsed again, which works whether the
                            // server sends it as a nested object or as a JSON-encoded string.
                            JSONObject jObjData = new JSONObject(new JSONObject(response).getString("data"));
                            globalClass.setFname(jObjData.getString("user_first_name"));
                            globalClass.setLname(jObjData.getString("user_last_name"));
                            // The display name joins the two parts with one space; for example,
                            // Ana and Ray give "Ana Ray".
                            globalClass.setName(globalClass.getFname() + " " + globalClass.getLname());
                            globalClass.setEmail(jObjData.getString("user_email"));
                            globalClass.setPhone_number(jObjData.getString("user_phone"));
                            globalClass.setOrganization(jObjData.getString("user_organization"));
                            // The same image_url value is stored in both the image field and the
                            // profile picture field.
                            globalClass.setImage(jObjData.getString("image_url"));
                            globalClass.setProfil_pic(jObjData.getString("image_url"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // openHome runs after the parse whether or not it succeeded, and the error
                        // listener calls it too, so a verified user reaches HomeScreen either way,
                        // possibly without profile data.
                        openHome();
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                openHome();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("view", "userprofile");
                params.put("user_id", globalClass.getId());
                return params;
            }
        };
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * Saves preferences, then opens HomeScreen; FLAG_ACTIVITY_CLEAR_TOP removes any activities
     * above an existing HomeScreen in the task, and finish drops this screen from the stack.
     */
    private void openHome() {
        prefrence.savePrefrence();

        Intent iWelcome = new Intent(Otp.this, HomeScreen.class);
        iWelcome.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(iWelcome);
        finish();
    }

}
