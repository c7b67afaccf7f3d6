/*
 * Declares the MVP contract for the main screen. View lists what the presenter may ask of the
 * screen: moving the task to the background, preparing a push token, switching fragments, checking
 * GPS, showing an update prompt, and clearing and listening for unread messages. Presenter handles
 * back-key events and shows the update dialog from a map of update data.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact;

import android.app.Activity;
import android.view.KeyEvent;

import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.util.base.contact.BaseContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface MainContact extends BaseContact{
    interface View extends BaseView {

        boolean moveTaskToBackImpl(boolean nonRoot);

        void prepareThirdPushToken();

        void switchFragment(int menu,int type);

        void isOpenGPS();

        void showUpdate(boolean isUpdate,String url,String text);

        void prepareToClearAllUnreadMessage();

        void triggerClearAllUnreadMessage();

        void registerUnreadListener();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 捕获返回键退出，保持在后台
         *
         * @param keyCode keyCode
         * @param event   event
         * @return boolean
         */
        boolean onKeyDown(int keyCode, KeyEvent event);

        public void showUpdateAPPDialog(final Activity activity, Map<String, Object> update);

    }
}
