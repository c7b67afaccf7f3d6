package belvaria.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The quotation and news endpoints, from quotations.json: the monthly average prices of
 * each district's second-hand houses and of the city's new houses with the monthly deals
 * ("quotation_trends"), the news classes, the facts the articles of data.json's "news" lack (class,
 * author, picture: "news_facts"), further articles ("news_articles") and topics ("news_topics").
 * The VR and metro lists are ListEndpoints' (is_vr, is_subway, subway_line, subway_dian), their
 * filters Option/houseSearch and Option/louSearch, whose "地铁" group holds the lines and stations.
 */
final class QuotationEndpoints {
    /** Articles a page of News/artList. */
    static final int NEWS_PAGE = 5;

    private QuotationEndpoints() {
    }

    static void register(BackendServer server) {
        // QuotationInteractorImpl.getEsfTrend: a district's trend ("029" is read as 29, the
        // spinner's first district), the districts ranked by their latest average, the topics.
        server.route("HousePublic/esfTrend", (request, store) -> {
            JsonObject trends = store.object("quotation_trends");
            String cityid = district(request.param("cityid"));
            JsonObject data = new JsonObject();
            data.addProperty("month", Rows.text(trends, "month"));
            List<JsonObject> districts = new ArrayList<>();
            for (JsonElement element : trends.getAsJsonArray("esf")) {
                JsonObject district = element.getAsJsonObject();
                if (Rows.text(district, "cityid").equals(cityid)) {
                    data.addProperty("price_trend", Rows.text(district, "price_trend"));
                }
                districts.add(district);
            }
            if (!data.has("price_trend")) {
                throw new BackendServer.Refusal("暂无该区域行情");
            }
            districts.sort(Comparator.comparingDouble(QuotationEndpoints::latest).reversed());
            JsonArray ranking = new JsonArray();
            for (JsonObject district : districts) {
                ranking.add(titled(Rows.districtName(store, Rows.text(district, "cityid")), Rows.plain(latest(district))));
            }
            data.add("avg_price", ranking);
            data.add("special", store.list("quality_specials").deepCopy());
            return data;
        });
        // QuotationInteractorImpl.getxfTrend: the new houses' trend and the deals, latest month first.
        server.route("HousePublic/xfTrend", (request, store) -> {
            JsonObject trends = store.object("quotation_trends");
            JsonObject xf = trends.getAsJsonObject("xf");
            String[] months = Rows.text(trends, "month").split(",");
            String[] deals = Rows.text(xf, "deals").split(",");
            JsonArray counts = new JsonArray();
            for (int i = Math.min(months.length, deals.length) - 1; i >= 0; i--) {
                counts.add(titled(months[i], deals[i] + "套"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("month", Rows.text(trends, "month"));
            data.addProperty("trend", Rows.text(xf, "trend"));
            data.add("count_num", counts);
            return data;
        });
        // QuotationInteractorImpl.getHotNewHouse: the hot projects (is_hot 1), the first apart.
        server.route("homepage/hotNewHouse", (request, store) -> {
            JsonArray hot = new JsonArray();
            for (JsonElement project : store.list("new_projects")) {
                if ("1".equals(Rows.text(project.getAsJsonObject(), "is_hot"))) {
                    hot.add(Rows.project(project.getAsJsonObject(), store));
                }
            }
            JsonObject data = new JsonObject();
            if (hot.size() > 0) {
                data.add("tuijian1", hot.remove(0));
            }
            data.add("tuijian", hot);
            return data;
        });
        // HouseInformationInteractorImpl.getNewsCateList: the classes.
        server.route("News/artClass", (request, store) -> {
            JsonObject data = new JsonObject();
            data.add("lists", store.list("news_classes").deepCopy());
            return data;
        });
        // HouseInformationInteractorImpl.getNewsList: a page of a class's articles, newest first,
        // with the class's topics.
        server.route("News/artList", (request, store) -> {
            String type = request.param("type");
            List<JsonObject> articles = new ArrayList<>();
            for (JsonElement element : store.list("news")) {
                JsonObject facts = Rows.byId(store, "news_facts", "id", Rows.text(element.getAsJsonObject(), "id"));
                if (facts != null) {
                    JsonObject article = element.getAsJsonObject().deepCopy();
                    for (String field : facts.keySet()) {
                        article.add(field, facts.get(field).deepCopy());
                    }
                    articles.add(article);
                }
            }
            for (JsonElement element : store.list("news_articles")) {
                articles.add(element.getAsJsonObject());
            }
            articles.removeIf(article -> !Rows.text(article, "type").equals(type));
            articles.sort(Comparator.comparing((JsonObject article) -> Rows.text(article, "created")).reversed());
            int page = Math.max(1, ListEndpoints.page(request.param("page")));
            JsonArray rows = new JsonArray();
            for (int i = (page - 1) * NEWS_PAGE; i < Math.min(articles.size(), page * NEWS_PAGE); i++) {
                JsonObject article = articles.get(i);
                JsonObject row = new JsonObject();
                for (String field : new String[] {"id", "title", "author", "thumb_url", "info_url"}) {
                    row.addProperty(field, Rows.text(article, field));
                }
                row.addProperty("edit_time", Rows.text(article, "created"));
                rows.add(row);
            }
            JsonArray topics = new JsonArray();
            for (JsonElement topic : store.where("news_topics", "type", type)) {
                topic.getAsJsonObject().remove("type");
                topics.add(topic);
            }
            JsonObject data = new JsonObject();
            data.add("zhuanti", topics);
            data.add("lists", rows);
            return data;
        });
    }

    /** The district of a cityid as the app sends it: "29".."36", or "029" on open. */
    private static String district(String cityid) {
        try {
            return String.valueOf(Integer.parseInt(cityid == null ? "" : cityid.trim()));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** The latest month's average of a district. */
    private static double latest(JsonObject district) {
        String[] prices = Rows.text(district, "price_trend").split(",");
        return Double.parseDouble(prices[prices.length - 1].trim());
    }

    private static JsonObject titled(String title, String value) {
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("value", value);
        return item;
    }
}
