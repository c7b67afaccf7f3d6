/*
 * Static helpers for talking to the PHP backend. md5 produces a lowercase hex digest, which
 * callers apply twice to the text that getSign builds. data() supplies the seconds timestamp.
 * transStringToMap turns a query string into a map of decoded keys and values. The class keeps no
 * state, so the methods can be called in any order.
 */
package belvaria.topwellsoft.com.belvaria_android.application;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

/**
 * Helpers shared with the PHP backend: the request signature (sign = md5(md5(getSign(path))),
 * recomputed by the server with the same key), the timestamp and the parsing of query strings.
 */
public final class PhpInterface {

    /** The key appended to each signed path; the server holds the same one. */
    private static final String SIGN_KEY = "belvaria";

    private PhpInterface() {
    }

    /**
     * Lower-case hexadecimal MD5 of the UTF-8 bytes, always 32 characters.
     */
    public static String md5(String text) {
        try {
            // BigInteger with signum 1 reads the digest as positive, and %032x pads it with
            // leading zeros, so a digest whose first byte is small still yields exactly 32
            // characters.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this branch is not expected; it is turned
            // into an unchecked exception so callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The text a request path is signed with: "account/login&key=belvaria" for "account/login".
     */
    public static String getSign(String path) {
        return path + "&key=" + SIGN_KEY;
    }

    /**
     * The current time in whole seconds, sent as "timestamp".
     */
    public static String data() {
        // Integer division truncates, for example 1234567 ms becomes "1234".
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * Parses "k=v&k2=v2" (the part after "?") into a map of decoded String values. A pair without
     * "=" gets the value ""; null or empty text gives an empty map. The value type follows the
     * caller's variable (the values are always Strings).
     */
    @SuppressWarnings("unchecked")
    public static <V> Map<String, V> transStringToMap(String query) {
        Map<String, Object> map = new HashMap<>();
        if (query == null || query.isEmpty()) {
            return (Map<String, V>) map;
        }
        // For example, "a=1&b&c=x%20y" gives a=1, b="" and c="x y". Empty pieces from "&&" are
        // skipped, and a repeated key keeps its last value.
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            // Only the first '=' splits the pair, so "k=a=b" gives key k the value "a=b".
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.put(decode(key), decode(value));
        }
        return (Map<String, V>) map;
    }

    private static String decode(String text) {
        try {
            // URLDecoder also turns "+" into a space.
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // A malformed escape such as "%zz" is returned undecoded instead of failing the whole
            // parse.
            return text;
        }
    }
}
