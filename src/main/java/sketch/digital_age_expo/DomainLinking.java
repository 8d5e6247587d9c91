/*
 * Fetches a list of menu links for one domain code from the server and shows them in a
 * RecyclerView. onCreate wires the adapter to arrayList1 and immediately calls
 * getAllMenuLinksByDomain. That method clears the list and posts a form request through the Volley
 * queue obtained from GlobalClass. On a success reply it fills the list from the response and
 * notifies the adapter. The back key and the back image both open the visit menu and finish this
 * screen.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sketch.digital_age_expo.Adapter.DomainLinkingAdapter;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.model.DomainLinkingModal;

public class DomainLinking extends AppCompatActivity
{

    private ImageView backImg;
    /**
     * The endpoint comes from AppConfig; the request from this screen is distinguished only by its
     * form parameters.
     */
    String URL_DEV = sketch.digital_age_expo.Constants.AppConfig.URL_DEV;

    /**
     * Backing list handed to the adapter in onCreate; getAllMenuLinksByDomain clears it and adds
     * rows to it.
     */
    private ArrayList<DomainLinkingModal> arrayList1 = new ArrayList<>();
    DomainLinkingAdapter domainLinkingAdapter;
    ProgressDialog pd;

    @Override
    public void onBackPressed() {

        startActivity(new Intent(DomainLinking.this, VisitSubMenu.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_domain_linking);

        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setTitle("Please Wait...");

        backImg=(ImageView)findViewById(R.id.back_img);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(DomainLinking.this, VisitSubMenu.class);
                startActivity(intent);
                finish();

            }
        });

        domainLinkingAdapter = new DomainLinkingAdapter(this, arrayList1);
        RecyclerView recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(domainLinkingAdapter);
        getAllMenuLinksByDomain();

    }

    /**
     * The list is cleared first, so calling this again does not append a second copy of the rows.
     */
    public void getAllMenuLinksByDomain()
    {
        arrayList1.clear();

        // Volley delivers the response and error callbacks on the main thread, which is why the
        // list and the adapter are touched directly inside them.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {


                    JSONObject jsonObject1 = new JSONObject(response);

                   // getString turns a numeric value into text, so an integer 1 counts as success
                   // just like the string "1". Any other value leaves the list empty and shows no
                   // message.
                   if(jsonObject1.getString("success").equals("1")) {

                            // 'data' is read as a string and then reparsed, which works whether
                            // the server sends a JSON array or a string holding one.
                            String dataarray = jsonObject1.getString("data");
                            JSONArray jsonArray = new JSONArray(dataarray);

                            for (int i = 0; i < jsonArray.length(); i++) {


                                // All seven keys are required. A missing key throws JSONException,
                                // which stops the loop, keeps the rows added so far and skips
                                // notifyDataSetChanged.
                                JSONObject c = jsonArray.getJSONObject(i);

                                String id = c.getString("id");
                                String title = c.getString("title");
                                String link = c.getString("link");
                                String logged_in = c.getString("logged_in");
                                String logged_out = c.getString("logged_out");
                                String parent_title = c.getString("parent_title");
                                String page_title = c.getString("page_title");



                                DomainLinkingModal model = new DomainLinkingModal(id, title, link, logged_in, logged_out, parent_title, page_title);
                                arrayList1.add(model);

                            }
                            domainLinkingAdapter.notifyDataSetChanged();


                        }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Prefixing with an empty string turns a null error message into the text "null"
                // instead of throwing.
                Toast.makeText(DomainLinking.this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();

            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                // Sent as the form body of the POST. 'view' selects the server action and
                // 'domain_cd' the domain whose links are returned.
                Map<String, String> map = new HashMap<>();
                map.put("view","getAllMenuLinksByDomainCD");
                map.put("domain_cd","DGAEP");



                return map;
            }
        };
        // The request only runs once it is queued; the callbacks above fire when it completes.
        RequestQueue requestQueue = GlobalClass.getInstance().getRequestQueue();
        requestQueue.add(stringRequest);
    }

}
