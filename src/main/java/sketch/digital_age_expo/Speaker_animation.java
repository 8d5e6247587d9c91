/*
 * Shows a two-column grid of speakers loaded from the server, plus three tiles that open speaker
 * registration, the schedule and the home screen. onCreate wires the views and the grid layout,
 * then get_all_speekar posts a manageSpeakerSlot request. Its handler turns each array entry into
 * a ModelSpeaker, appends it to arrayList and refreshes the adapter built over that list. The
 * request is kept in speakerRequest so that onDestroy can cancel it and dismiss the progress
 * dialog when the screen goes away.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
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

/**
 * Activity holding the speaker list, its adapter and RecyclerView, the navigation tiles and the
 * pending request.
 */
public class Speaker_animation extends AppCompatActivity {

    private LinearLayout LlSPEAKERREGISTRATION;
    private LinearLayout llSPEAKERSCHEDULE;
    private LinearLayout LlSPEAKERGUIDE;
    ProgressDialog pd;
    /**
     * Built over arrayList in onCreate before any data arrives; the response handler appends to
     * that same list and then notifies this adapter.
     */
    Adapter_speekar adapter_speekar;
    RecyclerView rv_voucherLineCategory;
    /**
     * Filled only by the response handler, one ModelSpeaker per entry of the server's data array.
     */
    private ArrayList<ModelSpeaker> arrayList = new ArrayList<>();
    ImageView back_img;
    /**
     * The last queued speaker request, kept so onDestroy can cancel it.
     */
    private StringRequest speakerRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speaker_animation);

        rv_voucherLineCategory = (RecyclerView) findViewById(R.id.recycler);
        // Constructed before the request is sent, so the handler can attach it and notify it.
        adapter_speekar = new Adapter_speekar(arrayList, Speaker_animation.this);

        back_img  = (ImageView) findViewById(R.id.back_img);
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens HomeScreen without finishing, so this screen stays on the back stack.
                Intent intent = new Intent(Speaker_animation.this,HomeScreen.class);
                startActivity(intent);
            }
        });

        // ProgressDialogue
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // R.string.loading supplies the dialog text shown while speakers load.
        pd.setMessage(getResources().getString(R.string.loading));

        LlSPEAKERREGISTRATION = (LinearLayout)findViewById(R.id.Ll_SPEAKER_REGISTRATION);
        llSPEAKERSCHEDULE =  (LinearLayout)findViewById(R.id.ll_SPEAKER_SCHEDULE);
        LlSPEAKERGUIDE =  (LinearLayout)findViewById(R.id.Ll_SPEAKER_GUIDE);


        // Each tile starts another screen without finishing this one, so back returns to this
        // grid.
        LlSPEAKERREGISTRATION.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Speaker_animation.this,Speakers_Registration.class);
                startActivity(intent);
            }
        });

        llSPEAKERSCHEDULE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The schedule tile opens the schedule activity with no extras.
                Intent intent = new Intent(Speaker_animation.this, schedule.class);
                startActivity(intent);
            }
        });

        LlSPEAKERGUIDE.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The guide tile opens HomeScreen, the same target as the back arrow.
                Intent intent = new Intent(Speaker_animation.this, HomeScreen.class);
                startActivity(intent);
            }
        });

        // Two columns; the adapter itself is set on the RecyclerView only as rows are parsed in
        // the response handler.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(Speaker_animation.this, 2);
        rv_voucherLineCategory.setLayoutManager(gridLayoutManager);

        ImageView gift_back = (ImageView) findViewById(R.id.back_img);

        // The fetch runs last, after the dialog, adapter and layout manager exist, because it
        // shows pd and its handler uses the RecyclerView and adapter.
        get_all_speekar();
    }

    /**
     * Posts view=manageSpeakerSlot for a fixed event id, parses the reply into ModelSpeaker
     * objects appended to arrayList, and records the request for cancellation. The progress dialog
     * is shown first and dismissed on the success, parse-error and network-error paths.
     */
    private void get_all_speekar() {

        pd.show();
        StringRequest req = new StringRequest(Request.Method.POST, AppConfig.URL_DEV, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject object = new JSONObject(response);
                    // The value is discarded; the call only requires the success key to exist and
                    // throws JSONException when it is absent.
                    object.getString("success");
                    // getString returns the data array as JSON text, which is parsed back into a
                    // JSONArray; a data value that is not an array throws.
                    String data = object.getString("data");
                    JSONArray jsonArray = new JSONArray(data);
                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jsonObject = jsonArray.getJSONObject(i);

                        // Each key below must be present or getString throws and the remaining
                        // entries are skipped. A JSON null comes back as the text "null" rather
                        // than Java null, and numbers come back as their text, for example 3
                        // becomes "3".
                        String id = jsonObject.getString("id");
                        String event_id = jsonObject.getString("event_id");
                        String user_id = jsonObject.getString("user_id");
                        String listing_id = jsonObject.getString("listing_id");
                        String exhibitor_user_id = jsonObject.getString("exhibitor_user_id");
                        String order_id = jsonObject.getString("order_id");
                        String speaker_price = jsonObject.getString("speaker_price");
                        String exchange_services = jsonObject.getString("exchange_services");
                        String exchange_amount = jsonObject.getString("exchange_amount");
                        String discount = jsonObject.getString("discount");
                        String charitable_amount = jsonObject.getString("charitable_amount");
                        String business = jsonObject.getString("business");
                        String first_name = jsonObject.getString("first_name");
                        String last_name = jsonObject.getString("last_name");
                        String name = jsonObject.getString("name");
                        String speaker_hall = jsonObject.getString("speaker_hall");
                        String title = jsonObject.getString("title");
                        String description = jsonObject.getString("description");
                        String linkedin_user_profile = jsonObject.getString("linkedin_user_profile");
                        String facebook_url = jsonObject.getString("facebook_url");
                        String twitter_url = jsonObject.getString("twitter_url");
                        String instagram_url = jsonObject.getString("instagram_url");
                        String whatsapp_no = jsonObject.getString("whatsapp_no");
                        String zoom_url = jsonObject.getString("zoom_url");
                        String calendy_url = jsonObject.getString("calendy_url");
                        String youtube_url = jsonObject.getString("youtube_url");
                        String date = jsonObject.getString("date");
                        String start_time = jsonObject.getString("start_time");
                        String end_time = jsonObject.getString("end_time");
                        String time_slot = jsonObject.getString("time_slot");
                        String agenda_id = jsonObject.getString("agenda_id");
                        String agenda_item_id = jsonObject.getString("agenda_item_id");
                        String video_type = jsonObject.getString("video_type");
                        String meeting_id = jsonObject.getString("meeting_id");
                        String meeting_password = jsonObject.getString("meeting_password");
                        String video_link = jsonObject.getString("video_link");
                        String profile_pic = jsonObject.getString("profile_pic");
                        String status = jsonObject.getString("status");
                        String excluded_from_advertise = jsonObject.getString("excluded_from_advertise");
                        String email = jsonObject.getString("email");
                        String phone = jsonObject.getString("phone");
                        String work_phone = jsonObject.getString("work_phone");
                        String position = jsonObject.getString("position");
                        String joining_status = jsonObject.getString("joining_status");
                        String linked_profile_user_id = jsonObject.getString("linked_profile_user_id");
                        String import_batch_number = jsonObject.getString("import_batch_number");
                        String speaker_type_id = jsonObject.getString("speaker_type_id");
                        String speaker_type_price = jsonObject.getString("speaker_type_price");
                        String key_note_flag = jsonObject.getString("key_note_flag");
                        String is_business_speaker = jsonObject.getString("is_business_speaker");
                        String is_masterclass_speaker = jsonObject.getString("is_masterclass_speaker");
                        String is_keynote_speaker = jsonObject.getString("is_keynote_speaker");
                        String is_webinar_speaker = jsonObject.getString("is_webinar_speaker");
                        String is_seminar_speaker = jsonObject.getString("is_seminar_speaker");
                        String is_live_workshop_speaker = jsonObject.getString("is_live_workshop_speaker");
                        String is_vip_session_speaker = jsonObject.getString("is_vip_session_speaker");
                        String speaker_group = jsonObject.getString("speaker_group");
                        String speaker_keyword = jsonObject.getString("speaker_keyword");
                        String talk_duration = jsonObject.getString("talk_duration");
                        String preferred_date = jsonObject.getString("preferred_date");
                        String preferred_time = jsonObject.getString("preferred_time");
                        String conduct_workshop = jsonObject.getString("conduct_workshop");
                        String workshop_topic = jsonObject.getString("workshop_topic");
                        String workshop_duration = jsonObject.getString("workshop_duration");
                        String workshop_preferred_date = jsonObject.getString("workshop_preferred_date");
                        String workshop_preferred_time = jsonObject.getString("workshop_preferred_time");
                        String is_networking_speaker = jsonObject.getString("is_networking_speaker");
                        String workshop_description = jsonObject.getString("workshop_description");
                        String topic_description = jsonObject.getString("topic_description");
                        String why_exhibit = jsonObject.getString("why_exhibit");
                        String referrer_from = jsonObject.getString("referrer_from");
                        String referral_code = jsonObject.getString("referral_code");
                        String referral_mstr_id = jsonObject.getString("referral_mstr_id");
                        String is_webinars = jsonObject.getString("is_webinars");
                        String is_workshops = jsonObject.getString("is_workshops");
                        String is_e_magazine = jsonObject.getString("is_e_magazine");
                        String is_newsletter = jsonObject.getString("is_newsletter");
                        String speaker_digitalageexpo_account_login = jsonObject.getString("speaker_digitalageexpo_account_login");
                        String password = jsonObject.getString("password");
                        String event_web_speaker_registration_welcome_email = jsonObject.getString("event_web_speaker_registration_welcome_email");
                        String logo_url = jsonObject.getString("logo_url");

                        // Arguments are positional, so their order must match the ModelSpeaker
                        // constructor's parameter list exactly; since all of them are Strings,
                        // swapping two would still compile but would put values in the wrong
                        // fields.
                        ModelSpeaker model = new ModelSpeaker(
                                id,
                                event_id,
                                user_id,
                                listing_id,
                                exhibitor_user_id,
                                order_id,
                                speaker_price,
                                exchange_services,
                                exchange_amount,
                                discount,
                                charitable_amount,
                                business,
                                first_name,
                                last_name,
                                name,
                                speaker_hall,
                                title,
                                description,
                                linkedin_user_profile,
                                facebook_url,
                                twitter_url,
                                instagram_url,
                                whatsapp_no,
                                zoom_url,
                                calendy_url,
                                youtube_url,
                                date,
                                start_time,
                                end_time,
                                time_slot,
                                agenda_id,
                                agenda_item_id,
                                video_type,
                                meeting_id,
                                meeting_password,
                                video_link,
                                profile_pic,
                                status,
                                excluded_from_advertise,
                                email,
                                phone,
                                work_phone,
                                position,
                                joining_status,
                                linked_profile_user_id,
                                import_batch_number,
                                speaker_type_id,
                                speaker_type_price,
                                key_note_flag,
                                is_business_speaker,
                                is_masterclass_speaker,
                                is_keynote_speaker,
                                is_webinar_speaker,
                                is_seminar_speaker,
                                is_live_workshop_speaker,
                                is_vip_session_speaker,
                                speaker_group,
                                speaker_keyword,
                                talk_duration,
                                preferred_date,
                                preferred_time,
                                conduct_workshop,
                                workshop_topic,
                                workshop_duration,
                                workshop_preferred_date,
                                workshop_preferred_time,
                                is_networking_speaker,
                                workshop_description,
                                topic_description,
                                why_exhibit,
                                referrer_from,
                                referral_code,
                                referral_mstr_id,
                                is_webinars,
                                is_workshops,
                                is_e_magazine,
                                is_newsletter,
                                speaker_digitalageexpo_account_login,
                                password,
                                event_web_speaker_registration_welcome_email,
                                logo_url

                        );


                        // Results are appended rather than replacing the list, so each run of
                        // get_all_speekar adds its rows to whatever arrayList already holds;
                        // setAdapter runs on every pass and reattaches the same adapter.
                        arrayList.add(model);
                        rv_voucherLineCategory.setAdapter(adapter_speekar);
                    }
                    // One notify after the loop covers all appended rows; an empty array adds
                    // nothing and just dismisses the dialog.
                    adapter_speekar.notifyDataSetChanged();
                    pd.dismiss();


                }catch (JSONException e){
                    // On a parse failure, entries parsed before the bad one remain in arrayList
                    // and the dialog is still dismissed.
                    e.printStackTrace();
                    pd.dismiss();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors, timeouts and error status codes only close the dialog; the grid
                // stays as it was and no message is shown.
                pd.dismiss();

            }
        })
        {
            // Volley reads these when it encodes the POST body.
            @Override
            protected Map<String, String> getParams() {
                // Posting params for the speaker slot list
                Map<String, String> params = new HashMap<String, String>();
                params.put("view", "manageSpeakerSlot");
                // The event id is fixed in code rather than read from GlobalClass.
                params.put("event_id", "852");
                return params;
            }
        };
        // Adding request to request queue
        GlobalClass.getInstance().addToRequestQueue(req, "req");
        // Stored so onDestroy can cancel it; a cancelled Volley request does not deliver its
        // response, so the handlers do not touch a destroyed screen.
        speakerRequest = req;

        // A 20000 ms socket timeout with Volley's default retry count and backoff multiplier.
        int socketTimeout = 20000;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout,
                DefaultRetryPolicy.DEFAULT_MAX_RETRIES,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);
        req.setRetryPolicy(policy);
    }

    @Override
    protected void onDestroy() {
        // The null check covers destruction before get_all_speekar has stored a request.
        if (speakerRequest != null) {
            speakerRequest.cancel();
        }
        // Dismissing a showing dialog before the activity is destroyed keeps its window from being
        // leaked.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        super.onDestroy();
    }
}
