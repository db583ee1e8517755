// Stand-in for the postal service's API server: tracking a code (route points, transactions, label
// data), each user's tracking history, the parcel search and one parcel's label with its fees.
package server;

import static server.Store.PER_PAGE;
import static server.Store.blank;
import static server.Store.bool;
import static server.Store.contains;
import static server.Store.num;
import static server.Store.obj;
import static server.Store.pick;
import static server.Store.str;
import static server.Store.time;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

final class Tracking {
    private static final String TRANSIT = "Arrived to Transit Branch";
    /** The route an item takes; the transit point shows only for items that passed a transit branch. */
    private static final List<String> ROUTE = List.of("Accept from origin branch", "Send to destination branch", TRANSIT,
            "Arrived to Destination branch", "Send to destination address", "Delivered");
    /** Step titles that reach a route point under another name; the rest of the titles reach none. */
    private static final Map<String, String> REACHES = Map.of("send to transit branch", "Send to destination branch",
            "leave from transit branch", TRANSIT, "redirect to correct destination branch", "Arrived to Destination branch");
    private static final Set<String> ROLLBACK = Set.of("sendback to origin branch", "arrived to origin branch", "taken by sender");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("EEEE, dd MMM yyyy", Locale.ENGLISH);

    private final Store store;
    private final Offices offices;

    Tracking(Store store, Offices offices) {
        this.store = store;
        this.offices = offices;
    }

    /** A known code answers its tracking and joins the caller's history; an unknown one is 404. */
    Reply track(Request r) {
        JsonObject parcel = store.find("parcels", "tracking_code", r.field("tracking_code"));
        if (parcel == null) return Reply.message(404, "The tracking code " + r.field("tracking_code") + " is not found.");
        JsonObject user = store.user(r);
        if (user != null) remember(user, str(parcel, "tracking_code"));
        JsonObject answer = progress(parcel.getAsJsonArray("steps"));
        JsonObject source = parcel.getAsJsonObject("source"), destination = parcel.getAsJsonObject("destination");
        JsonObject from = branchOf(source), to = branchOf(destination);
        answer.add("label_data", obj("accept_department_en", str(from, "name_en"), "accept_department_mm", str(from, "name_mm"),
                "current_state", state(parcel.getAsJsonArray("steps")), "delivery_department", str(to, "name_mm"),
                "destination", person(destination, to), "include_products", str(parcel, "include_products"),
                "item_type", str(parcel, "item_type"), "service_type", str(parcel, "service_type"), "source", person(source, from),
                "tracking_code", str(parcel, "tracking_code")));
        return Reply.ok(answer);
    }

    /** The caller's tracked codes, last tracked first, with the latest step of each. */
    Reply history(Request r) {
        JsonObject user = store.user(r);
        if (user == null) return Reply.unauthenticated();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement code : tracked(user)) {
            JsonObject parcel = store.find("parcels", "tracking_code", code.getAsString());
            if (parcel == null) continue;
            JsonArray steps = parcel.getAsJsonArray("steps");
            JsonObject last = steps.size() == 0 ? null : steps.get(steps.size() - 1).getAsJsonObject();
            String stamp = last == null ? str(parcel, "created_at") : str(last, "at");
            JsonObject branch = last == null ? branchOf(parcel.getAsJsonObject("source")) : store.byId("branches", num(last, "branch_id"));
            rows.add(obj("created_at", str(parcel, "created_at"), "id", num(parcel, "id"), "tracking_code", str(parcel, "tracking_code"),
                    "tracking_response", obj("action_at", time(stamp).format(CLOCK), "action_date", time(stamp).format(DAY),
                            "branch", str(branch, "name_mm"), "title", state(steps)),
                    "updated_at", stamp, "user_id", num(user, "id")));
        }
        JsonObject page = Store.page(rows, r.page(), PER_PAGE, r.url()), answer = page.getAsJsonObject("meta");
        answer.add("data", page.get("data"));
        answer.add("first_page_url", page.getAsJsonObject("links").get("first"));
        answer.add("last_page_url", page.getAsJsonObject("links").get("last"));
        return Reply.ok(answer);
    }

    /** Parcels whose code holds tracking_code, of the given status when one is given. */
    Reply parcels(Request r) {
        String code = r.query("tracking_code") == null ? "" : r.query("tracking_code").trim(), status = r.query("status");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject parcel : store.list("parcels")) {
            if (!contains(str(parcel, "tracking_code"), code) || !blank(status) && !status.equals(status(parcel))) continue;
            JsonObject from = branchOf(parcel.getAsJsonObject("source")), to = branchOf(parcel.getAsJsonObject("destination"));
            JsonObject sourceBranch = pick(from, "id", "name_en", "name_mm", "postcode");
            sourceBranch.add("township", pick(store.township(from), "id", "slug", "name_en", "name_mm"));
            rows.add(obj("id", num(parcel, "id"), "tracking_code", str(parcel, "tracking_code"), "created_at", str(parcel, "created_at"),
                    "destination_phone", parcel.getAsJsonObject("destination").get("phones"), "source_branch", sourceBranch,
                    "destination_name", str(parcel.getAsJsonObject("destination"), "name"),
                    "destination_branch", pick(to, "id", "name_en", "name_mm", "postcode"),
                    "service_type", str(parcel, "service_type"), "item_type", str(parcel, "item_type")));
        }
        return Reply.ok(Store.page(rows, r.page(), PER_PAGE, r.url()));
    }

    /** One parcel's label: rate, services and their fees, status, sender and receiver. */
    Reply parcel(Request r) {
        JsonObject parcel = store.byId("parcels", r.id(0));
        if (parcel == null) return Reply.message(404, "The parcel is not found.");
        JsonObject services = parcel.getAsJsonObject("services"), fees = new JsonObject();
        store.data.getAsJsonObject("service_fees").entrySet().forEach(fee ->
                fees.addProperty(fee.getKey() + "_fee", bool(services, fee.getKey()) ? fee.getValue().getAsInt() : 0));
        JsonObject from = branchOf(parcel.getAsJsonObject("source")), to = branchOf(parcel.getAsJsonObject("destination"));
        fees.addProperty("shipping_fee", !bool(services, "shipping") ? 0 : offices.localCost(str(parcel, "service_type"),
                str(parcel, "item_type"), Double.parseDouble(str(parcel, "weight")), from, to));
        JsonObject label = pick(parcel, "tracking_code", "rating_type", "weight", "flat", "services", "created_at", "item_type", "service_type");
        label.add("services_fee", fees);
        label.addProperty("status", status(parcel));
        for (String side : List.of("source", "destination")) {
            JsonObject person = parcel.getAsJsonObject(side), branch = branchOf(person);
            label.addProperty(side + "_name", str(person, "name"));
            label.add(side + "_phone", person.get("phones"));
            label.addProperty(side + "_address", address(person, branch));
            for (String key : List.of("no", "street", "quarter")) label.addProperty(side + "_" + key, str(person, key));
            label.add(side + "_township", pick(store.township(branch), "id", "slug", "name_en", "name_mm"));
            label.add(side + "_town", pick(store.town(branch), "id", "name_en", "name_mm"));
            label.add(side + "_region", pick(store.region(branch), "id", "name_en", "name_mm"));
        }
        return Reply.ok(label);
    }

    /** The route points, transactions (newest first), done percent and rollback of an item's steps. */
    JsonObject progress(JsonArray steps) {
        List<String> reached = new ArrayList<>();
        boolean rollback = false;
        for (JsonElement step : steps) {
            String title = str(step.getAsJsonObject(), "title");
            for (String point : ROUTE) if (point.equalsIgnoreCase(title)) reached.add(point);
            if (REACHES.containsKey(title.toLowerCase())) reached.add(REACHES.get(title.toLowerCase()));
            rollback |= ROLLBACK.contains(title.toLowerCase());
        }
        List<String> route = new ArrayList<>(ROUTE);
        if (!reached.contains(TRANSIT)) route.remove(TRANSIT);
        int current = -1;
        for (String point : reached) current = Math.max(current, route.indexOf(point));
        JsonArray points = new JsonArray(), transactions = new JsonArray();
        for (int i = 0; i < route.size(); i++) {
            String point = route.get(i);
            points.add(obj("label", point.toLowerCase().replace(' ', '_'), "title", point, "current_point", i == current, "done", i <= current));
        }
        for (int i = steps.size() - 1; i >= 0; i--) {
            JsonObject step = steps.get(i).getAsJsonObject();
            LocalDateTime at = time(str(step, "at"));
            transactions.add(obj("date", at.format(DATE), "action_at", at.format(CLOCK), "title", str(step, "title"),
                    "branch", str(store.byId("branches", num(step, "branch_id")), "name_mm")));
        }
        return obj("points", points, "transactions", transactions, "done_percent", (current + 1) * 100.0 / route.size(), "rollback", rollback);
    }

    /** The title of the latest step, "Pending" before the first. */
    static String state(JsonArray steps) {
        return steps.size() == 0 ? "Pending" : str(steps.get(steps.size() - 1).getAsJsonObject(), "title");
    }

    /** The latest step title as a status value ("accept_from_origin_branch", "delivered", ...). */
    private static String status(JsonObject parcel) {
        return state(parcel.getAsJsonArray("steps")).toLowerCase().replace(' ', '_');
    }

    private JsonObject branchOf(JsonObject person) {
        return store.byId("branches", num(person, "branch_id"));
    }

    private JsonObject person(JsonObject person, JsonObject branch) {
        JsonArray phones = person.getAsJsonArray("phones");
        return obj("address", address(person, branch), "name", str(person, "name"), "phone", phones.size() == 0 ? "" : phones.get(0).getAsString());
    }

    private String address(JsonObject person, JsonObject branch) {
        return String.join(", ", str(person, "no"), str(person, "street"), str(person, "quarter"),
                str(store.township(branch), "name_mm"), str(store.town(branch), "name_mm"), str(store.region(branch), "name_mm"));
    }

    private static JsonArray tracked(JsonObject user) {
        if (!user.has("tracked")) user.add("tracked", new JsonArray());
        return user.getAsJsonArray("tracked");
    }

    private static void remember(JsonObject user, String code) {
        JsonArray codes = new JsonArray();
        codes.add(code);
        for (JsonElement known : tracked(user)) if (!known.getAsString().equals(code)) codes.add(known);
        user.add("tracked", codes);
    }
}
