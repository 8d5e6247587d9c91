/*
 * Collects a quick application form and posts it to the server, with optional image picks along
 * the way. On submit, twenty text fields are read and sent through Volley as a form POST to
 * AppConfig.URL_DEV, together with event and user ids taken from the application-wide GlobalClass.
 * Three labels first check READ_EXTERNAL_STORAGE through Dexter and then open an image chooser
 * with request codes 1, 2 and 3. onActivityResult decodes the chosen image and passes it to
 * encodeBitmapImage, which stores a base64 JPEG in a field. The three pick buttons share one set
 * of image fields, so each pick overwrites the previous one.
 */
package sketch.digital_age_expo;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import es.dmoral.toasty.Toasty;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Screen.HomeScreen;
import sketch.digital_age_expo.Utils.Shared_Preference;

/**
 * Screen state lives in fields. The views are bound once in onCreate, and the text values are
 * refreshed on every submit tap.
 */
public class quick_apply extends AppCompatActivity {

    ImageView back_img;
    /**
     * encodeImageString holds the base64 JPEG of the most recently decoded image, written only by
     * encodeBitmapImage.
     */
    String encodeImageString,encodeImageString1;
    TextView Company_Logo,Upload_Your_CV, tv_submit, company_profile;
    GlobalClass globalClass;
    /**
     * file_new holds the full URI text of the last pick, and file_New holds the part after its
     * last dot.
     */
    String file_New, file_new;
    /**
     * bitmap is shared by all three request codes, so it keeps whichever image was decoded last.
     */
    Bitmap bitmap;
    Bitmap bitmap1;
    EditText LinkedIn_Profile_URL,Organisation_Phone_Number,First_name,Job_Title,work_city,Post_Code_nominees,
            Last_Name,date_of_birth,email,Mobile,Organization_Name,Phone,Facebook,Organization_Phone_Number,Organization_Address
            ,Correspondence_Address,City,County,Post_nominee;
    EditText website;
    /**
     * These strings are overwritten with the current field text on each submit tap before being
     * passed to quick_apply_data.
     */
    String LinkedIn_Profile_URLs,First_names,Last_Names,date_of_births,emails,Mobiles,Organization_Names,Phones,
            Facebooks,Organization_Phone_Numbers,Organization_Addresss,Correspondence_Addresss,Citys,Countys,Post_nominees, Job_Titles
            ,websites,Organisation_Phone_Numbers,work_citys,Post_Code_of_the_nomineess;
    Shared_Preference prefrence;
    /**
     * Taken from the "id" extra of the launching intent; it is null when the extra is absent.
     */
    String id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quick_apply);
        // The cast succeeds only when GlobalClass is the application class, otherwise it throws
        // ClassCastException. The instance later supplies the event and user ids for the request.
        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(this);
        prefrence.loadPrefrence();
        Intent intent1 = getIntent();
        id = intent1.getStringExtra("id");
        tv_submit = findViewById(R.id.tv_submit);
        back_img = findViewById(R.id.back_img);
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the judging panel screen without calling finish, so this form stays on
                // the back stack underneath it.
                Intent intent = new Intent(quick_apply.this, view_judging_panel.class);
                startActivity(intent);
            }
        });

        Upload_Your_CV = findViewById(R.id.Upload_Your_CV);
        company_profile = findViewById(R.id.company_profile);
        Company_Logo = findViewById(R.id.Company_Logo);

        LinkedIn_Profile_URL = findViewById(R.id.LinkedIn_Profile_URL);
        First_name = findViewById(R.id.First_name);
        Last_Name = findViewById(R.id.Last_Name);
        date_of_birth = findViewById(R.id.date_of_birth);
        email = findViewById(R.id.email);
        Mobile = findViewById(R.id.Mobile);
        Organization_Name = findViewById(R.id.Organization_Name);
        Phone = findViewById(R.id.Phone);
        Facebook = findViewById(R.id.Facebook);
        Organization_Phone_Number = findViewById(R.id.Organization_Phone_Number);
        Organization_Address = findViewById(R.id.Organization_Address);
        Correspondence_Address = findViewById(R.id.Correspondence_Address);
        City = findViewById(R.id.City);
        County = findViewById(R.id.County);
        Post_nominee = findViewById(R.id.Post_Coded);
        Job_Title = findViewById(R.id.Job_Title);
        website = findViewById(R.id.website);
        Organisation_Phone_Number = findViewById(R.id.Organisation_Phone_Number);
        Post_Code_nominees = findViewById(R.id.Post_Code_of_the_nominees);
        work_city = findViewById(R.id.work_city);

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Text is read at tap time, so the request carries whatever the user typed last.
                LinkedIn_Profile_URLs = LinkedIn_Profile_URL.getText().toString();
                First_names = First_name.getText().toString();
                Last_Names = Last_Name.getText().toString();
                date_of_births = date_of_birth.getText().toString();
                emails = email.getText().toString();
                Mobiles = Mobile.getText().toString();
                Organization_Names = Organization_Name.getText().toString();
                Phones = Phone.getText().toString();
                Facebooks = Facebook.getText().toString();
                Organization_Phone_Numbers = Organization_Phone_Number.getText().toString();
                Organization_Addresss = Organization_Address.getText().toString();
                Correspondence_Addresss = Correspondence_Address.getText().toString();
                Citys = City.getText().toString();
                Countys = County.getText().toString();
                Post_nominees = Post_nominee.getText().toString();
                Job_Titles = Job_Title.getText().toString();
                websites = website.getText().toString();
                Organisation_Phone_Numbers = Organisation_Phone_Number.getText().toString();
                work_citys = work_city.getText().toString();
                Post_Code_of_the_nomineess = Post_Code_nominees.getText().toString();

                // Arguments are passed by position, so their order must match the quick_apply_data
                // signature exactly. For example, Post_nominees (bound to R.id.Post_Coded) lands
                // in the post_nominees parameter.
                quick_apply_data(LinkedIn_Profile_URLs, First_names, Last_Names, date_of_births, emails, Mobiles, Organization_Names, Phones,
                        Facebooks, Organization_Phone_Numbers, Organization_Addresss, Correspondence_Addresss, Citys, Countys, Post_nominees,
                        Job_Titles, websites, Organisation_Phone_Numbers, work_citys, Post_Code_of_the_nomineess);
            }
        });

        Upload_Your_CV.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Dexter checks the storage permission first. Only a grant opens the picker, and a
                // denial silently does nothing.
                Dexter.withContext(quick_apply.this).withPermission(Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {

                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        // Request code 1 marks the CV pick when the result comes back in
                        // onActivityResult.
                        startActivityForResult(Intent.createChooser(intent, "Browse image"), 1);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                        // Continuing the token lets the system permission dialog show again
                        // instead of leaving the request pending.
                        permissionToken.continuePermissionRequest();

                    }
                }).check();
            }
        });

        company_profile.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Dexter.withContext(quick_apply.this).withPermission(Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {

                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        // Request code 2 marks the company profile pick.
                        startActivityForResult(Intent.createChooser(intent, "Browse image"), 2);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                        permissionToken.continuePermissionRequest();

                    }
                }).check();
            }
        });

        Company_Logo.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Dexter.withContext(quick_apply.this).withPermission(Manifest.permission.READ_EXTERNAL_STORAGE).withListener(new PermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {

                        Intent intent = new Intent(Intent.ACTION_PICK);
                        intent.setType("image/*");
                        // Request code 3 marks the company logo pick.
                        startActivityForResult(Intent.createChooser(intent, "Browse image"), 3);
                    }

                    @Override
                    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

                    }

                    @Override
                    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                        permissionToken.continuePermissionRequest();

                    }
                }).check();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // All three branches do identical work, so the request code only gates entry. Any non-OK
        // result, such as the user backing out of the chooser, is ignored.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Uri getPath = data.getData();
            file_new = getPath.toString();
            // For a URI ending in "photo.jpg" this yields "jpg". For a URI with no dot,
            // lastIndexOf returns -1, so substring(0) returns the whole string.
            file_New = file_new.substring(file_new.lastIndexOf(".") + 1);
            try {
                InputStream inputStream = getContentResolver().openInputStream(getPath);
                // decodeStream returns null for data it cannot decode. Then compress in
                // encodeBitmapImage throws, the empty catch absorbs it, and encodeImageString
                // keeps its earlier value.
                bitmap = BitmapFactory.decodeStream(inputStream);
                encodeBitmapImage(bitmap);
            } catch (Exception ex) {

            }
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            Uri getPath = data.getData();
            file_new = getPath.toString();
            file_New = file_new.substring(file_new.lastIndexOf(".") + 1);
            try {
                InputStream inputStream = getContentResolver().openInputStream(getPath);
                bitmap = BitmapFactory.decodeStream(inputStream);
                encodeBitmapImage(bitmap);
            } catch (Exception ex) {

            }
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            Uri getPath = data.getData();
            file_new = getPath.toString();
            file_New = file_new.substring(file_new.lastIndexOf(".") + 1);
            try {
                InputStream inputStream = getContentResolver().openInputStream(getPath);
                bitmap = BitmapFactory.decodeStream(inputStream);
                encodeBitmapImage(bitmap);
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Re-encodes any picked format as JPEG at quality 100. Base64.DEFAULT wraps the output with
     * line breaks every 76 characters and adds a trailing newline.
     */
    private void encodeBitmapImage(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] bytesofimage = byteArrayOutputStream.toByteArray();
        encodeImageString = android.util.Base64.encodeToString(bytesofimage, Base64.DEFAULT);
    }

    /**
     * The parameters are captured by the anonymous request, so getParams reads these values and
     * not the activity fields.
     */
    private void quick_apply_data(String linkedIn_profile_urLs, String first_names, String last_names, String date_of_births,
                                  String emails, String mobiles, String organization_names, String phone, String facebook,
                                  String organisation_phone_numbers, String organization_addresss, String correspondence_addresss,
                                  String city, String county, String post_nominees, String job_titles, String websites, String organisation_phone_numbers1,
                                  String work_city, String post_code_of_the_nomineess) {

        Gson gson = new Gson();
        // Volley delivers both callbacks on the main thread, which is why they can show toasts and
        // start activities directly.
        StringRequest clientOrder = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String responseString) {

                Gson gson = new Gson();
                try {
                    JsonObject jsonObject = gson.fromJson(responseString, JsonObject.class);
                    // get(...).toString() returns JSON text, so a string value 1 comes back as
                    // "\"1\"" and a number as "1". Stripping quotes makes both compare equal to
                    // "1". A missing key makes get return null, and the call then throws into the
                    // catch below.
                    String success = jsonObject.get("success").toString().replaceAll("\"", "");
                    if (success.equals("1")) {
                        String msg = jsonObject.get("message").toString().replaceAll("\"", "");
                        Log.d("test_msg","check_demo"+msg);
                        Toasty.success(quick_apply.this, msg, Toast.LENGTH_SHORT, true).show();
                        // A success result opens HomeScreen and finishes this activity, so
                        // pressing back will not return to the filled form.
                        Intent intent = new Intent(quick_apply.this, HomeScreen.class);
                        startActivity(intent);
                        finish();
                    }
                    else {
                        // Any other success value, such as "0", is shown as the toast text itself.
                        Toasty.success(quick_apply.this, success, Toast.LENGTH_SHORT, true).show();
                    }
                } catch (Exception ex) {

                    // Reached for a response that is not JSON or lacks the success or message key.
                    Toasty.warning(quick_apply.this, "data not Found", Toast.LENGTH_SHORT, true).show();
                    ex.printStackTrace();

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Shown for every Volley error, including timeouts and non-2xx HTTP statuses,
                // whatever the actual cause.
                Toast.makeText(getApplicationContext(), "Please fill all data", Toast.LENGTH_LONG).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                final Map<String, String> params = new HashMap<String, String>();
                params.put("view", "quickApplyApplication");
                params.put("event_id", globalClass.getEvent_id());
                params.put("user_id", globalClass.getId());
                params.put("linkedin_url", linkedIn_profile_urLs);
                // category_id is a fixed value sent with every submission.
                params.put("category_id", "202");
                params.put("user_first_name", first_names);
                params.put("user_last_name", last_names);
                params.put("birth_date", date_of_births);
                params.put("mobile_number", mobiles);
                params.put("application_email", emails);
                // postcode takes the field bound to R.id.Post_Code_of_the_nominees. org_postcode
                // below takes the field bound to R.id.Post_Coded.
                params.put("postcode", post_code_of_the_nomineess);
                params.put("org_name", organization_names);
                params.put("phone_number", phone);
                params.put("facebook_url", facebook);
                params.put("org_phone", organisation_phone_numbers);
                params.put("org_address", organization_addresss);
                params.put("address", correspondence_addresss);
                params.put("city", city);
                params.put("county", county);
                params.put("job_title", job_titles);
                params.put("website", websites);
                params.put("org_city", work_city);
                params.put("org_postcode", post_nominees);
                // applicant_cv carries the fixed text "BASE64" for every submission.
                params.put("applicant_cv", "BASE64");
                // Logs the full parameter map, including the personal details, under the tag
                // cheKckform.
                Log.d("cheKckform", "addNomination: " + params);
                return params;

            }
        };
        // Queued through the GlobalClass singleton under the tag "req_login", which lets requests
        // with that tag be cancelled together.
        GlobalClass.getInstance().addToRequestQueue(clientOrder, "req_login");
        // 1*20000 gives a 20000 ms initial timeout per attempt. The default retry count (1) and
        // backoff multiplier (1f) are kept.
        int socketTimeout = 1*20000;
        RetryPolicy retryPolicy = new DefaultRetryPolicy(socketTimeout,DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        clientOrder.setRetryPolicy(retryPolicy);
    }
}
