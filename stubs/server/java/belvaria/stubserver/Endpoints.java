package belvaria.stubserver;

import com.google.gson.JsonObject;

/**
 * The endpoints, by the @HTTPURL path of the interactor that calls each.
 */
final class Endpoints {

    private Endpoints() {
    }

    static void register(BackendServer server) {
        // StartInteractorImpl.start: the update check and the launch ads.
        server.route("homepage/init", (request, store) -> {
            JsonObject data = new JsonObject();
            data.add("v_check", store.object("config").get("v_check").deepCopy());
            data.add("launch_ad", store.where("ads", "position", "launch"));
            return data;
        });
    }
}
