/*
 * Registers the new-house routes, each building its answer from JSON rows held in the Store, with
 * favourites and browse records tied to the token's session.
 */
package belvaria.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The new-house endpoints: project options, lists, details, house types, news, advisers, sign-ups.
 * A project ("new_projects" of data.json) has its details in "newhouse_details" of newhouse.json:
 * pictures, facts, house types, news, advisers (broker ids), its offer (youhui) and strengths. The
 * list itself (Loupan/louSearch) is ListEndpoints'; Option/louSearch offers the params and values
 * it understands; is_favor follows MemberEndpoints' "favors" (house_type "3"), and an opened detail
 * adds to its "views" of the token's user.
 */
final class NewHouseEndpoints {
    /** Rows a page of house types, news and advisers. */
    static final int PAGE_SIZE = 10;

    private NewHouseEndpoints() {
    }

    static void register(BackendServer server) {
        // NewInteractorImpl.getFilterOption: the filter panels of the new-house list.
        server.route("Option/louSearch", (request, store) -> options(store));
        // NewInteractorImpl.getIndex: the list's header (banners, middle ads, specials).
        server.route("Loupan/newIndex", (request, store) -> store.object("newhouse_index").deepCopy());
        // NewDetailInteractorImpl.getNewHouseDetail (the app writes "loupan/", paths match in any case).
        server.route("loupan/newDetail", (request, store) -> detail(request, store));
        // NewBuildingInfoInteractorImpl.getBuildingsInfo: the facts in groups.
        server.route("Loupan/newBaseDetail", (request, store) -> baseDetail(store, project(store, request.param("borough_id"))));
        // NewHouseTypeListInteractorImpl.getHuxingList: the house types, most rooms first.
        server.route("Loupan/roomList", (request, store) -> {
            JsonObject project = project(store, request.param("borough_id"));
            JsonArray rows = new JsonArray();
            for (JsonObject type : types(store, project)) {
                rows.add(typeRow(project, type));
            }
            return page(rows, request);
        });
        // NewHouseTypeInfoInteractorImpl.getNewTypeInfo (the app writes "loupan/").
        server.route("loupan/roomInfo", (request, store) -> typeInfo(request, store));
        // NewHouseDynamicInfoInteractorImpl.getDynamicList: the project's news, newest first.
        server.route("Loupan/newDynamicList", (request, store) ->
                page(dynamics(details(store, project(store, request.param("borough_id")))), request));
        // NewBrokerListInteractorImpl.getGuwenList: the project's sales advisers.
        server.route("Loupan/newGuwenList", (request, store) ->
                page(advisers(store, details(store, project(store, request.param("borough_id")))), request));
        // Loupan/saveBaoming (the offer sign-ups of NewDetail and NewHouseTypeInfo) is served by
        // NoLoadEndpoints, which FreeLook shares.
    }

    /** The project of an id; refused when there is none. */
    static JsonObject project(Store store, String id) throws BackendServer.Refusal {
        JsonObject project = Rows.byId(store, "new_projects", "id", id);
        if (project == null) {
            throw new BackendServer.Refusal("楼盘不存在");
        }
        return project;
    }

    /** The details of a project in newhouse.json; empty when it has none. */
    static JsonObject details(Store store, JsonObject project) {
        JsonObject details = Rows.byId(store, "newhouse_details", "id", Rows.text(project, "id"));
        return details == null ? new JsonObject() : details;
    }

    private static JsonArray array(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value != null && value.isJsonArray() ? value.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private static JsonObject item(String title, String value, String param) {
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("value", value);
        if (param != null) {
            item.addProperty("param", param);
        }
        return item;
    }

    private static JsonObject group(String title, String param, JsonArray child) {
        JsonObject group = new JsonObject();
        group.addProperty("title", title);
        if (param != null) {
            group.addProperty("param", param);
        }
        group.add("child", child);
        return group;
    }

    /**
     * The area group of the subway lines (subway_line), led by 不限 (""), each line with its stations (subway_dian)
     * led by 全部 (""), the entry that MetroActivity drops when a station is chosen.
     */
    static JsonObject subway(Store store) {
        JsonArray lines = new JsonArray();
        lines.add(place("不限", "", "subway_line", "subway_dian", new JsonArray(), "name"));
        for (JsonElement line : store.list("subway_lines")) {
            JsonObject l = line.getAsJsonObject();
            JsonObject place = place(Rows.text(l, "name"), Rows.text(l, "id"), "subway_line", "subway_dian", l.getAsJsonArray("stations"), "name");
            place.getAsJsonArray("child").get(0).getAsJsonObject().addProperty("title", "全部");
            lines.add(place);
        }
        return group("地铁", "subway_line", lines);
    }

    /**
     * FilterModel of the list: area by district and plate (cityarea / cityarea2) or by subway line and
     * station (subway_line / subway_dian), each led by 不限 ("", a line's stations by 全部); price presets in 万元/㎡ of the
     * average price; room counts; more (totalarea, borough_type, sale_status); sort (list_order).
     */
    static JsonObject options(Store store) {
        JsonArray districts = new JsonArray();
        districts.add(place("不限", "", "cityarea", "cityarea2", new JsonArray(), "name"));
        for (JsonElement district : store.list("cityareas")) {
            JsonObject d = district.getAsJsonObject();
            districts.add(place(Rows.text(d, "name"), Rows.text(d, "id"), "cityarea", "cityarea2", d.getAsJsonArray("plates"), "name"));
        }
        JsonArray area = new JsonArray();
        area.add(group("区域", "cityarea", districts));
        area.add(subway(store));

        JsonArray price = new JsonArray();
        price.add(item("1万元/㎡以下", "0-1", null));
        price.add(item("1-1.5万元/㎡", "1-1.5", null));
        price.add(item("1.5-2万元/㎡", "1.5-2", null));
        price.add(item("2-3万元/㎡", "2-3", null));
        price.add(item("3万元/㎡以上", "3-0", null));
        JsonArray room = new JsonArray();
        String[] rooms = {"一室", "二室", "三室", "四室", "五室及以上"};
        for (int i = 0; i < rooms.length; i++) {
            room.add(item(rooms[i], String.valueOf(i + 1), null));
        }
        JsonArray areas = new JsonArray();
        areas.add(item("60㎡以下", "0-60", "totalarea"));
        areas.add(item("60-90㎡", "60-90", "totalarea"));
        areas.add(item("90-120㎡", "90-120", "totalarea"));
        areas.add(item("120-150㎡", "120-150", "totalarea"));
        areas.add(item("150㎡以上", "150-0", "totalarea"));
        JsonArray types = new JsonArray();
        for (int i = 1; i < Rows.BOROUGH_TYPE.length; i++) {
            types.add(item(Rows.BOROUGH_TYPE[i], String.valueOf(i), "borough_type"));
        }
        JsonArray status = new JsonArray();
        for (int i = 1; i < Rows.SALE_STATUS.length; i++) {
            status.add(item(Rows.SALE_STATUS[i], String.valueOf(i), "sale_status"));
        }
        JsonArray more = new JsonArray();
        more.add(group("面积", null, areas));
        more.add(group("类型", null, types));
        more.add(group("销售状态", null, status));
        JsonArray sort = new JsonArray();
        sort.add(item("默认", "", null));
        sort.add(item("均价从低到高", "3", null));
        sort.add(item("均价从高到低", "4", null));
        sort.add(item("面积从小到大", "5", null));
        sort.add(item("面积从大到小", "6", null));
        sort.add(item("最新开盘", "7", null));

        JsonObject data = new JsonObject();
        data.add("filter_area", area);
        data.add("filter_price", group("价格", "price", price));
        data.add("filter_room", group("户型", "room_option", room));
        data.add("filter_more", more);
        data.add("filter_sort", group("排序", "list_order", sort));
        return data;
    }

    /** A level-2 place (district or line) with 不限 and its level-3 places (plates or stations). */
    private static JsonObject place(String title, String value, String param, String childParam, JsonArray children, String name) {
        JsonArray child = new JsonArray();
        child.add(item("不限", "", childParam));
        for (JsonElement element : children) {
            child.add(item(Rows.text(element.getAsJsonObject(), name), Rows.text(element.getAsJsonObject(), "id"), childParam));
        }
        JsonObject place = item(title, value, param);
        place.add("child", child);
        return place;
    }

    /** NewDetailModel of loupan/newDetail. */
    private static JsonObject detail(BackendServer.Request request, Store store) throws BackendServer.Refusal {
        JsonObject project = project(store, request.param("borough_id"));
        JsonObject details = details(store, project);
        String id = Rows.text(project, "id");
        viewed(request, store, id);
        JsonObject data = new JsonObject();
        data.addProperty("borough_id", id);
        data.addProperty("borough_title", Rows.text(project, "borough_name"));
        data.addProperty("borough_alias", Rows.text(project, "borough_alias"));
        data.add("business_label", array(project, "business_label"));
        double price = Rows.number(project, "avg_price");
        data.addProperty("borough_avgprice", price > 0 ? Rows.plain(price) : "");
        data.addProperty("area_interval", areaInterval(project));
        data.addProperty("sell_time", Rows.text(project, "sell_time"));
        data.addProperty("borough_address", Rows.text(project, "borough_address"));
        data.addProperty("lat", Rows.text(project, "lat"));
        data.addProperty("lng", Rows.text(project, "lng"));
        data.addProperty("sale_status", Rows.text(project, "sale_status"));
        data.add("youhui", offer(details));
        facts(data, project, details);
        data.addProperty("is_favor", favoured(request, store, id) ? 1 : 0);
        JsonArray vr = new JsonArray();
        if ("1".equals(Rows.text(project, "is_vr"))) {
            JsonObject info = new JsonObject();
            info.addProperty("vr_url", Rows.text(details, "vr_url"));
            info.addProperty("vr_cover", Rows.text(project, "borough_thumb"));
            vr.add(info);
        }
        data.add("vr_info", vr);
        data.add("images_arr", array(details, "images"));
        data.addProperty("images_count", array(details, "images").size());
        data.add("img_info_alls", array(details, "img_info_alls"));
        JsonArray types = new JsonArray();
        for (JsonObject type : types(store, project)) {
            types.add(typeRow(project, type));
        }
        data.add("huxing", titled("主力户型", types));
        data.add("dongtai", titled("楼盘动态", dynamics(details)));
        JsonArray advisers = advisers(store, details);
        data.add("zhiye", advisers);
        data.add("broker", advisers.size() > 0 ? advisers.get(0).deepCopy() : JsonNull.INSTANCE);
        data.add("youshi", array(details, "youshi"));
        data.add("tuijian", recommended(store, project));
        data.add("im_house_info", message(project));
        JsonObject share = new JsonObject();
        share.addProperty("url", "http://api.house-app.example/api_app/h5/loupan.html?id=" + id);
        share.addProperty("title", Rows.text(project, "borough_name"));
        share.addProperty("img", Rows.text(project, "borough_thumb"));
        share.addProperty("desc", Rows.text(project, "borough_address"));
        share.addProperty("house_id", id);
        data.add("share", share);
        return data;
    }

    /** NewHouseTypeInfoModel of loupan/roomInfo. */
    private static JsonObject typeInfo(BackendServer.Request request, Store store) throws BackendServer.Refusal {
        String huxing = request.param("huxing_id");
        for (JsonElement element : store.list("newhouse_details")) {
            for (JsonElement t : array(element.getAsJsonObject(), "house_types")) {
                JsonObject type = t.getAsJsonObject();
                if (!Rows.text(type, "id").equals(huxing)) {
                    continue;
                }
                JsonObject details = element.getAsJsonObject();
                JsonObject project = project(store, Rows.text(details, "id"));
                JsonObject data = new JsonObject();
                data.addProperty("id", huxing);
                data.addProperty("huxing_title", Rows.text(type, "huxing_title"));
                data.addProperty("price", totalPrice(type));
                double avg = Rows.number(project, "avg_price");
                data.addProperty("avg_price", avg > 0 ? Rows.plain(avg) + "元/㎡" : "价格待定");
                data.add("feature", array(type, "feature"));
                data.addProperty("room", layout(type));
                data.addProperty("mianji", Rows.text(type, "mianji") + "㎡");
                data.addProperty("house_toward", Rows.text(type, "house_toward"));
                String kind = Rows.text(project, "borough_type");
                data.addProperty("borough_type", kind.matches("[1-4]") ? Rows.BOROUGH_TYPE[Integer.parseInt(kind)] : "");
                data.addProperty("borough_title", Rows.text(project, "borough_name"));
                data.addProperty("borough_address", Rows.text(project, "borough_address"));
                data.addProperty("lat", Rows.text(project, "lat"));
                data.addProperty("lng", Rows.text(project, "lng"));
                boolean vr = "1".equals(Rows.text(type, "is_vr"));
                data.addProperty("is_vr", vr ? "1" : "0");
                data.addProperty("vr_cover", vr ? Rows.text(project, "borough_thumb") : "");
                data.addProperty("vr_url", vr ? Rows.text(details, "vr_url") : "");
                data.add("pic_url", array(type, "pic_url"));
                data.addProperty("huxing_desc", Rows.text(type, "huxing_desc"));
                data.add("youhui", offer(details));
                JsonArray others = new JsonArray();
                for (JsonObject other : types(store, project)) {
                    if (!Rows.text(other, "id").equals(huxing)) {
                        others.add(typeRow(project, other));
                    }
                }
                data.add("huxing", titled("其他户型", others));
                facts(data, project, details);
                JsonArray advisers = advisers(store, details);
                data.add("broker", advisers.size() > 0 ? advisers.get(0).deepCopy() : JsonNull.INSTANCE);
                data.add("tuijian", recommended(store, project));
                data.add("im_house_info", message(project));
                return data;
            }
        }
        throw new BackendServer.Refusal("户型不存在");
    }

    /** BuildingBasisModel of Loupan/newBaseDetail. */
    private static JsonObject baseDetail(Store store, JsonObject project) {
        JsonObject details = details(store, project);
        String kind = Rows.text(project, "borough_type");
        String status = Rows.text(project, "sale_status");
        JsonArray groups = new JsonArray();
        groups.add(facts("基本信息", "1",
                "楼盘名称", Rows.text(project, "borough_name"),
                "楼盘别名", Rows.text(project, "borough_alias"),
                "物业类型", kind.matches("[1-4]") ? Rows.BOROUGH_TYPE[Integer.parseInt(kind)] : "",
                "区域板块", Rows.districtName(store, Rows.text(project, "cityarea")) + " " + Rows.plateName(store, Rows.text(project, "cityarea2")),
                "楼盘地址", Rows.text(project, "borough_address"),
                "开发商", Rows.text(project, "borough_developer"),
                "产权年限", Rows.text(details, "property_year"),
                "装修标准", Rows.text(details, "decoration")));
        double price = Rows.number(project, "avg_price");
        groups.add(facts("销售信息", "2",
                "销售状态", status.matches("[1-3]") ? Rows.SALE_STATUS[Integer.parseInt(status)] : "",
                "参考均价", price > 0 ? Rows.plain(price) + "元/㎡" : "价格待定",
                "开盘时间", Rows.text(project, "sell_time"),
                "建筑面积", areaInterval(project)));
        groups.add(facts("小区概况", "3",
                "占地面积", Rows.text(details, "borough_area"),
                "建筑面积", Rows.text(details, "borough_totalarea"),
                "规划户数", Rows.text(details, "borough_number"),
                "容积率", Rows.text(details, "borough_volume"),
                "绿化率", Rows.text(details, "borough_green"),
                "车位比", Rows.text(details, "parking"),
                "物业公司", Rows.text(details, "borough_company"),
                "物业费", Rows.text(details, "property_fee")));
        JsonArray certificates = new JsonArray();
        for (JsonElement element : array(details, "presale")) {
            JsonObject presale = element.getAsJsonObject();
            certificates.add(item("预售许可证", Rows.text(presale, "number"), null));
            certificates.add(item("发证时间", Rows.text(presale, "date"), null));
            certificates.add(item("绑定楼栋", Rows.text(presale, "buildings"), null));
        }
        if (certificates.size() > 0) {
            JsonObject group = new JsonObject();
            group.addProperty("title", "证书信息");
            group.addProperty("type", "4");
            group.add("value", certificates);
            groups.add(group);
        }
        JsonObject data = new JsonObject();
        data.add("lists", groups);
        return data;
    }

    private static JsonObject facts(String title, String type, String... pairs) {
        JsonArray value = new JsonArray();
        for (int i = 0; i < pairs.length; i += 2) {
            value.add(item(pairs[i], pairs[i + 1].isEmpty() ? "暂无" : pairs[i + 1], null));
        }
        JsonObject group = new JsonObject();
        group.addProperty("title", title);
        group.addProperty("type", type);
        group.add("value", value);
        return group;
    }

    /** The info-section facts that the detail and the house-type detail both show. */
    private static void facts(JsonObject data, JsonObject project, JsonObject details) {
        for (String field : new String[] {"borough_totalarea", "borough_area", "borough_number", "borough_volume",
                "borough_green", "property", "borough_company"}) {
            data.addProperty(field, Rows.text(details, field));
        }
        data.addProperty("borough_developer", Rows.text(project, "borough_developer"));
    }

    /** The project's offer; an empty id when it has none (the app reads youhui.id unchecked). */
    private static JsonObject offer(JsonObject details) {
        JsonElement offer = details.get("youhui");
        if (offer != null && offer.isJsonObject()) {
            return offer.getAsJsonObject().deepCopy();
        }
        JsonObject none = new JsonObject();
        none.addProperty("id", "");
        return none;
    }

    /** Whether the request's user keeps the project among the favourites MemberEndpoints stores. */
    private static boolean favoured(BackendServer.Request request, Store store, String id) {
        String token = request.param("token");
        if (token == null) {
            return false;
        }
        JsonArray sessions = store.where("sessions", "token", token);
        if (sessions.size() == 0) {
            return false;
        }
        String user = Rows.text(sessions.get(0).getAsJsonObject(), "userid");
        for (JsonElement element : store.list("favors")) {
            JsonObject favour = element.getAsJsonObject();
            if (user.equals(Rows.text(favour, "userid")) && id.equals(Rows.text(favour, "house_id"))
                    && "3".equals(Rows.text(favour, "house_type"))) {
                return true;
            }
        }
        return false;
    }

    /** The logged-in user viewed the project now: its browse record ("views", house_type "3") moves to the end (latest). */
    private static void viewed(BackendServer.Request request, Store store, String id) {
        String token = request.param("token");
        JsonArray sessions = token == null ? new JsonArray() : store.where("sessions", "token", token);
        if (sessions.size() == 0) {
            return;
        }
        MemberEndpoints.viewed(store, Rows.text(sessions.get(0).getAsJsonObject(), "userid"), "3", id);
    }

    private static String areaInterval(JsonObject project) {
        return Rows.plain(Rows.number(project, "area_min")) + "-" + Rows.plain(Rows.number(project, "area_max")) + "㎡";
    }

    /** The project's house types, most rooms first. */
    private static List<JsonObject> types(Store store, JsonObject project) {
        List<JsonObject> types = new ArrayList<>();
        for (JsonElement type : array(details(store, project), "house_types")) {
            types.add(type.getAsJsonObject());
        }
        types.sort(Comparator.comparingDouble((JsonObject type) -> Rows.number(type, "room")).reversed());
        return types;
    }

    /** "4室2厅2卫" of a house type. */
    private static String layout(JsonObject type) {
        int rooms = (int) Rows.number(type, "room");
        return rooms + "室" + (rooms > 1 ? 2 : 1) + "厅" + (rooms > 2 ? 2 : 1) + "卫";
    }

    private static String totalPrice(JsonObject type) {
        double total = Rows.number(type, "total_price");
        return total > 0 ? "约" + Rows.plain(total) + "万/套" : "暂无价格";
    }

    /**
     * A house type as NewHouseTypeAdapter / NewHouseTypeListAdapter read it (HouseHuXingModel); the price in 万,
     * which the list's row wraps in 约 … 万/套.
     */
    private static JsonObject typeRow(JsonObject project, JsonObject type) {
        JsonObject row = new JsonObject();
        row.addProperty("id", Rows.text(type, "id"));
        row.addProperty("borough_id", Rows.text(project, "id"));
        row.addProperty("huxing_title", Rows.text(type, "huxing_title"));
        JsonArray pictures = array(type, "pic_url");
        row.addProperty("pic_url", pictures.size() > 0 ? pictures.get(0).getAsString() : "");
        row.addProperty("baseinfo", "建面约" + Rows.text(type, "mianji") + "㎡ | " + Rows.text(type, "house_toward"));
        String status = Rows.text(type, "sale_status");
        row.addProperty("sale_status", status);
        row.addProperty("sale_status_name", status.matches("[1-3]") ? Rows.SALE_STATUS[Integer.parseInt(status)] : "");
        row.addProperty("is_main", "1".equals(Rows.text(type, "is_main")) ? "1" : "0");
        row.addProperty("is_vr", "1".equals(Rows.text(type, "is_vr")) ? "1" : "0");
        row.add("feature", array(type, "feature"));
        double total = Rows.number(type, "total_price");
        row.addProperty("price", total > 0 ? Rows.plain(total) : "暂无价格");
        return row;
    }

    /** The project's news, newest first. */
    private static JsonArray dynamics(JsonObject details) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement item : array(details, "dynamics")) {
            items.add(item.getAsJsonObject());
        }
        items.sort(Comparator.comparing((JsonObject item) -> Rows.text(item, "created")).reversed());
        JsonArray rows = new JsonArray();
        items.forEach(rows::add);
        return rows;
    }

    /** The project's advisers as BrokerInfoModel. */
    private static JsonArray advisers(Store store, JsonObject details) {
        JsonArray rows = new JsonArray();
        for (JsonElement id : array(details, "advisers")) {
            JsonObject broker = Rows.byId(store, "brokers", "broker_id", id.getAsString());
            if (broker != null) {
                rows.add(ListEndpoints.brokerInfo(broker));
            }
        }
        return rows;
    }

    /** Other projects of the same district first, then the recommended ones; at most 4. */
    private static JsonArray recommended(Store store, JsonObject project) {
        List<JsonObject> others = new ArrayList<>();
        for (JsonElement element : store.list("new_projects")) {
            JsonObject other = element.getAsJsonObject();
            if (!Rows.text(other, "id").equals(Rows.text(project, "id"))
                    && (Rows.text(other, "cityarea").equals(Rows.text(project, "cityarea")) || Rows.number(other, "recommend") > 0)) {
                others.add(other);
            }
        }
        others.sort(Comparator.comparingInt((JsonObject other) ->
                Rows.text(other, "cityarea").equals(Rows.text(project, "cityarea")) ? 0 : 1));
        JsonArray rows = new JsonArray();
        for (JsonObject other : others.subList(0, Math.min(4, others.size()))) {
            rows.add(Rows.project(other, store));
        }
        return rows;
    }

    /** The house card sent with a chat (CustomMessage). */
    private static JsonObject message(JsonObject project) {
        JsonObject message = new JsonObject();
        message.addProperty("houseCover", Rows.text(project, "borough_thumb"));
        message.addProperty("houseID", Rows.text(project, "id"));
        message.addProperty("houseTitle", Rows.text(project, "borough_name"));
        double price = Rows.number(project, "avg_price");
        message.addProperty("price", price > 0 ? Rows.plain(price) + "元/㎡" : "价格待定");
        message.addProperty("houseType", "3");
        message.addProperty("subTitle", Rows.text(project, "borough_address"));
        return message;
    }

    private static JsonObject titled(String title, JsonArray lists) {
        JsonObject titled = new JsonObject();
        titled.addProperty("title", title);
        titled.add("lists", lists);
        return titled;
    }

    /** {lists: the page's rows} for `page` (1 when absent). */
    private static JsonObject page(JsonArray all, BackendServer.Request request) {
        int page = Math.max(1, ListEndpoints.page(request.param("page")));
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(all.size(), page * PAGE_SIZE); i++) {
            rows.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("lists", rows);
        return data;
    }
}
