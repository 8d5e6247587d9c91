/*
 * Fetches the speaker slots of one event with the server action manageSpeakerSlot and lists them
 * through Adapter_manage_speaker. onCreate inflates the layout, then initialisation reads the
 * event id from the Intent and finds the back image and RecyclerView, and function wires them up
 * and calls ViewList. ViewList posts the id to AppConfig.URL_DEV on the shared Volley queue. When
 * the success flag is 1 it converts each data element into an eleven-entry string map and attaches
 * the adapter. A spinner dialog covers the wait, and a warning toast reports a response that
 * cannot be parsed.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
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

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import sketch.digital_age_expo.Adapter.Adapter_manage_speaker;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Utils.Shared_Preference;

public class manage_speaker extends AppCompatActivity {

    ImageView back_img;
    Shared_Preference prefrence;
    GlobalClass globalClass;
    /**
     * Spinner dialog opened by ViewList and closed by either Volley listener.
     */
    ProgressDialog pd;
    String TAG = "product";
    /**
     * Event id from the Intent extra "id", sent as event_id; it stays null when the extra is
     * missing.
     */
    String id;
    /**
     * Speaker rows, one map per data element; the adapter gets this list itself.
     */
    ArrayList<HashMap<String,String>> list_products;
    RecyclerView rv_manage_speaker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_speaker);

        // Runs after setContentView so that findViewById can find the views, and before function,
        // which uses them.
        initialisation();
        function();

    }

    private void initialisation() {

        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(manage_speaker.this);
        prefrence.loadPrefrence();
        pd = new ProgressDialog(manage_speaker.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));
        id          = getIntent().getStringExtra("id");
        list_products = new ArrayList<>();

        //back_img
        back_img  = (ImageView)findViewById(R.id.back_img);
        //rv_manage_speaker
        rv_manage_speaker = (RecyclerView)findViewById(R.id.rv_manage_speaker);

    }

    private void function() {

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getApplicationContext());
        // The RecyclerView shows no rows until a layout manager is set.
        rv_manage_speaker.setLayoutManager(linearLayoutManager1);


        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                manage_speaker.this.finish();
            }
        });

        ViewList();

    }

    /**
     * Unlike the shortlist screens this method is public, but function is the only caller shown.
     */
    public void ViewList() {
        Log.d("test","pass1 ");
        // Dialog shown first and kept up until a listener runs.
        pd.show();
        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(String Response) {
                Log.d(TAG, "Invitation response: " + Response.toString());
                Log.d("test","pass2 ");
                // Dismissed before parsing, so a parse exception cannot leave it open.
                pd.dismiss();
                Gson gson = new Gson();
                try {

                    JsonObject result = gson.fromJson(Response, JsonObject.class);
                    // Removing the quotes that toString keeps lets a JSON string "1" and a number
                    // 1 both match below; a JSON null reads as the text null.
                    String success = result.get("success").toString().replaceAll("\"", "");
                    Log.d("test","pass3 "+result);

                    // With any other flag the list stays empty, no adapter is set and the user
                    // sees nothing.
                    if(success.equals("1")){
                        JsonArray array = result.getAsJsonArray("data");
                        Log.d("test1","pass4 "+array);
                        for(int i=0; i<array.size(); i++){
                            JsonObject object = array.get(i).getAsJsonObject();
                            Log.d("test01","pass4 "+object);
                            // A missing key makes get return null and the toString call throw,
                            // which aborts the loop into the catch block.
                            String id = object.get("id").toString().replaceAll("\"", "");
                            Log.d("test51","pass1 "+id);

                            String name = object.get("name").toString().replaceAll("\"", "");
                            Log.d("test51","pass2 "+name);

                            String joining_status = object.get("joining_status").toString().replaceAll("\"", "");
                            Log.d("test51","pass3 "+joining_status);

                            String date = object.get("date").toString().replaceAll("\"", "");
                            Log.d("test51","pass4 "+date);

                            // The JSON title field is read here and stored under the map key
                            // business.
                            String business = object.get("title").toString().replaceAll("\"", "");
                            Log.d("test51","pass5 "+business);

                            String status = object.get("status").toString().replaceAll("\"", "");
                            Log.d("test51","pass6 "+status);

                            String phone = object.get("phone").toString().replaceAll("\"", "");
                            Log.d("test51","pass7 "+phone);

                            String position = object.get("position").toString().replaceAll("\"", "");
                            Log.d("test51","pass8 "+position);

                            String email = object.get("email").toString().replaceAll("\"", "");
                            Log.d("test51","pass9 "+email);

                            String start_time = object.get("start_time").toString().replaceAll("\"", "");
                            Log.d("test51","pass9 "+start_time);

                            String end_time = object.get("end_time").toString().replaceAll("\"", "");
                            Log.d("test51","pass9 "+end_time);


                            // Eleven keys, the same names the JSON uses except business, which
                            // holds the title value.
                            HashMap<String,String> hashmap = new HashMap<>();
                            hashmap.put("id",id);
                            hashmap.put("name",name);
                            hashmap.put("joining_status",joining_status);
                            hashmap.put("date",date);
                            hashmap.put("business",business);
                            hashmap.put("status",status);
                            hashmap.put("phone",phone);
                            hashmap.put("position",position);
                            hashmap.put("email",email);
                            hashmap.put("start_time",start_time);
                            hashmap.put("end_time",end_time);

                            Log.d("test000","pass5 "+ id + joining_status + date + name + position + status + business + phone + email +
                                    start_time + end_time);

                            list_products.add(hashmap);

                        }

                        // Attached once, after every row is in the list.
                        Adapter_manage_speaker menudetails=new Adapter_manage_speaker(manage_speaker.this, list_products);
                        rv_manage_speaker.setAdapter(menudetails);


                    }
                } catch (Exception e) {
                    // Handles malformed JSON and missing keys with a warning toast; rows parsed
                    // before the error stay in list_products without an adapter.
                    Log.d("ganesh12", "Exception: " + e.getMessage());
                    Toasty.warning(manage_speaker.this, "Data Not found", Toast.LENGTH_SHORT, true).show();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Transport and server errors are only logged, and the dialog is dismissed with no
                // user message.
                Log.d(TAG, "Login Error: " + error.getMessage());
                pd.dismiss();
            }
        })

        {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("event_id", id);
                // Server action for speaker slots, unlike the getManageSortlists action of the
                // shortlist screens.
                params.put("view", "manageSpeakerSlot");
                Log.d(TAG, "getParams:" + params);
                return params;
            }
        };

        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        // 20000 ms socket timeout, with Volley's default retry count and backoff multiplier.
        int socketTimeout = 20000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        strReq.setRetryPolicy(policy);
    }


}
