/*
 * Lists the current event's award categories, grouped under one heading per excellence type, and
 * opens judging_panel_secand for the category tapped. The layout is built in code: onCreate places
 * a ScrollView holding a vertical LinearLayout into the Ll_layout container. Textview and Category
 * append headings and rows to that inner layout, so it must exist before getCategories' response
 * arrives. getCategories posts the event id with view "getAwardExcellenceCategoryData" and walks
 * each type in the reply's data object.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Screen.HomeScreen;

public class view_judging_panel extends AppCompatActivity {

    ImageView back_img;
    /**
     * mainLinearlayout is the container from the layout file; linearLayout is the inner column
     * that every generated view is added to.
     */
    LinearLayout mainLinearlayout, linearLayout;
    ProgressDialog pd;
    GlobalClass globalClass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_judging_panel);

        globalClass = (GlobalClass) getApplicationContext();
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));

        // The ScrollView lets the generated list scroll when it is taller than the screen. A
        // ScrollView takes a single child, which is why every row goes into the one inner
        // LinearLayout.
        ScrollView scrollView = new ScrollView(this);
        scrollView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        scrollView.addView(linearLayout);

        back_img = findViewById(R.id.back_img);
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts HomeScreen as a new activity rather than finishing this one.
                startActivity(new Intent(getApplicationContext(), HomeScreen.class));
            }
        });

        mainLinearlayout = findViewById(R.id.Ll_layout);
        mainLinearlayout.addView(scrollView);

        getCategories();
    }

    /**
     * Adds a heading in the bold font and primary dark colour. The size goes to setTextSize, which
     * reads it as sp; the margins are in pixels.
     */
    private void Textview(String text, int size) {
        TextView textView = new TextView(this);
        LinearLayout.LayoutParams layoutParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParameters.setMargins(30, 20, 30, 10);
        textView.setTypeface(ResourcesCompat.getFont(getBaseContext(), R.font.muli_bold));
        textView.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
        textView.setTextSize(size);
        textView.setText(text);
        textView.setLayoutParams(layoutParameters);
        linearLayout.addView(textView);
    }

    /**
     * Adds one tappable category row. The arguments are final so the click listener can capture
     * them and pass them on as the "category_id", "getTitle" and "getDescription" extras.
     */
    private void Category(final String category_id, final String title, final String description) {
        TextView textView = new TextView(this);
        LinearLayout.LayoutParams layoutParameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParameters.setMargins(30, 0, 30, 20);
        textView.setTextColor(getResources().getColor(R.color.black));
        textView.setTextSize(15);
        textView.setText(title);
        textView.setLayoutParams(layoutParameters);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(view_judging_panel.this, judging_panel_secand.class);
                intent.putExtra("category_id", category_id);
                intent.putExtra("getTitle", title);
                intent.putExtra("getDescription", description);
                startActivity(intent);
            }
        });
        linearLayout.addView(textView);
    }

    private void getCategories() {
        pd.show();
        StringRequest strReq = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                pd.dismiss();
                try {
                    // No "success" field is checked; the reply must contain a "data" object, or
                    // parsing fails at once.
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject data = jsonObject.getJSONObject("data");
                    // Each key of data is one excellence type. Types appear in the order the keys
                    // iterator yields them, and each heading is followed by its own categories.
                    Iterator<String> keys = data.keys();
                    while (keys.hasNext()) {
                        // Each type object needs an "excellance_type_name" string and an
                        // "awards_categories" array.
                        JSONObject type = data.getJSONObject(keys.next());
                        Textview(type.getString("excellance_type_name"), 17);
                        JSONArray jsonArray = type.getJSONArray("awards_categories");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject category = jsonArray.getJSONObject(i);
                            String mstr_award_category_id = category.getString("mstr_award_category_id");
                            String title = category.getString("title");
                            String description = category.getString("description");
                            Category(mstr_award_category_id, title, description);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network error only closes the dialog, which leaves the panel empty.
                pd.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> param = new HashMap<String, String>();
                param.put("event_id", globalClass.getEvent_id());
                param.put("view", "getAwardExcellenceCategoryData");
                Log.d("chg", "dd" + param);
                return param;
            }
        };
        GlobalClass.getInstance().addToRequestQueue(strReq, "req_login");
        strReq.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }
}
