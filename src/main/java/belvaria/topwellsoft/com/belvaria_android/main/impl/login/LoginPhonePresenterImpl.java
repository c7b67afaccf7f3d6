/*
 * Drives the phone-number login screen. It mirrors the three input fields into fields, runs the
 * send-code countdown, and checks input before handing it to the login interactor. The interactor
 * reports back through the listener methods, which store the returned user record, flag the app as
 * logged in and then sign the user into the Tencent IM SDK. Sending a code goes through a
 * separately created VerificationCodeInteractorImpl, which calls back into this presenter's
 * onSendCodeSuccess and onSendCodeFail. onCreate must run before any click, because it subscribes
 * the field watchers that keep account, imgCode and vcode current.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.login;

import android.text.TextUtils;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.dao.LoginInfo;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.BindPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPasswordActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.setting.AboutActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.login.LoginPhoneContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.login.LoginInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.login.VerificationCodeInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.LoginModel;
import belvaria.topwellsoft.com.belvaria_android.util.TextUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

/**
 * The presenter acts as the listener for both interactors, so every network result arrives back at
 * this one object.
 */
public class LoginPhonePresenterImpl extends BasePresenterImpl<LoginPhoneContact.View, LoginInteractorImpl>
    implements LoginPhoneContact.Presenter, LoginInteractor.OnLoginListener, VerificationCodeInteractor.OnSendCodeListener {
  // IM SDK app id
  private static final int IM_SDK_APP_ID = 1400554623;

  /**
   * These three values are written only by the combineLatest watcher and by the clear button;
   * btn_login reads them rather than the views.
   */
  private String account = "";
  private String imgCode = "";
  private String vcode = "";
  private VerificationCodeInteractor codeInteractor;

  /**
   * Holds the countdown subscription so that onSendCodeFail can stop it early.
   */
  private Disposable dispatcher;
  /**
   * True from the moment a send is requested until the countdown reaches 60 or the send fails, and
   * while true a further send tap only shows a dialog.
   */
  private boolean hasSend;

  public LoginPhonePresenterImpl(LoginInteractorImpl baseInteractor) {
    super(baseInteractor);
    hasSend = false;
    codeInteractor = new VerificationCodeInteractorImpl();
  }

  @Override public void onCreate() {
    super.onCreate();
    baseView.initView();
    // combineLatest emits nothing until each field has emitted once; RxTextView.textChanges emits
    // the current text on subscribe, so the first evaluation happens right away.
    Observable.combineLatest(
        RxTextView.textChanges(baseView.getAccount()).skip(0), RxTextView.textChanges(baseView.getImageCode()).skip(0), RxTextView.textChanges(baseView.getVcode()).skip(0),
        (CharSequence accountText, CharSequence imageCodeText, CharSequence vcodeText) -> {
          baseView.showClear(!TextUtils.isEmpty(accountText));
          this.account = accountText.toString();
          this.imgCode = imageCodeText.toString();
          this.vcode = vcodeText.toString();
          // Submit needs a non-empty account, a non-empty code and a ticked checkbox; the image
          // code is not required. The checkbox is read only when text changes, so onCheckedChanged
          // recomputes the same rule.
          return !TextUtils.isEmpty(accountText) && !TextUtils.isEmpty(vcodeText) && baseView.getCheck();
        }).subscribe(aBoolean -> baseView.showSubmit(aBoolean));
  }

  @Override public void onClicked(int id) {
    switch (id) {
      case R.id.img_code://获取图片验证码
        baseView.loadImageCode();
        break;
      case R.id.btn_del://清空电话号输入框
        account = "";
        baseView.clearAccount();
        break;
      case R.id.btn_pwd://密码登录
        baseView.startActivityForResult(LoginPasswordActivity.class, null);
        break;
      case R.id.btn_send://发送验证码
        if (!hasSend) {
          // Checks run in a fixed order: empty phone, then empty image code, then phone format.
          // The first failure shows its dialog and returns without sending.
          if (baseView.getAccount().getText().toString().trim().isEmpty()) {
            baseView.showDialog("请输入手机号");
            return;
          }
          if (baseView.getImageCode().getText().toString().trim().isEmpty()) {
            baseView.showDialog("请输入图片验证码");
            return;
          }
          if (!TextUtil.isMobileNO(baseView.getAccount().getText().toString())) {
            baseView.showDialog("请输入正确手机号");
            return;
          }
          // hasSend is set before the request goes out, so a second tap while the request is
          // pending hits the else branch.
          hasSend = true;
          codeInteractor.newSendCode(baseView.getAccount().getText().toString(), baseView.getImageCode().getText().toString(), baseView.getCurrentTimeMillis(), "login", this);
          //点击获取验证码后，按钮60秒后才能重新点击
          dispatcher = Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(aLong -> {
                if (aLong == 60) {
                  // Ticks keep arriving after the view detaches, so each view update is guarded;
                  // hasSend is still cleared when no view is attached.
                  if (isViewAttached()) {
                    baseView.setSendText("获取验证码");
                  }
                  hasSend = false;
                } else {
                  if (isViewAttached()) {
                    baseView.setSendText(60 - aLong + "s");//更新按钮文字
                  }
                }
              });
        } else {
          baseView.showDialog("请勿频繁点击");
        }
        break;
      case R.id.btn_login://登录
        loginPhone(account, imgCode, vcode);
        break;
      case R.id.btn_wx:
        baseView.getWxLogin();
        break;
      case R.id.tv_link:
        HashMap<String, Object> map = new HashMap<>();
        map.clear();
        map.put("type", 6);
        baseView.startActivity(AboutActivity.class, map);
        break;
    }
  }

  @Override public void onCheckedChanged(int id, boolean isChecked) {
    switch (id) {
      case R.id.cb_select:
        baseView.showSubmit(!TextUtils.isEmpty(baseView.getAccount().getText()) && !TextUtils.isEmpty(baseView.getVcode().getText()) && isChecked);
        break;
    }
  }

  @Override public void onError() {
    if (isViewAttached()) {
      baseView.onError();
      baseView.updateView();
    }
  }

  @Override public void onDestory() {

  }

  /**
   * Trimmed account and code must be non-empty. The code is then passed to
   * baseInteractor.loginPwd, and the outcome returns through onLoginSuccess or onLoginFail.
   */
  @Override public void loginPhone(String account, String imgCode, String code) {
    if (account.trim().isEmpty()) {
      baseView.showDialog("请输入手机号");
      return;
    }
    if (code.trim().isEmpty()) {
      baseView.showDialog("请输入验证码");
      return;
    }
    baseView.showLoadingProgress();
    baseInteractor.loginPwd(account, code, this);
  }

  @Override public void BindingWX(String openId) {
    baseInteractor.BindingWX(openId, this);
  }

  @Override public void onLoginSuccess(LoginModel data, String message) {
    // The old login row is deleted first, so the stored table holds only the newly returned user.
    if (daoManager.hasLoginData()) {
      daoManager.deleteLoginTable();
    }
    if (data != null) {
      LoginInfo loginTable = new LoginInfo();
      loginTable.setUserid(data.getUserid());
      loginTable.setUsername(data.getUsername());
      loginTable.setRealname(data.getRealname());
      loginTable.setIs_broker(data.getIs_broker());
      loginTable.setUserUUID(data.getUserUUID());
      loginTable.setAvatar(data.getAvatar());
      loginTable.setToken(data.getToken());
      loginTable.setUserSign(data.getUserSign());
      loginTable.setZs_broker_id(data.getZs_broker_id());
      loginTable.setIs_bind(data.getIs_bind());
      loginTable.setOpenid(data.getOpenid());
      daoManager.saveLoginInfoData(loginTable);
      // After saving, the application and this presenter are both asked to reload login info from
      // the new record.
      APPApplication.getInstance().updateLoginInfo();
      updateLoginInfo();
    }
    // The logged-in flag is set even when data is null; only the IM sign-in below needs data,
    // hence the early return.
    APPApplication.isLogined = true;
    if (isViewAttached()) {
      baseView.showToast(message);
      baseView.updateView();
      baseView.onLoginSuccess();
    }

    if (data == null) {
      return;
    }
    // Signs in to IM with the server-issued user id and user sign. On success it pushes the avatar
    // and real name as the IM profile.
    TUILogin.login(APPApplication.getInstance(), IM_SDK_APP_ID, data.getUserid(), data.getUserSign(), new TUICallback() {
      @Override
      public void onSuccess() {
        V2TIMUserFullInfo v2tiMUserFullInfo = new V2TIMUserFullInfo();
        v2tiMUserFullInfo.setFaceUrl(data.getAvatar());
        v2tiMUserFullInfo.setNickname(data.getRealname());
        V2TIMManager.getInstance().setSelfInfo(v2tiMUserFullInfo, new V2TIMCallback() {
          @Override
          public void onSuccess() {

          }

          @Override
          public void onError(int code, String desc) {

          }
        });
      }
      @Override
      public void onError(int errorCode, String errorMessage) {
        // An IM failure only shows a toast; the local login state set above stays in place.
        if (isViewAttached()) baseView.showToast(errorMessage);
      }
    });
  }

  @Override public void onLoginFail(String message) {
    if (isViewAttached()) {
      baseView.showDialog(message);
      baseView.updateView();
    }
    // Cleared whether or not a view is attached, unlike the dialog.
    APPApplication.isLogined = false;
  }

  @Override public void onBindPhone() {
    baseView.startActivity(BindPhoneActivity.class, null);
    // The login screen is closed after launching the bind-phone screen, so back does not return to
    // it.
    baseView.finishAct();
  }

  @Override public void onSendCodeSuccess(String message) {
    if (isViewAttached()) {
      baseView.showDialog(message);
    }
  }

  @Override public void onSendCodeFail(String message) {
    if (isViewAttached()) {
      // Only when a view is attached, it stops the countdown and restores the button so the user
      // can retry at once.
      baseView.showDialog(message);
      if (dispatcher != null) {
        dispatcher.dispose();
      }
      hasSend = false;
      baseView.setSendText("获取验证码");
    }
  }
}
