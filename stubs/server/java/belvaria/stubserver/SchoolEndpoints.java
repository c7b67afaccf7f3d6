package belvaria.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The school endpoints, with the lists of schools.json: "schools" (each with its
 * district and plate, its type "school_type" as "school_types" names it, its communities of
 * data.json, its coordinates, pictures, texts and broker), "school_types" and "school_ads".
 * <ul>
 * <li>Option/schoolOpt: the area tree (不限, then each district with 不限 and its plates) and the
 * types;</li>
 * <li>Schools/lists: the schools for `q` (name, address, district or plate), `cityarea2` (a plate,
 * or a district: the value of a district's 不限), `cityarea` (a district) and `school_type`, 10 a
 * page by `page`, with the total and the banner (adsense);</li>
 * <li>Schools/detail by `id`; Schools/schoolPeriphery by `school_id`: type 1 its communities,
 * type 2 the new-house projects of its district.</li>
 * </ul>
 */
final class SchoolEndpoints {
    static final int PAGE_SIZE = 10;

    private SchoolEndpoints() {
    }

    static void register(BackendServer server) {
        // SchoolInteractorImpl.getSchoolOpt: the filters of SchoolActivity.
        server.route("Option/schoolOpt", (request, store) -> options(store));
        // SchoolInteractorImpl.getSchoolHouse: SchoolListModel {total, lists, adsense}.
        server.route("Schools/lists", (request, store) -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement element : store.list("schools")) {
                if (matches(element.getAsJsonObject(), request, store)) {
                    found.add(element.getAsJsonObject());
                }
            }
            int page = Math.max(1, ListEndpoints.page(request.param("page")));
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
                rows.add(row(found.get(i), store));
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", found.size());
            data.add("lists", rows);
            data.add("adsense", store.list("school_ads").deepCopy());
            return data;
        });
        // SchoolDetailInteractorImpl.getSchoolDetail: SchoolDetailModel.
        server.route("Schools/detail", (request, store) -> detail(school(store, request.param("id")), store));
        // SchoolDetailInteractorImpl.getSchoolZb: HouseListModel {lists} of communities or projects.
        server.route("Schools/schoolPeriphery", (request, store) -> {
            JsonObject school = school(store, request.param("school_id"));
            JsonArray rows = new JsonArray();
            if ("2".equals(request.param("type"))) {
                for (JsonObject project : projects(school, store)) {
                    rows.add(Rows.project(project, store));
                }
            } else {
                for (JsonObject community : communities(school, store)) {
                    rows.add(Rows.community(community, store));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("total_found", rows.size());
            data.add("lists", rows);
            return data;
        });
    }

    /** The school of an id; refused when there is none. */
    private static JsonObject school(Store store, String id) throws BackendServer.Refusal {
        JsonObject school = Rows.byId(store, "schools", "id", id);
        if (school == null) {
            throw new BackendServer.Refusal("学校不存在");
        }
        return school;
    }

    /** FilterModel: filter_area (district → plates, as cityarea2) and filter_type (school_type). */
    private static JsonObject options(Store store) {
        JsonArray area = new JsonArray();
        JsonArray any = new JsonArray();
        any.add(item("不限", "", "cityarea2"));
        area.add(group("不限", "", any));
        for (JsonElement element : store.list("cityareas")) {
            JsonObject district = element.getAsJsonObject();
            JsonArray plates = new JsonArray();
            plates.add(item("不限", Rows.text(district, "id"), "cityarea2"));
            for (JsonElement plate : district.getAsJsonArray("plates")) {
                plates.add(item(Rows.text(plate.getAsJsonObject(), "name"), Rows.text(plate.getAsJsonObject(), "id"), "cityarea2"));
            }
            area.add(group(Rows.text(district, "name"), Rows.text(district, "id"), plates));
        }
        JsonObject type = new JsonObject();
        type.addProperty("title", "类型");
        type.addProperty("param", "school_type");
        type.add("child", store.list("school_types").deepCopy());
        JsonObject data = new JsonObject();
        data.add("filter_area", area);
        data.add("filter_type", type);
        return data;
    }

    private static JsonObject item(String title, String value, String param) {
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("value", value);
        item.addProperty("param", param);
        return item;
    }

    private static JsonObject group(String title, String value, JsonArray child) {
        JsonObject group = item(title, value, "cityarea");
        group.add("child", child);
        return group;
    }

    private static boolean matches(JsonObject school, BackendServer.Request request, Store store) {
        String place = request.param("cityarea2");
        if (!blank(place) && !place.equals(Rows.text(school, "cityarea2")) && !place.equals(Rows.text(school, "cityarea"))) {
            return false;
        }
        if (!blank(request.param("cityarea")) && !request.param("cityarea").equals(Rows.text(school, "cityarea"))) {
            return false;
        }
        if (!blank(request.param("school_type")) && !request.param("school_type").equals(Rows.text(school, "school_type"))) {
            return false;
        }
        String keyword = request.param("q") == null ? "" : request.param("q").trim().toLowerCase(Locale.ROOT);
        String text = String.join(" ", Rows.text(school, "school_name"), Rows.text(school, "location"),
                Rows.districtName(store, Rows.text(school, "cityarea")), Rows.plateName(store, Rows.text(school, "cityarea2")));
        return text.toLowerCase(Locale.ROOT).contains(keyword);
    }

    private static boolean blank(String param) {
        return param == null || param.trim().isEmpty() || param.trim().equals("0");
    }

    /** A SchoolModel row: "公办 | 小学 | 历下区" and the counts of its communities and projects. */
    private static JsonObject row(JsonObject school, Store store) {
        JsonObject row = new JsonObject();
        row.addProperty("id", Rows.text(school, "id"));
        row.addProperty("school_name", Rows.text(school, "school_name"));
        row.addProperty("school_cover", Rows.text(school, "school_cover"));
        row.addProperty("base_info", Rows.text(school, "category_name") + " | " + typeName(school, store) + " | "
                + Rows.districtName(store, Rows.text(school, "cityarea")));
        row.addProperty("boro_count", String.valueOf(communities(school, store).size()));
        row.addProperty("newhouse_num", String.valueOf(projects(school, store).size()));
        row.addProperty("lat", Rows.text(school, "lat"));
        row.addProperty("lng", Rows.text(school, "lng"));
        return row;
    }

    private static String typeName(JsonObject school, Store store) {
        JsonObject type = Rows.byId(store, "school_types", "value", Rows.text(school, "school_type"));
        return type == null ? "" : Rows.text(type, "title");
    }

    private static JsonObject detail(JsonObject school, Store store) {
        String id = Rows.text(school, "id");
        JsonObject data = new JsonObject();
        for (String field : new String[] {"school_name", "category_name", "build_time", "location", "lat", "lng",
                "school_desc", "zhaosheng_desc"}) {
            data.addProperty(field, Rows.text(school, field));
        }
        data.addProperty("type_name", typeName(school, store));
        data.add("images_arr", school.has("images") ? school.get("images").deepCopy() : new JsonArray());
        JsonObject broker = Rows.byId(store, "brokers", "broker_id", Rows.text(school, "broker_id"));
        if (broker != null) {
            data.add("broker", ListEndpoints.brokerInfo(broker));
        }
        JsonObject share = new JsonObject();
        share.addProperty("url", "http://api.house-app.example/api_app/h5/school.html?id=" + id);
        share.addProperty("title", Rows.text(school, "school_name"));
        share.addProperty("img", Rows.text(school, "school_cover"));
        share.addProperty("desc", Rows.text(school, "location"));
        data.add("share", share);
        return data;
    }

    /** The communities of data.json the school lists, in its order. */
    private static List<JsonObject> communities(JsonObject school, Store store) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement id : school.getAsJsonArray("communities")) {
            JsonObject community = Rows.byId(store, "communities", "id", id.getAsString());
            if (community != null) {
                found.add(community);
            }
        }
        return found;
    }

    /** The new-house projects in the school's district. */
    private static List<JsonObject> projects(JsonObject school, Store store) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement project : store.list("new_projects")) {
            if (Rows.text(school, "cityarea").equals(Rows.text(project.getAsJsonObject(), "cityarea"))) {
                found.add(project.getAsJsonObject());
            }
        }
        return found;
    }
}
