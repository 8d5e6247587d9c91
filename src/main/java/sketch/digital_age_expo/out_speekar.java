/*
 * Shows the speakers of one event in a two-column grid and offers a back button to HomeScreen.
 * onCreate finds the views, creates the adapter over arrayList, prepares the spinner and lastly
 * calls get_all_speekar. That method sends a POST to AppConfig.URL_DEV with view manageSpeakerSlot
 * and a fixed event id. Volley's listener then builds one ModelSpeaker per element of the data
 * array, appends it, attaches the adapter and refreshes it. The spinner is dismissed on every
 * outcome the listeners handle: rows parsed, an empty array, a JSON failure, or a network error.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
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

import sketch.digital_age_expo.Adapter.Adapter_speekar;
import sketch.digital_age_expo.Constants.AppConfig;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Screen.HomeScreen;
import sketch.digital_age_expo.model.ModelSpeaker;

public class out_speekar extends AppCompatActivity {
    /**
     * The grid lives under R.id.recycler; the response listener attaches the adapter to it, so it
     * is assigned before the request is started.
     */
    RecyclerView rv_voucherLineCategory;
    /**
     * Shared between onCreate, which hands it to the adapter, and the response listener, which
     * appends to it; nothing here clears it, so rows only accumulate.
     */
    private ArrayList<ModelSpeaker> arrayList = new ArrayList<>();
    /**
     * Created in onCreate over arrayList; the listener attaches it to the grid and notifies it
     * after the loop.
     */
    Adapter_speekar adapter_speekar;
    ProgressDialog pd;
    /**
     * Back arrow in the layout; its click opens HomeScreen.
     */
    ImageView back_img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out_speekar);
        rv_voucherLineCategory = findViewById(R.id.recycler);
        // Constructed with the activity's arrayList reference, so appending to arrayList and
        // calling notifyDataSetChanged is how rows reach the grid.
        adapter_speekar = new Adapter_speekar(arrayList,this);
        back_img=findViewById(R.id.back_img);

        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No intent flags are set and finish() is not called, so the click starts
                // HomeScreen without closing this screen itself.
                Intent intent = new Intent(out_speekar.this, HomeScreen.class);
                startActivity(intent);
            }

        });
        // The dialog is fully configured here because get_all_speekar, called at the end of
        // onCreate, calls pd.show() straight away and would fail on a null pd.
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));
        // Two columns: items fill each row left to right, so item 0 and item 1 share the first
        // row, items 2 and 3 the second, and so on.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 2);
        rv_voucherLineCategory.setLayoutManager(layoutManager);
        ImageView back_img = (ImageView) findViewById(R.id.back_img);
        // Called last, after the grid, adapter and dialog are ready, so the response listener
        // finds every field it touches already assigned.
        get_all_speekar();
    }

    /**
     * Sends the speaker request and fills arrayList from the reply; the work happens in the
     * anonymous listeners, not in this method's body.
     */
    private void get_all_speekar() {
        // Shown before queuing so the user sees progress while Volley performs the network call.
        pd.show();
        StringRequest stringRequest = new StringRequest(Request.Method.POST, AppConfig.URL_DEV,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            jsonObject.getString("success");
                            // getString on an array value yields its JSON text, which the next
                            // line parses back into a JSONArray; a missing data key throws and
                            // goes to the catch.
                            String data = jsonObject.getString("data");
                            JSONArray jsonArray = new JSONArray(data);
                            // Runs once per speaker element; with an empty array the body never
                            // runs, and the adapter is neither attached nor filled.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                // Every one of the 81 keys read below is required: getString
                                // throws JSONException on a missing key, ending the loop for that
                                // element and all later ones, while numeric values are coerced to
                                // their text form.
                                String  id = jsonObject1.getString("id");
                                String   event_id = jsonObject1.getString("event_id");
                                String   user_id = jsonObject1.getString("user_id");
                                String   listing_id = jsonObject1.getString("listing_id");
                                String   exhibitor_user_id = jsonObject1.getString("exhibitor_user_id");
                                String   order_id = jsonObject1.getString("order_id");
                                String   speaker_price = jsonObject1.getString("speaker_price");
                                String   exchange_services = jsonObject1.getString("exchange_services");
                                String   exchange_amount = jsonObject1.getString("exchange_amount");
                                String   discount = jsonObject1.getString("discount");
                                String   charitable_amount = jsonObject1.getString("charitable_amount");
                                String   business = jsonObject1.getString("business");
                                String   first_name = jsonObject1.getString("first_name");
                                String   last_name = jsonObject1.getString("last_name");
                                String   name = jsonObject1.getString("name");
                                String   speaker_hall = jsonObject1.getString("speaker_hall");
                                String   title = jsonObject1.getString("title");
                                String   description = jsonObject1.getString("description");
                                String   linkedin_user_profile = jsonObject1.getString("linkedin_user_profile");
                                String   facebook_url = jsonObject1.getString("facebook_url");
                                String   twitter_url = jsonObject1.getString("twitter_url");
                                String   instagram_url = jsonObject1.getString("instagram_url");
                                String   whatsapp_no = jsonObject1.getString("whatsapp_no");
                                String   zoom_url = jsonObject1.getString("zoom_url");
                                String   calendy_url = jsonObject1.getString("calendy_url");
                                String   youtube_url = jsonObject1.getString("youtube_url");
                                String   date = jsonObject1.getString("date");
                                String   start_time = jsonObject1.getString("start_time");
                                String   end_time = jsonObject1.getString("end_time");
                                String   time_slot = jsonObject1.getString("time_slot");
                                String   agenda_id = jsonObject1.getString("agenda_id");
                                String   agenda_item_id = jsonObject1.getString("agenda_item_id");
                                String   video_type = jsonObject1.getString("video_type");
                                String   meeting_id = jsonObject1.getString("meeting_id");
                                String   meeting_password = jsonObject1.getString("meeting_password");
                                String   video_link = jsonObject1.getString("video_link");
                                String   profile_pic = jsonObject1.getString("profile_pic");
                                String   status = jsonObject1.getString("status");
                                String   excluded_from_advertise = jsonObject1.getString("excluded_from_advertise");
                                String   email = jsonObject1.getString("email");
                                String   phone = jsonObject1.getString("phone");
                                String   work_phone = jsonObject1.getString("work_phone");
                                String   position = jsonObject1.getString("position");
                                String   joining_status = jsonObject1.getString("joining_status");
                                String   linked_profile_user_id = jsonObject1.getString("linked_profile_user_id");
                                String   import_batch_number = jsonObject1.getString("import_batch_number");
                                String   speaker_type_id = jsonObject1.getString("speaker_type_id");
                                String   speaker_type_price = jsonObject1.getString("speaker_type_price");
                                String   key_note_flag = jsonObject1.getString("key_note_flag");
                                String   is_business_speaker = jsonObject1.getString("is_business_speaker");
                                String   is_masterclass_speaker = jsonObject1.getString("is_masterclass_speaker");
                                String   is_keynote_speaker = jsonObject1.getString("is_keynote_speaker");
                                String   is_webinar_speaker = jsonObject1.getString("is_webinar_speaker");
                                String   is_seminar_speaker = jsonObject1.getString("is_seminar_speaker");
                                String   is_live_workshop_speaker = jsonObject1.getString("is_live_workshop_speaker");
                                String   is_vip_session_speaker = jsonObject1.getString("is_vip_session_speaker");
                                String   speaker_group = jsonObject1.getString("speaker_group");
                                String   speaker_keyword = jsonObject1.getString("speaker_keyword");
                                String   talk_duration = jsonObject1.getString("talk_duration");
                                String   preferred_date = jsonObject1.getString("preferred_date");
                                String   preferred_time = jsonObject1.getString("preferred_time");
                                String   conduct_workshop = jsonObject1.getString("conduct_workshop");
                                String   workshop_topic = jsonObject1.getString("workshop_topic");
                                String   workshop_duration = jsonObject1.getString("workshop_duration");
                                String   workshop_preferred_date = jsonObject1.getString("workshop_preferred_date");
                                String   workshop_preferred_time = jsonObject1.getString("workshop_preferred_time");
                                String   is_networking_speaker = jsonObject1.getString("is_networking_speaker");
                                String   workshop_description = jsonObject1.getString("workshop_description");
                                String   topic_description = jsonObject1.getString("topic_description");
                                String   why_exhibit = jsonObject1.getString("why_exhibit");
                                String   referrer_from = jsonObject1.getString("referrer_from");
                                String   referral_code = jsonObject1.getString("referral_code");
                                String   referral_mstr_id = jsonObject1.getString("referral_mstr_id");
                                String   is_webinars = jsonObject1.getString("is_webinars");
                                String   is_workshops = jsonObject1.getString("is_workshops");
                                String   is_e_magazine = jsonObject1.getString("is_e_magazine");
                                String   is_newsletter = jsonObject1.getString("is_newsletter");
                                String   speaker_digitalageexpo_account_login = jsonObject1.getString("speaker_digitalageexpo_account_login");
                                String   password = jsonObject1.getString("password");
                                String   event_web_speaker_registration_welcome_email = jsonObject1.getString("event_web_speaker_registration_welcome_email");
                                String   logo_url = jsonObject1.getString("logo_url");

                                // Arguments are positional and all strings, so their order must
                                // match the ModelSpeaker constructor's parameter order; a swap
                                // compiles but silently puts values in the wrong fields.
                                ModelSpeaker modelSpeaker = new ModelSpeaker(id,event_id,user_id,listing_id,exhibitor_user_id,order_id,speaker_price,exchange_services,exchange_amount,discount,charitable_amount,business,
                                        first_name,last_name,name,speaker_hall,title,description,linkedin_user_profile,facebook_url,twitter_url,instagram_url,whatsapp_no,zoom_url,calendy_url,youtube_url,
                                        date,start_time,end_time,time_slot,agenda_id,agenda_item_id,video_type,meeting_id,meeting_password,video_link,profile_pic,status,excluded_from_advertise,email,phone,work_phone,
                                        position,  joining_status, linked_profile_user_id, import_batch_number, speaker_type_id, speaker_type_price, key_note_flag, is_business_speaker, is_masterclass_speaker, is_keynote_speaker, is_webinar_speaker,
                                         is_seminar_speaker, is_live_workshop_speaker, is_vip_session_speaker, speaker_group, speaker_keyword, talk_duration, preferred_date, preferred_time, conduct_workshop, workshop_topic, workshop_duration,
                                         workshop_preferred_date, workshop_preferred_time, is_networking_speaker, workshop_description, topic_description, why_exhibit, referrer_from, referral_code, referral_mstr_id, is_webinars,
                                         is_workshops, is_e_magazine, is_newsletter, speaker_digitalageexpo_account_login, password, event_web_speaker_registration_welcome_email, logo_url);

                                // Appended before the adapter is attached, so the grid's first
                                // layout pass already finds at least one row.
                                arrayList.add(modelSpeaker);
                                // Attached again on each iteration with the same adapter; the
                                // first pass is the one that connects the grid to the data.
                                rv_voucherLineCategory.setAdapter(adapter_speekar);
                                // Hides the spinner as soon as the first row has been parsed;
                                // later calls on an already dismissed dialog change nothing
                                // visible.
                                pd.dismiss();
                            }
                            // an empty list never reaches the dismiss inside the loop
                            pd.dismiss();
                            // Refreshes the grid once after all rows are appended, covering rows
                            // added after the adapter was first attached.
                            adapter_speekar.notifyDataSetChanged();

                        } catch (JSONException e) {
                            // A malformed body or a missing key lands here; rows parsed before the
                            // failure stay in arrayList, but notifyDataSetChanged is skipped.
                            e.printStackTrace();
                            // Dismissed here as well, so a parse failure never leaves the spinner
                            // on screen.
                            pd.dismiss();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors and timeouts only hide the spinner; the grid keeps whatever it
                // already showed and no message appears.
                pd.dismiss();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // Form fields for the POST body, read by Volley when it sends the request.
                Map<String, String> params = new HashMap<>();
                params.put("view", "manageSpeakerSlot");
                // A fixed literal here, so unlike screens that read getEvent_id() from
                // GlobalClass, this list does not depend on any stored event selection.
                params.put("event_id", "852");


                return params;
            }
        };

        // Queued through the application singleton under the tag req.
        GlobalClass.getInstance().addToRequestQueue(stringRequest, "req");
        // Allows 20000 ms per attempt; a backoff multiplier of 1 keeps that timeout the same for
        // each retry the library's default count allows.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, 1));
    }
}
