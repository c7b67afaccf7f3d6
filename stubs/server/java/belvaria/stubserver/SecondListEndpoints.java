package belvaria.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The second-hand and rental list endpoints: filters, headers and custom searches, with the lists of secondlist.json:
 * "rent_options" (the rental filter panels of Option/houseSearch, house_type 10). The wishes (帮我找房) are the
 * "customized_searches" that HousePublic/customizedSave keeps: one per user and house type ("1" second-hand,
 * "10" rental, "20" new house).
 */
final class SecondListEndpoints {

    private SecondListEndpoints() {
    }

    static void register(BackendServer server) {
        // RentInteractorImpl.getIndex: the banners, the most popular communities and the special topics.
        server.route("zufang/newIndex", (request, store) -> {
            List<JsonObject> communities = new ArrayList<>();
            for (JsonElement community : store.list("communities")) {
                communities.add(community.getAsJsonObject());
            }
            communities.sort(Comparator.comparingDouble((JsonObject item) -> Rows.number(item, "popularity")).reversed());
            JsonArray popular = new JsonArray();
            for (JsonObject community : communities.subList(0, Math.min(6, communities.size()))) {
                popular.add(Rows.community(community, store));
            }
            JsonObject data = new JsonObject();
            data.add("banner", HomeEndpoints.ads(store, "banner"));
            data.add("popu", popular);
            data.add("special", store.list("quality_specials").deepCopy());
            return data;
        });
        // CustomizedInfoInteractorImpl.getCustomInfo: the token's user's wish for the house type; none is a refusal
        // (the app then shows its empty panel).
        server.route("HousePublic/customInfo", (request, store) -> {
            JsonObject wish = wish(store, Rows.text(Endpoints.session(request, store), "userid"), "house_type",
                    request.param("house_type"));
            if (wish == null) {
                throw new BackendServer.Refusal("暂无定制信息");
            }
            return info(wish);
        });
        // CustomizedInfoInteractorImpl.getDel: the token's user's wish of that id is deleted; the app shows the message.
        server.route("HousePublic/customDel", "删除成功", (request, store) -> {
            JsonObject wish = wish(store, Rows.text(Endpoints.session(request, store), "userid"), "id", request.param("id"));
            if (wish == null) {
                throw new BackendServer.Refusal("暂无定制信息");
            }
            store.list("customized_searches").remove(wish);
            return new JsonPrimitive("删除成功");
        });
    }

    /** The user's wish whose field is value, or null. The data itself, not a copy. */
    static JsonObject wish(Store store, String userid, String field, String value) {
        for (JsonElement element : store.list("customized_searches")) {
            JsonObject wish = element.getAsJsonObject();
            if (Rows.text(wish, "userid").equals(userid) && value != null && value.equals(Rows.text(wish, field))) {
                return wish;
            }
        }
        return null;
    }

    /**
     * A wish as CustomInfoModel reads it. The saved price is the range bar's "min-max"; price_name keeps it with one
     * unit character (CustomizedAddActivity parses it back so); search.price opens an end the bar left at its bound
     * (second-hand 1-500 万, rental 100-10000 元/月, new house 1000-50000 元/㎡, searched in 万元/㎡).
     */
    private static JsonObject info(JsonObject wish) {
        String type = Rows.text(wish, "house_type");
        int low = type.equals("1") ? 1 : type.equals("10") ? 100 : 1000;
        int high = type.equals("1") ? 500 : type.equals("10") ? 10000 : 50000;
        String price = "0-0";
        String name = "不限";
        String[] ends = Rows.text(wish, "price").split("-");
        try {
            int min = Integer.parseInt(ends[0].trim());
            int max = Integer.parseInt(ends[1].trim());
            if (min > low || (max > 0 && max < high)) {
                name = min + "-" + max + (type.equals("1") ? "万" : "元");
                double scale = type.equals("1") || type.equals("10") ? 1 : 10000;
                price = (min > low ? Rows.plain(min / scale) : "0") + "-" + (max < high ? Rows.plain(max / scale) : "0");
            }
        } catch (RuntimeException e) {
            // No range sent: no price.
        }
        JsonObject info = new JsonObject();
        info.addProperty("id", Rows.text(wish, "id"));
        info.addProperty("price_name", name);
        for (String field : new String[] {"cityarea_name", "cityarea2_name", "room_name", "area_name"}) {
            info.addProperty(field, Rows.text(wish, field));
        }
        JsonObject search = new JsonObject();
        search.addProperty("price", price);
        search.addProperty("cityarea", Rows.text(wish, "cityarea"));
        search.addProperty("cityarea2", Rows.text(wish, "cityarea2"));
        search.addProperty("room_option", Rows.text(wish, "room"));
        search.addProperty("totalarea", Rows.text(wish, "area"));
        info.add("search", search);
        return info;
    }
}
