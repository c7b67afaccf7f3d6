/*
 * Declares three requests, each reporting through one shared OnGetDataListener. The listener has
 * one success callback named after each request and a single onGetFail for all of them. Every
 * method returns void, so results arrive only through those callbacks.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.quotation;

import belvaria.topwellsoft.com.belvaria_android.main.model.HomeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PmQuotationModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PmXfQuotationModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface QuotationInteractor {

    public interface OnGetDataListener extends BaseListener {
        void getEsfTrendSuccess(PmQuotationModel pmQuotationModel);

        void getHotNewHouseSuccess(HomeModel homeModel);

        void onGetFail(String msg);

        void getXfTrendSuccess(PmXfQuotationModel pmXfQuotationModel);
    }

    /**
     * type is the only input besides the listener. The values it accepts are not fixed by this
     * contract.
     */
    void getEsfTrend(String type, OnGetDataListener getDataListener);

    void getHotNewHouse(OnGetDataListener onGetDataListener);

    void getxfTrend(OnGetDataListener onGetDataListener);
}
