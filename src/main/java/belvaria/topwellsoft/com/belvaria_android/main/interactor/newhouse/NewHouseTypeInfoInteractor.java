/*
 * Declares a fetch of one house-type record by type ID and an OnBaoming call taking a house ID and
 * an openId. Both report through OnNewTypeInfoListener.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse;

import belvaria.topwellsoft.com.belvaria_android.main.model.NewHouseTypeInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface NewHouseTypeInfoInteractor {

    interface OnNewTypeInfoListener extends BaseListener {

        void onGetDetailSuccess(NewHouseTypeInfoModel model);


        void onGetSaveBaoMingSuccess(String message);
        void onGetInfoFail(String message);

    }


    void getNewTypeInfo(String typeId , OnNewTypeInfoListener listener);


    void OnBaoming(String HouseId, String openId, OnNewTypeInfoListener listener);


}
