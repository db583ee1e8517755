// Stand-in for the postal service's API server: post offices (nearest by distance, pages, search, the
// full list), townships, and the local and international fees from the fee tables.
package server;

import static server.Store.PER_PAGE;
import static server.Store.blank;
import static server.Store.contains;
import static server.Store.num;
import static server.Store.obj;
import static server.Store.pick;
import static server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class Offices {
    private final Store store;

    Offices(Store store) {
        this.store = store;
    }

    /** A page of the post offices nearest to latitude/longitude, nearest first, as a plain list. */
    Reply nearby(Request r) {
        List<JsonObject> near = byDistance(r);
        if (near == null) return Reply.message(422, "The latitude and longitude are required.");
        return Reply.ok(Store.page(near, r.page(), PER_PAGE, r.url()).get("data"));
    }

    /** The "limit" post offices nearest to latitude/longitude, as a plain list. */
    Reply nearest(Request r) {
        List<JsonObject> near = byDistance(r);
        if (near == null) return Reply.message(422, "The latitude and longitude are required.");
        int limit = blank(r.query("limit")) ? PER_PAGE : Integer.parseInt(r.query("limit"));
        JsonArray answer = new JsonArray();
        near.stream().limit(limit).forEach(answer::add);
        return Reply.ok(answer);
    }

    Reply branches(Request r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject branch : store.list("branches")) rows.add(branch(branch));
        return Reply.ok(Store.page(rows, r.page(), PER_PAGE, r.url()));
    }

    /** Post offices whose name, postcode, township, town or region holds q, all on one page. */
    Reply search(Request r) {
        String q = r.query("q") == null ? "" : r.query("q").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject branch : store.list("branches")) {
            if (contains(str(branch, "name_en"), q) || contains(str(branch, "name_mm"), q) || contains(str(branch, "postcode"), q)
                    || contains(store.address(branch, "en"), q) || contains(store.address(branch, "mm"), q)) {
                rows.add(branch(branch));
            }
        }
        return Reply.ok(Store.page(rows, 1, Math.max(1, rows.size()), r.url()));
    }

    Reply allBranches(Request r) {
        JsonArray rows = new JsonArray();
        for (JsonObject branch : store.list("branches")) rows.add(branch(branch));
        return Reply.ok(obj("data", rows));
    }

    Reply townships(Request r) {
        JsonArray rows = new JsonArray();
        for (JsonObject township : store.list("townships")) {
            JsonObject town = store.byId("towns", num(township, "town_id"));
            rows.add(obj("id", num(township, "id"), "name_mm", str(township, "name_mm"), "mp_post_code", str(township, "mp_post_code"),
                    "town", pick(town, "id", "name_en", "name_mm"),
                    "region", pick(store.byId("regions", num(town, "region_id")), "id", "name_en", "name_mm")));
        }
        return Reply.ok(rows);
    }

    /** The cost from the weight (kg), the service and item type, and the zone of the two postcodes. */
    Reply localFee(Request r) {
        JsonObject from = store.find("branches", "postcode", r.field("source_postcode"));
        JsonObject to = store.find("branches", "postcode", r.field("destination_postcode"));
        if (from == null || to == null) return Reply.message(422, "The source or destination postcode is unknown.");
        JsonObject fees = table(store.data.getAsJsonObject("local_fees"), r.field("service_type"));
        fees = table(fees, r.field("item_type"));
        if (fees == null) return Reply.message(422, "There is no fee for this service and item type.");
        double weight = weight(r);
        if (!(weight > 0)) return Reply.message(422, "The weight must be more than 0.");
        return Reply.ok(obj("cost", localCost(fees, weight, from, to)));
    }

    /** The cost from the per-country table of the service ("ems" or "fp"); an unknown country is 404. */
    Reply internationalFee(Request r) {
        JsonObject country = store.find("countries", "iso", r.field("country_code"));
        if (country == null) return Reply.message(404, "There is no fee for the country " + r.field("country_code") + ".");
        JsonObject fees = table(country, r.field("type"));
        if (fees == null) return Reply.message(422, "There is no fee for this service.");
        double weight = weight(r);
        if (!(weight > 0)) return Reply.message(422, "The weight must be more than 0.");
        return Reply.ok(obj("cost", cost(num(fees, "base"), num(fees, "step"), weight)));
    }

    /** The local cost of a service and item type between two branches, ordinary fees for other services. */
    int localCost(String service, String item, double weight, JsonObject from, JsonObject to) {
        JsonObject services = store.data.getAsJsonObject("local_fees");
        JsonObject fees = table(table(services, services.has(service) ? service : "ordinary"), item);
        return fees == null ? 0 : localCost(fees, weight, from, to);
    }

    private int localCost(JsonObject fees, double weight, JsonObject from, JsonObject to) {
        int zone = zone(from, to);
        return cost(fees.getAsJsonArray("base").get(zone).getAsInt(), fees.getAsJsonArray("step").get(zone).getAsInt(), weight);
    }

    /** 0 same postcode, 1 same region (first two digits), 2 under 400 km apart, 3 farther. */
    private static int zone(JsonObject from, JsonObject to) {
        String a = str(from, "postcode"), b = str(to, "postcode");
        if (a.equals(b)) return 0;
        if (a.substring(0, 2).equals(b.substring(0, 2))) return 1;
        return km(from, lat(to), lng(to)) < 400 ? 2 : 3;
    }

    /** The base fee covers the first half kilogram; each further half kilogram or part adds a step. */
    private static int cost(int base, int step, double weight) {
        return base + Math.max(0, (int) Math.ceil(weight / 0.5) - 1) * step;
    }

    private static double weight(Request r) {
        try {
            return Double.parseDouble(r.field("weight"));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static JsonObject table(JsonObject fees, String key) {
        return fees == null || key == null || !fees.has(key.toLowerCase()) ? null : fees.getAsJsonObject(key.toLowerCase());
    }

    private List<JsonObject> byDistance(Request r) {
        double lat, lng;
        try {
            lat = Double.parseDouble(r.query("latitude"));
            lng = Double.parseDouble(r.query("longitude"));
        } catch (RuntimeException e) {
            return null;
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject branch : store.list("branches")) {
            JsonObject row = pick(branch, "id", "name_en", "name_mm", "latitude", "longitude", "no_en", "no_mm", "street_en", "street_mm",
                    "quarter_en", "quarter_mm", "phones", "postcode", "cod", "emo", "express");
            row.addProperty("address_en", store.address(branch, "en"));
            row.addProperty("address_mm", store.address(branch, "mm"));
            row.addProperty("distance_with_km", Math.round(km(branch, lat, lng) * 100) / 100.0);
            rows.add(row);
        }
        rows.sort(Comparator.comparingDouble(row -> row.get("distance_with_km").getAsDouble()));
        return rows;
    }

    /** A post office with its township, town and region, as the app's Branch and BranchData read it. */
    private JsonObject branch(JsonObject branch) {
        JsonObject row = pick(branch, "id", "name_en", "name_mm", "postcode", "latitude", "longitude", "no_mm", "street_mm", "quarter_mm");
        row.addProperty("address_mm", store.address(branch, "mm"));
        row.add("township", pick(store.township(branch), "id", "slug", "name_en", "name_mm"));
        row.add("town", pick(store.town(branch), "id", "name_en", "name_mm"));
        row.add("region", pick(store.region(branch), "id", "name_en", "name_mm"));
        return row;
    }

    /** Great-circle (haversine) distance in km from a branch to a point. */
    private static double km(JsonObject branch, double lat, double lng) {
        double dLat = Math.toRadians(lat - lat(branch)), dLng = Math.toRadians(lng - lng(branch));
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat(branch))) * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371 * Math.asin(Math.sqrt(h));
    }

    private static double lat(JsonObject branch) {
        return branch.get("latitude").getAsDouble();
    }

    private static double lng(JsonObject branch) {
        return branch.get("longitude").getAsDouble();
    }
}
