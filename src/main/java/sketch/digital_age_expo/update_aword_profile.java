/*
 * Shows a form where a signed-in user reviews and edits their award applicant profile for the
 * current event. On creation it binds the form and sends two POST requests to AppConfig.URL_DEV:
 * "getAwardUserProfile" fills the fields from the server, and "getPostCodeAllow" shows which
 * postcodes the event accepts. Image pickers are gated by the storage read permission through
 * Dexter and return through onActivityResult, where each picture is previewed and Base64-encoded
 * into a field chosen by request code. Submit copies every field into strings and posts them with
 * those encoded images as "updateAwardProfile". It then opens the entry screen, passing on the
 * category id and completion percentage. All requests share one ProgressDialog, the GlobalClass
 * request queue and the event and user ids it holds.
 */
package sketch.digital_age_expo;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.InputType;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import es.dmoral.toasty.Toasty;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;

/**
 * The activity keeps all form state in instance fields, so the picker results, the server-loaded
 * values and the submit handler all meet here rather than passing values between methods.
 */
public class update_aword_profile extends AppCompatActivity {


    /**
     * Three image previews: the profile picture (request code 1), the company logo (code 2) and
     * the company profile image (code 3); back_img returns to the judging panel screen.
     */
    ImageView back_img,Profile_Picture_Preview,Company_Logo_Preview,Profile_Company;
    /**
     * Clickable labels that open the pickers; post_code_valid is filled by getPostCodeAllow with
     * the postcode the event accepts.
     */
    TextView Browse_Profile_Picture, Upload_Your_CVs, Company_Logo, Upload_Your_Company_profile,post_code_valid;
    String TAG = "login";
    /**
     * category_id and percentCompleted are read from the launching Intent in onCreate and passed
     * unchanged to the next screen on submit.
     */
    String id, category_id, logo_background, doc_titles, type_text, percentCompleted ;
    GlobalClass globalClass;

    EditText eText;
    Button btnGet;
    TextView tvw,tv_persentage;
    RadioGroup Gender;
    RadioButton RdFemael,Rd_mail;

    /**
     * Form inputs that getData fills from the server and the submit handler reads back; country
     * and work_country hold the server's "county" and "org_county" values.
     */
    EditText First_name,Last_Name,date_of_birth,
            Mobile,emails,home_address,citys,Post_Code,
            country,job_title,Organization_Name,Organization_Phone_Number,
            Organization_Address,Work_City,work_Post_code,work_country,Phone,
            Facebook,twitter,Linkedin,Instagram,websitess;

    /**
     * Snapshot of the form text taken in the submit click handler just before it is passed to
     * apply_data.
     */
    String First_names,Last_Names,date_of_births,Phones,Mobiles,home_addresss,cityss,Post_Codes,
            countrys,job_titles,Organization_Names,Organization_Phone_Numbers,
            Organization_Addresss,Work_Citys,work_Post_codes,work_countrys,
            websites,emailss,Facebooks,twitters,Linkedins,Instagrams;

    /**
     * bitmap is reused by all three image request codes and holds whichever image was decoded
     * last.
     */
    Bitmap bitmap,bitmap1;
    ProgressDialog pd;
    /**
     * file_new is the picked URI as text, and file_New is everything after its last dot;
     * lastIndexOf returns -1 when there is no dot, so substring(0) then yields the whole URI.
     */
    String file_new,file_New;
    /**
     * encodeImageString is scratch output from encodeBitmapImage, and each image branch copies it
     * at once into encodeProfileImage, encodeImageString1 or encodeCompanyProfileImage, which
     * apply_data later sends.
     */
    String encodeImageString,encodeImageString1,encodeProfileImage,encodeCompanyProfileImage,time1,time2,filename;
    String url  = "";
    Uri uri;
    TextView tv_file_name;
    /**
     * displayName and path are set only by the PDF branch (request code 4) of onActivityResult.
     */
    String displayName , path,cat_id,cat_location,cat_ref,cat_aword;
    String Coma = ":";
    /**
     * Preferences are loaded once in onCreate, after the file-name label is bound and before the
     * form requests are sent.
     */
    Shared_Preference prefrence;
    /**
     * Kept as a field so the dialog built on each tap of the birth date field stays referenced
     * after it is shown.
     */
    DatePickerDialog picker;
    Button displayDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_aword_profile);

        // The application object is expected to be a GlobalClass; every request below reads the
        // event and user ids from it.
        globalClass = (GlobalClass) getApplicationContext();
        category_id = getIntent().getStringExtra("category_id");
        percentCompleted = getIntent().getStringExtra("percentCompleted");
        Log.d("category_idsss","category_id"+category_id);

        back_img  = findViewById(R.id.back_img);
        // Opens the judging panel as a new screen instead of finishing this one, so this form
        // stays on the back stack.
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(update_aword_profile.this, view_judging_panel.class);
                startActivity(intent);

            }
        });

        tv_file_name = (TextView) findViewById(R.id.tv_file_name);
        prefrence  = new Shared_Preference(this);
        prefrence.loadPrefrence();

        // One dialog is shared by getData and getPostCodeAllow, which both call show() on it at
        // start.
        pd = new ProgressDialog(this);

        Gender =(RadioGroup) findViewById(R.id.Gender);
        Gender.getCheckedRadioButtonId();
        tv_persentage = findViewById(R.id.tv_persentage);

        Rd_mail =(RadioButton) findViewById(R.id.Rd_mail);
        RdFemael =(RadioButton) findViewById(R.id.Rd_femail);
        First_name = findViewById(R.id.First_name);
        Last_Name = findViewById(R.id.Last_Name);

        date_of_birth = findViewById(R.id.date_of_birth);
        Mobile = findViewById(R.id.Mobile);
        emails = findViewById(R.id.email);
        home_address = findViewById(R.id.home_address);
        citys = findViewById(R.id.city);
        Post_Code = findViewById(R.id.Post_Code);
        country = findViewById(R.id.country);
        websitess = findViewById(R.id.website);
        job_title = findViewById(R.id.job_title);

        Organization_Name = findViewById(R.id.Organization_Name);
        Organization_Phone_Number = findViewById(R.id.Organization_Phone_Number);
        Organization_Address = findViewById(R.id.Organization_Address);
        Work_City = findViewById(R.id.Work_City);
        work_Post_code = findViewById(R.id.work_Post_code);
        work_country = findViewById(R.id.work_country);
        post_code_valid  = findViewById(R.id.post_code_valid);
        Phone = findViewById(R.id.Phone);

        Browse_Profile_Picture = (TextView) findViewById(R.id.Browse_Profile_Picture);
        Upload_Your_CVs = (TextView) findViewById(R.id.Upload_Your_CVs);
        Company_Logo = (TextView) findViewById(R.id.Company_Logo);
        Upload_Your_Company_profile = (TextView) findViewById(R.id.Upload_Your_Company_profile);

        Facebook = findViewById(R.id.Facebook);
        twitter = findViewById(R.id.twitter);
        Linkedin = findViewById(R.id.Linkedin);
        Instagram = findViewById(R.id.Instagram);
        Profile_Picture_Preview = (ImageView)findViewById(R.id.Profile_Picture_Preview);
        Company_Logo_Preview = (ImageView)findViewById(R.id.Company_Logo_Preview);
        Profile_Company = (ImageView)findViewById(R.id.Profile_Company);

        // Both requests are enqueued here and answered asynchronously, so the form may be filled
        // after the user can already see and tap it.
        getData();
        getPostCodeAllow();

        tv_submit = (TextView) findViewById(R.id.tv_submits);
        // The values are copied from the views at tap time, so any edits made after getData filled
        // the form are what get sent.
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                First_names = First_name.getText().toString();
                Last_Names = Last_Name.getText().toString();
                date_of_births = date_of_birth.getText().toString();
                home_addresss =   home_address.getText().toString();
                Phones = Phone.getText().toString();
                Mobiles = Mobile.getText().toString();
                cityss = citys.getText().toString();
                Post_Codes = Post_Code.getText().toString();
                countrys = country.getText().toString();
                job_titles = job_title.getText().toString();

                Organization_Names = Organization_Name.getText().toString();
                Organization_Phone_Numbers = Organization_Phone_Number.getText().toString();
                Organization_Addresss = Organization_Address.getText().toString();
                Work_Citys = Work_City.getText().toString();
                work_Post_codes = work_Post_code.getText().toString();
                work_countrys = work_country.getText().toString();

                websites = websitess.getText().toString();
                emailss = emails.getText().toString();
                Facebooks = Facebook.getText().toString();
                twitters = twitter.getText().toString();
                Linkedins = Linkedin.getText().toString();
                Instagrams =  Instagram.getText().toString();


                // apply_data only enqueues the update request, so the next screen starts at once,
                // without waiting for the server's reply.
                Intent i1 = new Intent(update_aword_profile.this, enter_the_aword.class);
                apply_data(First_names,Last_Names,
                        date_of_births,
                        Phones,
                        Mobiles,
                        home_addresss,
                        cityss,
                        Post_Codes,
                        countrys,
                        job_titles,
                        Organization_Names,
                        Organization_Phone_Numbers,
                        Organization_Addresss,
                        Work_Citys,
                        work_Post_codes,
                        work_countrys,
                        websites,
                        emailss,
                        Facebooks,
                        twitters,
                        Linkedins,
                        Instagrams

                );

                i1.putExtra("category_id", category_id);
                i1.putExtra("percentCompleted", percentCompleted);
                startActivity(i1);


            }
        });


        // TYPE_NULL stops the soft keyboard from opening, so the date can only be entered through
        // the picker below.
        date_of_birth.setInputType(InputType.TYPE_NULL);
        date_of_birth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker opens on today's date each time, whatever text the field already
                // holds.
                final Calendar cldr = Calendar.getInstance();
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);
                // date picker dialog
                picker = new DatePickerDialog(update_aword_profile.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                                  int dayOfMonth) {
                                // DatePicker months are zero-based, hence the +1; picking 5 March
                                // 1990 gives monthOfYear 2 and the text "5-3-1990", with no zero
                                // padding.
                                date_of_birth.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);

                            }
                        }, year, month, day);
                picker.show();
            }
        });

        // Asks for READ_EXTERNAL_STORAGE, then opens a gallery chooser whose result arrives in
        // onActivityResult with request code 1.
        Browse_Profile_Picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the permission is denied, the empty handler below means the tap does nothing
                // further.
                Dexter.withContext(update_aword_profile.this)
                        .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {

                                final Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setType("image/*");
                                startActivityForResult(Intent.createChooser(intent, "Browse image"), 1);

                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                                // Continuing the request lets the system permission prompt appear
                                // instead of stopping at the rationale.
                                permissionToken.continuePermissionRequest();
                            }
                        }).check();

            }
        });

        // Same permission and chooser flow as the profile picture, but with request code 2, which
        // routes the result to the logo preview.
        Company_Logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dexter.withContext(update_aword_profile.this)
                        .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {

                                final Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setType("image/*");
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

        // Opens a document picker limited to PDFs with request code 4, without a Dexter permission
        // check.
        Upload_Your_CVs.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                final Intent intent = new Intent();
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.setType("application/pdf");

                startActivityForResult(intent, 4);

            }
        });

        // Same permission and chooser flow, with request code 3, which routes the result to the
        // company profile preview.
        Upload_Your_Company_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dexter.withContext(update_aword_profile.this)
                        .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {

                                final Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setType("image/*");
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

    /**
     * Dispatches on request code; results other than RESULT_OK, such as a cancelled picker, fall
     * through to the superclass call.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode==1 && resultCode==RESULT_OK ) {
            Uri uri = data.getData();
            file_new = uri.toString();
            int index = file_new.lastIndexOf(".");
            file_New = file_new.substring(index + 1);

            try {
                //Getting the Bitmap from Gallery
                bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));

                //Setting the Bitmap to ImageView
                Profile_Picture_Preview.setImageBitmap(bitmap);

                // The encoded text must be copied right after this call, because the next image
                // picked overwrites encodeImageString.
                encodeBitmapImage(bitmap);
                encodeProfileImage = encodeImageString;

            } catch (Exception e) {
                // image could not be read; keep the previous state
            }

        }

        else if (requestCode==2 && resultCode==RESULT_OK ){
            Uri uri = data.getData();
            file_new = uri.toString();
            int index = file_new.lastIndexOf(".");
            file_New = file_new.substring(index + 1);

            try {
                //Getting the Bitmap from Gallery
                bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
                //Setting the Bitmap to ImageView
                Company_Logo_Preview.setImageBitmap(bitmap);
                encodeBitmapImage(bitmap);
                encodeImageString1 = encodeImageString;

            } catch (Exception e) {
                // image could not be read; keep the previous state
            }
        }
        else if (requestCode==3 && resultCode==RESULT_OK ){
            Uri uri = data.getData();
            file_new = uri.toString();
            int index = file_new.lastIndexOf(".");
            file_New = file_new.substring(index + 1);
            try {
                //Getting the Bitmap from Gallery
                bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
                //Setting the Bitmap to ImageView
                Profile_Company.setImageBitmap(bitmap);
                encodeBitmapImage(bitmap);
                encodeCompanyProfileImage = encodeImageString;

            } catch (Exception e) {
                // image could not be read; keep the previous state
            }
        }
        else  if(requestCode == 4  && resultCode == RESULT_OK) {
            // Only the PDF's name is read here; the file content is not opened or encoded.
            uri = data.getData();
            url = uri.toString();
            File myFile = new File(url);
            path = myFile.getAbsolutePath();
            Cursor cursor = null;
            displayName = null;

            if (url.startsWith("content://")) {
                try {
                    cursor = getContentResolver().query(uri, null, null, null, null);
                    // moveToFirst is false for an empty cursor, in which case displayName stays
                    // null and the label keeps its earlier text.
                    if (cursor != null && cursor.moveToFirst()) {
                        displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                        // getFileExtensionFromUrl takes the text after the last dot, so a display
                        // name of "cv.pdf" gives "pdf".
                        filename = MimeTypeMap.getFileExtensionFromUrl(displayName.toString());

                        Log.d("nameeeee>>>>  ", displayName);
                        tv_file_name.setText(displayName);


                    }
                } finally {
                    // Closing in finally frees the cursor even if reading the column throws.
                    if (cursor != null) {
                        cursor.close();
                    }
                }

            } else if (url.startsWith("file://")) {
                displayName = myFile.getName();

                Log.d("nameeeee>>>>  ", displayName);

            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Writes its result into the shared encodeImageString field rather than returning it, so
     * callers read that field straight after the call.
     */
    private void encodeBitmapImage(Bitmap bitmap){

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Always re-encodes as JPEG at quality 100, whatever the picked file's own format.
        bitmap.compress(Bitmap.CompressFormat.JPEG,100,byteArrayOutputStream);

        byte[] bytesOfImage = byteArrayOutputStream.toByteArray();

        // Base64.DEFAULT inserts a line break every 76 output characters, so the encoded text
        // spans several lines.
        encodeImageString = android.util.Base64.encodeToString(bytesOfImage, Base64.DEFAULT);

    }


    /**
     * Fetches the postcodes allowed for the current event and shows them under the address fields.
     */
    private void getPostCodeAllow() {

        pd.show();
        StringRequest req = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                Log.d(TAG, "Category " + response.toString());

                Gson gson = new Gson();

                try {

                    JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                    jsonObject.getAsJsonObject();

                    // toString on a JSON string keeps its quotes, so they are stripped; both "1"
                    // and 1 from the server end up as the text 1.
                    String success = jsonObject.get("success").toString().replaceAll("\"", "");
                    Log.d("teas", "pass3 " + jsonObject);

                    if (success.equals("1")) {


                        JsonArray jsonArray = jsonObject.getAsJsonArray("data");

                        Log.d("tack", "pass4 " + jsonArray);

                        // Each entry overwrites the label, so when several postcodes come back
                        // only the last one stays visible.
                        for (int i = 0; i < jsonArray.size(); i++) {


                            JsonObject obj1 = jsonArray.get(i).getAsJsonObject();
                            String status = obj1.get("postcode").toString().replaceAll("\"", "");
                            Log.d("statuYs","check"+status);
                            post_code_valid.setText("This Event is Only available for"+status+"postcode");

                        }

                        pd.dismiss();

                    }
                } catch (Exception e) {
                    // Covers unparseable JSON, a missing "success" or "data" key, and a missing
                    // "postcode" field.
                    Toast.makeText(getApplicationContext(), "data Not found", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                    pd.dismiss();
                }
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e(TAG, "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(), "Connection Error", Toast.LENGTH_LONG).show();
                pd.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("view","getPostCodeAllow");
                params.put("event_id",globalClass.getEvent_id());

                return params;
            }


        };

        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(req, "req_login");
        // Volley adds the current timeout times the multiplier on each retry, so with 1.0 a retry
        // waits 40000 ms after a first attempt of 20000 ms.
        int socketTimeout = 20000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f);
        req.setRetryPolicy(policy);
    }


    /**
     * Loads the saved profile for the current user and event and copies it into the form fields,
     * preview and gender buttons.
     */
    private void getData() {
        Log.d("test12", "devtest:2 ");
        pd.show();

        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "datapass: " + response.toString());
                Log.d("test12", "devtest: 3");
                Gson gson = new Gson();

                try {

                    JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
                    // Any value other than 1 leads to the "Data not found" warning, and the form
                    // keeps its empty fields.
                    String success = jsonObject.get("success").toString().replaceAll("\"", "");
                    if (success.equals("1")) {

                        JsonObject json = jsonObject.getAsJsonObject("data");
                        Log.d("devtest", "Data: " + json);

                        // get returns null for a missing key, so the toString call throws and the
                        // catch below shows "NO DATA FOUND"; a JSON null value instead becomes the
                        // text null.
                        String id = json.getAsJsonObject().get("id").toString().replaceAll("\"", "");
                        String user_id = json.getAsJsonObject().get("user_id").toString().replaceAll("\"", "");
                        String birth_date = json.getAsJsonObject().get("birth_date").toString().replaceAll("\"", "");
                        String picture = json.getAsJsonObject().get("picture").toString().replaceAll("\"", "");
                        String job_title_text = json.getAsJsonObject().get("job_title").toString().replaceAll("\"", "");
                        // Quote-stripping works through the whole value, so any quote marks inside
                        // a text field are removed as well.
                        String gender = json.getAsJsonObject().get("gender").toString().replaceAll("\"", "");
                        String website = json.getAsJsonObject().get("website").toString().replaceAll("\"", "");
                        String city = json.getAsJsonObject().get("city").toString().replaceAll("\"", "");
                        String regional_area = json.getAsJsonObject().get("regional_area").toString().replaceAll("\"", "");
                        String county = json.getAsJsonObject().get("county").toString().replaceAll("\"", "");
                        String address = json.getAsJsonObject().get("address").toString().replaceAll("\"", "");
                        String postcodes = json.getAsJsonObject().get("postcode").toString().replaceAll("\"", "");
                        String address2 = json.getAsJsonObject().get("address2").toString().replaceAll("\"", "");
                        String phone_number = json.getAsJsonObject().get("phone_number").toString().replaceAll("\"", "");
                        String mobile_number = json.getAsJsonObject().get("mobile_number").toString().replaceAll("\"", "");
                        String email = json.getAsJsonObject().get("email").toString().replaceAll("\"", "");
                        String org_name = json.getAsJsonObject().get("org_name").toString().replaceAll("\"", "");
                        String org_picture = json.getAsJsonObject().get("org_picture").toString().replaceAll("\"", "");
                        String org_industry_services = json.getAsJsonObject().get("org_industry_services").toString().replaceAll("\"", "");
                        String org_postcode = json.getAsJsonObject().get("org_postcode").toString().replaceAll("\"", "");
                        String org_phone = json.getAsJsonObject().get("org_phone").toString().replaceAll("\"", "");
                        String org_address = json.getAsJsonObject().get("org_address").toString().replaceAll("\"", "");
                        String org_city = json.getAsJsonObject().get("org_city").toString().replaceAll("\"", "");
                        String org_county = json.getAsJsonObject().get("org_county").toString().replaceAll("\"", "");
                        String biography = json.getAsJsonObject().get("biography").toString().replaceAll("\"", "");
                        String facebook_url = json.getAsJsonObject().get("facebook_url").toString().replaceAll("\"", "");
                        String twitter_url = json.getAsJsonObject().get("twitter_url").toString().replaceAll("\"", "");

                        String linkedin_url = json.getAsJsonObject().get("linkedin_url").toString().replaceAll("\"", "");
                        String updated_at = json.getAsJsonObject().get("updated_at").toString().replaceAll("\"", "");
                        String user_first_name = json.getAsJsonObject().get("user_first_name").toString().replaceAll("\"", "");
                        String user_last_name = json.getAsJsonObject().get("user_last_name").toString().replaceAll("\"", "");

                        First_name.setText(user_first_name);
                        Last_Name.setText(user_last_name);
                        Mobile.setText(mobile_number);
                        Phone.setText(phone_number);
                        date_of_birth.setText(birth_date);

                        home_address.setText(address);
                        citys.setText(city);
                        Post_Code.setText(postcodes);
                        country.setText(county);
                        job_title.setText(job_title_text);

                        Organization_Name.setText(org_name);
                        Organization_Phone_Number.setText(org_phone);
                        Organization_Address.setText(org_address);
                        Work_City.setText(org_city);
                        work_Post_code.setText(org_postcode);
                        work_country.setText(org_county);
                        emails.setText(email);
                        Facebook.setText(facebook_url);
                        twitter.setText(twitter_url);
                        Linkedin.setText(linkedin_url);
                        websitess.setText(website);

                        // picture is passed to Glide as a URL or path as received; only the
                        // profile picture preview is loaded from the server.
                        Glide.with(getApplicationContext())
                                .load(picture)
                                .into(Profile_Picture_Preview);


                        // Any value not containing "female", including an empty one, checks the
                        // male button; "male" alone does not match, since "female" is not a
                        // substring of it.
                        if (gender.toLowerCase().contains("female")){
                            RdFemael.setChecked(true);
                            Log.d("tst", "check"+gender);

                        }else {

                            Rd_mail.setChecked(true);

                            Log.d("tst","check1"+gender);
                        }


                        Log.d("tests","demo"+id+user_id+
                                birth_date+
                                picture+
                                gender+
                                website+
                                city+
                                regional_area+
                                county+
                                address+
                                postcodes+
                                address2+
                                phone_number+
                                mobile_number+
                                email+
                                org_name+
                                org_picture+
                                org_industry_services+
                                user_first_name+
                                user_last_name
                        );

                    } else {
                        // Reached when "success" is present but not 1; the dialog is still
                        // dismissed below.
                        Toasty.warning(update_aword_profile.this, "Data not found", Toast.LENGTH_SHORT, true).show();
                    }
                    pd.dismiss();
                } catch (Exception e) {
                    Toasty.warning(update_aword_profile.this, "NO DATA FOUND", Toast.LENGTH_SHORT, true).show();
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("test12", "devtest: 4");
                Log.e(TAG, "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(),
                        "Registration Error", Toast.LENGTH_LONG).show();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // user_id and event_id come from GlobalClass, so both must be set before this
                // screen opens.
                Map<String, String> params = new HashMap<String, String>();

                params.put("event_id", globalClass.getEvent_id());
                params.put("user_id", globalClass.getId());
                params.put("view", "getAwardUserProfile");
                Log.d("testparams", "done" + params);
                return params;
            }

        };

        // The request is given the same queue tag as the one in apply_data.
        GlobalClass.getInstance().addToRequestQueue(strReq, "event_summary");
        int socketTimeout = 20000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f);
        strReq.setRetryPolicy(policy);
    }

    /**
     * Declared here but bound in onCreate to the submit button, whose click handler calls
     * apply_data.
     */
    TextView tv_submit;
    /**
     * Sends the whole form as one "updateAwardProfile" POST; the parameters are built in getParams
     * when Volley sends the request, not when this method is called.
     */
    private void apply_data(
            String firts_name,
            String last_name,
            String date__of_birth,
            String phone,
            String mobile,
            String home_add,
            String citys,
            String post_code,
            String country,
            String job_title,
            String organization_name,
            String organization_phone_number,
            String organization_address,
            String work_city,
            String work_post_code,
            String work_country,
            String website,
            String email,
            String facebook,
            String twitter,
            String linkdin,
            String instaGram) {

        StringRequest req = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jObj = new JSONObject(response);
                    // The server's "data" value is shown as the success message; if it is missing,
                    // JSONException lands in the catch and no toast appears.
                    String success = jObj.getString("data");
                    Toasty.success(update_aword_profile.this, success, Toast.LENGTH_SHORT, true).show();

                } catch (Exception e) {
                    e.printStackTrace();

                }
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(getApplicationContext(), " Error", Toast.LENGTH_LONG).show();
                pd.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("view", "updateAwardProfile");
                params.put("user_id",globalClass.getId());
                params.put("event_id",globalClass.getEvent_id());

                params.put("user_first_name", firts_name);
                params.put("user_last_name", last_name);
                params.put("birth_date",date__of_birth);
                // Gender is read from the radio button when the request is sent, not from the
                // snapshot taken on submit.
                params.put("gender",RdFemael.isChecked() ? "female" : "male");
                params.put("phone_number", phone);
                params.put("mobile_number", mobile);
                params.put("application_email", email);
                params.put("address", home_add);
                params.put("city",citys);
                params.put("county", country);
                params.put("postcode", post_code);
                // The profile picture is sent with a data URI prefix; string concatenation turns a
                // field still null, such as one with no picture picked, into the text null.
                params.put("logo","data:image/png;base64,"+encodeProfileImage);
                params.put("applicant_cv","BASE64");

                params.put("job_title", job_title);
                params.put("org_name", organization_name);
                params.put("org_phone",organization_phone_number);
                params.put("org_city", work_city);
                params.put("website",website);
                params.put("org_address",organization_address);
                params.put("org_postcode",work_post_code);
                params.put("org_county",work_country);
                params.put("facebook_url",facebook);
                params.put("linkedin_url",linkdin);
                params.put("twitter_url",twitter);
                params.put("instagram_url",instaGram);
                // The logo (request code 2) and the company profile image (request code 3) are
                // sent from the fields filled in onActivityResult for those codes.
                params.put("business_logo","data:image/png;base64,"+encodeImageString1);
                params.put("company_profile","data:image/png;base64,"+encodeCompanyProfileImage);
                Log.d("cheKckform1", "addNomination: "+params);

                return params;
            }

        };
        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(req, "event_summary");
        // Same 20000 ms timeout and retry backoff as the other two requests.
        int socketTimeout = 20000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f);
        req.setRetryPolicy(policy);

    }


}
