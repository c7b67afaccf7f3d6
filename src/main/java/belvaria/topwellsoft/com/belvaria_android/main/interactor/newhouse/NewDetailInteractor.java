/*
 * Declares new-house detail operations, all reporting through one OnNewDetailListener: a detail
 * fetch by building ID, getSaveBaoMing, and getaddFavor.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse;

import belvaria.topwellsoft.com.belvaria_android.main.model.NewDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface NewDetailInteractor {

    interface OnNewDetailListener extends BaseListener {

        void onGetDetailSuccess(NewDetailModel model);

        /**
         * addFavorOne and addFavorTwo carry no data, so the two outcomes are told apart only by
         * which method is called.
         */
        void addFavorOne();

        void addFavorTwo();


        void onGetSaveBaoMingSuccess(String message);
        void onGetInfoFail(String message);

    }



    void getNewHouseDetail(String buildingId , OnNewDetailListener listener);

    void getSaveBaoMing(String userId, String mobile , OnNewDetailListener listener);


    void getaddFavor(String userId, int type, OnNewDetailListener newDetailListener);
}
