/*
 * Shows a three-column grid of the user's AV images fetched from the server, and lets the user
 * pick a new image from the device and submit it with a title. On create, the activity reads the
 * category and progress extras, fills the grid through browseJob, and wires the back, browse and
 * submit buttons. A picked image comes back through onActivityResult, is previewed, and is kept as
 * a Base64 JPEG string in encodeImageString. Submitting passes that shared string and the typed
 * title to upload_logo, then opens View_your_Trophy.
 */
package sketch.digital_age_expo;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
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
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sketch.digital_age_expo.Adapter.Adapter_manx_document;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class av_images extends AppCompatActivity {

    ImageView back_img;
    ArrayList<HashMap<String, String>> list_products;
    String id;
    RecyclerView recyclerView;
    GlobalClass globalClass;
    ProgressDialog pd;
    Adapter_manx_document adapterDocuments;
    Shared_Preference prefrence;
    Context context;
    ImageView img_attach_1;
    TextView tv_av_per;
    TextView tv_submitss;
    TextView browse;
    EditText rd_av_imagetext;

    String percentCompleted;
    String encodeImageString;
    String file_new;
    String file_New;
    /**
     * Holds the last decoded pick, so a failed later pick leaves encodeImageString as it was.
     */
    Bitmap bitmap;
    /**
     * Used only as the key/value separator when the data parameter is built as a JSON-shaped
     * string in upload_logo.
     */
    String Coma = ":";

    String category_id;

    String rd_av_imagetexts;

    SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iv_images);

        back_img = findViewById(R.id.back_img);
        img_attach_1 = findViewById(R.id.img_attach_1);

        id = getIntent().getStringExtra("id");

        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(this);
        prefrence.loadPrefrence();
        tv_submitss = findViewById(R.id.tv_submitss);
        browse = findViewById(R.id.browse);

        tv_av_per = findViewById(R.id.tv_av_per);

        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Stored in the static field so browseJob's getAVImages request can send it. If the key is
        // absent, an empty string is sent.
        Shared_Preference.application_id = sharedpreferences.getString("application_id", "");

        Intent intent = getIntent();
        category_id = intent.getStringExtra("category_id");

        // Shown unchanged in tv_av_per and passed on unchanged to View_your_Trophy along with
        // category_id.
        percentCompleted = intent.getStringExtra("percentCompleted");


        Log.d("category_id", "category_id6" + category_id);

        tv_av_per.setText(percentCompleted);

        rd_av_imagetext = findViewById(R.id.rd_av_imagetext);


        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage((String) getResources().getString(R.string.loading));


        list_products = new ArrayList<>();

        if (globalClass.isNetworkAvailable()) {
            boolean loginStatus = globalClass.getLogin_status();
        } else {
            Toasty.info(this, getResources().getString(R.string.check_internet), Toasty.LENGTH_LONG, true).show();
        }

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        id = getIntent().getStringExtra("id");


        recyclerView = findViewById(R.id.rv_product_list);
        recyclerView.setNestedScrollingEnabled(false);
        // The span of 3 lays the fetched images out three per row.
        RecyclerView.LayoutManager recyclerViewLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        recyclerView.setLayoutManager(recyclerViewLayoutManager);
        // Runs once per activity creation. Each parsed item is appended to list_products, which
        // starts empty just above.
        browseJob();


        tv_submitss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                rd_av_imagetexts = rd_av_imagetext.getText().toString();

                Intent i = new Intent(av_images.this, View_your_Trophy.class);
                i.putExtra("category_id", category_id);
                i.putExtra("percentCompleted", percentCompleted);


                // The upload is only queued here and runs asynchronously, so the trophy screen
                // starts without waiting for the server's reply.
                upload_logo(rd_av_imagetexts);
                startActivity(i);
            }
        });

        browse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dexter.withContext(av_images.this)
                        .withPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                        .withListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {

                                Intent intent = new Intent(Intent.ACTION_PICK);
                                intent.setType("image/*");
                                // Request code 1 is the value onActivityResult checks to recognise
                                // this picker's result.
                                startActivityForResult(Intent.createChooser(intent, "Browse image"), 1);

                            }

                            @Override
                            public void onPermissionDenied(PermissionDeniedResponse response) {
                            }

                            @Override
                            public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
                                // Lets Dexter go on to show the system permission dialog instead
                                // of stopping at the rationale step.
                                token.continuePermissionRequest();
                            }
                        }).check();

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both checks are needed: another request code is not this picker, and a cancelled pick
        // returns no data to read.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Uri fullPath = data.getData();
            String resPath = fullPath.toString();
            file_new = resPath;
            // Keeps the text after the last dot, so "photo.jpg" gives "jpg". With no dot,
            // lastIndexOf returns -1, the start index becomes 0, and the whole string is kept.
            file_New = file_new.substring(file_new.lastIndexOf(".") + 1);
            try {
                InputStream inputStream = getContentResolver().openInputStream(fullPath);
                // decodeStream returns null for undecodable data. The compress call in
                // encodeBitmapImage then throws, the catch below swallows it, and the previous
                // encoded string stays.
                bitmap = BitmapFactory.decodeStream(inputStream);
                img_attach_1.setImageBitmap(bitmap);
                encodeBitmapImage(bitmap);
            } catch (Exception e) {
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void encodeBitmapImage(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Quality 100 is the top JPEG setting, so the encoded payload grows with the full image
        // size.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] bytesofImage = byteArrayOutputStream.toByteArray();
        // NO_WRAP keeps the Base64 text on one line, so it goes into the form field without
        // embedded newlines.
        encodeImageString = Base64.encodeToString(bytesofImage, Base64.NO_WRAP);
    }


    private void upload_logo(String rd_av_imagetext) {
        final Gson gson = new Gson();

        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jobj = new JSONObject(response);


                    String msg = jobj.getString("data");
                    // Shows the server's data field as the success text. If the reply is not JSON
                    // or lacks data, the JSONException is only printed.
                    Toasty.success(av_images.this, msg, Toasty.LENGTH_SHORT, true).show();

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(av_images.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        ) {

            // Volley calls this when it builds the POST body, so the current category_id and
            // encodeImageString are read at send time, not when upload_logo was called.
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();

                params.put("user_id", globalClass.getId());
                params.put("event_id", globalClass.getEvent_id());

                params.put("category_id", category_id);

                params.put("gallery_title", rd_av_imagetext);

                // Sent as the fixed value "0" on every upload.
                params.put("gallery_public", "0");

                // Builds {"1":"data:image/png;base64,<encoded>"} by hand. If no image has been
                // picked, encodeImageString is null and Java concatenation puts the text null in
                // its place.
                params.put("data", "{" + "\"1\"" + Coma + "\"" + "data:image/png;base64," + encodeImageString + "\"" + "}");

                // The view value picks the server action. browseJob posts to the same URL with
                // getAVImages.
                params.put("view", "updateAVImages");

                Log.d("checkav_images", "passdata" + params);
                return params;
            }

        };
        int socketTimeout = 20000;
        // A 20000 ms timeout with 0 retries sends the POST once. A timeout goes to the error
        // listener rather than being repeated.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);
        //Adding request to the queue
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
    }


    private void browseJob() {

        // Dismissed in both the success and error listeners, so the spinner closes whichever way
        // the request ends.
        pd.show();
        final Gson gson = new Gson();

        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {

                Log.d("check1", "JOB RESPONSE: " + response.toString());
                pd.dismiss();
                try {

                    JsonObject jsonObject = gson.fromJson(response, JsonObject.class);

                    // toString on a Gson string element keeps its quotes, so they are stripped. A
                    // server value of either 1 or "1" becomes the text 1 and passes the check
                    // below.
                    String success = jsonObject.get("success").toString().replaceAll("\"", "");
                    Log.d("ddd", "dsss1" + success);

                    // Any other value leaves the grid without an adapter and shows nothing to the
                    // user. A missing success key throws on get(...).toString() and lands in the
                    // catch below.
                    if (success.equals("1")) {

                        JsonArray jsonArray = jsonObject.getAsJsonArray("data");
                        Log.d("ddd", "dsss3" + jsonArray);

                        for (int i = 0; i < jsonArray.size(); i++) {

                            JsonObject jobj = jsonArray.get(i).getAsJsonObject();

                            Log.d("test01", "pass1 "+jobj);

                            // The same quote stripping as for success. A missing id, url or title
                            // makes get return null, the call throws, and the whole response falls
                            // to the NO DATA FOUND toast.
                            String id = jobj.get("id").toString().replaceAll("\"", "");
                            String url = jobj.get("url").toString().replaceAll("\"", "");
                            String title = jobj.get("title").toString().replaceAll("\"", "");
                            Log.d("test011", "msges " + id + url + title);


                            HashMap<String, String> map = new HashMap<>();
                            map.put("id", id);
                            map.put("url", url);
                            map.put("title", title);
                            list_products.add(map);


                        }

                     // The adapter is created only after the loop, so the grid appears once with
                     // every item rather than item by item.
                     adapterDocuments = new Adapter_manx_document(av_images.this, list_products);
                        recyclerView.setAdapter(adapterDocuments);

                    }

                } catch (Exception e) {
                    Toasty.warning(av_images.this,"NO DATA FOUND",Toasty.LENGTH_SHORT,true).show();
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("checkerror", "Login Error: " + error.getMessage());
                // This failure path shows a fixed message, and the Volley error text goes only to
                // the log.
                Toast.makeText(getApplicationContext(),
                        "Registration Error", Toast.LENGTH_LONG).show();
                pd.dismiss();
            }
        }) {

            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("view", "getAVImages");
                params.put("user_id", globalClass.getId());
                params.put("event_id", globalClass.getEvent_id());
                // Filled in onCreate from default SharedPreferences before this request is built.
                params.put("application_id", Shared_Preference.application_id);

                Log.d("chesk", "demo" + params);
                return params;
            }

        };
        //Adding request to the queue
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        int socketTimeout = 20000;
        // Unlike the upload, this read uses Volley's default retry count with the same 20000 ms
        // timeout.
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);
    }
}
