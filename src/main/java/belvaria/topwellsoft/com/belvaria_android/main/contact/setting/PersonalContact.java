/*
 * Contract for a personal info screen. The view can pick an image, show a new avatar from a path,
 * and start or check a WX login. The presenter binds WX with a code, unbinds it with a state
 * string and uploads an avatar from a file path.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.setting;

import belvaria.topwellsoft.com.belvaria_android.util.base.contact.BaseContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface PersonalContact extends BaseContact {

    interface View extends BaseView {

        void selectImage();

        void updateAvatarData(String path);

        void getWXLogin();

        void getWxState();

        void onError();
    }

    interface Presenter extends BasePresenter<View> {
        void getWXUnbind(String state);
        void getWXBind(String code);
        void uploadAvatar(String path);

    }
}
