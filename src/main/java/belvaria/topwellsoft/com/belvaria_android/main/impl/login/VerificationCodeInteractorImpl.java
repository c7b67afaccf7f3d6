/*
 * Asks the server to send a verification code to an account, with op naming the purpose, for
 * example "login" from the phone login presenter. Two endpoints exist: sendCode posts only account
 * and op, while newSendCode also posts an image captcha and a time value. Each failure, whatever
 * its code, reaches the listener through onSendCodeFail, so callers can reset their countdown on
 * any error.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.login;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.login.VerificationCodeInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;
import belvaria.topwellsoft.com.belvaria_android.util.net.model.CacheMode;

public class VerificationCodeInteractorImpl extends BaseInteractor implements VerificationCodeInteractor {
  @RETRYCOUNT @VERSION @SYNCREQUEST @HTTPURL("account/sendVcode") @CACHEMODE(CacheMode.NO_CACHE) @Override
  public void sendCode(String account, String op, OnSendCodeListener listener) {
    Map<String, Object> params = new HashMap<>();
    params.put("account", account);
    params.put("op", op);
    post(VerificationCodeInteractorImpl.class, params, new ResultCallBack<Object>() {
      @Override public void onError(ApiException e) {
        e.printStackTrace();
        // Code 400 forwards the server's own message; any other failure, network errors included,
        // gets a fixed failure text.
        if (e.getCode() == 400) {
          listener.onSendCodeFail(e.getMessage());
        } else {
          listener.onSendCodeFail("发送验证码失败，请检查网络");
        }
      }

      @Override public void onSuccess(Object data, String message) {
        // The response body is ignored; only the server message is passed on.
        listener.onSendCodeSuccess(message);
      }
    });
  }

  /**
   * Used by the login presenter, which passes the typed image code as the captcha and its view's
   * getCurrentTimeMillis result as h.
   */
  @RETRYCOUNT @VERSION @SYNCREQUEST @HTTPURL("account/newSendVcode") @CACHEMODE(CacheMode.NO_CACHE) @Override
  public void newSendCode(String account, String cpacha, long h, String op, OnSendCodeListener listener) {
    Map<String, Object> params = new HashMap<>();
    params.put("account", account);
    params.put("op", op);
    params.put("captcha", cpacha);
    // h is sent as text under the key haomiao, so the long is converted with String.valueOf first.
    params.put("haomiao", String.valueOf(h));
    post(VerificationCodeInteractorImpl.class, params, new ResultCallBack<Object>() {
      @Override public void onError(ApiException e) {
        e.printStackTrace();
        // Same error split as sendCode: the server message for 400, the fixed text otherwise.
        if (e.getCode() == 400) {
          listener.onSendCodeFail(e.getMessage());
        } else {
          listener.onSendCodeFail("发送验证码失败，请检查网络");
        }
      }

      @Override public void onSuccess(Object data, String message) {
        listener.onSendCodeSuccess(message);
      }
    });
  }
}
