/*
 * Serves the account screens from a shared store, in a fixed order of calls. imgCode draws four
 * digits under the haomiao, newSendVcode checks and removes them and files a six-digit code under
 * phone and op, and the login, binding, reset and deletion routes spend that code through
 * takeCode. Users, sessions, captchas and codes all live in the store. Every login adds a session
 * and answers the user's public fields. Passwords are kept salted and hashed, and captcha pictures
 * are drawn pixel by pixel into a greyscale PNG.
 */
package belvaria.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Iterator;

/**
 * The account endpoints: captcha and SMS codes, logins, WeChat login and binding, password reset and account deletion.
 *
 * <p>The store keeps, besides "users" and "sessions": "captchas" (haomiao -> the code drawn on that
 * image), "sms_codes" (phone + "|" + op -> {code, expires}) and, per user, "password" (a salted
 * SHA-256, "sha256$salt$hex") and the WeChat binding ("openid", "is_bind" "1"). An SMS code is sent
 * by writing it to the server's log, as a gateway would deliver it to the phone.
 */
final class AccountEndpoints {
    /** How long an SMS code is accepted. */
    private static final long SMS_CODE_MILLIS = 5 * 60 * 1000;
    /**
     * One generator draws the captcha digits, SMS codes, password salts and the captcha speckle.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    private AccountEndpoints() {
    }

    /**
     * Installs the account routes; they share state only through the store, so a client first
     * fetches the image, then asks for a code with the same haomiao, then calls the route that
     * spends the code.
     */
    static void register(BackendServer server) {
        // APP_Interface.getImgCodeUrl: the captcha image for a moment ("haomiao"); the same haomiao
        // asks again for the same code.
        server.rawRoute("account/imgCode", (exchange, request, store) -> {
            String haomiao = request.param("haomiao");
            // Without a haomiao there is no key to keep the code under, so the request gets a
            // plain-text 400 before anything is stored.
            if (haomiao == null || haomiao.isEmpty()) {
                BackendServer.send(exchange, 400, "text/plain; charset=utf-8", "haomiao?".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject captchas = store.object("captchas");
            // A code is drawn only the first time a haomiao is seen, so reloading the image shows
            // the same four digits; they stay until newSendVcode accepts them.
            if (!captchas.has(haomiao)) {
                captchas.addProperty(haomiao, digits(4));
            }
            BackendServer.send(exchange, 200, "image/png", captchaPng(captchas.get(haomiao).getAsString()));
        });
        // VerificationCodeInteractorImpl.newSendCode: an SMS code for op "login" (login, WeChat
        // binding, password reset) or "logout" (account deletion), once the captcha is right.
        server.route("account/newSendVcode", "验证码已发送", (request, store) -> {
            // The phone is checked first, so every code filed below is keyed under an eleven-digit
            // number starting with 1.
            String phone = phone(request);
            String captcha = store.object("captchas").has(String.valueOf(request.param("haomiao")))
                    ? store.object("captchas").get(request.param("haomiao")).getAsString() : null;
            // The typed answer is trimmed and compared ignoring case; a wrong answer leaves the
            // captcha in place for another try.
            if (captcha == null || !captcha.equalsIgnoreCase(trim(request.param("captcha")))) {
                throw new BackendServer.Refusal("图片验证码错误");
            }
            String op = request.param("op");
            if (!"login".equals(op) && !"logout".equals(op)) {
                throw new BackendServer.Refusal("不支持的验证码类型");
            }
            // Deletion codes go only to registered phones, while login codes go to any valid
            // number because a first SMS login creates the account.
            if ("logout".equals(op) && user(store, phone) == null) {
                throw new BackendServer.Refusal("该手机号未注册");
            }
            // The captcha is spent only after every check passes, so one image yields one SMS
            // code.
            store.object("captchas").remove(request.param("haomiao"));
            String code = digits(6);
            JsonObject sent = new JsonObject();
            sent.addProperty("code", code);
            sent.addProperty("expires", System.currentTimeMillis() + SMS_CODE_MILLIS);
            // A newer code for the same phone and op replaces the old one under a key such as
            // "13812345678|login", so only the latest code works.
            store.object("sms_codes").add(phone + "|" + op, sent);
            System.out.println("[SMS] " + phone + "：您的验证码是" + code + "，5分钟内有效（" + op + "）");
            return null;
        });
        // LoginInteractorImpl.loginPwd: "vcode" is an SMS code (op "login") or the password. A
        // phone new to the server becomes an account with its first SMS login.
        server.route("account/smsLogin", "登录成功", (request, store) -> {
            String phone = trim(request.param("account"));
            String vcode = trim(request.param("vcode"));
            JsonObject user = user(store, phone);
            // The SMS code is tried first and is spent on success; otherwise the same text is
            // tried as the password, which needs a stored hash, and newUser stores none.
            if (takeCode(store, phone, "login", vcode)) {
                return login(store, user != null ? user : newUser(store, phone));
            }
            if (user != null && passwordMatches(user, vcode)) {
                return login(store, user);
            }
            throw new BackendServer.Refusal("验证码或密码错误");
        });
        // LoginInteractorImpl.BindingWX: the account the openid is bound to, logged in; for an
        // openid bound to none, only is_bind "0" (the app then asks for a phone).
        server.route("account/wxAppLogin", "登录成功", (request, store) -> {
            String openid = trim(request.param("openid"));
            if (openid.isEmpty()) {
                throw new BackendServer.Refusal("微信授权失败");
            }
            // Only a user with is_bind "1" counts as bound, so a leftover openid on an unbound
            // user does not log in.
            JsonObject user = byOpenid(store, openid);
            if (user != null) {
                return login(store, user);
            }
            JsonObject unbound = new JsonObject();
            unbound.addProperty("is_bind", "0");
            unbound.addProperty("openid", openid);
            return unbound;
        });
        // LoginInteractorImpl.bindPhone: binds the openid to the phone the SMS code proves (an
        // account is made for a new phone) and logs in.
        server.route("account/wxBindPhone", "绑定成功", (request, store) -> {
            String phone = trim(request.param("account"));
            String openid = trim(request.param("openid"));
            if (openid.isEmpty()) {
                throw new BackendServer.Refusal("微信授权失败");
            }
            JsonObject user = user(store, phone);
            JsonObject owner = byOpenid(store, openid);
            // Both lookups return the stored objects, so identity tells whether the openid belongs
            // to another account; a new phone (user null) whose openid is already bound is refused
            // too.
            if (owner != null && owner != user) {
                throw new BackendServer.Refusal("该微信已绑定其他账号");
            }
            if (user != null && "1".equals(text(user, "is_bind")) && !openid.equals(text(user, "openid"))) {
                throw new BackendServer.Refusal("该手机号已绑定其他微信");
            }
            // The code is checked only after both binding conflicts, so a refused request leaves
            // it unspent.
            if (!takeCode(store, phone, "login", trim(request.param("vcode")))) {
                throw new BackendServer.Refusal("验证码错误");
            }
            // A phone new to the server gets its account here, bound in the same step as the
            // login.
            if (user == null) {
                user = newUser(store, phone);
            }
            user.addProperty("openid", openid);
            user.addProperty("is_bind", "1");
            return login(store, user);
        });
        // LoginInteractorImpl.forget: a new password for the phone the SMS code proves; the user
        // is logged in with it.
        server.route("account/forgetpw", "密码修改成功", (request, store) -> {
            String phone = trim(request.param("account"));
            // The password is not trimmed, so spaces count; a missing one becomes "" and fails the
            // six-character rule.
            String password = request.param("password") == null ? "" : request.param("password");
            JsonObject user = user(store, phone);
            if (user == null) {
                throw new BackendServer.Refusal("该手机号未注册");
            }
            // The length is checked before the code is spent, so a too-short password costs no SMS
            // code.
            if (password.length() < 6) {
                throw new BackendServer.Refusal("密码至少6位");
            }
            if (!takeCode(store, phone, "login", trim(request.param("vcode")))) {
                throw new BackendServer.Refusal("验证码错误");
            }
            // hash draws a fresh salt each time, and passwordMatches reads that salt back from the
            // stored string.
            user.addProperty("password", hash(password));
            return login(store, user);
        });
        // LoginInteractorImpl.logoff: deletes the token's account, once the SMS code (op "logout")
        // proves its phone; its sessions end.
        server.route("account/logout", "注销成功", (request, store) -> {
            // The token decides the account; the phone only proves ownership, so it must be that
            // account's username or mobile.
            String userid = Endpoints.session(request, store).get("userid").getAsString();
            String phone = trim(request.param("account"));
            JsonObject user = user(store, phone);
            if (user == null || !userid.equals(text(user, "userid"))) {
                throw new BackendServer.Refusal("手机号与当前账号不符");
            }
            if (!takeCode(store, phone, "logout", trim(request.param("vcode")))) {
                throw new BackendServer.Refusal("验证码错误");
            }
            // Every session row with this userid is removed, not only the one making the request.
            removeWhere(store, "users", "userid", userid);
            removeWhere(store, "sessions", "userid", userid);
            return null;
        });
    }

    /** The request's "account" as a mobile number; refused when it is none. */
    private static String phone(BackendServer.Request request) throws BackendServer.Refusal {
        String phone = trim(request.param("account"));
        // Exactly eleven digits starting with 1 are accepted after trimming, e.g. "13812345678";
        // "+8613812345678" or a ten-digit number is refused.
        if (!phone.matches("1\\d{10}")) {
            throw new BackendServer.Refusal("请输入正确手机号");
        }
        return phone;
    }

    /** Whether code is the live SMS code sent to phone for op; a code is good once. */
    private static boolean takeCode(Store store, String phone, String op, String code) {
        JsonObject codes = store.object("sms_codes");
        JsonElement sent = codes.get(phone + "|" + op);
        // With no code on file or an empty answer, false is returned without touching the store.
        if (sent == null || code.isEmpty()) {
            return false;
        }
        // Expiry is checked only here, so a stale entry stays in sms_codes until it is next tried
        // or replaced.
        if (sent.getAsJsonObject().get("expires").getAsLong() < System.currentTimeMillis()) {
            codes.remove(phone + "|" + op);
            return false;
        }
        // A wrong code is not spent, so it can be retried until it expires or a newer one replaces
        // it.
        if (!sent.getAsJsonObject().get("code").getAsString().equals(code)) {
            return false;
        }
        codes.remove(phone + "|" + op);
        return true;
    }

    /** The user whose phone (username or mobile) this is, as stored (changes stick), or null. */
    private static JsonObject user(Store store, String phone) {
        for (JsonElement item : store.list("users")) {
            JsonObject user = item.getAsJsonObject();
            // Either field matches; an empty phone matches nothing, even users whose fields are
            // blank.
            if (!phone.isEmpty() && (phone.equals(text(user, "username")) || phone.equals(text(user, "mobile")))) {
                return user;
            }
        }
        return null;
    }

    /**
     * The user bound to openid: the openid must match and is_bind be "1"; the first in list order
     * wins, null when none.
     */
    private static JsonObject byOpenid(Store store, String openid) {
        for (JsonElement item : store.list("users")) {
            JsonObject user = item.getAsJsonObject();
            if (openid.equals(text(user, "openid")) && "1".equals(text(user, "is_bind"))) {
                return user;
            }
        }
        return null;
    }

    /** A new account for a phone: the next user id, a name from the phone's last four digits. */
    private static JsonObject newUser(Store store, String phone) {
        // Ids start above 10000 and take one past the highest in use, e.g. users 10001 and 10007
        // give 10008; with no users the first is 10001.
        long last = 10000;
        for (JsonElement item : store.list("users")) {
            last = Math.max(last, Long.parseLong(text(item.getAsJsonObject(), "userid")));
        }
        String userid = String.valueOf(last + 1);
        JsonObject user = new JsonObject();
        user.addProperty("userid", userid);
        user.addProperty("username", phone);
        user.addProperty("mobile", phone);
        // E.g. 13812345678 gives 用户5678; a validated number always has the four characters this
        // needs.
        user.addProperty("realname", "用户" + phone.substring(phone.length() - 4));
        user.addProperty("avatar", "pic/avatar" + userid + ".png");
        user.addProperty("is_broker", "0");
        user.addProperty("userUUID", "u-" + userid);
        user.addProperty("zs_broker_id", "0");
        user.addProperty("is_bind", "0");
        user.addProperty("openid", "");
        // Stored at once, so later lookups by phone or openid find it and the next newUser counts
        // its id.
        store.list("users").add(user);
        return user;
    }

    /** A new session for the user, answered as the app's LoginModel. */
    private static JsonObject login(Store store, JsonObject user) {
        // Earlier sessions of the user are kept, so several tokens of one user can stand in
        // sessions at once.
        String userid = text(user, "userid");
        JsonObject session = new JsonObject();
        session.addProperty("token", Endpoints.newToken());
        session.addProperty("userid", userid);
        store.list("sessions").add(session);
        JsonObject model = new JsonObject();
        // Only these fields are copied, as text with "" for missing ones, so the password hash and
        // mobile are not answered.
        for (String field : new String[] {"userid", "username", "realname", "is_broker", "userUUID", "avatar", "zs_broker_id", "is_bind", "openid"}) {
            model.addProperty(field, text(user, field));
        }
        model.addProperty("token", session.get("token").getAsString());
        model.addProperty("userSign", Endpoints.userSign(userid));
        return model;
    }

    private static void removeWhere(Store store, String list, String field, String value) {
        for (Iterator<JsonElement> it = store.list(list).iterator(); it.hasNext(); ) {
            // Removing through the iterator changes the stored list while it is walked without a
            // ConcurrentModificationException.
            if (value.equals(text(it.next().getAsJsonObject(), field))) {
                it.remove();
            }
        }
    }

    private static boolean passwordMatches(JsonObject user, String password) {
        String stored = text(user, "password");
        // A stored "sha256$salt$hex" splits into three parts; a user without a password reads as
        // "", gives one part and never matches.
        String[] parts = stored.split("\\$");
        // The digest of the stored salt plus the offered password is compared as bytes with the
        // stored hex.
        return parts.length == 3 && !password.isEmpty() && MessageDigest.isEqual(
                sha256(parts[1] + password).getBytes(StandardCharsets.UTF_8), parts[2].getBytes(StandardCharsets.UTF_8));
    }

    /** The stored form of a password: "sha256$salt$sha256(salt + password)". */
    static String hash(String password) {
        // The salt is a random 64-bit value in hex, up to 16 characters; hex never holds '$', so
        // the split in passwordMatches stays at three parts.
        String salt = Long.toHexString(RANDOM.nextLong());
        return "sha256$" + salt + "$" + sha256(salt + password);
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            // Each byte becomes two lowercase hex digits, so the result is always 64 characters.
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        // Absent and JSON null fields both read as "", which the comparisons above rely on instead
        // of null checks.
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String trim(String value) {
        return value == null ? "" : value.trim();
    }

    private static String digits(int count) {
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // Each digit is drawn separately, so leading zeros occur and the code stays a string.
            code.append(RANDOM.nextInt(10));
        }
        return code.toString();
    }

    /** Rows of a 5x7 figure per digit, one bit per pixel, the leftmost pixel the highest bit. */
    private static final int[][] FONT = {
            {14, 17, 19, 21, 25, 17, 14}, {4, 12, 4, 4, 4, 4, 14}, {14, 17, 1, 2, 4, 8, 31},
            {31, 2, 4, 2, 1, 17, 14}, {2, 6, 10, 18, 31, 2, 2}, {31, 16, 30, 1, 1, 17, 14},
            {6, 8, 16, 30, 17, 17, 14}, {31, 1, 2, 4, 8, 8, 8}, {14, 17, 17, 14, 17, 17, 14},
            {14, 17, 17, 15, 1, 2, 12}};
    /**
     * Each font pixel becomes a SCALE by SCALE block.
     */
    private static final int SCALE = 4;

    /** A grey PNG with the code's digits drawn dark on light, a little speckled. */
    private static byte[] captchaPng(String code) throws IOException {
        // Each digit takes 7 columns (5 drawn, 2 gap), plus a 2-column margin, all times SCALE:
        // four digits give 4*7*4 + 8 = 120 pixels wide, and 11 rows give 44 high.
        int width = code.length() * 7 * SCALE + 2 * SCALE;
        int height = 11 * SCALE;
        // Each row starts with one extra byte for the PNG filter type, 0 meaning none, before its
        // pixels.
        byte[] raw = new byte[height * (width + 1)];
        for (int y = 0; y < height; y++) {
            raw[y * (width + 1)] = 0;
            for (int x = 0; x < width; x++) {
                // About one background pixel in twelve gets the darker 0xb0 speckle, the rest the
                // light 0xee.
                raw[y * (width + 1) + 1 + x] = (byte) (RANDOM.nextInt(12) == 0 ? 0xb0 : 0xee);
            }
        }
        for (int i = 0; i < code.length(); i++) {
            // Every character must be a digit, which holds for the codes digits() draws.
            int[] figure = FONT[code.charAt(i) - '0'];
            for (int row = 0; row < 7; row++) {
                for (int col = 0; col < 5; col++) {
                    // 16 >> col tests bit 4 for the leftmost column down to bit 0 for the
                    // rightmost.
                    if ((figure[row] & (16 >> col)) == 0) {
                        continue;
                    }
                    for (int dy = 0; dy < SCALE; dy++) {
                        for (int dx = 0; dx < SCALE; dx++) {
                            // Offset by the 2*SCALE margin: the last of four digits (i 3) at col
                            // 4, dx 3 lands at x = 8 + 25*4 + 3 = 111, inside 120, and row 6, dy 3
                            // at y = 8 + 24 + 3 = 35, inside 44.
                            int x = 2 * SCALE + (i * 7 + col) * SCALE + dx;
                            int y = 2 * SCALE + row * SCALE + dy;
                            raw[y * (width + 1) + 1 + x] = 0x30;
                        }
                    }
                }
            }
        }
        // 8-bit greyscale.
        return Pictures.encode(width, height, 0, raw);
    }
}
