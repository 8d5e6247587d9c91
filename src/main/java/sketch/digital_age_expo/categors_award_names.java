/*
 * Shows two lists of award categories for the current event, each filled by its own request to the
 * same endpoint with identical parameters. onCreate runs constant and findviewbyid first: the
 * requests need globalClass for the event id, and the response handlers need the adapters, lists
 * and progress dialog those methods create. get_Category_Sponsors takes the entry keyed "671" from
 * the reply's data object and fills tvAddress1 and the first list. ExcellenceAwards takes the
 * entry keyed "669" and fills tvAddress2 and the second list. The two replies can arrive in either
 * order, since each touches only its own label, list and adapter.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sketch.digital_age_expo.Adapter.Adapter_aword_category_part_two;
import sketch.digital_age_expo.Adapter.Adapter_category_data;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Screen.HomeScreen;
import sketch.digital_age_expo.Utils.Shared_Preference;
import sketch.digital_age_expo.model.Categorys_award;
import sketch.digital_age_expo.model.Excellencecategorydata;

public class categors_award_names extends AppCompatActivity {
    GlobalClass globalClass;
    Shared_Preference prefrence;
    ProgressDialog pd;
    Adapter_aword_category_part_two adapter_aword_category_part_two;
    private ImageView backImg;
    private RelativeLayout titleBar;
    private ScrollView sv;
    private LinearLayout searchBar;
    ImageView back_img;
    private TextView tvAddress1,tvAddress2;
    private RecyclerView rvFirmExcellenceAwards,rvIndividualExcellenceAwards;
    SharedPreferences sharedpreferences;
    Adapter_category_data adapter_category_data;
    /**
     * The two backing lists are handed to the adapters when they are constructed; the response
     * handlers append to them and then notify the adapters.
     */
    private ArrayList<Excellencecategorydata> arrayList=new ArrayList<>();
    private ArrayList<Categorys_award> arrayList1=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categors_award_names);
        constant();
        findviewbyid();
        // Only the first request shows the progress dialog, so the dialog closes when that reply
        // returns even if the second is still pending.
        get_Category_Sponsors();
        ExcellenceAwards();

    }


    private void constant() {
        globalClass = (GlobalClass) getApplicationContext();
        prefrence = new Shared_Preference(this);
        prefrence.loadPrefrence();
        sharedpreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Copies the saved application_id into a static field on Shared_Preference, using an empty
        // string when none is stored.
        Shared_Preference.application_id = sharedpreferences.getString("application_id", "");

    }

    private void findviewbyid() {
        back_img=findViewById(R.id.back_img);
        titleBar= findViewById(R.id.title_bar);
        // backImg comes from the same R.id.back_img as back_img, so both fields refer to one view.
        backImg= findViewById(R.id.back_img);
        sv= findViewById(R.id.sv);
        searchBar= findViewById(R.id.search_bar);
        tvAddress1= findViewById(R.id.tv_address1);
        rvFirmExcellenceAwards= findViewById(R.id.rv_Firm_Excellence_Awards);
        tvAddress2= findViewById(R.id.tv_address2);
        rvIndividualExcellenceAwards= findViewById(R.id.rv_Individual_Excellence_Awards);
        // Tapping back starts HomeScreen as a new activity; this screen is not finished and stays
        // on the back stack.
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                  startActivity(new Intent(getApplicationContext(),HomeScreen.class));
            }
        });
        // The adapters are created here, but they are only attached to their RecyclerViews inside
        // the response loops.
        adapter_category_data=new Adapter_category_data(  arrayList, this);
        LinearLayoutManager layoutManager =
                new LinearLayoutManager(getApplicationContext());
        rvFirmExcellenceAwards.setLayoutManager(layoutManager);
        adapter_aword_category_part_two=new Adapter_aword_category_part_two( arrayList1, this);
        LinearLayoutManager layoutManager1 =
                new LinearLayoutManager(getApplicationContext());
        rvIndividualExcellenceAwards.setLayoutManager(layoutManager1);

        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));

    }


    private void get_Category_Sponsors() {
        pd.show();
        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                pd.dismiss();
                try {
                    JSONObject jsonObject1 =new JSONObject(response);
                    String success=jsonObject1.getString("success");
                    // getString on a nested object returns its JSON text, which is parsed again on
                    // the next line; the "671" entry and awards_categories go through the same
                    // round trip.
                    String data=jsonObject1.getString("data");
                    // getString throws if data has no "671" key, which ends the parse before the
                    // label or the list is touched.
                    String jsonObject=new JSONObject(data).getString("671");
                    JSONObject jsonObject2=new JSONObject(jsonObject);
                    String excellance_type_name=jsonObject2.getString("excellance_type_name");
                    tvAddress1 .setText(excellance_type_name);
                    String awards_categories=jsonObject2.getString("awards_categories");
                    JSONArray jsonArray=new JSONArray(awards_categories);
                    for(int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject3=jsonArray.getJSONObject(i);
                        String id=jsonObject3.getString("id");
                        String event_id=jsonObject3.getString("event_id");
                        String category_id=jsonObject3.getString("category_id");
                        String mstr_award_category_id=jsonObject3.getString("mstr_award_category_id");
                        String award_excellence_type_mstr_id=jsonObject3.getString("award_excellence_type_mstr_id");
                        String title=jsonObject3.getString("title");
                        String description=jsonObject3.getString("description");
                        String short_name=jsonObject3.getString("short_name");
                        // Each category becomes an Excellencecategorydata built from eight strings
                        // in a fixed order; getString also turns numbers into text, so an id of 5
                        // is stored as "5".
                        Excellencecategorydata categors_award=new Excellencecategorydata(id,event_id,category_id,mstr_award_category_id,award_excellence_type_mstr_id,title,description,short_name);
                        arrayList.add(categors_award);
                        // setAdapter sits inside the loop. With an empty awards_categories array
                        // the list never gets its adapter, and with three categories the same
                        // adapter is set three times.
                        rvFirmExcellenceAwards.setAdapter(adapter_category_data);
                    }
                    // After the loop, notifyDataSetChanged makes the attached adapter rebind every
                    // row.
                    adapter_category_data.notifyDataSetChanged();


                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors only close the dialog; the label and the list stay empty.
                pd.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> param = new HashMap<String, String>();
                // The event id is read from GlobalClass when Volley builds the body, so it
                // reflects whatever GlobalClass holds at send time.
                param.put("event_id", globalClass.getEvent_id());
                param.put("view", "getAwardExcellenceCategoryData");
                Log.d("chg", "dd"+param);
                return param;

            }

        };
        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, //no of retrys
                1.0f));
    }
    /**
     * Works like get_Category_Sponsors without the progress dialog, reading the "669" entry into
     * the Categorys_award list.
     */
    private void  ExcellenceAwards(){
        StringRequest strReq = new StringRequest(Request.Method.POST,
                AppConfig.URL_DEV, new Response.Listener<String>() {

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject1 =new JSONObject(response);
                    String success=jsonObject1.getString("success");
                    String data=jsonObject1.getString("data");
                    // A reply without a "669" key throws here, so tvAddress2 and the second list
                    // stay empty.
                    String jsonObject=new JSONObject(data).getString("669");
                    JSONObject jsonObject2=new JSONObject(jsonObject);
                    String excellance_type_name=jsonObject2.getString("excellance_type_name");
                    tvAddress2.setText(excellance_type_name);
                    String awards_categories=jsonObject2.getString("awards_categories");
                    JSONArray jsonArray=new JSONArray(awards_categories);
                    for(int i=0;i<jsonArray.length();i++){
                        JSONObject jsonObject3=jsonArray.getJSONObject(i);
                        String id=jsonObject3.getString("id");
                        String event_id=jsonObject3.getString("event_id");
                        String category_id=jsonObject3.getString("category_id");
                        String mstr_award_category_id=jsonObject3.getString("mstr_award_category_id");
                        String award_excellence_type_mstr_id=jsonObject3.getString("award_excellence_type_mstr_id");
                        String title=jsonObject3.getString("title");
                        String description=jsonObject3.getString("description");
                        String short_name=jsonObject3.getString("short_name");
                        Categorys_award categors_award=new Categorys_award(id,event_id,category_id,mstr_award_category_id,award_excellence_type_mstr_id,title,description,short_name);
                       arrayList1.add(categors_award);
                       // As in the first handler, no adapter is set when the array is empty.
                       rvIndividualExcellenceAwards.setAdapter(adapter_aword_category_part_two);
                    }
                    adapter_aword_category_part_two.notifyDataSetChanged();


                }
                catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> param = new HashMap<String, String>();
                // Both requests send the same parameters, so both replies carry the same data
                // object and each handler keeps only its own key.
                param.put("event_id", globalClass.getEvent_id());
                param.put("view", "getAwardExcellenceCategoryData");
                Log.d("chg", "dd"+param);
                return param;

            }

        };
        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        // Each try gets 20 seconds; a multiplier of 1.0 doubles the timeout to 40 seconds for a
        // retry.
        strReq.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES, //no of retrys
                1.0f));

    }

}
