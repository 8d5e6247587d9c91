/*
 * Shows a visitor sign-up form that jumps straight to HomeScreen when the network is up and
 * GlobalClass reports a stored login. Tapping the register view validates the six fields in order
 * and, only when every one is non-empty, hands the trimmed values to checkLogin. checkLogin posts
 * them as form fields to AppConfig.URL_DEV through the shared Volley queue from GlobalClass. It
 * keeps the progress dialog up until a reply or an error arrives. Back navigation, by the back key
 * or by the back view, returns to LoginScreen and finishes this activity.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Screen.HomeScreen;
import sketch.digital_age_expo.Screen.LoginScreen;

public class Register_Visitor extends AppCompatActivity {

    /**
     * Application object cast from getApplicationContext(); used for the network check and the
     * stored login status.
     */
    GlobalClass globalClass;

    private RelativeLayout rlBottomBar;
    private EditText etFirstName;
    private EditText etLastName;
    private EditText etJobTitle;
    private EditText etCompany;
    private EditText etMobile;
    private EditText etEmail;
    private TextView tvRegister;
    TextView tv_back;
    /**
     * Spinner dialog shared by checkLogin and its two callbacks: shown before the request and
     * dismissed by whichever callback runs.
     */
    ProgressDialog pd;

    /**
     * Replaces the default back behaviour: instead of returning to whatever is below on the stack,
     * it opens LoginScreen and removes this screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, LoginScreen.class));
        finish();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_visitor);
        globalClass= (GlobalClass) getApplicationContext();
        rlBottomBar = (RelativeLayout) findViewById(R.id.rl_bottom_bar);
        etFirstName = (EditText) findViewById(R.id.et_first_name);
        etLastName = (EditText) findViewById(R.id.et_last_name);
        etJobTitle = (EditText) findViewById(R.id.et_jobTitle);
        etCompany = (EditText) findViewById(R.id.et_company);
        etMobile = (EditText) findViewById(R.id.et_mobile);
        etEmail = (EditText) findViewById(R.id.et_email);
        tvRegister = (TextView) findViewById(R.id.tvRegister);
        tv_back = (TextView) findViewById(R.id.tv_back);

        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));

        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Register_Visitor.this, LoginScreen.class);
                startActivity(intent);
                finish();
            }
        });
        // The login redirect is only checked while online; offline, the form stays open with a
        // toast, even for a logged-in user.
        if (globalClass.isNetworkAvailable())
        {
            if(globalClass.getLogin_status())
            {
                Intent intent = new Intent(this, HomeScreen.class);
                startActivity(intent);
                finish();
            }
        }
        else {
            Toasty.info(this, getResources().getString(R.string.check_internet), Toasty.LENGTH_LONG, true).show();
        }

        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The trimmed copies are what gets sent; the emptiness tests below read the fields
                // again.
                String checkfirst = etFirstName.getText().toString().trim();
                String checklast = etLastName.getText().toString().trim();
                String checkjobtitle = etJobTitle.getText().toString().trim();
                String checkcompany = etCompany.getText().toString().trim();
                String checkmobail = etMobile.getText().toString().trim();
                String checkemail = etEmail.getText().toString().trim();

                // Checks run in the order network, first name, last name, job title, company,
                // mobile, email. Only the first failing one shows its toast, so with both names
                // empty the user sees only the first-name prompt.
                if (globalClass.isNetworkAvailable())
                {
                    if (!etFirstName.getText().toString().isEmpty()) {
                        if (!etLastName.getText().toString().isEmpty()) {
                            if (!etJobTitle.getText().toString().isEmpty()) {
                                if (!etCompany.getText().toString().isEmpty()) {
                                    if (!etMobile.getText().toString().isEmpty()) {
                                        if (!etEmail.getText().toString().isEmpty()) {
                                            checkLogin(checkfirst, checklast, checkjobtitle, checkcompany, checkmobail, checkemail);
                                        } else {
                                            Toasty.warning(Register_Visitor.this, getResources().getString(R.string.enter_email_here), Toasty.LENGTH_SHORT, true).show();
                                        }
                                    } else {
                                        Toasty.warning(Register_Visitor.this, getResources().getString(R.string.enter_mobile), Toasty.LENGTH_SHORT, true).show();
                                    }
                                } else {
                                    Toasty.info(Register_Visitor.this, getResources().getString(R.string.enter_company_name), Toasty.LENGTH_SHORT, true).show();
                                }
                            } else {
                                Toasty.info(Register_Visitor.this, getResources().getString(R.string.enter_job_title), Toasty.LENGTH_SHORT, true).show();
                            }
                        } else {
                            Toasty.info(Register_Visitor.this, getResources().getString(R.string.enter_last_name), Toasty.LENGTH_SHORT, true).show();
                        }
                    } else {
                        Toasty.info(Register_Visitor.this, getResources().getString(R.string.enter_first_name), Toasty.LENGTH_SHORT, true).show();
                    }
                }
                else {
                    Toasty.info(Register_Visitor.this, getResources().getString(R.string.check_internet), Toasty.LENGTH_SHORT, true).show();
                }
            }

        });
    }

    /**
     * Sends the six values as one POST and returns at once; the callbacks run later on the main
     * thread when Volley delivers the reply.
     */
    private void checkLogin(final String firstname, final String lastname, final String job_title, final String company, final String mobile, final String email) {
        pd.show();

        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                pd.dismiss();
                Gson gson = new Gson();
                try {
                    JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                    // Gson keeps string values quoted in toString(), so the quotes are stripped;
                    // "success":"1" and "success":1 both give the text 1. A missing success or
                    // message key makes get() return null, and the toString() call then throws
                    // into the catch below.
                    String code = jsonObject.get("success").toString().replaceAll("\"", "");
                    String msg = jsonObject.get("message").toString().replaceAll("\"", "");

                    // Any other success value produces no toast at all; the dialog was already
                    // dismissed above.
                    if (code.equals("1")) {
                        JsonObject getdata = jsonObject.getAsJsonObject("data");
                        Log.d("getdata", "checkdata" + getdata);

                        Toasty.success(Register_Visitor.this, msg, Toasty.LENGTH_SHORT, true).show();
                    }
                } catch (Exception e) {
                    // Reached for any exception in the block, including an unparsable body or a
                    // missing key, and shows this fixed text rather than the server message.
                    Toasty.warning(Register_Visitor.this,"Username Already Exists",Toasty.LENGTH_SHORT, true).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(),
                        "Registration Error", Toast.LENGTH_LONG).show();
                pd.dismiss();
            }
        }) {

            // Volley calls this when it builds the body, so the values go out URL-encoded as form
            // fields; job title, company and mobile travel under the keys position, business and
            // phone.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("view", "insertVisitor");
                params.put("first_name", firstname);
                params.put("last_name",lastname);
                params.put("position",job_title );
                params.put("business", company);
                params.put("email",email);
                params.put("phone",mobile );
                params.put("event_id","852" );

                Log.d("CHECKRE","Register: "+ params);

                return params;
            }
        };
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        // Timeout for the first attempt. With DEFAULT_MAX_RETRIES (one retry) and backoff
        // multiplier 1, Volley doubles it, so the retry waits 40000 ms.
        int socketTimeout1 = 20000;// milliseconds
        RetryPolicy policy1 = new DefaultRetryPolicy(socketTimeout1, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1);
        strReq.setRetryPolicy(policy1);
    }

}
