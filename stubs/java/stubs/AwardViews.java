// Part of the REST stand-in (see RestServer): the awards (categories, eligibility, an applicant's award profile
// and application steps, trophy, judges, sponsors) and their judging (phases, applicants by category, marks, scores).
// An application is a row of `applications` (one per user, event and category); its status is "in_progress" until
// it is submitted, then "applicants", and judges mark it "reserved", "semifinalist", "finalist" or "winner".
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Map;

public class AwardViews {

    /** The award profile's fields, as getAwardUserProfile answers them. */
    private static final String[] PROFILE = {"user_first_name", "user_last_name", "birth_date", "gender", "phone_number",
            "mobile_number", "email", "address", "address2", "city", "regional_area", "county", "postcode", "job_title", "website",
            "org_name", "org_picture", "org_industry_services", "org_postcode", "org_phone", "org_address", "org_city",
            "org_county", "biography", "facebook_url", "twitter_url", "linkedin_url", "instagram_url", "picture",
            "user_logo_url", "updated_at"};
    private static final String[] JUDGE = {"id", "event_id", "user_id", "listing_id", "added_by_user_id",
            "created_by_user_id", "batch_number", "status", "joining_status", "is_deleted", "first_name", "last_name", "phone",
            "email", "business", "position", "workphone", "short_description", "description", "lead", "chairperson", "type",
            "fb", "twitter", "linkedin", "title", "listing_address1", "listing_address2", "listing_zip"};

    static void register(RestServer s) {
        s.seed("award.json");

        // enter_the_aword: the event's categories split for the user into eligible / not eligible / opted out.
        s.view("getApplicationData", f -> {
            String uid = f.get("user_id"), eid = f.get("event_id");
            JsonArray eligible = new JsonArray(), applied = new JsonArray(), noteligible = new JsonArray(), optOut = new JsonArray();
            for (JsonObject c : s.where("award_categories", "event_id", eid)) {
                String cid = str(c, "id");
                JsonObject a = s.first("applications", "user_id", uid, "event_id", eid, "category_id", cid);
                if (s.first("award_opt_outs", "user_id", uid, "event_id", eid, "category_id", cid) != null) {
                    optOut.add(obj("id", cid, "name", str(c, "title"), "default_tagline", str(c, "default_tagline")));
                } else if (!eligible(s, c, uid)) {
                    noteligible.add(obj("id", cid, "name", str(c, "title"), "default_tagline", str(c, "default_tagline")));
                } else {
                    boolean draft = a == null || str(a, "status").equals("in_progress");
                    JsonObject e = obj("id", cid, "mstr_award_category_id", cid, "title", str(c, "title"),
                            "percentCompleted", percent(s, a, uid, eid), "status", a == null ? "Not started" : statusName(s, a),
                            "default_tagline", str(c, "default_tagline"));
                    JsonObject buttons = new JsonObject();
                    buttons.addProperty("apply_now", a == null);
                    buttons.addProperty("continue", a != null && draft);
                    buttons.addProperty("view_application", a != null);
                    e.add("buttons", buttons);
                    eligible.add(e);
                }
                if (a != null && !str(a, "status").equals("in_progress")) {
                    applied.add(obj("id", str(a, "id"), "name", str(c, "title")));
                }
            }
            JsonObject data = new JsonObject();
            data.add("total", obj("eligible", "" + eligible.size(), "applied", "" + applied.size(),
                    "noteligible", "" + noteligible.size(), "opt_out", "" + optOut.size()));
            data.add("eligible", eligible);
            data.add("applied", applied);
            data.add("noteligible", noteligible);
            data.add("opt_out", optOut);
            return RestServer.answer(true, "Application data", data);
        });

        s.view("getAwardUserProfile", f -> {
            JsonObject p = profile(s, f.get("user_id"), f.get("event_id"));
            JsonObject data = obj("id", str(p, "id"), "user_id", f.get("user_id"));
            for (String k : PROFILE) {
                data.addProperty(k, str(p, k));
            }
            return RestServer.answer(true, "Award profile", data);
        });

        s.view("getPostCodeAllow", f -> RestServer.answer(true, "Postcodes",
                RestServer.array(s.where("award_postcodes", "event_id", f.get("event_id")))));

        // apply_now_for_aword also posts the category: its application is started with the profile.
        s.view("updateAwardProfile", f -> {
            saveProfile(s, f);
            if (f.containsKey("category_id") && application(s, f, true) == null) {
                return RestServer.answer(false, "No such category", new JsonPrimitive("No such award category"));
            }
            return RestServer.answer(true, "Profile updated", new JsonPrimitive("Your award profile has been updated"));
        });

        s.view("getResponseQuestions", f -> {
            JsonObject a = application(s, f, false);
            JsonArray questions = new JsonArray();
            for (JsonObject q : s.where("award_response_questions", "category_id", f.get("category_id"))) {
                questions.add(obj("question_id", str(q, "id"), "question_type", str(q, "question_type"),
                        "question_label", str(q, "question_label"), "answer", a == null ? "" : str(responses(a), str(q, "id"))));
            }
            JsonObject data = new JsonObject();
            data.add("info", obj("total_question", "" + questions.size(), "application_id", a == null ? "" : str(a, "id")));
            data.add("question", questions);
            return RestServer.answer(true, "Response questions", data);
        });

        // `data` is a JSON object of question id -> answer.
        s.view("updateResponseQuestions", f -> {
            JsonObject a = application(s, f, true);
            if (a == null) {
                return RestServer.answer(false, "No such category", new JsonPrimitive("No such award category"));
            }
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(f.get("data")).getAsJsonObject().entrySet()) {
                if (s.first("award_response_questions", "id", e.getKey(), "category_id", f.get("category_id")) != null) {
                    responses(a).addProperty(e.getKey(), e.getValue().getAsString());
                }
            }
            return RestServer.answer(true, "Responses saved", new JsonPrimitive("Your answers have been saved"));
        });

        s.view("getAVImages", f -> {
            JsonObject a = application(s, f, false);
            JsonArray images = new JsonArray();
            for (JsonObject i : a == null ? List.<JsonObject>of() : s.where("award_images", "application_id", str(a, "id"))) {
                images.add(obj("id", str(i, "id"), "url", str(i, "url"), "title", str(i, "title")));
            }
            return RestServer.answer(true, "Images", images);
        });

        // `data` is a JSON object of number -> image (a data: URI; "...base64,null" when none was chosen). An image is
        // kept at an address without its scheme, as the list's adapter adds "https://".
        s.view("updateAVImages", f -> {
            JsonObject a = application(s, f, true);
            if (a == null) {
                return RestServer.answer(false, "No such category", new JsonPrimitive("No such award category"));
            }
            int saved = 0;
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(f.get("data")).getAsJsonObject().entrySet()) {
                String url = e.getValue().getAsString().replaceAll("\\s", "");
                if (!url.endsWith(",null")) {
                    JsonObject i = s.insert("award_images", obj("application_id", str(a, "id"), "title", f.get("gallery_title"),
                            "data", url, "public", f.get("gallery_public")));
                    i.addProperty("url", "showcase.example/uploads/awards/" + str(a, "id") + "-" + str(i, "id")
                            + (url.matches("data:\\w+/\\w+[;,].*") ? url.replaceAll("data:\\w+/(\\w+).*", ".$1") : ""));
                    saved++;
                }
            }
            return saved == 0 ? RestServer.answer(false, "No image", new JsonPrimitive("Please choose an image"))
                    : RestServer.answer(true, "Images saved", new JsonPrimitive("Your images have been uploaded"));
        });

        s.view("getTrophyCertificateData", f -> {
            JsonObject c = s.first("award_categories", "id", f.get("category_id"), "event_id", f.get("event_id"));
            if (c == null) {
                return RestServer.answer(false, "No such category", null);
            }
            JsonObject cert = s.first("award_certificates", "event_id", f.get("event_id"));
            String event = eventName(s, f.get("event_id"));
            JsonObject data = new JsonObject();
            data.add("user_data", obj("trophy_display_name", str(application(s, f, false), "trophy_display_name")));
            data.add("trophy_data", obj("event_name", event, "category_name", str(c, "title")));
            JsonObject certificate = obj("event_name", event, "category_name", str(c, "title"),
                    "signatory_director", str(cert, "signatory_director"), "signatory_organiser", str(cert, "signatory_organiser"));
            certificate.add("sponsors", sponsors(s, f.get("event_id"), "STCS"));
            data.add("certificate_data", certificate);
            return RestServer.answer(true, "Trophy and certificate", data);
        });

        s.view("updateTrophyName", f -> {
            JsonObject a = application(s, f, true);
            if (a == null) {
                return RestServer.answer(false, "No such category", new JsonPrimitive("No such award category"));
            }
            a.addProperty("trophy_display_name", f.get("trophy_display_name"));
            return RestServer.answer(true, "Trophy name saved", new JsonPrimitive("Your trophy name has been saved"));
        });

        s.view("getEligibilityQuestions", f -> {
            JsonArray questions = new JsonArray();
            for (JsonObject q : s.where("award_eligibility_questions", "event_id", f.get("event_id"))) {
                JsonObject answer = s.first("award_eligibility_answers", "user_id", f.get("user_id"),
                        "event_id", f.get("event_id"), "question_id", str(q, "id"));
                JsonObject o = obj("question_id", str(q, "id"), "question_type", str(q, "question_type"),
                        "question_label", str(q, "question_label"), "answer", str(answer, "answer"));
                o.add("option", q.has("option") ? q.get("option") : new JsonObject());
                questions.add(o);
            }
            JsonObject data = new JsonObject();
            data.add("questions", questions);
            return RestServer.answer(true, "Eligibility questions", data);
        });

        s.view("submitMyApplication", f -> {
            JsonObject a = application(s, f, false);
            if (a == null) {
                return RestServer.answer(false, "No application", new JsonPrimitive("You have not started an application in this category"));
            }
            if (!"1".equals(f.get("terms_and_condition_box"))) {
                return RestServer.answer(false, "Terms", new JsonPrimitive("Please accept the terms and conditions"));
            }
            a.addProperty("status", "applicants");
            a.addProperty("submitted_at", now());
            return RestServer.answer(true, "Application submitted", new JsonPrimitive("Your application has been submitted"));
        });

        // view_my_nomination: the nominations the user made (the nominations table, kept with the organiser's records).
        s.view("getViewMyNominationData", f -> {
            JsonArray list = new JsonArray();
            for (JsonObject n : s.where("nominations", "user_id", f.get("user_id"), "event_id", f.get("event_id"))) {
                list.add(obj("id", str(n, "id"), "event_id", str(n, "event_id"), "category_name", str(n, "category_name"),
                        "firstname", str(n, "firstname"), "lastname", str(n, "lastname"), "organisation", str(n, "organisation"),
                        "email", str(n, "email"), "phone", str(n, "phone")));
            }
            return RestServer.answer(true, "My nominations", list);
        });

        // categors_award_names: the event's categories by excellence type id.
        s.view("getAwardExcellenceCategoryData", f -> {
            JsonObject data = new JsonObject();
            for (JsonObject c : s.where("award_categories", "event_id", f.get("event_id"))) {
                String type = str(c, "award_excellence_type_mstr_id");
                if (!data.has(type)) {
                    JsonObject t = obj("excellance_type_name", str(s.first("award_excellence_types", "id", type), "name"));
                    t.add("awards_categories", new JsonArray());
                    data.add(type, t);
                }
                data.getAsJsonObject(type).getAsJsonArray("awards_categories").add(obj("id", str(c, "id"),
                        "event_id", str(c, "event_id"), "category_id", str(c, "id"), "mstr_award_category_id", str(c, "id"),
                        "award_excellence_type_mstr_id", type, "title", str(c, "title"), "description", str(c, "description"),
                        "short_name", str(c, "short_name")));
            }
            return RestServer.answer(true, "Award categories", data);
        });

        s.view("getAwardJudge", f -> {
            JsonArray list = new JsonArray();
            for (JsonObject j : s.where("judges", "event_id", f.get("event_id"))) {
                JsonObject o = new JsonObject();
                for (String k : JUDGE) {
                    o.addProperty(k, str(j, k));
                }
                o.addProperty("event_category_id_remove", str(j, "event_category_id"));
                o.addProperty("name", (str(j, "first_name") + " " + str(j, "last_name")).trim());
                o.addProperty("profile_pic", str(j, "image"));
                o.addProperty("profile_image", str(j, "image"));
                o.addProperty("username", str(j, "email"));
                list.add(o);
            }
            return RestServer.answer(true, "Judges", list);
        });

        // quick_apply: the profile's main fields and the application, submitted at once.
        s.view("quickApplyApplication", f -> {
            if (s.first("award_categories", "id", f.get("category_id"), "event_id", f.get("event_id")) == null) {
                return RestServer.answer(false, "No such award category", null);
            }
            saveProfile(s, f);
            JsonObject a = application(s, f, true);
            a.addProperty("status", "applicants");
            a.addProperty("submitted_at", now());
            return RestServer.answer(true, "Your application has been submitted", null);
        });

        // View_sponsorship_options: the event's sponsors by sponsor type code (sponsors.sponsor_type_code).
        s.view("getAwardCategorySponsor", f -> {
            JsonObject data = new JsonObject();
            for (JsonObject t : s.where("award_sponsor_types")) {
                JsonObject o = obj("sponsor_type_name", str(t, "name"));
                o.add("sponsors", sponsors(s, f.get("event_id"), str(t, "code")));
                data.add(str(t, "code"), o);
            }
            return RestServer.answer(true, "Sponsors", data);
        });

        s.view("getEventAwardPhase", f -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : s.where("award_phases", "event_id", f.get("event_id"))) {
                list.add(obj("phase_name", str(p, "phase_name"), "phase_code", str(p, "phase_code"), "status", str(p, "status"),
                        "start_date", str(p, "start_date"), "end_date", str(p, "end_date")));
            }
            return RestServer.answer(true, "Award phases", list);
        });

        // judging_panel_secand: the submitted applications of a category with their judges' scores.
        s.view("getApplicantNameByCategory", f -> {
            JsonArray list = new JsonArray();
            for (JsonObject a : s.where("applications", "event_id", f.get("event_id"), "category_id", f.get("category_id"))) {
                String status = str(a, "status");
                if (status.equals("in_progress")) {
                    continue;
                }
                List<JsonObject> scores = s.where("award_scores", "application_id", str(a, "id"));
                int points = 0, confirmed = 0, unconfirmed = 0;
                for (JsonObject sc : scores) {
                    points += num(str(sc, "score"));
                    confirmed += num(str(sc, "confirmed"));
                    unconfirmed += num(str(sc, "un_confirmed"));
                }
                JsonObject o = obj("user_id", str(a, "user_id"), "mstr_award_category_id", str(a, "category_id"),
                        "score", str(s.first("award_scores", "application_id", str(a, "id"), "judge_user_id", f.get("user_id")), "score"),
                        "score_point", "" + points, "average", scores.isEmpty() ? "0" : String.format("%.1f", (double) points / scores.size()),
                        "status", status, "status_name", statusName(s, a), "confirm_vote", "" + confirmed,
                        "unconfirm_vote", "" + unconfirmed, "user_name", str(a, "first_name") + " " + str(a, "last_name"));
                JsonObject action = new JsonObject();
                for (String st : new String[]{"applicant", "reserved", "semifinalist", "finalist", "winner"}) {
                    action.addProperty(st + "_btn", !status.startsWith(st));
                }
                o.add("action", action);
                list.add(o);
            }
            return RestServer.answer(true, "Applicants", list);
        });

        // An application is found by its category and applicant (a category belongs to one event).
        s.view("markApplicant", f -> {
            JsonObject a = s.first("applications", "category_id", f.get("category_id"), "user_id", f.get("applicant_user_id"));
            JsonObject progress = s.first("award_progress", "code", f.get("status"));
            if (a != null && str(a, "status").equals("in_progress")) {
                a = null;
            }
            if (a == null || progress == null) {
                return RestServer.answer(false, "Not marked", new JsonPrimitive(a == null ? "No such application" : "No such status"));
            }
            a.addProperty("status", f.get("status"));
            return RestServer.answer(true, "Marked", new JsonPrimitive("The applicant is marked " + str(progress, "name")));
        });

        // The judging stages are the platform's, the same for every event.
        s.view("applicantProgressDD", f -> {
            JsonArray list = new JsonArray();
            for (JsonObject p : s.where("award_progress")) {
                list.add(obj("id", str(p, "id"), "name", str(p, "name")));
            }
            return RestServer.answer(true, "Progress", list);
        });

        // scorering_form: the judge's (user_id) score of the applicant's application in the category.
        s.view("getApplicantScoringDtl", f -> {
            JsonObject a = s.first("applications", "event_id", f.get("event_id"), "category_id", f.get("category_id"),
                    "user_id", f.get("applicant_user_id"));
            JsonObject sc = a == null ? null : s.first("award_scores", "application_id", str(a, "id"), "judge_user_id", f.get("user_id"));
            if (sc == null) {
                return RestServer.answer(false, "No score yet", null);
            }
            return RestServer.answer(true, "Score", obj("id", str(sc, "id"), "application", str(a, "id"), "judge", str(sc, "judge_user_id"),
                    "score", str(sc, "score"), "note", str(sc, "note"), "confirmed", str(sc, "confirmed"),
                    "un_confirmed", str(sc, "un_confirmed")));
        });

        // The scored application is the applicant's in the category (application_id is the judge's own, if any).
        s.view("submitApplicantScoring", f -> {
            JsonObject a = s.first("applications", "category_id", f.get("category_id"), "user_id", f.get("applicant_user_id"));
            if (a == null) {
                return RestServer.answer(false, "No application", new JsonPrimitive("No such application"));
            }
            JsonObject sc = s.first("award_scores", "application_id", str(a, "id"), "judge_user_id", f.get("user_id"));
            if (sc == null) {
                sc = s.insert("award_scores", obj("application_id", str(a, "id"), "judge_user_id", f.get("user_id")));
            }
            for (String[] k : new String[][]{{"score", "score"}, {"note", "note"}, {"confirmed", "confirmed_vote"},
                    {"un_confirmed", "un_confirmed_vote"}, {"status", "status"}}) {
                sc.addProperty(k[0], f.getOrDefault(k[1], ""));
            }
            return RestServer.answer(true, "Score saved", new JsonPrimitive("Your score has been submitted"));
        });

        // judge_profile: the applicant's award profile.
        s.view("getApplicantProfile", f -> {
            JsonObject p = s.first("award_profiles", "user_id", f.get("applicant_user_id"));
            if (p == null) {
                return RestServer.answer(false, "No such applicant", new JsonPrimitive("No such applicant"));
            }
            JsonObject data = new JsonObject();
            data.add("personal_profile", obj("name", str(p, "user_first_name") + " " + str(p, "user_last_name"),
                    "state", str(p, "regional_area"), "country", str(p, "county"), "profile_image", str(p, "picture"),
                    "www", str(p, "website"), "user_email", str(p, "email")));
            data.add("business_profile", obj("business_logo", str(p, "org_picture"), "business_title", str(p, "org_name"),
                    "business_address", String.join(", ", str(p, "org_address"), str(p, "org_city"), str(p, "org_postcode")),
                    "business_email", str(p, "email"), "business_www", str(p, "website")));
            return RestServer.answer(true, "Applicant profile", data);
        });

        // ApplicantQuaAns: an application's answers to its category's questions, with each question's points.
        s.view("getApplicantQuaAns", f -> {
            JsonObject a = s.first("applications", "id", f.getOrDefault("application_id", ""));
            JsonArray list = new JsonArray();
            for (JsonObject q : a == null ? List.<JsonObject>of() : s.where("award_response_questions", "category_id", str(a, "category_id"))) {
                list.add(obj("question_id", str(q, "id"), "question", str(q, "question_label"),
                        "answer", str(responses(a), str(q, "id")), "point", str(q, "point")));
            }
            return RestServer.answer(true, "Questions and answers", list);
        });
    }

    /** The application of the posted user, event and category (made when `create`), or else of `application_id`. */
    private static JsonObject application(RestServer s, Map<String, String> f, boolean create) {
        String uid = f.get("user_id"), eid = f.get("event_id"), cid = f.get("category_id");
        if (cid == null) {
            return s.first("applications", "id", f.getOrDefault("application_id", ""));
        }
        JsonObject a = s.first("applications", "user_id", uid, "event_id", eid, "category_id", cid);
        JsonObject c = s.first("award_categories", "id", cid, "event_id", eid);
        if (a != null || !create || c == null) {
            return a;
        }
        JsonObject p = profile(s, uid, eid);
        a = obj("user_id", uid, "event_id", eid, "category_id", cid, "category_name", str(c, "title"),
                "first_name", str(p, "user_first_name"), "last_name", str(p, "user_last_name"), "business", str(p, "org_name"),
                "position", str(p, "job_title"), "email", str(p, "email"), "phone", str(p, "mobile_number"),
                "status", "in_progress", "trophy_display_name", "", "created_at", now());
        a.add("responses", new JsonObject());
        return s.insert("applications", a);
    }

    /** The user's award profile for the event; one not yet saved starts from the user's account. */
    private static JsonObject profile(RestServer s, String uid, String eid) {
        JsonObject p = s.first("award_profiles", "user_id", uid, "event_id", eid);
        if (p != null) {
            return p;
        }
        JsonObject u = s.first("users", "id", uid);
        return obj("id", "", "user_first_name", str(u, "user_first_name"), "user_last_name", str(u, "user_last_name"),
                "email", str(u, "user_email"), "mobile_number", str(u, "user_phone"), "job_title", str(u, "user_position"),
                "org_name", str(u, "user_organization"), "picture", str(u, "image_url"));
    }

    /** Saves the posted profile fields; the app posts the e-mail as application_email, the home address as address
     *  (kept in address2 too) and images as data: URIs ("...base64,null" when none was chosen). */
    private static void saveProfile(RestServer s, Map<String, String> f) {
        String uid = f.get("user_id"), eid = f.get("event_id");
        JsonObject p = s.first("award_profiles", "user_id", uid, "event_id", eid);
        if (p == null) {
            p = profile(s, uid, eid);
            p.remove("id");
            p.addProperty("user_id", uid);
            p.addProperty("event_id", eid);
            s.insert("award_profiles", p);
        }
        for (String k : PROFILE) {
            if (f.containsKey(k)) {
                p.addProperty(k, f.get(k));
            }
        }
        for (String[] k : new String[][]{{"application_email", "email"}, {"address", "address2"}, {"applicant_cv", "applicant_cv"},
                {"company_profile", "company_profile"}, {"logo", "picture"}, {"logo", "user_logo_url"}, {"business_logo", "org_picture"}}) {
            if (f.containsKey(k[0]) && !f.get(k[0]).endsWith(",null")) {
                p.addProperty(k[1], f.get(k[0]).startsWith("data:") ? f.get(k[0]).replaceAll("\\s", "") : f.get(k[0]));
            }
        }
        p.addProperty("updated_at", now());
        for (JsonObject a : s.where("applications", "user_id", uid, "event_id", eid)) {
            for (String[] k : new String[][]{{"first_name", "user_first_name"}, {"last_name", "user_last_name"},
                    {"business", "org_name"}, {"position", "job_title"}, {"email", "email"}, {"phone", "mobile_number"}}) {
                a.addProperty(k[0], str(p, k[1]));
            }
        }
    }

    /** A category with an eligibility question is open to those who answered it as it asks. */
    private static boolean eligible(RestServer s, JsonObject c, String uid) {
        String q = str(c, "eligibility_question_id");
        JsonObject a = s.first("award_eligibility_answers", "user_id", uid, "event_id", str(c, "event_id"), "question_id", q);
        return q.isEmpty() || str(a, "answer").equals(str(c, "eligibility_answer"));
    }

    /** The share of the application's five steps done: profile, eligibility, responses, images, trophy name. */
    private static String percent(RestServer s, JsonObject a, String uid, String eid) {
        int done = s.first("award_profiles", "user_id", uid, "event_id", eid) != null ? 1 : 0;
        boolean answered = true;
        for (JsonObject q : s.where("award_eligibility_questions", "event_id", eid)) {
            answered &= s.first("award_eligibility_answers", "user_id", uid, "event_id", eid, "question_id", str(q, "id")) != null;
        }
        done += answered ? 1 : 0;
        if (a != null) {
            boolean responded = true;
            for (JsonObject q : s.where("award_response_questions", "category_id", str(a, "category_id"))) {
                responded &= !str(responses(a), str(q, "id")).isEmpty();
            }
            done += (responded ? 1 : 0) + (s.first("award_images", "application_id", str(a, "id")) != null ? 1 : 0)
                    + (str(a, "trophy_display_name").isEmpty() ? 0 : 1);
        }
        return "" + done * 20;
    }

    private static String statusName(RestServer s, JsonObject a) {
        JsonObject p = s.first("award_progress", "code", str(a, "status"));
        return p == null ? "In progress" : str(p, "name");
    }

    /** The event's award sponsors (award_sponsors, each naming a row of the shared sponsors table) of a sponsor type
     *  code, in the fields View_sponsorship_options reads. */
    private static JsonArray sponsors(RestServer s, String eid, String code) {
        JsonObject type = s.first("award_sponsor_types", "code", code);
        JsonArray list = new JsonArray();
        for (JsonObject as : s.where("award_sponsors", "event_id", eid, "sponsor_type_code", code)) {
            JsonObject sp = s.first("sponsors", "id", str(as, "sponsor_id"), "event_id", eid);
            list.add(obj("id", str(sp, "id"), "title", str(sp, "business"), "friendly_url", str(as, "friendly_url"),
                    "logo_extension", str(as, "logo_extension"), "description_short", str(as, "description_short"),
                    "category", str(as, "category"), "sponsor_type", str(sp, "sponsor_type"),
                    "sponsor_type_name", str(type, "name"), "url", str(as, "url"), "logo", str(sp, "image")));
        }
        return list;
    }

    private static String eventName(RestServer s, String eid) {
        JsonObject e = s.first("events", "id", eid);
        return str(e, e != null && e.has("event_name") ? "event_name" : "name");
    }

    private static JsonObject responses(JsonObject a) {
        if (!a.has("responses")) {
            a.add("responses", new JsonObject());
        }
        return a.getAsJsonObject("responses");
    }

    /** A row's field as a string, "" when the row or the field is missing. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static int num(String v) {
        return v.matches("-?\\d+") ? Integer.parseInt(v) : 0;
    }

    private static JsonObject obj(String... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.addProperty(pairs[i], pairs[i + 1]);
        }
        return o;
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
