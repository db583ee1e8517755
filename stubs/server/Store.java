// Stand-in for the postal service's API server: the state in memory, read once from the data file,
// with the lookups, the places of a branch, paging and the small JSON helpers the endpoints share.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Store {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final int PER_PAGE = 5;

    final JsonObject data;
    final Path files;
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, Request.Upload> uploads = new HashMap<>();

    Store(Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        files = dataFile.resolveSibling("files");
        for (JsonObject user : list("users")) {
            if (user.has("token")) tokens.put(str(user, "token"), num(user, "id"));
        }
    }

    List<JsonObject> list(String name) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : data.getAsJsonArray(name)) rows.add(row.getAsJsonObject());
        return rows;
    }

    JsonObject byId(String list, int id) {
        for (JsonObject row : list(list)) if (num(row, "id") == id) return row;
        return null;
    }

    /** The first row whose key holds this value, case aside. */
    JsonObject find(String list, String key, String value) {
        for (JsonObject row : list(list)) if (value != null && value.trim().equalsIgnoreCase(str(row, key))) return row;
        return null;
    }

    int nextId(String list) {
        int max = 0;
        for (JsonObject row : list(list)) max = Math.max(max, num(row, "id"));
        return max + 1;
    }

    /** The user whose token the request carries, or null for none, an unknown one or a guest. */
    JsonObject user(Request request) {
        Integer id = request.token == null ? null : tokens.get(request.token);
        return id == null ? null : byId("users", id);
    }

    String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, num(user, "id"));
        return token;
    }

    /** Keeps an uploaded file under a new name, served back at uploads/<name>. */
    String keep(Request.Upload upload) {
        String name = "photo-" + (uploads.size() + 1) + upload.filename.replaceFirst("^[^.]*", "").replaceAll("[^A-Za-z0-9.]", "");
        uploads.put(name, upload);
        return name;
    }

    /** The address of a stored photo or file, null for none. */
    String fileUrl(Request request, String name) {
        if (name == null) return null;
        return request.base + (uploads.containsKey(name) ? "uploads/" : "files/") + name;
    }

    JsonObject township(JsonObject branch) {
        return byId("townships", num(branch, "township_id"));
    }

    JsonObject town(JsonObject branch) {
        return byId("towns", num(township(branch), "town_id"));
    }

    JsonObject region(JsonObject branch) {
        return byId("regions", num(town(branch), "region_id"));
    }

    /** no, street, quarter, township, town and region of a branch in one language ("en" or "mm"). */
    String address(JsonObject branch, String language) {
        String suffix = "_" + language;
        return String.join("mm".equals(language) ? "၊ " : ", ", str(branch, "no" + suffix), str(branch, "street" + suffix), str(branch, "quarter" + suffix),
                str(township(branch), "name" + suffix), str(town(branch), "name" + suffix), str(region(branch), "name" + suffix));
    }

    /** One page of rows with its links and meta, as the app's list models read them. */
    static JsonObject page(List<? extends JsonElement> rows, int page, int perPage, String url) {
        int total = rows.size(), last = Math.max(1, (total + perPage - 1) / perPage), from = (page - 1) * perPage;
        JsonArray data = new JsonArray();
        for (int i = from; i < Math.min(from + perPage, total); i++) data.add(rows.get(i));
        JsonObject links = obj("first", url + "?page=1", "last", url + "?page=" + last,
                "prev", page > 1 ? url + "?page=" + (page - 1) : null, "next", page < last ? url + "?page=" + (page + 1) : null);
        JsonObject meta = obj("current_page", page, "from", data.size() == 0 ? 0 : from + 1, "last_page", last, "path", url,
                "per_page", perPage, "to", from + data.size(), "total", total);
        return obj("data", data, "links", links, "meta", meta);
    }

    static JsonObject obj(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            Object value = pairs[i + 1];
            object.add((String) pairs[i], value instanceof JsonElement ? (JsonElement) value : GSON.toJsonTree(value));
        }
        return object;
    }

    /** A copy of these keys of a row. */
    static JsonObject pick(JsonObject row, String... keys) {
        JsonObject object = new JsonObject();
        for (String key : keys) if (row != null && row.has(key)) object.add(key, row.get(key).deepCopy());
        return object;
    }

    static String str(JsonObject row, String key) {
        return row == null || !row.has(key) || row.get(key).isJsonNull() ? null : row.get(key).getAsString();
    }

    static int num(JsonObject row, String key) {
        return row == null || !row.has(key) || row.get(key).isJsonNull() ? 0 : row.get(key).getAsInt();
    }

    static boolean bool(JsonObject row, String key) {
        return row != null && row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsBoolean();
    }

    static boolean blank(String text) {
        return text == null || text.trim().isEmpty();
    }

    static boolean contains(String text, String part) {
        return text != null && text.toLowerCase().contains(part.toLowerCase());
    }

    static LocalDateTime time(String stamp) {
        return LocalDateTime.parse(stamp, STAMP);
    }

    static String now() {
        return LocalDateTime.now().withNano(0).format(STAMP);
    }
}
