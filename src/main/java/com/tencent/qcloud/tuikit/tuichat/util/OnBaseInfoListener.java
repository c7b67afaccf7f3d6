/*
 * Callback contract reporting a BrokerModel on success, a failure with a message, or an error.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.tencent.qcloud.tuikit.tuichat.model.BrokerModel;

public interface OnBaseInfoListener {

    void onBaseInfoSuccess(BrokerModel baseModel);

    void onFail(String errorMsg);

    void onError();
}
