/*
 * BaseRequest reads the type argument only from a concrete subclass declaration; a generic
 * subclass passing its own T through gets Object, which Gson parses as maps and lists.
 */
package belvaria.topwellsoft.com.belvaria_android.util.net.callback;

import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

/**
 * Receives the result of a request on the main thread. The type argument of the subclass decides
 * how the response's data is read: a model, CacheResult&lt;Model&gt;, a list, String or Object.
 */
public abstract class ResultCallBack<T> {

    /** Called before the request is sent. */
    public void onStart() {
    }

    public abstract void onError(ApiException e);

    /** The parsed data and the server's message. */
    public abstract void onSuccess(T data, String msg);
}
