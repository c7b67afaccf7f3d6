package belvaria.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The second-hand and rental detail endpoints, bookings and entrusts, with the lists of second.json:
 * "second_details" and "rent_details" (what only a detail shows: pictures, texts, by house_id) and
 * "borough_facts" (a community's property company and developer, by id). A house's broker is its
 * community's. Bookings go to MemberEndpoints' "appointments", entrusts to its "entrusts", and an
 * opened detail to its "views" of the token's user; is_favor follows its "favors".
 */
final class SecondEndpoints {
    /** Rows of same-community and same-price houses a detail carries. */
    private static final int OTHERS = 5;

    private SecondEndpoints() {
    }

    static void register(BackendServer server) {
        // SecondDetailInteractorImpl.getSecHouseDetail.
        server.route("ershoufang/detail", (request, store) -> {
            JsonObject house = Rows.byId(store, "second_houses", "house_id", request.param("house_id"));
            if (house == null) {
                throw new BackendServer.Refusal("房源不存在");
            }
            return secondDetail(house, request, store);
        });
        // RentDetailInteractorImpl.getRentHouseDetail.
        server.route("zufang/newDetail", (request, store) -> {
            JsonObject house = Rows.byId(store, "rent_houses", "house_id", request.param("house_id"));
            if (house == null) {
                throw new BackendServer.Refusal("房源不存在");
            }
            return rentDetail(house, request, store);
        });
        // MakeAppointmentInteractorImpl.ReserAdd: a viewing of a second-hand house ("1"), a rental
        // ("10") or a NoLoad house ("40") at look_time (Unix seconds, shown in the server's time
        // zone), with the house's broker.
        server.route("HousePublic/reserAdd", "预约成功，经纪人会尽快与您联系", (request, store) -> {
            String userid = Rows.text(Endpoints.session(request, store), "userid");
            String type = request.param("house_type") == null ? "" : request.param("house_type");
            String id = request.param("house_id");
            JsonObject house = "1".equals(type) ? Rows.byId(store, "second_houses", "house_id", id)
                    : "10".equals(type) ? Rows.byId(store, "rent_houses", "house_id", id)
                    : "40".equals(type) ? Rows.byId(store, "xinfang", "house_id", id) : null;
            if (house == null) {
                throw new BackendServer.Refusal("房源不存在");
            }
            long seconds;
            try {
                seconds = Long.parseLong(request.param("look_time"));
            } catch (NumberFormatException e) {
                seconds = 0;
            }
            if (seconds <= 0) {
                throw new BackendServer.Refusal("请选择看房时间");
            }
            if (seconds * 1000 < System.currentTimeMillis()) {
                throw new BackendServer.Refusal("看房时间已过，请重新选择");
            }
            // My appointments lists a NoLoad booking ("40") under its project.
            String listed = "40".equals(type) ? Rows.text(house, "borough_id") : id;
            for (JsonElement item : store.list("appointments")) {
                JsonObject other = item.getAsJsonObject();
                if (userid.equals(Rows.text(other, "userid")) && type.equals(Rows.text(other, "house_type"))
                        && listed.equals(Rows.text(other, "house_id")) && "1".equals(Rows.text(other, "yy_type"))) {
                    throw new BackendServer.Refusal("您已预约该房源，请勿重复预约");
                }
            }
            JsonObject broker = "40".equals(type) ? Rows.byId(store, "brokers", "broker_id", Rows.text(house, "broker_id"))
                    : broker(store, house);
            JsonObject appointment = new JsonObject();
            appointment.addProperty("id", nextId(store, "appointments"));
            appointment.addProperty("userid", userid);
            appointment.addProperty("house_type", type);
            appointment.addProperty("house_id", listed);
            appointment.addProperty("broker_id", Rows.text(broker, "broker_id"));
            appointment.addProperty("look_time", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(seconds * 1000)));
            appointment.addProperty("yy_type", "1");
            store.list("appointments").add(appointment);
            return new JsonPrimitive("");
        });
        // ReleaseSellInteractorImpl.getReleaseSell (house_type "1": a home for sale, with its area)
        // and ReleaseRentInteractorImpl.getReleaseRent ("2": a rental, with its rooms and halls):
        // an entrust of the token's user in a community of the data, in the district and plate sent.
        server.route("Entrust/addEntr", "提交成功，经纪人会尽快与您联系", (request, store) -> {
            String userid = Rows.text(Endpoints.session(request, store), "userid");
            String type = request.param("house_type");
            if (!"1".equals(type) && !"2".equals(type)) {
                throw new BackendServer.Refusal("委托类型错误");
            }
            String name = request.param("borough_name") == null ? "" : request.param("borough_name").trim();
            JsonObject community = Rows.byId(store, "communities", "borough_name", name);
            if (community == null) {
                throw new BackendServer.Refusal("未找到该小区，请核对小区名称");
            }
            String district = request.param("cityarea_id");
            if (!"0".equals(district) && !Rows.text(community, "cityarea").equals(district)) {
                throw new BackendServer.Refusal("小区不在所选区域");
            }
            JsonObject entrust = new JsonObject();
            entrust.addProperty("id", nextId(store, "entrusts"));
            entrust.addProperty("userid", userid);
            entrust.addProperty("house_type", type);
            entrust.addProperty("borough_id", Rows.text(community, "id"));
            entrust.addProperty("floor", positive(request, "floor", "楼层"));
            if ("1".equals(type)) {
                entrust.addProperty("totalarea", positive(request, "borough_area", "面积"));
            } else {
                entrust.addProperty("room", leadingNumber(request.param("house_room")));
                entrust.addProperty("hall", leadingNumber(request.param("house_hall")));
            }
            entrust.addProperty("renovation_type", request.param("renovation_type"));
            entrust.addProperty("price", positive(request, "expect_price", "价格"));
            String customer = request.param("customer_name") == null ? "" : request.param("customer_name").trim();
            if (customer.isEmpty()) {
                throw new BackendServer.Refusal("姓名不能为空");
            }
            entrust.addProperty("customer_name", customer);
            entrust.addProperty("customer_phone", request.param("customer_phone"));
            store.list("entrusts").add(entrust);
            return new JsonPrimitive("");
        });
    }

    /** SecondDetailModel of a second-hand house. */
    private static JsonObject secondDetail(JsonObject house, BackendServer.Request request, Store store) {
        String id = Rows.text(house, "house_id");
        JsonObject community = Rows.community(store, Rows.text(house, "borough_id"));
        JsonObject details = details(store, "second_details", id);
        JsonObject row = Rows.second(house, store);
        JsonObject data = new JsonObject();
        data.addProperty("house_id", id);
        data.addProperty("house_title", Rows.text(house, "house_title"));
        data.addProperty("house_cover", Rows.text(house, "house_cover"));
        data.add("house_feature", row.get("house_feature").deepCopy());
        data.addProperty("house_price", Rows.text(row, "house_price"));
        data.addProperty("avg_price", Rows.text(row, "avg_price"));
        data.addProperty("house_room_info2", Rows.layout(house) + Rows.plain(Rows.number(house, "toilet")) + "卫");
        data.addProperty("house_totalarea", Rows.plain(Rows.number(house, "totalarea")) + "㎡");
        data.addProperty("house_toward", Rows.text(house, "house_toward"));
        data.addProperty("house_floor", Rows.text(house, "house_floor"));
        data.addProperty("house_fitment", Rows.text(house, "house_fitment"));
        data.addProperty("property_type", Rows.text(house, "property_type"));
        data.addProperty("belong", details.has("belong") ? Rows.text(details, "belong") : "商品房");
        data.addProperty("house_age", Rows.text(row, "house_age"));
        data.addProperty("update_date", Rows.text(house, "created"));
        data.add("tupian", pictures(details, "tupian", house));
        data.add("huxing", pictures(details, "huxing", null));
        JsonArray vr = new JsonArray();
        if ("1".equals(Rows.text(house, "is_vr"))) {
            JsonObject info = new JsonObject();
            info.addProperty("vr_url", request.baseUrl + "h5/vr.html?house_id=" + id);
            info.addProperty("vr_cover", Rows.text(house, "house_cover"));
            vr.add(info);
        }
        data.add("vr_info", vr);
        data.addProperty("fangyuanmiaoshu", details.has("fangyuanmiaoshu") ? Rows.text(details, "fangyuanmiaoshu")
                : Rows.layout(house) + "，" + Rows.text(house, "house_toward") + "朝向，" + Rows.text(house, "house_fitment") + "。");
        data.addProperty("yezhuxintai", details.has("yezhuxintai") ? Rows.text(details, "yezhuxintai") : "诚心出售，价格可谈。");
        data.add("borough", borough(community, store));
        JsonObject broker = broker(store, house);
        data.add("broker", broker == null ? JsonNull.INSTANCE : ListEndpoints.brokerInfo(broker));
        data.addProperty("is_favor", marked(store, "favors", request, "1", id) ? 1 : 0);
        JsonArray same = new JsonArray();
        for (JsonElement other : store.list("second_houses")) {
            JsonObject o = other.getAsJsonObject();
            if (same.size() < OTHERS && !id.equals(Rows.text(o, "house_id"))
                    && Rows.text(o, "borough_id").equals(Rows.text(house, "borough_id"))) {
                same.add(Rows.second(o, store));
            }
        }
        data.add("borough_house", same);
        JsonArray around = new JsonArray();
        for (JsonElement other : store.list("communities")) {
            JsonObject o = other.getAsJsonObject();
            if (around.size() < 3 && !Rows.text(o, "id").equals(Rows.text(community, "id"))
                    && Rows.text(o, "cityarea").equals(Rows.text(community, "cityarea"))) {
                around.add(Rows.community(o, store));
            }
        }
        data.add("zhoubian", around);
        JsonArray projects = new JsonArray();
        for (JsonElement project : store.list("new_projects")) {
            if (projects.size() < 3) {
                projects.add(Rows.project(project.getAsJsonObject(), store));
            }
        }
        data.add("tuijian", projects);
        data.add("share", share(request, "ershoufang", house, Rows.text(row, "house_price") + " " + Rows.text(row, "house_subtitle")));
        data.add("im_house_info", message(house, "1", Rows.text(row, "house_price"), Rows.text(row, "house_subtitle")));
        viewed(store, request, "1", id);
        return data;
    }

    /** RentDetailModel of a rental. */
    private static JsonObject rentDetail(JsonObject house, BackendServer.Request request, Store store) {
        String id = Rows.text(house, "house_id");
        JsonObject details = details(store, "rent_details", id);
        JsonObject row = Rows.rent(house, store);
        JsonObject data = new JsonObject();
        data.addProperty("house_id", id);
        data.addProperty("house_title", Rows.text(house, "house_title"));
        data.addProperty("house_cover", Rows.text(house, "house_cover"));
        data.add("house_feature", row.get("house_feature").deepCopy());
        data.addProperty("house_price", Rows.text(row, "house_price"));
        data.addProperty("rent_type", Rows.text(house, "rent_type"));
        data.addProperty("deposit_type", details.has("deposit_type") ? Rows.text(details, "deposit_type") : "押一付三");
        data.addProperty("house_room", Rows.layout(house) + Rows.plain(Rows.number(house, "toilet")) + "卫");
        data.addProperty("house_totalarea", Rows.plain(Rows.number(house, "totalarea")) + "㎡");
        data.addProperty("house_toward", Rows.text(house, "house_toward"));
        data.addProperty("house_floor", Rows.text(house, "house_floor"));
        data.addProperty("house_fitment", Rows.text(house, "house_fitment"));
        data.addProperty("business_circle", Rows.text(row, "business_circle"));
        data.add("tupian", pictures(details, "tupian", house));
        data.add("huxing", pictures(details, "huxing", null));
        data.addProperty("fangyuanmiaoshu", details.has("fangyuanmiaoshu") ? Rows.text(details, "fangyuanmiaoshu")
                : Rows.text(house, "rent_type") + Rows.layout(house) + "，" + Rows.text(house, "house_fitment") + "。");
        data.add("support_text", pictures(details, "support_text", null));
        data.add("borough", borough(Rows.community(store, Rows.text(house, "borough_id")), store));
        JsonObject broker = broker(store, house);
        data.add("broker", broker == null ? JsonNull.INSTANCE : ListEndpoints.brokerInfo(broker));
        data.addProperty("is_broker", broker == null ? 0 : 1);
        data.addProperty("is_favor", marked(store, "favors", request, "2", id) ? 1 : 0);
        JsonArray same = new JsonArray();
        JsonArray samePrice = new JsonArray();
        double price = Rows.number(house, "price");
        for (JsonElement other : store.list("rent_houses")) {
            JsonObject o = other.getAsJsonObject();
            if (id.equals(Rows.text(o, "house_id"))) {
                continue;
            }
            if (same.size() < OTHERS && Rows.text(o, "borough_id").equals(Rows.text(house, "borough_id"))) {
                same.add(Rows.rent(o, store));
            }
            // Within a fifth of this rent.
            if (samePrice.size() < OTHERS && Math.abs(Rows.number(o, "price") - price) <= price / 5) {
                samePrice.add(Rows.rent(o, store));
            }
        }
        data.add("borough_house", same);
        data.add("eq_price_list", samePrice);
        data.add("share", share(request, "zufang", house, Rows.text(row, "house_price") + " " + Rows.text(row, "house_subtitle")));
        data.add("im_house_info", message(house, "2", Rows.text(row, "house_price"), Rows.text(row, "house_subtitle")));
        viewed(store, request, "2", id);
        return data;
    }

    /** The detail-only fields of a house in second.json; empty when it has none. */
    private static JsonObject details(Store store, String list, String id) {
        JsonObject details = Rows.byId(store, list, "house_id", id);
        return details == null ? new JsonObject() : details;
    }

    /** A picture list of the details, or the cover alone (when given) for a house without one. */
    private static JsonArray pictures(JsonObject details, String field, JsonObject house) {
        JsonArray pictures = new JsonArray();
        if (details.has(field)) {
            pictures.addAll(details.getAsJsonArray(field).deepCopy());
        } else if (house != null) {
            pictures.add(Rows.text(house, "house_cover"));
        }
        return pictures;
    }

    /** BoroughInfoModel: the community card, map point and place. */
    private static JsonObject borough(JsonObject community, Store store) {
        String id = Rows.text(community, "id");
        JsonObject facts = Rows.byId(store, "borough_facts", "id", id);
        JsonObject borough = new JsonObject();
        borough.addProperty("id", id);
        borough.addProperty("borough_id", id);
        borough.addProperty("borough_name", Rows.text(community, "borough_name"));
        borough.addProperty("borough_thumb", Rows.text(community, "borough_thumb"));
        borough.addProperty("borough_avgprice", Rows.plain(Rows.number(community, "avg_price")) + "元/㎡");
        borough.addProperty("borough_address", Rows.text(community, "borough_address"));
        borough.addProperty("cityarea_info", Rows.districtName(store, Rows.text(community, "cityarea")) + " "
                + Rows.plateName(store, Rows.text(community, "cityarea2")));
        borough.addProperty("lat", Rows.text(community, "lat"));
        borough.addProperty("lng", Rows.text(community, "lng"));
        borough.addProperty("borough_company", facts == null ? "暂无" : Rows.text(facts, "borough_company"));
        borough.addProperty("borough_developer", facts == null ? "暂无" : Rows.text(facts, "borough_developer"));
        return borough;
    }

    /** The broker of a house: its own, else its community's; null when neither has one. */
    private static JsonObject broker(Store store, JsonObject house) {
        String id = Rows.text(house, "broker_id");
        if (id.isEmpty()) {
            id = Rows.text(Rows.community(store, Rows.text(house, "borough_id")), "broker_id");
        }
        return Rows.byId(store, "brokers", "broker_id", id);
    }

    /** ShareModel: the house's H5 page. */
    private static JsonObject share(BackendServer.Request request, String kind, JsonObject house, String desc) {
        JsonObject share = new JsonObject();
        share.addProperty("url", request.baseUrl + "h5/" + kind + ".html?id=" + Rows.text(house, "house_id"));
        share.addProperty("title", Rows.text(house, "house_title"));
        share.addProperty("img", Rows.text(house, "house_cover"));
        share.addProperty("desc", desc);
        share.addProperty("house_id", Rows.text(house, "house_id"));
        return share;
    }

    /** The house card (tuichat CustomMessage) the chat carries. */
    private static JsonObject message(JsonObject house, String type, String price, String subtitle) {
        JsonObject message = new JsonObject();
        message.addProperty("houseCover", Rows.text(house, "house_cover"));
        message.addProperty("houseID", Rows.text(house, "house_id"));
        message.addProperty("houseTitle", Rows.text(house, "house_title"));
        message.addProperty("price", price);
        message.addProperty("houseType", type);
        message.addProperty("subTitle", subtitle);
        return message;
    }

    /** The user of the request's token; "" when none is sent or it is unknown. */
    private static String userid(BackendServer.Request request, Store store) {
        try {
            return request.param("token") == null ? "" : Rows.text(Endpoints.session(request, store), "userid");
        } catch (BackendServer.Refusal refusal) {
            return "";
        }
    }

    /** Whether the token's user has the house in the list ("favors" / "views"). */
    private static boolean marked(Store store, String list, BackendServer.Request request, String type, String id) {
        return mark(store, list, userid(request, store), type, id) != null;
    }

    private static JsonObject mark(Store store, String list, String userid, String type, String id) {
        for (JsonElement item : store.list(list)) {
            JsonObject mark = item.getAsJsonObject();
            if (!userid.isEmpty() && userid.equals(Rows.text(mark, "userid")) && type.equals(Rows.text(mark, "house_type"))
                    && id.equals(Rows.text(mark, "house_id"))) {
                return mark;
            }
        }
        return null;
    }

    /** The logged-in user viewed the house now: its browse record moves to the end (latest). */
    private static void viewed(Store store, BackendServer.Request request, String type, String id) {
        String userid = userid(request, store);
        if (userid.isEmpty()) {
            return;
        }
        MemberEndpoints.viewed(store, userid, type, id);
    }

    /** One more than the largest numeric id of the list. */
    private static String nextId(Store store, String list) {
        long max = 0;
        for (JsonElement item : store.list(list)) {
            try {
                max = Math.max(max, Long.parseLong(Rows.text(item.getAsJsonObject(), "id")));
            } catch (NumberFormatException e) {
                // an id of another form
            }
        }
        return String.valueOf(max + 1);
    }

    /** A positive number param; refused with the field's name otherwise. */
    private static double positive(BackendServer.Request request, String param, String field) throws BackendServer.Refusal {
        try {
            double value = Double.parseDouble(request.param(param));
            if (value > 0) {
                return value;
            }
        } catch (NumberFormatException | NullPointerException e) {
            // refused below
        }
        throw new BackendServer.Refusal("请填写正确的" + field);
    }

    /** The count a picker text starts with ("3室" is 3, "5室及以上" 5). */
    private static int leadingNumber(String text) {
        String digits = text == null ? "" : text.replaceAll("^(\\d+).*$", "$1");
        return digits.matches("\\d+") ? Integer.parseInt(digits) : 0;
    }
}
