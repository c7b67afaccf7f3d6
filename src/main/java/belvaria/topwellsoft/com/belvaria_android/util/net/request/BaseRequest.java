/*
 * Configures, sends and parses one backend call. Fluent setters change this instance, and each
 * execute overload calls observe, whose body runs on a worker thread when subscribed. That body
 * may emit a cached copy, then fetch retries send, send builds the call through the subclass's
 * build and runs it, and parse unwraps the envelope into an Answer. The Observable overloads are
 * cold: nothing is sent until subscription, and each subscription sends again.
 */
package belvaria.topwellsoft.com.belvaria_android.util.net.request;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import belvaria.topwellsoft.com.belvaria_android.util.net.HttpMethods;
import belvaria.topwellsoft.com.belvaria_android.util.net.cache.RxCache;
import belvaria.topwellsoft.com.belvaria_android.util.net.cache.converter.SerializableDiskConverter;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.CallClazzProxy;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;
import belvaria.topwellsoft.com.belvaria_android.util.net.model.CacheMode;
import belvaria.topwellsoft.com.belvaria_android.util.net.model.CacheResult;
import belvaria.topwellsoft.com.belvaria_android.util.net.model.HttpHeaders;
import belvaria.topwellsoft.com.belvaria_android.util.net.model.HttpParams;
import belvaria.topwellsoft.com.belvaria_android.util.net.subsciber.BaseSubscriber;
import belvaria.topwellsoft.com.belvaria_android.util.net.util.HttpLog;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A request to the backend. Answers are the JSON envelope {"code", "msg", "data"}: code
 * SUCCESS_CODE gives data, read as the type the caller names; any other code is a refusal that
 * arrives as an ApiException with that code and msg.
 */
@SuppressWarnings("unchecked")
public abstract class BaseRequest<R extends BaseRequest<R>> {
    public static final int SUCCESS_CODE = 200;
    private static final long RETRY_DELAY_MS = 500;
    /** Requests marked synchronous run one after another on this thread. */
    private static final Scheduler SYNC_SCHEDULER = Schedulers.from(Executors.newSingleThreadExecutor());
    private static final Gson GSON = new Gson();

    protected final String path;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();
    /**
     * Milliseconds; applied per send on top of the shared client's settings.
     */
    private long readTimeOut = 30 * 1000;
    private CacheMode cacheMode = CacheMode.NO_CACHE;
    private String cacheKey;
    private int retryCount = 3;
    /**
     * Seconds; -1 lets RxCache.load accept cached entries of any age.
     */
    private long cacheTime = -1;
    private SerializableDiskConverter converter = new SerializableDiskConverter();
    private boolean timeStamp;
    private boolean syncRequest;

    BaseRequest(String path) {
        this.path = path;
        // The path is the default key, so calls to one path with different params share a cache
        // entry unless cacheKey is set.
        this.cacheKey = path;
    }

    private R self() {
        // Relies on R being the subclass's own type, so setters chain without casts.
        return (R) this;
    }

    public R readTimeOut(long milliseconds) {
        this.readTimeOut = milliseconds;
        return self();
    }

    public R headers(HttpHeaders headers) {
        if (headers != null) {
            // Entries are copied; a key already present takes the new value.
            this.headers.getHeaders().putAll(headers.getHeaders());
        }
        return self();
    }

    public R cacheMode(CacheMode cacheMode) {
        this.cacheMode = cacheMode;
        return self();
    }

    public R cacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
        return self();
    }

    public R retryCount(int retryCount) {
        // Negative counts become 0, which means a single send.
        this.retryCount = Math.max(0, retryCount);
        return self();
    }

    /** How long, in seconds, a cached answer may be used. */
    public R cacheTime(long seconds) {
        this.cacheTime = seconds;
        return self();
    }

    public R cacheDiskConverter(SerializableDiskConverter converter) {
        this.converter = converter;
        return self();
    }

    /** Adds the time of sending, in milliseconds, as the param "timeStamp". */
    public R timeStamp(boolean timeStamp) {
        this.timeStamp = timeStamp;
        return self();
    }

    public R syncRequest(boolean syncRequest) {
        this.syncRequest = syncRequest;
        return self();
    }

    public R params(HttpParams httpParams) {
        if (httpParams != null) {
            params.getUrlParams().putAll(httpParams.getUrlParams());
            params.getFileParams().putAll(httpParams.getFileParams());
        }
        return self();
    }

    public R params(String key, String value) {
        params.put(key, value);
        return self();
    }

    /** Sends the request; the result reaches callBack on the main thread. */
    public Disposable execute(ResultCallBack<?> callBack) {
        // The unchecked cast holds because the data was parsed as the type read from this same
        // callback.
        final ResultCallBack<Object> target = (ResultCallBack<Object>) callBack;
        return observe(callBackType(callBack)).subscribeWith(new BaseSubscriber<Object>() {
            @Override
            protected void onStart() {
                target.onStart();
            }

            @Override
            public void onNext(Object answer) {
                // Every item observe emits is an Answer; msg is empty when the item came from the
                // cache.
                Answer result = (Answer) answer;
                target.onSuccess(result.data, result.msg);
            }

            @Override
            public void onError(ApiException e) {
                target.onError(e);
            }
        });
    }

    /** The data read as type, delivered on the main thread. */
    public <T> Observable<T> execute(Class<T> type) {
        // A success with null data emits nothing, so the subscriber sees only completion.
        return observe(type).filter(answer -> ((Answer) answer).data != null)
                .map(answer -> (T) ((Answer) answer).data);
    }

    public <T> Observable<T> execute(CallClazzProxy<T> proxy) {
        return observe(proxy.getType()).filter(answer -> ((Answer) answer).data != null)
                .map(answer -> (T) ((Answer) answer).data);
    }

    private Observable<Object> observe(final Type type) {
        // For CacheResult<House> the data is parsed as House and wrapped afterwards; any other
        // type is parsed as is.
        final boolean wrap = type instanceof ParameterizedType
                && ((ParameterizedType) type).getRawType() == CacheResult.class;
        final Type dataType = wrap ? ((ParameterizedType) type).getActualTypeArguments()[0] : type;
        // Null before HttpMethods.init; only dereferenced under CACHEANDREMOTEDISTINCT.
        final RxCache cache = HttpMethods.getRxCache();
        Observable<Object> answers = Observable.create(emitter -> {
            byte[] cached = null;
            if (cacheMode == CacheMode.CACHEANDREMOTEDISTINCT) {
                // A missing or too old entry goes straight to the network; cached bytes are read
                // by the converter, not by dataType.
                cached = cache.load(cacheKey, cacheTime);
                if (cached != null) {
                    emitter.onNext(new Answer(wrap(converter.read(cached), wrap), ""));
                }
            }
            // An exception here leaves the lambda, and Observable.create delivers it as onError.
            Answer answer = fetch(dataType);
            if (cacheMode == CacheMode.CACHEANDREMOTEDISTINCT) {
                // The cache keeps the unwrapped data; null or non-Serializable data gives null, so
                // the old entry stays.
                byte[] fresh = converter.write(answer.data);
                if (fresh != null) {
                    cache.save(cacheKey, fresh);
                }
                // Equal bytes mean the subscriber already got the same data from the cache, so it
                // sees one onNext instead of two.
                if (cached != null && Arrays.equals(cached, fresh)) {
                    emitter.onComplete();
                    return;
                }
            }
            emitter.onNext(new Answer(wrap(answer.data, wrap), answer.msg));
            emitter.onComplete();
        });
        // Work runs on SYNC_SCHEDULER or the io pool; results are delivered on the main thread.
        return answers.subscribeOn(syncRequest ? SYNC_SCHEDULER : Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static Object wrap(Object data, boolean wrap) {
        return wrap ? new CacheResult<>(data) : data;
    }

    /** Sends the request, retrying failed connections retryCount times. */
    private Answer fetch(Type dataType) throws Exception {
        // With retryCount 2, sends 0 and 1 that fail with IOException are retried, and a failure
        // of send 2 is thrown. ApiException is not an IOException, so HTTP errors, refusals and
        // parse errors are never retried.
        for (int attempt = 0; ; attempt++) {
            try {
                return send(dataType);
            } catch (IOException e) {
                if (attempt >= retryCount) {
                    throw e;
                }
                HttpLog.i("retry " + (attempt + 1) + " of " + path + ": " + e);
                // Sleeping blocks the worker thread; on SYNC_SCHEDULER it also holds up the queue.
                Thread.sleep(RETRY_DELAY_MS);
            }
        }
    }

    private Answer send(Type dataType) throws IOException, ApiException {
        if (timeStamp) {
            // Put again on every attempt, so a retry replaces the earlier value with its own time.
            params.put("timeStamp", String.valueOf(System.currentTimeMillis()));
        }
        HttpUrl url = HttpUrl.parse(HttpMethods.getBaseUrl() + path);
        // Null when the joined string is not a valid http or https URL, for example before init
        // has set a base URL.
        if (url == null) {
            throw new ApiException(ApiException.UNKNOWN, "bad url: " + HttpMethods.getBaseUrl() + path);
        }
        Request.Builder builder = new Request.Builder();
        for (Map.Entry<String, String> header : headers.getHeaders().entrySet()) {
            // header replaces any earlier value of the same name.
            builder.header(header.getKey(), header.getValue());
        }
        Request request = build(builder, url);
        // newBuilder keeps CLIENT's connect timeout and shares its connection pool.
        OkHttpClient client = HttpMethods.getOkHttpClient().newBuilder()
                .readTimeout(readTimeOut, TimeUnit.MILLISECONDS).build();
        String body;
        // Try-with-resources closes the response on every path, including the error throw.
        try (Response response = client.newCall(request).execute()) {
            // Any status outside 200–299 fails here without reading the body.
            if (!response.isSuccessful()) {
                throw new ApiException(ApiException.HTTP_ERROR, "HTTP " + response.code());
            }
            ResponseBody responseBody = response.body();
            body = responseBody == null ? "" : responseBody.string();
        }
        return parse(body, dataType);
    }

    /** Builds the request: method, body and, where they go there, the params in the url. */
    protected abstract Request build(Request.Builder builder, HttpUrl url);

    static Answer parse(String body, Type dataType) throws ApiException {
        JsonObject envelope;
        try {
            // Malformed text, arrays and primitives all fail parsing or getAsJsonObject and become
            // PARSE_ERROR.
            envelope = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new ApiException(ApiException.PARSE_ERROR, "解析错误", e);
        }
        // No code counts as PARSE_ERROR, so {"msg":"x"} throws ApiException(1001, "x").
        int code = envelope.has("code") ? envelope.get("code").getAsInt() : ApiException.PARSE_ERROR;
        JsonElement msgElement = envelope.get("msg");
        String msg = msgElement == null || msgElement.isJsonNull() ? "" : msgElement.getAsString();
        if (code != SUCCESS_CODE) {
            throw new ApiException(code, msg);
        }
        JsonElement data = envelope.get("data");
        // A missing or null data on success is not an error; the Answer holds null.
        if (data == null || data.isJsonNull()) {
            return new Answer(null, msg);
        }
        try {
            // "abc" gives abc and 5 gives "5"; objects and arrays give their JSON text.
            if (dataType == String.class) {
                return new Answer(data.isJsonPrimitive() ? data.getAsString() : data.toString(), msg);
            }
            // For Object, Gson builds maps, lists, strings and doubles.
            return new Answer(GSON.fromJson(data, dataType), msg);
        } catch (RuntimeException e) {
            throw new ApiException(ApiException.PARSE_ERROR, "解析错误", e);
        }
    }

    /** The type argument that the callback's class gives ResultCallBack; Object when there is none. */
    static Type callBackType(ResultCallBack<?> callBack) {
        // Walks up from the callback's class. An anonymous ResultCallBack<List<House>> gives
        // List<House> at once. new B<House>(){}, where B<T> extends ResultCallBack<T>, reaches
        // ResultCallBack<T> and falls back to Object.
        Type type = callBack.getClass().getGenericSuperclass();
        while (type != null) {
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == ResultCallBack.class) {
                Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                return argument instanceof TypeVariable ? Object.class : argument;
            }
            Class<?> raw = type instanceof ParameterizedType
                    ? (Class<?>) ((ParameterizedType) type).getRawType() : (Class<?>) type;
            // A raw ResultCallBack superclass or the top of the chain ends the walk with Object.
            if (raw == ResultCallBack.class || raw == Object.class) {
                break;
            }
            type = raw.getGenericSuperclass();
        }
        return Object.class;
    }

    /** Parsed data and the server's message. */
    static final class Answer {
        /**
         * May be null; msg from parse is never null.
         */
        final Object data;
        final String msg;

        Answer(Object data, String msg) {
            this.data = data;
            this.msg = msg;
        }
    }
}
