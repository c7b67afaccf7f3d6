/*
 * Contract for the cache part of a settings screen. The presenter offers get and clear requests.
 * The view receives the cache as a ready-made String, so any size formatting must happen before
 * showCache is called.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.setting;

import belvaria.topwellsoft.com.belvaria_android.util.base.contact.BaseContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface SettingContact extends BaseContact {

    interface View extends BaseView {
        void showCache(String cache);
    }

    interface Presenter extends BasePresenter<View> {

        void getCache();

        void clearCache();
    }
}
