/*
 * Fetches an agent's profile and two paged house lists from the server, and hands each result to
 * an OnGetInfoListener. Each method builds a string-valued parameter map and passes it, with this
 * class and a typed ResultCallBack, to the inherited post. The endpoint path and request options
 * sit in the annotations on the method. Results come back only through the listener, so the caller
 * (here the presenter) passes itself in and must handle every callback. The paged methods treat
 * page 1 apart from later pages, so the listener can replace a list or append to it.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.agent;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.agent.AgentInfoInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AgentInfoModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;
import belvaria.topwellsoft.com.belvaria_android.util.net.model.CacheMode;

public class AgentInfoInteractorImpl extends BaseInteractor implements AgentInfoInteractor {

    /**
     * Profile request. On success the parsed AgentInfoModel goes to onGetAgentInfoSuccess. On
     * failure the stack trace is printed and the exception message goes to onGetSelectInfoFail.
     */
    @Override
    @VERSION
    @HTTPURL("broker/getAppBrokerInfo")
    @SYNCREQUEST
    @RETRYCOUNT
    @CACHEMODE(CacheMode.CACHEANDREMOTEDISTINCT)
    public void getBrokerInfo(String broker_id, final OnGetInfoListener listener) {
        Map map = new HashMap();
        map.put("broker_id", broker_id);
        post(AgentInfoInteractorImpl.class, map, new ResultCallBack<AgentInfoModel>() {

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetSelectInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(AgentInfoModel response, String resultMsg) {
                listener.onGetAgentInfoSuccess(response);
            }
        });
    }

    @Override
    @VERSION
    @HTTPURL("broker/homeBrokerList")
    @SYNCREQUEST
    @RETRYCOUNT
    @CACHEMODE(CacheMode.CACHEANDREMOTEDISTINCT)
    public void getHomeBrokerList(String broker_id, String types,final int page, final OnGetInfoListener listener) {
        Map map = new HashMap();
        map.put("broker_id", broker_id);
        map.put("types", types);
        // The page is sent as text through concatenation, so page 3 becomes "3".
        map.put("page", page + "");
        post(AgentInfoInteractorImpl.class, map, new ResultCallBack<HouseListModel>() {

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetSelectInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel response, String resultMsg) {
                // Page 1 means a fresh list and goes to onGetHouseInfoSuccess. Any other page
                // number, including 0 or a negative value, goes to onAddHouseInfoSuccess so the
                // listener appends.
                if (page == 1) {
                    listener.onGetHouseInfoSuccess(response);
                } else {
                    listener.onAddHouseInfoSuccess(response);
                }
            }
        });
    }

    /**
     * Same page split as getHomeBrokerList but without the types filter, posted to
     * broker/brokerEsfList.
     */
    @Override
    @VERSION
    @HTTPURL("broker/brokerEsfList")
    @SYNCREQUEST
    @RETRYCOUNT
    @CACHEMODE(CacheMode.CACHEANDREMOTEDISTINCT)
    public void getBrokerEsfList(String broker_id, final int page, final OnGetInfoListener listener) {
        Map map = new HashMap();
        map.put("broker_id", broker_id);
        map.put("page", "" + page);
        post(AgentInfoInteractorImpl.class, map, new ResultCallBack<HouseListModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // Failures of this list report through onGetHouseRemove, not onGetSelectInfoFail,
                // so the presenter routes them to a separate view handler instead of a toast.
                listener.onGetHouseRemove(e.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel response, String resultMsg) {
                // Page 1 replaces the list through onGetHouseInfoSuccess. Every other page appends
                // through onAddHouseInfoSuccess.
                if (page == 1) {
                    listener.onGetHouseInfoSuccess(response);
                } else {
                    listener.onAddHouseInfoSuccess(response);
                }
            }
        });
    }

}
