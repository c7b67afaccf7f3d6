/*
 * Marks a callback type for wrapping; BaseRequest parses and caches only the inner data.
 */
package belvaria.topwellsoft.com.belvaria_android.util.net.model;

import java.io.Serializable;

/**
 * A result that may come from the cache: a ResultCallBack typed CacheResult&lt;T&gt; receives the
 * parsed T wrapped in one.
 */
public class CacheResult<T> implements Serializable {
    public T data;

    public CacheResult(T data) {
        this.data = data;
    }
}
