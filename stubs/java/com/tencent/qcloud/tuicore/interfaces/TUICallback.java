/*
 * Stand-in for Tencent TUIKit's tuicore (not served here): TUICallback, the outcome of
 * TUILogin.login.
 */
package com.tencent.qcloud.tuicore.interfaces;

public interface TUICallback {

    void onSuccess();

    void onError(int errorCode, String errorMessage);
}
