/*
 * Presenter for the personal-info screen. It routes taps to the avatar picker, the name editor, WX
 * binding and the account-cancellation screens. It also forwards avatar uploads and WX bind or
 * unbind requests to PersonalInfoInteractorImpl. Upload results update the view, the local login
 * record and the IM profile picture. Bind or unbind results arrive as onLoginSuccess, which
 * rewrites the stored login data, marks the app logged in and logs in to the IM SDK again with the
 * returned user id and signature.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.setting;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import java.util.HashMap;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.dao.LoginInfo;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.setting.InstructionsActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.setting.SetNameActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.setting.PersonalContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.setting.PersonalInfoInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.LoginModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class PersonalPresenterImpl extends BasePresenterImpl<PersonalContact.View, PersonalInfoInteractorImpl>
       implements PersonalContact.Presenter, PersonalInfoInteractor.OnUploadAvatarListener {
    // Tencent IM SDKAppID
    private static final int SDK_APP_ID = 1400554623;

    public PersonalPresenterImpl(PersonalInfoInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        // Also asks the view for the WX binding state, which onLoginSuccess asks for again after
        // each bind change.
        baseView.getWxState();
    }

    @Override
    public void onClicked(int viewId) {
        HashMap<String, Object> params = new HashMap<>();
        switch (viewId) {
            case R.id.btn_avatar:
                baseView.selectImage();
                break;
            case R.id.btn_name:
                baseView.startActivity(SetNameActivity.class,null);
                break;
            case R.id.btn_wx:
                baseView.getWXLogin();
                break;
            case R.id.btn_logoff:
                baseView.startActivity(InstructionsActivity.class,null);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }



    @Override
    public void uploadAvatar(String path) {
        // An empty name makes the interactor send only the avatar file.
        baseInteractor.uploadAvatar(this,"",path);
    }

    @Override
    public void getWXUnbind(String openid) {
        baseInteractor.getWXUnbind(openid,this);
    }

    @Override
    public void getWXBind(String openid) {
        baseInteractor.getWXBind(openid,this);
    }


    @Override
    public void onFail(String message) {
        if (!isViewAttached()){
            return;
        }
        baseView.updateView();
        baseView.showDialog(message);
    }

    @Override
    public void onUploadAvatarSuccess(String message,String realname,String avatar) {
        // The view and the local record are updated only while the view is attached, but the IM
        // profile update below runs either way.
        if (isViewAttached()){
            baseView.updateView();
            baseView.updateAvatarData(avatar);
            baseView.showDialog(message);
            // Only the avatar is passed, with the user id taken from loginInfo and the other
            // fields given as empty strings. The application's cached copy is then reloaded.
            APPApplication.getInstance().daoManager.updateLoginInfo(loginInfo.getUserid(),
                "",avatar,"","");
            APPApplication.getInstance().updateLoginInfo();
        }

        V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
        // An empty avatar URL skips the IM update. The callback takes no action on either outcome.
        if (!TextUtils.isEmpty(avatar)) {
            v2TIMUserFullInfo.setFaceUrl(avatar);
            V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
                @Override
                public void onSuccess() {

                }

                @Override
                public void onError(int code, String desc) {

                }
            });
        }
    }

    @Override
    public void onLoginSuccess(LoginModel data, String message) {
        // The old login row is removed before saving, so only the record from this reply remains.
        if (daoManager.hasLoginData()) {
            daoManager.deleteLoginTable();
        }
        if (data != null) {
            // Every field of the reply is copied into a new LoginInfo row. Then both the
            // application and this presenter reload their cached login info.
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
            daoManager.saveLoginInfoData(info);
            APPApplication.getInstance().updateLoginInfo();
            updateLoginInfo();
        }
        // Marks the app logged in. Then, while the view is attached, it shows the message and
        // refreshes the WX state from the new record.
        APPApplication.isLogined = true;
        if (isViewAttached()) {
            baseView.showToast(message);
            baseView.updateView();
            baseView.getWxState();
        }
        // Logs in to the IM SDK with the new user id and signature. On success, the nickname and
        // avatar from the reply are pushed to the IM profile; on failure, the error text is shown
        // as a toast.
        TUILogin.login(APPApplication.getInstance(), SDK_APP_ID, data.getUserid(),
            data.getUserSign(), new TUICallback() {
                @Override
                public void onSuccess() {
                    V2TIMUserFullInfo v2TIMUserFullInfo = new V2TIMUserFullInfo();
                    v2TIMUserFullInfo.setFaceUrl(data.getAvatar());
                    v2TIMUserFullInfo.setNickname(data.getRealname());
                    V2TIMManager.getInstance().setSelfInfo(v2TIMUserFullInfo, new V2TIMCallback() {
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
                    baseView.showToast(errorMessage);
                }
            });
    }

    @Override
    public void onError() {
        if (!isViewAttached()){
            return;
        }
        baseView.updateView();
        baseView.onError();
    }
}
