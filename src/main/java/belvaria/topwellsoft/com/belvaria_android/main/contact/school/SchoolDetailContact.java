/*
 * Contract for a school detail screen: the presenter loads details by school id and runs
 * getSchoolZb by area code, and the view receives the SchoolDetailModel and two HouseListModel
 * results.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.school;

import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SchoolDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface SchoolDetailContact {

    interface View extends BaseView {

        void getSchoolDetailSuccess(SchoolDetailModel model);

        void gotoIntrodece(String url);

        void getSchoolZbNewSuccess(HouseListModel model);

        void getSchoolZbVillageSuccess(HouseListModel model);
    }

    interface Presenter extends BasePresenter<View> {

        void getSchoolDetail(String sId);

        /**
         * gotoIntrodece exists on both sides: the presenter's version takes an introduce value,
         * the view's takes a url.
         */
        void gotoIntrodece(String introduce);

        void getSchoolZb(String areaCode, String onleft);
    }
}
