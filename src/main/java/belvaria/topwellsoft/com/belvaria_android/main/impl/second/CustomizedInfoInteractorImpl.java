/*
 * Sends the requests behind the saved custom search page: loading a saved search, running it
 * against three listing paths, and deleting it. Every method builds a parameter map, posts it with
 * this class, and reports to the OnCustomizedInfoListener it was given. The three search methods
 * share one map shape and one paging rule, and all report to the same pair of listener methods.
 * Failures of getCustomInfo carry the exception message to onGetCustomInfoFail; the other methods
 * call the no-argument onError and drop the message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.second;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.second.CustomizedInfoInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.CustomInfoModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class CustomizedInfoInteractorImpl extends BaseInteractor implements CustomizedInfoInteractor {
    @RETRYCOUNT
    @VERSION
    @SYNCREQUEST
    @CACHEMODE
    @HTTPURL("HousePublic/customInfo")
    @Override
    public void getCustomInfo(String id, final OnCustomizedInfoListener listener) {
        Map<String, Object> map = new HashMap<>();
        // The id argument is sent under the house_type key.
        map.put("house_type",id);
        post(CustomizedInfoInteractorImpl.class, map, new ResultCallBack<CustomInfoModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetCustomInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(CustomInfoModel data, String response) {
                listener.onGetCustomInfoSuccess(data);
            }
        });
    }

    /**
     * Filter values arrive already joined into strings and are sent as given, while page is put as
     * an int. page is final because the callback reads it.
     */
    @RETRYCOUNT
    @VERSION
    @SYNCREQUEST
    @CACHEMODE
    @HTTPURL("ershoufang/searchNew")
    @Override
    public void getSearchHouse(final int page, final String price, String cityArea, String cityArea2, String checkedUnitType, String checked, final OnCustomizedInfoListener listener) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("price",price);
        map.put("cityarea",cityArea);
        map.put("cityarea2",cityArea2);
        map.put("room_option",checkedUnitType);
        map.put("totalarea",checked);
        map.put("page", page);
        post(CustomizedInfoInteractorImpl.class, map, new ResultCallBack<HouseListModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // The error message is dropped; the listener only learns that the search failed.
                listener.onError();
            }

            @Override
            public void onSuccess(HouseListModel houseListModel, String response) {
                // Page 1 goes to onGetSecondHouseSuccess and any other page to
                // onAddSecondHouseSuccess, which lets the listener tell a first load from a
                // further page. Example: page 3 reaches onAddSecondHouseSuccess.
                if (page == 1) {
                    listener.onGetSecondHouseSuccess(houseListModel);
                } else {
                    listener.onAddSecondHouseSuccess(houseListModel);
                }
            }
        });
    }

    /**
     * Same map and paging rule as getSearchHouse, posted to another path. Results reach the same
     * two listener methods, so the listener cannot tell which search produced them.
     */
    @RETRYCOUNT
    @VERSION
    @SYNCREQUEST
    @CACHEMODE
    @HTTPURL("zufang/searchNew")
    @Override
    public void getSearchRentHouse(final int page, final String price, final String cityArea, String cityArea2, String roomOption, String totalArea, final OnCustomizedInfoListener listener) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("price",price);
        map.put("cityarea",cityArea);
        map.put("cityarea2",cityArea2);
        map.put("room_option",roomOption);
        map.put("totalarea",totalArea);
        map.put("page", page);
        post(CustomizedInfoInteractorImpl.class, map, new ResultCallBack<HouseListModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onError();
            }

            @Override
            public void onSuccess(HouseListModel houseListModel, String response) {
                if (page == 1) {
                    listener.onGetSecondHouseSuccess(houseListModel);
                } else {
                    listener.onAddSecondHouseSuccess(houseListModel);
                }
            }
        });
    }

    /**
     * Same map and paging rule as the other two searches, posted to a third path.
     */
    @RETRYCOUNT
    @VERSION
    @SYNCREQUEST
    @CACHEMODE
    @HTTPURL("Loupan/louSearch")
    @Override
    public void getSearchNewHouse(final int page, String price, String cityArea, String cityArea2, String roomOption, String totalArea, final OnCustomizedInfoListener listener) {
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("price", price);
        map.put("cityarea", cityArea);
        map.put("cityarea2", cityArea2);
        map.put("room_option", roomOption);
        map.put("totalarea", totalArea);
        map.put("page", page);
        post(CustomizedInfoInteractorImpl.class, map, new ResultCallBack<HouseListModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onError();
            }

            @Override
            public void onSuccess(HouseListModel houseListModel, String response) {
                if (page == 1) {
                    listener.onGetSecondHouseSuccess(houseListModel);
                } else {
                    listener.onAddSecondHouseSuccess(houseListModel);
                }
            }
        });
    }

    /**
     * Deletes by id and passes the raw response text on success; a failure goes to onError, as
     * with the searches.
     */
    @RETRYCOUNT
    @VERSION
    @SYNCREQUEST
    @CACHEMODE
    @HTTPURL("HousePublic/customDel")
    @Override
    public void getDel(String id, final OnCustomizedInfoListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        post(CustomizedInfoInteractorImpl.class, map, new ResultCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onError();
            }

            @Override
            public void onSuccess(String data, String response) {
                listener.onGetCustomDelSuccess(response);
            }
        });
    }
}
