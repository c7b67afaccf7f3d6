/*
 * Holds the process-wide network settings that every request reads: init stores the base URL and
 * creates the disk cache, and post and get start new request builders. init must run before
 * clearCache or any request that uses the cache, since rxCache stays null until then.
 */
package belvaria.topwellsoft.com.belvaria_android.util.net;

import android.content.Context;

import java.io.File;
import java.util.concurrent.TimeUnit;

import belvaria.topwellsoft.com.belvaria_android.util.net.cache.RxCache;
import belvaria.topwellsoft.com.belvaria_android.util.net.request.GetRequest;
import belvaria.topwellsoft.com.belvaria_android.util.net.request.PostRequest;
import io.reactivex.disposables.Disposable;
import okhttp3.OkHttpClient;

/**
 * The entry to the backend: the base URL and the shared client and cache, set once by init, and
 * the requests made from them.
 */
public final class HttpMethods {
    /**
     * Empty until init; a request sent before then parses its bare path as the URL and fails.
     */
    private static String baseUrl = "";
    private static RxCache rxCache;
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .build();

    private HttpMethods() {
    }

    /** Sets the base URL that every request path is appended to, and the cache under the app's cache folder. */
    public static void init(Context context, String url) {
        // A missing trailing slash is added, so a path "list" joins "api" as "api/list" rather
        // than "apilist".
        baseUrl = url.endsWith("/") ? url : url + "/";
        rxCache = new RxCache(new File(context.getCacheDir(), "http-cache"));
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static OkHttpClient getOkHttpClient() {
        return CLIENT;
    }

    public static RxCache getRxCache() {
        return rxCache;
    }

    public static PostRequest post(String path) {
        return new PostRequest(path);
    }

    public static GetRequest get(String path) {
        return new GetRequest(path);
    }

    /** Deletes every cached answer. */
    public static void clearCache() {
        rxCache.clear();
    }

    public static void cancelSubscription(Disposable disposable) {
        // Null or already disposed subscriptions are skipped, so the call may be repeated.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
