/*
 * Shows the signed-in user's dashboard: a name and profile picture, an account balance fetched
 * from the server, and a list of menu rows that each open another screen. onCreate runs
 * initialisation, function and myAccountBalance in that order. initialisation binds views, sets up
 * the shared image loader and the progress dialog, and wires every click listener. function fills
 * in the user's details from the application object. myAccountBalance posts a Volley request and
 * writes the returned balance into the header, using the same progress dialog.
 */
package sketch.digital_age_expo.Screen;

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

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import es.dmoral.toasty.Toasty;

import java.util.HashMap;
import java.util.Map;

import sketch.digital_age_expo.AboutSubMenu;
import sketch.digital_age_expo.ConnectSubMenu;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Dashboard;
import sketch.digital_age_expo.DownloadInfoPack;
import sketch.digital_age_expo.EnterTheShow;
import sketch.digital_age_expo.EventExperience;
import sketch.digital_age_expo.ExhibitorSubMenu;
import sketch.digital_age_expo.ManageEvent;
import sketch.digital_age_expo.PastEventsSubMenu;
import sketch.digital_age_expo.R;
import sketch.digital_age_expo.Speaker_Guest_Registration;
import sketch.digital_age_expo.SpeakersSubMenu;
import sketch.digital_age_expo.SponsorsSubMenu;
import sketch.digital_age_expo.Utils.Shared_Preference;
import sketch.digital_age_expo.VisitSubMenu;
import sketch.digital_age_expo.WhatsonSubMenu;
import sketch.digital_age_expo.schedule;

/**
 * Activity for a signed-in user. Its header text is filled from GlobalClass rather than from
 * Intent extras, so the application object must already hold the user's id, names and picture URL
 * before this screen starts.
 */
public class DashboardScreenLogin extends AppCompatActivity {

    /**
     * These fields are bound in initialisation, but the balance and name updates go through
     * tv_name and tv_balance_val, which point at the same views.
     */
    private TextView tvName, tvBalance, tvBalanceVal;

    // Navigation button
    private RelativeLayout rlHome, rlSchedule, rlVisit, rlExhibitor, rlSpeaker, rlSponsers, rlAbout
            , rlDownloadinfopack, rlWhatson, rlConnect, rlContactus, rlPastevents, rlEventexperience, rlDashboard,
            rlEntertheshow, rlManageevent, rlLogout;

    private RoundedImageView imageView2;
    /**
     * Icons and arrows for each menu row. They are only looked up here; nothing in this class
     * changes them after binding.
     */
    private ImageView backImg, ivHome, ivSchedule, ivVisit, ivExhibitor, ivSpeaker, ivSponsers, ivAbout,
            ivDownloadinfopack, ivWhatson, ivConnect, ivContactus, ivPastevents, ivEventexperience,
            ivDashboard, ivEntertheshow, ivManageevent, ivLogout,
            ivHomearrow, ivSchedulearrow, ivVisitrarrow, ivExhibitorarrow, ivSpeakerarrow,
            ivSponsersarrow, aboutarrow, ivDownloadinfopackrarrow, ivWhatsonrarrow,
            ivConnectrarrow, ivContactusrarrow, ivPasteventsrarrow, ivEventexperiencearrow,
            ivDashboardarrow, ivEntertheshowarrow, ivManageeventarrow, ivLogoutarrow;

    private RelativeLayout rlImgProfile, rlAccountDetail, rlAccountDetail1;

    RelativeLayout rl_schedule, rl_home, rl_freeticket;
    TextView tv_name, tv_business_val, tv_balance_val;
    /**
     * Wrapper around the stored preferences. function loads it and the logout row clears it.
     */
    Shared_Preference prefrence;
    GlobalClass globalClass;
    ImageView ivFreeticket, ivFreeticketarrow, back;

    /**
     * A single dialog is shared by the whole screen. It is created in initialisation, styled in
     * function and shown by myAccountBalance, so that call order must hold.
     */
    ProgressDialog pd;

    String TAG="login_dashboard";
    /**
     * Display options built in initialisation and passed both as the loader default and directly
     * to displayImage.
     */
    DisplayImageOptions defaultOptions;
    ImageLoader loader;

    @Override
    public void onBackPressed() {

        // Both branches open HomeScreen and then finish this activity, so this screen is removed
        // from the back stack whatever the login flag holds.
        if (globalClass.login_status.equals(false)) {
            startActivity(new Intent(DashboardScreenLogin.this, HomeScreen.class));
            finish();
        } else {
            startActivity(new Intent(DashboardScreenLogin.this, HomeScreen.class));
            finish();

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must run before initialisation, because findViewById returns null until
        // the layout is inflated.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_screen);
        // Order matters: function and myAccountBalance use globalClass, prefrence, pd, loader and
        // the text views, all of which are assigned here first.
        initialisation();
        function();
        myAccountBalance();
    }

    /**
     * Resolves the application object and preferences, configures the global image loader, binds
     * every view and attaches one click listener per menu row.
     */
    public void initialisation() {
        // Casting the application context works only if GlobalClass is registered as this app's
        // Application class; otherwise the cast throws ClassCastException.
        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(this);

        // Images are cached both on disk and in memory, scaled to exactly the target view size,
        // and faded in over 300 ms.
        defaultOptions = new DisplayImageOptions.Builder()
                .cacheOnDisk(true).cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY)
                .displayer(new FadeInBitmapDisplayer(300)).build();

        // The disk cache limit is 100 * 1024 * 1024 = 104,857,600 bytes (100 MiB). WeakMemoryCache
        // keeps weakly reachable bitmaps, so the garbage collector may evict them under memory
        // pressure.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(
                getApplicationContext())
                .defaultDisplayImageOptions(defaultOptions)
                .memoryCache(new WeakMemoryCache()).diskCacheSize(100 * 1024 * 1024).build();

        // ImageLoader is a process-wide singleton, so this configuration affects every screen that
        // uses it after this point.
        ImageLoader.getInstance().init(config);
        loader = ImageLoader.getInstance();

        pd = new ProgressDialog(this);

        // The header back arrow opens HomeScreen but does not call finish, so this screen stays on
        // the back stack, unlike the system Back handling in onBackPressed.
        back = (ImageView) findViewById(R.id.back_img);

        rlAccountDetail = (RelativeLayout) findViewById(R.id.rl_account_detail);
        rlAccountDetail1 = (RelativeLayout) findViewById(R.id.rl_account_detail1);
        rlImgProfile = (RelativeLayout) findViewById(R.id.rl_img_profile);

        imageView2 = (RoundedImageView) findViewById(R.id.imageView2);
        tvName = findViewById(R.id.tv_name);
        tvBalance = findViewById(R.id.tv_balance);
        tvBalanceVal = findViewById(R.id.tv_balance_val);

        rl_freeticket = findViewById(R.id.rl_freeticket);
        ivFreeticket = findViewById(R.id.iv_freeticket);
        ivFreeticketarrow = findViewById(R.id.iv_freeticketarrow);

        rl_home = findViewById(R.id.rl_home);
        rl_schedule = findViewById(R.id.rl_schedule);
        rlVisit = findViewById(R.id.rl_visit);
        rlExhibitor = findViewById(R.id.rl_exhibitor);
        rlSpeaker = findViewById(R.id.rl_speaker);
        rlSponsers = findViewById(R.id.rl_sponsers);
        rlAbout = findViewById(R.id.rl_about);
        rlDownloadinfopack = findViewById(R.id.rl_downloadinfopack);
        rlWhatson = findViewById(R.id.rl_whatson);
        rlConnect = findViewById(R.id.rl_connect);
        rlContactus = findViewById(R.id.rl_contactus);
        rlDashboard = findViewById(R.id.rl_dashboard);
        rlPastevents = findViewById(R.id.rl_pastevents);
        rlEventexperience = findViewById(R.id.rl_eventexperience);
        rlEntertheshow = findViewById(R.id.rl_entertheshow);
        rlManageevent = findViewById(R.id.rl_manageevent);
        rlLogout = findViewById(R.id.rl_logout);

        ivHome = findViewById(R.id.iv_home);
        ivSchedule = findViewById(R.id.iv_schedule);
        ivVisit = findViewById(R.id.iv_visit);
        ivExhibitor = findViewById(R.id.iv_exhibitor);
        ivSpeaker = findViewById(R.id.iv_speaker);
        ivSponsers = findViewById(R.id.iv_sponsers);
        ivAbout = findViewById(R.id.iv_about);
        ivDownloadinfopack = findViewById(R.id.iv_downloadinfopack);
        ivWhatson = findViewById(R.id.iv_whatson);
        ivConnect = findViewById(R.id.iv_connect);
        ivContactus = findViewById(R.id.iv_contactus);
        ivDashboard = findViewById(R.id.iv_dashboard);
        ivPastevents = findViewById(R.id.iv_pastevents);
        ivEventexperience = findViewById(R.id.iv_eventexperience);
        ivEntertheshow = findViewById(R.id.iv_entertheshow);
        ivManageevent = findViewById(R.id.iv_manageevent);
        ivLogout = findViewById(R.id.iv_logout);


        ivHomearrow = findViewById(R.id.iv_homearrow);
        ivSchedulearrow = findViewById(R.id.iv_schedulearrow);
        ivVisitrarrow = findViewById(R.id.iv_visitrarrow);
        ivExhibitorarrow = findViewById(R.id.iv_exhibitorarrow);
        ivSpeakerarrow = findViewById(R.id.iv_speakerarrow);
        ivSponsersarrow = findViewById(R.id.iv_sponsersarrow);
        aboutarrow = findViewById(R.id.aboutarrow);
        ivDownloadinfopackrarrow = findViewById(R.id.iv_downloadinfopackrarrow);
        ivWhatsonrarrow = findViewById(R.id.iv_whatsonrarrow);
        ivConnectrarrow = findViewById(R.id.iv_connectrarrow);
        ivContactusrarrow = findViewById(R.id.iv_contactusrarrow);
        ivDashboardarrow = findViewById(R.id.iv_dashboardarrow);
        ivPasteventsrarrow = findViewById(R.id.iv_pasteventsrarrow);
        ivEventexperiencearrow = findViewById(R.id.iv_eventexperiencearrow);
        ivEntertheshowarrow = findViewById(R.id.iv_entertheshowarrow);
        ivManageeventarrow = findViewById(R.id.iv_manageeventarrow);
        ivLogoutarrow = findViewById(R.id.iv_logoutarrow);

        // Every menu listener below follows the same pattern: start the target activity and leave
        // this one running underneath it. The logout row is the only exception.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(DashboardScreenLogin.this, HomeScreen.class);
                startActivity(i);
            }
        });
        rl_freeticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(DashboardScreenLogin.this, Speaker_Guest_Registration.class);
                startActivity(i);
            }
        });
        rl_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(DashboardScreenLogin.this, HomeScreen.class);
                startActivity(i);
            }
        });
        rl_schedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(DashboardScreenLogin.this, schedule.class);
                startActivity(i);
            }
        });
        rlVisit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(DashboardScreenLogin.this, VisitSubMenu.class);
                startActivity(i);
            }
        });
        rlExhibitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(DashboardScreenLogin.this, ExhibitorSubMenu.class);
                startActivity(i);
            }
        });
        rlSpeaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(DashboardScreenLogin.this, SpeakersSubMenu.class);
                startActivity(i);
            }
        });
        rlSponsers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(DashboardScreenLogin.this, SponsorsSubMenu.class);
                startActivity(i);
            }
        });
        rlAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(DashboardScreenLogin.this, AboutSubMenu.class);
                startActivity(i);
            }
        });
        rlDownloadinfopack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(DashboardScreenLogin.this, DownloadInfoPack.class);
                startActivity(i);
            }
        });
        rlWhatson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(DashboardScreenLogin.this, WhatsonSubMenu.class);
                startActivity(i);
            }
        });
       rlConnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(DashboardScreenLogin.this, ConnectSubMenu.class);
                startActivity(i);
            }
        });
        rlContactus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Contact_us_now is referenced by its fully qualified name because it is not in
                // the import list.
                Intent i = new Intent(DashboardScreenLogin.this, sketch.digital_age_expo.Contact_us_now.class);
                startActivity(i);
            }
        });
        rlDashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(DashboardScreenLogin.this, Dashboard.class);
                startActivity(i);
            }
        });
        rlEntertheshow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(DashboardScreenLogin.this, EnterTheShow.class);
                startActivity(i);
            }
        });

       rlEventexperience.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(DashboardScreenLogin.this, EventExperience.class);
                startActivity(i);
            }
        });
        rlManageevent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(DashboardScreenLogin.this, ManageEvent.class);
                startActivity(i);
            }
        });
        rlPastevents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(DashboardScreenLogin.this, PastEventsSubMenu.class);
                startActivity(i);
            }
        });
        rlLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logout order: stored preferences are wiped, the in-memory login flag is reset,
                // and a confirmation toast is shown before navigating away.
                prefrence.clearPrefrence();
                globalClass.setLogin_status(false);
                Toasty.success(DashboardScreenLogin.this, "You are now logged out.", Toast.LENGTH_SHORT, true).show();
                Intent intLogin = new Intent(DashboardScreenLogin.this, LoginScreen.class);
                // NEW_TASK together with CLEAR_TASK discards every activity in the current task,
                // so pressing Back on the login screen cannot return to any signed-in screen.
                intLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intLogin);
                // finish is called explicitly as well, although CLEAR_TASK already removes this
                // activity from the task.
                finish();
            }
        });

        // These fields reference the same views as tvName and tvBalanceVal; function and
        // myAccountBalance write through these two.
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_balance_val = (TextView) findViewById(R.id.tv_balance_val);
    }

    /**
     * Loads stored preferences, prepares the spinner text, and fills the header from GlobalClass.
     * The request in myAccountBalance relies on this method having styled pd first.
     */
    public void function() {
        prefrence.loadPrefrence();

        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));

        // The first and last names are joined with a single space; for example "X" and "Y" give "X
        // Y". Java string concatenation renders a null part as the text "null".
        tv_name.setText(globalClass.getFname()+" "+globalClass.getLname());
        // Loading is asynchronous: the picture appears later, fading in as set by defaultOptions,
        // and is served from cache on repeat visits.
        loader.displayImage(globalClass.getProfil_pic(),imageView2,defaultOptions);

        // Logs getImage, which is a different getter from the getProfil_pic value actually shown
        // above.
        Log.d(TAG, "function: "+globalClass.getImage());
    }

    /**
     * Fetches the user's credit balance with a form-encoded POST to AppConfig.URL_DEV and shows it
     * as "<balance>CR". Volley delivers both callbacks on the main thread, so they can update
     * views directly.
     */
    private void myAccountBalance() {
        // The dialog is shown before the request is queued. Each exit path (success, parse failure
        // and network error) dismisses it, so none of them leaves the spinner on screen.
        pd.show();
        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                Log.d(TAG, "Invitation response: " + response);

                Gson gson = new Gson();
                try {
                    // The reply is expected to be a JSON object with string members "success" and
                    // "data". Any double quotes are stripped from their values; for example
                    // {"success":"1","data":"250"} shows "250CR".
                    JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                    String success = jsonObject.get("success").getAsString().replaceAll("\"", "");
                    // If "data" is missing, get returns null and the call throws; if it is an
                    // object or array, getAsString throws. Malformed JSON also throws. The catch
                    // below handles all of these cases.
                    String balance = jsonObject.get("data").getAsString().replaceAll("\"", "");

                    tv_balance_val.setText(balance+"CR");
                    pd.dismiss();
                } catch (Exception e) {
                    // On any parse failure the balance text is left as the layout set it, and the
                    // user sees "Unable to load balance".
                    e.printStackTrace();
                    pd.dismiss();
                    Toast.makeText(getApplicationContext(),
                            "Unable to load balance", Toast.LENGTH_LONG).show();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Covers network-level failures such as timeouts, no connection or HTTP error
                // statuses. The balance view is left unchanged.
                Log.e(TAG, "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(),
                        "Connection Error", Toast.LENGTH_LONG).show();

                pd.dismiss();
            }
        }) {

            // Volley calls this when building the POST body and sends the map form-encoded.
            // user_id comes from GlobalClass; if getId returns null, Volley's encoding step throws
            // before anything is sent.
            @Override
            protected Map<String, String> getParams() {
                // Posting parameters for the account balance request

                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", globalClass.getId());
                // The fixed "view" value selects the balance operation on the shared endpoint.
                params.put("view", "myAccountBalance");

                Log.d(TAG, "getParams: " + params);

                return params;
            }

        };
        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");

        // The request uses a 20,000 ms socket timeout together with Volley's default retry count
        // and backoff multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

    }
}
