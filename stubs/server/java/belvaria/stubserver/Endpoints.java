package belvaria.stubserver;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * The endpoints, by the @HTTPURL path of the interactor that calls each; those of an area are in
 * their own class (HomeEndpoints, ListEndpoints), registered from here.
 */
final class Endpoints {

    private Endpoints() {
    }

    /** The key the app signs each path with (its PhpInterface.getSign). */
    static final String SIGN_KEY = "belvaria";
    /**
     * How long the token a refresh replaced is still taken: the app sends requests built with it
     * (homepage/init at start) before the refresh's answer reaches it.
     */
    static final long REPLACED_TOKEN_MILLIS = 60 * 1000;

    /**
     * What every request must carry: the signature of its path, md5(md5(path + "&key=" + key)), and,
     * when it sends a token, one that a login issued (or a refresh has just replaced).
     */
    static void check(BackendServer.Request request, Store store) throws BackendServer.Refusal {
        if (!md5(md5(request.path + "&key=" + SIGN_KEY)).equals(request.param("sign"))) {
            throw new BackendServer.Refusal("签名错误");
        }
        String token = request.param("token");
        if (token != null && sessionOf(store, token) == null) {
            throw new BackendServer.Refusal("登录已失效，请重新登录");
        }
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static void register(BackendServer server) {
        AccountEndpoints.register(server);
        ProfileEndpoints.register(server);
        MemberEndpoints.register(server);
        NewHouseEndpoints.register(server);
        ChatEndpoints.register(server);
        NoLoadEndpoints.register(server);
        SecondListEndpoints.register(server);
        SecondEndpoints.register(server);
        AgentEndpoints.register(server);
        VillageEndpoints.register(server);
        SchoolEndpoints.register(server);
        SearchEndpoints.register(server);
        MapEndpoints.register(server);
        QuotationEndpoints.register(server);
        // StartInteractorImpl.start: the update check and the launch ads.
        server.route("homepage/init", (request, store) -> {
            JsonObject data = new JsonObject();
            data.add("v_check", store.object("config").get("v_check").deepCopy());
            data.add("launch_ad", store.where("ads", "position", "launch"));
            return data;
        });
        // AutoLoginInteractorImpl.autoLogin: a new token for the one sent, which stops working
        // once REPLACED_TOKEN_MILLIS have passed.
        server.route("account/refreshToken", (request, store) -> {
            JsonObject session = session(request, store);
            String token = newToken();
            session.addProperty("replaced", session.get("token").getAsString());
            session.addProperty("replaced_until", System.currentTimeMillis() + REPLACED_TOKEN_MILLIS);
            session.addProperty("token", token);
            JsonObject data = new JsonObject();
            data.addProperty("refresh_token", token);
            return data;
        });
        // TencentIMInteractorImpl.getUserSign: the IM signature of the token's user.
        server.route("account/TencentImSign", (request, store) -> {
            JsonObject data = new JsonObject();
            data.addProperty("userSign", userSign(session(request, store).get("userid").getAsString()));
            return data;
        });
        HomeEndpoints.register(server);
        ListEndpoints.register(server);
    }

    /** The session of the request's token; a request without one is refused. */
    static JsonObject session(BackendServer.Request request, Store store) throws BackendServer.Refusal {
        JsonObject session = request.param("token") == null ? null : sessionOf(store, request.param("token"));
        if (session == null) {
            throw new BackendServer.Refusal("请先登录");
        }
        return session;
    }

    /** The session whose token this is, or whose token a refresh replaced by it lately; or null. */
    private static JsonObject sessionOf(Store store, String token) {
        for (com.google.gson.JsonElement element : store.list("sessions")) {
            JsonObject session = element.getAsJsonObject();
            if (token.equals(Rows.text(session, "token")) || token.equals(Rows.text(session, "replaced"))
                    && Rows.number(session, "replaced_until") > System.currentTimeMillis()) {
                return session;
            }
        }
        return null;
    }

    static String newToken() {
        return md5(UUID.randomUUID().toString());
    }

    /** The IM signature (UserSig) of a user: the user id signed with the key. */
    static String userSign(String userid) {
        return md5("im:" + userid + "&key=" + SIGN_KEY);
    }
}
