/*
 * Lets the user pick one image as a logo and, on submit, uploads it and moves on to manx_document.
 * The picked image is decoded to a Bitmap, shown in img_logo and re-encoded as a Base64 PNG in
 * encodeImageString. tv_submit sends updateAVImages only when that string is set, and it starts
 * manx_document either way, passing category_id and percentCompleted on unchanged. The upload runs
 * asynchronously through the shared Volley queue, so the next screen opens before the reply
 * arrives, and the reply is only reported as a toast.
 */
package sketch.digital_age_expo;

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
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import es.dmoral.toasty.Toasty;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class manx_logo extends AppCompatActivity {

    ImageView back_img, img_logo;
    TextView tv_per, browse, tv_submit;
    String category_id, percentCompleted;
    String encodeImageString;
    Bitmap bitmap;
    GlobalClass globalClass;
    Shared_Preference prefrence;
    /**
     * The default SharedPreferences, which is a different store from the file Shared_Preference
     * opens.
     */
    SharedPreferences sharedpreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manx_logo);

        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(this);
        prefrence.loadPrefrence();
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Sets the static field other screens can read; it becomes an empty string when no
        // application_id is stored.
        Shared_Preference.application_id = sharedpreferences.getString("application_id", "");

        Intent intent = getIntent();
        category_id = intent.getStringExtra("category_id");
        percentCompleted = intent.getStringExtra("percentCompleted");
        Log.d("category_id", "category_id3" + category_id);

        back_img = findViewById(R.id.back_img);
        img_logo = findViewById(R.id.img_logo);
        tv_per = findViewById(R.id.tv_per);
        browse = findViewById(R.id.browse);
        tv_submit = findViewById(R.id.tv_submit);
        // A null extra shows as empty text, because TextView treats null as an empty string.
        tv_per.setText(percentCompleted);

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        browse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                // Request code 1 is the one onActivityResult checks.
                startActivityForResult(Intent.createChooser(intent, "Browse image"), 1);
            }
        });

        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a picked image nothing is uploaded, but the next screen still opens.
                if (encodeImageString != null) {
                    upload_logo();
                }
                Intent i = new Intent(manx_logo.this, manx_document.class);
                i.putExtra("category_id", category_id);
                i.putExtra("percentCompleted", percentCompleted);
                startActivity(i);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or another request code is ignored, so the image and encoded string
        // keep their earlier values; a new pick replaces the earlier one.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Uri fullPath = data.getData();
            try {
                InputStream inputStream = getContentResolver().openInputStream(fullPath);
                // decodeStream returns null for data it cannot decode; then compress throws inside
                // encodeBitmapImage, the catch below swallows it, and the earlier
                // encodeImageString stays.
                bitmap = BitmapFactory.decodeStream(inputStream);
                img_logo.setImageBitmap(bitmap);
                encodeBitmapImage(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void encodeBitmapImage(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality of 100 has no effect; NO_WRAP keeps the Base64 text on
        // one line so it can sit inside the JSON string below.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] bytesofImage = byteArrayOutputStream.toByteArray();
        encodeImageString = Base64.encodeToString(bytesofImage, Base64.NO_WRAP);
    }

    private void upload_logo() {
        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jobj = new JSONObject(response);
                    // The server's "data" text is shown as the success message; if it is missing,
                    // the JSONException is only printed and the user sees nothing.
                    String msg = jobj.getString("data");
                    Toasty.success(manx_logo.this, msg, Toasty.LENGTH_SHORT, true).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(manx_logo.this, error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // The user and event ids come from GlobalClass, filled from preferences in
                // onCreate.
                params.put("user_id", globalClass.getId());
                params.put("event_id", globalClass.getEvent_id());
                params.put("category_id", category_id);
                params.put("gallery_title", "Logo");
                params.put("gallery_public", "0");
                // Wraps the image as a JSON object with the single key "1" holding a data URI: an
                // encoded string AAAA gives {"1":"data:image/png;base64,AAAA"}.
                params.put("data", "{\"1\":\"data:image/png;base64," + encodeImageString + "\"}");
                params.put("view", "updateAVImages");
                Log.d("checkmanx_logo", "passdata" + params);
                return params;
            }
        };
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        // Each attempt waits up to 20000 ms, with Volley's default retry count and backoff
        // multiplier.
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }
}
