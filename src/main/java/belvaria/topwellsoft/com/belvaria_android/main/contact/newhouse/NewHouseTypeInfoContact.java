/*
 * Loads house-type details by building id into onGetDetailSuccess. The presenter also takes a
 * sign-up with title and amount strings, and both sides declare OnMsg with no arguments.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse;

import belvaria.topwellsoft.com.belvaria_android.main.model.NewHouseTypeInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface NewHouseTypeInfoContact {
    interface View extends BaseView {
        void onGetDetailSuccess(NewHouseTypeInfoModel mode);

        void OnMsg();
    }

    interface Presenter extends BasePresenter<View> {
        void getNewTypeInfo(String buildingId);

        void OnBaoming(String title, String amount);

        void OnMsg();
    }

}
