package belvaria.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The community endpoints, with the lists of village.json: "village_options" (the
 * price, type and sort panels), "village_specials" (the topics of the list's header) and
 * "village_details" (per community: alias, pictures, prices by month, facts, interpretations
 * "jiedu" {id, broker_id, created, content} and nearby schools). The community list itself
 * (Xiaoqu/boroSearch) is ListEndpoints'.
 */
final class VillageEndpoints {
    /** Rows of the detail's nearby communities and recommended projects. */
    private static final int NEARBY = 3;

    private VillageEndpoints() {
    }

    static void register(BackendServer server) {
        // VillageInteractorImpl / VillagePopularityListInteractorImpl / SearchVillageListInteractorImpl
        // .getFilterOption: the area tree (区域 by district and plate, 地铁 by line and station) and
        // the panels of village.json.
        server.route("Option/boroSearch", (request, store) -> {
            JsonObject data = store.object("village_options").deepCopy();
            data.add("filter_area", NewHouseEndpoints.options(store).get("filter_area"));
            return data;
        });
        // VillageInteractorImpl.getIndex: the most popular communities and the topics.
        server.route("Xiaoqu/index", (request, store) -> {
            JsonObject data = new JsonObject();
            data.add("popu", HomeEndpoints.popular(store));
            data.add("special", store.list("village_specials").deepCopy());
            return data;
        });
        // VillagePopularityListInteractorImpl.getboroPopuList: the communities of a district
        // (cityarea; "" or "0" all), most popular first.
        server.route("Xiaoqu/boroPopuList", (request, store) -> {
            String area = request.param("cityarea");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : store.list("communities")) {
                JsonObject community = element.getAsJsonObject();
                if (area == null || area.isEmpty() || area.equals("0") || area.equals(Rows.text(community, "cityarea"))) {
                    found.add(community);
                }
            }
            found.sort(Comparator.comparingDouble((JsonObject c) -> Rows.number(c, "popularity")).reversed());
            JsonArray rows = new JsonArray();
            for (JsonObject community : page(found, request)) {
                rows.add(Rows.community(community, store));
            }
            JsonObject data = new JsonObject();
            data.addProperty("total_found", found.size());
            data.add("lists", rows);
            return data;
        });
        // VillageDetailInteractorImpl.getBoroDetail: VillageDetailModel; a browse of the token's user.
        server.route("Xiaoqu/boroNewDetail", (request, store) -> detail(request, store));
        // VillageBuildingInfoInteractorImpl.getBuildingsInfo: the facts in groups.
        server.route("Xiaoqu/boroBaseDetail", (request, store) -> {
            JsonObject community = community(store, request.param("borough_id"));
            JsonObject details = details(store, community);
            String type = Rows.text(community, "borough_type");
            JsonArray groups = new JsonArray();
            groups.add(facts("基本信息", "小区名称", Rows.text(community, "borough_name"), "小区别名", Rows.text(details, "borough_alias"),
                    "区域板块", place(store, community), "小区地址", Rows.text(community, "borough_address"),
                    "建成年代", Rows.text(community, "build_year") + "年",
                    "物业类型", type.matches("[1-4]") ? Rows.BOROUGH_TYPE[Integer.parseInt(type)] : "",
                    "参考均价", Rows.plain(Rows.number(community, "avg_price")) + "元/㎡"));
            groups.add(facts("建筑信息", "建筑面积", Rows.text(details, "borough_totalarea"), "占地面积", Rows.text(details, "borough_area"),
                    "总户数", Rows.text(details, "borough_number"), "容积率", Rows.text(details, "borough_volume"),
                    "绿化率", Rows.text(details, "borough_green")));
            groups.add(facts("物业信息", "开发商", Rows.text(details, "borough_developer"), "物业公司", Rows.text(details, "borough_company"),
                    "物业费", Rows.text(details, "borough_costs")));
            JsonObject data = new JsonObject();
            data.add("lists", groups);
            return data;
        });
        // VillageDecodeListInteractorImpl.getJieduList: the community's interpretations, by page.
        server.route("Xiaoqu/unscrList", (request, store) -> {
            JsonObject community = community(store, request.param("borough_id"));
            List<JsonObject> all = new ArrayList<>();
            for (JsonElement element : jiedu(store, community)) {
                all.add(element.getAsJsonObject());
            }
            JsonArray rows = new JsonArray();
            page(all, request).forEach(rows::add);
            JsonObject data = new JsonObject();
            data.add("lists", rows);
            return data;
        });
    }

    /** The community of an id; refused when there is none. */
    private static JsonObject community(Store store, String id) throws BackendServer.Refusal {
        JsonObject community = Rows.byId(store, "communities", "id", id);
        if (community == null) {
            throw new BackendServer.Refusal("小区不存在");
        }
        return community;
    }

    /** The community's record in village.json; empty when it has none. */
    private static JsonObject details(Store store, JsonObject community) {
        JsonObject details = Rows.byId(store, "village_details", "id", Rows.text(community, "id"));
        return details == null ? new JsonObject() : details;
    }

    private static JsonArray array(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value != null && value.isJsonArray() ? value.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private static String place(Store store, JsonObject community) {
        return Rows.districtName(store, Rows.text(community, "cityarea")) + " " + Rows.plateName(store, Rows.text(community, "cityarea2"));
    }

    /** VillageDetailModel of Xiaoqu/boroNewDetail. */
    private static JsonObject detail(BackendServer.Request request, Store store) throws BackendServer.Refusal {
        JsonObject community = community(store, request.param("borough_id"));
        JsonObject details = details(store, community);
        String id = Rows.text(community, "id");
        JsonObject data = new JsonObject();
        data.addProperty("borough_id", id);
        data.addProperty("borough_title", Rows.text(community, "borough_name"));
        data.addProperty("borough_alias", Rows.text(details, "borough_alias"));
        data.addProperty("borough_thumb", Rows.text(community, "borough_thumb"));
        data.addProperty("borough_address", Rows.text(community, "borough_address"));
        double price = Rows.number(community, "avg_price");
        data.addProperty("borough_avgprice", price > 0 ? Rows.plain(price) : "");
        data.addProperty("lat", Rows.text(community, "lat"));
        data.addProperty("lng", Rows.text(community, "lng"));
        data.addProperty("esf_count", String.valueOf(store.where("second_houses", "borough_id", id).size()));
        data.addProperty("rent_count", String.valueOf(store.where("rent_houses", "borough_id", id).size()));
        data.add("price_trend", array(details, "price_trend"));
        data.add("images_arr", array(details, "images"));
        for (String fact : new String[] {"borough_totalarea", "borough_area", "borough_number", "borough_volume", "borough_green",
                "borough_costs", "borough_developer", "borough_company"}) {
            data.addProperty(fact, Rows.text(details, fact));
        }
        data.add("jiedu", jiedu(store, community));
        data.add("school", array(details, "schools"));
        data.add("zhoubian", nearest(store, "communities", community, NEARBY));
        data.add("tuijian", nearest(store, "new_projects", community, NEARBY));
        JsonObject broker = Rows.byId(store, "brokers", "broker_id", Rows.text(community, "broker_id"));
        data.add("broker_info", broker == null ? JsonNull.INSTANCE : ListEndpoints.brokerInfo(broker));
        JsonObject message = new JsonObject();
        message.addProperty("houseCover", Rows.text(community, "borough_thumb"));
        message.addProperty("houseID", id);
        message.addProperty("houseTitle", Rows.text(community, "borough_name"));
        message.addProperty("price", Rows.plain(price) + "元/㎡");
        message.addProperty("houseType", "4");
        message.addProperty("subTitle", Rows.text(community, "borough_address"));
        data.add("im_house_info", message);
        JsonObject share = new JsonObject();
        share.addProperty("url", "http://api.house-app.example/api_app/h5/xiaoqu.html?id=" + id);
        share.addProperty("title", Rows.text(community, "borough_name"));
        share.addProperty("img", Rows.text(community, "borough_thumb"));
        share.addProperty("desc", Rows.text(community, "borough_address"));
        data.add("share", share);
        data.addProperty("is_favor", 0);
        String token = request.param("token");
        JsonArray sessions = token == null ? new JsonArray() : store.where("sessions", "token", token);
        if (sessions.size() > 0) {
            String user = Rows.text(sessions.get(0).getAsJsonObject(), "userid");
            data.addProperty("is_favor", mark(store.list("favors"), user, id) != null ? 1 : 0);
            // The browse, newest last (the history shows the newest first).
            MemberEndpoints.viewed(store, user, "4", id);
        }
        return data;
    }

    /** The user's favour or browse of the community, or null. */
    private static JsonObject mark(JsonArray marks, String user, String id) {
        for (JsonElement element : marks) {
            JsonObject mark = element.getAsJsonObject();
            if (user.equals(Rows.text(mark, "userid")) && "4".equals(Rows.text(mark, "house_type"))
                    && id.equals(Rows.text(mark, "house_id"))) {
                return mark;
            }
        }
        return null;
    }

    /**
     * The interpretations (JieDu) with their broker; is_have 1 when the broker is the community's
     * and it has houses for sale (the row's "只看此楼盘房源").
     */
    private static JsonArray jiedu(Store store, JsonObject community) {
        boolean onSale = store.where("second_houses", "borough_id", Rows.text(community, "id")).size() > 0;
        JsonArray rows = new JsonArray();
        for (JsonElement element : array(details(store, community), "jiedu")) {
            JsonObject row = element.getAsJsonObject();
            String brokerId = Rows.text(row, "broker_id");
            JsonObject broker = Rows.byId(store, "brokers", "broker_id", brokerId);
            row.addProperty("avatar", Rows.text(broker, "avatar"));
            row.addProperty("realname", Rows.text(broker, "realname"));
            row.addProperty("mobile", Rows.text(broker, "mobile"));
            row.addProperty("is_have", onSale && brokerId.equals(Rows.text(community, "broker_id")) ? 1 : 0);
            rows.add(row);
        }
        return rows;
    }

    /** The items of a list (communities or projects) nearest the community, as list rows. */
    private static JsonArray nearest(Store store, String list, JsonObject community, int count) {
        List<JsonObject> others = new ArrayList<>();
        for (JsonElement element : store.list(list)) {
            if (!Rows.text(element.getAsJsonObject(), "id").equals(Rows.text(community, "id"))) {
                others.add(element.getAsJsonObject());
            }
        }
        others.sort(Comparator.comparingDouble(other -> Math.hypot(Rows.number(other, "lat") - Rows.number(community, "lat"),
                Rows.number(other, "lng") - Rows.number(community, "lng"))));
        JsonArray rows = new JsonArray();
        for (JsonObject other : others.subList(0, Math.min(count, others.size()))) {
            rows.add("communities".equals(list) ? Rows.community(other, store) : Rows.project(other, store));
        }
        return rows;
    }

    /** A group of facts {title, type, value [{title, value}]} from title / value pairs. */
    private static JsonObject facts(String title, String... pairs) {
        JsonArray values = new JsonArray();
        for (int i = 0; i < pairs.length; i += 2) {
            JsonObject value = new JsonObject();
            value.addProperty("title", pairs[i]);
            value.addProperty("value", pairs[i + 1]);
            values.add(value);
        }
        JsonObject group = new JsonObject();
        group.addProperty("title", title);
        group.addProperty("type", "1");
        group.add("value", values);
        return group;
    }

    /** The rows of `page` (1 when absent), ListEndpoints.PAGE_SIZE a page. */
    private static List<JsonObject> page(List<JsonObject> all, BackendServer.Request request) {
        int page = Math.max(1, ListEndpoints.page(request.param("page")));
        return all.subList(Math.min(all.size(), (page - 1) * ListEndpoints.PAGE_SIZE),
                Math.min(all.size(), page * ListEndpoints.PAGE_SIZE));
    }
}
