/*
 * Shows one speaker's profile from values passed in the launching Intent, then fetches that
 * speaker's sessions from the server and lists them. onCreate fills the header views from the
 * extras and starts getSpeakersSchedule, which posts a Volley request. The response callback turns
 * each slot into a string map, adds it to ArrayListSpeakerScheduleById and sets a
 * SpeakerScheduleSessionByIdAdapter on the RecyclerView. The date extra chooses which day of the
 * response is read, and the agenda_id extra is sent as a request parameter. A shared progress
 * dialog covers the request and is dismissed on both success and error.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import sketch.digital_age_expo.Adapter.SpeakerScheduleSessionByIdAdapter;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;

public class SpeakerDetails extends AppCompatActivity {
    /**
     * Holds one map per session slot, keyed by the JSON field names. The response callback fills
     * it and the adapter reads it.
     */
    ArrayList<HashMap<String, String>> ArrayListSpeakerScheduleById;
    /**
     * Comes from the Intent and is posted as a form field to pick the agenda whose schedule is
     * returned.
     */
    String agenda_id;
    private ImageView backImg;
    String business;
    /**
     * Comes from the Intent and is displayed, and it is also the key used to select one day inside
     * the response's data object.
     */
    String date;
    String description;
    String end_time;
    private CircleImageView ivSpeakerImage;
    String name;
    ProgressDialog pd;
    String position;
    String profile_pic;
    private RelativeLayout rlProposal;
    private LinearLayout rlTextManageProposal;
    private RelativeLayout rlTop;
    RecyclerView rvgetSpeakersSchedule;
    /**
     * Created only after a successful parse; until then the RecyclerView has a layout manager but
     * no adapter.
     */
    SpeakerScheduleSessionByIdAdapter speakerScheduleSessionByIdAdapter;
    String start_time;
    private TextView tvContent;
    private TextView tvDate;
    private TextView tvName;
    private TextView tvName1;
    private TextView tvPosition;
    private TextView tvSession;
    private TextView tvStage;
    private TextView tvTime;
    private TextView tvTopicDescription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speaker_details);
        ProgressDialog progressDialog = new ProgressDialog(this);
        this.pd = progressDialog;
        progressDialog.setProgressStyle(0);
        this.pd.setMessage(getResources().getString(R.string.loading));
        this.rlTop = (RelativeLayout) findViewById(R.id.rl_top);
        this.tvName = (TextView) findViewById(R.id.tvName);
        ImageView imageView = (ImageView) findViewById(R.id.back_img);
        this.backImg = imageView;
        imageView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens OverviewScreen without calling finish(), so this screen stays on the back
                // stack beneath it.
                SpeakerDetails.this.startActivity(new Intent(SpeakerDetails.this.getApplicationContext(), OverviewScreen.class));
            }
        });
        this.ivSpeakerImage = (CircleImageView) findViewById(R.id.ivSpeakerImage);
        this.tvName1 = (TextView) findViewById(R.id.tvName1);
        this.tvPosition = (TextView) findViewById(R.id.tvPosition);
        this.tvTopicDescription = (TextView) findViewById(R.id.tvTopicDescription);
        this.tvSession = (TextView) findViewById(R.id.tvSession);
        this.tvDate = (TextView) findViewById(R.id.tvDate);
        this.rlProposal = (RelativeLayout) findViewById(R.id.rl_proposal);
        this.rlTextManageProposal = (LinearLayout) findViewById(R.id.rl_text_manage_proposal);
        this.tvStage = (TextView) findViewById(R.id.tv_stage);
        // Every extra is read with getStringExtra, which returns null for any key the caller did
        // not put in.
        Intent intent = getIntent();
        this.name = intent.getStringExtra("name");
        this.position = intent.getStringExtra("position");
        this.description = intent.getStringExtra("description");
        this.profile_pic = intent.getStringExtra("profile_pic");
        this.start_time = intent.getStringExtra("start_time");
        this.end_time = intent.getStringExtra("end_time");
        this.date = intent.getStringExtra("date");
        this.agenda_id = intent.getStringExtra("agenda_id");
        this.business = intent.getStringExtra("business");
        this.tvName1.setText(this.name);
        this.tvName.setText(this.name);
        this.tvPosition.setText(this.position);
        this.tvTopicDescription.setText(this.description);
        this.tvDate.setText(this.date);
        // Glide loads profile_pic, a path or URL, into the circular image view asynchronously.
        Glide.with(this.ivSpeakerImage.getContext()).load(this.profile_pic).into(this.ivSpeakerImage);
        this.rvgetSpeakersSchedule = (RecyclerView) findViewById(R.id.recycler);
        // The request is only queued here. Volley delivers its response later on the main thread,
        // after onCreate returns, so the list created on the next line exists before the callback
        // adds to it.
        getSpeakersSchedule();
        this.ArrayListSpeakerScheduleById = new ArrayList<>();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means items are not laid out in
        // reverse.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 1, false);
        this.rvgetSpeakersSchedule.setLayoutManager(linearLayoutManager);
    }

    /**
     * Posts the schedule request and handles both outcomes. On success with success equal to "1",
     * it replaces the adapter with one built from all parsed slots; on error or a parse failure,
     * it only closes the dialog.
     */
    public void getSpeakersSchedule() {
        this.pd.show();
        Log.d("test_blog", "getBlogsBasedOnTags: pass 1");
        // Method 1 is Volley's Request.Method.POST, so the values from getParams are sent as form
        // fields to AppConfig.URL_DEV.
        StringRequest request = new StringRequest(1, AppConfig.URL_DEV, new Response.Listener<String>() {
            public void onResponse(String response) {
                // Dismissed before parsing, so the dialog closes even when the parse below throws.
                SpeakerDetails.this.pd.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The flag is compared as the string "1". Any other value skips parsing, so no
                    // adapter is set and the list stays empty.
                    String checkScheduleWithDate = jsonObject.getString("success");
                    Log.d("test_blog", "getBlogsBasedOnTags: pass 2");
                    if (checkScheduleWithDate.equals("1")) {
                        // Reading data with getString and parsing it again accepts it either as a
                        // nested JSON object or as a JSON string that holds one.
                        JSONObject new_data = new JSONObject(jsonObject.getString("data"));
                        // The day is looked up by the exact text of the date extra. If no such key
                        // exists, getString throws, the catch takes over and nothing is shown.
                        String date_time = new_data.getString(SpeakerDetails.this.date);
                        Log.d("check_codeed_date", "date: " + date_time);
                        JSONObject jsonObject_inner = new JSONObject(date_time);
                        // The return values are discarded, but each call throws if the key is
                        // missing, so a day without title or date is rejected before the slots are
                        // read.
                        jsonObject_inner.getString("title");
                        jsonObject_inner.getString("date");
                        JSONArray checkScheduleArray = new JSONArray(jsonObject_inner.getString("slots"));
                        // Each slot must carry every key read below. The first missing key throws
                        // and stops the loop, leaving earlier slots in the list but no adapter
                        // set.
                        for (int i = 0; i < checkScheduleArray.length(); i++) {
                            JSONObject slot = checkScheduleArray.getJSONObject(i);
                            Log.d("test_blog", "getBlogsBasedOnTags: pass 3");
                            String id = slot.getString("id");
                            String agenda_id = slot.getString("agenda_id");
                            String session_date = slot.getString("session_date");
                            String time_slot = slot.getString("time_slot");
                            String start_date_time = slot.getString("start_date_time");
                            String end_date_time = slot.getString("end_date_time");
                            String title2 = slot.getString("title");
                            String description = slot.getString("description");
                            String speaker_name = slot.getString("speaker_name");
                            String speaker_id = slot.getString("speaker_id");
                            String video_type = slot.getString("video_type");
                            String meeting_id = slot.getString("meeting_id");
                            String meeting_password = slot.getString("meeting_password");
                            String video_link = slot.getString("video_link");
                            String layout_type_setup_id = slot.getString("layout_type_setup_id");
                            String event_id = slot.getString("event_id");
                            String linked_profile_user_id = slot.getString("linked_profile_user_id");
                            String status = slot.getString("status");
                            String user_id = slot.getString("user_id");
                            String listing_id = slot.getString("listing_id");
                            String created_on = slot.getString("created_on");
                            String updated_on = slot.getString("updated_on");
                            String is_business_speaker = slot.getString("is_business_speaker");
                            String is_masterclass_speaker = slot.getString("is_masterclass_speaker");
                            String is_keynote_speaker = slot.getString("is_keynote_speaker");
                            String is_webinar_speaker = slot.getString("is_webinar_speaker");
                            String is_seminar_speaker = slot.getString("is_seminar_speaker");
                            String is_live_workshop_speaker = slot.getString("is_live_workshop_speaker");
                            String is_vip_session_speaker = slot.getString("is_vip_session_speaker");
                            String tentative_schedule = slot.getString("tentative_schedule");
                            String agenda_name = slot.getString("agenda_name");
                            String agenda_hall = slot.getString("agenda_hall");
                            String speaker_profile = slot.getString("speaker_profile");
                            String start_time = slot.getString("start_time");
                            String end_time = slot.getString("end_time");
                            String speaker_type = slot.getString("speaker_type");
                            String position = slot.getString("position");
                            String business = slot.getString("business");
                            String profile_pic = slot.getString("profile_pic");
                            // The map keys match the JSON names, except that the slot's title is
                            // stored under "titles", so any code reading the map must use that
                            // key.
                            HashMap<String, String> map = new HashMap<>();
                            map.put("id", id);
                            map.put("agenda_hall", agenda_hall);
                            map.put("speaker_profile", speaker_profile);
                            map.put("agenda_id", agenda_id);
                            map.put("session_date", session_date);
                            map.put("time_slot", time_slot);
                            map.put("start_date_time", start_date_time);
                            map.put("end_date_time", end_date_time);
                            map.put("titles", title2);
                            map.put("description", description);
                            map.put("speaker_name", speaker_name);
                            map.put("speaker_id", speaker_id);
                            map.put("video_type", video_type);
                            map.put("meeting_id", meeting_id);
                            map.put("meeting_password", meeting_password);
                            map.put("video_link", video_link);
                            map.put("layout_type_setup_id", layout_type_setup_id);
                            map.put("event_id", event_id);
                            map.put("linked_profile_user_id", linked_profile_user_id);
                            map.put("status", status);
                            map.put("user_id", user_id);
                            map.put("listing_id", listing_id);
                            map.put("created_on", created_on);
                            map.put("updated_on", updated_on);
                            map.put("is_business_speaker", is_business_speaker);
                            map.put("is_masterclass_speaker", is_masterclass_speaker);
                            map.put("is_keynote_speaker", is_keynote_speaker);
                            map.put("is_webinar_speaker", is_webinar_speaker);
                            map.put("is_seminar_speaker", is_seminar_speaker);
                            map.put("is_live_workshop_speaker", is_live_workshop_speaker);
                            map.put("is_vip_session_speaker", is_vip_session_speaker);
                            map.put("tentative_schedule", tentative_schedule);
                            map.put("agenda_name", agenda_name);
                            map.put("start_time", start_time);
                            map.put("end_time", end_time);
                            map.put("speaker_type", speaker_type);
                            map.put("position", position);
                            map.put("business", business);
                            map.put("profile_pic", profile_pic);
                            // Adds to the list field rather than a local list, so a second call to
                            // getSpeakersSchedule appends to the earlier rows instead of replacing
                            // them.
                            SpeakerDetails.this.ArrayListSpeakerScheduleById.add(map);
                        }
                        SpeakerDetails speakerDetails = SpeakerDetails.this;
                        // A new adapter is built over the complete list only after the loop
                        // finishes, so rows appear all at once.
                        speakerDetails.speakerScheduleSessionByIdAdapter = new SpeakerScheduleSessionByIdAdapter(speakerDetails, speakerDetails.ArrayListSpeakerScheduleById);
                        SpeakerDetails.this.rvgetSpeakersSchedule.setAdapter(SpeakerDetails.this.speakerScheduleSessionByIdAdapter);
                    }
                } catch (Exception e) {
                    // The failure is only printed to the log; the user sees an empty list with the
                    // dialog already closed.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            public void onErrorResponse(VolleyError error) {
                // Network and server errors only close the dialog; no message is shown and the
                // list stays empty.
                SpeakerDetails.this.pd.dismiss();
            }
        }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                Map<String, String> params = new HashMap<>();
                params.put("view", "getSpeakersSchedule");
                params.put("event_id", "852");
                params.put("agenda_id", SpeakerDetails.this.agenda_id);
                return params;
            }
        };
        // The request is queued through the app-wide GlobalClass queue with the tag "req_login".
        GlobalClass.getInstance().addToRequestQueue(request, "req_login");
        // 20000 ms is the socket timeout per attempt, and a backoff multiplier of 1.0 keeps each
        // retry at the same timeout instead of growing it.
        request.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1.0f));
    }
}
