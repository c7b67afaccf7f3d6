package belvaria.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The map endpoints: areas, streets, communities and stores, with the lists of maps.json.
 * The three house tiers (FindMapModel: lists of {id, city_name, house_num, avg_price, lat, lng})
 * count what data.json holds of `house_type` ("1" second-hand houses, "2" rentals, "3" new-house
 * projects; a house lies where its community does) by district (cityarea: data.json's cityareas),
 * by plate (cityarea2: the districts' plates) and by community (a project for new houses), each
 * placed at the mean position of its communities or projects. The plate and community tiers and
 * the stores keep what lies in the box of `left_up_lat/lng` and `right_down_lat/lng`.
 */
final class MapEndpoints {

    private MapEndpoints() {
    }

    static void register(BackendServer server) {
        // MapTXInteractorImpl / FindForMapInteractorImpl.getDistrict: every district holding something.
        server.route("HouseMap/areaMap", (request, store) -> tier(request, store, "cityarea"));
        // getArea: the plates in the visible box.
        server.route("HouseMap/streetMap", (request, store) -> tier(request, store, "cityarea2"));
        // getNeighborhood: the communities (projects) in the visible box; their ids are the
        // borough_id of the house lists.
        server.route("HouseMap/boroMap", (request, store) -> tier(request, store, "id"));
        // MapShopInteractorImpl.getStoreMap: the stores in the visible box.
        server.route("HouseMap/storeMap", (request, store) -> {
            JsonArray lists = new JsonArray();
            for (JsonElement item : store.list("stores")) {
                JsonObject shop = item.getAsJsonObject();
                if (inBox(request, Rows.number(shop, "lat"), Rows.number(shop, "lng"))) {
                    lists.add(shop.deepCopy());
                }
            }
            return lists(lists);
        });
    }

    /** The groups of one tier: key is the field of the community or project that names the group. */
    private static JsonObject tier(BackendServer.Request request, Store store, String key) {
        String type = request.param("house_type");
        boolean projects = "3".equals(type);
        String list = projects ? "new_projects" : "2".equals(type) ? "rent_houses" : "second_houses";
        // id -> {count, sums of lat and lng, sum and count of the known prices}; places: the
        // community or project naming the group.
        Map<String, double[]> sums = new LinkedHashMap<>();
        Map<String, JsonObject> places = new LinkedHashMap<>();
        for (JsonElement element : store.list(list)) {
            JsonObject item = element.getAsJsonObject();
            JsonObject place = projects ? item : Rows.community(store, Rows.text(item, "borough_id"));
            String id = Rows.text(place, key);
            if (id.isEmpty()) {
                continue;
            }
            places.putIfAbsent(id, place);
            double[] sum = sums.computeIfAbsent(id, k -> new double[5]);
            sum[0]++;
            sum[1] += Rows.number(place, "lat");
            sum[2] += Rows.number(place, "lng");
            // Rentals by their rent, houses and projects by the price per ㎡ (0: none yet).
            double price = Rows.number("2".equals(type) ? item : place, "2".equals(type) ? "price" : "avg_price");
            sum[3] += price;
            sum[4] += price > 0 ? 1 : 0;
        }
        JsonArray lists = new JsonArray();
        for (Map.Entry<String, double[]> group : sums.entrySet()) {
            double[] sum = group.getValue();
            double lat = sum[1] / sum[0];
            double lng = sum[2] / sum[0];
            if (!key.equals("cityarea") && !inBox(request, lat, lng)) {
                continue;
            }
            String id = group.getKey();
            JsonObject place = places.get(id);
            JsonObject row = new JsonObject();
            row.addProperty("id", id);
            row.addProperty("city_name", key.equals("cityarea") ? Rows.districtName(store, id)
                    : key.equals("cityarea2") ? Rows.plateName(store, id) : Rows.text(place, "borough_name"));
            String count = Rows.plain(sum[0]) + (projects ? "个楼盘" : "套");
            String avg = sum[4] > 0 ? String.valueOf(Math.round(sum[3] / sum[4])) : "";
            // A project's bubble tells its price.
            row.addProperty("house_num", !projects || !key.equals("id") ? count : avg.isEmpty() ? "价格待定" : avg + "元/㎡");
            row.addProperty("avg_price", avg);
            row.addProperty("lat", String.format(java.util.Locale.ROOT, "%.6f", lat));
            row.addProperty("lng", String.format(java.util.Locale.ROOT, "%.6f", lng));
            lists.add(row);
        }
        return lists(lists);
    }

    /** Within the box of the two corners (either order); no box sent keeps everything. */
    private static boolean inBox(BackendServer.Request request, double lat, double lng) {
        try {
            double lat1 = Double.parseDouble(request.param("left_up_lat"));
            double lng1 = Double.parseDouble(request.param("left_up_lng"));
            double lat2 = Double.parseDouble(request.param("right_down_lat"));
            double lng2 = Double.parseDouble(request.param("right_down_lng"));
            return lat >= Math.min(lat1, lat2) && lat <= Math.max(lat1, lat2)
                    && lng >= Math.min(lng1, lng2) && lng <= Math.max(lng1, lng2);
        } catch (NullPointerException | NumberFormatException e) {
            return true;
        }
    }

    private static JsonObject lists(JsonArray lists) {
        JsonObject data = new JsonObject();
        data.add("lists", lists);
        return data;
    }
}
