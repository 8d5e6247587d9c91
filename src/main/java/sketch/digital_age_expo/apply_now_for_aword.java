/*
 * Shows an award application form that is pre-filled from the server, lets the user attach three
 * images and a PDF, and posts the edited values back. onCreate binds the views and queues two POST
 * requests to AppConfig.URL_DEV: one fetches the stored profile, whose fields are copied into the
 * EditTexts, and one fetches allowed postcodes for post_code_valid. Image picks for request codes
 * 1 to 3 come back through onActivityResult, where each image is decoded, previewed and
 * Base64-encoded through the shared encodeImageString field into its own slot; request code 4
 * picks a PDF and records its display name. The submit handler snapshots every text field, hands
 * them to apply_data, which queues an update carrying those values plus the encoded images, and
 * then opens Eligibility without waiting for the reply. All three requests go through the
 * GlobalClass request queue and share the single progress dialog pd.
 */
package sketch.digital_age_expo;

import android.Manifest;
import android.annotation.SuppressLint;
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

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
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
import java.io.InputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;

/**
 * Activity that keeps all form state in fields: view references bound in onCreate, text snapshots
 * taken at submit, and Base64 strings left by the image pickers, which the update request reads
 * when Volley builds its body.
 */
public class apply_now_for_aword extends AppCompatActivity {
    /**
     * Log tag used by the request callbacks for their response and error logs.
     */
    String TAG = "login";
    /**
     * One dialog reused by getData and getPostCodeAllow, which both show it at startup; it is
     * dismissed from their response paths and from the error path of apply_data.
     */
    ProgressDialog pd;
    /**
     * post_code_valid receives the allowed postcode text from getPostCodeAllow; tv_persentage
     * shows the percentCompleted extra as received.
     */
    TextView Browse_Profile_Picture, Upload_Your_CVs, Upload_Your_Company_profile, Company_Logo,tv_persentage
    ,post_code_valid;;
    /**
     * Shows the display name of a PDF picked with request code 4, set only when the result has a
     * content scheme.
     */
    TextView tv_file_name;
    /**
     * Previews for request codes 2, 1 and 3 in that order; Profile_Picture_Preview is also filled
     * by Glide from the stored picture URL in getData.
     */
    ImageView Company_Logo_Preview, Profile_Picture_Preview ,Profile_Company;
    EditText Organization_Name,Organization_Phone_Number,Organization_Address,Work_City,websitess,work_country,work_Post_code,job_title,
            Facebook,twitter,Linkedin,Instagram,Last_Name,date_of_birth ,Mobile,emails,citys,Post_Code,country ,
            Phone, First_name,  home_address;
    RadioGroup Gender;
    RadioButton Rd_mail,RdFemael;
    /**
     * bitmap holds the most recent decode from any of the three image slots and is overwritten on
     * each pick.
     */
    Bitmap bitmap,bitmap1;
    /**
     * category_id and percentCompleted come from the launching intent and are forwarded to
     * Eligibility; category_id is also sent in the update request.
     */
    String path,doc_titles,category_id,logo_background,percentCompleted;
    String displayName;
    String filename;
    DatePickerDialog picker;
    /**
     * Snapshots of the EditText contents taken in the submit handler; apply_data receives them as
     * arguments, so edits made after submit do not reach a request already queued.
     */
    String First_names,Last_Names,date_of_births,cityss,countrys,job_titles,websites,Organization_Names,Organization_Phone_Numbers,
            Organization_Addresss,Work_Citys,work_Post_codes,work_countrys,emailss,Facebooks,twitters,Linkedins,Instagrams,Phones,Mobiles,home_addresss, Post_Codes, cat_id,cat_aword,cat_ref,cat_location;
    /**
     * String form of the picked PDF URI; stays empty until a PDF is picked.
     */
    String url = "";
    Uri uri;
    GlobalClass globalClass;
    TextView tvw;
    Button displayDate,btnGet;
    TextView tv_submit;
    EditText eText;
    String type_text;
    /**
     * encodeImageString is scratch output of encodeBitmapImage and is copied into a slot field
     * right after each call; encodeImageString1 is the company logo slot for request code 2.
     */
    String encodeImageString,encodeImageString1;
    /**
     * Encoded images for request codes 1 and 3; each stays null until an image for that slot is
     * decoded.
     */
    String encodeProfileImage, encodeCompanyProfileImage;
    String Coma = ":";
    String time1;
    String time2;
    /**
     * file_new is the picked image URI as text and file_New the part after its last dot.
     */
    String file_new, file_New;
    Shared_Preference prefrence;
    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_now_for_aword);
        // The cast throws ClassCastException unless the application object is a GlobalClass; it
        // supplies the event id and user id used by every request.
        globalClass = (GlobalClass) getApplicationContext();
        // getStringExtra yields null for an absent extra; both values are passed on unchanged to
        // Eligibility at submit.
        category_id = getIntent().getStringExtra("category_id");
        percentCompleted = getIntent().getStringExtra("percentCompleted");
        Log.d("category_idsss","category_id"+percentCompleted);
        tv_file_name = findViewById(R.id.tv_file_name);
        prefrence = new Shared_Preference(this);
        prefrence.loadPrefrence();
        pd = new ProgressDialog(this);
        Gender = findViewById(R.id.Gender);
        Gender.getCheckedRadioButtonId();
        tv_persentage = findViewById(R.id.tv_persentage);
        tv_persentage.setText(percentCompleted);
        Rd_mail = findViewById(R.id.Rd_mail);
        RdFemael = findViewById(R.id.Rd_femail);
        First_name = findViewById(R.id.First_name);
        Last_Name = findViewById(R.id.Last_Name);
        date_of_birth = findViewById(R.id.date_of_birth);
        Mobile=findViewById(R.id.Mobile);
        emails=findViewById(R.id.email);
        home_address = findViewById(R.id.home_address);
        citys=findViewById(R.id.city);
        Post_Code=findViewById(R.id.Post_Code);
        country=findViewById(R.id.country);
        websitess = findViewById(R.id.website);
        job_title=findViewById(R.id.job_title);
        Organization_Name=findViewById(R.id.Organization_Name);
        Organization_Phone_Number=findViewById(R.id.Organization_Phone_Number);
        Organization_Address = findViewById(R.id.Organization_Address);
        Work_City=findViewById(R.id.Work_City);
        work_Post_code=findViewById(R.id.work_Post_code);
        work_country=findViewById(R.id.work_country);
        post_code_valid = findViewById(R.id.post_code_valid);
        Phone = findViewById(R.id.Phone);
        Browse_Profile_Picture = findViewById(R.id.Browse_Profile_Picture);
        Upload_Your_CVs = findViewById(R.id.Upload_Your_CVs);
        Company_Logo = findViewById(R.id.Company_Logo);
        Upload_Your_Company_profile = findViewById(R.id.Upload_Your_Company_profile);
        Facebook = findViewById(R.id.Facebook);
        twitter = findViewById(R.id.twitter);
        Linkedin = findViewById(R.id.Linkedin);
        Instagram = findViewById(R.id.Instagram);
        Profile_Picture_Preview = findViewById(R.id.Profile_Picture_Preview);
       Company_Logo_Preview = findViewById(R.id.Company_Logo_Preview);
        Profile_Company = findViewById(R.id.Profile_Company);
        // Both requests are only queued here, and their responses arrive later on the main thread;
        // they depend on globalClass and pd being set above, and each response writes into the
        // views bound above.
        getData();
        getPostCodeAllow();
  //        Submit ...
        tv_submit = findViewById(R.id.tv_submits);
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceType")
            @Override
            public void onClick(View v) {
                // Reads every field at click time so the request reflects what is on screen now,
                // including values the user typed over the pre-filled server data.
                First_names = First_name.getText().toString();
                Last_Names = Last_Name.getText().toString();
                date_of_births = date_of_birth.getText().toString();
                home_addresss = home_address.getText().toString();
                Phones = Phone.getText().toString();
                Mobiles = Mobile.getText().toString();
                cityss = citys.getText().toString();
                Post_Codes = Post_Code.getText().toString();
                countrys = country.getText().toString();
                job_titles =job_title.getText().toString();
                Organization_Names = Organization_Name.getText().toString();
                Organization_Phone_Numbers = Organization_Phone_Number.getText().toString();
                Organization_Addresss =Organization_Address.getText().toString();
                Work_Citys = Work_City.getText().toString();
                work_Post_codes = work_Post_code.getText().toString();
                work_countrys = work_country.getText().toString();
                websites = websitess.getText().toString();
                emailss = emails.getText().toString();
                Facebooks = Facebook.getText().toString();
                twitters = twitter.getText().toString();
                Linkedins = Linkedin.getText().toString();
                Instagrams = Instagram.getText().toString();
                // Eligibility starts right after apply_data queues the update, so the next screen
                // opens before the server replies and the success toast is raised against this
                // activity.
                Intent intent = new Intent(apply_now_for_aword.this, Eligibility.class);
                // Arguments are matched by position to the parameter list of apply_data, which
                // maps each to a request key; reordering either side changes which key a value is
                // sent under.
                apply_data(First_names,Last_Names,date_of_births,Phones,Mobiles,home_addresss,cityss,Post_Codes,countrys,job_titles,Organization_Names,Organization_Phone_Numbers,
                        Organization_Addresss,Work_Citys,work_Post_codes,work_countrys,websites,emailss,Facebooks,twitters,Linkedins,Instagrams);
                intent.putExtra("category_id",category_id);
                intent.putExtra("percentCompleted",percentCompleted);
                startActivity(intent);
            }
        });
        // TYPE_NULL keeps the soft keyboard away, so the date is set only through the picker
        // below.
        date_of_birth.setInputType(InputType.TYPE_NULL);
        date_of_birth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the current date, not on the date already in the field.
                final Calendar cldr = Calendar.getInstance();
                int day = cldr.get(Calendar.DAY_OF_MONTH);
                int month = cldr.get(Calendar.MONTH);
                int year = cldr.get(Calendar.YEAR);
                picker = new DatePickerDialog(apply_now_for_aword.this,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // DatePicker months are zero-based, hence the +1, and nothing is
                                // zero-padded: day 7 of month index 0 gives 7-1 followed by the
                                // year. This text is what submit sends as birth_date.
                                date_of_birth.setText( dayOfMonth + "-"
                                         + (monthOfYear + 1) + "-" + year);
                            }
                        }, year, month, day);
                picker.show();
            }
        });
        // Asks for READ_EXTERNAL_STORAGE through Dexter and, only once granted, opens an image
        // chooser whose result returns with request code 1 for the profile picture.
        Browse_Profile_Picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dexter.withContext(apply_now_for_aword.this)
                        .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setType("image/*");
                                startActivityForResult(Intent.createChooser(intent, "Browse image"), 1);
                            }

                            // On denial nothing is shown and no chooser opens.
                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {

                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
                                // Continuing the token lets Dexter go on to the system permission
                                // prompt instead of stopping at the rationale.
                                permissionToken.continuePermissionRequest();
                            }
                        }).check();

            }
        });
        // Same permission flow as the profile picture, but the result returns with request code 2
        // and fills the company logo slot.
        Company_Logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dexter.withContext(apply_now_for_aword.this)
                        .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                                Intent intent = new Intent(Intent.ACTION_PICK);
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
        // The PDF picker uses ACTION_GET_CONTENT with no permission check and returns with request
        // code 4.
        Upload_Your_CVs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_GET_CONTENT);
                intent.setType("application/pdf");
                startActivityForResult(intent, 4);
            }
        });
        // Same permission flow again; request code 3 fills the company profile image slot.
        Upload_Your_Company_profile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dexter.withContext(apply_now_for_aword.this)
                        .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
                                Intent intent = new Intent(Intent.ACTION_PICK);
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
     * Dispatches on request code; a cancelled result matches no branch, and super is called after
     * whichever branch ran.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // data is dereferenced without a null check, so a RESULT_OK reply must carry a URI.
            Uri imageData = data.getData();
            file_new =  imageData.toString();
            // lastIndexOf returns -1 when the URI text has no dot, so substring(0) keeps the whole
            // string; text ending in photo.jpg yields jpg.
            file_New   = file_new.substring(file_new.lastIndexOf(".") + 1);
            try {
                InputStream inputStream = getContentResolver().openInputStream(imageData);
                // decodeStream returns null for data it cannot decode; the preview is then cleared
                // and compressing the null bitmap throws, which the empty catch absorbs, leaving
                // the previous encodeProfileImage in place.
                bitmap = BitmapFactory.decodeStream(inputStream);
                Profile_Picture_Preview.setImageBitmap(bitmap);
                // Order matters: encodeBitmapImage writes encodeImageString and the next line
                // copies it, so swapping them would store the previous pick's encoding.
                encodeBitmapImage(bitmap);
                encodeProfileImage = encodeImageString;
            } catch (Exception e) {
            }
        }
        else if (requestCode == 2 && resultCode == RESULT_OK) {
            Uri imageData = data.getData();
            file_new =  imageData.toString();
            file_New   = file_new.substring(file_new.lastIndexOf(".") + 1);
            try {
                InputStream inputStream = getContentResolver().openInputStream(imageData);
                bitmap = BitmapFactory.decodeStream(inputStream);
                Company_Logo_Preview.setImageBitmap(bitmap);
                encodeBitmapImage(bitmap);
                // Copies the fresh encoding into the company logo slot, which apply_data sends as
                // business_logo.
                encodeImageString1 = encodeImageString;
            } catch (Exception e) {
            }
        }
        else if (requestCode == 3 && resultCode == RESULT_OK) {
            Uri imageData = data.getData();
            file_new =  imageData.toString();
            file_New   = file_new.substring(file_new.lastIndexOf(".") + 1);
            try {
                InputStream inputStream = getContentResolver().openInputStream(imageData);
                bitmap = BitmapFactory.decodeStream(inputStream);
                Profile_Company.setImageBitmap(bitmap);
                encodeBitmapImage(bitmap);
                // Copies the fresh encoding into the company profile slot, which apply_data sends
                // as company_profile.
                encodeCompanyProfileImage = encodeImageString;
            } catch (Exception e) {
            }
        }
        else if (requestCode == 4 && resultCode == RESULT_OK) {
            // The PDF is not read or encoded here; only its URI, path text and display name are
            // kept.
            uri = data.getData();
            url = uri.toString();
            // Builds a File from the URI string, so for a content URI path is that string resolved
            // as a file path rather than a real location on disk.
            File myFile = new File(url);
            path = myFile.getAbsolutePath();
            displayName = null;


            // Only content and file schemes are handled; any other scheme leaves displayName null.
            if (url.startsWith("content://")) {
                Cursor cursor = null;
                try {
                    cursor = getContentResolver().query(uri, null, null, null, null);
                    // Only the first row is read; a null cursor or an empty result leaves
                    // displayName null and tv_file_name unchanged.
                    if (cursor != null && cursor.moveToFirst()) {
                        displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                        // getFileExtensionFromUrl takes the text after the last dot, so a display
                        // name of resume.pdf gives pdf.
                        filename = MimeTypeMap.getFileExtensionFromUrl(displayName.toString());
                        Log.d("nameeeee>>>>  ", displayName);
                        tv_file_name.setText(displayName);
                    }
                } finally {
                    // The finally block closes the cursor whether or not the read succeeded.
                    cursor.close();
                }
            } else if (url.startsWith("file://")) {
                // For a file URI the name comes from the last path segment; tv_file_name is not
                // updated on this branch.
                displayName = myFile.getName();
                Log.d("nameeeee>>>>  ", displayName);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Compresses to JPEG at quality 100 and Base64-encodes with DEFAULT flags, which insert line
     * breaks; the result is returned only through the encodeImageString field, so callers must
     * copy it before the next call.
     */
    private void encodeBitmapImage(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] bytesofImage = byteArrayOutputStream.toByteArray();
        encodeImageString = Base64.encodeToString(bytesofImage, Base64.DEFAULT);
    }
    //    =====================Post Allow API===============
    private void getPostCodeAllow() {
        // Fetches the postcodes allowed for the current event and writes them into
        // post_code_valid.
        pd.show();
        // All three requests post to the same URL and are told apart only by the view parameter
        // set in getParams.
        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "Category " + response.toString());
                Gson gson = new Gson();
                try {
                    JsonObject payloadData = gson.fromJson(response, JsonObject.class);
                    payloadData.getAsJsonObject();
                    // toString returns the raw JSON text, so a string value comes back as "1" with
                    // quotes and a number as 1; stripping the quotes makes both compare equal to 1
                    // below.
                    String samplestatus = payloadData.get("success").toString();
                    String status = samplestatus.replaceAll("\"", "");
                    Log.d("teas", "pass3 " + payloadData);
                    // Any other status leaves post_code_valid untouched.
                    if (status.equals("1")) {
                        JsonArray postCodes = payloadData.getAsJsonArray("data");
                        Log.d("tack", "pass" + "4 " + postCodes);
                        // Each pass replaces the text, so only the last entry in the array stays
                        // visible; an empty array leaves the text unchanged.
                        for (int i = 0; i < postCodes.size(); i++) {
                            JsonObject currentPostCode = postCodes.get(i).getAsJsonObject();
                            String check = currentPostCode.get("postcode").toString();
                            String statuYs = check.replaceAll("\"", "");
                            Log.d("statuYs", "check" + statuYs);
                            post_code_valid.setText("This Event is Only available for" + statuYs + "postcode");
                        }
                        pd.dismiss();
                    }
                } catch (Exception e) {
                    Toast.makeText(getApplicationContext(), "data Not found", Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                    pd.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failure or timeout: logs the message, shows a toast and dismisses the
                // dialog.
                Log.e(TAG, "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(), "Connection Error", Toast.LENGTH_LONG).show();
                pd.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when building the body, so event_id is read from globalClass
                // at send time.
                Map<String, String> params = new HashMap<String, String>();
                params.put("view", "getPostCodeAllow");
                params.put("event_id", globalClass.getEvent_id());
                return params;
            }
        };

        // Queued under its own tag, separate from the tag shared by the other two requests.
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        // Sets a 20 000 ms initial timeout with Volley's default retry count; Volley adds the
        // current timeout times the multiplier on each retry, so with 1.0 the retry waits 40 000
        // ms.
        strReq.setRetryPolicy(new DefaultRetryPolicy(20 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
    }
//     ===================get User Details API ========================
    private void getData() {
        // Fetches the stored award profile for the current event and user and copies its fields
        // into the form, the gender radio buttons and the profile preview.
        Log.d("test12", "alex:" + "2 ");
        pd.show();
        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.d(TAG, "datapass: " + response.toString());
                Log.d("test12", "alex:" + " 3");
                Gson gson = new Gson();
                try {
                    JsonObject payloadData = gson.fromJson(response, JsonObject.class);
                    // Same quote-stripping as in getPostCodeAllow, so success given as a string or
                    // as a number both match 1.
                    String status = payloadData.get("success").toString();
                    status = status.replaceAll("\"", "");
                    if (status.equals("1")) {
                        // data must be a JSON object; anything else throws and lands in the catch
                        // below.
                        JsonObject payload = payloadData.getAsJsonObject("data").getAsJsonObject();
                        Log.d("alex", "Data: " + payload);
                        // Each key is read with get(...).toString(): a JSON null becomes the text
                        // null, and a missing key makes get return null so toString throws into
                        // the catch. replaceAll removes every double quote in the value, not only
                        // the surrounding pair.
                        String id = payloadData.getAsJsonObject("data").getAsJsonObject().get("id").toString();
                        id = id.replaceAll("\"", "");
                        String user_id = payloadData.getAsJsonObject("data").getAsJsonObject().get("user_id").toString();
                        user_id = user_id.replaceAll("\"", "");
                        String birth_date = payloadData.getAsJsonObject("data").getAsJsonObject().get("birth_date").toString();
                        birth_date = birth_date.replaceAll("\"", "");
                        String picture = payloadData.getAsJsonObject("data").getAsJsonObject().get("picture").toString();
                        picture = picture.replaceAll("\"","");
                        String jobTitle = payloadData.getAsJsonObject("data").getAsJsonObject().get("job_title").toString();
                        jobTitle = jobTitle.replaceAll("\"","");
                        String gender = payloadData.getAsJsonObject("data").getAsJsonObject().get("gender").toString();
                        gender = gender.replaceAll("\"","");
                        String website = payloadData.getAsJsonObject("data").getAsJsonObject().get("website").toString();
                        website = website.replaceAll("\"","");
                        String city = payloadData.getAsJsonObject("data").getAsJsonObject().get("city").toString();
                        city = city.replaceAll("\"","");
                        String regional_area = payloadData.getAsJsonObject("data").getAsJsonObject().get("regional_area").toString();
                        regional_area = regional_area.replaceAll("\"","");
                        String county = payloadData.getAsJsonObject("data").getAsJsonObject().get("county").toString();
                        county = county.replaceAll("\"","");
                        String address = payloadData.getAsJsonObject("data").getAsJsonObject().get("address").toString();
                        address = address.replaceAll("\"","");
                        String postcode = payloadData.getAsJsonObject("data").getAsJsonObject().get("postcode").toString();
                        postcode = postcode.replaceAll("\"","");
                        String address2 = payloadData.getAsJsonObject("data").getAsJsonObject().get("address2").toString();
                        address2 = address2.replaceAll("\"","");
                        String phone_number = payloadData.getAsJsonObject("data").getAsJsonObject().get("phone_number").toString();
                        phone_number = phone_number.replaceAll("\"","");
                        String mobile_number = payloadData.getAsJsonObject("data").getAsJsonObject().get("mobile_number").toString();
                        mobile_number = mobile_number.replaceAll("\"","");
                        String email = payloadData.getAsJsonObject("data").getAsJsonObject().get("email").toString();
                        email = email.replaceAll("\"","");
                        String org_name = payloadData.getAsJsonObject("data").getAsJsonObject().get("org_name").toString();
                        org_name = org_name.replaceAll("\"","");
                        String org_picture = payloadData.getAsJsonObject("data").getAsJsonObject().get("org_picture").toString();
                        org_picture = org_picture.replaceAll("\"","");
                        String org_industry_services = payloadData.getAsJsonObject("data").getAsJsonObject().get("org_industry_services").toString();
                        org_industry_services = org_industry_services.replaceAll("\"","");
                        String org_postcode = payloadData.getAsJsonObject("data").getAsJsonObject().get("org_postcode").toString();
                        org_postcode = org_postcode.replaceAll("\"","");
                        String org_phone = payloadData.getAsJsonObject("data").getAsJsonObject().get("org_phone").toString();
                        org_phone = org_phone.replaceAll("\"","");
                        String org_address = payloadData.getAsJsonObject("data").getAsJsonObject().get("org_address").toString();
                        org_address = org_address.replaceAll("\"","");
                        String org_city = payloadData.getAsJsonObject("data").getAsJsonObject().get("org_city").toString();
                        org_city = org_city.replaceAll("\"","");
                        String org_county = payloadData.getAsJsonObject("data").getAsJsonObject().get("org_county").toString();
                        org_county = org_county.replaceAll("\"","");
                        String biography = payloadData.getAsJsonObject("data").getAsJsonObject().get("biography").toString();
                        biography = biography.replaceAll("\"","");
                        String facebook_url = payloadData.getAsJsonObject("data").getAsJsonObject().get("facebook_url").toString();
                        facebook_url = facebook_url.replaceAll("\"","");
                        String twitter_url = payloadData.getAsJsonObject("data").getAsJsonObject().get("twitter_url").toString();
                        twitter_url = twitter_url.replaceAll("\"","");
                        String linkedin_url = payloadData.getAsJsonObject("data").getAsJsonObject().get("linkedin_url").toString();
                        linkedin_url = linkedin_url.replaceAll("\"","");
                        String updated_at = payloadData.getAsJsonObject("data").getAsJsonObject().get("updated_at").toString();
                        updated_at = updated_at.replaceAll("\"","");
                        String user_first_name = payloadData.getAsJsonObject("data").getAsJsonObject().get("user_first_name").toString();
                        user_first_name = user_first_name.replaceAll("\"","");
                        String user_last_name = payloadData.getAsJsonObject("data").getAsJsonObject().get("user_last_name").toString();
                        user_last_name = user_last_name.replaceAll("\"","");
                        // Fills the form from the server values; the user can edit them before
                        // submit, which reads the fields again.
                        First_name.setText(user_first_name);
                        Last_Name.setText(user_last_name);
                        Mobile.setText(mobile_number);
                        Phone.setText(phone_number);
                        date_of_birth.setText(birth_date);
                        home_address.setText(address);
                        citys.setText(city);
                        Post_Code.setText(postcode);
                        // The county value goes into the field named country, and apply_data sends
                        // that field back under the county key, so the round trip keeps the same
                        // key.
                        country.setText(county);
                        job_title.setText(jobTitle);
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
                        // Only displays the stored picture; encodeProfileImage is set only by
                        // picking an image under request code 1.
                        Glide.with(getApplicationContext()).load(picture).into(Profile_Picture_Preview);
                        // Matching is case-insensitive on a substring: female or Female checks the
                        // female button, and any other value, including male, empty or null,
                        // checks the male one.
                        if(gender.toLowerCase().contains("female")){
                            RdFemael.setChecked(true);
                            Log.d("tst","check"+gender);
                        } else{Rd_mail.setChecked(true);
                            Log.d("tst","check1"+gender);
                        }
                        Log.d("tests","demo"+id+user_id+birth_date+ picture +gender+website+city+regional_area+
                                county+address+postcode+address2+phone_number+mobile_number+email+org_name+org_picture+
                                org_industry_services+user_first_name+user_last_name);
                    }
                    else{
                        // A status other than 1 shows a warning; the dismiss below runs for both
                        // branches.
                        Toasty.warning(apply_now_for_aword.this, "Data not found", Toast.LENGTH_SHORT, true).show();
                    }
                    pd.dismiss();
                } catch (Exception e) {
                    // Covers non-JSON bodies, missing keys and non-object data.
                    Toasty.warning(apply_now_for_aword.this, "NO DATA FOUND", Toast.LENGTH_SHORT, true).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.d("test12", "alex:" + " 4");
                Log.e(TAG, "Login Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(), "Registration Error", Toast.LENGTH_LONG).show();
            }
        })
        {
            @Override
            protected Map<String, String> getParams() {
                // Event and user ids come from globalClass when Volley builds the body; view
                // selects the profile lookup on the shared URL.
                Map<String, String> params = new HashMap<String, String>();
                params.put("event_id", globalClass.getEvent_id());
                params.put("user_id", globalClass.getId());
                params.put("view", "getAwardUserProfile");
                Log.d("testparams","done"+params);
                return params;
            }
        };
        // Queued under the same tag that apply_data uses for its update.
        GlobalClass.getInstance().addToRequestQueue(strReq, "event_summary");
        // Same timeout and retry settings as getPostCodeAllow.
        strReq.setRetryPolicy(new DefaultRetryPolicy(20 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
    }
    /**
     * Queues the profile update. The 22 string arguments are the submit-time snapshots, while
     * gender, category_id and the encoded image fields are read from the activity only when Volley
     * builds the body.
     */
    private void apply_data(String first_names, String last_Names, String date_of_births, String phones, String mobiles, String home_addresss, String cityss, String post_Codes, String countrys, String job_titles, String organization_Names, String organization_Phone_Numbers, String organization_Addresss, String work_Citys, String work_Post_codes, String work_countrys, String websites, String emailss, String facebooks, String twitters, String linkedins, String instagrams) {
        String urls = AppConfig.URL_DEV;
        //    =======================Update Award Profile API ========================
        StringRequest strRegister = new StringRequest(Request.Method.POST, urls, new Response.Listener<String>() {
            @SuppressLint("NewApi")
            @Override
            public void onResponse(String response) {
                 try {
                     // The reply's data value is shown as the success message; a body that is not
                     // JSON or lacks data throws, is printed, and shows no toast.
                     JSONObject jsonObjectss = new JSONObject(response);
                     String msg = jsonObjectss.getString("data");
                     Toasty.success(apply_now_for_aword.this, msg, Toast.LENGTH_SHORT, true).show();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                // Network failure shows a toast and dismisses the shared dialog.
                Toast.makeText(getApplicationContext(), "Registration Error", Toast.LENGTH_LONG).show();
                pd.dismiss();

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // view selects the update action on the shared URL.
                params.put("view","updateAwardProfile");
                params.put("user_id",globalClass.getId());
                params.put("event_id",globalClass.getEvent_id());
                params.put("category_id",category_id);
                params.put("user_first_name",first_names);
                params.put("user_last_name",last_Names);
                params.put("birth_date",date_of_births);
                // Read from the radio state at send time; anything other than the female button
                // being checked is sent as male, including neither button checked.
                params.put("gender", RdFemael.isChecked() ? "female" : "male");
                params.put("phone_number",phones);
                params.put("mobile_number",mobiles);
                // The email field is sent under application_email, not under the email key that
                // getData reads.
                params.put("application_email",emailss);
                params.put("address",home_addresss);
                params.put("city",cityss);
                params.put("county",countrys);
                params.put("postcode",post_Codes);
                // The profile picture from request code 1 goes under logo; when no image was
                // picked, string concatenation turns the null field into the text null after the
                // prefix.
                params.put("logo","data:image/png;base64,"+encodeProfileImage);
                params.put("applicant_cv","BASE64");
                params.put("job_title",job_titles);
                params.put("org_name",organization_Names);
                params.put("org_phone",organization_Phone_Numbers);
                params.put("org_city",work_Citys);
                params.put("website",websites);
                params.put("org_address",organization_Addresss);
                params.put("org_postcode",work_Post_codes);
                params.put("org_county",work_countrys);
                params.put("facebook_url",facebooks);
                params.put("linkedin_url",linkedins);
                params.put("twitter_url",twitters);
                params.put("instagram_url",instagrams);
                // business_logo carries the request code 2 pick and company_profile the request
                // code 3 pick, each behind the same data-URI prefix.
                params.put("business_logo","data:image/png;base64,"+encodeImageString1);
                params.put("company_profile","data:image/png;base64,"+encodeCompanyProfileImage);
                Log.d("cheKckform1","addNomination: " + params);
                return params;
            }
        };

        // Queued with the same tag as getData, so both requests share one tag in the GlobalClass
        // queue.
        GlobalClass.getInstance().addToRequestQueue(strRegister, "event_summary");
        // Same 20 000 ms initial timeout and retry settings as the two read requests.
        strRegister.setRetryPolicy(new DefaultRetryPolicy(20 * 1000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
    }
}
