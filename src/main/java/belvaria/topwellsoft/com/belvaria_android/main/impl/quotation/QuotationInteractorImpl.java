/*
 * Fetches three data sets for the quotation screen: a trend keyed by city id, a second trend, and
 * a hot new-house list. Each method carries its endpoint path plus cache, retry, sync and version
 * annotations left at their defaults. It posts a parameter map with this class and an anonymous
 * callback, then forwards the typed reply to the listener's matching success method.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.quotation;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.quotation.QuotationInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.HomeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PmQuotationModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PmXfQuotationModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class QuotationInteractorImpl extends BaseInteractor implements QuotationInteractor {

    public QuotationInteractorImpl() {
    }

    @Override
    @CACHEMODE
    @HTTPURL("HousePublic/esfTrend")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    public void getEsfTrend(String cityID, OnGetDataListener listener) {
        Map<String, Object> param = new HashMap<>();
        // The city id is the only parameter that any of these three requests sends.
        param.put("cityid", cityID);
        post(QuotationInteractorImpl.class, param, new ResultCallBack<PmQuotationModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // Any failure, whatever its code, reaches the listener only as onGetFail with the
                // exception message; there is no separate handling for 400 here.
                listener.onGetFail(e.getMessage());
            }

            @Override
            public void onSuccess(PmQuotationModel model, String info) {
                listener.getEsfTrendSuccess(model);
            }
        });
    }

    @Override
    @CACHEMODE
    @HTTPURL("HousePublic/xfTrend")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    public void getxfTrend(OnGetDataListener listener) {
        Map<String, Object> param = new HashMap<>();
        // The map is left empty, so this request sends no parameters and its result does not vary
        // by city.
        post(QuotationInteractorImpl.class, param, new ResultCallBack<PmXfQuotationModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // Failures go through the same onGetFail path as getEsfTrend.
                listener.onGetFail(e.getMessage());
            }

            @Override
            public void onSuccess(PmXfQuotationModel pmQuotationModel, String info) {
                listener.getXfTrendSuccess(pmQuotationModel);
            }

        });
    }

    @Override
    @CACHEMODE
    @HTTPURL("homepage/hotNewHouse")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    public void getHotNewHouse(OnGetDataListener listener) {
        Map<String, Object> param = new HashMap<>();
        // Also sent with no parameters; the presenter issues it only after the getxfTrend reply
        // has arrived.
        post(QuotationInteractorImpl.class, param, new ResultCallBack<HomeModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetFail(e.getMessage());
            }

            @Override
            public void onSuccess(HomeModel model, String info) {
                // Passes the whole HomeModel on unchanged.
                listener.getHotNewHouseSuccess(model);
            }
        });
    }


}
