package belvaria.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The rows the app's lists read (HouseModel / HotModel), computed from the data: a second-hand
 * house ("second_houses"), a rental ("rent_houses"), a new-house project ("new_projects") and a
 * community ("communities"). A house takes its place (district, plate, subway) from its community.
 */
final class Rows {

    private Rows() {
    }

    static final String[] SALE_STATUS = {"", "在售", "待售", "售罄"};
    static final String[] BOROUGH_TYPE = {"", "住宅", "别墅", "写字楼", "商铺"};

    /** A second-hand house as SameVillageAdapter / SecondAdapter read it. */
    static JsonObject second(JsonObject house, Store store) {
        JsonObject community = community(store, text(house, "borough_id"));
        JsonObject row = houseRow(house, community, store);
        row.addProperty("house_subtitle", layout(house) + " | " + area(house) + "㎡ | " + text(house, "house_toward")
                + " | " + text(community, "borough_name"));
        row.addProperty("house_price", plain(number(house, "price")) + "万");
        row.addProperty("avg_price", unitPrice(house) + "元/㎡");
        row.addProperty("house_age", text(community, "build_year") + "年");
        row.addProperty("is_pinzhi", house.has("is_pinzhi") ? house.get("is_pinzhi").getAsInt() : 0);
        return row;
    }

    /** A rental as SameRentVillageAdapter / RentAdapter read it. */
    static JsonObject rent(JsonObject house, Store store) {
        JsonObject community = community(store, text(house, "borough_id"));
        JsonObject row = houseRow(house, community, store);
        row.addProperty("house_subtitle", text(house, "rent_type") + " | " + layout(house) + " | " + area(house) + "㎡ | "
                + text(house, "house_toward"));
        row.addProperty("house_price", plain(number(house, "price")) + "元/月");
        row.addProperty("house_label", house.has("house_label") ? text(house, "house_label") : "0");
        return row;
    }

    private static JsonObject houseRow(JsonObject house, JsonObject community, Store store) {
        JsonObject row = new JsonObject();
        row.addProperty("house_id", text(house, "house_id"));
        row.addProperty("borough_id", text(house, "borough_id"));
        row.addProperty("borough_name", text(community, "borough_name"));
        row.addProperty("house_title", text(house, "house_title"));
        row.addProperty("house_cover", text(house, "house_cover"));
        row.add("house_feature", house.has("house_feature") ? house.get("house_feature").deepCopy() : new JsonArray());
        row.addProperty("house_type", layout(house));
        row.addProperty("house_floor", text(house, "house_floor"));
        row.addProperty("house_fitment", text(house, "house_fitment"));
        row.addProperty("business_circle", plateName(store, text(community, "cityarea2")));
        row.addProperty("is_vr", house.has("is_vr") ? text(house, "is_vr") : "0");
        return row;
    }

    /** A new-house project as RecommendHouseAdapter / NewAdapter / HotModel read it. */
    static JsonObject project(JsonObject project, Store store) {
        JsonObject row = new JsonObject();
        String id = text(project, "id");
        row.addProperty("id", id);
        row.addProperty("borough_id", id);
        row.addProperty("borough_name", text(project, "borough_name"));
        row.addProperty("borough_thumb", text(project, "borough_thumb"));
        String place = districtName(store, text(project, "cityarea")) + " " + plateName(store, text(project, "cityarea2"));
        row.addProperty("info1", place + " | 建面" + plain(number(project, "area_min")) + "-"
                + plain(number(project, "area_max")) + "㎡");
        row.addProperty("info_address", place);
        row.add("business_label", project.has("business_label") ? project.get("business_label").deepCopy() : new JsonArray());
        double price = number(project, "avg_price");
        // No price yet: the app then shows its own "价格待定".
        row.addProperty("borough_avgprice", price > 0 ? plain(price) : "");
        row.addProperty("priceunit", price > 0 ? "元/㎡" : "");
        row.addProperty("is_hot", project.has("is_hot") ? text(project, "is_hot") : "0");
        row.addProperty("is_vr", project.has("is_vr") ? text(project, "is_vr") : "0");
        String status = text(project, "sale_status");
        row.addProperty("sale_status", status);
        row.addProperty("sale_status_name", name(SALE_STATUS, status));
        String type = text(project, "borough_type");
        row.addProperty("borough_type", type);
        row.addProperty("borough_type_name", name(BOROUGH_TYPE, type));
        return row;
    }

    /** A community as VillagePeripheryAdapter / VillageAdapter / VillagePopularityAdapter read it. */
    static JsonObject community(JsonObject community, Store store) {
        JsonObject row = new JsonObject();
        String id = text(community, "id");
        row.addProperty("id", id);
        row.addProperty("borough_id", id);
        row.addProperty("borough_name", text(community, "borough_name"));
        row.addProperty("borough_thumb", text(community, "borough_thumb"));
        row.addProperty("borough_avg", plain(number(community, "avg_price")) + "元/㎡");
        row.addProperty("base_info", districtName(store, text(community, "cityarea")) + " "
                + plateName(store, text(community, "cityarea2")));
        int onSale = 0;
        for (JsonElement house : store.list("second_houses")) {
            if (id.equals(text(house.getAsJsonObject(), "borough_id"))) {
                onSale++;
            }
        }
        row.addProperty("base_info2", onSale > 0 ? "在售" + onSale + "套" : "暂无在售");
        String type = text(community, "borough_type");
        row.addProperty("borough_type", type);
        row.addProperty("borough_type_name", name(BOROUGH_TYPE, type));
        return row;
    }

    /** The community of a house; an empty object when the id names none. */
    static JsonObject community(Store store, String id) {
        JsonObject found = byId(store, "communities", "id", id);
        return found == null ? new JsonObject() : found;
    }

    /** The item of list whose field is id, or null. The data itself, not a copy. */
    static JsonObject byId(Store store, String list, String field, String id) {
        for (JsonElement item : store.list(list)) {
            if (id != null && id.equals(text(item.getAsJsonObject(), field))) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    static String districtName(Store store, String id) {
        JsonObject district = byId(store, "cityareas", "id", id);
        return district == null ? "" : text(district, "name");
    }

    static String plateName(Store store, String id) {
        for (JsonElement district : store.list("cityareas")) {
            for (JsonElement plate : district.getAsJsonObject().getAsJsonArray("plates")) {
                if (id != null && id.equals(text(plate.getAsJsonObject(), "id"))) {
                    return text(plate.getAsJsonObject(), "name");
                }
            }
        }
        return "";
    }

    /** Price per square metre of a second-hand house (price in 万元), in 元. */
    static long unitPrice(JsonObject house) {
        double area = number(house, "totalarea");
        return area > 0 ? Math.round(number(house, "price") * 10000 / area) : 0;
    }

    /** "3室2厅". */
    static String layout(JsonObject house) {
        return plain(number(house, "room")) + "室" + plain(number(house, "hall")) + "厅";
    }

    private static String area(JsonObject house) {
        return plain(number(house, "totalarea"));
    }

    /** A number without a needless ".0". */
    static String plain(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    private static String name(String[] names, String code) {
        try {
            int index = Integer.parseInt(code);
            return index > 0 && index < names.length ? names[index] : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** A field as text; "" when absent or null. */
    static String text(JsonObject object, String field) {
        JsonElement value = object == null ? null : object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A field as a number; 0 when absent, null or not a number. */
    static double number(JsonObject object, String field) {
        try {
            String text = text(object, field);
            return text.isEmpty() ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
