/*
 * Presenter for the phone-binding login screen. It validates the phone number, image code and SMS
 * code, requests the SMS code with a 60-second resend countdown, and sends a bind request that
 * carries the openid stored in preferences. Text input is watched reactively to keep the submit
 * button and clear icon up to date, and the account, imgCode and vcode fields hold the latest text
 * for the click handlers. After a successful bind, the returned user is saved as the only login
 * record, the application is marked as logged in, and the user is signed in to the IM service.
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
import java.util.Map;
import java.util.concurrent.TimeUnit;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.dao.LoginInfo;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.h5.H5Activity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.login.BindPhoneContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.login.LoginInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.login.VerificationCodeInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.LoginModel;
import belvaria.topwellsoft.com.belvaria_android.util.PreferencesUtils;
import belvaria.topwellsoft.com.belvaria_android.util.TextUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class BindPhonePresenterImpl extends BasePresenterImpl<BindPhoneContact.View, LoginInteractorImpl>
        implements BindPhoneContact.Presenter, LoginInteractor.OnLoginListener,
        VerificationCodeInteractor.OnSendCodeListener {

    // Tencent IM SDKAppID
    private static final int IM_SDK_APP_ID = 1400554623;

    /**
     * Subscription for the resend countdown, kept so that a failed send can stop the timer.
     */
    private Disposable dispatcher;
    private String account = "";
    private String vcode = "";
    private String imgCode = "";

    /**
     * Set when a code is requested and cleared when the countdown ends or the send fails; while it
     * is set, a send click only shows a warning dialog.
     */
    private boolean hasSend = false;
    private VerificationCodeInteractor codeInteractor;

    public BindPhonePresenterImpl(LoginInteractorImpl mBaseInteractor) {
        super(mBaseInteractor);
        // The SMS code request uses its own interactor, created here, while the bind request goes
        // through the injected LoginInteractorImpl.
        codeInteractor = new VerificationCodeInteractorImpl();
    }


    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        // combineLatest emits only after each of the three fields has produced a value. RxTextView
        // emits the current text on subscribe, so the button state is computed at once and then
        // again on every edit. The checkbox is read inside the combiner rather than observed,
        // which is why onCheckedChanged has to apply the same rule.
        Observable.combineLatest(
                RxTextView.textChanges(baseView.getAccount()).skip(0),
                RxTextView.textChanges(baseView.getImageCode()).skip(0),
                RxTextView.textChanges(baseView.getVcode()).skip(0),
                (sequence, sequence1, sequence2) -> {
                    baseView.showClear(!TextUtils.isEmpty(sequence));
                    account = sequence.toString();
                    imgCode = sequence1.toString();
                    vcode = sequence2.toString();
                    // Submit is enabled only when the phone and SMS code are both non-empty and
                    // the checkbox is ticked; the image code is stored but not required here.
                    return !TextUtils.isEmpty(sequence) && !TextUtils.isEmpty(sequence2) && baseView
                            .getCheck();
                }).subscribe(aBoolean -> baseView.showSubmit(aBoolean));
    }

    @Override
    public void onDestory() {

    }

    @Override
    public void onClicked(int id) {
        switch (id) {
            case R.id.btn_del:
                account = "";
                baseView.clearAccount();
                break;
            case R.id.btn_send:
                if (hasSend) {
                    baseView.showDialog("请勿频繁点击");
                } else {
                    // The checks run in order (empty phone, empty image code, then phone format),
                    // and each one stops at its dialog, so only one message shows per click.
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
                    // hasSend is set before the request returns, so a second click during the
                    // network call is also blocked.
                    hasSend = true;
                    codeInteractor.newSendCode(baseView.getAccount()
                            .getText()
                            .toString(), baseView.getImageCode()
                            .getText()
                            .toString(), baseView.getCurrentTimeMillis(), "login", this);
                    // intervalRange(1, 60, 0, 1, SECONDS) emits 1 at once and then one value per
                    // second up to 60. The label shows 60 minus the value, so it counts down from
                    // 59s to 1s. On value 60 the text resets and sending is allowed again, about
                    // 59 seconds after the click.
                    dispatcher = Observable
                            .intervalRange(1, 60, 0, 1,
                                    TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                if (aLong == 60) {
                                    if (isViewAttached())
                                        baseView.setSendText("获取验证码");
                                    hasSend = false;
                                } else {
                                    if (isViewAttached())
                                        baseView.setSendText((60 - aLong) + "s");
                                }
                            });
                }
                break;
            case R.id.btn_login:
                // Uses the text cached by the watcher instead of reading the fields again.
                loginPhone(account, vcode);
                break;
            case R.id.img_code:
                baseView.loadImageCode();
                break;
            case R.id.tv_link :
                Map<String, Object> map = new HashMap<>();
                map.put("url","http://api.example/api_app/h5/service_agreement/index.html");
                toStartActivity(H5Activity.class, map);
                break;
        }
    }


    @Override
    public void loginPhone(String account, String code) {
        if (account.trim().isEmpty()) {
            baseView.showDialog("请输入手机号");
            return;
        }
        if (code.trim().isEmpty()) {
            baseView.showDialog("请输入验证码");
            return;
        }
        baseView.showLoadingProgress();
        // The bind request also carries the openid read from preferences, and its result comes
        // back through this presenter's OnLoginListener callbacks.
        baseInteractor.bindPhone(account, code, PreferencesUtils.readData(baseView.getContext(), "openid"), this);
    }

    @Override
    public void onCheckedChanged(int id, boolean checked) {
        switch (id) {
            case R.id.cb_select:

                // Needed because the combined text stream does not observe the checkbox; this
                // applies the same submit rule using the new checked value.
                baseView.showSubmit(!TextUtils.isEmpty(baseView.getAccount()
                        .getText()) && !TextUtils.isEmpty(baseView.getVcode()
                        .getText()) && checked);
                break;
        }
    }

    @Override
    public void onError() {
        if (isViewAttached()) {
            baseView.onError();
            baseView.updateView();
        }
    }

    @Override
    public void onLoginSuccess(final LoginModel data, String message) {
        // Any existing login record is deleted first, so only the newly saved one remains.
        if (daoManager.hasLoginData())
            daoManager.deleteLoginTable();
        if (data != null) {
            LoginInfo loginInfo = new LoginInfo();
            loginInfo.setUserid(data.getUserid());
            loginInfo.setUsername(data.getUsername());
            loginInfo.setRealname(data.getRealname());
            loginInfo.setIs_broker(data.getIs_broker());
            loginInfo.setUserUUID(data.getUserUUID());
            loginInfo.setAvatar(data.getAvatar());
            loginInfo.setToken(data.getToken());
            loginInfo.setUserSign(data.getUserSign());
            loginInfo.setZs_broker_id(data.getZs_broker_id());
            loginInfo.setIs_bind(data.getIs_bind());
            loginInfo.setOpenid(data.getOpenid());
            daoManager.saveLoginInfoData(loginInfo);
            APPApplication.getInstance().updateLoginInfo();
            updateLoginInfo();
        }
        // The logged-in flag and the view callbacks run even when data is null, but the IM login
        // below is skipped in that case.
        APPApplication.isLogined = true;
        if (isViewAttached()) {
            baseView.showToast(message);
            baseView.updateView();
            baseView.onLoginSuccess();
        }
        if (data == null) return;
        // IM login uses the user id and userSign from the response. On success the avatar and real
        // name become the IM profile; on failure the SDK message is shown as a toast.
        TUILogin.login(APPApplication.getInstance(), IM_SDK_APP_ID, data.getUserid(), data.getUserSign(), new TUICallback() {
            @Override
            public void onSuccess() {
                V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
                v2TIMUserFullInfo.setFaceUrl(data.getAvatar());
                v2TIMUserFullInfo.setNickname(data.getRealname());
                V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
                    @Override
                    public void onError(int i, String s) {

                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }

            @Override
            public void onError(int i, String s) {
                if (isViewAttached()) baseView.showToast(s);
            }
        });
    }

    @Override
    public void onLoginFail(String message) {
        if (isViewAttached()) {
            baseView.showDialog(message);
            baseView.updateView();
        }
        APPApplication.isLogined = false;
    }

    @Override
    public void onSendCodeSuccess(String message) {
        if (isViewAttached()) {
            baseView.showDialog(message);
        }
    }

    @Override
    public void onSendCodeFail(String message) {
        if (isViewAttached()) {
            baseView.showDialog(message);
            // While the view is attached, a failed send stops the countdown, allows another send
            // and restores the button text at once.
            if (null != dispatcher)
                dispatcher.dispose();
            hasSend = false;
            baseView.setSendText("获取验证码");
        }
    }

    @Override
    public void onBindPhone() {

    }
}
