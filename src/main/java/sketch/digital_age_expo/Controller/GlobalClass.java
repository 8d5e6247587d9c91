/*
 * Application object that holds process-wide state: a lazily built Volley request queue, a network
 * check, and the signed-in user's details and login flag. Screens reach it by casting
 * getApplicationContext, or through getInstance, which works only after onCreate has stored the
 * instance. The user fields live only in memory, so they are empty again whenever the process
 * restarts.
 */
package sketch.digital_age_expo.Controller;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;

import java.io.File;

import sketch.digital_age_expo.Screen.Common;

public class GlobalClass extends Application {

    private static GlobalClass mInstance;
    private RequestQueue mRequestQueue;

    /**
     * Public, and read directly by screens such as AboutSubMenu to choose a dashboard. It starts
     * false, so a fresh process counts as signed out.
     */
    public Boolean login_status = false;
    public String search_business = "searchBusiness";
    private String id, fname, lname, name, email, phone_number, organization, image, profil_pic, login_from;

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        mInstance = this;
    }

    public static synchronized GlobalClass getInstance() {
        return mInstance;
    }

    /**
     * Built on first use and started at once; later calls return the same queue, with responses
     * cached on disk in a volley folder under the cache directory.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // Volley.newRequestQueue, less its fallback to the Apache client that newer Androids lack
            mRequestQueue = new RequestQueue(new DiskBasedCache(new File(getCacheDir(), "volley")), new BasicNetwork(new HurlStack()));
            mRequestQueue.start();
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // The tag lets a caller cancel all of its pending requests at once with cancelAll(tag) on
        // the queue.
        req.setTag(tag);
        getRequestQueue().add(req);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, and this reports that
        // as false.
        return info != null && info.isConnected();
    }

    /**
     * Not stored per user: every call returns the constant Common.EVENT_ID.
     */
    public String getEvent_id() {
        return Common.EVENT_ID;
    }

    public Boolean getLogin_status() {
        return login_status;
    }

    public void setLogin_status(Boolean login_status) {
        this.login_status = login_status;
    }

    public String getLogin_from() {
        return login_from;
    }

    public void setLogin_from(String login_from) {
        this.login_from = login_from;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getOrganization() {
        return organization;
    }

    public void setOrganization(String organization) {
        this.organization = organization;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getProfil_pic() {
        return profil_pic;
    }

    public void setProfil_pic(String profil_pic) {
        this.profil_pic = profil_pic;
    }
}
