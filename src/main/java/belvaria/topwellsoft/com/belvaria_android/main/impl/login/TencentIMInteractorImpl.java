/*
 * Requests an IM user sign for a login token from the account/TencentImSign endpoint. It reports
 * the result to an OnGetUserSignListener, splitting failures into a message-bearing fail and a
 * generic error.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.login;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.login.TencentIMInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.TencentIMModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;
import belvaria.topwellsoft.com.belvaria_android.util.net.model.CacheMode;

/**
 * 说明：腾讯im
 */

public class TencentIMInteractorImpl extends BaseInteractor implements TencentIMInteractor {
  /**
   * The endpoint path and the no-cache mode are declared by the annotations on this method; the
   * class object handed to post is the only other link to them.
   */
  @RETRYCOUNT @VERSION @SYNCREQUEST @HTTPURL("account/TencentImSign") @CACHEMODE(CacheMode.NO_CACHE) @Override public void getUserSign(
      OnGetUserSignListener listener, String token) {
    Map<String, Object> params = new HashMap<>();
    params.put("token", token);
    post(TencentIMInteractorImpl.class, params, new ResultCallBack<TencentIMModel>() {
      @Override public void onError(ApiException e) {
        e.printStackTrace();
        // Only error code -1 passes the server message on as a sign failure; every other code
        // becomes a bare onError.
        if (e.getCode() == -1) {
          listener.onGetUserSignFail(e.getMessage());
        } else {
          listener.onError();
        }
      }

      @Override public void onSuccess(TencentIMModel data, String message) {
        // The original token is echoed back with the sign, so the listener gets both without
        // keeping the token itself.
        listener.onGetUserSignSuccess(data.getUserSign(), token, message);
      }
    });
  }
}
