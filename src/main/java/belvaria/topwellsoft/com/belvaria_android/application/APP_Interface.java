/*
 * Builds the backend URLs: the base URL comes from a system property, with a local default, and
 * the captcha image URL carries a millisecond value that pairs it with a later code request.
 */
package belvaria.topwellsoft.com.belvaria_android.application;

/**
 * Addresses of the backend: its base URL (the setting "belvaria.baseUrl", default the local
 * server) and the captcha image it serves.
 */
public final class APP_Interface {

    private static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private APP_Interface() {
    }

    /**
     * Read on every call, so a changed setting takes effect at once. Always ends with "/".
     */
    public static String getBaseUrl() {
        String url = System.getProperty("belvaria.baseUrl", DEFAULT_BASE_URL);
        // A configured value without a trailing slash gets one added, so paths such as
        // "account/imgCode" can be appended directly.
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * The image captcha for the given moment. The same millis goes to account/newSendVcode as
     * "haomiao", which is how the server pairs the typed captcha with this image.
     */
    public static String getImgCodeUrl(long millis) {
        // For example, millis 12345 gives the base URL plus "account/imgCode?haomiao=12345".
        return getBaseUrl() + "account/imgCode?haomiao=" + millis;
    }
}
