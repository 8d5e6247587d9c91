/*
 * Collects a judge application: personal, business and social details typed into EditTexts, plus
 * one attached file chosen through the system document picker. onActivityResult previews the file,
 * stores its MIME type in file_New and opens a stream into the static inputStream, which the
 * static convertToBase64 reads to fill lastVal. become_judge then posts the addAwardsJudge view
 * with the form fields and, when both file_New and lastVal are set, a data URI built from them.
 * Camera and storage permissions are checked on creation through checkForPermission.
 */
package sketch.digital_age_expo;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Base64OutputStream;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.toptoche.searchablespinnerlibrary.SearchableSpinner;

import cz.msebera.android.httpclient.Header;

import es.dmoral.toasty.Toasty;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Screen.HomeScreen;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class become_judge_form extends AppCompatActivity {

    ImageView back_button;
    TextView tv_submit, attach_data_link;
    EditText Email, First_Name, Mobile, Work_Phone, Business, Position, Profile_Summary, short_description,
            linkedin, twitter, fb, Last_Name;
    String First_Names, Last_Names, Emails, Mobiles, Work_Phones, Businesss, Positions, Profile_Summarys,
            short_descriptions,
            linkedins, twitters, fbs;
    ProgressDialog pd;
    GlobalClass globalClass;
    Shared_Preference prefrence;
    String cat_id;
    String city_id;

    /**
     * PICK_FROM_GALLERY, PICK_IMAGE_CAMERA and PICK_IMAGE_GALLERY are not read anywhere here;
     * PICKFILE_RESULT_CODE below is the code that is used.
     */
    private static final int PICK_FROM_GALLERY = 101;
    int columnIndex;
    String file_new;
    String file_New;
    ImageView attach_data, img_attach_1;
    TextView attach_datas;
    File attachmentFile;
    SearchableSpinner searchableSpinner;
    ArrayAdapter dataAdapter1;
    List<String> list;
    ArrayList<HashMap<String, String>> selectedCategory = new ArrayList<>();
    private final int PICK_IMAGE_CAMERA = 1, PICK_IMAGE_GALLERY = 2;
    String TAG = "post requirement";

    /**
     * Static, so the last encoding is shared by every instance of this activity; convertToBase64
     * resets it to "" before each read.
     */
    static String encodedFile = "";

    /**
     * Stream set by onActivityResult just before convertToBase64 runs; convertToBase64 reads
     * content URIs through it because a content URI's path is not a file path.
     */
    static InputStream inputStream;

    Uri URI = null;

    /**
     * Equal to 1, which is the literal request code onActivityResult tests.
     */
    private static final int PICKFILE_RESULT_CODE = 1;

    static File mFile;

    ArrayList<String> category = new ArrayList<String>();
    ArrayList<String> array;

    /**
     * Base64 text of the last attached file; become_judge reads it, and being static it keeps its
     * value after this activity is closed and reopened.
     */
    static String lastVal;

    RadioButton rb;
    RadioGroup rg;

    String id, on_stage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_become_judge_form);

        pd = new ProgressDialog(become_judge_form.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage((String) getResources().getString(R.string.loading));

        rg = findViewById(R.id.radiogroup);
        array = new ArrayList<>();

        // When the camera or storage permission is missing, checkForPermission asks the system for
        // the missing ones under request code 124; the result is only logged, and no callback in
        // this class handles the answer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.d(TAG, "onCreate: ");
            } else {
                String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                if (checkForPermission(permission, 124)) {
                    Log.d(TAG, "onCreate: ");
                }
            }
        }

        attach_data = findViewById(R.id.attach_data);


        // Opens the system picker for any file type; the result comes back in onActivityResult
        // under PICKFILE_RESULT_CODE.
        attach_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent chooseFile;

                chooseFile = new Intent();
                // Below API 19 the older ACTION_GET_CONTENT is used; from API 19 on,
                // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE limits the picker to items that can
                // be opened as a stream.
                if (Build.VERSION.SDK_INT < 19) {
                    chooseFile.setAction(Intent.ACTION_GET_CONTENT);
                } else {
                    chooseFile = new Intent(Intent.ACTION_OPEN_DOCUMENT); //for modern android version specifically kitkat and above
                    chooseFile.addCategory(Intent.CATEGORY_OPENABLE);
                }
                // Asks the picker to offer only content already on the device.
                chooseFile.putExtra(Intent.EXTRA_LOCAL_ONLY, true); //its optional to set
                chooseFile.setType("*/*");
                startActivityForResult(chooseFile, PICKFILE_RESULT_CODE);

            }
        });

        attach_data_link = findViewById(R.id.attach_data_name);
        back_button = findViewById(R.id.back_img);
        tv_submit = findViewById(R.id.tv_submit);
        First_Name = findViewById(R.id.First_Name);
        img_attach_1 = findViewById(R.id.img_attach_1);

        Last_Name = findViewById(R.id.Last_Name);
        Email = findViewById(R.id.Email);
        Mobile = findViewById(R.id.Mobile);
        Work_Phone = findViewById(R.id.Work_Phone);
        Business = findViewById(R.id.Business);
        Position = findViewById(R.id.Position);
        Profile_Summary = findViewById(R.id.Profile_Summary);
        short_description = findViewById(R.id.short_description);
        linkedin = findViewById(R.id.linkedin);
        twitter = findViewById(R.id.twitter);
        fb = findViewById(R.id.fb);
        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(this);
        prefrence.loadPrefrence();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                Log.d(TAG, "onCreate: ");
            } else {
                String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
                if (checkForPermission(permission, 124)) {
                    Log.d(TAG, "onCreate: ");
                }
            }
        }

        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Every field is read as plain text and sent without any validation, so empty fields go
        // out as empty strings.
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                First_Names = First_Name.getText().toString();
                Last_Names = Last_Name.getText().toString();
                Emails = Email.getText().toString();
                Mobiles = Mobile.getText().toString();
                Work_Phones = Work_Phone.getText().toString();
                Businesss = Business.getText().toString();
                Positions = Position.getText().toString();
                Profile_Summarys = Profile_Summary.getText().toString();
                short_descriptions = short_description.getText().toString();
                linkedins = linkedin.getText().toString();
                twitters = twitter.getText().toString();
                fbs = fb.getText().toString();

                become_judge(First_Names, Last_Names, Emails, Mobiles, Work_Phones, Businesss, Positions, Profile_Summarys,
                        short_descriptions, linkedins, twitters, fbs);

            }
        });

    }

    /**
     * Collects every permission in the array that is not granted, on API 23 and up, and requests
     * them together under the given code. It returns false when a request was made and true when
     * nothing was missing, which is always the case below API 23. For example, with CAMERA granted
     * and WRITE_EXTERNAL_STORAGE not, only the storage permission is requested and the result is
     * false.
     */
    public boolean checkForPermission(String[] permissions, int REQUEST_STORAGE) {
        List<String> permissionlist = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(this, permission)
                        != PackageManager.PERMISSION_GRANTED) {
                    Log.d("permisssion", "not granted");
                    // Both branches add the permission, so the rationale check only changes what
                    // is logged.
                    if (shouldShowRequestPermissionRationale(permissions[i])) {
                        Log.d("if", "if");
                        permissionlist.add(permission);

                    } else {
                        // No explanation needed, we can request the permission.
                        Log.d("else", "else");
                        permissionlist.add(permission);
                    }

                }
            }
        }
        if (permissionlist.size() > 0) {
            String[] values = permissionlist.toArray(new String[permissionlist.size()]);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(values,
                        REQUEST_STORAGE);

            }
            return false;
        } else {
            return true;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 1 matches PICKFILE_RESULT_CODE from the attach button.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Uri fullPath = data.getData();
            img_attach_1.setImageURI(fullPath);
            String resPath = fullPath.toString();
            file_new = resPath;
            // MIME type from the content resolver, such as image/jpeg; become_judge puts it in the
            // data URI prefix.
            file_New = getContentResolver().getType(fullPath);

            Log.d(TAG, "onActivityResult: " + file_new);

            if (fullPath != null) {
                try {
                    // The stream must be stored in the static field before convertToBase64 runs,
                    // or a content URI would be read as a plain file path.
                    inputStream = getContentResolver().openInputStream(fullPath);
                    convertToBase64(fullPath);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }

            }

        }
    }


    /**
     * Streams the file through Base64OutputStream in 10240-byte chunks, so a 25000-byte file is
     * read as 10240, 10240 and 4520 bytes. Content URIs use the stream already opened by
     * onActivityResult, and other schemes open the URI's path as a file. A read error leaves the
     * result as "", and either way the result is copied into lastVal.
     */
    public static String convertToBase64(Uri filepath) {


        File file = new File(filepath.getPath());
        encodedFile = "";

        try {
            InputStream inputStream = "content".equals(filepath.getScheme()) && become_judge_form.inputStream != null
                    ? become_judge_form.inputStream : new FileInputStream(file.getAbsolutePath());  //You can get an inputStream using any IO API
            byte[] buffer = new byte[10240];
            int bytesRead;
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            // Base64.DEFAULT wraps the output with line breaks, unlike NO_WRAP; the server
            // receives the text exactly as produced.
            Base64OutputStream output64 = new Base64OutputStream(output, Base64.DEFAULT);
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                output64.write(buffer, 0, bytesRead);
            }
            // Closing the Base64 stream flushes its last partial group and padding, so output is
            // only read after this call.
            output64.close();
            inputStream.close();
            encodedFile = output.toString();

        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        lastVal = encodedFile;
        return encodedFile;
    }


    /**
     * Shows the spinner and posts every form field plus the attachment to the addAwardsJudge view.
     * A success value of "1" opens HomeScreen with the server's message, and any other value shows
     * that message as an error toast.
     */
    private void become_judge(String first_names, String last_names, String emails, String mobiles, String workphones, String businesss, String positions, String profile_summarys, String short_descriptions, String linkedins, String twitters, String fbs) {

        pd.show();
        String url = AppConfig.URL_DEV;
        AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("view", "addAwardsJudge");
        params.put("user_id", globalClass.getId());
        params.put("event_id", globalClass.getEvent_id());
        params.put("first_name", first_names);
        params.put("last_name", last_names);
        params.put("email", emails);
        params.put("phone", mobiles);
        params.put("workphone", workphones);
        params.put("business", businesss);
        params.put("position", positions);
        params.put("description", profile_summarys);
        params.put("short_description", short_descriptions);
        params.put("linkedin", linkedins);
        params.put("twitter", twitters);
        params.put("fb", fbs);
        // With file_New "image/jpeg" and lastVal "abc" this sends data:image/jpeg;base64,abc; if
        // either is null, an empty string is sent instead.
        params.put("profile_pic", file_New != null && lastVal != null ? "data:" + file_New + ";base64," + lastVal : "");
        params.put("term_condition", "1");

        Log.d("dfgh", "URL " + params);

        Log.d(TAG, "params " + params.toString());

        // Allows up to five retries with a 30000 timeout setting on this client.
        asyncHttpClient.setMaxRetriesAndTimeout(5, 30000);
        asyncHttpClient.post(url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // A null JSON body leaves the spinner showing.
                if (response != null) {
                    Log.d(TAG, "postjob- " + response.toString());
                    try {

                        String success = response.optString("success");
                        // getString throws when data is missing, and the JSONException is only
                        // printed, so the dismiss below is skipped.
                        String msgs = response.getString("data");

                        if (success.equals("1")) {
                            Intent intent = new Intent(become_judge_form.this, HomeScreen.class);
                            startActivity(intent);
                            Toasty.success(become_judge_form.this, msgs, Toasty.LENGTH_SHORT, true).show();
                        } else {
                            Toasty.error(become_judge_form.this, msgs, Toasty.LENGTH_SHORT, true).show();
                        }
                        pd.dismiss();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String errorResponse, Throwable e) {
                super.onFailure(statusCode, headers, errorResponse, e);
                Log.d("Failed: ", "" + statusCode);
                Log.d("Error : ", "" + e);
                pd.dismiss();
            }
        });
    }

}
