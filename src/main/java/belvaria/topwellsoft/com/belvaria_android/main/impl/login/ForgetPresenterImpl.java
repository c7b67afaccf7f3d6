/*
 * Drives the reset-password screen. It copies the account, SMS code and new password fields into
 * this presenter as they change, and enables submit once all three are non-empty. It runs a
 * 60-second resend countdown after an SMS code is requested, then sends the account, code and
 * password to the interactor's forget call. Results come back through the OnLoginListener methods:
 * success stores the returned user in the local login table, sets the global logged-in flag and
 * signs into IM with TUILogin. The code interactor reports through OnSendCodeListener, and a
 * failed send stops the countdown. onCreate must run before clicks because it fills the cached
 * field values.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.login;

import android.annotation.SuppressLint;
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

import java.util.concurrent.TimeUnit;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.dao.LoginInfo;
import belvaria.topwellsoft.com.belvaria_android.main.contact.login.ForgetContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.login.LoginInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.login.VerificationCodeInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.LoginModel;
import belvaria.topwellsoft.com.belvaria_android.util.TextUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class ForgetPresenterImpl extends
        BasePresenterImpl<ForgetContact.View, LoginInteractorImpl> implements
        ForgetContact.Presenter, LoginInteractor.OnLoginListener,
        VerificationCodeInteractor.OnSendCodeListener {
    /**
     * Latest texts, written by the combiner in onCreate and read by submit when btn_login is
     * clicked; they start as empty strings, so submit never sees null.
     */
    private String account = "";
    private String vcode = "";
    private String imgCode = "";
    private String password = "";
    /**
     * True from the moment a code is requested until the countdown reaches 60 or sending fails;
     * while true, btn_send shows a warning instead of sending again.
     */
    private boolean hasSend = false;//发送验证码状态
    /**
     * Countdown subscription, replaced on each send and kept so onSendCodeFail can stop it.
     */
    private Disposable dispatcher;
    private VerificationCodeInteractor codeInteractor;
    /**
     * Password visibility state, starting hidden and flipped on each btn_visible click.
     */
    private boolean hasVisible = false;

    public ForgetPresenterImpl(LoginInteractorImpl interactorImpl) {
        super(interactorImpl);
        // The code interactor is built here rather than passed in, so each presenter has its own.
        codeInteractor = new VerificationCodeInteractorImpl();

    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate() {
        super.onCreate();
        // The view is initialised before its field getters are used below to bind text watchers.
        baseView.initView();
        // combineLatest emits only after all four fields have emitted once; RxTextView.textChanges
        // emits the current text on subscribe, so the combiner runs at once and then on every
        // change to any field. skip(0) drops nothing. The image code is watched but is not part of
        // the enable rule.
        Observable
                .combineLatest(RxTextView.textChanges(baseView.getAccount())
                                .skip(0), RxTextView.textChanges(baseView.getImageCode())
                                .skip(0), RxTextView.textChanges(baseView.getVcode()).skip(0),
                        RxTextView.textChanges(baseView.getPassword()).skip(0),
                        (ac, img, vc, pw) -> {
                            // The clear button shows only while the account has text, and the
                            // visibility toggle only while the password has text.
                            baseView.showClear(!TextUtils.isEmpty(ac));
                            baseView.showVisible(!TextUtils.isEmpty(pw));
                            // The image code text is not cached here; btn_send reads it straight
                            // from the view.
                            account = ac.toString();
                            vcode = vc.toString();
                            password = pw.toString();
                            // Example: account and code filled but password empty gives false, so
                            // showSubmit(false) keeps submit disabled.
                            return !TextUtils.isEmpty(ac) &&  !TextUtils.isEmpty(vc) &&  !TextUtils.isEmpty(pw);
                        })
                .subscribe(aBoolean -> baseView.showSubmit(aBoolean));
    }

    @Override
    public void onClicked(int id) {
        switch (id) {
            case R.id.btn_del:
                // Resets the cached account so a submit before the next text event sees it as
                // empty.
                account = "";
                baseView.clearAccount();
                break;
            case R.id.btn_login:
                //登陆应用程序
                submit(account, vcode,password);
                break;
            case R.id.btn_send:
                //获取验证码
                if(!hasSend) {
                    // Checks run in order: empty phone, empty image code, then phone format. The
                    // first failure shows a dialog and returns before hasSend is set, so the user
                    // can try again.
                    if(baseView.getAccount().getText().toString().trim().isEmpty()){
                        baseView.showDialog("请输入手机号");
                        return;
                    }
                    if(baseView.getImageCode().getText().toString().trim().isEmpty()){
                        baseView.showDialog("请输入图片验证码");
                        return;
                    }
                    if (!TextUtil.isMobileNO(baseView.getAccount().getText().toString())) {
                        baseView.showDialog("请输入正确手机号");
                        return;
                    }
                    // Set before the request goes out, so a second tap is rejected even before the
                    // countdown starts.
                    hasSend = true;
                    // Sends the phone, the image code, the view's timestamp and the literal type
                    // "login"; the result arrives in onSendCodeSuccess or onSendCodeFail.
                    codeInteractor.newSendCode(baseView.getAccount().getText().toString(), baseView.getImageCode().getText().toString(), baseView.getCurrentTimeMillis(),"login",this);
                    // intervalRange(1, 60, 0, 1s) emits 1 to 60, the first value at once and then
                    // one per second; observeOn moves handling to the main thread for UI calls.
                    // Example: at 1 the label reads "59s", at 59 it reads "1s", and at 60 it
                    // resets and hasSend clears.
                    dispatcher = Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                if(aLong == 60L){
                                    // The timer keeps running after the view detaches, so UI calls
                                    // are guarded while hasSend is still cleared.
                                    if (isViewAttached()) {
                                        baseView.setSendText("获取验证码");
                                    }
                                    hasSend = false;
                                }  else {
                                    if (isViewAttached()) {
                                        baseView.setSendText((60-aLong)+"s");
                                    }
                                }
                            });
                }else {
                    baseView.showDialog("请勿频繁点击");
                }
                break;
            case R.id.img_code:
                //加载图片
                baseView.loadImageCode();
                break;
            case R.id.btn_visible:
                // Each tap inverts the state and passes the new value to the view.
                hasVisible = !hasVisible;
                baseView.isVisible(hasVisible);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError() {
        // Reached for non-400 errors; the view is only touched while it is still attached.
        if (isViewAttached()) {
            baseView.onError();
            baseView.updateView();
        }
    }

    @Override
    public void onDestory() {

    }

    @Override
    public void submit(String account, String vCout,String passWord) {
        if(account.trim().isEmpty()){
            baseView.showDialog("请输入手机号");
            return;
        }
        if(vCout.trim().isEmpty()){
            baseView.showDialog("请输入验证码");
            return;
        }
        if(passWord.trim().isEmpty()){
            baseView.showDialog("请输入新密码");
            return;
        }
        //登陆
        baseView.showLoadingProgress();
        baseInteractor.forget(account, vCout,passWord,this);
    }

    @Override
    public void onLoginSuccess(LoginModel data, String message) {
        // Any stored login row is deleted first, so only the newly returned user remains. When
        // data is null, the old row is still removed, isLogined becomes false, and the view is
        // still notified.
        if (daoManager.hasLoginData()) {
            daoManager.deleteLoginTable();
        }
        if (data != null) {
            // Copies each response field into a LoginInfo row and saves it; the application and
            // this presenter then reload their cached login info from the row.
            LoginInfo info = new LoginInfo();
            info.setUserid(data.getUserid());
            info.setUsername(data.getUsername());
            info.setRealname(data.getRealname());
            info.setIs_broker(data.getIs_broker());
            info.setUserUUID(data.getUserUUID());
            info.setAvatar(data.getAvatar());
            info.setToken(data.getToken());
            info.setUserSign(data.getUserSign());
            info.setZs_broker_id(data.getZs_broker_id());
            info.setIs_bind(data.getIs_bind());
            info.setOpenid(data.getOpenid());
            daoManager.saveLoginInfoData(info);//保存数据库登录信息操作
            APPApplication.getInstance().updateLoginInfo();
            updateLoginInfo();
        }
        APPApplication.isLogined = data != null;
        if (isViewAttached()) {
            baseView.showToast(message);
            baseView.updateView();
            baseView.onSubmitSuccess();
        }
        // IM login needs the user id and signature from the response, so it is skipped without
        // data.
        if (data == null) return;
        // The IM app id is a fixed literal; the user id and signature come from the server
        // response.
        int sdkAppId = 1400554623; //开发者从腾讯云官网获取
        String userId = data.getUserid(); //用户自定义的用户名
        String userSig = data.getUserSign(); //开发者的从服务器获取
        // IM login starts after the view has already been told of success, so an IM failure only
        // shows a toast and leaves the local login state in place.
        TUILogin.login(APPApplication.getInstance(), sdkAppId, userId, userSig,
                new TUICallback() {
                    @Override
                    public void onSuccess() {
                        // After IM login succeeds, the avatar and real name are set as the IM
                        // profile; the outcome of setSelfInfo is ignored.
                        V2TIMUserFullInfo v2TIMUserFullInfo =new V2TIMUserFullInfo();
                        v2TIMUserFullInfo.setFaceUrl(data.getAvatar());
                        v2TIMUserFullInfo.setNickname(data.getRealname());
                        V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
                            @Override
                            public void onSuccess() {


                            }

                            @Override
                            public void onError(int i, String s) {

                            }
                        });

                    }
                    @Override
                    public void onError(int code, String msg) {
                            if (isViewAttached()) baseView.showToast(msg);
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
    public void onBindPhone() {
    }

    @Override
    public void onSendCodeSuccess(String message) {
        // Only shows the message; the countdown keeps running.
        if (isViewAttached()) {
            baseView.showDialog(message);
        }

    }

    @Override
    public void onSendCodeFail(String message) {
        // Stopping the timer, clearing hasSend and restoring the label all happen only while the
        // view is attached; otherwise the running timer clears hasSend when it reaches 60.
        if (isViewAttached()) {
            baseView.showDialog(message);
            if (dispatcher != null) {
                dispatcher.dispose();
            }
            hasSend = false;
            baseView.setSendText("获取验证码");
        }
    }
}
