/*
 * Shows a visitor sign-up form whose fields are prefilled with the user data held by the
 * application-wide GlobalClass, and warns with a toast when no network is available.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import es.dmoral.toasty.Toasty;

import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class become_visitor extends AppCompatActivity {

    Shared_Preference prefrence;
    GlobalClass globalClass;
    EditText input_fname, input_mobile, input_email, input_lastname,phone,business_name;
    ProgressDialog pd;
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast succeeds only when the app's application object is a GlobalClass; otherwise it
        // throws ClassCastException.
        globalClass = (GlobalClass) getApplicationContext();

        setContentView(R.layout.activity_become_visitor);

        //Load Prefrences
        prefrence = new Shared_Preference(this);
        prefrence.loadPrefrence();

        // Null when the launching intent carries no "id" extra.
        id = getIntent().getStringExtra("id");

        pd = new ProgressDialog(become_visitor.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));

        // The network check only warns; the form is still built and prefilled.
        if (!globalClass.isNetworkAvailable())
            Toasty.warning(getApplicationContext()
                    , getResources().getString(R.string.check_internet),
                    Toast.LENGTH_LONG, true).show();

        input_fname = findViewById(R.id.input_fname);
        input_mobile = findViewById(R.id.input_mobile);
        input_email = findViewById(R.id.input_email);
        input_lastname = findViewById(R.id.lastname);
        phone = findViewById(R.id.phone_number);
        business_name = findViewById(R.id.business_name);

        //set data
        input_fname.setText(globalClass.getFname()+" "+globalClass.getLname());
        input_mobile.setText(globalClass.getPhone_number());
        input_email.setText(globalClass.getEmail());
        input_lastname.setText(globalClass.getLname());
        phone.setText(globalClass.getPhone_number());
        business_name.setText(globalClass.getOrganization());

    }

}
