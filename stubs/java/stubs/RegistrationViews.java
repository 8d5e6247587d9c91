// Part of the REST stand-in (see RestServer): registering for an event as visitor, speaker, speaker's guest,
// sponsor, exhibitor or judge (rows of the shared people tables), and the drop-downs those forms fill.
package stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

public class RegistrationViews {

    private static final String[] KEYS = {"first_name", "last_name", "email", "phone", "business", "position"};

    static void register(RestServer s) {
        s.seed("registration.json");

        s.view("referrerDD", form -> RestServer.answer(true, "Referrers", RestServer.array(s.where("referrers"))));

        // Without a user_id (Register_Visitor) this opens an account too, which can then log in by OTP.
        s.view("insertVisitor", form -> {
            if (form.get("user_id") == null) {
                if (s.first("users", "user_email", form.get("email")) != null) {
                    // no "message": Register_Visitor reads it only from a successful answer
                    JsonObject taken = new JsonObject();
                    taken.addProperty("success", "0");
                    taken.addProperty("data", "Username Already Exists");
                    return taken;
                }
                JsonObject user = new JsonObject();
                String[] userKeys = {"user_first_name", "user_last_name", "user_email", "user_phone", "user_organization",
                        "user_position"};
                for (int i = 0; i < KEYS.length; i++) {
                    user.addProperty(userKeys[i], form.getOrDefault(KEYS[i], ""));
                }
                user.addProperty("image_url", "");
                user.addProperty("balance", "0");
                s.insert("users", user);
            }
            JsonObject visitor = enrol(s, "visitors", form, KEYS);
            return visitor == null ? taken()
                    : RestServer.answer(true, "You are registered as a visitor", s.insert("visitors", visitor));
        });

        s.view("insertSpeaker", form -> {
            JsonObject speaker = enrol(s, "speakers", form, "speaker_firstname", "speaker_lastname", "speaker_email",
                    "speaker_phone", "speaker_business", "speaker_position");
            if (speaker == null) {
                return taken();
            }
            s.insert("speakers", extras(speaker, "slot_id", "topic", "hall_id"));
            JsonObject answer = RestServer.answer(true, "Thank you for registering as a speaker",
                    new JsonPrimitive("Thank you for registering as a speaker"));
            answer.addProperty("speaker_id", speaker.get("id").getAsString());
            return answer;
        });

        s.view("registerAsSpeakerGuest", form -> {
            JsonObject guest = enrol(s, "speaker_guests", form, KEYS);
            return guest == null ? taken()
                    : RestServer.answer(true, "You are registered as the speaker's guest", s.insert("speaker_guests", guest));
        });

        // The caller parses `data` as an object holding the message.
        s.view("registerOnEventAsSponsor", form -> {
            JsonObject sponsor = enrol(s, "sponsors", form, KEYS);
            if (sponsor == null) {
                return taken();
            }
            s.insert("sponsors", extras(sponsor, "sponsor_type"));
            JsonObject data = new JsonObject();
            data.addProperty("message", "Thank you for registering as a sponsor");
            data.addProperty("sponsor_id", sponsor.get("id").getAsString());
            return RestServer.answer(true, "Thank you for registering as a sponsor", data);
        });

        // submit=request_and_buy_exhibitor also answers the page where the stand is paid for.
        s.view("registerOnEventAsExhibitor", form -> {
            JsonObject exhibitor = enrol(s, "exhibitors", form, KEYS);
            if (exhibitor == null) {
                return taken();
            }
            JsonObject stand = s.first("stands", "id", form.getOrDefault("stand_id", ""));
            exhibitor.addProperty("stand_name", stand == null ? "" : stand.get("name").getAsString());
            s.insert("exhibitors", extras(exhibitor, "stand_id", "hall"));
            JsonObject answer = RestServer.answer(true, "Your request to exhibit has been received",
                    new JsonPrimitive("Your request to exhibit has been received"));
            if ("request_and_buy_exhibitor".equals(form.get("submit"))) {
                answer.addProperty("redirect",
                        "https://showcase.example/checkout?exhibitor_id=" + exhibitor.get("id").getAsString());
            }
            return answer;
        });

        s.view("getTradeStandSizeCalculatorDD", form ->
                RestServer.answer(true, "Stand sizes", RestServer.array(s.where("stands"))));

        s.view("getStandSizeWithImage", form -> RestServer.answer(true, "Stands", RestServer.array(s.where("stands"))));

        s.view("sponsorTypeDropdown", form ->
                RestServer.answer(true, "Sponsor types",
                        RestServer.array(s.where("sponsor_types", "event_id", form.get("event_id")))));

        s.view("sponsorshipOptionDD", form -> RestServer.answer(true, "Sponsorship options",
                RestServer.array(s.where("sponsorship_options", "category_id", form.get("category_id")))));

        // Posted by AsyncHttpClient; profile_pic is a data: URL ("data:null;base64,null" when no picture was chosen).
        s.view("addAwardsJudge", form -> {
            JsonObject judge = enrol(s, "judges", form, KEYS);
            if (judge == null) {
                return taken();
            }
            String pic = form.getOrDefault("profile_pic", "");
            judge.remove("profile_pic");
            judge.addProperty("image", pic.endsWith(";base64,null") ? "" : pic);
            s.insert("judges", judge);
            return RestServer.answer(true, "Thank you for applying to be a judge",
                    new JsonPrimitive("Thank you for applying to be a judge"));
        });

        s.view("getAllMenuLinksByDomainCD", form ->
                RestServer.answer(true, "Links", RestServer.array(s.where("menu_links", "domain_cd", form.get("domain_cd")))));
    }

    /**
     * A row for a people table made of the posted fields, the posted names (in the order of KEYS) stored under the
     * canonical keys; null when the e-mail is already registered in that table for the event.
     */
    private static JsonObject enrol(RestServer s, String table, Map<String, String> form, String... names) {
        String event = form.getOrDefault("event_id", "");
        String email = form.getOrDefault(names[2], "");
        if (!s.where(table, "event_id", event, "email", email).isEmpty()) {
            return null;
        }
        JsonObject row = RestServer.row(form);
        for (int i = 0; i < KEYS.length; i++) {
            row.remove(names[i]);
            row.addProperty(KEYS[i], form.getOrDefault(names[i], ""));
        }
        JsonObject user = s.first("users", "user_email", email);
        row.addProperty("event_id", event);
        row.addProperty("user_id", form.getOrDefault("user_id", user == null ? "" : user.get("id").getAsString()));
        row.addProperty("image", "");
        return row;
    }

    /** The table-specific keys a registration form doesn't post, kept as "". */
    private static JsonObject extras(JsonObject row, String... keys) {
        for (String key : keys) {
            if (!row.has(key)) {
                row.addProperty(key, "");
            }
        }
        return row;
    }

    private static JsonObject taken() {
        return RestServer.answer(false, "This e-mail is already registered for this event",
                new JsonPrimitive("This e-mail is already registered for this event"));
    }
}
