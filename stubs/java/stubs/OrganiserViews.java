// Part of the REST stand-in (see RestServer): the organiser's views - documents of an order, the event summary
// and to-do list, printers, franchise requests, advertisers, banner stands, and the award applications by stage.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OrganiserViews {

    /** Where the platform keeps its documents; the app only hands these addresses to a viewer. */
    private static final String DOCS = "https://showcase.example/";

    private static final String[] APPLICANT = {"id", "event_id", "first_name", "last_name", "mobile=phone", "email",
            "business", "position", "batch_number", "category_name", "excellance_type", "status"};

    static void register(RestServer s) {
        s.seed("organiser.json");

        // type: order, invoice or credit_note.
        s.view("downloadOrderInvCNPDF", form -> {
            JsonObject order = s.first("orders", "event_id", form.get("event_id"), "user_id", form.get("user_id"));
            String path = str(order, form.get("type") + "_pdf");
            if (path.isEmpty()) {
                return RestServer.answer(false, "No " + form.get("type") + " document", null);
            }
            JsonObject answer = RestServer.answer(true, "Document ready", null);
            answer.addProperty("order_path", DOCS + path);
            return answer;
        });

        s.view("getEventSummary", form -> {
            JsonObject event = EventViews.event(s, form.get("event_id"));
            if (event == null) {
                return RestServer.answer(false, "No such event", null);
            }
            String eventId = str(event, "id");
            JsonObject data = new JsonObject();
            data.add("event_details", one(pick(event, "id", "title", "status", "date_start", "date_end")));
            // Where the event keeps no description or contact, its name and its organiser's name and phone stand in.
            JsonObject organiser = s.first("users", "id", str(event, "user_id"));
            JsonObject summary = pick(event, "id", "title", "description", "contact_name", "phone", "venue", "location");
            String[][] fallbacks = {{"description", str(event, "name")}, {"phone", str(organiser, "user_phone")},
                    {"contact_name", (str(organiser, "user_first_name") + " " + str(organiser, "user_last_name")).trim()}};
            for (String[] f : fallbacks) {
                if (str(summary, f[0]).isEmpty()) {
                    summary.addProperty(f[0], f[1]);
                }
            }
            data.add("event_summary", one(summary));
            JsonObject statistics = new JsonObject();
            int all = 0;
            for (String[] stat : new String[][]{{"event_visit", "visitors"}, {"exhibitions", "exhibitors"}, {"sponsorer", "sponsors"}}) {
                int n = EventViews.ofEvent(s, stat[1], eventId).size();
                JsonObject count = new JsonObject();
                count.addProperty("count", String.valueOf(n));
                statistics.add(stat[0], count);
                all += n;
            }
            statistics.addProperty("all", String.valueOf(all));
            data.add("statistics", statistics);
            // A to-do is done once its table holds a row for the event.
            JsonObject names = new JsonObject(), done = new JsonObject(), pending = new JsonObject();
            for (JsonObject todo : s.where("todo_lists")) {
                names.add(str(todo, "key"), todo.get("name"));
                (s.where(str(todo, "table"), str(todo, "field"), eventId).isEmpty() ? pending : done)
                        .add(str(todo, "key"), todo.get("name"));
            }
            data.add("todo_list_name", names);
            data.add("pending_todolists", pending);
            data.add("completed_todolists", done);
            data.addProperty("completed_percentage", names.size() == 0 ? 0 : 100 * done.size() / names.size());
            return RestServer.answer(true, "Event summary", data);
        });

        // The user's business listings (ListingViews' table), for a drop-down.
        s.view("viewListingDDByUser", form -> {
            List<JsonObject> listings = s.where("listings", "user_id", form.get("user_id"));
            JsonArray data = new JsonArray();
            for (JsonObject listing : listings) {
                JsonObject o = pick(listing, "id", "title");
                o.addProperty("total", String.valueOf(listings.size()));
                data.add(o);
            }
            return RestServer.answer(!listings.isEmpty(), listings.size() + " listings", data);
        });

        s.view("getAllPrinterListDD", form -> {
            JsonObject answer = RestServer.answer(true, null, null);
            answer.add("message", list(s.where("printers"), "id", "name"));
            return answer;
        });

        // The franchise's requests, with a count and amount per status (status_value) and in all.
        s.view("getAllFranchiseRegistrationRequestData", form -> {
            List<JsonObject> requests = s.where("franchise_requests", "user_id", form.get("user_id"));
            JsonObject answer = RestServer.answer(!requests.isEmpty(), requests.size() + " requests",
                    list(requests, "mail_id", "user_organization", "date_created", "user_first_name", "user_last_name",
                            "position", "user_phone", "work_phone", "status_value"));
            Map<String, double[]> sums = new LinkedHashMap<>();
            for (String k : new String[]{"invited", "joined", "already_joined", "pending", "total"}) {
                sums.put(k, new double[2]);
            }
            for (JsonObject r : requests) {
                for (String k : new String[]{str(r, "status_value").toLowerCase(Locale.ROOT).replace(' ', '_'), "total"}) {
                    double[] sum = sums.get(k);
                    if (sum != null) {
                        sum[0]++;
                        sum[1] += Double.parseDouble(str(r, "amount"));
                    }
                }
            }
            sums.forEach((k, sum) -> {
                answer.addProperty(k, String.valueOf((int) sum[0]));
                answer.addProperty(k + "_amount", String.format(Locale.ROOT, "%.2f", sum[1]));
            });
            return answer;
        });

        s.view("manageAdvertiser", form -> found(list(s.where("advertisers", "event_id", form.get("event_id")),
                "id", "name", "status", "advert_size", "advert_size_price", "title", "order_id", "position", "email", "phone")));

        s.view("manageBannerStand", form -> found(list(s.where("banner_stands", "event_id", form.get("event_id")),
                "id", "name", "title", "description", "start_time", "status")));

        // Award applications of the event by stage, in AwardViews' status codes: every submitted one (drafts,
        // "in_progress", are not listed), the shortlists (reserved and semi-finalists), the finalists (and winners).
        s.view("getManageApplicant", form -> applicants(s, form.get("event_id"), "applicants", "reserved", "semifinalist", "finalist", "winner"));
        s.view("getManageSortlists", form -> applicants(s, form.get("event_id"), "reserved", "semifinalist"));
        s.view("getManageFinalist", form -> applicants(s, form.get("event_id"), "finalist", "winner"));

        s.view("getNominationData", form -> found(list(s.where("nominations", "event_id", form.get("event_id")),
                "id", "event_id", "category_name", "firstname", "lastname", "business=organisation", "email", "phone",
                "source", "joining_status")));
    }

    private static JsonObject applicants(RestServer s, String eventId, String... statuses) {
        JsonArray data = new JsonArray();
        for (JsonObject a : s.where("applications", "event_id", eventId)) {
            if (Arrays.asList(statuses).contains(str(a, "status"))) {
                // The applicant's own details come from the user's record where the application lacks them,
                // the excellence type from the award category's type.
                JsonObject p = pick(s.first("users", "id", str(a, "user_id")), "first_name=user_first_name",
                        "last_name=user_last_name", "email=user_email", "phone=user_phone",
                        "business=user_organization", "position=user_position");
                JsonObject category = s.first("award_categories", "id", str(a, "category_id"));
                p.addProperty("excellance_type", str(s.first("award_excellence_types", "id",
                        str(category, "award_excellence_type_mstr_id")), "name"));
                a.entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
                data.add(pick(p, APPLICANT));
            }
        }
        return found(data);
    }

    private static JsonObject found(JsonArray data) {
        return RestServer.answer(data.size() > 0, data.size() > 0 ? data.size() + " found" : "No data found", data);
    }

    private static String str(JsonObject row, String key) {
        JsonElement v = row == null ? null : row.get(key);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    /** The given fields of a row ("name", or "name=field" to rename), "" for those it lacks. */
    private static JsonObject pick(JsonObject row, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            String[] names = f.split("=");
            o.addProperty(names[0], str(row, names[names.length - 1]));
        }
        return o;
    }

    private static JsonArray list(List<JsonObject> rows, String... fields) {
        JsonArray a = new JsonArray();
        rows.forEach(r -> a.add(pick(r, fields)));
        return a;
    }

    private static JsonArray one(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }
}
