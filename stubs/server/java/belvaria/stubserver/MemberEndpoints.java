package belvaria.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

/**
 * The member endpoints: appointments, entrusts, favourites and browse history, broker ratings.
 *
 * <p>Each acts for the user of the request's token. The store keeps, per user ("userid"), in
 * members.json: "appointments" ({id, house_type "1" / "10" / "40", house_id, broker_id, look_time,
 * yy_type "1" 待看房, "2" 待评价, "3" 已评价}), "entrusts" ({id, house_type "1" for sale / "2" for
 * rent, borough_id, room, hall, totalarea, price}), "favors" and "views" ({house_type "1" second-hand,
 * "2" rental, "3" project, "4" community, house_id, time}) and "comments" (the ratings given).
 */
final class MemberEndpoints {
    /** Longest comment; the rating screen's field holds 200 characters. */
    private static final int COMMENT_MAX = 200;

    private MemberEndpoints() {
    }

    static void register(BackendServer server) {
        // MyAppointmentInteractorImpl.getMyYuyueList: the user's appointments of one house type,
        // newest first, as HouseModel rows with the broker and the state.
        server.route("Member/myYuyueList", (request, store) -> {
            String userid = userid(request, store);
            String type = request.param("house_type");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement item : store.list("appointments")) {
                JsonObject appointment = item.getAsJsonObject();
                if (userid.equals(Rows.text(appointment, "userid")) && Rows.text(appointment, "house_type").equals(type)) {
                    found.add(0, appointment);
                }
            }
            JsonArray rows = new JsonArray();
            for (JsonObject appointment : page(found, request)) {
                rows.add(appointmentRow(appointment, store));
            }
            return lists(rows);
        });
        // MyAppointmentInteractorImpl.getDelMyYY: cancels an appointment still to be kept.
        server.route("Member/delMyYuyue", "预约已取消", (request, store) -> {
            JsonObject appointment = own(store, "appointments", userid(request, store), request.param("id"));
            if (appointment == null) {
                throw new BackendServer.Refusal("预约不存在");
            }
            if (!"1".equals(Rows.text(appointment, "yy_type"))) {
                throw new BackendServer.Refusal("该预约已看房，不能取消");
            }
            store.list("appointments").remove(appointment);
            return new JsonPrimitive("");
        });
        // MyHouseInteractorImpl.getEntrustList: the user's houses for sale ("1") or entrusted for
        // rent ("2"), newest first (MyHouseListModel).
        server.route("Member/EntrustList", (request, store) -> {
            JsonObject user = user(request, store);
            String type = request.param("house_type");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement item : store.list("entrusts")) {
                JsonObject entrust = item.getAsJsonObject();
                if (Rows.text(user, "userid").equals(Rows.text(entrust, "userid")) && Rows.text(entrust, "house_type").equals(type)) {
                    found.add(0, entrust);
                }
            }
            JsonArray rows = new JsonArray();
            for (JsonObject entrust : page(found, request)) {
                rows.add(entrustRow(entrust, user, store));
            }
            return lists(rows);
        });
        // MyHouseInteractorImpl.DelEntrust: deletes a property / cancels an entrust of that type.
        server.route("Member/delMyWeitui", "操作成功", (request, store) -> {
            JsonObject entrust = own(store, "entrusts", userid(request, store), request.param("id"));
            if (entrust == null || !Rows.text(entrust, "house_type").equals(request.param("house_type"))) {
                throw new BackendServer.Refusal("委托不存在");
            }
            store.list("entrusts").remove(entrust);
            return new JsonPrimitive("");
        });
        // EvaluateInteractorImpl.getBroker (broker id as "account") and BaseInfoInteractoImpl.baseInfo:
        // the broker's card (BrokerInfoModel and tuichat BrokerModel).
        server.route("broker/getBaseInfo", (request, store) -> {
            JsonObject broker = Rows.byId(store, "brokers", "broker_id", request.param("account"));
            if (broker == null) {
                throw new BackendServer.Refusal("经纪人不存在");
            }
            JsonObject data = broker.deepCopy();
            data.addProperty("id", Rows.text(broker, "broker_id"));
            data.addProperty("broker_mobile", Rows.text(broker, "mobile"));
            return data;
        });
        // EvaluateInteractorImpl.getDoComment: rates the broker of an appointment waiting for it
        // (yy_type "2"), which is then rated ("3").
        server.route("chat/doComment", "评价成功", (request, store) -> {
            String userid = userid(request, store);
            String brokerId = request.param("broker_id");
            if (Rows.byId(store, "brokers", "broker_id", brokerId) == null) {
                throw new BackendServer.Refusal("经纪人不存在");
            }
            JsonObject appointment = null;
            for (JsonElement item : store.list("appointments")) {
                JsonObject candidate = item.getAsJsonObject();
                if (userid.equals(Rows.text(candidate, "userid")) && brokerId.equals(Rows.text(candidate, "broker_id"))
                        && Rows.text(candidate, "house_id").equals(request.param("house_id"))
                        && "2".equals(Rows.text(candidate, "yy_type"))) {
                    appointment = candidate;
                }
            }
            if (appointment == null) {
                throw new BackendServer.Refusal("没有待评价的预约");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("id", String.valueOf(store.list("comments").size() + 1));
            comment.addProperty("userid", userid);
            comment.addProperty("broker_id", brokerId);
            comment.addProperty("house_id", request.param("house_id"));
            JsonObject params = paramsOf(request);
            for (String score : new String[] {"score", "skill", "attitude", "house"}) {
                int value = (int) Rows.number(params, score);
                if (value < 1 || value > 5) {
                    throw new BackendServer.Refusal("请为每一项打分");
                }
                comment.addProperty(score, value);
            }
            String conn = request.param("conn") == null ? "" : request.param("conn");
            if (conn.length() > COMMENT_MAX) {
                throw new BackendServer.Refusal("评价内容最多" + COMMENT_MAX + "字");
            }
            comment.addProperty("conn", conn);
            comment.addProperty("is_anonym", "2".equals(request.param("is_anonym")) ? "2" : "1");
            comment.addProperty("types", request.param("types"));
            comment.addProperty("time", System.currentTimeMillis() / 1000);
            store.list("comments").add(comment);
            appointment.addProperty("yy_type", "3");
            return new JsonPrimitive("");
        });
        // MyFollowInteractorImpl (scene "favor" / "view", house_type "1".."4") and
        // ContrastAddHouseInteractorImpl (no house_type: projects, which the comparison lists): the houses the user
        // followed or viewed, latest first, as HouseModel rows.
        server.route("member/houseLists", (request, store) -> {
            String userid = userid(request, store);
            String scene = request.param("scene");
            if (!"favor".equals(scene) && !"view".equals(scene)) {
                throw new BackendServer.Refusal("不支持的列表");
            }
            String type = request.param("house_type") == null || request.param("house_type").isEmpty()
                    ? "3" : request.param("house_type");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement item : store.list("favor".equals(scene) ? "favors" : "views")) {
                JsonObject mark = item.getAsJsonObject();
                JsonObject house = house(store, Rows.text(mark, "house_type"), Rows.text(mark, "house_id"));
                if (userid.equals(Rows.text(mark, "userid")) && type.equals(Rows.text(mark, "house_type")) && house != null) {
                    found.add(0, house);
                }
            }
            JsonArray rows = new JsonArray();
            for (JsonObject house : page(found, request)) {
                rows.add(houseRow(type, house, store));
            }
            return lists(rows);
        });
        // The detail screens' getaddFavor (second-hand, rental, project, community): op 1 follows
        // the house, op 2 stops following it.
        server.route("member/addFavor", (request, store) -> {
            String userid = userid(request, store);
            String type = request.param("house_type");
            String id = request.param("house_id");
            if (house(store, type, id) == null) {
                throw new BackendServer.Refusal("房源不存在");
            }
            JsonObject mark = null;
            for (JsonElement item : store.list("favors")) {
                JsonObject candidate = item.getAsJsonObject();
                if (userid.equals(Rows.text(candidate, "userid")) && type.equals(Rows.text(candidate, "house_type"))
                        && id.equals(Rows.text(candidate, "house_id"))) {
                    mark = candidate;
                }
            }
            if ("1".equals(request.param("op"))) {
                if (mark == null) {
                    mark = new JsonObject();
                    mark.addProperty("userid", userid);
                    mark.addProperty("house_type", type);
                    mark.addProperty("house_id", id);
                    mark.addProperty("time", System.currentTimeMillis() / 1000);
                    store.list("favors").add(mark);
                }
            } else if ("2".equals(request.param("op"))) {
                if (mark != null) {
                    store.list("favors").remove(mark);
                }
            } else {
                throw new BackendServer.Refusal("操作类型错误");
            }
            return new JsonPrimitive("");
        });
    }

    /** The request's params as an object, for Rows.number. */
    private static JsonObject paramsOf(BackendServer.Request request) {
        JsonObject params = new JsonObject();
        request.params.forEach(params::addProperty);
        return params;
    }

    private static String userid(BackendServer.Request request, Store store) throws BackendServer.Refusal {
        return Endpoints.session(request, store).get("userid").getAsString();
    }

    private static JsonObject user(BackendServer.Request request, Store store) throws BackendServer.Refusal {
        JsonObject user = Rows.byId(store, "users", "userid", userid(request, store));
        if (user == null) {
            throw new BackendServer.Refusal("用户不存在");
        }
        return user;
    }

    /** The item of the list with this id that belongs to the user (the data itself), or null. */
    private static JsonObject own(Store store, String list, String userid, String id) {
        for (JsonElement item : store.list(list)) {
            JsonObject candidate = item.getAsJsonObject();
            if (userid.equals(Rows.text(candidate, "userid")) && Rows.text(candidate, "id").equals(id)) {
                return candidate;
            }
        }
        return null;
    }

    /** The page the request asks for ("page", from 1), ListEndpoints.PAGE_SIZE a page. */
    private static List<JsonObject> page(List<JsonObject> found, BackendServer.Request request) {
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(request.param("page")));
        } catch (NumberFormatException e) {
            // absent: the first page
        }
        int from = Math.min(found.size(), (page - 1) * ListEndpoints.PAGE_SIZE);
        return found.subList(from, Math.min(found.size(), from + ListEndpoints.PAGE_SIZE));
    }

    private static JsonObject lists(JsonArray rows) {
        JsonObject data = new JsonObject();
        data.add("lists", rows);
        return data;
    }

    /**
     * A house of a type as the favourites name it ("1" second-hand, "2" rental, "3" project, "4"
     * community; the appointments' "10" and "40" are rental and project), or null.
     */
    private static JsonObject house(Store store, String type, String id) {
        switch (type == null ? "" : type) {
            case "1":
                return Rows.byId(store, "second_houses", "house_id", id);
            case "2":
            case "10":
                return Rows.byId(store, "rent_houses", "house_id", id);
            case "3":
            case "40":
                return Rows.byId(store, "new_projects", "id", id);
            case "4":
                return Rows.byId(store, "communities", "id", id);
            default:
                return null;
        }
    }

    /** A house as MyFollowAdapter / MyAppointmentAdapter read it: the house_* fields whatever its type. */
    private static JsonObject houseRow(String type, JsonObject house, Store store) {
        JsonObject row;
        switch (type) {
            case "1":
                row = Rows.second(house, store);
                break;
            case "2":
            case "10":
                row = Rows.rent(house, store);
                break;
            case "3":
            case "40":
                row = Rows.project(house, store);
                row.addProperty("house_id", Rows.text(row, "id"));
                row.addProperty("house_cover", Rows.text(row, "borough_thumb"));
                row.addProperty("house_title", Rows.text(row, "borough_name"));
                row.addProperty("house_subtitle", Rows.text(row, "info1"));
                String price = Rows.text(row, "borough_avgprice");
                row.addProperty("house_price", price.isEmpty() ? "价格待定" : price + Rows.text(row, "priceunit"));
                row.addProperty("avg_price", Rows.text(row, "sale_status_name"));
                row.add("house_feature", row.get("business_label").deepCopy());
                break;
            default:
                row = Rows.community(house, store);
                row.addProperty("house_id", Rows.text(row, "id"));
                row.addProperty("house_cover", Rows.text(row, "borough_thumb"));
                row.addProperty("house_title", Rows.text(row, "borough_name"));
                row.addProperty("house_subtitle", Rows.text(row, "base_info"));
                row.addProperty("house_price", Rows.text(row, "borough_avg"));
                row.addProperty("avg_price", Rows.text(row, "base_info2"));
                JsonArray feature = new JsonArray();
                feature.add(Rows.text(row, "borough_type_name"));
                row.add("house_feature", feature);
                break;
        }
        if (!row.has("house_label")) {
            row.addProperty("house_label", "0");
        }
        return row;
    }

    /** An appointment as MyAppointmentAdapter reads it: the house, the broker, the time and the state. */
    private static JsonObject appointmentRow(JsonObject appointment, Store store) {
        String type = Rows.text(appointment, "house_type");
        JsonObject house = house(store, type, Rows.text(appointment, "house_id"));
        JsonObject row = house == null ? new JsonObject() : houseRow(type, house, store);
        if (house == null) {
            // The house was taken off the market since.
            row.addProperty("house_title", "该房源已下架");
            row.add("house_feature", new JsonArray());
            row.addProperty("house_label", "0");
            row.addProperty("is_vr", "0");
        }
        row.addProperty("id", Rows.text(appointment, "id"));
        row.addProperty("house_id", Rows.text(appointment, "house_id"));
        JsonObject broker = Rows.byId(store, "brokers", "broker_id", Rows.text(appointment, "broker_id"));
        row.addProperty("broker_id", Rows.text(appointment, "broker_id"));
        row.addProperty("realname", Rows.text(broker, "realname"));
        row.addProperty("phone", Rows.text(broker, "mobile"));
        row.addProperty("look_time", Rows.text(appointment, "look_time"));
        row.addProperty("yy_type", Rows.text(appointment, "yy_type"));
        return row;
    }

    /** An entrust as MyHouseAdapter reads it (MyHouseModel). */
    private static JsonObject entrustRow(JsonObject entrust, JsonObject user, Store store) {
        JsonObject row = new JsonObject();
        row.addProperty("id", Rows.text(entrust, "id"));
        row.addProperty("community_name", Rows.text(Rows.community(store, Rows.text(entrust, "borough_id")), "borough_name"));
        String price = Rows.plain(Rows.number(entrust, "price"));
        // The app's forms send the area of a home for sale and the rooms of a rental, not both.
        row.addProperty("house_info", (Rows.number(entrust, "room") > 0 ? Rows.layout(entrust) + " | " : "")
                + (Rows.number(entrust, "totalarea") > 0 ? Rows.plain(Rows.number(entrust, "totalarea")) + "㎡ | " : "")
                + ("1".equals(Rows.text(entrust, "house_type")) ? "售价" + price + "万" : "租金" + price + "元/月"));
        row.addProperty("customer_info", "委托人：" + Rows.text(user, "realname") + " " + Rows.text(user, "mobile"));
        return row;
    }

    /** The user viewed the house now: its browse record ("views") moves to the end (latest). */
    static void viewed(Store store, String userid, String type, String id) {
        JsonArray views = store.list("views");
        for (int i = views.size() - 1; i >= 0; i--) {
            JsonObject view = views.get(i).getAsJsonObject();
            if (userid.equals(Rows.text(view, "userid")) && type.equals(Rows.text(view, "house_type"))
                    && id.equals(Rows.text(view, "house_id"))) {
                views.remove(i);
            }
        }
        JsonObject view = new JsonObject();
        view.addProperty("userid", userid);
        view.addProperty("house_type", type);
        view.addProperty("house_id", id);
        view.addProperty("time", System.currentTimeMillis() / 1000);
        views.add(view);
    }
}
