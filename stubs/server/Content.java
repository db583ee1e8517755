// Stand-in for the postal service's API server: agreement and terms texts, home slides, the business
// guide, the inventory of stamps and envelopes, the published app version, and the files it serves.
package server;

import static server.Store.PER_PAGE;
import static server.Store.blank;
import static server.Store.contains;
import static server.Store.num;
import static server.Store.obj;
import static server.Store.pick;
import static server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

final class Content {
    private final Store store;

    Content(Store store) {
        this.store = store;
    }

    /** The "agreements" or "terms" texts; the app shows the last one. */
    Reply texts(Request r, String kind) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject text : store.list(kind)) rows.add(pick(text, "body", "created_at", "creater", "id", "title"));
        return Reply.ok(Store.page(rows, r.page(), PER_PAGE, r.url()));
    }

    Reply slides(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject slide : store.list("slides")) {
            JsonArray images = new JsonArray();
            for (JsonElement image : slide.getAsJsonArray("images")) {
                images.add(obj("created_at", str(slide, "created_at"), "id", images.size() + 1, "path", store.fileUrl(r, image.getAsString())));
            }
            JsonObject row = pick(slide, "body", "created_at", "creater", "id", "title", "type");
            row.add("image", images);
            row.add("deleted_by", null);
            row.add("video_link", null);
            rows.add(row);
        }
        return Reply.ok(Store.page(rows, r.page(), PER_PAGE, r.url()));
    }

    /** Business types whose name holds q, each with the number of its businesses. */
    Reply businessTypes(Request r) {
        String q = r.query("q") == null ? "" : r.query("q").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject type : store.list("business_types")) {
            if (!contains(str(type, "name_en"), q) && !contains(str(type, "name_mm"), q)) continue;
            JsonObject row = type.deepCopy();
            row.addProperty("directories", businesses(num(type, "id"), "").size());
            rows.add(row);
        }
        return Reply.ok(Store.page(rows, r.page(), PER_PAGE, r.url()));
    }

    Reply businessesOfType(Request r) {
        if (store.byId("business_types", r.id(0)) == null) return Reply.message(404, "The business type is not found.");
        return Reply.ok(Store.page(businesses(r.id(0), ""), r.page(), PER_PAGE, r.url()));
    }

    /** Businesses whose name or address holds q, all in one page: the app's search asks for no page. */
    Reply searchBusinesses(Request r) {
        List<JsonObject> rows = businesses(0, r.query("q") == null ? "" : r.query("q").trim());
        return Reply.ok(Store.page(rows, 1, Math.max(1, rows.size()), r.url()));
    }

    /** Stamps and envelopes of the type in filter (all for none), with their stock as the balance. */
    Reply inventory(Request r) {
        String filter = r.query("filter");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : store.list("inventory")) {
            if (!blank(filter) && !filter.trim().equalsIgnoreCase(str(item, "type"))) continue;
            JsonObject row = pick(item, "id", "item_id", "item_name_en", "item_name_mm", "price", "type", "description", "favorite", "count");
            row.addProperty("image", store.fileUrl(r, str(item, "image")));
            row.add("balance", obj("id", num(item, "id"), "owner_id", 1, "item_id", num(item, "id"), "quantity", num(item, "quantity"),
                    "child_quantity", 0, "deleted_at", null, "created_at", "2024-01-10 09:00:00", "updated_at", "2024-01-10 09:00:00"));
            rows.add(row);
        }
        return Reply.ok(Store.page(rows, r.page(), PER_PAGE, r.url()));
    }

    /** The published version of the app of this package name, with where to download it. */
    Reply update(Request r) {
        JsonObject version = store.data.getAsJsonObject("app_version");
        if (!r.params.get(0).equals(str(version, "package_name"))) return Reply.message(404, "No such app.");
        return Reply.ok(obj("version", str(version, "version"), "download_link", store.fileUrl(r, str(version, "apk")),
                "package_name", str(version, "package_name")));
    }

    /** A file beside the data (slide images, the update's apk). */
    Reply file(Request r) {
        String name = r.params.get(0);
        Path path = store.files.resolve(name);
        if (!name.matches("[A-Za-z0-9._-]+") || !Files.isRegularFile(path)) return Reply.message(404, "No such file.");
        try {
            return new Reply(200, type(name), Files.readAllBytes(path));
        } catch (IOException e) {
            return Reply.message(500, "The file cannot be read.");
        }
    }

    /** An uploaded photo, as it came. */
    Reply upload(Request r) {
        Request.Upload upload = store.uploads.get(r.params.get(0));
        return upload == null ? Reply.message(404, "No such file.") : new Reply(200, type(upload.filename), upload.bytes);
    }

    private List<JsonObject> businesses(int typeId, String q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject business : store.list("businesses")) {
            if ((typeId == 0 || num(business, "type_id") == typeId) && (contains(str(business, "name"), q) || contains(str(business, "address"), q))) {
                rows.add(pick(business, "id", "name", "address", "website", "phones"));
            }
        }
        return rows;
    }

    private static String type(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".png")) return "image/png";
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) return "image/jpeg";
        if (lower.endsWith(".apk")) return "application/vnd.android.package-archive";
        return "application/octet-stream";
    }
}
