/*
 * Screen for one award category where the user lists the documents already held on the server and
 * uploads a new one. onCreate reads the login and application id, shows the completion figure
 * passed in the Intent, and at once asks the server for the list. Browse opens the system content
 * chooser. onActivityResult reads the picked file into a Base64 string and its display name.
 * Submit posts that string with upload_document when one exists, then always moves on to the
 * av_images step. Both requests go to the same AppConfig.URL_DEV endpoint and differ only in their
 * "view" parameter.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.OpenableColumns;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import es.dmoral.toasty.Toasty;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sketch.digital_age_expo.Adapter.Adapter_manx_document;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class manx_document extends AppCompatActivity {

    ImageView back_img;
    TextView tv_per, browse, tv_file_name, tv_submit;
    RecyclerView rv_documents;
    ArrayList<HashMap<String, String>> list_products;
    Adapter_manx_document adapterDocuments;
    /**
     * Both values come from the Intent that started this screen and are passed unchanged to the
     * next step; category_id is also sent with the upload.
     */
    String category_id, percentCompleted;
    /**
     * Set together in onActivityResult and read later by upload_document's getParams.
     * encodeFileString stays null until a read succeeds, and that null is what lets Submit skip
     * the upload.
     */
    String file_name, file_type, encodeFileString;
    ProgressDialog pd;
    GlobalClass globalClass;
    Shared_Preference prefrence;
    SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manx_document);

        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(this);
        prefrence.loadPrefrence();
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Copies the application id into a static field of Shared_Preference, where getDocuments
        // reads it. The value is "" when no earlier screen has saved one.
        Shared_Preference.application_id = sharedpreferences.getString("application_id", "");
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));

        Intent intent = getIntent();
        category_id = intent.getStringExtra("category_id");
        percentCompleted = intent.getStringExtra("percentCompleted");
        Log.d("category_id", "category_id4" + category_id);

        back_img = findViewById(R.id.back_img);
        tv_per = findViewById(R.id.tv_per);
        browse = findViewById(R.id.browse);
        tv_file_name = findViewById(R.id.tv_file_name);
        tv_submit = findViewById(R.id.tv_submit);
        // Shows the percentCompleted extra exactly as received, for example "40".
        tv_per.setText(percentCompleted);

        list_products = new ArrayList<>();
        rv_documents = findViewById(R.id.rv_documents);
        rv_documents.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        browse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                // The request code 1 is the value onActivityResult checks, so the two must stay
                // the same.
                startActivityForResult(Intent.createChooser(intent, "Browse document"), 1);
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upload runs in the background, and av_images is started straight away
                // without waiting for the server's reply.
                if (encodeFileString != null) {
                    upload_document();
                }
                Intent i = new Intent(manx_document.this, av_images.class);
                i.putExtra("category_id", category_id);
                i.putExtra("percentCompleted", percentCompleted);
                startActivity(i);
            }
        });

        getDocuments();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Uri fullPath = data.getData();
            file_name = fullPath.getLastPathSegment();
            file_type = getContentResolver().getType(fullPath);
            try {
                // try-with-resources closes the cursor even when it is null or empty. A query that
                // returns no row keeps the fallback name.
                try (Cursor cursor = getContentResolver().query(fullPath, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        file_name = cursor.getString(0);
                    }
                }
                // Reads the whole file into memory 8192 bytes at a time until read returns -1, so
                // the upload size is limited only by available memory.
                InputStream inputStream = getContentResolver().openInputStream(fullPath);
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = inputStream.read(buffer)) != -1) {
                    byteArrayOutputStream.write(buffer, 0, read);
                }
                inputStream.close();
                // NO_WRAP keeps the Base64 text on one line, since it is placed inside a JSON
                // string value in upload_document.
                encodeFileString = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.NO_WRAP);
                tv_file_name.setText(file_name);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void getDocuments() {
        // The spinner is dismissed on both the success path and the error path.
        pd.show();
        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                pd.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    // Any value other than "1" leaves the list empty and no adapter set, with no
                    // message shown.
                    if (success.equals("1")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jobj = jsonArray.getJSONObject(i);
                            HashMap<String, String> map = new HashMap<>();
                            map.put("id", jobj.getString("id"));
                            map.put("url", jobj.getString("url"));
                            map.put("title", jobj.getString("title"));
                            // Rows are appended to list_products, which is never cleared, so each
                            // call adds to what earlier calls loaded.
                            list_products.add(map);
                        }
                        // The adapter is created once, after every row is parsed. A parse error
                        // part way through adds some rows to the list but never shows them.
                        adapterDocuments = new Adapter_manx_document(manx_document.this, list_products);
                        rv_documents.setAdapter(adapterDocuments);
                    }
                } catch (Exception e) {
                    // Reached on malformed JSON or on any item missing "id", "url" or "title".
                    Toasty.warning(manx_document.this, "NO DATA FOUND", Toasty.LENGTH_SHORT, true).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("checkerror", "Login Error: " + error.getMessage());
                pd.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Asks for the "getAVImages" view, the same list the images step uses, filtered by
                // user, event and the application id read in onCreate.
                params.put("view", "getAVImages");
                params.put("user_id", globalClass.getId());
                params.put("event_id", globalClass.getEvent_id());
                params.put("application_id", Shared_Preference.application_id);
                Log.d("chesk", "demo" + params);
                return params;
            }
        };
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        // 20000 ms socket timeout with Volley's default retry count and backoff.
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    /**
     * Sends the file read in onActivityResult. Callers must first check that encodeFileString is
     * not null, as Submit does. The server's "data" text is shown as a success toast, and an error
     * shows Volley's message.
     */
    private void upload_document() {
        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jobj = new JSONObject(response);
                    String msg = jobj.getString("data");
                    Toasty.success(manx_document.this, msg, Toasty.LENGTH_SHORT, true).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(manx_document.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("user_id", globalClass.getId());
                params.put("event_id", globalClass.getEvent_id());
                params.put("category_id", category_id);
                // The picked file's display name is sent as the item title, and the file is marked
                // not public.
                params.put("gallery_title", file_name);
                params.put("gallery_public", "0");
                // The file is wrapped as a data URI under key "1" of a JSON object. For a PDF this
                // is {"1":"data:application/pdf;base64,<payload>"}.
                params.put("data", "{\"1\":\"data:" + file_type + ";base64," + encodeFileString + "\"}");
                params.put("view", "updateAVImages");
                Log.d("checkmanx_document", "passdata" + params);
                return params;
            }
        };
        // Zero retries, so an upload that times out after 20000 ms is not sent again.
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
    }
}
