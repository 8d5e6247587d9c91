// Part of the REST stand-in (see RestServer): business listings (edit, browse by location, search), their
// categories and locations, the listing's public context (what it needs and offers) and requirement forms.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Map;

public class ListingViews {

    static void register(RestServer s) {
        s.seed("listing.json");

        s.view("getListingDetailsForUpdate", form -> {
            JsonObject listing = s.first("listings", "id", form.get("listing_id"));
            if (listing == null) {
                return RestServer.answer(false, "No such listing", new JsonPrimitive("No such listing"));
            }
            JsonObject data = full(s, listing);
            String category = listing.get("primary_category_id").getAsString();
            data.add("categories", RestServer.array(s.where("listing_categories", "id", category)));
            return RestServer.answer(true, "Listing", data);
        });

        // The callers read the list from "name".
        s.view("getCategory", form -> {
            JsonObject answer = RestServer.answer(true, "Categories", null);
            answer.add("name", RestServer.array(s.where("listing_categories")));
            return answer;
        });

        // Top-level locations, each with its counties (id, value) when it has any; both callers read "name".
        s.view("getLocation", form -> {
            JsonArray name = new JsonArray();
            for (JsonObject top : s.where("locations", "parent_id", "")) {
                JsonObject location = new JsonObject();
                location.add("id", top.get("id"));
                location.add("title", top.get("title"));
                JsonArray county = new JsonArray();
                for (JsonObject c : s.where("locations", "parent_id", top.get("id").getAsString())) {
                    JsonObject o = new JsonObject();
                    o.add("id", c.get("id"));
                    o.add("value", c.get("title"));
                    county.add(o);
                }
                if (county.size() > 0) {
                    location.add("county", county);
                }
                name.add(location);
            }
            JsonObject answer = RestServer.answer(true, "Locations", null);
            answer.add("name", name);
            return answer;
        });

        // Saves the posted fields onto the user's listing; the form posts the logo under "logo".
        s.view("editListingApp", form -> {
            JsonObject listing = s.first("listings", "id", form.get("id"), "user_id", form.get("user_id"));
            if (listing == null) {
                return RestServer.answer(false, "No such listing of yours", null);
            }
            synchronized (s) {
                for (Map.Entry<String, JsonElement> f : RestServer.row(form).entrySet()) {
                    listing.add(f.getKey().equals("logo") ? "logo_background" : f.getKey(), f.getValue());
                }
                listing.addProperty("date_update", java.time.LocalDate.now().toString());
            }
            return RestServer.answer(true, "Your listing has been updated", null);
        });

        // The listings in a location or in its counties.
        s.view("browseLocations", form -> {
            JsonArray data = new JsonArray();
            for (JsonObject listing : s.where("listings")) {
                JsonObject location = s.first("locations", "id", listing.get("location_id").getAsString());
                if (location != null && (form.get("id").equals(location.get("id").getAsString())
                        || form.get("id").equals(location.get("parent_id").getAsString()))) {
                    data.add(full(s, listing));
                }
            }
            return RestServer.answer(true, "Listings", data);
        });

        // BrowseLocationSingleSelection posts GlobalClass.search_business ("searchBusiness") as the view name:
        // the search by keyword, with the location (or its county) and the product (category) when given. It reads
        // "status".
        s.view("searchBusiness", form -> {
            String keyword = form.getOrDefault("keyword", "").toLowerCase();
            JsonArray data = new JsonArray();
            for (JsonObject listing : s.where("listings")) {
                JsonObject category = s.first("listing_categories", "id", listing.get("primary_category_id").getAsString());
                JsonObject location = s.first("locations", "id", listing.get("location_id").getAsString());
                String text = (listing.get("title").getAsString() + " " + listing.get("keywords").getAsString() + " "
                        + listing.get("description_short").getAsString()).toLowerCase();
                if (text.contains(keyword) && (matches(form.get("location"), listing.get("location_id"))
                        || location != null && matches(form.get("location"), location.get("parent_id")))
                        && matches(form.get("product"), listing.get("primary_category_id"))) {
                    JsonObject o = new JsonObject();
                    o.add("id", listing.get("id"));
                    o.add("title", listing.get("title"));
                    o.addProperty("primary_category_name", category == null ? "" : category.get("title").getAsString());
                    o.add("short_description", listing.get("description_short"));
                    o.addProperty("location_name", location == null ? "" : location.get("title").getAsString());
                    o.addProperty("logo_url", full(s, listing).get("logo_background").getAsString());
                    data.add(o);
                }
            }
            String message = data.size() + " results for " + form.getOrDefault("keyword", "");
            JsonObject answer = RestServer.answer(true, message, data);
            answer.remove("success");
            answer.addProperty("status", data.size() > 0 ? "1" : "0");
            return answer;
        });

        // data: {"0": {"title1": ..., "elements1": [{field_name, label_name, ischecked}]}, "1": {"title2": ...}, ...}
        s.view("publicContext", form -> {
            if (s.first("listings", "id", form.get("listing_id")) == null) {
                return RestServer.answer(false, "No such listing", null);
            }
            JsonObject data = new JsonObject();
            List<JsonObject> groups = s.where("context_groups");
            for (int i = 0; i < groups.size(); i++) {
                JsonArray elements = new JsonArray();
                for (JsonElement e : groups.get(i).getAsJsonArray("fields")) {
                    JsonObject field = e.getAsJsonObject().deepCopy();
                    JsonObject chosen = s.first("context_choices", "listing_id", form.get("listing_id"), "field_name",
                            field.get("field_name").getAsString());
                    field.addProperty("ischecked", chosen == null ? "0" : chosen.get("ischecked").getAsString());
                    elements.add(field);
                }
                JsonObject group = new JsonObject();
                group.add("title" + (i + 1), groups.get(i).get("title"));
                group.add("elements" + (i + 1), elements);
                data.add(String.valueOf(i), group);
            }
            return RestServer.answer(true, "Public context", data);
        });

        // The form posts each field_name with its field_name when ticked, "" when not.
        s.view("submit_public_context", form -> {
            if (s.first("listings", "id", form.get("listing_id")) == null) {
                return RestServer.answer(false, "No such listing", new JsonPrimitive("No such listing"));
            }
            for (JsonObject group : s.where("context_groups")) {
                for (JsonElement e : group.getAsJsonArray("fields")) {
                    String field = e.getAsJsonObject().get("field_name").getAsString();
                    if (form.containsKey(field)) {
                        s.delete("context_choices", "listing_id", form.get("listing_id"), "field_name", field);
                        JsonObject choice = new JsonObject();
                        choice.addProperty("listing_id", form.get("listing_id"));
                        choice.addProperty("field_name", field);
                        choice.addProperty("ischecked", form.get(field).isEmpty() ? "0" : "1");
                        s.insert("context_choices", choice);
                    }
                }
            }
            return RestServer.answer(true, "Your public context has been saved",
                    new JsonPrimitive("Your public context has been saved"));
        });

        // The product's questions, each with the answer last submitted for the order.
        s.view("submitRequirementForm", form -> {
            JsonObject saved = s.first("requirements", "order_id", form.get("order_id"), "user_id", form.get("user_id"));
            JsonArray answers = saved == null ? new JsonArray()
                    : JsonParser.parseString(saved.get("requirement").getAsString()).getAsJsonArray();
            JsonArray data = new JsonArray();
            for (JsonObject question : s.where("requirement_questions", "product_id", form.get("product_id"))) {
                JsonObject q = question.deepCopy();
                for (JsonElement e : answers) {
                    JsonObject a = e.getAsJsonObject();
                    if (a.get("id").getAsString().equals(q.get("id").getAsString()) && a.has("answer")) {
                        q.add("answer", a.get("answer"));
                    }
                }
                data.add(q);
            }
            return RestServer.answer(data.size() > 0,
                    data.size() > 0 ? "Requirement form" : "No requirement form for this product", data);
        });

        // requirement: a JSON array of {id, question, answer}; a later submit for the same order replaces it.
        s.view("submitRequirement", form -> {
            if (!JsonParser.parseString(form.getOrDefault("requirement", "")).isJsonArray()) {
                return RestServer.answer(false, "The requirement could not be read", null);
            }
            s.delete("requirements", "order_id", form.get("order_id"), "user_id", form.get("user_id"));
            s.insert("requirements", RestServer.row(form));
            return RestServer.answer(true, "Your requirement has been submitted", null);
        });
    }

    /** The listing with every field the callers read (the template's blanks under its own values). */
    private static JsonObject full(RestServer s, JsonObject listing) {
        JsonObject full = s.where("listing_template").get(0).deepCopy();
        synchronized (s) {
            listing.entrySet().forEach(f -> full.add(f.getKey(), f.getValue()));
        }
        return full;
    }

    private static boolean matches(String wanted, JsonElement value) {
        return wanted == null || wanted.isEmpty() || wanted.equals(value.getAsString());
    }
}
