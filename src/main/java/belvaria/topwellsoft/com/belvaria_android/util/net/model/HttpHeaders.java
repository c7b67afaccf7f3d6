/*
 * Collects headers for BaseRequest, which copies the live map returned by getHeaders.
 */
package belvaria.topwellsoft.com.belvaria_android.util.net.model;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Request headers, in the order they were put.
 */
public class HttpHeaders {
    final Map<String, String> headers = new LinkedHashMap<>();

    public void put(String key, String value) {
        // Null keys or values are dropped; a repeated key replaces the value in its first place.
        if (key != null && value != null) {
            headers.put(key, value);
        }
    }

    public Map<String, String> getHeaders() {
        return headers;
    }
}
