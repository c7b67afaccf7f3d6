/*
 * Builds and sends the app's HTTP requests through HttpMethods, taking each request's URL, cache
 * mode, retry count, sync flag and version from annotations on a method of the class passed as
 * _data. Each request method finds the name of whoever called it with callerName and reads the
 * annotations of the same-named methods in _data, so it must be called straight from a method
 * whose name matches an annotated one there. post and get add signing and device parameters plus
 * the map's values and report through a ResultCallBack; postNested returns an Observable instead,
 * and upJson sends a JSON body. search ties an EditText's typing to debounced requests and keeps
 * that subscription in mDisposable for cancelSubscription. File values are sent with the shared
 * mUIProgressResponseCallBack, which logs progress.
 */
package belvaria.topwellsoft.com.belvaria_android.util.base.interactor;

import android.util.Log;
import android.widget.EditText;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.application.PhpInterface;
import belvaria.topwellsoft.com.belvaria_android.util.DeviceUtil;
import belvaria.topwellsoft.com.belvaria_android.util.net.HttpMethods;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.body.UIProgressResponseCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.cache.converter.SerializableDiskConverter;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.CallClazzProxy;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;
import belvaria.topwellsoft.com.belvaria_android.util.net.model.CacheMode;
import belvaria.topwellsoft.com.belvaria_android.util.net.model.HttpHeaders;
import belvaria.topwellsoft.com.belvaria_android.util.net.model.HttpParams;
import belvaria.topwellsoft.com.belvaria_android.util.net.request.GetRequest;
import belvaria.topwellsoft.com.belvaria_android.util.net.request.PostRequest;
import belvaria.topwellsoft.com.belvaria_android.util.net.subsciber.BaseSubscriber;
import belvaria.topwellsoft.com.belvaria_android.util.net.util.HttpLog;

public class BaseInteractor {

    /**
     * Sends a POST configured from the caller's annotations. Without an annotation the defaults
     * hold: no cache, asynchronous, 3 retries and an empty URL. Results and errors reach
     * resultCallBack through execute.
     */
    public void post(Class _data, final Map<String, Object> mapData, ResultCallBack resultCallBack) {
        CacheMode cacheMode = CacheMode.NO_CACHE;
        boolean IS_SYNC_REQUEST = false;
        int retryCount = 3;
        String HTTPURL = "";
        // getMethods returns only public methods, inherited ones included, so annotations on
        // private or protected methods of _data are never read.
        Method[] methods = _data.getMethods();
        String version = "";
        // the annotations of the calling method describe the request
        for (Method method : methods) {
            // callerName is the method that called post. An extra wrapper, or a call from an
            // anonymous class or lambda, names another method so nothing matches. Matching is by name
            // only, so overloads in _data all match and the last one in getMethods order wins.
            if (method.getName().equals(callerName())) {
                if (method.isAnnotationPresent(HTTPURL.class)) {
                    HTTPURL = method.getAnnotation(HTTPURL.class).value();
                }
                if (method.isAnnotationPresent(CACHEMODE.class)) {
                    cacheMode = method.getAnnotation(CACHEMODE.class).value();
                }
                if (method.isAnnotationPresent(RETRYCOUNT.class)) {
                    retryCount = method.getAnnotation(RETRYCOUNT.class).value();
                }
                if (method.isAnnotationPresent(SYNCREQUEST.class)) {
                    IS_SYNC_REQUEST = method.getAnnotation(SYNCREQUEST.class).value();
                }
                if (method.isAnnotationPresent(VERSION.class)) {
                    version = method.getAnnotation(VERSION.class).value();
                }
            }
        }
        // Nothing is put into these headers, so the request carries an empty header set; the token
        // goes in as a parameter instead.
        HttpHeaders httpHeaders = new HttpHeaders();
        HttpParams httpParams = new HttpParams();
        //添加参数签名
        httpParams.put("sign",PhpInterface.md5(PhpInterface.md5(PhpInterface.getSign(HTTPURL))));
        // loginInfo is null before login, so those calls send no token parameter.
        if (APPApplication.getInstance().loginInfo != null) {
            httpParams.put("token", APPApplication.getInstance().loginInfo.getToken());
        }
        httpParams.put("timestamp", PhpInterface.data());
        httpParams.put("source", "android");
        httpParams.put("app_type", "user");
        httpParams.put("version", DeviceUtil.packageCode());
        // The same fixed ip value goes out on every post and get.
        httpParams.put("ip", "203.0.113.10");
        // A null or empty map adds nothing beyond the fixed parameters above.
        if (mapData != null) {
            if (mapData.size() > 0) {
                // Keys are cast to String, so a map with other key types throws ClassCastException
                // here.
                for (Map.Entry entry : mapData.entrySet()) {
                    // Only String, Double and Integer values (sent as text, e.g. Integer 5 becomes
                    // "5") and File values are sent. Any other type, such as Long or Boolean, is
                    // skipped without error.
                    if (entry.getValue() instanceof String) {
                        httpParams.put((String) entry.getKey(), entry.getValue().toString());
                    } else if (entry.getValue() instanceof Double) {
                        httpParams.put((String) entry.getKey(), entry.getValue().toString());
                    } else if (entry.getValue() instanceof Integer) {
                        httpParams.put((String) entry.getKey(), entry.getValue().toString());
                    } else if (entry.getValue() instanceof File) {
                        File file = (File) entry.getValue();
                        // A File is added under its key with its own file name and the shared
                        // progress callback.
                        httpParams.put((String) entry.getKey(), file, file.getName(), mUIProgressResponseCallBack);
                    }
                }
            }
        }
        // The cache key is the URL followed by the map's toString. For example, "user/info" and
        // {id=7} give "user/info{id=7}", and a null map gives the URL alone. Because toString
        // follows iteration order, the same entries in another order make a different key.
        HttpMethods.post(HTTPURL).readTimeOut(30 * 1000)
                .headers(httpHeaders)//请求头
                .cacheMode(cacheMode)//缓存方式
                .cacheKey(HTTPURL + (mapData == null ? "" : mapData.toString()))//url和参数作为缓存Key
                .retryCount(retryCount)//请求超时重试次数
                .cacheTime(5 * 60)//5分钟
                .cacheDiskConverter(new SerializableDiskConverter())//默认缓存使用序列化转化
                .timeStamp(true)//参数中添加时间戳
                .syncRequest(IS_SYNC_REQUEST)//是否同步请求
                .params(httpParams)
                .execute(resultCallBack);
    }

    /**
     * Same steps as post but sends a GET. It sets no headers and no token, even after login.
     */
    public void get(Class _data, final Map<String, Object> mapData, ResultCallBack resultCallBack) {
        CacheMode cacheMode = CacheMode.NO_CACHE;
        boolean IS_SYNC_REQUEST = false;
        int retryCount = 3;
        String HTTPURL = "";
        String version = "";
        Method[] methods = _data.getMethods();
        for (Method method : methods) {
            if (method.getName().equals(callerName())) {
                if (method.isAnnotationPresent(HTTPURL.class)) {
                    HTTPURL = method.getAnnotation(HTTPURL.class).value();
                }
                if (method.isAnnotationPresent(CACHEMODE.class)) {
                    cacheMode = method.getAnnotation(CACHEMODE.class).value();
                }
                if (method.isAnnotationPresent(RETRYCOUNT.class)) {
                    retryCount = method.getAnnotation(RETRYCOUNT.class).value();
                }
                if (method.isAnnotationPresent(SYNCREQUEST.class)) {
                    IS_SYNC_REQUEST = method.getAnnotation(SYNCREQUEST.class).value();
                }
                if (method.isAnnotationPresent(VERSION.class)) {
                    version = method.getAnnotation(VERSION.class).value();
                }
            }
        }
        HttpHeaders httpHeaders = new HttpHeaders();
        HttpParams httpParams = new HttpParams();
        //添加参数签名
        httpParams.put("sign",PhpInterface.md5(PhpInterface.md5(PhpInterface.getSign(HTTPURL))));
        httpParams.put("timestamp", PhpInterface.data());
        httpParams.put("source", "android");
        httpParams.put("app_type", "user");
        httpParams.put("version", DeviceUtil.packageCode());
        httpParams.put("ip", "203.0.113.10");
        if (mapData != null) {
            if (mapData.size() > 0) {
                for (Map.Entry entry : mapData.entrySet()) {
                    if (entry.getValue() instanceof String) {
                        httpParams.put((String) entry.getKey(), entry.getValue().toString());
                    } else if (entry.getValue() instanceof Double) {
                        httpParams.put((String) entry.getKey(), entry.getValue().toString());
                    } else if (entry.getValue() instanceof Integer) {
                        httpParams.put((String) entry.getKey(), entry.getValue().toString());
                    } else if (entry.getValue() instanceof File) {
                        File file = (File) entry.getValue();
                        httpParams.put((String) entry.getKey(), file, file.getName(), mUIProgressResponseCallBack);
                    }
                }
            }
        }
        HttpMethods.get(HTTPURL).readTimeOut(30 * 1000)
                .cacheMode(cacheMode)
                .cacheKey(HTTPURL + (mapData == null ? "" : mapData.toString()))
                .retryCount(retryCount)
                .cacheTime(5 * 60)
                .cacheDiskConverter(new SerializableDiskConverter())
                .timeStamp(true)//参数中添加时间戳
                .syncRequest(IS_SYNC_REQUEST)//是否同步请求
                .params(httpParams)
                .execute(resultCallBack);

    }

    /**
     * Returns the request as an Observable of _class instead of using a callback. Unlike post, it
     * adds no sign parameter and none of the fixed device parameters; it relies on sign(true) and
     * sends version and token as headers.
     */
    public <T> Observable<T> postNested(Class _data, final Map<String, Object> data, final Class<T> _class) {
        CacheMode cacheMode = CacheMode.NO_CACHE;
        boolean IS_SYNC_REQUEST = false;
        int retryCount = 3;
        String HTTPURL = "";
        String version = "";
        Method[] methods = _data.getMethods();
        for (Method method : methods) {
            if (method.getName().equals(callerName())) {
                if (method.isAnnotationPresent(HTTPURL.class)) {
                    HTTPURL = method.getAnnotation(HTTPURL.class).value();
                }
                if (method.isAnnotationPresent(CACHEMODE.class)) {
                    cacheMode = method.getAnnotation(CACHEMODE.class).value();
                }
                if (method.isAnnotationPresent(RETRYCOUNT.class)) {
                    retryCount = method.getAnnotation(RETRYCOUNT.class).value();
                }
                if (method.isAnnotationPresent(SYNCREQUEST.class)) {
                    IS_SYNC_REQUEST = method.getAnnotation(SYNCREQUEST.class).value();
                }
                if (method.isAnnotationPresent(VERSION.class)) {
                    version = method.getAnnotation(VERSION.class).value();
                }
            }
        }
        // Only String, Integer and File values are copied here. Double values, which post and get
        // send, are skipped like any other type.
        HttpParams httpParams = new HttpParams();
        if (data != null) {
            if (data.size() > 0) {
                for (Map.Entry entry : data.entrySet()) {
                    if (entry.getValue() instanceof String) {
                        httpParams.put((String) entry.getKey(), entry.getValue().toString());
                    } else if (entry.getValue() instanceof Integer) {
                        httpParams.put((String) entry.getKey(), entry.getValue().toString());
                    } else if (entry.getValue() instanceof File) {
                        File file = (File) entry.getValue();
                        httpParams.put((String) entry.getKey(), file, file.getName(), mUIProgressResponseCallBack);
                    }
                }
            }
        }
        HttpHeaders headers = new HttpHeaders();
        headers.put("version", DeviceUtil.packageCode());
        // The token header is added only when loginInfo is set.
        if (APPApplication.getInstance().loginInfo != null) {
            headers.put("token", APPApplication.getInstance().loginInfo.getToken());
        }
        Observable<T> observable =
                HttpMethods.post(HTTPURL).readTimeOut(30 * 1000)
                        .headers(headers)
                        .cacheMode(cacheMode)
                        .cacheKey(HTTPURL + (data == null ? "" : data.toString()))
                        .retryCount(retryCount)
                        .cacheTime(5 * 60)
                        .cacheDiskConverter(new SerializableDiskConverter())
                        .timeStamp(true)//参数中添加时间戳
                        .sign(true)//Post提交参数添加签名
                        .syncRequest(IS_SYNC_REQUEST)//是否同步请求
                        .params(httpParams)
                        .execute(_class);
        return observable;
    }

    /**
     * Set only by search. A second search call replaces it without disposing the first
     * subscription, so cancelSubscription then stops only the newest one.
     */
    Disposable mDisposable;

    /**
     * Turns pauses in typing into search POSTs. Once time milliseconds pass without a change,
     * non-blank text is posted as "w" along with the version, and each item that execute(proxy)
     * yields goes to resultCallBack.onSuccess. Only the URL, retry count and version annotations
     * are read; cache mode is always NO_CACHE. version defaults to "v1".
     */
    public <T> void search(Class _data, final long time, EditText editText, final CallClazzProxy proxy, final ResultCallBack resultCallBack) {
        String HTTPURL = "";
        int retryCount = 3;
        String version = "v1";
        Method[] methods = _data.getMethods();
        for (Method method : methods) {
            if (method.getName().equals(callerName())) {
                if (method.isAnnotationPresent(HTTPURL.class)) {
                    HTTPURL = method.getAnnotation(HTTPURL.class).value();
                }
                if (method.isAnnotationPresent(RETRYCOUNT.class)) {
                    retryCount = method.getAnnotation(RETRYCOUNT.class).value();
                }
                if (method.isAnnotationPresent(VERSION.class)) {
                    version = method.getAnnotation(VERSION.class).value();
                }
            }
        }
        // final copies for use inside the anonymous classes
        final String url = HTTPURL;
        final int count = retryCount;
        final String ver = version;
        // RxBinding also emits the field's current text on subscription, so text already in the
        // field starts a search once the debounce time has passed.
        mDisposable =
                RxTextView.textChangeEvents(editText)
                        .debounce(time, TimeUnit.MILLISECONDS)
                        .filter(new Predicate<TextViewTextChangeEvent>() {
                            @Override
                            public boolean test(TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                                // Whitespace-only text such as "  " trims to length 0 and is
                                // dropped, so clearing the field sends nothing. The request itself
                                // still uses the untrimmed text.
                                return textViewTextChangeEvent.text().toString().trim().length() > 0;
                            }
                        })
                        .flatMap(new Function<TextViewTextChangeEvent, ObservableSource<T>>() {
                            @Override
                            public ObservableSource<T> apply(TextViewTextChangeEvent textViewTextChangeEvent) throws Exception {
                                // flatMap keeps an older request running alongside newer ones, so
                                // results arrive in the order they complete, not in typing order.
                                final String s = textViewTextChangeEvent.text().toString();
                                Log.d("test", String.format("Searching for: %s", textViewTextChangeEvent.text().toString()));

                                // No cache key is set, and NO_CACHE means every pause sends a
                                // fresh request.
                                return HttpMethods.post(url).readTimeOut(30 * 1000)
                                        .cacheMode(CacheMode.NO_CACHE)
                                        .retryCount(count)//请求超时重试次数
                                        .cacheTime(5 * 60)//5分钟
                                        .cacheDiskConverter(new SerializableDiskConverter())//默认缓存使用序列化转化
                                        .timeStamp(true)//参数中添加时间戳
                                        .params("w", s)
                                        .params("version", ver)
                                        .execute(proxy)
                                        .onErrorResumeNext(new Function<Throwable, ObservableSource<T>>() {
                                            @Override
                                            public ObservableSource<T> apply(Throwable throwable) throws Exception {
                                                // A failed search is reported and skipped so later typing still searches.
                                                resultCallBack.onError(ApiException.handle(throwable));
                                                return Observable.empty();
                                            }
                                        });
                            }
                        }).subscribeWith(new BaseSubscriber<T>() {
                            @Override
                            protected void onStart() {
                                resultCallBack.onStart();
                            }

                            @Override
                            public void onError(ApiException e) {
                                // Reached only by errors from the text-change stream itself,
                                // because request errors are caught inside flatMap and turned into
                                // an empty result.
                                resultCallBack.onError(e);
                            }

                            @Override
                            public void onNext(T pr) {
                                // Every response item is reported as its own success.
                                resultCallBack.onSuccess(pr, "");
                            }
                        });
    }

    /**
     * Shared by every File parameter in post, get and postNested; it only logs progress.
     */
    UIProgressResponseCallBack mUIProgressResponseCallBack = new UIProgressResponseCallBack() {
        @Override
        public void onUIResponseProgress(long bytesRead, long contentLength, boolean done) {
            // The multiplication happens before the division in long arithmetic. For example, 512
            // of 2048 bytes gives 51200 / 2048 = 25.
            HttpLog.i("progress=" + (int) (100 * bytesRead / contentLength));
            if (done) {
                HttpLog.i("上传完整");
            }
        }
    };

    /**
     * Posts json as the request body with version as a parameter. It adds no sign, token or device
     * parameters, the cache key is the URL followed by the json text, and version defaults to
     * "v1".
     */
    public void upJson(Class _data, final String json, ResultCallBack resultCallBack) {
        CacheMode cacheMode = CacheMode.NO_CACHE;
        boolean IS_SYNC_REQUEST = false;
        int retryCount = 3;
        String HTTPURL = "";
        String version = "v1";
        Method[] methods = _data.getMethods();
        for (Method method : methods) {
            if (method.getName().equals(callerName())) {
                if (method.isAnnotationPresent(HTTPURL.class)) {
                    HTTPURL = method.getAnnotation(HTTPURL.class).value();
                }
                if (method.isAnnotationPresent(CACHEMODE.class)) {
                    cacheMode = method.getAnnotation(CACHEMODE.class).value();
                }
                if (method.isAnnotationPresent(RETRYCOUNT.class)) {
                    retryCount = method.getAnnotation(RETRYCOUNT.class).value();
                }
                if (method.isAnnotationPresent(SYNCREQUEST.class)) {
                    IS_SYNC_REQUEST = method.getAnnotation(SYNCREQUEST.class).value();
                }
                if (method.isAnnotationPresent(VERSION.class)) {
                    version = method.getAnnotation(VERSION.class).value();
                }
            }
        }
        HttpMethods.post(HTTPURL).readTimeOut(30 * 1000)
                .cacheMode(cacheMode)
                .cacheKey(HTTPURL + (json == null ? "" : json))
                .retryCount(retryCount)
                .cacheTime(5 * 60)
                .cacheDiskConverter(new SerializableDiskConverter())
                .timeStamp(true)//参数中添加时间戳
                .syncRequest(IS_SYNC_REQUEST)//是否同步请求
                .upJson(json).params("version", version).execute(resultCallBack);
    }

    /**
     * Does nothing if search was never called; otherwise it passes the latest search subscription
     * to HttpMethods.cancelSubscription.
     */
    public void cancelSubscription() {
        if (mDisposable != null) {
            HttpMethods.cancelSubscription(mDisposable);
        }
    }



    /**
     * The name of the method that called into this class: the first frame after this class's own
     * frames. Its depth differs between ART, which adds a VMStack frame, and a plain JVM.
     */
    private static String callerName() {
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        int i = 0;
        // Skips the frames below this class, such as getStackTrace itself and, on ART, its VMStack
        // frame.
        while (i < trace.length && !trace[i].getClassName().equals(BaseInteractor.class.getName())) {
            i++;
        }
        // Then skips this class's own frames, callerName and the public method. For example,
        // [getThreadStackTrace, getStackTrace, callerName, post, login] stops at login. A subclass
        // has a different class name, so its frames are not skipped and its method is taken as the
        // caller.
        while (i < trace.length && trace[i].getClassName().equals(BaseInteractor.class.getName())) {
            i++;
        }
        // If no frame is left, the result is empty, no method in _data matches, and the request
        // keeps all its defaults, including the empty URL.
        return i < trace.length ? trace[i].getMethodName() : "";
    }
}
