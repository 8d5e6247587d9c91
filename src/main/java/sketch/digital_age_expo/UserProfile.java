/*
 * Shows the profile of the user whose id GlobalClass holds. onCreate binds the views, builds a
 * spinner dialog and then calls getUserProfileDetails, which posts a 'userprofile' request through
 * Volley. The response listener parses the JSON reply and, when 'success' is '1', fills the name,
 * email, phone, job and company lines and loads the avatar with Glide. The dialog is shown before
 * the request goes out and is closed by whichever listener runs, success or error.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Screen.HomeScreen;

public class UserProfile extends AppCompatActivity {
    private RelativeLayout rlTop;
    private TextView tvProfileName;
    private ImageView backImg;
    private CircleImageView ivSpeakerImage;
    private TextView tvName;
    private TextView tvEmail;
    private TextView tvMobile;
    private TextView tvJob;
    private TextView tvCompany;
    /**
     * Spinner for the profile request; getUserProfileDetails calls show() on it, so it must exist
     * before that call.
     */
    ProgressDialog pd;
    GlobalClass globalClass;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        // The cast only works when the app's Application class is GlobalClass; getId() on it later
        // supplies the user_id parameter.
        globalClass = (GlobalClass)getApplicationContext();
        rlTop = (RelativeLayout) findViewById(R.id.rl_top);
        tvProfileName = (TextView) findViewById(R.id.tvProfileName);
        backImg = (ImageView) findViewById(R.id.back_img);
        ivSpeakerImage = (CircleImageView) findViewById(R.id.ivSpeakerImage);
        tvName = (TextView) findViewById(R.id.tvName);
        tvEmail = (TextView) findViewById(R.id.tvEmail);
        tvMobile = (TextView) findViewById(R.id.tvMobile);
        tvJob = (TextView) findViewById(R.id.tvJob);
        tvCompany = (TextView) findViewById(R.id.tvCompany);
        // Built before getUserProfileDetails below, which shows it straight away.
        pd = new ProgressDialog(UserProfile.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));
        getUserProfileDetails();
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens HomeScreen without calling finish(), so this screen stays on the back
                // stack beneath it.
                startActivity(new Intent(getApplicationContext(), HomeScreen.class));

            }
        });
    }
    /**
     * Returns nothing: the reply arrives later on Volley's listeners, which fill the views.
     */
    private void getUserProfileDetails() {
        pd.show();
        Log.d("test_blog", "getUserProfileDetails: pass 1");
        StringRequest strReq = new StringRequest(Request.Method.POST, sketch.digital_age_expo.Constants.AppConfig.URL_DEV,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Closed first, so a parse failure or a non-'1' status still removes the
                        // spinner.
                        pd.dismiss();
                        try {
                            JSONObject jObj = new JSONObject(response);
                            String status = jObj.getString("success");
                            Log.d("test_blog", "getTagsForBlogs: pass 2");
                            // Only the exact string '1' counts as success; any other status leaves
                            // the views untouched and shows no message.
                            if (status.equals("1")) {
                                String message = jObj.getString("message");
                                String data = jObj.getString("data");
                                // 'data' is taken as text and parsed again into an object; a
                                // missing key in it throws and ends in the catch's warning toast.
                                JSONObject jObjData = new JSONObject(data);

                                String user_email = jObjData.getString("user_email");
                                String user_first_name = jObjData.getString("user_first_name");
                                String user_last_name = jObjData.getString("user_last_name");
                                String user_organization = jObjData.getString("user_organization");
                                String user_position = jObjData.getString("user_position");
                                String user_phone = jObjData.getString("user_phone");
                                String image_url = jObjData.getString("image_url");

                                Log.d("test_blogg", "getTagsForBlogs: pass"+user_email+user_first_name+user_last_name
                                        +user_organization+user_position+user_phone);

                             // First and last name joined by one space, e.g. 'X' and 'Y' give 'X
                             // Y'.
                             tvName.setText(user_first_name+" "+user_last_name);
                             tvEmail.setText(user_email);
                             tvMobile.setText(user_phone);
                             // org.json's getString returns a JSON null as the text 'null', so
                             // that case and an empty value both blank the job line instead of
                             // printing the word.
                             if (user_position==null||user_position.isEmpty()||user_position.equals("null")){
                                 tvJob.setText("");
                             }else {
                                 tvJob.setText(user_position);
                             }
                             tvCompany.setText(user_organization);

                                // Glide shows the blank-portrait drawable until image_url has
                                // loaded into the circular view.
                                Glide
                                        .with(ivSpeakerImage.getContext())
                                        .load(image_url)
                                        .placeholder(R.drawable.com_facebook_profile_picture_blank_portrait)
                                        .into(ivSpeakerImage);

                                pd.dismiss();
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or binding, such as a missing key, ends
                            // here; views already set before the failure keep their new values.
                            Toasty.warning(UserProfile.this, "NO DATA FOUND", Toast.LENGTH_SHORT, true).show();
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network or server errors only close the spinner, leaving the fields empty with
                // no message.
                pd.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Sent as form fields of the POST body: 'view' selects the profile action and
                // 'user_id' comes from GlobalClass.
                Map<String, String> params = new HashMap<String, String>();
                params.put("view", "userprofile");
                params.put("user_id", globalClass.getId());
                return params;
            }
        };
        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        // 20000 ms initial timeout, with Volley's default retry count and backoff multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }
}
