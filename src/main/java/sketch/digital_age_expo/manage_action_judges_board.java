/*
 * Shows a full-width action dialog for one applicant in one category, both read from the launching
 * intent, and routes each choice either to another screen or to a status-change request. Four
 * buttons open the scoring, eligibility, award-profile or judging-panel screens; the five status
 * buttons each POST a markApplicant request with a different status and open the judging panel
 * once the server answers. category_id and applicant_user_id are set while the dialog is built,
 * and every click handler and request body reads them later. The activity's own layout stays
 * behind the dialog, so cancelling the dialog leaves that layout showing.
 */
package sketch.digital_age_expo;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;

/**
 * Activity hosting the judge action dialog; only category_id and applicant_user_id and the
 * preference objects are written by the code shown, the other view fields are declared but not
 * assigned here.
 */
public class manage_action_judges_board extends AppCompatActivity {

String TAG="login";
    Button saveandnext;
    SharedPreferences sharedpreferences;
    Shared_Preference prefrence;
    ProgressDialog pd;
    GlobalClass globalClass;
    TextView tv_persentages,tv_submit_eligiblity;
    ImageView back_img;
    RecyclerView rv_elegibilty;
    /**
     * Filled from the intent extras in showTermServicesDialog; either is null when the caller did
     * not supply that extra.
     */
    String category_id, applicant_user_id;
    RadioGroup radioGroup;
    RadioButton radioButton;
    LinearLayout mainLinearlayout,linearLayout;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_action_judges_board);
        
        // The dialog is built and shown before initialisation runs; nothing in the dialog setup
        // reads the fields that initialisation assigns, so this order works.
        showTermServicesDialog();
        initialisation();

    }

    /**
     * Builds the dialog, reads the applicant identifiers, wires nine buttons and finally shows it
     * with a full-width window; every button handler dismisses the dialog after starting its
     * navigation or request.
     */
    private void showTermServicesDialog() {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dilog_manage_action_judges_board);
        // Cancelable means back or an outside tap closes the dialog without starting any screen or
        // request.
        dialog.setCancelable(true);

        // The extras are read here rather than in onCreate, so they are available to all the click
        // handlers and request bodies created below.
        Intent intentt = getIntent();
        category_id = intentt.getStringExtra("category_id");
        applicant_user_id = intentt.getStringExtra("applicant_user_id");
        Log.d("dxgf","hhfh"+category_id+applicant_user_id);
        // The layout params are copied from the dialog window now but applied only after show(),
        // so the dialog ends up matching the screen width and wrapping its content height.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;


        ImageButton bt_close = (ImageButton) dialog.findViewById(R.id.bt_close);
        bt_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing does not finish this activity; it opens the judging panel on top and
                // dismisses the dialog.
                Intent intent = new Intent(manage_action_judges_board.this, view_judging_panel.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });


        FloatingActionButton judging=dialog.findViewById(R.id.judging);
        judging.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(manage_action_judges_board.this, scorering_form.class);
                // String.valueOf on a null String resolves to the Object overload, so a missing
                // extra arrives at the next screen as the text "null" rather than as null.
                intent.putExtra("category_id",String.valueOf(category_id));
                intent.putExtra("applicant_user_id",String.valueOf(applicant_user_id));
                startActivity(intent);
                dialog.dismiss();
            }
        });

        FloatingActionButton applicant=dialog.findViewById(R.id.applicnt);
        applicant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request is only queued here; dismiss runs immediately, and the response
                // listener fires later on the main thread after the dialog is already gone.
                applicnt();
                dialog.dismiss();
            }

            private void applicnt() {


                // POSTs to AppConfig.URL_DEV; the server's reply must be a JSON object with a
                // string "data" field, which becomes the success toast text before the judging
                // panel is opened.
                StringRequest request = new StringRequest(Request.Method.POST,
                        AppConfig.URL_DEV,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {

                                try {

                                    // Any parse failure or a reply without "data" throws into the
                                    // catch below, so no toast appears and no navigation happens.
                                    JSONObject json = new JSONObject(response);
                                    String success = json.getString("data");
                                    Toasty.success(manage_action_judges_board.this,success,Toast.LENGTH_SHORT,true).show();
                                    Intent login = new Intent(manage_action_judges_board.this, view_judging_panel.class);
                                    startActivity(login);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a network or server error a long toast is shown with an empty message
                        // and the user stays on this activity with the dialog closed.
                        Toast.makeText(getApplicationContext(),
                                "", Toast.LENGTH_LONG).show();

                    }
                }){

                    @Override
                    protected Map<String, String> getParams() {

                        // Volley calls getParams when it builds the form body, so the current
                        // values of category_id and applicant_user_id are read at send time; the
                        // view key selects the markApplicant operation and status carries the new
                        // state.
                        Map<String, String> params = new HashMap<String, String>();
                        // event_id is sent as the same fixed literal by all five status requests.
                        params.put("event_id", "123");
                        params.put("category_id",category_id);
                        params.put("applicant_user_id",applicant_user_id);
                        params.put("view", "markApplicant");
                        params.put("status", "applicants");
                        Log.d("testparamsqw", "done"+params);
                        return params;
                    }

                };

                // The request is queued under the tag event_summary on the application-wide queue
                // held by GlobalClass.
                GlobalClass.getInstance().addToRequestQueue(request,"event_summary");
                // Timeout of 20000 ms per attempt, Volley's default retry count, and a backoff
                // multiplier of 1.0 so the timeout does not grow between attempts.
                request.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));



            }
        });

        // Same request and response handling as the applicant button, differing only in sending
        // status reserved.
        FloatingActionButton Mark_Reserved=dialog.findViewById(R.id.Mark_Reserved);
        Mark_Reserved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Mark_Reserved();
                dialog.dismiss();
            }

            private void Mark_Reserved() {


                StringRequest request = new StringRequest(Request.Method.POST,
                        AppConfig.URL_DEV,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {

                                try {

                                    JSONObject json = new JSONObject(response);
                                    String success = json.getString("data");
                                    Toasty.success(manage_action_judges_board.this,success,Toast.LENGTH_SHORT,true).show();
                                    Intent login = new Intent(manage_action_judges_board.this, view_judging_panel.class);
                                    startActivity(login);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getApplicationContext(),
                                "", Toast.LENGTH_LONG).show();

                    }
                }){

                    @Override
                    protected Map<String, String> getParams() {

                        Map<String, String> params = new HashMap<String, String>();
                        params.put("event_id", "123");
                        params.put("category_id",category_id);
                        params.put("applicant_user_id",applicant_user_id);
                        params.put("view", "markApplicant");
                        params.put("status", "reserved");
                        Log.d("testparamsqw", "done"+params);
                        return params;
                    }

                };

                GlobalClass.getInstance().addToRequestQueue(request,"event_summary");
                request.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));


            }
        });

        // Same request flow as the other status buttons, with status semifinalist.
        FloatingActionButton Mark_SemiFinalist=dialog.findViewById(R.id.Mark_SemiFinalist);
        Mark_SemiFinalist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Mark_SemiFinalist();
                dialog.dismiss();
            }

            private void Mark_SemiFinalist() {


                StringRequest request = new StringRequest(Request.Method.POST,
                        AppConfig.URL_DEV,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {

                                try {

                                    JSONObject json = new JSONObject(response);
                                    String success = json.getString("data");
                                    Toasty.success(manage_action_judges_board.this,success,Toast.LENGTH_SHORT,true).show();
                                    Intent login = new Intent(manage_action_judges_board.this, view_judging_panel.class);
                                    startActivity(login);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getApplicationContext(),
                                "", Toast.LENGTH_LONG).show();

                    }
                }){

                    @Override
                    protected Map<String, String> getParams() {

                        Map<String, String> params = new HashMap<String, String>();
                        params.put("event_id", "123");
                        params.put("category_id",category_id);
                        params.put("applicant_user_id",applicant_user_id);
                        params.put("view", "markApplicant");
                        params.put("status", "semifinalist");
                        Log.d("testparamsqw", "done"+params);
                        return params;
                    }

                };

                GlobalClass.getInstance().addToRequestQueue(request,"event_summary");
                request.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));

            }

        });

        // Same request flow as the other status buttons, with status finalist.
        FloatingActionButton finalist=dialog.findViewById(R.id.finalist);
        finalist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finalist();
                dialog.dismiss();
            }

            private void finalist() {


                StringRequest request = new StringRequest(Request.Method.POST,
                        AppConfig.URL_DEV,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {

                                try {

                                    JSONObject json = new JSONObject(response);
                                    String success = json.getString("data");
                                    Toasty.success(manage_action_judges_board.this,success,Toast.LENGTH_SHORT,true).show();
                                    Intent login = new Intent(manage_action_judges_board.this, view_judging_panel.class);
                                    startActivity(login);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getApplicationContext(),
                                "", Toast.LENGTH_LONG).show();

                    }
                }){

                    @Override
                    protected Map<String, String> getParams() {

                        Map<String, String> params = new HashMap<String, String>();
                        params.put("event_id", "123");
                        params.put("category_id",category_id);
                        params.put("applicant_user_id",applicant_user_id);
                        params.put("view", "markApplicant");
                        params.put("status", "finalist");
                        Log.d("testparamsqw", "done"+params);
                        return params;
                    }

                };

                GlobalClass.getInstance().addToRequestQueue(request,"event_summary");
                request.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));

            }

        });

        // Same request flow as the other status buttons, with status winner.
        FloatingActionButton winner=dialog.findViewById(R.id.winner);
        winner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                winner();
                dialog.dismiss();
            }

            private void winner() {


                StringRequest request = new StringRequest(Request.Method.POST,
                        AppConfig.URL_DEV,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {

                                try {

                                    JSONObject json = new JSONObject(response);
                                    String success = json.getString("data");
                                    Toasty.success(manage_action_judges_board.this,success,Toast.LENGTH_SHORT,true).show();
                                    Intent login = new Intent(manage_action_judges_board.this, view_judging_panel.class);
                                    startActivity(login);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }, new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getApplicationContext(),
                                "", Toast.LENGTH_LONG).show();

                    }
                }){

                    @Override
                    protected Map<String, String> getParams() {

                        Map<String, String> params = new HashMap<String, String>();
                        params.put("event_id", "123");
                        params.put("category_id",category_id);
                        params.put("applicant_user_id",applicant_user_id);
                        params.put("view", "markApplicant");
                        params.put("status", "winner");
                        Log.d("testparamsqw", "done"+params);
                        return params;
                    }

                };

                GlobalClass.getInstance().addToRequestQueue(request,"event_summary");
                request.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));

            }

        });

        // Passes the same two identifiers to the eligibility screen, again as "null" text when an
        // extra was absent.
        FloatingActionButton Check_Eligibility=dialog.findViewById(R.id.Check_Eligibility);
        Check_Eligibility.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(manage_action_judges_board.this, view_eligibility.class);
                intent.putExtra("category_id",String.valueOf(category_id));
                intent.putExtra("applicant_user_id",String.valueOf(applicant_user_id));
                startActivity(intent);
                dialog.dismiss();
            }
        });

        // Passes the same two identifiers to the award profile screen.
        FloatingActionButton Awards_Profile=dialog.findViewById(R.id.Awards_Profile);
        Awards_Profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(manage_action_judges_board.this, update_aword_profile.class);
                intent.putExtra("category_id",String.valueOf(category_id));
                intent.putExtra("applicant_user_id",String.valueOf(applicant_user_id));
                startActivity(intent);
                dialog.dismiss();
            }
        });






        // The dialog must be showing before the custom width takes effect; setting the attributes
        // on its window afterwards resizes the visible dialog.
        dialog.show();
        dialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);

    }

    /**
     * Loads the app-wide preference state; the cast requires the application class to be
     * GlobalClass, otherwise a ClassCastException is thrown at startup.
     */
    private void initialisation() {

        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(this);
        prefrence.loadPrefrence();
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Writes the stored application_id into the static field shared with other screens, or an
        // empty string when the key has never been saved.
        Shared_Preference.application_id = sharedpreferences.getString("application_id", "");
    }

}
