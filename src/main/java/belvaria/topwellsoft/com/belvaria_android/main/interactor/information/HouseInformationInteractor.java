/*
 * Declares a paged news fetch filtered by a type string and a fetch of the category titles, both
 * reporting through OnGetInformationListener.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.information;

import belvaria.topwellsoft.com.belvaria_android.main.model.HouseInformationTitleModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseInformationValueModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface HouseInformationInteractor {
    void getNewsList(int pageIndex, String type, OnGetInformationListener listener);

    void getNewsCateList(OnGetInformationListener listener);

    interface OnGetInformationListener extends BaseListener {
        void onGetNewsValueSuccess(HouseInformationValueModel mValueModel);
        void onAddNewsValueSuccess(HouseInformationValueModel mValueModel);
        void onGetNewsCateListSuccess(HouseInformationTitleModel mTitleModel);

        /**
         * The single failure callback serves both requests and receives only a message string.
         */
        void onFail(String string);
    }

}
