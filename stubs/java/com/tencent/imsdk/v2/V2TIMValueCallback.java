/*
 * Stand-in for the Tencent IM SDK (not served here): V2TIMValueCallback, the outcome of a call that
 * returns a value. The local stand-in answers on the caller's thread before the call returns.
 */
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {

    void onSuccess(T t);

    void onError(int code, String desc);
}
