package belvaria.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.ToDoubleFunction;

/**
 * The four house lists (HouseListModel: total_found, lists, and borough_info / borou_broker_info
 * when the keyword names a community), filtered by the params the list screens send and paged by
 * `page` (10 a page, 1 when absent). Every filter is optional; "" and "0" mean "any" (the filter
 * panels' 不限). Several values are comma-joined and match when any matches.
 * <ul>
 * <li>keyword: `q` (or `w`, `keyword`), found in the name, title, address, district or plate;</li>
 * <li>place: `cityarea` (district id), `cityarea2` (plate ids), `subway_line`, `subway_dian`
 * (station ids), `is_subway`=1 (near any line); a house is where its community is;</li>
 * <li>`borough_id`: the houses of a community, or that project / community itself;</li>
 * <li>`price`: ranges "min-max" (0 = open end): 万元 for second-hand houses, 元/月 for rentals,
 * 万元/㎡ of the average price for new houses and communities;</li>
 * <li>`room_option`: room counts ("5" = five or more); `totalarea`: ranges "min-max" in ㎡;</li>
 * <li>houses: `type` (second-hand: property type such as 普通住宅 / 公寓 / 别墅; rentals: 整租 /
 * 合租), `house_toward_option` (南北, 南 ...), `house_fitment_option` (毛坯, 精装修 ...), `is_vr`,
 * `is_pinzhi`; new houses and communities: `borough_type` ("1".."4"); new houses: `sale_status`
 * ("1".."3"), `is_vr`;</li>
 * <li>`list_order`: 1/2 price up/down, 3/4 unit price up/down, 5/6 area up/down, 7 newest,
 * 8 most popular; anything else keeps the data's order.</li>
 * </ul>
 */
final class ListEndpoints {
    static final int PAGE_SIZE = 10;

    private ListEndpoints() {
    }

    static void register(BackendServer server) {
        // AFragmentInteractorImpl.getSecHouse, SecondInteractorImpl.getSearchHouse, the search,
        // map, metro, VR, special and customised lists.
        server.route("ershoufang/searchNew", (request, store) -> search(request, store, Kind.SECOND));
        // AFragmentInteractorImpl.getRentHouse, RentInteractorImpl.getSearchHouse and the others.
        server.route("zufang/searchNew", (request, store) -> search(request, store, Kind.RENT));
        // AFragmentInteractorImpl.getNewHouse, NewInteractorImpl.getSearchHouse and the others.
        server.route("Loupan/louSearch", (request, store) -> search(request, store, Kind.PROJECT));
        // AFragmentInteractorImpl.getVillageHouse, VillageInteractorImpl.getSearchHouse and the others.
        server.route("Xiaoqu/boroSearch", (request, store) -> search(request, store, Kind.COMMUNITY));
    }

    /** What a list holds. */
    enum Kind {
        SECOND("second_houses"), RENT("rent_houses"), PROJECT("new_projects"), COMMUNITY("communities");

        final String list;

        Kind(String list) {
            this.list = list;
        }

        boolean isHouse() {
            return this == SECOND || this == RENT;
        }
    }

    static JsonObject search(BackendServer.Request request, Store store, Kind kind) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement item : store.list(kind.list)) {
            if (matches(item.getAsJsonObject(), request, store, kind)) {
                found.add(item.getAsJsonObject());
            }
        }
        Comparator<JsonObject> order = order(request.param("list_order"), store, kind);
        if (order != null) {
            found.sort(order);
        }
        int page = Math.max(1, page(request.param("page")));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            rows.add(row(found.get(i), store, kind));
        }
        JsonObject data = new JsonObject();
        data.addProperty("total_found", found.size());
        data.add("lists", rows);
        JsonObject named = namedCommunity(keyword(request), store);
        if (named != null && kind != Kind.PROJECT) {
            data.add("borough_info", boroughInfo(named));
            JsonObject broker = Rows.byId(store, "brokers", "broker_id", Rows.text(named, "broker_id"));
            if (broker != null) {
                data.add("borou_broker_info", brokerInfo(broker));
            }
        }
        return data;
    }

    static JsonObject row(JsonObject item, Store store, Kind kind) {
        switch (kind) {
            case SECOND:
                return Rows.second(item, store);
            case RENT:
                return Rows.rent(item, store);
            case PROJECT:
                return Rows.project(item, store);
            default:
                return Rows.community(item, store);
        }
    }

    private static boolean matches(JsonObject item, BackendServer.Request request, Store store, Kind kind) {
        JsonObject place = kind.isHouse() ? Rows.community(store, Rows.text(item, "borough_id")) : item;
        if (!anyOf(request.param("cityarea"), Rows.text(place, "cityarea"))
                || !anyOf(request.param("cityarea2"), Rows.text(place, "cityarea2"))
                || !anyOf(request.param("subway_line"), Rows.text(place, "subway_line"))
                || !anyOf(request.param("subway_dian"), Rows.text(place, "subway_dian"))
                || ("1".equals(request.param("is_subway")) && Rows.text(place, "subway_line").isEmpty())
                || !anyOf(request.param("borough_id"), Rows.text(item, kind.isHouse() ? "borough_id" : "id"))
                || !anyOf(request.param("is_vr"), Rows.text(item, "is_vr"))
                || !anyOf(request.param("borough_type"), kind.isHouse() ? null : Rows.text(item, "borough_type"))
                || !anyOf(request.param("sale_status"), kind == Kind.PROJECT ? Rows.text(item, "sale_status") : null)
                || !keywordMatches(keyword(request), item, place, store)) {
            return false;
        }
        if (kind.isHouse()) {
            return anyOf(request.param("is_pinzhi"), kind == Kind.SECOND ? Rows.text(item, "is_pinzhi") : null)
                    && inRanges(request.param("price"), Rows.number(item, "price"))
                    && rooms(request.param("room_option"), (int) Rows.number(item, "room"))
                    && inRanges(request.param("totalarea"), Rows.number(item, "totalarea"))
                    && anyOf(request.param("type"), Rows.text(item, kind == Kind.SECOND ? "property_type" : "rent_type"))
                    && anyOf(request.param("house_toward_option"), Rows.text(item, "house_toward"))
                    && anyOf(request.param("house_fitment_option"), Rows.text(item, "house_fitment"));
        }
        double price = Rows.number(item, "avg_price");
        if (!blank(request.param("price")) && (price <= 0 || !inRanges(request.param("price"), price / 10000))) {
            return false;
        }
        if (kind == Kind.PROJECT) {
            boolean anyRoom = blank(request.param("room_option"));
            for (JsonElement room : item.getAsJsonArray("rooms")) {
                anyRoom |= rooms(request.param("room_option"), room.getAsInt());
            }
            return anyRoom && overlaps(request.param("totalarea"), Rows.number(item, "area_min"), Rows.number(item, "area_max"));
        }
        return true;
    }

    /** The list's order for a list_order code; null keeps the data's order. */
    private static Comparator<JsonObject> order(String code, Store store, Kind kind) {
        ToDoubleFunction<JsonObject> price = item -> Rows.number(item, kind.isHouse() ? "price" : "avg_price");
        ToDoubleFunction<JsonObject> unit = kind.isHouse()
                ? item -> Rows.number(item, "totalarea") > 0 ? Rows.number(item, "price") / Rows.number(item, "totalarea") : 0
                : price;
        ToDoubleFunction<JsonObject> area = item -> Rows.number(item, kind == Kind.PROJECT ? "area_min" : "totalarea");
        switch (code == null ? "" : code) {
            case "1":
                return Comparator.comparingDouble(price);
            case "2":
                return Comparator.comparingDouble(price).reversed();
            case "3":
                return Comparator.comparingDouble(unit);
            case "4":
                return Comparator.comparingDouble(unit).reversed();
            case "5":
                return Comparator.comparingDouble(area);
            case "6":
                return Comparator.comparingDouble(area).reversed();
            case "7":
                return Comparator.comparing((JsonObject item) -> Rows.text(item, kind == Kind.PROJECT ? "sell_time" : "created"))
                        .reversed();
            case "8":
                return Comparator.comparingDouble((JsonObject item) -> Rows.number(
                        kind.isHouse() ? Rows.community(store, Rows.text(item, "borough_id")) : item, "popularity")).reversed();
            default:
                return null;
        }
    }

    static String keyword(BackendServer.Request request) {
        for (String name : new String[] {"q", "w", "keyword"}) {
            if (!blank(request.param(name))) {
                return request.param(name).trim();
            }
        }
        return "";
    }

    private static boolean keywordMatches(String keyword, JsonObject item, JsonObject place, Store store) {
        if (keyword.isEmpty()) {
            return true;
        }
        String text = String.join(" ", Rows.text(item, "house_title"), Rows.text(item, "borough_name"),
                Rows.text(place, "borough_name"), Rows.text(place, "borough_address"),
                Rows.districtName(store, Rows.text(place, "cityarea")), Rows.plateName(store, Rows.text(place, "cityarea2")));
        return text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    /** The community a keyword names: the one so named, else the only one whose name holds it. */
    static JsonObject namedCommunity(String keyword, Store store) {
        if (keyword.isEmpty()) {
            return null;
        }
        List<JsonObject> holding = new ArrayList<>();
        for (JsonElement element : store.list("communities")) {
            JsonObject community = element.getAsJsonObject();
            String name = Rows.text(community, "borough_name");
            if (name.equals(keyword)) {
                return community;
            }
            if (name.contains(keyword)) {
                holding.add(community);
            }
        }
        return holding.size() == 1 ? holding.get(0) : null;
    }

    private static JsonObject boroughInfo(JsonObject community) {
        JsonObject info = new JsonObject();
        info.addProperty("id", Rows.text(community, "id"));
        info.addProperty("borough_id", Rows.text(community, "id"));
        info.addProperty("borough_name", Rows.text(community, "borough_name"));
        info.addProperty("borough_thumb", Rows.text(community, "borough_thumb"));
        info.addProperty("borough_address", Rows.text(community, "borough_address"));
        info.addProperty("price", Rows.plain(Rows.number(community, "avg_price")));
        info.addProperty("priceunit", "元/㎡");
        return info;
    }

    static JsonObject brokerInfo(JsonObject broker) {
        JsonObject info = new JsonObject();
        info.addProperty("id", Rows.text(broker, "broker_id"));
        info.addProperty("broker_id", Rows.text(broker, "broker_id"));
        info.addProperty("realname", Rows.text(broker, "realname"));
        info.addProperty("avatar", Rows.text(broker, "avatar"));
        info.addProperty("mobile", Rows.text(broker, "mobile"));
        info.addProperty("broker_mobile", Rows.text(broker, "mobile"));
        info.addProperty("store_name", Rows.text(broker, "store_name"));
        return info;
    }

    private static boolean blank(String param) {
        return param == null || param.trim().isEmpty() || param.trim().equals("0");
    }

    /** The comma-joined values of a param, without the "any" ones; empty when no filter is set. */
    private static Set<String> values(String param) {
        Set<String> values = new HashSet<>();
        if (param != null) {
            for (String value : param.split(",")) {
                if (!blank(value)) {
                    values.add(value.trim());
                }
            }
        }
        return values;
    }

    /** No filter, or value is one of the param's values (a null value never matches a set filter). */
    private static boolean anyOf(String param, String value) {
        Set<String> values = values(param);
        return values.isEmpty() || (value != null && values.contains(value));
    }

    private static boolean rooms(String param, int rooms) {
        Set<String> values = values(param);
        return values.isEmpty() || values.contains(String.valueOf(rooms)) || (rooms >= 5 && values.contains("5"));
    }

    /** No ranges, or value lies in one of the "min-max" ranges (0 = open end). */
    private static boolean inRanges(String param, double value) {
        return overlaps(param, value, value);
    }

    /** No ranges, or [low, high] meets one of the "min-max" ranges (0 = open end). */
    private static boolean overlaps(String param, double low, double high) {
        List<double[]> ranges = ranges(param);
        if (ranges.isEmpty()) {
            return true;
        }
        for (double[] range : ranges) {
            if ((range[0] <= 0 || high >= range[0]) && (range[1] <= 0 || low <= range[1])) {
                return true;
            }
        }
        return false;
    }

    private static List<double[]> ranges(String param) {
        List<double[]> ranges = new ArrayList<>();
        for (String value : values(param)) {
            String[] ends = Arrays.copyOf(value.split("-", -1), 2);
            try {
                double low = ends[0] == null || ends[0].isEmpty() ? 0 : Double.parseDouble(ends[0]);
                double high = ends[1] == null || ends[1].isEmpty() ? 0 : Double.parseDouble(ends[1]);
                if (low > 0 || high > 0) {
                    ranges.add(new double[] {low, high});
                }
            } catch (NumberFormatException e) {
                // Not a range: no filter from this value.
            }
        }
        return ranges;
    }

    /** The page asked for; 1 when absent or not a number. */
    static int page(String param) {
        try {
            return param == null ? 1 : Integer.parseInt(param.trim());
        } catch (NumberFormatException e) {
            return 1;
        }
    }
}
