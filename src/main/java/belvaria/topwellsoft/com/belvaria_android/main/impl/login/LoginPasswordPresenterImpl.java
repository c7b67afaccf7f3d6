/*
 * Drives the password login screen. It watches the account and password fields and enables login
 * only when both are filled and the view's checkbox is checked, then sends the credentials through
 * the interactor's loginPwd. Other buttons clear the account, open the reset screen, go back, open
 * AboutActivity with type 6, or ask the view to start the external login, whose openid is passed
 * in through BindingWX. Results arrive through OnLoginListener: success stores the user, sets the
 * global login flag and signs into IM, a 400 failure shows a dialog, and an unbound openid opens
 * the phone binding screen.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import io.reactivex.Observable;

import java.util.HashMap;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.dao.LoginInfo;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.BindPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.ForgetActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.setting.AboutActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.login.LoginPasswordContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.login.LoginInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.LoginModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

/**
 * 描述：密码登录
 *
 */
public class LoginPasswordPresenterImpl extends BasePresenterImpl<LoginPasswordContact.View, LoginInteractorImpl> implements LoginPasswordContact.Presenter, LoginInteractor.OnLoginListener  {
    /**
     * Copied from the fields in onCreate and read when login is clicked; they start empty, so
     * loginPassword never gets null.
     */
    private String account = "";
    private String password = "";

    public LoginPasswordPresenterImpl(LoginInteractorImpl interactorImpl) {
        super(interactorImpl);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        // The combiner runs at once with the current texts and again on each text change. getCheck
        // is read inside it, so toggling the checkbox alone does not rerun it; onCheckedChanged
        // handles that case.
        Observable
                .combineLatest(RxTextView.textChanges(baseView.getAccount())
                                .skip(0), RxTextView.textChanges(baseView.getPassword())
                                .skip(0), (ac, pw) -> {
                            baseView.showClear(!TextUtils.isEmpty(ac));
                            account = ac.toString();
                            password = pw.toString();
                            //登陆按钮是否可用
                            return !TextUtils.isEmpty(ac) &&  !TextUtils.isEmpty(pw) && baseView.getCheck();
                        })
                .subscribe(aBoolean -> baseView.showSubmit(aBoolean));
    }

    @Override
    public void onClicked(int id) {
        switch (id) {
            case R.id.btn_del:
                account = "";
                baseView.clearAccount();
                break;
            case R.id.btn_login:
                //登陆应用程序
                loginPassword(account, password);
                break;
            case R.id.btn_forget:
                //jump to ForgetActivity
                baseView.startActivityForResult(ForgetActivity.class, null);
                break;
            case R.id.btn_pwd:
                //返回上一页
                baseView.finishAct();
                break;
            case R.id.tv_link:
                HashMap<String, Object> bundle = new HashMap<>();
                bundle.clear();
                // The map carries a single extra, type set to 6.
                bundle.put("type", 6);
                baseView.startActivity(AboutActivity.class,bundle);
                break;
            case R.id.btn_wx:
                baseView.getWxLogin();
                break;
        }
    }

    @Override
    public void onCheckedChanged(int id, boolean isChecked) {
        // Recomputes the same enable rule from the current field texts, using the new isChecked
        // value directly.
        if (id==R.id.cb_select){
            baseView.showSubmit(!TextUtils
                    .isEmpty(baseView.getAccount().getText()) && !TextUtils
                    .isEmpty(baseView.getPassword().getText())&&isChecked);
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
    public void onDestory() {

    }

    @Override
    public void loginPassword(String account, String password) {
        if(account.trim().isEmpty()){
            baseView.showDialog("请输入手机号码");
            return;
        }
        if(password.trim().isEmpty()){
            baseView.showDialog("请输入密码");
            return;
        }
        //登陆
        baseView.showLoadingProgress();
        baseInteractor.loginPwd(account, password, this);
    }

    @Override
    public void BindingWX(String openid) {
        // Shows no loading indicator; the result comes through the same listener methods, plus
        // onBindPhone when the openid is unbound.
        baseInteractor.BindingWX(openid,this);
    }

    @Override
    public void onLoginSuccess(LoginModel data, String message) {
        // Clears any previous login row first so the table holds only the new user.
        if (daoManager.hasLoginData()) {
            daoManager.deleteLoginTable();
        }
        if (data != null) {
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
        // Set to true even when data is null, unlike the reset screen, which sets it from data.
        APPApplication.isLogined = true;
        if (isViewAttached()) {
            baseView.showToast(message);
            baseView.updateView();
            baseView.onLoginSuccess();
        }
        // The IM login below needs the response's user id and signature, so it is skipped without
        // data.
        if (data == null) return;
        int sdkAppId = 1400554623; //开发者从腾讯云官网获取
        String userId = data.getUserid(); //用户自定义的用户名
        String userSig = data.getUserSign(); //开发者的从服务器获取
        // IM login runs after the view has already been told of success; an IM failure only shows
        // a toast.
        TUILogin.login(APPApplication.getInstance(), sdkAppId, userId, userSig,
                new TUICallback() {
                    @Override
                    public void onSuccess() {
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
        baseView.startActivity(BindPhoneActivity.class, null);
        baseView.finishActForResult(new Intent());
    }


}
