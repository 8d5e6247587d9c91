/*
 * Mirrors the signed-in user's fields between GlobalClass and a private preference file named
 * digital_age_expo. savePrefrence writes GlobalClass's values out, loadPrefrence copies the stored
 * values back into GlobalClass, and clearPrefrence empties the file and reloads so GlobalClass is
 * reset too. Screens call loadPrefrence when they are created, so GlobalClass reflects the last
 * save.
 */
package sketch.digital_age_expo.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import sketch.digital_age_expo.Controller.GlobalClass;

public class Shared_Preference {

    /**
     * Static and not stored in this file; manx_logo fills it from the default SharedPreferences.
     */
    public static String application_id;

    private final SharedPreferences preferences;
    private final GlobalClass globalClass;

    public Shared_Preference(Context context) {
        // Every instance opens the same named file, so values saved through one are read by all
        // others.
        preferences = context.getSharedPreferences("digital_age_expo", Context.MODE_PRIVATE);
        globalClass = (GlobalClass) context.getApplicationContext();
    }

    // Keeps GlobalClass's user across starts.
    public void savePrefrence() {
        preferences.edit()
                .putBoolean("login_status", globalClass.getLogin_status())
                .putString("login_from", globalClass.getLogin_from())
                .putString("id", globalClass.getId())
                .putString("fname", globalClass.getFname())
                .putString("lname", globalClass.getLname())
                .putString("name", globalClass.getName())
                .putString("email", globalClass.getEmail())
                .putString("phone_number", globalClass.getPhone_number())
                .putString("organization", globalClass.getOrganization())
                .putString("image", globalClass.getImage())
                .putString("profil_pic", globalClass.getProfil_pic())
                .apply();
    }

    public void loadPrefrence() {
        // Missing keys fall back to false and null, so a load before any save marks the user as
        // logged out and sets every other field to null.
        globalClass.setLogin_status(preferences.getBoolean("login_status", false));
        globalClass.setLogin_from(preferences.getString("login_from", null));
        globalClass.setId(preferences.getString("id", null));
        globalClass.setFname(preferences.getString("fname", null));
        globalClass.setLname(preferences.getString("lname", null));
        globalClass.setName(preferences.getString("name", null));
        globalClass.setEmail(preferences.getString("email", null));
        globalClass.setPhone_number(preferences.getString("phone_number", null));
        globalClass.setOrganization(preferences.getString("organization", null));
        globalClass.setImage(preferences.getString("image", null));
        globalClass.setProfil_pic(preferences.getString("profil_pic", null));
    }

    public void clearPrefrence() {
        preferences.edit().clear().apply();
        // apply writes to disk later, but the in-memory preferences are already empty, so this
        // reload reads only the defaults and clears GlobalClass's user.
        loadPrefrence();
    }
}
