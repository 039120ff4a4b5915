// Stand-in for the shop's API server (shop.example, api-host.example, app-server.example,
// products.example), which can't be had here. It computes every answer from its own small data
// set, stubs/api/data.json, and serves stubs/api/picture.png for each picture that data names.
// The app reaches it as an HTTP proxy: the JVM's http.proxyHost/http.proxyPort point at it on
// 127.0.0.1, so the app's URLs stay as they are.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;

public class ApiServer {

    private static final Path DIR = Paths.get("stubs", "api");
    /** Keys the node answer always holds, as the API sends every field of a node. */
    private static final String[] NODE_LISTS = {"field_photos", "field_language", "field_audience_gender",
            "field_audience_age", "field_audience", "field_agents"};
    private static final String[] NODE_TEXTS = {"body", "field_year", "field_proportion", "link_user", "field_phon",
            "mail", "field_it_format", "field_os", "field_volume", "link_node"};

    private final JsonObject data;
    private final Set<String> pictures = new HashSet<>();

    private ApiServer(JsonObject data) {
        this.data = data;
        for (JsonElement p : data.getAsJsonArray("products")) {
            pictures.add("/" + text(p, "b_Img"));
            if (p.getAsJsonObject().has("field_photos"))
                for (JsonElement photo : p.getAsJsonObject().getAsJsonArray("field_photos")) pictures.add(photo.getAsString());
        }
        for (JsonElement u : data.getAsJsonArray("users"))
            if (!text(u, "user_pic").isEmpty()) pictures.add(text(u, "user_pic").replaceFirst("^https?://[^/]+", ""));
    }

    /** Starts the stand-in on 127.0.0.1 at the proxy port; once per JVM, later calls find it bound. */
    public static void start() throws IOException {
        int port = Integer.parseInt(System.getProperty("http.proxyPort"));
        HttpServer server;
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 50);
        } catch (BindException alreadyServing) {
            return;
        }
        JsonObject data;
        try (Reader in = Files.newBufferedReader(DIR.resolve("data.json"), StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(in, JsonObject.class);
        }
        ApiServer api = new ApiServer(data);
        server.createContext("/", api::handle);
        server.start();
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        try {
            if (pictures.contains(path)) {
                send(exchange, 200, "image/png", Files.readAllBytes(DIR.resolve("picture.png")));
                return;
            }
            JsonElement answer = answer(path.replaceFirst("^/new_api/", ""), query == null ? "" : query);
            if (answer == null) send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            else send(exchange, 200, "application/json; charset=utf-8", answer.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private JsonElement answer(String name, String query) {
        JsonObject categories = data.getAsJsonObject("categories");
        if (categories.has(name)) return listItems("field_category", categories.get(name).getAsString());
        switch (name) {
            case "a_search": {
                String[] words = param(query, "keys").trim().split("\\s+");
                JsonArray found = new JsonArray();
                for (JsonElement p : data.getAsJsonArray("products")) {
                    boolean all = true;
                    for (String w : words) all &= text(p, "title").contains(w);
                    if (all) found.add(listItem(p));
                }
                return found;
            }
            case "a_node": {
                JsonArray node = new JsonArray();
                for (JsonElement p : data.getAsJsonArray("products"))
                    if (text(p, "nid").equals(param(query, "nid"))) node.add(node(p.getAsJsonObject()));
                return node;
            }
            case "a_user_info": {
                JsonArray user = new JsonArray();
                JsonObject u = user(param(query, "uid"));
                if (u != null) user.add(u);
                return user;
            }
            case "a_user_nodes":
                return listItems("uid", param(query, "uid"));
            case "a_version":
                return data.getAsJsonObject("newest");
            default:
                return null;
        }
    }

    /** The products whose key holds the value, as list items. */
    private JsonArray listItems(String key, String value) {
        JsonArray list = new JsonArray();
        for (JsonElement p : data.getAsJsonArray("products"))
            if (text(p, key).equals(value)) list.add(listItem(p));
        return list;
    }

    /** A product as the lists give it: the keys of the app's list item model. */
    private JsonObject listItem(JsonElement p) {
        JsonObject item = new JsonObject();
        item.addProperty("Nid", text(p, "nid"));
        item.addProperty("title", text(p, "title"));
        item.addProperty("n_Date", text(p, "n_Date"));
        item.addProperty("b_Year", text(p, "field_year"));
        item.addProperty("b_Img", text(p, "b_Img"));
        item.addProperty("u_name", text(user(text(p, "uid")), "field_user_name"));
        item.addProperty("comment_count", text(p, "comment_count"));
        item.addProperty("Total views", text(p, "Total views"));
        item.addProperty("field_category", text(p, "field_category"));
        return item;
    }

    /** A product with every field, empty or not, and its registrar's name. */
    private JsonObject node(JsonObject p) {
        JsonObject node = p.deepCopy();
        for (String key : NODE_LISTS) if (!node.has(key)) node.add(key, new JsonArray());
        for (String key : NODE_TEXTS) if (!node.has(key)) node.addProperty(key, "");
        node.addProperty("users_node_uid", text(p, "uid"));
        node.addProperty("u_name", text(user(text(p, "uid")), "field_user_name"));
        return node;
    }

    private JsonObject user(String uid) {
        for (JsonElement u : data.getAsJsonArray("users"))
            if (text(u, "uid").equals(uid)) return u.getAsJsonObject();
        return null;
    }

    private static String text(JsonElement o, String key) {
        JsonElement v = o == null ? null : o.getAsJsonObject().get(key);
        return v == null ? "" : v.getAsString();
    }

    private static String param(String query, String key) {
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals(key))
                return URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
        }
        return "";
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
