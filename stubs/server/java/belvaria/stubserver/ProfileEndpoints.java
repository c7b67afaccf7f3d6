package belvaria.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.regex.Pattern;

/**
 * The profile endpoints: personal data, nickname, WeChat binding and feedback. Each
 * acts for the user of the request's token (the app sends no user id).
 */
final class ProfileEndpoints {
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");
    /** Longest nickname; the app does not limit it. */
    private static final int NAME_MAX = 20;
    /** Longest opinion; the app's field holds 200 characters. */
    private static final int OPINION_MAX = 200;

    private ProfileEndpoints() {
    }

    static void register(BackendServer server) {
        // PersonalInfoInteractorImpl.uploadAvatar: a new avatar (File part "avatar") or a new
        // nickname ("realname"), one per call; answers both as they now are.
        server.route("account/modifyInfo", "修改成功", (request, store) -> {
            JsonObject user = user(request, store);
            String realname = request.param("realname");
            byte[] avatar = request.files.get("avatar");
            if (isEmpty(realname) && avatar == null) {
                throw new BackendServer.Refusal("请输入昵称或选择头像");
            }
            if (!isEmpty(realname)) {
                realname = realname.trim();
                if (realname.isEmpty() || realname.length() > NAME_MAX) {
                    throw new BackendServer.Refusal("昵称须为1到" + NAME_MAX + "个字");
                }
                user.addProperty("realname", realname);
            }
            if (avatar != null) {
                if (type(avatar) == null) {
                    throw new BackendServer.Refusal("头像须为JPG或PNG图片");
                }
                String path = upload(server, store, "avatar" + user.get("userid").getAsString(), avatar);
                user.addProperty("avatar", request.baseUrl + path);
            }
            JsonObject data = new JsonObject();
            data.add("realname", user.get("realname"));
            data.add("avatar", user.get("avatar"));
            return data;
        });
        // PersonalInfoInteractorImpl.getWXBind: binds the WeChat account just authorised; answers
        // the full login.
        server.route("account/bindWechat", "绑定成功", (request, store) -> {
            JsonObject user = user(request, store);
            String openid = request.param("openid");
            if (isEmpty(openid)) {
                throw new BackendServer.Refusal("微信授权失败");
            }
            if ("1".equals(string(user, "is_bind"))) {
                throw new BackendServer.Refusal("已绑定微信");
            }
            for (JsonElement other : store.where("users", "openid", openid)) {
                if ("1".equals(string(other.getAsJsonObject(), "is_bind"))) {
                    throw new BackendServer.Refusal("该微信已绑定其他账号");
                }
            }
            user.addProperty("openid", openid);
            user.addProperty("is_bind", "1");
            return login(user, request.param("token"));
        });
        // PersonalInfoInteractorImpl.getWXUnbind: unbinds, when the authorised WeChat account is
        // the bound one; answers the full login.
        server.route("account/unboundWeixin", "解绑成功", (request, store) -> {
            JsonObject user = user(request, store);
            if (!"1".equals(string(user, "is_bind"))) {
                throw new BackendServer.Refusal("未绑定微信");
            }
            if (!string(user, "openid").equals(request.param("openid"))) {
                throw new BackendServer.Refusal("请使用已绑定的微信解绑");
            }
            user.addProperty("openid", "");
            user.addProperty("is_bind", "0");
            return login(user, request.param("token"));
        });
        // FeedbackInteractorImpl.feedback: stores the opinion (content, optional phone) with its
        // user.
        server.route("brokerApp/saveOpinion", "提交成功", (request, store) -> {
            JsonObject user = user(request, store);
            String content = request.param("content");
            String phone = request.param("phone");
            if (isEmpty(content) || content.trim().isEmpty()) {
                throw new BackendServer.Refusal("请输入反馈内容");
            }
            if (content.length() > OPINION_MAX) {
                throw new BackendServer.Refusal("反馈内容最多" + OPINION_MAX + "字");
            }
            if (!isEmpty(phone) && !MOBILE.matcher(phone).matches()) {
                throw new BackendServer.Refusal("请输入正确的手机号");
            }
            JsonObject opinion = new JsonObject();
            opinion.addProperty("id", String.valueOf(store.list("opinions").size() + 1));
            opinion.add("userid", user.get("userid"));
            opinion.addProperty("content", content);
            opinion.addProperty("phone", phone == null ? "" : phone);
            opinion.addProperty("time", System.currentTimeMillis() / 1000);
            store.list("opinions").add(opinion);
            return new JsonObject();
        });
    }

    /** The user (the stored object, to be changed in place) of the request's session. */
    private static JsonObject user(BackendServer.Request request, Store store) throws BackendServer.Refusal {
        String userid = Endpoints.session(request, store).get("userid").getAsString();
        for (JsonElement user : store.list("users")) {
            if (userid.equals(string(user.getAsJsonObject(), "userid"))) {
                return user.getAsJsonObject();
            }
        }
        throw new BackendServer.Refusal("用户不存在");
    }

    /** The login as smsLogin answers it (LoginModel): the user, the session's token and the IM signature. */
    private static JsonObject login(JsonObject user, String token) {
        JsonObject data = new JsonObject();
        for (String field : new String[] {"userid", "username", "realname", "is_broker", "userUUID",
                "avatar", "zs_broker_id", "is_bind", "openid"}) {
            data.addProperty(field, string(user, field));
        }
        data.addProperty("token", token);
        data.addProperty("userSign", Endpoints.userSign(string(user, "userid")));
        return data;
    }

    /**
     * Keeps an uploaded picture in the store (list "uploads") and serves it at the path returned,
     * "upload/<name>-<n>.<ext>"; a new name each time, so an older URL still shows the older picture.
     */
    private static String upload(BackendServer server, Store store, String name, byte[] bytes) {
        String type = type(bytes);
        String path = "upload/" + name + "-" + (store.list("uploads").size() + 1)
                + (type.equals("image/png") ? ".png" : ".jpg");
        JsonObject upload = new JsonObject();
        upload.addProperty("path", path);
        upload.addProperty("type", type);
        upload.addProperty("data", Base64.getEncoder().encodeToString(bytes));
        store.list("uploads").add(upload);
        server.rawRoute(path, (exchange, request, held) -> {
            JsonObject stored = held.where("uploads", "path", path).get(0).getAsJsonObject();
            BackendServer.send(exchange, 200, stored.get("type").getAsString(),
                    Base64.getDecoder().decode(stored.get("data").getAsString()));
        });
        return path;
    }

    /** The picture type of the bytes by their signature, or null when they are no JPEG or PNG. */
    private static String type(byte[] bytes) {
        if (bytes.length > 3 && (bytes[0] & 0xff) == 0x89 && bytes[1] == 'P' && bytes[2] == 'N' && bytes[3] == 'G') {
            return "image/png";
        }
        if (bytes.length > 2 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8) {
            return "image/jpeg";
        }
        return null;
    }

    private static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
