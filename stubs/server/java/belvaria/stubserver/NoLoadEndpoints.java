/*
 * Registers the tour, sign-up, NoLoad list, second-hand filter and customized-search routes, which
 * read the Store's lists and add sign-ups and saved searches to them.
 */
package belvaria.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * The endpoints of tours, the NoLoad and quality lists, special topics, from noload.json:
 * "tours" (免费看房, each of a project of data.json), "xinfang" (the NoLoad houses, each of a project),
 * "xinfang_options" and "quality_options" (filter panels), "quality_specials" and "quality_price"
 * (the quality header), "signups" and "customized_searches" (what users sent).
 */
final class NoLoadEndpoints {

    private NoLoadEndpoints() {
    }

    static void register(BackendServer server) {
        // FreeLookInteractorImpl.getLookList: the banners and a page of tours; is_baoming tells
        // whether the token's user signed up for the tour.
        server.route("Loupan/lookList", (request, store) -> {
            JsonObject data = new JsonObject();
            data.add("banner", HomeEndpoints.ads(store, "banner"));
            String userid = userid(request, store);
            List<JsonObject> tours = objects(store.list("tours"));
            JsonArray rows = new JsonArray();
            for (JsonObject tour : page(tours, request)) {
                JsonObject project = Rows.byId(store, "new_projects", "id", Rows.text(tour, "boro_id"));
                JsonObject row = Rows.project(project, store);
                row.addProperty("boro_id", Rows.text(tour, "boro_id"));
                row.addProperty("borough_address", Rows.text(project, "borough_address"));
                for (String field : new String[] {"huodong_id", "huodong_title", "huodong_miaoshu"}) {
                    row.addProperty(field, Rows.text(tour, field));
                }
                row.add("images_arr", tour.get("images_arr").deepCopy());
                row.addProperty("is_baoming", signup(store, userid, Rows.text(tour, "boro_id"),
                        Rows.text(tour, "huodong_id")) != null ? "1" : "0");
                rows.add(row);
            }
            data.add("lists", rows);
            return data;
        });
        // FreeLookInteractorImpl.getLookBaoming (youhui_id = a tour), NewDetailInteractorImpl.getSaveBaoMing
        // and NewHouseTypeInfoInteractorImpl.OnBaoming (youhui_id = an offer): a sign-up of the
        // token's user, under the name and phone of the account, once per project and tour / offer.
        server.route("Loupan/saveBaoming", (request, store) -> {
            JsonObject user = user(store, Endpoints.session(request, store));
            String borough = request.param("borough_id");
            String youhui = request.param("youhui_id");
            if (Rows.byId(store, "new_projects", "id", borough) == null) {
                throw new BackendServer.Refusal("楼盘不存在");
            }
            if (youhui == null || youhui.isEmpty()) {
                throw new BackendServer.Refusal("暂无优惠信息");
            }
            String name = Rows.text(user, "realname");
            String phone = Rows.text(user, "mobile").isEmpty() ? Rows.text(user, "username") : Rows.text(user, "mobile");
            if (name.isEmpty() || !phone.matches("1[0-9]{10}")) {
                throw new BackendServer.Refusal("请先完善姓名和手机号");
            }
            if (signup(store, Rows.text(user, "userid"), borough, youhui) != null) {
                throw new BackendServer.Refusal("您已报名，请勿重复报名");
            }
            JsonObject signup = new JsonObject();
            signup.addProperty("userid", Rows.text(user, "userid"));
            signup.addProperty("borough_id", borough);
            signup.addProperty("youhui_id", youhui);
            signup.addProperty("name", name);
            signup.addProperty("phone", phone);
            store.list("signups").add(signup);
            return new com.google.gson.JsonPrimitive("报名成功，职业顾问将尽快与您联系");
        });
        // NoLoadInteractorImpl.getSelectInfo: the NoLoad filter panels; areas from the districts.
        server.route("Option/xfOpt", (request, store) -> options(store, "xinfang_options"));
        // NoLoadInteractorImpl.getNewHouseList: a page of NoLoad houses, with the average price
        // per ㎡ and the number of projects of all found.
        server.route("Xinfang/searchNew", (request, store) -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject house : objects(store.list("xinfang"))) {
                if (matches(house, request, store)) {
                    found.add(house);
                }
            }
            JsonArray rows = new JsonArray();
            for (JsonObject house : page(found, request)) {
                rows.add(row(house, store));
            }
            double sum = 0;
            Set<String> projects = new LinkedHashSet<>();
            for (JsonObject house : found) {
                sum += Rows.unitPrice(house);
                projects.add(Rows.text(house, "borough_id"));
            }
            JsonObject price = new JsonObject();
            price.addProperty("new_prce", found.isEmpty() ? "0" : String.valueOf(Math.round(sum / found.size())));
            price.addProperty("new_count", String.valueOf(projects.size()));
            JsonObject data = new JsonObject();
            data.addProperty("total_found", found.size());
            data.add("lists", rows);
            data.add("price", price);
            return data;
        });
        // NoLoadDetailInteractorImpl.getNoLoadDetail.
        server.route("Xinfang/detail", (request, store) -> {
            JsonObject house = Rows.byId(store, "xinfang", "house_id", request.param("house_id"));
            if (house == null) {
                throw new BackendServer.Refusal("房源不存在");
            }
            return detail(house, store, request);
        });
        // SecondInteractorImpl.getFilterOption (QualityActivity, SecondActivity), CustomizedAdd, and with
        // house_type 10 RentInteractorImpl.getFilterOption: the rental panels of secondlist.json. Both
        // with the subway lines, which MetroActivity lists for second-hand houses.
        server.route("Option/houseSearch", (request, store) -> {
            JsonObject options = options(store, "10".equals(request.param("house_type")) ? "rent_options" : "quality_options");
            options.getAsJsonArray("filter_area").add(NewHouseEndpoints.subway(store));
            return options;
        });
        // SecondInteractorImpl.getIndex: the banners, the average price and the special topics.
        server.route("ershoufang/newIndex", (request, store) -> {
            JsonObject data = new JsonObject();
            data.add("banner", HomeEndpoints.ads(store, "banner"));
            data.add("price", store.object("quality_price").deepCopy());
            data.add("special", store.list("quality_specials").deepCopy());
            return data;
        });
        // SecondInteractorImpl.getSearchQualityHouse: the second-hand list (is_pinzhi=1 is sent).
        server.route("ershoufang/search", (request, store) -> ListEndpoints.search(request, store, ListEndpoints.Kind.SECOND));
        // SecondInteractorImpl / CustomizedAddInteractorImpl.customizedSave: the token's user's wish for
        // the house type (one each), or the one of the id sent, replaced; the app shows the message.
        server.route("HousePublic/customizedSave", "保存成功", (request, store) -> {
            String userid = Rows.text(Endpoints.session(request, store), "userid");
            String id = request.param("id") == null ? "" : request.param("id");
            JsonObject saved = SecondListEndpoints.wish(store, userid, id.isEmpty() ? "house_type" : "id",
                    id.isEmpty() ? request.param("house_type") : id);
            if (saved == null && !id.isEmpty()) {
                throw new BackendServer.Refusal("定制信息不存在");
            }
            if (saved == null) {
                int last = 8100;
                for (JsonObject wish : objects(store.list("customized_searches"))) {
                    last = Math.max(last, (int) Rows.number(wish, "id"));
                }
                saved = new JsonObject();
                saved.addProperty("id", String.valueOf(last + 1));
                saved.addProperty("userid", userid);
                store.list("customized_searches").add(saved);
            }
            for (String name : new String[] {"house_type", "price", "cityarea", "cityarea_name", "cityarea2",
                    "cityarea2_name", "room", "room_name", "area", "area_name"}) {
                saved.addProperty(name, request.param(name) == null ? "" : request.param(name));
            }
            return new com.google.gson.JsonPrimitive("保存成功");
        });
    }

    /** A filter panel of the data, with the area tree: 区域 → district (cityarea) → plates (cityarea2). */
    private static JsonObject options(Store store, String name) {
        JsonObject options = store.object(name).deepCopy();
        JsonArray districts = new JsonArray();
        districts.add(option("不限", "0", "cityarea", plate("不限", "0")));
        for (JsonElement element : store.list("cityareas")) {
            JsonObject district = element.getAsJsonObject();
            JsonArray plates = new JsonArray();
            plates.add(plate("不限", "0").get(0));
            for (JsonElement plate : district.getAsJsonArray("plates")) {
                plates.add(plate(Rows.text(plate.getAsJsonObject(), "name"), Rows.text(plate.getAsJsonObject(), "id")).get(0));
            }
            districts.add(option(Rows.text(district, "name"), Rows.text(district, "id"), "cityarea", plates));
        }
        JsonObject area = option("区域", "", "cityarea", districts);
        JsonArray areas = new JsonArray();
        areas.add(area);
        options.add("filter_area", areas);
        return options;
    }

    private static JsonArray plate(String title, String value) {
        JsonArray plates = new JsonArray();
        plates.add(option(title, value, "cityarea2", new JsonArray()));
        return plates;
    }

    private static JsonObject option(String title, String value, String param, JsonArray child) {
        JsonObject option = new JsonObject();
        option.addProperty("title", title);
        option.addProperty("value", value);
        option.addProperty("param", param);
        option.add("child", child);
        return option;
    }

    /** The filters of Xinfang/searchNew; "" and "0" mean any; comma-joined values match when any does. */
    private static boolean matches(JsonObject house, BackendServer.Request request, Store store) {
        JsonObject project = project(store, house);
        String keyword = ListEndpoints.keyword(request);
        String text = Rows.text(house, "house_title") + " " + Rows.text(project, "borough_name") + " "
                + Rows.text(project, "borough_address");
        return anyOf(request.param("cityarea"), Rows.text(project, "cityarea"))
                && anyOf(request.param("cityarea2"), Rows.text(project, "cityarea2"))
                && anyOf(request.param("type"), Rows.text(house, "property_type"))
                && anyOf(request.param("house_toward_option"), Rows.text(house, "house_toward"))
                && anyOf(request.param("house_fitment_option"), Rows.text(house, "house_fitment"))
                && inRanges(request.param("price"), Rows.number(house, "price"))
                && inRanges(request.param("totalarea"), Rows.number(house, "totalarea"))
                && rooms(request.param("room_option"), (int) Rows.number(house, "room"))
                && text.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT));
    }

    /** A NoLoad house as NoLoadAdapter reads it. */
    private static JsonObject row(JsonObject house, Store store) {
        JsonObject project = project(store, house);
        JsonObject row = new JsonObject();
        row.addProperty("house_id", Rows.text(house, "house_id"));
        row.addProperty("house_cover", Rows.text(house, "house_cover"));
        row.addProperty("house_title", Rows.text(house, "house_title"));
        row.addProperty("house_subtitle", Rows.layout(house) + " | " + Rows.plain(Rows.number(house, "totalarea")) + "㎡ | "
                + Rows.text(house, "house_toward") + " | " + Rows.text(project, "borough_name"));
        row.add("house_feature", house.get("house_feature").deepCopy());
        row.addProperty("house_price", Rows.plain(Rows.number(house, "price")) + "万");
        row.addProperty("avg_price", Rows.unitPrice(house) + "元/㎡");
        row.addProperty("is_vr", Rows.text(house, "is_vr"));
        return row;
    }

    private static JsonObject detail(JsonObject house, Store store, BackendServer.Request request) {
        JsonObject project = project(store, house);
        JsonObject data = new JsonObject();
        for (String field : new String[] {"house_id", "borough_id", "huxing_id", "house_title", "house_cover",
                "create_time", "house_floor", "house_fitment", "house_toward", "vr_url", "is_vr"}) {
            data.addProperty(field, Rows.text(house, field));
        }
        // A house without VR comes without vr_cover (NoLoadDetailActivity shows the VR tab when it is sent).
        if ("1".equals(Rows.text(house, "is_vr"))) {
            data.addProperty("vr_cover", Rows.text(house, "vr_cover"));
        }
        data.add("feature", house.get("house_feature").deepCopy());
        data.add("images_arr", house.get("images_arr").deepCopy());
        data.add("pic_url", house.get("pic_url").deepCopy());
        data.addProperty("price", Rows.plain(Rows.number(house, "price")) + "万");
        data.addProperty("avg_price", Rows.unitPrice(house) + "元/㎡");
        data.addProperty("room", Rows.layout(house));
        data.addProperty("mianji", Rows.plain(Rows.number(house, "totalarea")) + "㎡");
        data.addProperty("borough_type", Rows.text(house, "property_type"));
        data.addProperty("borough_title", Rows.text(project, "borough_name"));
        data.addProperty("borough_address", Rows.text(project, "borough_address"));
        data.addProperty("lat", Rows.text(project, "lat"));
        data.addProperty("lng", Rows.text(project, "lng"));
        JsonObject borough = new JsonObject();
        borough.addProperty("id", Rows.text(project, "id"));
        borough.addProperty("borough_id", Rows.text(project, "id"));
        borough.addProperty("borough_name", Rows.text(project, "borough_name"));
        borough.addProperty("borough_developer", Rows.text(project, "borough_developer"));
        for (String field : new String[] {"borough_totalarea", "borough_area", "borough_number", "borough_volume",
                "borough_green", "property", "borough_company"}) {
            borough.addProperty(field, project.has(field) ? Rows.text(project, field) : "暂无");
        }
        data.add("borough", borough);
        JsonObject broker = Rows.byId(store, "brokers", "broker_id", Rows.text(house, "broker_id"));
        if (broker != null) {
            data.add("broker", ListEndpoints.brokerInfo(broker));
        }
        JsonObject huxing = new JsonObject();
        huxing.addProperty("title", "户型");
        huxing.add("lists", new JsonArray());
        data.add("huxing", huxing);
        data.add("youshi", house.get("youshi").deepCopy());
        JsonArray others = new JsonArray();
        for (JsonObject other : objects(store.list("new_projects"))) {
            if (!Rows.text(other, "id").equals(Rows.text(house, "borough_id")) && others.size() < 3) {
                others.add(Rows.project(other, store));
            }
        }
        data.add("tuijian", others);
        JsonObject share = new JsonObject();
        share.addProperty("url", request.baseUrl + "h5/xinfang.html?id=" + Rows.text(house, "house_id"));
        share.addProperty("title", Rows.text(house, "house_title"));
        share.addProperty("img", Rows.text(house, "house_cover"));
        share.addProperty("desc", Rows.plain(Rows.number(house, "price")) + "万 " + Rows.text(project, "borough_address"));
        share.addProperty("house_id", Rows.text(house, "house_id"));
        data.add("share", share);
        JsonObject message = new JsonObject();
        message.addProperty("houseCover", Rows.text(house, "house_cover"));
        message.addProperty("houseID", Rows.text(house, "house_id"));
        message.addProperty("houseTitle", Rows.text(house, "house_title"));
        message.addProperty("price", Rows.plain(Rows.number(house, "price")) + "万");
        message.addProperty("houseType", "40");
        message.addProperty("subTitle", Rows.layout(house) + " " + Rows.plain(Rows.number(house, "totalarea")) + "㎡");
        data.add("im_house_info", message);
        return data;
    }

    private static JsonObject project(Store store, JsonObject house) {
        JsonObject project = Rows.byId(store, "new_projects", "id", Rows.text(house, "borough_id"));
        return project == null ? new JsonObject() : project;
    }

    /** The user of the request's token, or "" when no token is sent. */
    private static String userid(BackendServer.Request request, Store store) {
        try {
            return request.param("token") == null ? "" : Rows.text(Endpoints.session(request, store), "userid");
        } catch (BackendServer.Refusal refusal) {
            return "";
        }
    }

    private static JsonObject user(Store store, JsonObject session) throws BackendServer.Refusal {
        JsonObject user = Rows.byId(store, "users", "userid", Rows.text(session, "userid"));
        if (user == null) {
            throw new BackendServer.Refusal("请先登录");
        }
        return user;
    }

    private static JsonObject signup(Store store, String userid, String borough, String youhui) {
        for (JsonObject signup : objects(store.list("signups"))) {
            if (Rows.text(signup, "userid").equals(userid) && Rows.text(signup, "borough_id").equals(borough)
                    && Rows.text(signup, "youhui_id").equals(youhui)) {
                return signup;
            }
        }
        return null;
    }

    /** The items of the asked page (ListEndpoints.PAGE_SIZE a page). */
    private static List<JsonObject> page(List<JsonObject> items, BackendServer.Request request) {
        int page = Math.max(1, ListEndpoints.page(request.param("page")));
        int from = Math.min(items.size(), (page - 1) * ListEndpoints.PAGE_SIZE);
        return items.subList(from, Math.min(items.size(), page * ListEndpoints.PAGE_SIZE));
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> objects = new ArrayList<>();
        for (JsonElement element : array) {
            objects.add(element.getAsJsonObject());
        }
        return objects;
    }

    private static Set<String> values(String param) {
        Set<String> values = new LinkedHashSet<>();
        for (String value : param == null ? new String[0] : param.split(",")) {
            if (!value.trim().isEmpty() && !value.trim().equals("0")) {
                values.add(value.trim());
            }
        }
        return values;
    }

    private static boolean anyOf(String param, String value) {
        Set<String> values = values(param);
        return values.isEmpty() || values.contains(value);
    }

    private static boolean rooms(String param, int rooms) {
        Set<String> values = values(param);
        return values.isEmpty() || values.contains(String.valueOf(rooms)) || (rooms >= 5 && values.contains("5"));
    }

    /** No ranges, or value lies in one of the "min-max" ranges (0 or nothing = open end). */
    private static boolean inRanges(String param, double value) {
        boolean any = false;
        for (String range : values(param)) {
            String[] ends = Arrays.copyOf(range.split("-", -1), 2);
            try {
                double low = ends[0] == null || ends[0].isEmpty() ? 0 : Double.parseDouble(ends[0]);
                double high = ends[1] == null || ends[1].isEmpty() ? 0 : Double.parseDouble(ends[1]);
                if (low <= 0 && high <= 0) {
                    continue;
                }
                any = true;
                if ((low <= 0 || value >= low) && (high <= 0 || value <= high)) {
                    return true;
                }
            } catch (NumberFormatException e) {
                // Not a range: no filter from this value.
            }
        }
        return !any;
    }
}
