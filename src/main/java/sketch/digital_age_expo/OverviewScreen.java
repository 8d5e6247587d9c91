/*
 * Shows one event's attendees, exhibitors, speakers and sponsors as four tabs that share a single
 * RecyclerView. Each list is fetched a page at a time by a Volley form POST to URL_DEV, where a
 * "view" parameter picks the server action and a fixed event_id picks the event. The response
 * listeners append rows to per-tab lists and rebind the matching adapter. The string field type
 * records the selected tab and keys both the per-tab page counters and the custom_item "more
 * pages" flags. The NestedScrollView listener uses that state to request the next page when the
 * bottom is reached, while separate count requests started in onCreate fill the tab labels.
 */
package sketch.digital_age_expo;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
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

import sketch.digital_age_expo.Adapter.EventSpeakerHallAdapter;
import sketch.digital_age_expo.Adapter.ManageExhibitorAdapter;
import sketch.digital_age_expo.Adapter.ManageSpeakersAdapter;
import sketch.digital_age_expo.Adapter.SponsorsEventAdapter;
import sketch.digital_age_expo.Adapter.VisitorsEventAdapter;
import sketch.digital_age_expo.Controller.GlobalClass;
import sketch.digital_age_expo.Pojo.EventSpeakerHallModal;
import sketch.digital_age_expo.Pojo.ManageExhibitorsModal;
import sketch.digital_age_expo.Pojo.ManageSpeakersModal;
import sketch.digital_age_expo.Pojo.SponsorsEventModal;
import sketch.digital_age_expo.Pojo.VisitorsEventModal;
import sketch.digital_age_expo.Screen.Common;
import sketch.digital_age_expo.Screen.HomeScreen;

import static sketch.digital_age_expo.Constants.AppConfig.URL_DEV;

/**
 * The tabs and their lists live in one activity. The selected tab decides which list the shared
 * RecyclerView displays, and each fetch method both loads data into its list and swaps the adapter
 * into view.
 */
public class OverviewScreen extends AppCompatActivity {
    /**
     * The four tab labels act as buttons. Their text is replaced with counts by
     * getEventRegistreeCount, and their background and text colour mark the selected tab.
     * tv_search is bound in onCreate rather than in Findviewbyme.
     */
    TextView tv_Sponsor, tv_Speaker, tv_Exhibitor, tv_Attendes,
            tv_search;
    /**
     * The only list view on the screen. Whichever adapter was last passed to setAdapter decides
     * which of the four lists is visible.
     */
    private RecyclerView rvSponsorsEvent;
    /**
     * Each list holds every row loaded so far for its tab, because later pages are appended, not
     * swapped in. Only the exhibitor list is ever cleared here, by a search or an Exhibitor tab
     * tap. The other three keep their rows for the life of the activity and are reused when their
     * tab is selected again.
     */
    private ArrayList<SponsorsEventModal> arrayListSponsors = new ArrayList<>();
    private ArrayList<ManageSpeakersModal> arrayListManageSpeakers = new ArrayList<>();
    private ArrayList<ManageExhibitorsModal> arrayListManageExhibitors = new ArrayList<>();
    private ArrayList<VisitorsEventModal> arrayListVisitorsEvent = new ArrayList<>();
    /**
     * Filled only by getEventSpeakerHall, which adds code and title pairs.
     */
    private ArrayList<EventSpeakerHallModal> arrayListEventSpeakerHall = new ArrayList<>();
    /**
     * The four list adapters are built once in onCreate. After every successful page each one
     * receives its whole accumulated list through setdata, followed by notifyDataSetChanged.
     */
    SponsorsEventAdapter sponsorsEventAdapter;
    ManageSpeakersAdapter manageSpeakersAdapter;
    ManageExhibitorAdapter manageExhibitorAdapter;
    VisitorsEventAdapter visitorsEventAdapter;
    EventSpeakerHallAdapter eventSpeakerHallAdapter;

    /**
     * The scroll container around the list. Its scroll offset, compared with the height of its
     * first child, is how the screen detects that the bottom was reached and the next page should
     * load.
     */
    NestedScrollView nestedSV;
    /**
     * A spinner shown by the four list fetch methods while a request is in flight. Both the
     * response and error listeners dismiss it. The count requests never show it.
     */
    ProgressDialog pd;
    ImageView back_img;
    /**
     * The exhibitor keyword box. It is visible only on the Exhibitor tab, and getManageExhibitor
     * empties it every time it sends a request.
     */
    EditText search_by_Exhibitor;


    /**
     * Back opens HomeScreen and finishes this activity, so it leaves the back stack.
     * super.onBackPressed is not called, so this replaces the default handling entirely.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(OverviewScreen.this, HomeScreen.class));
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_overview_screen);
        // Keeps the keyboard hidden when the screen opens, even though the keyword box is visible
        // on the default Exhibitor tab and could take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Views must be bound before onclick_listener runs, since it attaches listeners to every
        // one of them. For the same reason tv_search is looked up just before that call.
        Findviewbyme();

        tv_search = (TextView) findViewById(R.id.tv_search);
        // The listeners read pd, custom_item and the adapters only when an event fires. By then
        // onCreate has created all of them.
        onclick_listener();
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage(getResources().getString(R.string.loading));
        // A raw map from tab key ("visitor", "exhibitor", "speaker", "sponsor") to a Boolean that
        // allows further paging. A fetch that returns an empty array flips its tab's key to false,
        // and the scroll listener then stops asking for more pages.
        custom_item = new HashMap();

        custom_item.put("visitor", true);
        custom_item.put("exhibitor", true);
        custom_item.put("speaker", true);
        custom_item.put("sponsor", true);

        // The Exhibitor tab is the starting tab: its keyword box is shown and its label is
        // highlighted with the gradient background and white text.
        search_by_Exhibitor.setVisibility(View.VISIBLE);
        tv_Exhibitor.setBackgroundResource(R.drawable.back_gradiant_list);
        tv_Exhibitor.setTextColor(getResources().getColor(R.color.white));

        // Four count requests are sent at once without the spinner. Each stores its response's
        // total_record into the visitors, exhibitor, speaker or sponsor field, and order of
        // arrival does not matter since each writes its own field.
        getAttendes();
        getexhibitor();
        getspeaker();
        getsponsor();

        // Sets the four tab labels from a single request that returns every count.
        getEventRegistreeCount();

        // The scroll listener pages whichever tab type names, so it must match the tab highlighted
        // above.
        type = "exhibitor";

        // On a fresh activity the exhibitor list is empty, so page 0 is requested with the trimmed
        // box text as keyword. The response listener uses manageExhibitorAdapter, which is
        // assigned a few lines below, so the adapter must exist before that response is handled.
        if (arrayListManageExhibitors.isEmpty()) {
            arrayListManageExhibitors.clear();
            getManageExhibitor(page_exhibitor,search_by_Exhibitor.getText().toString().trim());

        } else {
            rvSponsorsEvent.setAdapter(manageExhibitorAdapter);
        }
        // The response listeners call setdata on these adapters, so they have to be created before
        // any fetched page is handled.
        sponsorsEventAdapter = new SponsorsEventAdapter(OverviewScreen.this);
        // Each setLayoutManager call replaces the previous one. The list ends up with a single
        // vertical, non-reversed LinearLayoutManager that all four adapters use in turn.
        rvSponsorsEvent.setLayoutManager(new LinearLayoutManager(OverviewScreen.this, LinearLayoutManager.VERTICAL, false));
        manageSpeakersAdapter = new ManageSpeakersAdapter(OverviewScreen.this);
        rvSponsorsEvent.setLayoutManager(new LinearLayoutManager(OverviewScreen.this, LinearLayoutManager.VERTICAL, false));
        manageExhibitorAdapter = new ManageExhibitorAdapter(OverviewScreen.this);
        rvSponsorsEvent.setLayoutManager(new LinearLayoutManager(OverviewScreen.this, LinearLayoutManager.VERTICAL, false));
        visitorsEventAdapter = new VisitorsEventAdapter(OverviewScreen.this);
        rvSponsorsEvent.setLayoutManager(new LinearLayoutManager(OverviewScreen.this, LinearLayoutManager.VERTICAL, false));

    }

    /**
     * Registers every click and scroll listener. Each tab handler restyles the four labels, sets
     * type, and then either reuses the cached list or fetches its current page. The scroll
     * listener loads later pages.
     */
    private void onclick_listener() {
        // A search restarts exhibitor paging from page 0 using the keyword typed in the box.
        tv_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // The list is cleared first so the search results replace the earlier rows
                 // instead of being appended. The flag is set back to true because an earlier
                 // query may have run out of pages. For example, if the last query returned an
                 // empty page 2, its flag would be false and scrolling the new results would load
                 // nothing more.
                 arrayListManageExhibitors.clear();
                page_exhibitor=0;
                custom_item.put("exhibitor", true);
                getManageExhibitor(page_exhibitor,search_by_Exhibitor.getText().toString().trim());
                // Hides the keyboard using the window token of the tapped view, since the keyword
                // box has just been emptied by getManageExhibitor.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });


        // Opens HomeScreen but does not finish this activity, unlike onBackPressed, so this screen
        // stays on the back stack underneath it.
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), HomeScreen.class));
            }
        });


        // Attendee tab: hides the search controls, gives this label the gradient background and
        // white text, and resets the other three to the curved background and grey text. It then
        // sets type to "visitor", the same key used in custom_item and in the scroll switch.
        tv_Attendes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_search.setVisibility(View.GONE);
                search_by_Exhibitor.setVisibility(View.GONE);
                tv_Attendes.setBackgroundResource(R.drawable.back_gradiant_list);
                tv_Exhibitor.setBackgroundResource(R.drawable.home_dashbord_curve);
                tv_Speaker.setBackgroundResource(R.drawable.home_dashbord_curve);
                tv_Sponsor.setBackgroundResource(R.drawable.home_dashbord_curve);

                tv_Attendes.setTextColor(getResources().getColor(R.color.white));
                tv_Exhibitor.setTextColor(getResources().getColor(R.color.text_gry));
                tv_Speaker.setTextColor(getResources().getColor(R.color.text_gry));
                tv_Sponsor.setTextColor(getResources().getColor(R.color.text_gry));
                type = "visitor";
                // Visitors are fetched only when none are cached. On the first tap page_visitor is
                // still 0; otherwise the cached list is put back on screen without a request.
                if (arrayListVisitorsEvent.isEmpty()) {
                    getVisitorsByEventId(page_visitor);
                } else {
                    rvSponsorsEvent.setAdapter(visitorsEventAdapter);
                }


            }
        });
        // Exhibitor tab: unlike the other tabs it does not reuse cached rows, and it shows both
        // the box and the search button again.
        tv_Exhibitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_search.setVisibility(View.VISIBLE);
                // Clearing the list, setting the page to 0 and re-enabling the flag makes every
                // tap on this tab reload page 0. The keyword sent is whatever text is currently in
                // the box, which is empty right after any earlier exhibitor request.
                arrayListManageExhibitors.clear();
                page_exhibitor=0;
                custom_item.put("exhibitor", true);
                search_by_Exhibitor.setVisibility(View.VISIBLE);
                tv_Attendes.setBackgroundResource(R.drawable.home_dashbord_curve);
                tv_Exhibitor.setBackgroundResource(R.drawable.back_gradiant_list);
                tv_Speaker.setBackgroundResource(R.drawable.home_dashbord_curve);
                tv_Sponsor.setBackgroundResource(R.drawable.home_dashbord_curve);

                tv_Attendes.setTextColor(getResources().getColor(R.color.text_gry));
                tv_Exhibitor.setTextColor(getResources().getColor(R.color.white));
                tv_Speaker.setTextColor(getResources().getColor(R.color.text_gry));
                tv_Sponsor.setTextColor(getResources().getColor(R.color.text_gry));
                type = "exhibitor";
                if (arrayListManageExhibitors.isEmpty()) {
                    arrayListManageExhibitors.clear();
                    getManageExhibitor(page_exhibitor,search_by_Exhibitor.getText().toString().trim());
                } else {
                    rvSponsorsEvent.setAdapter(manageExhibitorAdapter);
                }


            }
        });
        // Speaker tab: the same restyling pattern, with type set to "speaker".
        tv_Speaker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_search.setVisibility(View.GONE);
                search_by_Exhibitor.setVisibility(View.GONE);
                tv_Attendes.setBackgroundResource(R.drawable.home_dashbord_curve);
                tv_Exhibitor.setBackgroundResource(R.drawable.home_dashbord_curve);
                tv_Speaker.setBackgroundResource(R.drawable.back_gradiant_list);
                tv_Sponsor.setBackgroundResource(R.drawable.home_dashbord_curve);
                tv_Attendes.setTextColor(getResources().getColor(R.color.text_gry));
                tv_Exhibitor.setTextColor(getResources().getColor(R.color.text_gry));
                tv_Speaker.setTextColor(getResources().getColor(R.color.white));
                tv_Sponsor.setTextColor(getResources().getColor(R.color.text_gry));


                type = "speaker";
                // Cached speakers are rebound as they are. page_speaker is not reset, so scrolling
                // continues from the last page already loaded.
                if (arrayListManageSpeakers.isEmpty()) {
                    getManageSpeakerSlot(page_speaker);
                } else {
                    rvSponsorsEvent.setAdapter(manageSpeakersAdapter);

                }


            }
        });
        // Sponsor tab: the same restyling pattern, with type set to "sponsor".
        tv_Sponsor.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                tv_search.setVisibility(View.GONE);
                search_by_Exhibitor.setVisibility(View.GONE);
                tv_Attendes.setBackgroundResource(R.drawable.home_dashbord_curve);
                tv_Exhibitor.setBackgroundResource(R.drawable.home_dashbord_curve);
                tv_Speaker.setBackgroundResource(R.drawable.home_dashbord_curve);
                tv_Sponsor.setBackgroundResource(R.drawable.back_gradiant_list);
                tv_Attendes.setTextColor(getResources().getColor(R.color.text_gry));
                tv_Exhibitor.setTextColor(getResources().getColor(R.color.text_gry));
                tv_Speaker.setTextColor(getResources().getColor(R.color.text_gry));
                tv_Sponsor.setTextColor(getResources().getColor(R.color.white));
                type = "sponsor";
                // The first visit fetches the sponsor page held in page_sponsor, which starts at
                // 0. Later visits rebind the rows already loaded.
                if (arrayListSponsors.isEmpty()) {
                    getSponsorByEventId(page_sponsor);
                } else {
                    rvSponsorsEvent.setAdapter(sponsorsEventAdapter);

                }

            }
        });
        // This fires on every scroll change of the container. It requests the next page only for
        // the selected tab, and only while that tab's flag still allows paging.
        nestedSV.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // The vertical offset in pixels of the top of the visible area inside the scrolled
                // content.
                int scrollY = nestedSV.getScrollY();
                int scrollX = nestedSV.getScrollX();
                // type always holds one of the four keys put into custom_item in onCreate, so the
                // lookup returns a Boolean that the cast unboxes. A false value, set after an
                // empty page, blocks any further requests for that tab.
                if ((boolean) custom_item.get(type)) {
                    // load the next page of the current tab once the bottom is reached
                    if (scrollY == nestedSV.getChildAt(0).getMeasuredHeight() - nestedSV.getMeasuredHeight()) {
                        // The page counter is incremented before the request, so the server
                        // receives the next zero-based page. For example, with a 2400 px child and
                        // a 1600 px viewport, the request fires when scrollY is exactly 800:
                        // page_exhibitor goes from 0 to 1 and page "1" is requested. The exhibitor
                        // branch passes exhibitor_search, so paging keeps the last keyword even
                        // though the box was emptied.
                        switch (type) {
                            case "sponsor":
                                page_sponsor++;
                                getSponsorByEventId(page_sponsor);
                                break;
                            case "visitor":
                                page_visitor++;
                                getVisitorsByEventId(page_visitor);
                                break;
                            case "exhibitor":
                                page_exhibitor++;
                                getManageExhibitor(page_exhibitor,exhibitor_search);
                                break;
                            case "speaker":
                                page_speaker++;
                                getManageSpeakerSlot(page_speaker);
                                break;
                        }

                    }
                }

            }
        });

    }

    /**
     * Binds the views shared by onCreate and the listeners. It has to run after setContentView,
     * because findViewById searches the inflated layout.
     */
    private void Findviewbyme() {
        back_img = findViewById(R.id.back_img);
        tv_Sponsor = findViewById(R.id.tv_Sponsor);
        tv_Speaker = findViewById(R.id.tv_Speaker);
        tv_Exhibitor = findViewById(R.id.tv_Exhibitor);
        tv_Attendes = findViewById(R.id.tv_Attendes);
        rvSponsorsEvent = findViewById(R.id.recycler_view);
        nestedSV = findViewById(R.id.idNestedSV);
        search_by_Exhibitor = findViewById(R.id.search_by_Exhibitor);

    }

    /**
     * The page counters are zero-based and sent as the "page" parameter. Only the scroll listener
     * increments them, and only the exhibitor counter is ever set back to 0, by a search or an
     * Exhibitor tab tap.
     */
    int page_visitor = 0;
    int limit = 20;
    int page_exhibitor = 0;
    int page_speaker = 0;
    int page_sponsor = 0;
    /**
     * The key of the selected tab. Tab taps set it, and the scroll listener uses it both to look
     * up custom_item and to choose which fetch to call.
     */
    String type = "exhibitor";
    /**
     * A raw Map, so get returns Object and callers cast the value to boolean. Keys are the four
     * tab names, and a value stays true until an empty page arrives for that tab.
     */
    Map custom_item;
    /**
     * The keyword most recently sent by getManageExhibitor, kept because the box itself is emptied
     * on every request.
     */
    String exhibitor_search = "";
    boolean custom_scroll = false;

    /**
     * Loads one page of visitors, appends it, and shows it. The parameter shadows the page_visitor
     * field, so the value sent is the argument passed in, and getParams captures that argument,
     * not the field.
     */
    private void getVisitorsByEventId(int page_visitor) {
        // The spinner is shown before the request is queued. Each of the two listeners dismisses
        // it.
        pd.show();
        // Requests go through the shared queue obtained from GlobalClass rather than a queue
        // created per call.
        final RequestQueue requestQueue = GlobalClass.getInstance().getRequestQueue();

        // A form POST to URL_DEV. Volley builds the body from the map returned by getParams, and
        // the response is passed as raw text to the listener.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // The dialog is dismissed before parsing, so it also disappears when the body is
                // not valid JSON or lacks an expected key.
                pd.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // success is compared as text. org.json's getString turns a numeric 1 into "1"
                    // as well, so either form passes. Any other value leaves the list and the
                    // screen unchanged.
                    String success = jsonObject.getString("success");
                    if (success.equals("1")) {
                        // getString returns the array value as its JSON text, which is then parsed
                        // back into a JSONArray. A missing or non-array "data" value throws and
                        // ends up in the catch below.
                        String data = jsonObject.getString("data");
                        JSONArray jsonArray = new JSONArray(data);
                        // An empty page marks visitors as exhausted, and the scroll listener stops
                        // paging that tab.
                        if (jsonArray.length() < 1) {
                            custom_item.put("visitor", false);
                            Log.d("check_condition", "no data " + data);
                        } else {
                            Log.d("check_condition", "no data in elase" + data);

                            // Every key read in the loop must exist in every row, because
                            // getString throws when a key is absent. If that happens partway
                            // through, rows from earlier in the page stay in the list, but the
                            // adapter is not refreshed until a later page succeeds.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                String id = object.getString("id");
                                String name = object.getString("name");
                                String user_id = object.getString("user_id");
                                String email = object.getString("email");
                                String phone = object.getString("phone");
                                String workphone = object.getString("workphone");
                                String business = object.getString("business");
                                VisitorsEventModal visitorsEventModal = new VisitorsEventModal(id, name, user_id, email, phone, workphone, business);

                                arrayListVisitorsEvent.add(visitorsEventModal);

                            }
                        }
                        // The visitor list is bound no matter which tab is selected when the
                        // response arrives. setdata receives the whole accumulated list, not just
                        // this page.
                        rvSponsorsEvent.setAdapter(visitorsEventAdapter);
                        visitorsEventAdapter.setdata(arrayListVisitorsEvent);
                        visitorsEventAdapter.notifyDataSetChanged();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pd.dismiss();
                // String concatenation turns a null error message into the text "null", so the
                // toast always has some text to show.
                Toast.makeText(OverviewScreen.this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            // Volley calls this when it builds the request body. The values are fixed except
            // "page", which comes from the method's argument.
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("view", "getVisitorsByEventId");
                // The same fixed event_id string is sent by every request in this class except
                // getEventSpeakerHall, which sends Common.EVENT_ID instead.
                params.put("event_id", "852");
                params.put("page", String.valueOf(page_visitor));
                return params;
            }
        };


        // Queuing returns at once. The result reaches the listeners later, so callers must not
        // expect the list to be filled when this method returns.
        requestQueue.add(stringRequest);
    }

    /**
     * Requests one page of exhibitors filtered by keyword, appends the rows to the exhibitor list,
     * and shows it. This is the method the search button, the Exhibitor tab, onCreate and the
     * scroll listener all go through.
     */
    private void getManageExhibitor(int page, String searchdata) {
        // Saving the keyword lets the scroll listener ask for later pages of the same query.
        exhibitor_search = searchdata;
        // The box is emptied on every call, including scroll paging. For example, typing "print"
        // and tapping search sends keyword "print" and clears the box. Scrolling to the bottom
        // then asks for page 1 with "print" again, taken from exhibitor_search, while a later
        // Exhibitor tab tap sends an empty keyword because the box is now empty.
        search_by_Exhibitor.setText("");
        Log.d("searchdata", "getManageExhibitor: "+searchdata);
        Log.d("searchdata", "getManageExhibitor: "+page);
        // Shown before queuing and dismissed by both listeners, as in the other list fetches.
        pd.show();
        final RequestQueue requestQueue = GlobalClass.getInstance().getRequestQueue();

        // The request and parsing flow is the same as in getVisitorsByEventId; only the view name,
        // the keyword parameter and the row fields differ.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                pd.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    if (success.equals("1")) {
                        String data = jsonObject.getString("data");
                        JSONArray jsonArray = new JSONArray(data);
                        // An empty page turns off exhibitor paging until a search or an Exhibitor
                        // tab tap sets the flag back to true.
                        if (jsonArray.length() < 1) {
                            custom_item.put("exhibitor", false);
                            Log.d("check_condition", "no data " + data);
                        } else {
                            Log.d("check_condition", "no data in elase" + jsonArray.length());
                            // Each exhibitor row must contain every key read below, or getString
                            // throws and the rest of the page is skipped. A JSON null arrives as
                            // the text "null", not as a Java null.
                            for (int i = 0; i < jsonArray.length(); i++) {

                            JSONObject object = jsonArray.getJSONObject(i);
                            String id = object.getString("id");
                            String event_id = object.getString("event_id");
                            String batch_number = object.getString("batch_number");
                            String user_id = object.getString("user_id");
                            String linked_profile_user_id = object.getString("linked_profile_user_id");
                            String linked_profile_listing_id = object.getString("linked_profile_listing_id");
                            String listing_id = object.getString("listing_id");
                            String under_franchise_id = object.getString("under_franchise_id");
                            String date = object.getString("date");
                            String first_name = object.getString("first_name");
                            String last_name = object.getString("last_name");
                            String name = object.getString("name");
                            String phone = object.getString("phone");
                            String work_phone = object.getString("work_phone");
                            String email = object.getString("email");
                            String business = object.getString("business");
                            String position = object.getString("position");
                            String linkedin_user_profile = object.getString("linkedin_user_profile");
                            String exhibition_zone_id = object.getString("exhibition_zone_id");
                            String stand_number = object.getString("stand_number");
                            String stand_size = object.getString("stand_size");
                            String stand_price = object.getString("stand_price");
                            String discount = object.getString("discount");
                            String charitable_amount = object.getString("charitable_amount");
                            String exchange_amount = object.getString("exchange_amount");
                            String org_comments = object.getString("org_comments");
                            String exh_point = object.getString("exh_point");
                            String advertise_order = object.getString("advertise_order");
                            String tax_percent = object.getString("tax_percent");
                            String tax_amount = object.getString("tax_amount");
                            String status = object.getString("status");
                            String joining_status = object.getString("joining_status");
                            String featured = object.getString("featured");
                            String member_company_profile = object.getString("member_company_profile");
                            String invoice_created = object.getString("invoice_created");
                            String exchange_services = object.getString("exchange_services");
                            String credit_note_generated = object.getString("credit_note_generated");
                            String credit_note_date = object.getString("credit_note_date");
                            String credit_note_number = object.getString("credit_note_number");
                            String advertise_id = object.getString("advertise_id");
                            String order_id = object.getString("order_id");
                            String invoice_id = object.getString("invoice_id");
                            String include_column_listing = object.getString("include_column_listing");
                            String include_logo_listing = object.getString("include_logo_listing");
                            String enable_video_calling = object.getString("enable_video_calling");
                            String video_calling_software_provider = object.getString("video_calling_software_provider");
                            String video_call_url = object.getString("video_call_url");
                            String special_instructions = object.getString("special_instructions");
                            String excluded_from_advertise = object.getString("excluded_from_advertise");
                            String invoice_mail_send = object.getString("invoice_mail_send");
                            String manage_advertiser_test = object.getString("manage_advertiser_test");
                            String view_my_advert_email = object.getString("view_my_advert_email");
                            String exhibitor_register_mail_new = object.getString("exhibitor_register_mail_new");
                            String old_order_id = object.getString("old_order_id");
                            String important_info_for_your_stand_at_the_trade_show = object.getString("important_info_for_your_stand_at_the_trade_show");
                            String promote_your_business_to_our_community = object.getString("promote_your_business_to_our_community");
                            String spot_id = object.getString("spot_id");
                            String about_us = object.getString("about_us");
                            String website = object.getString("website");
                            String facebook = object.getString("facebook");
                            String twitter = object.getString("twitter");
                            String instagram = object.getString("instagram");
                            String whatsapp_no = object.getString("whatsapp_no");
                            String zoom = object.getString("zoom");
                            String calendly = object.getString("calendly");
                            String youtube = object.getString("youtube");
                            String logo = object.getString("logo");
                            String profile_pic = object.getString("profile_pic");
                            String keynote_speech_topic = object.getString("keynote_speech_topic");
                            String referrer_from = object.getString("referrer_from");
                            String referral_code = object.getString("referral_code");
                            String referral_mstr_id = object.getString("referral_mstr_id");
                            String is_webinars = object.getString("is_webinars");
                            String is_workshops = object.getString("is_workshops");
                            String is_e_magazine = object.getString("is_e_magazine");
                            String is_newsletter = object.getString("is_newsletter");
                            String is_business_presentation = object.getString("is_business_presentation");
                            String event_web_request_to_become_an_exhibitor_welcome_email = object.getString("event_web_request_to_become_an_exhibitor_welcome_email");
                            String event_web_exhibitor_registration_welcome_email = object.getString("event_web_exhibitor_registration_welcome_email");
                            String password = object.getString("password");
                            String exhibitor_account_login = object.getString("exhibitor_account_login");
                            String exibitor_stand_ready = object.getString("exibitor_stand_ready");
                            String batch = object.getString("batch");
                            String franchise_user_id = object.getString("franchise_user_id");
                            String telecalling_grade_id = object.getString("telecalling_grade_id");
                            String telecalling_grade_sequence = object.getString("telecalling_grade_sequence");
                            String ex_stand_layout_id = object.getString("ex_stand_layout_id");
                            String stand_color_id = object.getString("stand_color_id");
                            String stand_image_url = object.getString("stand_image_url");
                            String exhibitor_announcement_mail = object.getString("exhibitor_announcement_mail");
                            String send_photobooth_mail = object.getString("send_photobooth_mail");
                            String exhibitor_information_thank_you = object.getString("exhibitor_information_thank_you");
                            String stand_version = object.getString("stand_version");
                            String listing_category_id = object.getString("listing_category_id");
                            String title = object.getString("title");
                            String logo_extension = object.getString("logo_extension");
                            String zone_name = object.getString("zone_name");
                            String business_category = object.getString("business_category");
                            String stand_name = object.getString("stand_name");
                            // The arguments are matched to ManageExhibitorsModal's constructor by
                            // position, and all of them are Strings. Reordering either side
                            // compiles without error but silently puts values into the wrong
                            // fields.
                            ManageExhibitorsModal manageExhibitorsModal = new ManageExhibitorsModal(id, event_id, batch_number, user_id, linked_profile_user_id, linked_profile_listing_id, listing_id, under_franchise_id,
                                    date, first_name, last_name, name, phone, work_phone, email, business, position,
                                    linkedin_user_profile, exhibition_zone_id, stand_number, stand_size, stand_price, discount, charitable_amount,
                                    exchange_amount, org_comments, exh_point, advertise_order, tax_percent, tax_amount, status, joining_status,
                                    featured, member_company_profile, invoice_created, exchange_services, credit_note_generated, credit_note_date, credit_note_number,
                                    advertise_id, order_id, invoice_id, include_column_listing, include_logo_listing, enable_video_calling, video_calling_software_provider,
                                    video_call_url, special_instructions, excluded_from_advertise, invoice_mail_send, manage_advertiser_test, view_my_advert_email,
                                    exhibitor_register_mail_new, old_order_id, important_info_for_your_stand_at_the_trade_show, promote_your_business_to_our_community, spot_id, about_us, website, facebook,
                                    twitter, instagram, whatsapp_no, zoom, calendly, youtube, logo, profile_pic,
                                    keynote_speech_topic, referrer_from, referral_code, referral_mstr_id, is_webinars, is_workshops, is_e_magazine, is_newsletter,
                                    is_business_presentation, event_web_request_to_become_an_exhibitor_welcome_email, event_web_exhibitor_registration_welcome_email, password, exhibitor_account_login, exibitor_stand_ready, batch, franchise_user_id,
                                    telecalling_grade_id, telecalling_grade_sequence, ex_stand_layout_id, stand_color_id, stand_image_url, exhibitor_announcement_mail, send_photobooth_mail, exhibitor_information_thank_you,
                                    stand_version, listing_category_id, title, logo_extension, zone_name, business_category, stand_name);

                            arrayListManageExhibitors.add(manageExhibitorsModal);

                        }
                        }
                        // Binding here makes the exhibitor list visible whichever tab is selected
                        // at the moment the response is handled.
                        rvSponsorsEvent.setAdapter(manageExhibitorAdapter);
                        manageExhibitorAdapter.setdata(arrayListManageExhibitors);
                        manageExhibitorAdapter.notifyDataSetChanged();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pd.dismiss();
                Toast.makeText(OverviewScreen.this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                // The keyword is sent with the page, so the server filters and pages together. The
                // value is the searchdata argument captured when the request was built.
                params.put("view", "manageExhibitor");
                params.put("event_id", "852");
                params.put("page", String.valueOf(page));
                params.put("keyword", searchdata);
                // Logs the whole parameter map, keyword and page included, under the tag
                // check_count.
                Log.d("check_count", "getParams: "+params);
                return params;
            }
        };


        requestQueue.add(stringRequest);
    }

    /**
     * Builds the same manageExhibitor request and parsing as getManageExhibitor, but it neither
     * records the keyword in exhibitor_search nor empties the box. Its rows are appended to the
     * same exhibitor list, and it sets the same flag.
     */
    private void getManageExhibitorbySearch(int page, String search_by_Exhibitors) {
        pd.show();
        final RequestQueue requestQueue = GlobalClass.getInstance().getRequestQueue();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                pd.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    if (success.equals("1")) {
                        String data = jsonObject.getString("data");
                        JSONArray jsonArray = new JSONArray(data);
                        // An empty page disables exhibitor paging here too, because the flag is
                        // shared with getManageExhibitor.
                        if (jsonArray.length() < 1) {
                            custom_item.put("exhibitor", false);
                            Log.d("check_condition", "no data " + data);
                        } else {
                            Log.d("check_condition", "no data in elase" + jsonArray.length());
                            // The same per-row key requirements apply as in getManageExhibitor:
                            // any missing key stops the page part way through.
                            for (int i = 0; i < jsonArray.length(); i++) {

                                JSONObject object = jsonArray.getJSONObject(i);
                                String id = object.getString("id");
                                String event_id = object.getString("event_id");
                                String batch_number = object.getString("batch_number");
                                String user_id = object.getString("user_id");
                                String linked_profile_user_id = object.getString("linked_profile_user_id");
                                String linked_profile_listing_id = object.getString("linked_profile_listing_id");
                                String listing_id = object.getString("listing_id");
                                String under_franchise_id = object.getString("under_franchise_id");
                                String date = object.getString("date");
                                String first_name = object.getString("first_name");
                                String last_name = object.getString("last_name");
                                String name = object.getString("name");
                                String phone = object.getString("phone");
                                String work_phone = object.getString("work_phone");
                                String email = object.getString("email");
                                String business = object.getString("business");
                                String position = object.getString("position");
                                String linkedin_user_profile = object.getString("linkedin_user_profile");
                                String exhibition_zone_id = object.getString("exhibition_zone_id");
                                String stand_number = object.getString("stand_number");
                                String stand_size = object.getString("stand_size");
                                String stand_price = object.getString("stand_price");
                                String discount = object.getString("discount");
                                String charitable_amount = object.getString("charitable_amount");
                                String exchange_amount = object.getString("exchange_amount");
                                String org_comments = object.getString("org_comments");
                                String exh_point = object.getString("exh_point");
                                String advertise_order = object.getString("advertise_order");
                                String tax_percent = object.getString("tax_percent");
                                String tax_amount = object.getString("tax_amount");
                                String status = object.getString("status");
                                String joining_status = object.getString("joining_status");
                                String featured = object.getString("featured");
                                String member_company_profile = object.getString("member_company_profile");
                                String invoice_created = object.getString("invoice_created");
                                String exchange_services = object.getString("exchange_services");
                                String credit_note_generated = object.getString("credit_note_generated");
                                String credit_note_date = object.getString("credit_note_date");
                                String credit_note_number = object.getString("credit_note_number");
                                String advertise_id = object.getString("advertise_id");
                                String order_id = object.getString("order_id");
                                String invoice_id = object.getString("invoice_id");
                                String include_column_listing = object.getString("include_column_listing");
                                String include_logo_listing = object.getString("include_logo_listing");
                                String enable_video_calling = object.getString("enable_video_calling");
                                String video_calling_software_provider = object.getString("video_calling_software_provider");
                                String video_call_url = object.getString("video_call_url");
                                String special_instructions = object.getString("special_instructions");
                                String excluded_from_advertise = object.getString("excluded_from_advertise");
                                String invoice_mail_send = object.getString("invoice_mail_send");
                                String manage_advertiser_test = object.getString("manage_advertiser_test");
                                String view_my_advert_email = object.getString("view_my_advert_email");
                                String exhibitor_register_mail_new = object.getString("exhibitor_register_mail_new");
                                String old_order_id = object.getString("old_order_id");
                                String important_info_for_your_stand_at_the_trade_show = object.getString("important_info_for_your_stand_at_the_trade_show");
                                String promote_your_business_to_our_community = object.getString("promote_your_business_to_our_community");
                                String spot_id = object.getString("spot_id");
                                String about_us = object.getString("about_us");
                                String website = object.getString("website");
                                String facebook = object.getString("facebook");
                                String twitter = object.getString("twitter");
                                String instagram = object.getString("instagram");
                                String whatsapp_no = object.getString("whatsapp_no");
                                String zoom = object.getString("zoom");
                                String calendly = object.getString("calendly");
                                String youtube = object.getString("youtube");
                                String logo = object.getString("logo");
                                String profile_pic = object.getString("profile_pic");
                                String keynote_speech_topic = object.getString("keynote_speech_topic");
                                String referrer_from = object.getString("referrer_from");
                                String referral_code = object.getString("referral_code");
                                String referral_mstr_id = object.getString("referral_mstr_id");
                                String is_webinars = object.getString("is_webinars");
                                String is_workshops = object.getString("is_workshops");
                                String is_e_magazine = object.getString("is_e_magazine");
                                String is_newsletter = object.getString("is_newsletter");
                                String is_business_presentation = object.getString("is_business_presentation");
                                String event_web_request_to_become_an_exhibitor_welcome_email = object.getString("event_web_request_to_become_an_exhibitor_welcome_email");
                                String event_web_exhibitor_registration_welcome_email = object.getString("event_web_exhibitor_registration_welcome_email");
                                String password = object.getString("password");
                                String exhibitor_account_login = object.getString("exhibitor_account_login");
                                String exibitor_stand_ready = object.getString("exibitor_stand_ready");
                                String batch = object.getString("batch");
                                String franchise_user_id = object.getString("franchise_user_id");
                                String telecalling_grade_id = object.getString("telecalling_grade_id");
                                String telecalling_grade_sequence = object.getString("telecalling_grade_sequence");
                                String ex_stand_layout_id = object.getString("ex_stand_layout_id");
                                String stand_color_id = object.getString("stand_color_id");
                                String stand_image_url = object.getString("stand_image_url");
                                String exhibitor_announcement_mail = object.getString("exhibitor_announcement_mail");
                                String send_photobooth_mail = object.getString("send_photobooth_mail");
                                String exhibitor_information_thank_you = object.getString("exhibitor_information_thank_you");
                                String stand_version = object.getString("stand_version");
                                String listing_category_id = object.getString("listing_category_id");
                                String title = object.getString("title");
                                String logo_extension = object.getString("logo_extension");
                                String zone_name = object.getString("zone_name");
                                String business_category = object.getString("business_category");
                                String stand_name = object.getString("stand_name");
                                // This positional argument list has to stay identical to the one
                                // in getManageExhibitor and to the constructor's parameter order.
                                ManageExhibitorsModal manageExhibitorsModal = new ManageExhibitorsModal(id, event_id, batch_number, user_id, linked_profile_user_id, linked_profile_listing_id, listing_id, under_franchise_id,
                                        date, first_name, last_name, name, phone, work_phone, email, business, position,
                                        linkedin_user_profile, exhibition_zone_id, stand_number, stand_size, stand_price, discount, charitable_amount,
                                        exchange_amount, org_comments, exh_point, advertise_order, tax_percent, tax_amount, status, joining_status,
                                        featured, member_company_profile, invoice_created, exchange_services, credit_note_generated, credit_note_date, credit_note_number,
                                        advertise_id, order_id, invoice_id, include_column_listing, include_logo_listing, enable_video_calling, video_calling_software_provider,
                                        video_call_url, special_instructions, excluded_from_advertise, invoice_mail_send, manage_advertiser_test, view_my_advert_email,
                                        exhibitor_register_mail_new, old_order_id, important_info_for_your_stand_at_the_trade_show, promote_your_business_to_our_community, spot_id, about_us, website, facebook,
                                        twitter, instagram, whatsapp_no, zoom, calendly, youtube, logo, profile_pic,
                                        keynote_speech_topic, referrer_from, referral_code, referral_mstr_id, is_webinars, is_workshops, is_e_magazine, is_newsletter,
                                        is_business_presentation, event_web_request_to_become_an_exhibitor_welcome_email, event_web_exhibitor_registration_welcome_email, password, exhibitor_account_login, exibitor_stand_ready, batch, franchise_user_id,
                                        telecalling_grade_id, telecalling_grade_sequence, ex_stand_layout_id, stand_color_id, stand_image_url, exhibitor_announcement_mail, send_photobooth_mail, exhibitor_information_thank_you,
                                        stand_version, listing_category_id, title, logo_extension, zone_name, business_category, stand_name);

                                arrayListManageExhibitors.add(manageExhibitorsModal);

                            }
                        }
                        // The rows are appended to the exhibitor list that getManageExhibitor also
                        // fills, so results from both methods end up mixed together unless the
                        // list is cleared first.
                        rvSponsorsEvent.setAdapter(manageExhibitorAdapter);
                        manageExhibitorAdapter.setdata(arrayListManageExhibitors);
                        manageExhibitorAdapter.notifyDataSetChanged();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pd.dismiss();
                Toast.makeText(OverviewScreen.this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("view", "manageExhibitor");
                params.put("event_id", "852");
                params.put("page", String.valueOf(page));
                // The keyword comes from this method's argument, not from exhibitor_search, so
                // later scroll paging does not follow it.
                params.put("keyword", search_by_Exhibitors);
                Log.d("check_count1", "getParams1: "+params);

                return params;
            }
        };


        requestQueue.add(stringRequest);
    }

    /**
     * Loads one page of speaker slots into the speaker list, following the same pattern as the
     * visitor fetch.
     */
    private void getManageSpeakerSlot(int page) {
        pd.show();
        final RequestQueue requestQueue = GlobalClass.getInstance().getRequestQueue();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                pd.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    if (success.equals("1")) {
                        String data = jsonObject.getString("data");
                        JSONArray jsonArray = new JSONArray(data);
                        // An empty page stops speaker paging. Nothing shown here sets this flag
                        // back to true.
                        if (jsonArray.length() < 1) {
                            custom_item.put("speaker", false);
                            Log.d("check_condition", "no data " + data);
                        } else {
                            Log.d("check_condition", "no data in elase" + jsonArray.length());

                            // Each speaker row must carry every key read below, or the rest of the
                            // page is skipped and the screen is not refreshed.
                            for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            String id = object.getString("id");
                            String event_id = object.getString("event_id");
                            String user_id = object.getString("user_id");
                            String listing_id = object.getString("listing_id");
                            String exhibitor_user_id = object.getString("exhibitor_user_id");
                            String order_id = object.getString("order_id");
                            String speaker_price = object.getString("speaker_price");
                            String exchange_services = object.getString("exchange_services");
                            String exchange_amount = object.getString("exchange_amount");
                            String discount = object.getString("discount");
                            String charitable_amount = object.getString("charitable_amount");
                            String business = object.getString("business");
                            String first_name = object.getString("first_name");
                            String last_name = object.getString("last_name");
                            String name = object.getString("name");
                            String speaker_hall = object.getString("speaker_hall");
                            String title = object.getString("title");
                            String description = object.getString("description");
                            String description_encrypt = object.getString("description_encrypt");
                            String linkedin_user_profile = object.getString("linkedin_user_profile");
                            String facebook_url = object.getString("facebook_url");
                            String twitter_url = object.getString("twitter_url");
                            String instagram_url = object.getString("instagram_url");
                            String whatsapp_no = object.getString("whatsapp_no");
                            String zoom_url = object.getString("zoom_url");
                            String calendy_url = object.getString("calendy_url");
                            String youtube_url = object.getString("youtube_url");
                            String date = object.getString("date");
                            String start_time = object.getString("start_time");
                            String end_time = object.getString("end_time");
                            String time_slot = object.getString("time_slot");
                            String agenda_id = object.getString("agenda_id");
                            String agenda_item_id = object.getString("agenda_item_id");
                            String video_type = object.getString("video_type");
                            String meeting_id = object.getString("meeting_id");
                            String meeting_password = object.getString("meeting_password");
                            String video_link = object.getString("video_link");
                            String profile_pic = object.getString("profile_pic");
                            String social_media_pic = object.getString("social_media_pic");
                            String status = object.getString("status");
                            String excluded_from_advertise = object.getString("excluded_from_advertise");
                            String email = object.getString("email");
                            String phone = object.getString("phone");
                            String work_phone = object.getString("work_phone");
                            String position = object.getString("position");
                            String joining_status = object.getString("joining_status");
                            String linked_profile_user_id = object.getString("linked_profile_user_id");
                            String import_batch_number = object.getString("import_batch_number");
                            String speaker_type_id = object.getString("speaker_type_id");
                            String speaker_type_price = object.getString("speaker_type_price");
                            String key_note_flag = object.getString("key_note_flag");
                            String is_business_speaker = object.getString("is_business_speaker");
                            String is_masterclass_speaker = object.getString("is_masterclass_speaker");
                            String is_keynote_speaker = object.getString("is_keynote_speaker");
                            String is_webinar_speaker = object.getString("is_webinar_speaker");
                            String is_seminar_speaker = object.getString("is_seminar_speaker");
                            String is_live_workshop_speaker = object.getString("is_live_workshop_speaker");
                            String is_vip_session_speaker = object.getString("is_vip_session_speaker");
                            String speaker_group = object.getString("speaker_group");
                            String speaker_keyword = object.getString("speaker_keyword");
                            String talk_duration = object.getString("talk_duration");
                            String preferred_date = object.getString("preferred_date");
                            String preferred_time = object.getString("preferred_time");
                            String conduct_workshop = object.getString("conduct_workshop");
                            String workshop_topic = object.getString("workshop_topic");
                            String workshop_duration = object.getString("workshop_duration");
                            String workshop_preferred_date = object.getString("workshop_preferred_date");
                            String workshop_preferred_time = object.getString("workshop_preferred_time");
                            String is_networking_speaker = object.getString("is_networking_speaker");
                            String workshop_description = object.getString("workshop_description");
                            String topic_description = object.getString("topic_description");
                            String why_exhibit = object.getString("why_exhibit");
                            String referrer_from = object.getString("referrer_from");
                            String referral_code = object.getString("referral_code");
                            String referral_mstr_id = object.getString("referral_mstr_id");
                            String is_webinars = object.getString("is_webinars");
                            String is_workshops = object.getString("is_workshops");
                            String is_e_magazine = object.getString("is_e_magazine");
                            String is_newsletter = object.getString("is_newsletter");
                            String is_business_presentation = object.getString("is_business_presentation");
                            String speaker_digitalageexpo_account_login = object.getString("speaker_digitalageexpo_account_login");
                            String password = object.getString("password");
                            String event_web_speaker_registration_welcome_email = object.getString("event_web_speaker_registration_welcome_email");
                            String hide_home = object.getString("hide_home");
                            String previous_event_speaker_mail = object.getString("previous_event_speaker_mail");
                            String tentative_schedule = object.getString("tentative_schedule");
                            String speakers_confirmation_and_other_information = object.getString("speakers_confirmation_and_other_information");
                            String past_event_youtube_urls = object.getString("past_event_youtube_urls");
                            String speaker_schedule_update_reminder = object.getString("speaker_schedule_update_reminder");
                            String update_date = object.getString("update_date");
                            String slot_reminder_date = object.getString("slot_reminder_date");
                            String url = object.getString("url");
                            // The arguments are positional Strings, so their order must follow
                            // ManageSpeakersModal's constructor exactly. A swap compiles without
                            // error.
                            ManageSpeakersModal manageSpeakersModal = new ManageSpeakersModal(id, event_id, user_id, listing_id, exhibitor_user_id, order_id,
                                    speaker_price, exchange_services, exchange_amount, discount, charitable_amount, business,
                                    first_name, last_name, name, speaker_hall, title, description,
                                    description_encrypt, linkedin_user_profile, facebook_url, twitter_url, instagram_url, whatsapp_no,
                                    zoom_url, calendy_url, youtube_url, date, start_time, end_time,
                                    time_slot, agenda_id, agenda_item_id, video_type, meeting_id, meeting_password,
                                    video_link, profile_pic, social_media_pic, status, excluded_from_advertise, email,
                                    phone, work_phone, position, joining_status, linked_profile_user_id, import_batch_number,

                                    speaker_type_id, speaker_type_price, key_note_flag, is_business_speaker, is_masterclass_speaker, is_keynote_speaker,
                                    is_webinar_speaker, is_seminar_speaker, is_live_workshop_speaker, is_vip_session_speaker, speaker_group, speaker_keyword,
                                    talk_duration, preferred_date, preferred_time, conduct_workshop, workshop_topic, workshop_duration,
                                    workshop_preferred_date, workshop_preferred_time, is_networking_speaker, workshop_description, topic_description, why_exhibit,

                                    referrer_from, referral_code, referral_mstr_id, is_webinars, is_workshops, is_e_magazine,
                                    is_newsletter, is_business_presentation, speaker_digitalageexpo_account_login, password, event_web_speaker_registration_welcome_email, hide_home,
                                    previous_event_speaker_mail, tentative_schedule, speakers_confirmation_and_other_information, past_event_youtube_urls, speaker_schedule_update_reminder, update_date,
                                    slot_reminder_date, url);

                            arrayListManageSpeakers.add(manageSpeakersModal);

                        }} rvSponsorsEvent.setAdapter(manageSpeakersAdapter);
                        // The adapter receives the full speaker list, with earlier pages included,
                        // and then redraws it.
                        manageSpeakersAdapter.setdata(arrayListManageSpeakers);
                        manageSpeakersAdapter.notifyDataSetChanged();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pd.dismiss();
                Toast.makeText(OverviewScreen.this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                // Only view, event_id and page are sent. Speakers have no keyword filter.
                params.put("view", "manageSpeakerSlot");
                params.put("event_id", "852");
                params.put("page", String.valueOf(page));
                return params;
            }
        };


        requestQueue.add(stringRequest);
    }

    /**
     * Loads one page of sponsors into the sponsor list, following the same pattern as the other
     * list fetches.
     */
    private void getSponsorByEventId(int page) {
        pd.show();
        final RequestQueue requestQueue = GlobalClass.getInstance().getRequestQueue();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                pd.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    if (success.equals("1")) {
                        String data = jsonObject.getString("data");
                        JSONArray jsonArray = new JSONArray(data);
                        // An empty page stops sponsor paging for the rest of the activity's life.
                        if (jsonArray.length() < 1) {
                            custom_item.put("sponsor", false);
                            Log.d("check_condition", "no data " + data);
                        } else {
                            Log.d("check_condition", "no data in elase" + data);

                            // A missing key in any sponsor row throws and skips the rest of the
                            // page, as in the other parsers.
                            for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            String id = object.getString("id");
                            String event_id = object.getString("event_id");
                            String batch_number = object.getString("batch_number");
                            String user_id = object.getString("user_id");
                            String listing_id = object.getString("listing_id");
                            String date = object.getString("date");
                            String first_name = object.getString("first_name");
                            String last_name = object.getString("last_name");
                            String name = object.getString("name");
                            String phone = object.getString("phone");
                            String work_phone = object.getString("work_phone");
                            String email = object.getString("email");
                            String business = object.getString("business");
                            String position = object.getString("position");
                            String sponsorship_type = object.getString("sponsorship_type");
                            String sponsor_type = object.getString("sponsor_type");
                            String sponsorship_category_id = object.getString("sponsorship_category_id");
                            String sponsorship_mstr_category_id = object.getString("sponsorship_mstr_category_id");
                            String order_id = object.getString("order_id");
                            String discount = object.getString("discount");
                            String charitable_amount = object.getString("charitable_amount");
                            String exchange_services = object.getString("exchange_services");
                            String exchange_amount = object.getString("exchange_amount");
                            String status = object.getString("status");
                            String joining_status = object.getString("joining_status");
                            String featured = object.getString("featured");
                            String sold_out_sponsor = object.getString("sold_out_sponsor");
                            String is_approved = object.getString("is_approved");
                            String enable_home_page = object.getString("enable_home_page");
                            String activate_sponsor = object.getString("activate_sponsor");
                            String enable_display_advert = object.getString("enable_display_advert");
                            String enable_event_banner = object.getString("enable_event_banner");
                            String banner_extension = object.getString("banner_extension");
                            String excluded_from_advertise = object.getString("excluded_from_advertise");
                            String import_batch_number = object.getString("import_batch_number");
                            String show_home = object.getString("show_home");
                            String show_banner = object.getString("show_banner");
                            String sponsor_img = object.getString("sponsor_img");
                            String white_background_image = object.getString("white_background_image");
                            String created_by_user_id = object.getString("created_by_user_id");
                            String franchise_user_id = object.getString("franchise_user_id");
                            String linkedin_user_profile = object.getString("linkedin_user_profile");
                            String spot_id = object.getString("spot_id");
                            String why_exhibit = object.getString("why_exhibit");
                            String referrer_from = object.getString("referrer_from");
                            String referral_code = object.getString("referral_code");
                            String referral_mstr_id = object.getString("referral_mstr_id");
                            String is_webinars = object.getString("is_webinars");
                            String is_workshops = object.getString("is_workshops");
                            String is_e_magazine = object.getString("is_e_magazine");
                            String is_newsletter = object.getString("is_newsletter");
                            String is_business_presentation = object.getString("is_business_presentation");
                            String title = object.getString("title");
                            String friendly_url = object.getString("friendly_url");
                            String logo_extension = object.getString("logo_extension");
                            String description_short = object.getString("description_short");
                            String category = object.getString("category");
                            String sponsorship_type_name = object.getString("sponsorship_type_name");
                            String url = object.getString("url");
                            String logo = object.getString("logo");
                            String sponsor_type_code = object.getString("sponsor_type_code");
                            // A positional String argument list; its order must match
                            // SponsorsEventModal's constructor.
                            SponsorsEventModal sponsorsEventModal = new SponsorsEventModal(id, event_id, batch_number, user_id, listing_id, date, first_name, last_name,
                                    name, phone, work_phone, email, business, position, sponsorship_type, sponsor_type, sponsorship_category_id, sponsorship_mstr_category_id,
                                    order_id, discount, charitable_amount, exchange_services, exchange_amount, status, joining_status, featured, sold_out_sponsor,
                                    is_approved, enable_home_page, activate_sponsor, enable_display_advert, enable_event_banner, banner_extension, excluded_from_advertise,
                                    import_batch_number, show_home, show_banner, sponsor_img, white_background_image, created_by_user_id, franchise_user_id,
                                    linkedin_user_profile, spot_id, why_exhibit, referrer_from, referral_code, referral_mstr_id, is_webinars, is_workshops, is_e_magazine, is_newsletter,
                                    is_business_presentation, title, friendly_url, logo_extension, description_short, category, sponsorship_type_name, url, logo, sponsor_type_code);

                            arrayListSponsors.add(sponsorsEventModal);

                        } }
                        // Binds and refreshes the sponsor list, again without checking which tab
                        // is currently selected.
                        rvSponsorsEvent.setAdapter(sponsorsEventAdapter);
                        sponsorsEventAdapter.setdata(arrayListSponsors);
                        sponsorsEventAdapter.notifyDataSetChanged();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                pd.dismiss();
                Toast.makeText(OverviewScreen.this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                // The same view name as getsponsor, but with the page argument instead of a fixed
                // "0".
                params.put("view", "getSponsorByEventId");
                params.put("event_id", "852");
                params.put("page", String.valueOf(page));
                return params;
            }
        };


        requestQueue.add(stringRequest);
    }

    /**
     * Filled by getEventRegistreeCount on success; they stay null until then.
     */
    String visitor_count, exhibitor_count, speaker_count, sponsor_count;
    /**
     * Totals taken from total_record by the four count requests. They keep their "0" default when
     * a request fails or its success value is not "1".
     */
    String visitors = "0";
    String exhibitor = "0";
    String speaker = "0";
    String sponsor = "0";

    /**
     * Sends the same request as the first visitor page but keeps only total_record. It never shows
     * the spinner, so it does not block the screen.
     */
    private void getAttendes() {
        final RequestQueue requestQueue = GlobalClass.getInstance().getRequestQueue();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    if (success.equals("1")) {
                        String data = jsonObject.getString("data");

                        // A missing total_record key throws, and the catch leaves visitors at its
                        // previous value.
                        visitors = jsonObject.getString("total_record");

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(OverviewScreen.this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("view", "getVisitorsByEventId");
                params.put("event_id", "852");
                params.put("page", "0");
                return params;
            }
        };


        requestQueue.add(stringRequest);
    }

    /**
     * The same exhibitor request as the list fetch, but without a keyword, and only total_record
     * is kept.
     */
    private void getexhibitor() {
        final RequestQueue requestQueue = GlobalClass.getInstance().getRequestQueue();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    if (success.equals("1")) {
                        exhibitor = jsonObject.getString("total_record");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(OverviewScreen.this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("view", "manageExhibitor");
                params.put("event_id", "852");
                params.put("page", "0");
                return params;
            }
        };


        requestQueue.add(stringRequest);
    }

    /**
     * The first speaker page is requested only so its total_record can be stored in speaker.
     */
    private void getspeaker() {
        final RequestQueue requestQueue = GlobalClass.getInstance().getRequestQueue();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    if (success.equals("1")) {
                        String data = jsonObject.getString("data");

                        speaker = jsonObject.getString("total_record");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(OverviewScreen.this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("view", "manageSpeakerSlot");
                params.put("event_id", "852");
                params.put("page", "0");
                return params;
            }
        };


        requestQueue.add(stringRequest);
    }

    /**
     * The first sponsor page is requested only so its total_record can be stored in sponsor.
     */
    private void getsponsor() {
        final RequestQueue requestQueue = GlobalClass.getInstance().getRequestQueue();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    if (success.equals("1")) {
                        String data = jsonObject.getString("data");

                        sponsor = jsonObject.getString("total_record");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(OverviewScreen.this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("view", "getSponsorByEventId");
                params.put("event_id", "852");
                params.put("page", "0");
                return params;
            }
        };


        requestQueue.add(stringRequest);
    }

    /**
     * One request returns all four counts, which are written straight into the tab labels. The
     * labels keep their layout text until this succeeds.
     */
    private void getEventRegistreeCount() {
        final RequestQueue requestQueue = GlobalClass.getInstance().getRequestQueue();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    if (success.equals("1")) {
                        // All four counts are read before any label is set, so if any one key is
                        // missing the exception skips every label update.
                        visitor_count = jsonObject.getString("visitor_count");
                        exhibitor_count = jsonObject.getString("exhibitor_count");
                        speaker_count = jsonObject.getString("speaker_count");
                        sponsor_count = jsonObject.getString("sponsor_count");
                        // The literal text "null" is checked because org.json's getString turns a
                        // JSON null into that text. For example, visitor_count "37" gives
                        // "Attendes (37)", while a JSON null gives "Attendes (0)".
                        if (visitor_count != null && !visitor_count.isEmpty() && !visitor_count.equals("null")) {
                            tv_Attendes.setText("Attendes (" + visitor_count + ")");
                        } else {
                            tv_Attendes.setText("Attendes (0)");

                        }
                        if (sponsor_count != null && !sponsor_count.isEmpty() && !sponsor_count.equals("null")) {
                            tv_Sponsor.setText("Sponsor (" + sponsor_count + ")");
                        } else {
                            tv_Sponsor.setText("Sponsor (0)");

                        }
                        if (exhibitor_count != null && !exhibitor_count.isEmpty() && !exhibitor_count.equals("null")) {
                            tv_Exhibitor.setText("Exhibitor (" + exhibitor_count + ")");
                        } else {
                            tv_Exhibitor.setText("Exhibitor (0)");

                        }
                        if (speaker_count != null && !speaker_count.isEmpty() && !speaker_count.equals("null")) {
                            tv_Speaker.setText("Speaker (" + speaker_count + ")");
                        } else {
                            tv_Speaker.setText("Speaker (0)");

                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(OverviewScreen.this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("view", "getEventRegistreeCount");
                params.put("event_id", "852");
                return params;
            }
        };


        requestQueue.add(stringRequest);
    }

    /**
     * Fetches code and title pairs with Common.EVENT_ID as the event, instead of the fixed value
     * the other requests send. It uses no spinner, no paging and no flag.
     */
    private void getEventSpeakerHall() {
        final RequestQueue requestQueue = GlobalClass.getInstance().getRequestQueue();

        StringRequest stringRequest = new StringRequest(Request.Method.POST, URL_DEV, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    if (success.equals("1")) {
                        String data = jsonObject.getString("data");
                        JSONArray jsonArray = new JSONArray(data);
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            String code = object.getString("code");
                            String title = object.getString("title");
                            EventSpeakerHallModal eventSpeakerHallModal = new EventSpeakerHallModal(code, title);
                            // Rows are appended, so calling this again adds a second copy of each
                            // entry unless the list is cleared first.
                            arrayListEventSpeakerHall.add(eventSpeakerHallModal);

                            // The recycler is bound to eventSpeakerHallAdapter inside the loop,
                            // once per row. An empty array leaves the current adapter in place.
                            rvSponsorsEvent.setAdapter(eventSpeakerHallAdapter);

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Toast.makeText(OverviewScreen.this, "" + error.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                HashMap<String, String> params = new HashMap<>();
                params.put("view", "getEventSpeakerHall");
                // Only view and event_id are sent. This request has no page parameter.
                params.put("event_id", Common.EVENT_ID);
                return params;
            }
        };


        requestQueue.add(stringRequest);
    }
}
