/*
 * Issues the personal-info requests: updating the display name and avatar, and binding or
 * unbinding a WX openid. Each method builds a parameter map, calls post with this class, and maps
 * the ResultCallBack onto OnUploadAvatarListener. Code 400 errors go to onFail with the server
 * message, and all others go to onError. Name and avatar updates report through
 * onUploadAvatarSuccess. Both WX calls return a full LoginModel through onLoginSuccess, so the
 * caller replaces its stored login data after each bind change.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.setting;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.setting.PersonalInfoInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AvatarModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.LoginModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;
import belvaria.topwellsoft.com.belvaria_android.util.net.model.CacheMode;

public class PersonalInfoInteractorImpl extends BaseInteractor implements PersonalInfoInteractor {
    @Override
    @CACHEMODE(CacheMode.NO_CACHE)
    @HTTPURL("account/modifyInfo")
    @RETRYCOUNT()
    @VERSION
    @SYNCREQUEST()
    public void uploadAvatar(OnUploadAvatarListener listener, String username, String path) {
        // username and path must be non-null. An empty one leaves its key out, so an avatar-only
        // update sends just the avatar.
        Map<String, Object> params = new HashMap<>();
        if (!username.isEmpty()){
            params.put("realname", username);
        }
        if (!path.isEmpty()){
            // The avatar goes into the map as a File built from the path, not as the path string.
            params.put("avatar", new File(path));
        }
        post(PersonalInfoInteractorImpl.class, params, new ResultCallBack<AvatarModel>() {

            /**
             * 成功回调
             *
             * @param data
             */
            @Override
            public void onSuccess(AvatarModel data, String message) {
                // The reply's realname and avatar are passed on, so the caller shows and stores
                // the server's values.
                listener.onUploadAvatarSuccess(message, data.getRealname(), data.getAvatar());
            }

            /**
             * 失败回调
             *
             * @param e 异常信息
             */
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // 400 means a message the user should see; any other code becomes onError, with no
                // text.
                if (e.getCode() == 400) {
                    listener.onFail(e.getMessage());
                }else {
                    listener.onError();
                }

            }
        });
    }

    @Override
    @CACHEMODE(CacheMode.NO_CACHE)
    @HTTPURL("account/unboundWeixin")
    @RETRYCOUNT()
    @VERSION
    @SYNCREQUEST()
    public void getWXUnbind(String openid, OnUploadAvatarListener listener) {
        Map<String, Object> params = new HashMap<>();
        // The openid is the only parameter of the unbind request and is put in as given.
        params.put("openid", openid);
        post(PersonalInfoInteractorImpl.class, params, new ResultCallBack<LoginModel>() {

            /**
             * 成功回调
             *
             * @param data
             */
            @Override
            public void onSuccess(LoginModel data, String message) {
                data.setToken(data.getToken());
                // Unbinding answers with fresh login data, which the listener handles the same way
                // as a new login.
                listener.onLoginSuccess(data,message);
            }

            /**
             * 失败回调
             *
             * @param e 异常信息
             */
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                if (e.getCode() == 400) {
                    listener.onFail(e.getMessage());
                }else {
                    listener.onError();
                }

            }
        });
    }

    @Override
    @CACHEMODE(CacheMode.NO_CACHE)
    @HTTPURL("account/bindWechat")
    @RETRYCOUNT()
    @VERSION
    @SYNCREQUEST()
    public void getWXBind(String openid,  OnUploadAvatarListener listener) {
        Map<String, Object> params = new HashMap<>();
        // Binding takes the same single openid parameter as unbinding and differs only in the
        // endpoint path.
        params.put("openid", openid);
        post(PersonalInfoInteractorImpl.class, params, new ResultCallBack<LoginModel>() {

            /**
             * 成功回调
             *
             * @param data
             */
            @Override
            public void onSuccess(LoginModel data, String message) {
                data.setToken(data.getToken());
                // As with unbinding, the reply is a LoginModel and goes through onLoginSuccess, so
                // binding also replaces the stored login record.
                listener.onLoginSuccess(data,message);
            }

            /**
             * 失败回调
             *
             * @param e 异常信息
             */
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                if (e.getCode() == 400) {
                    listener.onFail(e.getMessage());
                }else {
                    listener.onError();
                }

            }
        });
    }



}
