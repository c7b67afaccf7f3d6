/*
 * Declares an empty view and presenter pair for a tab; the presenter is still typed to
 * CFragmentContact.View, so the two stay matched even with no methods of their own.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.tab;

import belvaria.topwellsoft.com.belvaria_android.util.base.contact.BaseContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface CFragmentContact extends BaseContact {
    interface View extends BaseView {

    }

    interface Presenter extends BasePresenter<CFragmentContact.View> {

    }
}
