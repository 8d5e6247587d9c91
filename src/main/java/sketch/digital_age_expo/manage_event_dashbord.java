/*
 * Builds the management dashboard for one event. onCreate reads the event id from the launching
 * intent, binds the layout rows and gives each row a click handler. Three rows post a form request
 * to AppConfig.URL_DEV through the Volley queue held by GlobalClass, asking for a credit note,
 * invoice or purchase order PDF, and open the returned path with whatever app handles ACTION_VIEW.
 * The other rows start a management or purchase screen and forward the same id under the "id"
 * extra. The id field is the only state the handlers share, and it is set in onCreate before any
 * handler exists.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class manage_event_dashbord extends AppCompatActivity {
    Shared_Preference prefrence;
    GlobalClass globalClass;
    ProgressBar pb;
    ProgressDialog pd;
    /**
     * Rows of the dashboard layout. Each one bound in onCreate acts as a tappable entry that
     * either opens another screen or starts a PDF download.
     */
    LinearLayout Ll_My_Show_Profile,Ll_Publication_Contact,Ll_Download_Credit_NoTePDF,Ll_Download_InvoicePdf,Ll_Download_Purchase_OrderPDF,Ll_Event_Summary,Ll_Buy_Speaker_Slot,Ll_Copy_Event,Ll_Speaker_Slot,Ll_Buy_Advert,Ll_Buy_Sponsorship,Ll_Manage_Shortlists,Ll_manage_categories,Ll_Manage_Magazine_Setup,Ll_Manage_My_Team,Ll_Show_info,Ll_Manage_Sponsorship_Setup,Ll_Manage_Photos,Ll_Manage_Event_Schedule,Ll_Manage_Banner_Stand,Ll_Manage_Nomination,Ll_User_profile,Ll_Manage_Advertiser,Ll_Marketing_Tools,Ll_visitor,Ll_finalist, Ll_About_The_Show, Ll_Email_Logs, Ll_Event_CheckList,Ll_exhibitor, Ll_sponsorship ,Ll_application,Ll_ManageSemiFinalist,FAQ;
    /**
     * Log tag used when the PDF requests log the raw response and the parsed JSON.
     */
    String TAG ="EventSum";
    /**
     * Event id taken from the "id" extra of the launching intent, or null when that extra is
     * missing. It is passed on unchanged as the event_id form field of each download request and
     * as the "id" extra of each screen opened from here.
     */
    String id;


    /**
     * Sets the layout, stores the event id, looks up the rows and attaches their click handlers.
     * The handlers only run after onCreate returns, so they always read the id stored here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below; otherwise each lookup
        // returns null and the later setOnClickListener calls throw.
        setContentView(R.layout.activity_manage_event_dashbord);
        // getStringExtra returns null rather than throwing when the caller put no "id" extra.
        Intent intent = getIntent();
         id = intent.getStringExtra("id");

        Log.d("test12","ganesh:0 "+id);
        // Each row must be bound here before its handler is attached further down; a row whose
        // view id is absent from the layout would be null, and its setOnClickListener call would
        // throw.
        Ll_ManageSemiFinalist = findViewById(R.id.Ll_ManageSemiFinalist);
        Ll_finalist = findViewById(R.id.Ll_finalist);
        Ll_application = findViewById(R.id.Ll_application);
        Ll_Manage_Shortlists = findViewById(R.id.Ll_Manage_Shortlists);
        Ll_manage_categories = findViewById(R.id.Ll_manage_categories);
        Ll_Manage_Nomination = findViewById(R.id.Ll_Manage_Nomination);
        Ll_visitor = findViewById(R.id.Ll_visitor);
        Ll_exhibitor = findViewById(R.id.Ll_exhibitor);
        Ll_sponsorship = findViewById(R.id.Ll_sponsorship);
        Ll_Speaker_Slot = findViewById(R.id.Ll_Speaker_Slot);
        Ll_Event_Summary = findViewById(R.id.Ll_Event_Summary);
        Ll_My_Show_Profile = findViewById(R.id.Ll_My_Show_Profile);
        Ll_Show_info = findViewById(R.id.Ll_Show_info);
        Ll_About_The_Show = findViewById(R.id.Ll_About_The_Show);
        Ll_Manage_Advertiser= findViewById(R.id.Ll_Manage_Advertiser);
        Ll_Manage_My_Team = findViewById(R.id.Ll_Manage_My_Team);
        Ll_User_profile= findViewById(R.id.Ll_User_profile);
        Ll_Marketing_Tools= findViewById(R.id.Ll_Marketing_Tools);
        FAQ = findViewById(R.id.FAQ);
        Ll_Email_Logs = findViewById(R.id.Ll_Email_Logs);
        Ll_Manage_Event_Schedule= findViewById(R.id.Ll_Manage_Event_Schedule);
        Ll_Manage_Sponsorship_Setup= findViewById(R.id.Ll_Manage_Sponsorship_Setup);
        Ll_Manage_Banner_Stand = findViewById(R.id.Ll_Manage_Banner_Stand);
        Ll_Manage_Magazine_Setup = findViewById(R.id.Ll_Manage_Magazine_Setup);
        Ll_Publication_Contact = findViewById(R.id.Ll_Publication_Contact);
        Ll_Manage_Photos= findViewById(R.id.Ll_Manage_Photos);
        Ll_Event_CheckList = findViewById(R.id.Ll_Event_CheckList);
        Ll_Buy_Sponsorship = findViewById(R.id.Ll_Buy_Sponsorship);
        Ll_Buy_Speaker_Slot= findViewById(R.id.Ll_Buy_Speaker_Slot);
        Ll_Download_Purchase_OrderPDF = findViewById(R.id.Ll_Download_Purchase_OrderPDF);
        Ll_Download_InvoicePdf = findViewById(R.id.Ll_Download_InvoicePdf);
        Ll_Download_Credit_NoTePDF= findViewById(R.id.Ll_Download_Credit_NoTePDF);
        Ll_Buy_Advert = findViewById(R.id.Ll_Buy_Advert);
        Ll_Copy_Event = findViewById(R.id.Ll_Copy_Event);
        Ll_Manage_My_Team = findViewById(R.id.Ll_Manage_My_Team);


        // Credit note row: posts type credit_note and opens the PDF path that comes back.
        Ll_Download_Credit_NoTePDF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                get_notepdf();
            }

            // Builds a POST request whose form body comes from getParams below and queues it. The
            // answer is handled later, asynchronously, in onResponse or onErrorResponse.
            private void get_notepdf() {
                Log.d("test127", "ganesh:2 ");
                // Volley calls onResponse with the raw body text when the server answers with a
                // success status; the body's own success flag is checked inside the listener.
                StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Logs the raw body before parsing, so a reply that fails to parse can
                        // still be seen in the log.
                        Log.d(TAG, "datapass: " + response.toString());
                        Log.d("test12", "ganesh: 3");
                        Gson gson = new Gson();
                        try {
                            // Gson parses the body into a generic JSON tree. Malformed JSON
                            // throws, and that exception lands in the catch below, which shows the
                            // NO DATA FOUND warning.
                            JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                            Log.d(TAG, "onResponse: " + jsonObject);
                            // JsonElement.toString returns the value as JSON text, so a string
                            // keeps its quotes. Stripping every double quote makes both
                            // "success":"1" and "success":1 end up as 1. If the key is absent, get
                            // returns null and the call throws a NullPointerException, which the
                            // catch turns into the NO DATA FOUND warning.
                            String msg1 = jsonObject.get("success").toString();
                            String msg = msg1.replaceAll("\"","");
                            Log.d("demoa", "mag1: "+ msg);
                            // Any other success value, for example 0, goes to the else branch and
                            // shows Data not found.
                            if(msg.equals("1")) {
                                // order_path is read only on success and goes through the same
                                // toString and quote stripping. For example,
                                // "order_path":"files/a.pdf" becomes files/a.pdf.
                                String msg2 = jsonObject.get("order_path").toString();
                                String msg21 = msg2.replaceAll("\"","");
                                Log.d("demoa", "msg2" + msg21);
                                // ACTION_VIEW lets the system pick a viewer for the URI. If no
                                // installed app can handle it, startActivity throws
                                // ActivityNotFoundException, which is caught below and shown as
                                // the NO DATA FOUND warning.
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(msg21));
                                startActivity(intent);
                            }


                            else {
                                // Reached when the server replied with valid JSON but did not
                                // report success.
                                Toasty.warning(manage_event_dashbord.this, "Data not found", Toast.LENGTH_SHORT, true).show();
                            }

                        } catch (Exception e) {
                            // Catches every failure in parsing the reply or launching the viewer,
                            // so the user sees a warning instead of a crash, and the stack trace
                            // goes to the log.
                            Toasty.warning(manage_event_dashbord.this, "NO DATA FOUND", Toast.LENGTH_SHORT, true).show();
                            e.printStackTrace();
                        }
                    }

                }, new Response.ErrorListener() {
                    // Called for timeouts, connection failures and non-success HTTP statuses. The
                    // user gets the same long toast whatever the cause.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getApplicationContext(), "Registration Error", Toast.LENGTH_LONG).show();
                    }
                }) {

                    // Volley calls this when it builds the request body and sends the map as
                    // URL-encoded form fields. Because it runs at send time, the user id is read
                    // from GlobalClass then, not when the request object was created.
                    @Override

                    protected Map<String, String> getParams() {

                        Map<String, String> params = new HashMap<String, String>();
                        // The four fields give the one endpoint the event, the user, the document
                        // kind and the server action. Among the three download rows, only type
                        // differs.
                        params.put("event_id", id);
                        params.put("user_id", GlobalClass.getInstance().getId());
                        params.put("type", "credit_note");
                        params.put("view", "downloadOrderInvCNPDF");

                        // Logs the exact form fields sent, which helps match a failed download to
                        // its request.
                        Log.d("eventss", "getParamsg" + params);
                        return params;
                    }
                };
                // Hands the request to the queue held by GlobalClass under the tag event_summary.
                // The request runs on Volley's worker threads, and the callbacks above come back
                // on the main thread.
                GlobalClass.getInstance().addToRequestQueue(stringRequest,"event_summary");
                // The policy asks for a 20000 ms initial timeout with Volley's default retry count
                // and backoff multiplier.
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            }



        });
        // Invoice row: the same request and response handling as the credit note row, with type
        // invoice.
        Ll_Download_InvoicePdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getInvoicepdf();
            }

            // Matches get_notepdf step for step, so a change to the parsing or error handling has
            // to be made in all three download helpers.
            private void getInvoicepdf() {
                Log.d("test127", "ganesh:2 ");
                StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "datapass: " + response.toString());
                        Log.d("test12", "ganesh: 3");
                        Gson gson = new Gson();
                        try {
                            JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                            Log.d(TAG, "onResponse: " + jsonObject);
                            String msg1 = jsonObject.get("success").toString();
                            String msg = msg1.replaceAll("\"","");
                            Log.d("demoa", "mag1: "+ msg);
                            if(msg.equals("1")) {
                                String msg2 = jsonObject.get("order_path").toString();
                                String msg21 = msg2.replaceAll("\"","");
                                Log.d("demoa", "msg2" + msg21);
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(msg21));
                                startActivity(intent);
                            }


                            else {
                                Toasty.warning(manage_event_dashbord.this, "Data not found", Toast.LENGTH_SHORT, true).show();
                            }

                        } catch (Exception e) {
                            Toasty.warning(manage_event_dashbord.this, "NO DATA FOUND", Toast.LENGTH_SHORT, true).show();
                            e.printStackTrace();
                        }
                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getApplicationContext(), "Registration Error", Toast.LENGTH_LONG).show();
                    }
                }) {

                    @Override

                    protected Map<String, String> getParams() {

                        Map<String, String> params = new HashMap<String, String>();
                        params.put("event_id", id);
                        params.put("user_id", GlobalClass.getInstance().getId());
                        // invoice selects the invoice PDF. The reply is read through the same
                        // success and order_path keys.
                        params.put("type", "invoice");
                        params.put("view", "downloadOrderInvCNPDF");

                        Log.d("eventss", "getParamsg" + params);
                        return params;
                    }
                };
                // Uses the same queue and tag as the other two downloads.
                GlobalClass.getInstance().addToRequestQueue(stringRequest,"event_summary");
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            }



        });

        // Purchase order row: the same flow again, with type order.
        Ll_Download_Purchase_OrderPDF.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDatapdf();
            }

            // Third copy of the download helper. The path of the order document is read from
            // order_path, as in the other two.
            private void getDatapdf() {
                Log.d("test127", "ganesh:2 ");
                StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.d(TAG, "datapass: " + response.toString());
                        Log.d("test12", "ganesh: 3");
                        Gson gson = new Gson();
                        try {
                            JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                            Log.d(TAG, "onResponse: " + jsonObject);
                            String msg1 = jsonObject.get("success").toString();
                            String msg = msg1.replaceAll("\"","");
                            Log.d("demoa", "mag1: "+ msg);
                            if(msg.equals("1")) {
                                String msg2 = jsonObject.get("order_path").toString();
                                String msg21 = msg2.replaceAll("\"","");
                                Log.d("demoa", "msg2" + msg21);
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(msg21));
                                startActivity(intent);
                            }


                            else {
                                Toasty.warning(manage_event_dashbord.this, "Data not found", Toast.LENGTH_SHORT, true).show();
                            }

                        } catch (Exception e) {
                            Toasty.warning(manage_event_dashbord.this, "NO DATA FOUND", Toast.LENGTH_SHORT, true).show();
                            e.printStackTrace();
                        }
                    }

                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(getApplicationContext(), "Registration Error", Toast.LENGTH_LONG).show();
                    }
                }) {

                    @Override

                    protected Map<String, String> getParams() {

                        Map<String, String> params = new HashMap<String, String>();
                        params.put("event_id", id);
                        params.put("user_id", GlobalClass.getInstance().getId());
                        // order selects the purchase order PDF.
                        params.put("type", "order");
                        params.put("view", "downloadOrderInvCNPDF");

                        Log.d("eventss", "getParamsg" + params);
                        return params;
                    }
                };
                GlobalClass.getInstance().addToRequestQueue(stringRequest,"event_summary");
                stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000,DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            }



        });

        // Every navigation row from here on follows one pattern: an explicit intent to a screen in
        // this package, carrying the event id as the "id" extra so the target can read it with
        // that key.
        Ll_ManageSemiFinalist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(manage_event_dashbord.this, manage_semi_finalist.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        // Opens manage_finalist for this event.
        Ll_finalist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(manage_event_dashbord.this, manage_finalist.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        // Opens manage_shortlist for this event.
        Ll_Manage_Shortlists.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(manage_event_dashbord.this, manage_shortlist.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        // Opens manage_application for this event.
        Ll_application.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(manage_event_dashbord.this, manage_application.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        // Opens Manage_categories for this event.
        Ll_manage_categories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(manage_event_dashbord.this, Manage_categories.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        // Opens manage_nomination for this event.
        Ll_Manage_Nomination.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(manage_event_dashbord.this, manage_nomination.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        // Opens manage_exhibitor for this event.
        Ll_exhibitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(manage_event_dashbord.this, manage_exhibitor.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        // Opens manageAdvertiser for this event.
        Ll_Manage_Advertiser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(manage_event_dashbord.this, manageAdvertiser.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        // Opens manage_visitor for this event.
        Ll_visitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(manage_event_dashbord.this, manage_visitor.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });


        // The speaker slot row opens manage_speaker.
        Ll_Speaker_Slot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(manage_event_dashbord.this, manage_speaker.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        // The sponsorship row opens manage_sponsor.
        Ll_sponsorship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(manage_event_dashbord.this, manage_sponsor.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        // The event summary row opens my_upcoming_event with the same id extra.
        Ll_Event_Summary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(manage_event_dashbord.this, my_upcoming_event.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        // Opens buy_sponsorship for this event.
        Ll_Buy_Sponsorship.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(manage_event_dashbord.this, buy_sponsorship.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        // Opens buy_speaker for this event.
        Ll_Buy_Speaker_Slot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(manage_event_dashbord.this, buy_speaker.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        // A second setOnClickListener call on this row further down takes its place, so as long as
        // that later call stays, this handler never runs.
        Ll_Manage_Banner_Stand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(manage_event_dashbord.this, banner_stand_payment.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        // The buy advert row opens banner_stand_payment, the same payment screen the first banner
        // stand handler points at.
        Ll_Buy_Advert.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(manage_event_dashbord.this, banner_stand_payment.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        // Opens Manage_My_Team for this event.
        Ll_Manage_My_Team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(manage_event_dashbord.this, Manage_My_Team.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        // Opens my_show_profile for this event.
        Ll_My_Show_Profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(manage_event_dashbord.this, my_show_profile.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });

        // Opens showinfo for this event.
        Ll_Show_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(manage_event_dashbord.this, showinfo.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });


       // The about the show row opens view_business and logs the intent before starting it.
       Ll_About_The_Show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(manage_event_dashbord.this, view_business.class);
                intent.putExtra("id", id);
                Log.d("evenss", "getParamsg" + intent);
                startActivity(intent);
            }
        });

        // Replaces the earlier listener on Ll_Manage_Banner_Stand
        Ll_Manage_Banner_Stand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Because this call comes later in onCreate, this is the handler that runs for the
                // banner stand row, opening manage_banner_stand. The buy advert row still leads to
                // banner_stand_payment.
                Intent intent = new Intent(manage_event_dashbord.this, manage_banner_stand.class);
                intent.putExtra("id", id);
                Log.d("evenss", "getParamsg" + intent);
                startActivity(intent);
            }
        });

    }
}
