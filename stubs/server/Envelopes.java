// Stand-in for the postal service's API server: each user's smart envelopes (watched and delivered
// pages, detail, delete), registering an issued envelope code with a photo, and filling its label.
package server;

import static server.Store.PER_PAGE;
import static server.Store.bool;
import static server.Store.num;
import static server.Store.obj;
import static server.Store.pick;
import static server.Store.str;
import static server.Store.time;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Serves each user's smart envelopes from the store's "envelopes" rows, each row tied to a user by
 * user_id. create registers a code found in "envelope_stock" together with an uploaded photo, and
 * fillLabel writes the label fields. list, detail and delete read or remove rows. envelopeData
 * shapes a row for the app, and detail hands the envelope's steps array to Tracking. Every handler
 * first resolves the caller with store.user and answers unauthenticated if there is none. own()
 * makes another user's envelope look missing.
 */
final class Envelopes {
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    /**
     * This is a 12-hour clock with English AM/PM, so 14:05 is formatted as "02:05 PM".
     */
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);

    private final Store store;
    private final Tracking tracking;

    Envelopes(Store store, Tracking tracking) {
        this.store = store;
        this.tracking = tracking;
    }

    /** The caller's envelopes still on their way (delivered false) or delivered, newest first. */
    Reply list(Request r, boolean delivered) {
        JsonObject user = store.user(r);
        if (user == null) return Reply.unauthenticated();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject envelope : store.list("envelopes")) {
            if (num(envelope, "user_id") == num(user, "id") && bool(envelope, "delivered") == delivered) {
                // Inserting at index 0 reverses the store's order. Since create appends, the
                // newest envelope comes first before the list is paged.
                rows.add(0, envelopeData(r, envelope, user));
            }
        }
        return Reply.ok(Store.page(rows, r.page(), PER_PAGE, r.url()));
    }

    /** One of the caller's envelopes tracked like a parcel: points, transactions, label data. */
    Reply detail(Request r) {
        JsonObject user = store.user(r);
        if (user == null) return Reply.unauthenticated();
        // Another user's envelope turns into null here, so it gets the same 404 as an id that does
        // not exist.
        JsonObject envelope = own(user, store.byId("envelopes", r.id(0)));
        if (envelope == null) return Reply.message(404, "The smart envelope is not found.");
        JsonArray steps = envelope.getAsJsonArray("steps");
        // tracking.progress builds the answer from the steps. Tracking.state's text is reused as
        // the label's current_state, the remark and, on a rollback, the failure reason.
        JsonObject answer = tracking.progress(steps);
        String state = Tracking.state(steps);
        // The accepting and delivering departments are the Burmese names of the branches whose
        // postcodes match the envelope's source and destination postcodes.
        answer.add("label_data", obj("accept_department", str(store.find("branches", "postcode", str(envelope, "source_postcode")), "name_mm"),
                "current_state", state,
                "delivery_department", str(store.find("branches", "postcode", str(envelope, "destination_postcode")), "name_mm"),
                "item_type", str(envelope, "item_type"), "service_type", "smart_envelope", "tracking_code", str(envelope, "tracking_code")));
        // The state becomes the failure reason only when progress reports a rollback; otherwise
        // the reason is empty.
        answer.addProperty("deliver_fail_reason", answer.get("rollback").getAsBoolean() ? state : "");
        answer.add("remark", obj("en", state, "mm", state));
        return Reply.ok(answer);
    }

    Reply delete(Request r) {
        JsonObject user = store.user(r);
        if (user == null) return Reply.unauthenticated();
        JsonObject envelope = own(user, store.byId("envelopes", r.id(0)));
        if (envelope == null) return Reply.message(404, "The smart envelope is not found.");
        store.data.getAsJsonArray("envelopes").remove(envelope);
        return Reply.ok(obj("message", "The smart envelope is deleted."));
    }

    /** Registers an issued, unused code (SE..MP.., under 14 characters) with its photo to the caller. */
    Reply create(Request r) {
        JsonObject user = store.user(r);
        if (user == null) return Reply.unauthenticated();
        String code = r.field("tracking_code") == null ? "" : r.field("tracking_code").trim();
        // The code is trimmed first. It must start with "SE", contain "MP" somewhere, and have at
        // most 13 characters, so "SE12MP345" passes and a 14-character code fails.
        if (!code.startsWith("SE") || !code.contains("MP") || code.length() >= 14) {
            return Reply.message(422, "This is not a smart envelope code.");
        }
        JsonObject issued = store.find("envelope_stock", "code", code);
        if (issued == null) return Reply.message(422, "The smart envelope code " + code + " was not issued.");
        // The search covers every user's envelopes, so a code can be registered only once across
        // all users.
        if (store.find("envelopes", "tracking_code", code) != null) {
            return Reply.message(422, "The smart envelope " + code + " is already registered.");
        }
        Request.Upload photo = r.files.get("photo");
        // The photo is checked after the code checks, so code errors are reported first.
        if (photo == null) return Reply.message(422, "The photo field is required.");
        // A new envelope starts undelivered and unfilled, with empty steps. The photo value comes
        // from store.keep and is later turned into a URL through store.fileUrl.
        store.data.getAsJsonArray("envelopes").add(obj("id", store.nextId("envelopes"), "user_id", num(user, "id"), "tracking_code", code,
                "product_id", num(issued, "product_id"), "created_at", Store.now(), "photo", store.keep(photo), "delivered", false,
                "already_fill", false, "steps", new JsonArray()));
        // Working on a copy lets the image be replaced with a URL without changing the stored
        // product.
        JsonObject product = store.byId("products", num(issued, "product_id")).deepCopy();
        product.addProperty("image", store.fileUrl(r, str(product, "image")));
        return Reply.ok(obj("trackingcode", code, "product", product));
    }

    /** Fills the sender, receiver and contents of one of the caller's envelopes. */
    Reply fillLabel(Request r) {
        JsonObject user = store.user(r);
        if (user == null) return Reply.unauthenticated();
        // fillLabel finds the envelope by the tracking_code form field, not by the id in the path.
        JsonObject envelope = own(user, store.find("envelopes", "tracking_code", r.field("tracking_code")));
        if (envelope == null) return Reply.message(404, "The smart envelope is not found.");
        for (Map.Entry<String, String> field : r.fields.entrySet()) {
            // Only source_* and destination_* names, item_type and include_products are copied.
            // For example "source_postcode" is copied but "user_id" is skipped, so the form cannot
            // change who owns the envelope. Values are stored as strings.
            if (field.getKey().matches("(source|destination)_\\w+|item_type|include_products")) {
                envelope.addProperty(field.getKey(), field.getValue());
            }
        }
        // The photo is optional here and is replaced only when a new one is sent.
        if (r.files.containsKey("photo")) envelope.addProperty("photo", store.keep(r.files.get("photo")));
        envelope.addProperty("already_fill", true);
        envelope.addProperty("updated_at", Store.now());
        return Reply.ok(obj("message", "The label is saved.", "data", envelopeData(r, envelope, user)));
    }

    private static JsonObject own(JsonObject user, JsonObject envelope) {
        return envelope != null && num(envelope, "user_id") == num(user, "id") ? envelope : null;
    }

    private JsonObject envelopeData(Request r, JsonObject envelope, JsonObject user) {
        // The copy lets steps and delivered be dropped and derived fields be added without
        // touching the stored row. The amount is the product's price as text, and updated_at falls
        // back to created_at.
        JsonObject row = envelope.deepCopy();
        row.remove("steps");
        row.remove("delivered");
        String created = str(envelope, "created_at");
        row.addProperty("created_date", time(created).format(DATE));
        row.addProperty("created_time", time(created).format(CLOCK));
        row.addProperty("amount", String.valueOf(num(store.byId("products", num(envelope, "product_id")), "price")));
        row.addProperty("photo", store.fileUrl(r, str(envelope, "photo")));
        if (!row.has("updated_at")) row.addProperty("updated_at", created);
        row.add("user", pick(user, "id", "name"));
        return row;
    }
}
