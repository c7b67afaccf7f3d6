package belvaria.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * The chat endpoints: calls to brokers, report reasons and reports. Reports and calls
 * are kept in the lists "reports" and "calls" of chat.json, with the user of the request's token.
 */
final class ChatEndpoints {
    /** Pictures a report may carry (the report screen offers four). */
    private static final int PICTURES_MAX = 4;
    /** Longest report text (the report screen's field). */
    private static final int TEXT_MAX = 200;

    private ChatEndpoints() {
    }

    static void register(BackendServer server) {
        // IMReportInteractorImpl.getReportReason: the reasons ({title, value}) to choose from.
        server.route("chat/reportReason", (request, store) -> {
            Endpoints.session(request, store);
            return store.list("report_reasons").deepCopy();
        });
        // IMReportInteractorImpl.getSaveReport: a report of a broker for one of the reasons, with
        // a text and the pictures "img1.jpg", "img2.jpg"...
        server.route("chat/doReport", "举报成功，我们会尽快处理", (request, store) -> {
            JsonObject session = Endpoints.session(request, store);
            JsonObject broker = broker(store, request.param("broker_id"));
            String reason = request.param("reason_id");
            if (reason == null || store.where("report_reasons", "value", reason).size() == 0) {
                throw new BackendServer.Refusal("请选择举报原因");
            }
            String text = request.param("conn") == null ? "" : request.param("conn").trim();
            if (text.length() > TEXT_MAX) {
                throw new BackendServer.Refusal("举报内容最多" + TEXT_MAX + "个字");
            }
            int pictures = 0;
            while (request.files.containsKey("img" + (pictures + 1) + ".jpg")) {
                pictures++;
            }
            if (pictures > PICTURES_MAX) {
                throw new BackendServer.Refusal("最多上传" + PICTURES_MAX + "张图片");
            }
            JsonObject report = new JsonObject();
            report.addProperty("id", String.valueOf(store.list("reports").size() + 1));
            report.add("userid", session.get("userid"));
            report.add("broker_id", broker.get("broker_id"));
            report.addProperty("reason_id", reason);
            report.addProperty("conn", text);
            report.addProperty("pictures", pictures);
            store.list("reports").add(report);
            return new JsonPrimitive("");
        });
        // SecondDetailInteractorImpl / RentDetailInteractorImpl.getMemberCall: the user called (or
        // chatted with, describe "3") the broker of a house.
        server.route("member/call", (request, store) -> {
            JsonObject session = Endpoints.session(request, store);
            JsonObject broker = broker(store, request.param("broker_id"));
            JsonObject call = new JsonObject();
            call.add("userid", session.get("userid"));
            call.add("broker_id", broker.get("broker_id"));
            for (String key : new String[]{"house_id", "house_type", "broker_phone", "user_phone", "describe"}) {
                call.addProperty(key, request.param(key) == null ? "" : request.param(key));
            }
            store.list("calls").add(call);
            return new JsonPrimitive("");
        });
    }

    private static JsonObject broker(Store store, String id) throws BackendServer.Refusal {
        for (JsonElement broker : store.where("brokers", "broker_id", id == null ? "" : id)) {
            return broker.getAsJsonObject();
        }
        throw new BackendServer.Refusal("经纪人不存在");
    }
}
