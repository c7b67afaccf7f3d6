/*
 * Sends info messages to the Android log under one fixed tag; the class is static-only.
 */
package belvaria.topwellsoft.com.belvaria_android.util.net.util;

import android.util.Log;

/**
 * The library's log.
 */
public final class HttpLog {
    private static final String TAG = "HttpMethods";

    private HttpLog() {
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
