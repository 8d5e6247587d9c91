/*
 * Screen for requesting a login one-time code by email or by mobile number. Two radio buttons
 * switch between the email field and the mobile row, and the country picker listener keeps
 * country_code current. Tapping login reads both fields and posts them to AppConfig.URL_DEV as a
 * Volley form request queued through GlobalClass. A success flag of "1" opens Otp with the
 * returned otp_id and the typed email. Any other flag shows the server's data message, and back
 * navigation returns to LoginScreen.
 */
package sketch.digital_age_expo;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.hbb20.CountryCodePicker;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Screen.LoginScreen;

public class otp_login extends AppCompatActivity {
    /**
     * Holds the picker's code as digits. The plus sign is added only in getParams, so "91" is sent
     * as "+91".
     */
    String country_code = "";


    private RelativeLayout rlBottomBar;
    private EditText etEmail;
    private TextView tvLogin;
    private TextView tvLoginIdPassword;
    private TextView tvRegister;
    private TextView title_main;
    private TextView back_img;
    private LinearLayout Llmobile;
    private CountryCodePicker ccp;
    private EditText etTextMobile;
    /**
     * Captured at click time. The response callback reads et_emails again to forward it to Otp.
     */
    String et_emails;
    String et_mobile;
    private RadioButton rbEmail;
    private RadioButton rbMobile;


    @Override
    public void onBackPressed() {
        // Starts LoginScreen explicitly, then finishes so this screen does not stay on the back
        // stack.
        startActivity(new Intent(otp_login.this, LoginScreen.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_login);

        rlBottomBar = findViewById(R.id.rl_bottom_bar);

        etEmail = findViewById(R.id.et_email);
        tvLogin = findViewById(R.id.tvLogin);
        tvLoginIdPassword = findViewById(R.id.tv_login_id_password);
        tvRegister = findViewById(R.id.tvRegister);
        title_main = findViewById(R.id.title_main);
        back_img = findViewById(R.id.back_img);
        Llmobile = findViewById(R.id.Llmobile);
        ccp = findViewById(R.id.ccp);
        // Reads the initial selection because the change listener only fires on later changes.
        country_code = ccp.getSelectedCountryCode();
        etTextMobile = findViewById(R.id.et_text_mobile);


        rbEmail = findViewById(R.id.rb_email);
        rbMobile = findViewById(R.id.rb_mobile);
        // Starts in email mode: email title, email field shown, mobile row hidden.
        title_main.setText("Enter Email*");
        etEmail.setVisibility(View.VISIBLE);
        Llmobile.setVisibility(View.GONE);

        ccp.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                country_code = ccp.getSelectedCountryCode();
            }
        });

        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are read whatever the mode. The server tells them apart through
                // otp_option.
                et_emails = etEmail.getText().toString();
                et_mobile = etTextMobile.getText().toString();

                generateOTPForLogin(et_emails, et_mobile, country_code);
            }
        });


        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent loginPage = new Intent(getApplicationContext(), LoginScreen.class);
                startActivity(loginPage);
            }
        });

        rbMobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only switches layout when the tap leaves this button checked.
                if (rbMobile.isChecked()) {
                    title_main.setText("Enter Mobile*");
                    etEmail.setVisibility(View.GONE);
                    Llmobile.setVisibility(View.VISIBLE);

                }

            }
        });

        rbEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rbEmail.isChecked()) {
                    title_main.setText("Enter Email*");
                    etEmail.setVisibility(View.VISIBLE);
                    Llmobile.setVisibility(View.GONE);

                }

            }
        });
    }


    /**
     * Builds and queues a POST. The title parameter carries the email text, and the outcome is
     * handled asynchronously in the listeners below.
     */
    private void generateOTPForLogin(final String title, final String mobile, final String country_code) {
        final StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {

                    JSONObject object = new JSONObject(response);
                    // getString also returns a numeric value as text, so a success of 1 compares
                    // equal to "1". A missing key throws a JSONException that is only printed, so
                    // the user sees nothing.
                    String success = object.getString("success");
                    Log.d("check_otp", "onResponse1: " + success);
                    if (success.equals("1")) {
                        String otp_ids = object.getString("otp_id");
                        Log.d("check_otp", "onResponse2: " + otp_ids);
                        Intent a = new Intent(otp_login.this, Otp.class);
                        // The mobile number is not forwarded here, only the otp_id and the email
                        // text.
                        a.putExtra("otp_ids", otp_ids);
                        a.putExtra("et_email", et_emails);
                        startActivity(a);
                    } else {

                        // For a failure flag the server's data text is shown as is.
                        String data = object.getString("data");
                        Toast.makeText(otp_login.this, "" + data, Toast.LENGTH_SHORT).show();

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Covers timeouts, connection failures and error status codes with one generic
                // message.
                Toast.makeText(getApplicationContext(), "Data not Found", Toast.LENGTH_LONG).show();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                Map<String, String> map = new HashMap<String, String>();
                map.put("view", "generateOTPForLogin");
                // Uses the radio state when Volley builds the body, not the state when login was
                // tapped.
                map.put("otp_option", rbMobile.isChecked() ? "mobile" : "email");
                map.put("user_email", title);
                map.put("user_mobile", mobile);

                // Sends the picker's digits with a leading plus sign.
                map.put("country_code", "+" + country_code);

                Log.d("cheKckform1", "addNomination: " + map);
                return map;

            }

        };

        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, "generateOTPForLogin");
        // Sets a 20-second timeout with Volley's default retry count. A backoff multiplier of 1.0
        // keeps the timeout from growing between retries.
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0F));

    }
}
