package belvaria.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * The keyword search endpoints: hot words and tips, with the lists of search.json:
 * "query_words" {ershoufang: [...], zufang: [...]} (the hot words each path answers). The result
 * lists themselves are ListEndpoints' (they filter by `q`).
 */
final class SearchEndpoints {
    /** At most this many tips. */
    private static final int TIPS = 10;

    private SearchEndpoints() {
    }

    static void register(BackendServer server) {
        // SearchSecHouseInteractorImpl.getQueryWords: the second-hand hot words.
        server.route("ershoufang/queryWords", (request, store) -> words(store, "ershoufang"));
        // SearchRentHouseInteractorImpl, SearchNewHouseInteractorImpl and SearchVillageInteractorImpl
        // .getQueryWords: one list for the three kinds.
        server.route("zufang/queryWords", (request, store) -> words(store, "zufang"));
        // Every search screen's queryTips: type "sell" / "p_sell" (second-hand and rental screens)
        // names the communities whose name holds q, with their houses on sale (total); "newhouse"
        // (new-house and community screens) names the projects whose name holds q, with their
        // average price.
        server.route("ershoufang/queryTips", (request, store) -> {
            String q = request.param("q") == null ? "" : request.param("q").trim().toLowerCase(Locale.ROOT);
            JsonArray tips = new JsonArray();
            if (q.isEmpty()) {
                return tips;
            }
            boolean projects = "newhouse".equals(request.param("type"));
            for (JsonElement element : store.list(projects ? "new_projects" : "communities")) {
                JsonObject item = element.getAsJsonObject();
                String name = Rows.text(item, "borough_name");
                if (tips.size() == TIPS || !(name + " " + Rows.text(item, "borough_alias")).toLowerCase(Locale.ROOT).contains(q)) {
                    continue;
                }
                JsonObject tip = new JsonObject();
                tip.addProperty("name", name);
                if (projects) {
                    double price = Rows.number(item, "avg_price");
                    tip.addProperty("total", "");
                    tip.addProperty("price", price > 0 ? Rows.plain(price) + "元/㎡" : "价格待定");
                } else {
                    tip.addProperty("total", String.valueOf(store.where("second_houses", "borough_id", Rows.text(item, "id")).size()));
                    tip.addProperty("price", Rows.plain(Rows.number(item, "avg_price")) + "元/㎡");
                }
                tips.add(tip);
            }
            return tips;
        });
    }

    private static JsonArray words(Store store, String kind) {
        JsonElement words = store.object("query_words").get(kind);
        return words == null ? new JsonArray() : words.getAsJsonArray().deepCopy();
    }
}
