/*
 * Declares a tab whose presenter takes no-argument contact and copy calls, while the view's
 * contact method is the one that receives a phone string.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.tab;

import belvaria.topwellsoft.com.belvaria_android.util.base.contact.BaseContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface DFragmentContact extends BaseContact {
    interface View extends BaseView {

        void contact(String phone);
    }

    interface Presenter extends BasePresenter<DFragmentContact.View> {

        void contact();
        void copy();
    }
}
