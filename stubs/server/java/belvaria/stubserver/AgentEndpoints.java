/*
 * Answers the agent screens and the project comparison from the store. Each agent is a profile
 * from agent_profiles merged with its brokers card, and the list, detail and listing routes filter
 * those merged records, then cut pages with page(). Second-hand listings reach an agent through
 * the communities he serves, new projects through the advisers of newhouse_details. The comparison
 * routes turn borough_list into projects and build the table from Rows.project, newhouse_details
 * and project_supplies. Only bindBroker writes, setting a user's zs_broker_id.
 */
package belvaria.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The comparison and agent endpoints, with the lists of agents.json.
 *
 * <p>"agent_profiles" holds what the agent screens show of a broker (kind "1" second-hand or "2"
 * new houses, recommended, badge, ratings, store address, service area); brokers of data.json
 * take their name, phone and store from "brokers", the others (8200-8299) carry them. A broker's
 * second-hand houses are those of the communities he serves; his new houses the projects he
 * advises. "project_supplies" adds the utilities the comparison table shows.
 */
final class AgentEndpoints {

    private AgentEndpoints() {
    }

    static void register(BackendServer server) {
        // AgentNewInteractorImpl.getBrokerList (page, q, cityarea_id, cityarea2_id, broker_type),
        // getStartAgent and AgentStartInteractorImpl.getBrokerList (is_recommend "1"): the agents
        // that match, as AgentNewListModel rows; "" and "0" mean any.
        server.route("Broker/brokerList", (request, store) -> {
            // The search text is trimmed and lowercased, then looked for inside the name and store
            // name joined by a space; a missing q becomes "", which every agent contains.
            String q = request.param("q") == null ? "" : request.param("q").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement item : store.list("agent_profiles")) {
                // Each profile is merged with its card first, so the filters and the search see
                // the card's values.
                JsonObject broker = agent(store, item.getAsJsonObject());
                // Area, plate and type filters go through any(), so "0" means any; the
                // recommendation filter applies only when is_recommend is "1", and other values
                // list everyone.
                if (any(request.param("cityarea_id"), Rows.text(broker, "cityarea"))
                        && any(request.param("cityarea2_id"), Rows.text(broker, "cityarea2"))
                        && any(request.param("broker_type"), Rows.text(broker, "broker_type"))
                        && (!"1".equals(request.param("is_recommend")) || "1".equals(Rows.text(broker, "is_recommend")))
                        && (Rows.text(broker, "realname") + " " + Rows.text(broker, "store_name")).toLowerCase(Locale.ROOT).contains(q)) {
                    found.add(broker);
                }
            }
            JsonArray rows = new JsonArray();
            for (JsonObject broker : page(found, request.param("page"), ListEndpoints.PAGE_SIZE)) {
                JsonObject row = new JsonObject();
                for (String field : new String[] {"broker_id", "realname", "avatar", "store_name", "recommend_1",
                        "comment_score", "score"}) {
                    row.addProperty(field, Rows.text(broker, field));
                }
                rows.add(row);
            }
            JsonObject data = new JsonObject();
            // total_found counts every match, not only the rows on this page.
            data.addProperty("total_found", found.size());
            data.add("lists", rows);
            return data;
        });
        // AgentInfoInteractorImpl.getBrokerInfo: the agent's profile (AgentInfoModel).
        server.route("broker/getAppBrokerInfo", (request, store) -> {
            // An unknown broker id is refused by agent() before any field is read.
            JsonObject broker = agent(store, request.param("broker_id"));
            JsonObject data = new JsonObject();
            for (String field : new String[] {"broker_id", "realname", "mobile", "avatar", "store_name", "recommend_1",
                    "score", "create_time", "zh_p", "store_address"}) {
                data.addProperty(field, Rows.text(broker, field));
            }
            // area_info joins the district and plate names, looked up from the agent's cityarea
            // and cityarea2 ids, with a space.
            data.addProperty("area_info", Rows.districtName(store, Rows.text(broker, "cityarea")) + " "
                    + Rows.plateName(store, Rows.text(broker, "cityarea2")));
            // broker_type "2" (new houses) is answered as is_newhouse "1"; every other type gives
            // "0".
            data.addProperty("is_newhouse", "2".equals(Rows.text(broker, "broker_type")) ? "1" : "0");
            return data;
        });
        // AgentInfoInteractorImpl.getHomeBrokerList (types "3"): the projects the agent advises,
        // as new-house rows, BROKER_PAGE a page.
        server.route("broker/homeBrokerList", (request, store) -> {
            // The agent is looked up before types is checked, so an unknown id is refused as
            // 经纪人不存在 even when types is wrong too.
            String id = Rows.text(agent(store, request.param("broker_id")), "broker_id");
            if (!"3".equals(request.param("types"))) {
                throw new BackendServer.Refusal("房源类型错误");
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement item : store.list("newhouse_details")) {
                JsonObject details = item.getAsJsonObject();
                JsonObject project = Rows.byId(store, "new_projects", "id", Rows.text(details, "id"));
                // advisers is searched for the id as a JSON string, so adviser ids stored as
                // numbers would not match; details whose project is missing from new_projects are
                // skipped.
                if (project != null && details.has("advisers") && details.getAsJsonArray("advisers").contains(new JsonPrimitive(id))) {
                    found.add(Rows.project(project, store));
                }
            }
            return lists(page(found, request.param("page"), BROKER_PAGE));
        });
        // AgentInfoInteractorImpl.getBrokerEsfList: the second-hand houses of the communities the
        // agent serves, BROKER_PAGE a page.
        server.route("broker/brokerEsfList", (request, store) -> {
            String id = Rows.text(agent(store, request.param("broker_id")), "broker_id");
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement item : store.list("second_houses")) {
                JsonObject house = item.getAsJsonObject();
                // A house belongs to the agent when its community's broker_id is his id.
                if (id.equals(Rows.text(Rows.community(store, Rows.text(house, "borough_id")), "broker_id"))) {
                    found.add(Rows.second(house, store));
                }
            }
            return lists(page(found, request.param("page"), BROKER_PAGE));
        });
        // Mycollection.getBindBroker: binds the scanned agent to the user as "my broker".
        server.route("member/bindBroker", (request, store) -> {
            // The user comes from the session's userid; a session whose user was deleted is
            // refused as 用户不存在.
            String userid = Rows.text(Endpoints.session(request, store), "userid");
            JsonObject broker = agent(store, request.param("broker_id"));
            JsonObject user = Rows.byId(store, "users", "userid", userid);
            if (user == null) {
                throw new BackendServer.Refusal("用户不存在");
            }
            // Any earlier binding is overwritten, so a user has one broker at a time.
            user.addProperty("zs_broker_id", Rows.text(broker, "broker_id"));
            return new JsonPrimitive("");
        });
        // ContrastListInteractorImpl.getComparisonLists: the kept projects, in the order asked.
        server.route("member/comparisonLists", (request, store) -> {
            List<JsonObject> found = new ArrayList<>();
            // projects() keeps the requested order, drops repeats and refuses an empty choice.
            for (JsonObject project : projects(store, request)) {
                found.add(Rows.project(project, store));
            }
            return lists(found);
        });
        // ContrastInteractorImpl.getContrastInfo: the chosen projects side by side (ContrastModel
        // array); every value is shown as sent, units included.
        server.route("member/comparisonListsInfo", (request, store) -> {
            JsonArray data = new JsonArray();
            for (JsonObject project : projects(store, request)) {
                JsonObject row = Rows.project(project, store);
                JsonObject details = Rows.byId(store, "newhouse_details", "id", Rows.text(project, "id"));
                JsonObject supplies = Rows.byId(store, "project_supplies", "id", Rows.text(project, "id"));
                JsonObject item = new JsonObject();
                item.addProperty("id", Rows.text(row, "id"));
                item.addProperty("borough_title", Rows.text(row, "borough_name"));
                item.addProperty("borough_thumb", Rows.text(row, "borough_thumb"));
                item.addProperty("sale_status", Rows.text(row, "sale_status"));
                item.addProperty("sale_status_name", Rows.text(row, "sale_status_name"));
                item.addProperty("borough_type", Rows.text(row, "borough_type"));
                JsonObject info = new JsonObject();
                String price = Rows.text(row, "borough_avgprice");
                // An empty average price is sent as 价格待定; otherwise the unit is appended, e.g.
                // "25000" with priceunit "元/㎡" gives "25000元/㎡".
                info.addProperty("average_price", price.isEmpty() ? "价格待定" : price + Rows.text(row, "priceunit"));
                JsonArray types = new JsonArray();
                // Each house type gives only its huxing_title, as baseinfo_1; without details or
                // house_types the array stays empty.
                if (details != null && details.has("house_types")) {
                    for (JsonElement type : details.getAsJsonArray("house_types")) {
                        JsonObject baseInfo = new JsonObject();
                        baseInfo.addProperty("baseinfo_1", Rows.text(type.getAsJsonObject(), "huxing_title"));
                        types.add(baseInfo);
                    }
                }
                info.add("house_type", types);
                info.addProperty("regional_plate", Rows.text(row, "info_address"));
                info.addProperty("borough_address", Rows.text(project, "borough_address"));
                info.addProperty("borough_developer", Rows.text(project, "borough_developer"));
                // Each pair is {name sent, field read from details}, and the names differ: yongtu
                // is read from property and property from property_year; empty values go out as
                // 暂无.
                String[][] fields = {{"yongtu", "property"}, {"property", "property_year"}, {"borough_company", "borough_company"},
                        {"borough_costs", "property_fee"}, {"borough_totalarea", "borough_totalarea"},
                        {"borough_area", "borough_area"}, {"borough_number", "borough_number"},
                        {"borough_green", "borough_green"}, {"borough_volume", "borough_volume"},
                        {"borough_parking", "parking"}};
                for (String[] field : fields) {
                    info.addProperty(field[0], shown(Rows.text(details, field[1])));
                }
                // The utilities come from the project_supplies row with the same project id.
                for (String field : new String[] {"water_supply", "power_supply", "heating_supply", "gas_supply", "safe_supply"}) {
                    info.addProperty(field, shown(Rows.text(supplies, field)));
                }
                item.add("info", info);
                data.add(item);
            }
            return data;
        });
    }

    /** Listings of an agent a page. */
    private static final int BROKER_PAGE = 5;

    /** The agent with this id, his profile joined with his card of "brokers"; refused when unknown. */
    private static JsonObject agent(Store store, String id) throws BackendServer.Refusal {
        // Only agent_profiles decides whether an agent exists; a brokers card without a profile is
        // not found.
        JsonObject profile = Rows.byId(store, "agent_profiles", "broker_id", id);
        if (profile == null) {
            throw new BackendServer.Refusal("经纪人不存在");
        }
        return agent(store, profile);
    }

    private static JsonObject agent(Store store, JsonObject profile) {
        // A deep copy keeps the merge from changing the stored profile; a card field with the same
        // name overwrites the profile's value.
        JsonObject agent = profile.deepCopy();
        JsonObject card = Rows.byId(store, "brokers", "broker_id", Rows.text(profile, "broker_id"));
        if (card != null) {
            for (String field : card.keySet()) {
                agent.add(field, card.get(field).deepCopy());
            }
        }
        return agent;
    }

    /** The projects of "borough_list" (comma-joined ids), in its order; unknown ids are left out. */
    private static List<JsonObject> projects(Store store, BackendServer.Request request) throws BackendServer.Refusal {
        List<JsonObject> found = new ArrayList<>();
        String list = request.param("borough_list") == null ? "" : request.param("borough_list");
        // Ids are split on commas and trimmed, e.g. "3, 1,3" gives projects 3 then 1; unknown ids
        // and repeats are skipped.
        for (String id : list.split(",")) {
            JsonObject project = Rows.byId(store, "new_projects", "id", id.trim());
            if (project != null && !found.contains(project)) {
                found.add(project);
            }
        }
        // Refused when nothing known remains, including an empty or missing borough_list.
        if (found.isEmpty()) {
            throw new BackendServer.Refusal("请选择要对比的楼盘");
        }
        return found;
    }

    /** "" and "0" (不限) match any value. */
    private static boolean any(String wanted, String value) {
        // Anything else must match exactly as a string, so "01" does not match "1".
        return wanted == null || wanted.isEmpty() || "0".equals(wanted) || wanted.equals(value);
    }

    private static String shown(String value) {
        return value.isEmpty() ? "暂无" : value;
    }

    /** The page asked ("page" from 1; none, the first) of size rows. */
    private static List<JsonObject> page(List<JsonObject> found, String page, int size) {
        int number = 1;
        try {
            // Page numbers below 1 become 1; a missing or non-numeric page fails to parse and
            // stays 1.
            number = Math.max(1, Integer.parseInt(page));
        } catch (NumberFormatException e) {
            // absent: the first page
        }
        // E.g. 12 rows with size 5: page 3 gives the last 2 rows, and page 4 gives an empty list
        // because from is capped at the size.
        int from = Math.min(found.size(), (number - 1) * size);
        return found.subList(from, Math.min(found.size(), from + size));
    }

    /**
     * Wraps the rows under "lists"; the row objects themselves are added, not copies.
     */
    private static JsonObject lists(List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        rows.forEach(array::add);
        JsonObject data = new JsonObject();
        data.add("lists", array);
        return data;
    }
}
