package belvaria.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The home page (AFragment): homepage/newIndex, computed from the data's ads, news, houses,
 * projects and communities.
 */
final class HomeEndpoints {
    /** How many headlines, popular communities and recommended projects (besides the first) show. */
    static final int NEWS = 5;
    static final int POPULAR = 6;
    static final int RECOMMENDED = 6;

    private HomeEndpoints() {
    }

    static void register(BackendServer server) {
        // AFragmentInteractorImpl.getHome: ads by position, average prices, headlines, popular
        // communities and recommended new-house projects.
        server.route("homepage/newIndex", (request, store) -> {
            JsonObject data = new JsonObject();
            data.add("banner", ads(store, "banner"));
            data.add("avd_list", ads(store, "avd"));
            data.add("avd_waist_list", ads(store, "waist"));
            data.add("avd_alert_list", ads(store, "alert"));
            data.add("price", prices(store));
            data.add("news_list", news(store));
            data.add("popu", popular(store));
            List<JsonObject> recommended = recommended(store);
            if (!recommended.isEmpty()) {
                data.add("tuijian1", Rows.project(recommended.get(0), store));
                JsonArray more = new JsonArray();
                for (JsonObject project : recommended.subList(1, Math.min(recommended.size(), RECOMMENDED + 1))) {
                    more.add(Rows.project(project, store));
                }
                data.add("tuijian", more);
            }
            return data;
        });
    }

    /** The ads of a position ("launch", "banner", "avd", "waist", "alert"), in the data's order. */
    static JsonArray ads(Store store, String position) {
        JsonArray ads = new JsonArray();
        for (JsonElement element : store.list("ads")) {
            JsonObject ad = element.getAsJsonObject();
            if (position.equals(Rows.text(ad, "position"))) {
                JsonObject shown = new JsonObject();
                shown.addProperty("adv_con", Rows.text(ad, "adv_con"));
                shown.addProperty("adv_url", Rows.text(ad, "adv_url"));
                shown.addProperty("adv_title", Rows.text(ad, "adv_title"));
                ads.add(shown);
            }
        }
        return ads;
    }

    /**
     * The average price per ㎡ of the second-hand houses (esf_prce) and of the new-house projects
     * that have a price (new_prce), in whole 元.
     */
    static JsonObject prices(Store store) {
        double second = 0;
        int seconds = 0;
        for (JsonElement house : store.list("second_houses")) {
            long unit = Rows.unitPrice(house.getAsJsonObject());
            if (unit > 0) {
                second += unit;
                seconds++;
            }
        }
        double fresh = 0;
        int freshes = 0;
        for (JsonElement project : store.list("new_projects")) {
            double price = Rows.number(project.getAsJsonObject(), "avg_price");
            if (price > 0) {
                fresh += price;
                freshes++;
            }
        }
        JsonObject prices = new JsonObject();
        prices.addProperty("esf_prce", String.valueOf(seconds == 0 ? 0 : Math.round(second / seconds)));
        prices.addProperty("new_prce", String.valueOf(freshes == 0 ? 0 : Math.round(fresh / freshes)));
        return prices;
    }

    /** The latest headlines, newest first. */
    static JsonArray news(Store store) {
        List<JsonObject> items = objects(store.list("news"));
        items.sort(Comparator.comparing((JsonObject item) -> Rows.text(item, "created")).reversed());
        JsonArray news = new JsonArray();
        for (JsonObject item : items.subList(0, Math.min(items.size(), NEWS))) {
            JsonObject shown = new JsonObject();
            shown.addProperty("id", Rows.text(item, "id"));
            shown.addProperty("title", Rows.text(item, "title"));
            shown.addProperty("info_url", Rows.text(item, "info_url"));
            news.add(shown);
        }
        return news;
    }

    /** The most popular communities, most popular first. */
    static JsonArray popular(Store store) {
        List<JsonObject> communities = objects(store.list("communities"));
        communities.sort(Comparator.comparingDouble((JsonObject item) -> Rows.number(item, "popularity")).reversed());
        JsonArray popular = new JsonArray();
        for (JsonObject community : communities.subList(0, Math.min(communities.size(), POPULAR))) {
            popular.add(Rows.community(community, store));
        }
        return popular;
    }

    /** The projects marked recommended (recommend > 0), by their rank. */
    static List<JsonObject> recommended(Store store) {
        List<JsonObject> recommended = new ArrayList<>();
        for (JsonObject project : objects(store.list("new_projects"))) {
            if (Rows.number(project, "recommend") > 0) {
                recommended.add(project);
            }
        }
        recommended.sort(Comparator.comparingDouble(project -> Rows.number(project, "recommend")));
        return recommended;
    }

    private static List<JsonObject> objects(JsonArray array) {
        List<JsonObject> objects = new ArrayList<>();
        for (JsonElement element : array) {
            objects.add(element.getAsJsonObject());
        }
        return objects;
    }
}
