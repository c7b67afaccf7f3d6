/*
 * Declares account calls to bind by open id, unbind by user id, and upload an avatar from a file
 * path with a token.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.setting;

import belvaria.topwellsoft.com.belvaria_android.main.model.LoginModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface PersonalInfoInteractor {

    interface OnUploadAvatarListener extends BaseListener {

        /**
         * The listener mixes a login result with avatar results, so one implementation of it
         * receives the outcomes of all three calls.
         */
        void onLoginSuccess(LoginModel model, String token);

        void onUploadAvatarSuccess(String result, String avatar, String thumbnail);

        void onFail(String result);
    }

    void getWXBind(String openId, OnUploadAvatarListener listener);
    void getWXUnbind(String userId, OnUploadAvatarListener listener);
    void uploadAvatar(OnUploadAvatarListener listener, String token, String path);
}
