// Stand-in for the postal service's API server: a user's PO box, its application progress and auth
// code, and the mail of the box by kind (to-arrive, arrived, take-out, send) with each item's detail.
package server;

import static server.Store.PER_PAGE;
import static server.Store.num;
import static server.Store.obj;
import static server.Store.pick;
import static server.Store.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Serves a user's PO box from the po_box object on the user row, which holds steps, auth_code and
 * number, and the box's mail from the "po_labels" rows. state turns the steps into a progress
 * count. checkAuthCode approves a pending box and gives it a number. labels and label list or show
 * the caller's mail by kind. Each handler needs a caller from store.user.
 */
final class MailBox {
    /**
     * These are the only accepted values of the type query; a missing or other value gives 422.
     */
    private static final List<String> KINDS = List.of("to-arrive", "arrived", "take-out", "send");

    private final Store store;

    MailBox(Store store) {
        this.store = store;
    }

    /** The handed-in application is the first of the steps; each check passed is one more. */
    Reply state(Request r) {
        JsonObject user = store.user(r);
        if (user == null) return Reply.unauthenticated();
        if (!user.has("po_box")) return Reply.message(404, "There is no PO box application.");
        JsonObject steps = user.getAsJsonObject("po_box").getAsJsonObject("steps");
        // The count starts at 1 for the handed-in application, and the total adds that step too.
        // For example, three checks with two passed give 3 of 4, which is "75". Integer division
        // floors, so 2 of 3 gives "66".
        int finished = 1;
        for (Map.Entry<String, JsonElement> step : steps.entrySet()) if (step.getValue().getAsBoolean()) finished++;
        int total = steps.size() + 1;
        return Reply.ok(obj("total_steps", total, "finish_count", finished, "finish_percentage", String.valueOf(finished * 100 / total),
                "steps", steps));
    }

    /** status true for the box's auth code, which approves a pending box. */
    Reply checkAuthCode(Request r) {
        JsonObject user = store.user(r);
        if (user == null) return Reply.unauthenticated();
        if (!user.has("po_box")) return Reply.message(404, "There is no PO box application.");
        JsonObject box = user.getAsJsonObject("po_box");
        String code = r.field("auth_code");
        // A wrong code still answers 200, with status false.
        boolean right = code != null && code.trim().equals(str(box, "auth_code"));
        // Approval happens only from "pending", and a number is set only when the box has none.
        // For example, user 7 gets "PO Box 1007". A right code on an already approved box returns
        // true and changes nothing.
        if (right && "pending".equals(str(user, "po_box_status"))) {
            user.addProperty("po_box_status", "approved");
            if (str(box, "number") == null) box.addProperty("number", "PO Box " + (1000 + num(user, "id")));
        }
        return Reply.ok(obj("status", right));
    }

    Reply labels(Request r) {
        JsonObject user = store.user(r);
        if (user == null) return Reply.unauthenticated();
        String kind = r.query("type");
        if (!KINDS.contains(kind)) return Reply.message(422, "The type must be one of " + KINDS + ".");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject label : store.list("po_labels")) {
            if (num(label, "user_id") != num(user, "id") || !kind.equals(str(label, "type"))) continue;
            JsonObject row = pick(label, "id", "tracking_code", "date_time");
            row.addProperty("branch_name_mm", str(store.byId("branches", num(label, "branch_id")), "name_mm"));
            // The box number is null when the user has no po_box or the box has no number yet.
            row.addProperty("po_box", box(user));
            rows.add(row);
        }
        return Reply.ok(Store.page(rows, r.page(), PER_PAGE, r.url()));
    }

    Reply label(Request r) {
        JsonObject user = store.user(r);
        if (user == null) return Reply.unauthenticated();
        JsonObject label = store.byId("po_labels", r.id(0));
        // Another user's mail gives the same 404 as an id that does not exist.
        if (label == null || num(label, "user_id") != num(user, "id")) return Reply.message(404, "The mail is not found.");
        JsonObject detail = pick(label, "date_time", "id", "include_products", "quantity", "receiver", "sender", "service_type", "status",
                "tracking_code", "weight");
        detail.addProperty("branch_name_mm", str(store.byId("branches", num(label, "branch_id")), "name_mm"));
        detail.addProperty("po_box", box(user));
        return Reply.ok(detail);
    }

    private static String box(JsonObject user) {
        return !user.has("po_box") ? null : str(user.getAsJsonObject("po_box"), "number");
    }
}
