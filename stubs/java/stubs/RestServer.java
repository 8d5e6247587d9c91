// Stand-in for the platform's REST endpoint (rest/RestController.php), which can't be had here.
// It listens on 127.0.0.1, takes the form fields that the app POSTs, dispatches on the `view` field and
// answers in the JSON shape that each caller parses, from records it keeps in memory. The records are
// seeded from the JSON files in stubs/data; writes change them, so a later read shows what was sent.
// Start it with `mvn -q exec:java` (port 8080, or -Dexec.args=PORT); the app reaches it through
// -Dexpo.url_dev=http://127.0.0.1:PORT/rest/RestController.php.
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RestServer {

    /** One view of the endpoint: the posted fields in, the JSON answer out. */
    public interface View {
        JsonElement answer(Map<String, String> form) throws Exception;
    }

    private final Map<String, View> views = new HashMap<>();
    private final Map<String, JsonArray> tables = new HashMap<>();
    private final Map<String, Integer> nextIds = new HashMap<>();
    private final List<String> seeds = new ArrayList<>();
    private final HttpServer http;

    public RestServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        AccountViews.register(this);
        RegistrationViews.register(this);
        EventViews.register(this);
        OrganiserViews.register(this);
        AwardViews.register(this);
        ListingViews.register(this);
        http.start();
    }

    public static void main(String[] args) throws IOException {
        RestServer server = new RestServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("REST stand-in at " + server.url());
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/rest/RestController.php";
    }

    public void view(String name, View view) {
        views.put(name, view);
    }

    // ---- records ----

    /** Loads the tables of a data file in stubs/data (a JSON object of arrays) into the records. */
    public synchronized void seed(String file) {
        if (!seeds.contains(file)) {
            seeds.add(file);
        }
        InputStream in = RestServer.class.getResourceAsStream("/" + file);
        if (in == null) {
            throw new IllegalStateException("no data file " + file);
        }
        JsonObject data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> table : data.entrySet()) {
            for (JsonElement row : table.getValue().getAsJsonArray()) {
                insert(table.getKey(), row.getAsJsonObject());
            }
        }
    }

    /** Drops every record and seeds the data files again: the state the server started with. */
    public synchronized void reset() {
        tables.clear();
        nextIds.clear();
        for (String file : new ArrayList<>(seeds)) {
            seed(file);
        }
    }

    public synchronized JsonArray table(String name) {
        return tables.computeIfAbsent(name, k -> new JsonArray());
    }

    /** Adds a row; a row without an "id" gets the next one of its table. */
    public synchronized JsonObject insert(String table, JsonObject row) {
        int next = nextIds.getOrDefault(table, 1);
        if (row.has("id")) {
            next = Math.max(next, row.get("id").getAsInt() + 1);
        } else {
            row.addProperty("id", String.valueOf(next++));
        }
        nextIds.put(table, next);
        table(table).add(row);
        return row;
    }

    /** The rows whose fields equal the given pairs (key, value, key, value, ...). */
    public synchronized List<JsonObject> where(String table, String... pairs) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table(table)) {
            JsonObject row = e.getAsJsonObject();
            boolean match = true;
            for (int i = 0; i < pairs.length; i += 2) {
                JsonElement v = row.get(pairs[i]);
                match &= v != null && !v.isJsonNull() && v.getAsString().equals(pairs[i + 1]);
            }
            if (match) {
                rows.add(row);
            }
        }
        return rows;
    }

    public JsonObject first(String table, String... pairs) {
        List<JsonObject> rows = where(table, pairs);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public synchronized boolean delete(String table, String... pairs) {
        List<JsonObject> rows = where(table, pairs);
        for (JsonObject row : rows) {
            table(table).remove(row);
        }
        return !rows.isEmpty();
    }

    /** A row made of the posted fields (less `view`). */
    public static JsonObject row(Map<String, String> form) {
        JsonObject row = new JsonObject();
        for (Map.Entry<String, String> f : form.entrySet()) {
            if (!f.getKey().equals("view")) {
                row.addProperty(f.getKey(), f.getValue());
            }
        }
        return row;
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }

    /** {"success": "1"|"0", "message": message, "data": data} - the envelope most views answer with. */
    public static JsonObject answer(boolean success, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("success", success ? "1" : "0");
        o.addProperty("message", message);
        if (data != null) {
            o.add("data", data);
        }
        return o;
    }

    // ---- HTTP ----

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        try {
            Map<String, String> form = new LinkedHashMap<>(parseQuery(exchange.getRequestURI().getRawQuery()));
            form.putAll(parseBody(exchange));
            String name = form.get("view");
            View view = name == null ? null : views.get(name);
            if (view == null) {
                status = 404;
                body = answer(false, "unknown view " + name, null).toString();
            } else {
                body = String.valueOf(view.answer(form));
            }
        } catch (Exception e) {
            status = 500;
            body = answer(false, String.valueOf(e), null).toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> parseBody(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        exchange.getRequestBody().transferTo(buf);
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String text = buf.toString(StandardCharsets.UTF_8);
        if (type != null && type.startsWith("multipart/form-data")) {
            return parseMultipart(text, type.substring(type.indexOf("boundary=") + 9));
        }
        return parseQuery(text);
    }

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> form = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return form;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static final Pattern PART = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?[^\\r]*\\r\\n(?:[^\\r]+\\r\\n)*\\r\\n(.*)", Pattern.DOTALL);

    private static Map<String, String> parseMultipart(String text, String boundary) {
        Map<String, String> form = new LinkedHashMap<>();
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            Matcher m = PART.matcher(part);
            if (m.find()) {
                String value = m.group(3);
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                form.put(m.group(1), m.group(2) != null ? m.group(2) : value);
            }
        }
        return form;
    }
}
