/*
 * Runs the account-cancellation screen. It tracks three input fields, sends a verification code
 * with a 60-second resend lock, and after confirmation asks LoginInteractorImpl to cancel the
 * account. Code sending goes through a separate VerificationCodeInteractorImpl, whose results land
 * in onSendCodeSuccess or onSendCodeFail. On a successful cancellation, the presenter first logs
 * out of the IM SDK if logged in. On either outcome of that logout, the single-argument logoff
 * clears the stored login data and tells the view. The text subscription writes account, vcode and
 * imgCode, and the click handler reads them.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.setting;

import android.text.TextUtils;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.main.contact.setting.LogoffContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.login.LoginInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.login.VerificationCodeInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.login.LoginInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.login.VerificationCodeInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.TextUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class LogoffPresenterImpl extends BasePresenterImpl<LogoffContact.View, LoginInteractorImpl>
       implements LogoffContact.Presenter, LoginInteractor.OnLogoffListener,
       VerificationCodeInteractor.OnSendCodeListener {
    private String account = "";
    private String vcode = "";
    private String imgCode = "";
    /**
     * Becomes true once the send checks pass, and stays true until the countdown reaches 60 or
     * sending fails. While it is true, further taps only show a warning.
     */
    private boolean hasSend = false;
    private VerificationCodeInteractor codeInteractor;
    /**
     * Handle of the countdown subscription, kept so that a failed send can stop it.
     */
    private Disposable dispatcher;

    public LogoffPresenterImpl(LoginInteractorImpl baseInteractor) {
        super(baseInteractor);
        codeInteractor = new VerificationCodeInteractorImpl();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        // Submit is enabled only when both the account and the verification code are non-empty.
        // The image code is stored but does not affect the button.
        Observable.combineLatest(RxTextView.textChanges(baseView.getAccount()).skip(0),
                RxTextView.textChanges(baseView.getImageCode()).skip(0),
                RxTextView.textChanges(baseView.getVcode()).skip(0),
                (sequence, sequence2, sequence3) -> {
                    baseView.showClear(!TextUtils.isEmpty(sequence));
                    account = sequence.toString();
                    imgCode = sequence2.toString();
                    vcode = sequence3.toString();
                    return !TextUtils.isEmpty(sequence) && !TextUtils.isEmpty(sequence3);
                }).subscribe(aBoolean -> baseView.showSubmit(aBoolean));
    }

    @Override
    public void onClicked(int viewId) {
        switch (viewId) {
            case R.id.btn_del:
            account = "";
            baseView.clearAccount();
            break;
            case R.id.btn_send:
                if (!hasSend) {
                    // Checks run in order: empty account, empty image code, then mobile format.
                    // The first failure shows its message and leaves hasSend false.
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
                    // hasSend is set before the request, so a second tap during the call is
                    // rejected. onSendCodeFail sets it back.
                    hasSend = true;
                    codeInteractor.newSendCode(baseView.getAccount().getText().toString(),
                            baseView.getImageCode().getText().toString(),
                            baseView.getCurrentTimeMillis(), "logout", this);
                    // Emits 1 to 60 on the main thread, the first value at once and then one per
                    // second. For example, 1 shows 59s, 59 shows 1s, and 60 restores the label and
                    // unlocks sending.
                    dispatcher = Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            if (aLong == 60) {
                                hasSend = false;
                                if (isViewAttached()) {
                                    baseView.setSendText("获取验证码");
                                }
                            } else {
                                if (isViewAttached()) {
                                    baseView.setSendText(60 - aLong + "s");
                                }
                            }
                        });


                } else {
                    baseView.showDialog("请勿频繁点击");
                }
            break;
            case R.id.btn_logoff:
                baseView.showDialog("是否要注销", false,
                        () -> logoff(account, vcode));
            break;
            case R.id.img_code:
                baseView.loadImageCode();
            break;
        }
    }

    @Override
    public void onDestory() {
    }

    @Override
    public void onError() {
        if (!isViewAttached()) {
            return;
        }
        baseView.onError();
        baseView.updateView();
    }

    @Override
    public void logoff(String mobile, String code) {
        // Values that are blank after trimming stop here with a message. The loading indicator is
        // shown only once both checks pass, and the result returns through onLogoffSuccess or
        // onLogoffFail.
        if (mobile.trim().isEmpty()) {
            baseView.showDialog("请输入手机号");
            return;
        }
        if (code.trim().isEmpty()) {
            baseView.showDialog("请输入验证码");
            return;
        }
        baseView.showLoadingProgress();
        baseInteractor.logoff(mobile, code, this);
    }

    @Override
    public void logoff(String message) {
        // Finishes a successful cancellation on the device. It removes the stored login row if
        // present, refreshes the application's cached login info and marks the app logged out
        // before telling the view.
        if (daoManager.hasLoginData()) {
            daoManager.deleteLoginTable();
        }
        APPApplication.getInstance().updateLoginInfo();
        APPApplication.isLogined = false;
        baseView.onLogoffSuccess(message);
    }

    @Override
    public void onSendCodeSuccess(String message) {
        if (!isViewAttached()) {
            return;
        }
        baseView.showDialog(message);
    }

    @Override
    public void onSendCodeFail(String message) {
        if (!isViewAttached()) {
            return;
        }
        baseView.showDialog(message);
        // Stopping the countdown and resetting hasSend lets the user request a new code straight
        // away.
        if (dispatcher != null)
            dispatcher.dispose();
        hasSend = false;
        baseView.setSendText("获取验证码");
    }

    @Override
    public void onLogoffSuccess(String message) {
        // Both IM logout outcomes lead to the same local cleanup, so a failed IM logout does not
        // stop the account from being cleared on the device.
        if (V2TIMManager.getInstance().getLoginStatus() == V2TIMManager.V2TIM_STATUS_LOGINED) {
            V2TIMManager.getInstance().logout(new V2TIMCallback() {
                @Override
                public void onSuccess() {
                    logoff(message);
                }

                @Override
                public void onError(int code, String desc) {
                    logoff(message);
                }
            });
        } else {
            logoff(message);
        }
    }

    @Override
    public void onLogoffFail(String message) {
        if (isViewAttached()) {
            baseView.showDialog(message);
            baseView.updateView();
        }
    }
}
