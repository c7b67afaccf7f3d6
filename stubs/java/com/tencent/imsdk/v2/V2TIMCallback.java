/*
 * Stand-in for the Tencent IM SDK (not served here): V2TIMCallback, the outcome of a call that
 * returns no value. The local stand-in answers on the caller's thread before the call returns.
 */
package com.tencent.imsdk.v2;

public interface V2TIMCallback {

    void onSuccess();

    void onError(int code, String desc);
}
