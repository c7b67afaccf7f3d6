/*
 * Declares two school requests that report through one OnSchoolDetailListener. The listener
 * receives a SchoolDetailModel, one of two HouseListModel results, or a failure message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.school;

import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SchoolDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface SchoolDetailInteractor {

    interface OnSchoolDetailListener extends BaseListener {
        void getSchoolDetailSuccess(SchoolDetailModel schoolDetailModel);
        void getSchoolZbVillageSuccess(HouseListModel houseListModel);
        void getSchoolZbNewSuccess(HouseListModel houseListModel);
        void onGetInfoFail(String msg);
    }

    void getSchoolDetail(String id, OnSchoolDetailListener onSchoolDetailListener);
    /**
     * Results of this call can come through getSchoolZbVillageSuccess or getSchoolZbNewSuccess.
     * Which one fires for a given type string is left to the implementation.
     */
    void getSchoolZb(String id, String type, OnSchoolDetailListener onSchoolDetailListener);
}
