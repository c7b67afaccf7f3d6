/*
 * Empty contract for a push settings screen, grouped under BaseContact. Neither interface adds
 * methods, so each has only what BaseView or BasePresenter declares.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.setting;

import belvaria.topwellsoft.com.belvaria_android.util.base.contact.BaseContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface PushSetContact extends BaseContact {

    interface View extends BaseView {
    }

    interface Presenter extends BasePresenter<View> {
    }
}
