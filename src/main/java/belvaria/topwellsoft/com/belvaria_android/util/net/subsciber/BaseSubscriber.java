/*
 * Base observer for the RxJava network streams. It sends every failure through
 * ApiException.handle, so subclasses implement only the typed onError and may override the other
 * callbacks, which are empty here.
 */
package belvaria.topwellsoft.com.belvaria_android.util.net.subsciber;

import io.reactivex.observers.DisposableObserver;

import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

/**
 * An observer whose failures arrive as ApiException.
 */
public abstract class BaseSubscriber<T> extends DisposableObserver<T> {

    @Override
    protected void onStart() {
    }

    @Override
    public void onNext(T t) {
    }

    @Override
    public final void onError(Throwable e) {
        onError(ApiException.handle(e));
    }

    public abstract void onError(ApiException e);

    @Override
    public void onComplete() {
    }
}
