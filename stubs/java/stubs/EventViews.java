// Part of the REST stand-in (see RestServer): the event's people lists (from the shared tables speakers, exhibitors,
// sponsors, visitors), its halls, zones, days and speaker sessions, the user's own agenda and meetings, event
// tickets and the dashboard lists. An event is asked for by its id or by the id the screens hard-code (legacy_id).
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

/**
 * Registers a set of named views on a RestServer after seeding it from event.json, each view
 * turning a posted form map into a JSON answer built from the server's tables. Most views first
 * resolve the event with ofEvent, which accepts either the event's id or its legacy_id and keeps
 * only rows whose event_id matches one of them. Rows are then projected by shape onto a fixed
 * space-separated field list, where missing fields fall back to an alias or to an empty string,
 * and paged cuts out 20-row pages when a page number is posted. Sessions are grouped by day
 * through schedule and slot, which join in each session's speaker, zone and hall. Meetings are
 * filtered by appointments according to the tab, measured against today's date and the user's part
 * as sender or receiver.
 */
public class EventViews {

    // The fields each caller reads from a row (all of them, with getString: a missing one drops the whole list).
    private static final String SPEAKER = "id event_id user_id listing_id exhibitor_user_id order_id speaker_price exchange_services "
            + "exchange_amount discount charitable_amount business first_name last_name name speaker_hall title "
            + "description description_encrypt linkedin_user_profile facebook_url twitter_url instagram_url "
            + "whatsapp_no zoom_url calendy_url youtube_url date start_time end_time time_slot agenda_id "
            + "agenda_item_id video_type meeting_id meeting_password video_link profile_pic social_media_pic status "
            + "excluded_from_advertise email phone work_phone position joining_status linked_profile_user_id "
            + "import_batch_number speaker_type_id speaker_type_price key_note_flag is_business_speaker "
            + "is_masterclass_speaker is_keynote_speaker is_webinar_speaker is_seminar_speaker "
            + "is_live_workshop_speaker is_vip_session_speaker speaker_group speaker_keyword talk_duration "
            + "preferred_date preferred_time conduct_workshop workshop_topic workshop_duration "
            + "workshop_preferred_date workshop_preferred_time is_networking_speaker workshop_description "
            + "topic_description why_exhibit referrer_from referral_code referral_mstr_id is_webinars is_workshops "
            + "is_e_magazine is_newsletter is_business_presentation speaker_digitalageexpo_account_login password "
            + "event_web_speaker_registration_welcome_email hide_home previous_event_speaker_mail "
            + "tentative_schedule speakers_confirmation_and_other_information past_event_youtube_urls "
            + "speaker_schedule_update_reminder update_date slot_reminder_date url logo_url";
    private static final String EXHIBITOR = "id event_id batch_number user_id linked_profile_user_id linked_profile_listing_id listing_id "
            + "under_franchise_id date first_name last_name name phone work_phone email business position "
            + "linkedin_user_profile exhibition_zone_id stand_number stand_size stand_price discount "
            + "charitable_amount exchange_amount org_comments exh_point advertise_order tax_percent tax_amount "
            + "status joining_status featured member_company_profile invoice_created exchange_services "
            + "credit_note_generated credit_note_date credit_note_number advertise_id order_id invoice_id "
            + "include_column_listing include_logo_listing enable_video_calling video_calling_software_provider "
            + "video_call_url special_instructions excluded_from_advertise invoice_mail_send manage_advertiser_test "
            + "view_my_advert_email exhibitor_register_mail_new old_order_id "
            + "important_info_for_your_stand_at_the_trade_show promote_your_business_to_our_community spot_id "
            + "about_us website facebook twitter instagram whatsapp_no zoom calendly youtube logo profile_pic "
            + "keynote_speech_topic referrer_from referral_code referral_mstr_id is_webinars is_workshops "
            + "is_e_magazine is_newsletter is_business_presentation "
            + "event_web_request_to_become_an_exhibitor_welcome_email "
            + "event_web_exhibitor_registration_welcome_email password exhibitor_account_login exibitor_stand_ready "
            + "batch franchise_user_id telecalling_grade_id telecalling_grade_sequence ex_stand_layout_id "
            + "stand_color_id stand_image_url exhibitor_announcement_mail send_photobooth_mail "
            + "exhibitor_information_thank_you stand_version listing_category_id title logo_extension zone_name "
            + "business_category stand_name";
    private static final String SPONSOR = "id event_id batch_number user_id listing_id date first_name last_name name phone work_phone email "
            + "business position sponsorship_type sponsor_type sponsorship_category_id sponsorship_mstr_category_id "
            + "order_id discount charitable_amount exchange_services exchange_amount status joining_status featured "
            + "sold_out_sponsor is_approved enable_home_page activate_sponsor enable_display_advert "
            + "enable_event_banner banner_extension excluded_from_advertise import_batch_number show_home "
            + "show_banner sponsor_img white_background_image created_by_user_id franchise_user_id "
            + "linkedin_user_profile spot_id why_exhibit referrer_from referral_code referral_mstr_id is_webinars "
            + "is_workshops is_e_magazine is_newsletter is_business_presentation title friendly_url logo_extension "
            + "description_short category sponsorship_type_name url logo sponsor_type_code";
    private static final String SLOT = "title date id agenda_id session_date time_slot start_date_time end_date_time description "
            + "speaker_name speaker_id video_type meeting_id meeting_password video_link layout_type_setup_id "
            + "event_id linked_profile_user_id status user_id listing_id created_on updated_on is_business_speaker "
            + "is_masterclass_speaker is_keynote_speaker is_webinar_speaker is_seminar_speaker "
            + "is_live_workshop_speaker is_vip_session_speaker tentative_schedule agenda_name agenda_hall "
            + "speaker_profile start_time end_time speaker_type position business profile_pic";
    private static final String ZONE = "id title description agenda_type session_mst agenda_hall_type default_session_time path "
            + "event_layout_id event_id status timezone user_id listing_id created_on updated_on";
    private static final String APPOINTMENT = "id from_user_id to_user_id listing_id prospect_id judge_id nomination_id linkedin_id from_user "
            + "to_user to_firstname to_lastname to_phone to_oragnisation to_email subject location start_time "
            + "end_time mstr_slot_id reminder is_reminder_sent overview attendies is_recurring recurring_type "
            + "recurring_end propose_user_id process_name action_name status telecalling_grade_id "
            + "telecalling_grade_sequence DOMAIN sync created_by created_on updated_by updated_on user_organization "
            + "isEdit isCancel isPropose isAccept isView isFnf isKickoff isProcessfnf join_meeting_btn "
            + "copy_link_btn mark_completed_btn";
    private static final String TICKET = "id event_id mstr_ticket_id event_category_id user_id description additional_info early_bird_discount "
            + "apply_early_bird early_bird_expiry group_ticket_price half_group_ticket_price max_attendees_allow "
            + "featured_ticket sold_out_ticket amount registered_member_discount sequence active "
            + "standard_featured_ticket group_standard_featured_ticket half_table_featured_ticket buy_url name";

    private static final int PAGE = 20;
    private static final String[] PEOPLE = {"speakers", "exhibitors", "sponsors", "visitors"};
    private static final String[][] COUNTS = {{"today_count", "today"}, {"tomorrow_count", "tomorrow"},
            {"this_week_count", "this_weak"}, {"next_week_count", "next_weak"}, {"send_count", "requested_appointment"},
            {"other_count", "other_appointment"}, {"all_count", "all"}, {"history_count", "history"}};

    static void register(RestServer s) {
        s.seed("event.json");

        s.view("getEventRegistreeCount", form -> {
            JsonObject answer = RestServer.answer(true, "Registree count", null);
            for (String table : PEOPLE) {
                answer.addProperty(table.substring(0, table.length() - 1) + "_count",
                        String.valueOf(ofEvent(s, table, form.get("event_id")).size()));
            }
            return answer;
        });

        s.view("getVisitorsByEventId", form -> paged(form, ofEvent(s, "visitors", form.get("event_id")),
                p -> shape(named(p), "id name user_id email phone workphone business", "workphone", "work_phone")));

        s.view("manageSpeakerSlot", form -> paged(form, ofEvent(s, "speakers", form.get("event_id")), p -> speaker(s, p)));

        s.view("manageExhibitor", form -> {
            String keyword = form.getOrDefault("keyword", "").toLowerCase(Locale.ROOT);
            List<JsonObject> rows = ofEvent(s, "exhibitors", form.get("event_id"));
            rows.removeIf(p -> !(name(p) + " " + str(p, "business") + " " + str(p, "stand_name")).toLowerCase(Locale.ROOT).contains(keyword));
            return paged(form, rows, p -> shape(named(p), EXHIBITOR, "logo", "image", "profile_pic", "image",
                    "stand_number", "stand_name", "zone_name", "hall", "title", "business"));
        });

        s.view("getSponsorByEventId", form -> paged(form, ofEvent(s, "sponsors", form.get("event_id")),
                p -> shape(named(p), SPONSOR, "logo", "image", "sponsor_img", "image", "sponsorship_type", "sponsor_type",
                        "sponsorship_type_name", "sponsor_type", "title", "business", "url", "website")));

        s.view("getEventSpeakerHall", form -> list(ofEvent(s, "halls", form.get("event_id")), r -> shape(r, "code title")));

        s.view("getEventSpeakerZones", form -> list(ofEvent(s, "agendas", form.get("event_id")), r -> shape(r, ZONE)));

        // The event's days, from its first to its last; `default_date` is the key getSpeakersSchedule answers under.
        s.view("getEventSpeakerDates", form -> {
            JsonObject event = event(s, form.get("event_id"));
            JsonArray days = new JsonArray();
            for (LocalDate d = day(event, "date_start"); d != null && !d.isAfter(day(event, "date_end")); d = d.plusDays(1)) {
                JsonObject day = new JsonObject();
                day.addProperty("date", d.toString());
                day.addProperty("title", dayTitle(event, d.toString()));
                day.addProperty("default_date", d.toString());
                day.addProperty("description", d.format(DateTimeFormatter.ofPattern("EEEE d MMMM yyyy", Locale.UK)));
                days.add(day);
            }
            return RestServer.answer(true, "Event dates", days);
        });

        // Sessions of the event, narrowed by whichever of day, hall code and zone (agenda) is posted.
        s.view("getSpeakersSchedule", form -> {
            List<JsonObject> slots = ofEvent(s, "speaker_slots", form.get("event_id"));
            slots.removeIf(slot -> !matches(form, "agenda_date", str(slot, "session_date")) || !matches(form, "agenda_id", str(slot, "agenda_id"))
                    || !matches(form, "agenda_code", str(s.first("agendas", "id", str(slot, "agenda_id")), "agenda_hall_type")));
            return RestServer.answer(true, "Speakers schedule", schedule(s, slots));
        });

        s.view("getSpeakerScheduleByID", form -> RestServer.answer(true, "Speaker schedule",
                schedule(s, s.where("speaker_slots", "speaker_id", form.get("speaker_id")))));

        // The user's agenda: entries of (speaker, zone), each shown with that speaker's sessions in that zone.
        s.view("getUserMySpeakerAgenda", form -> {
            JsonArray data = new JsonArray();
            for (JsonObject mine : ofEvent(s, "user_agendas", form.get("event_id"), "user_id", form.get("user_id"))) {
                for (JsonObject slot : s.where("speaker_slots", "speaker_id", str(mine, "speaker_id"), "agenda_id", str(mine, "agenda_id"))) {
                    JsonObject r = slot(s, slot);
                    r.addProperty("id", str(mine, "id"));
                    data.add(shape(r, "id session_date start_date_time end_date_time title description speaker_name"));
                }
            }
            return RestServer.answer(true, "My agenda", data);
        });

        s.view("addEventSpeakerAgendaInUser", form -> {
            if (s.first("speaker_slots", "speaker_id", form.get("speaker_id"), "agenda_id", form.get("agenda_id")) == null) {
                return RestServer.answer(false, "No such speaker session", new JsonPrimitive("No such speaker session"));
            }
            JsonObject mine = s.first("user_agendas", "user_id", form.get("user_id"), "speaker_id", form.get("speaker_id"),
                    "agenda_id", form.get("agenda_id"));
            if (mine == null) {
                mine = s.insert("user_agendas", RestServer.row(form));
            }
            JsonObject answer = RestServer.answer(true, "Speaker Slot added to My Agenda", mine);
            answer.addProperty("inserted_id", str(mine, "id"));
            return answer;
        });

        s.view("removeEventSpeakerAgendaInUser", form -> {
            boolean removed = s.delete("user_agendas", "id", form.get("my_agenda_id"));
            String message = removed ? "Removed from My Agenda" : "Not in My Agenda";
            JsonObject answer = RestServer.answer(removed, message, new JsonPrimitive(message));
            answer.addProperty("updated_id", form.get("my_agenda_id"));
            return answer;
        });

        // The user's meetings (sent or received); `action` names the tab, countTotalSchedule counts every tab.
        // requested_appointment: requests the user sent and still pending (send_count); other_appointment: requests
        // others sent the user, still pending (other_count).
        s.view("getScheduleByUser", form -> list(appointments(s, form.get("user_id"), form.getOrDefault("action", "all")),
                a -> appointment(s, a, form.get("user_id"))));

        s.view("countTotalSchedule", form -> {
            JsonObject counts = new JsonObject();
            for (String[] c : COUNTS) {
                counts.addProperty(c[0], String.valueOf(appointments(s, form.get("user_id"), c[1]).size()));
            }
            return RestServer.answer(true, "Schedule count", counts);
        });

        s.view("getDashboardEventTicket", form -> list(ofEvent(s, "tickets", form.get("event_id")), r -> shape(r, TICKET)));

        // "1": the events the user organises, "2": the user's sponsorships, "3": events still to come.
        s.view("getDashboardList", form -> {
            JsonArray mine = new JsonArray(), upcoming = new JsonArray();
            for (JsonObject e : s.where("events")) {
                if (str(e, "user_id").equals(form.get("user_id"))) {
                    mine.add(e);
                }
                if (str(e, "date_start").compareTo(LocalDate.now().toString()) >= 0) {
                    upcoming.add(e);
                }
            }
            JsonObject data = new JsonObject();
            data.add("1", mine);
            data.add("2", RestServer.array(s.where("sponsors", "user_id", form.get("user_id"))));
            data.add("3", upcoming);
            return RestServer.answer(true, "Dashboard", data);
        });
    }

    // ---- rows as the callers read them ----

    static JsonObject speaker(RestServer s, JsonObject p) {
        JsonObject r = named(p), slot = s.first("speaker_slots", "id", str(p, "slot_id"));
        r.addProperty("speaker_hall", str(s.first("halls", "id", str(p, "hall_id")), "title"));
        r.addProperty("date", str(slot, "session_date"));
        r.addProperty("start_time", str(slot, "start_time"));
        r.addProperty("end_time", str(slot, "end_time"));
        r.addProperty("time_slot", slot == null ? "" : str(slot, "start_time") + " - " + str(slot, "end_time"));
        r.addProperty("agenda_id", str(slot, "agenda_id"));
        r.addProperty("agenda_item_id", str(slot, "id"));
        return shape(r, SPEAKER, "title", "topic", "topic_description", "topic", "profile_pic", "image",
                "social_media_pic", "image", "logo_url", "image");
    }

    /** A session with its speaker, zone and hall. */
    static JsonObject slot(RestServer s, JsonObject slot) {
        JsonObject speaker = s.first("speakers", "id", str(slot, "speaker_id")), agenda = s.first("agendas", "id", str(slot, "agenda_id"));
        JsonObject r = speaker == null ? new JsonObject() : speaker.deepCopy();
        slot.entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
        String date = str(slot, "session_date");
        r.addProperty("date", date);
        r.addProperty("speaker_name", name(speaker));
        r.addProperty("speaker_profile", str(speaker, "description"));
        r.addProperty("time_slot", str(slot, "start_time") + " - " + str(slot, "end_time"));
        r.addProperty("start_date_time", date + " " + str(slot, "start_time"));
        r.addProperty("end_date_time", date + " " + str(slot, "end_time"));
        r.addProperty("agenda_name", str(agenda, "title"));
        r.addProperty("agenda_hall", str(s.first("halls", "event_id", str(agenda, "event_id"), "code", str(agenda, "agenda_hall_type")), "title"));
        return shape(r, SLOT, "profile_pic", "image");
    }

    /** Sessions by day: {"2021-11-16": {"title": "Day 1", "date": "2021-11-16", "slots": [...]}, ...}. */
    static JsonObject schedule(RestServer s, List<JsonObject> slots) {
        slots.sort(Comparator.comparing(slot -> str(slot, "session_date") + str(slot, "start_time")));
        JsonObject days = new JsonObject();
        for (JsonObject slot : slots) {
            String date = str(slot, "session_date");
            if (!days.has(date)) {
                JsonObject day = new JsonObject();
                day.addProperty("title", dayTitle(event(s, str(slot, "event_id")), date));
                day.addProperty("date", date);
                day.add("slots", new JsonArray());
                days.add(date, day);
            }
            days.getAsJsonObject(date).getAsJsonArray("slots").add(slot(s, slot));
        }
        return days;
    }

    static List<JsonObject> appointments(RestServer s, String user, String action) {
        LocalDate today = LocalDate.now(), nextWeek = today.with(DayOfWeek.MONDAY).plusWeeks(1);
        List<JsonObject> rows = s.where("appointments");
        rows.removeIf(a -> {
            LocalDate day = LocalDate.parse(str(a, "start_time").substring(0, 10));
            boolean pending = str(a, "status").equals("pending");
            boolean in;
            switch (action) {
                case "today": in = day.equals(today); break;
                case "tomorrow": in = day.equals(today.plusDays(1)); break;
                case "this_weak": in = !day.isBefore(today) && day.isBefore(nextWeek); break;
                case "next_weak": in = !day.isBefore(nextWeek) && day.isBefore(nextWeek.plusWeeks(1)); break;
                case "history": in = day.isBefore(today); break;
                case "requested_appointment": in = pending && str(a, "from_user_id").equals(user); break;
                case "other_appointment": in = pending && str(a, "to_user_id").equals(user); break;
                default: in = true;
            }
            return !in || !(str(a, "from_user_id").equals(user) || str(a, "to_user_id").equals(user));
        });
        rows.sort(Comparator.comparing(a -> str(a, "start_time")));
        return rows;
    }

    static JsonObject appointment(RestServer s, JsonObject a, String user) {
        JsonObject r = a.deepCopy(), from = person(s, str(a, "from_user_id")), to = person(s, str(a, "to_user_id"));
        boolean sent = str(a, "from_user_id").equals(user), pending = str(a, "status").equals("pending");
        r.addProperty("from_user", name(from));
        r.addProperty("to_user", name(to));
        r.addProperty("to_firstname", str(to, "first_name"));
        r.addProperty("to_lastname", str(to, "last_name"));
        r.addProperty("to_phone", str(to, "phone"));
        r.addProperty("to_oragnisation", str(to, "business"));
        r.addProperty("to_email", str(to, "email"));
        r.addProperty("user_organization", str(from, "business"));
        r.addProperty("isEdit", sent && pending ? "1" : "0");
        r.addProperty("isCancel", pending ? "1" : "0");
        r.addProperty("isAccept", !sent && pending ? "1" : "0");
        r.addProperty("isView", "1");
        return shape(r, APPOINTMENT);
    }

    /** A user's name and contact in the people keys: from users, else from a people row carrying the user_id. */
    static JsonObject person(RestServer s, String userId) {
        JsonObject u = s.first("users", "id", userId);
        if (u != null) {
            JsonObject p = new JsonObject();
            for (String[] k : new String[][]{{"first_name", "user_first_name"}, {"last_name", "user_last_name"},
                    {"phone", "user_phone"}, {"email", "user_email"}, {"business", "user_organization"}}) {
                p.addProperty(k[0], str(u, k[1]));
            }
            return p;
        }
        for (String table : PEOPLE) {
            JsonObject p = s.first(table, "user_id", userId);
            if (p != null) {
                return p;
            }
        }
        return null;
    }

    // ---- helpers ----

    static JsonObject event(RestServer s, String id) {
        for (JsonObject e : s.where("events")) {
            if (str(e, "id").equals(id) || str(e, "legacy_id").equals(id)) {
                return e;
            }
        }
        return null;
    }

    /** The rows of a table (matching the pairs) that belong to the event, asked for by either of its ids. */
    static List<JsonObject> ofEvent(RestServer s, String table, String eventId, String... pairs) {
        JsonObject event = event(s, eventId);
        Set<String> ids = new HashSet<>(Arrays.asList(eventId, str(event, "id"), str(event, "legacy_id")));
        ids.remove("");
        List<JsonObject> rows = s.where(table, pairs);
        rows.removeIf(r -> !ids.contains(str(r, "event_id")));
        return rows;
    }

    static LocalDate day(JsonObject event, String key) {
        return str(event, key).isEmpty() ? null : LocalDate.parse(str(event, key));
    }

    static String dayTitle(JsonObject event, String date) {
        LocalDate start = day(event, "date_start");
        return start == null ? date : "Day " + (ChronoUnit.DAYS.between(start, LocalDate.parse(date)) + 1);
    }

    static boolean matches(Map<String, String> form, String key, String value) {
        String wanted = form.get(key);
        return wanted == null || wanted.isEmpty() || wanted.equals(value);
    }

    static String str(JsonObject row, String key) {
        JsonElement v = row == null ? null : row.get(key);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static String name(JsonObject p) {
        return (str(p, "first_name") + " " + str(p, "last_name")).trim();
    }

    static JsonObject named(JsonObject p) {
        JsonObject r = p.deepCopy();
        r.addProperty("name", name(p));
        return r;
    }

    /** The given fields of a row, each from the row's own field, else from its alias (out, source, ...), else "". */
    static JsonObject shape(JsonObject r, String fields, String... alias) {
        Map<String, String> source = new HashMap<>();
        for (int i = 0; i < alias.length; i += 2) {
            source.put(alias[i], alias[i + 1]);
        }
        JsonObject o = new JsonObject();
        for (String f : fields.split(" ")) {
            o.addProperty(f, str(r, r.has(f) ? f : source.getOrDefault(f, f)));
        }
        return o;
    }

    static JsonObject list(List<JsonObject> rows, Function<JsonObject, JsonObject> shape) {
        JsonArray data = new JsonArray();
        rows.forEach(r -> data.add(shape.apply(r)));
        return RestServer.answer(true, data.size() + " found", data);
    }

    /** A page of 20 rows when `page` (from 0) is posted, else all; `total_record` counts them all. */
    static JsonObject paged(Map<String, String> form, List<JsonObject> rows, Function<JsonObject, JsonObject> shape) {
        int from = form.containsKey("page") ? Integer.parseInt(form.get("page")) * PAGE : 0;
        int to = form.containsKey("page") ? Math.min(rows.size(), from + PAGE) : rows.size();
        JsonObject answer = list(rows.subList(Math.min(from, to), to), shape);
        answer.addProperty("total_record", String.valueOf(rows.size()));
        return answer;
    }
}
