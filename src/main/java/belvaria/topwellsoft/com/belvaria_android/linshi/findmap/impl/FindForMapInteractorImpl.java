/*
 * Sends the map search requests through the inherited post helper and turns each reply into a
 * listener call. Every method packs its arguments into a string-valued map and passes it, with
 * this class, to post. It then reports either the parsed list on success or the exception's
 * message on error. The HTTPURL annotation differs for each method and names the endpoint path,
 * while the other four annotations are the same on every method. Each method takes its listener as
 * a parameter, so the class itself holds no state.
 */
package belvaria.topwellsoft.com.belvaria_android.linshi.findmap.impl;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.linshi.findmap.interactor.FindForMapInteractor;
import belvaria.topwellsoft.com.belvaria_android.linshi.findmap.model.FindMapModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class FindForMapInteractorImpl extends BaseInteractor implements FindForMapInteractor {
    @Override
    @RETRYCOUNT
    @CACHEMODE
    @SYNCREQUEST
    @VERSION
    @HTTPURL("HouseMap/areaMap")
    public void getDistrict(int type, OnDistrictListener listener) {
        Map<String,Object> map=new HashMap<String,Object>();
        // The type code goes out as text, so 2 is sent as "2"; it is the only parameter of the
        // district request.
        map.put("house_type",type+"");
        post(FindForMapInteractorImpl.class, map, new ResultCallBack<FindMapModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onDistrictFail(e.getMessage());
            }

            @Override
            public void onSuccess(FindMapModel findMapModel, String msg) {
                listener.onDistrictSuccess(findMapModel.getLists());
            }
        });
    }

    @Override
    @RETRYCOUNT
    @CACHEMODE
    @SYNCREQUEST
    @VERSION
    @HTTPURL("HouseMap/streetMap")
    public void getArea(int type, double leftCornerLatitude, double leftCornerLongitude, double dextralCornerLatitude, double dextralCornerLongitude, OnAreaListener listener) {
        Map<String,Object> map=new HashMap<String,Object>();
        // The visible region travels as two corners: the first pair of coordinates goes under the
        // left_up keys and the second pair under the right_down keys. Each is turned into text by
        // string concatenation, so 39.9 becomes "39.9".
        map.put("house_type",type+"");
        map.put("left_up_lat",leftCornerLatitude+"");
        map.put("left_up_lng",leftCornerLongitude+"");
        map.put("right_down_lat",dextralCornerLatitude+"");
        map.put("right_down_lng",dextralCornerLongitude+"");
        post(FindForMapInteractorImpl.class, map, new ResultCallBack<FindMapModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // The error is printed, and only its message reaches the listener; the exception
                // object itself is not passed on.
                listener.onAreaFail(e.getMessage());
            }

            @Override
            public void onSuccess(FindMapModel findMapModel, String msg) {
                // Only getLists() of the parsed model reaches the listener.
                listener.onAreaSuccess(findMapModel.getLists());
            }
        });
    }

    @Override
    @RETRYCOUNT
    @CACHEMODE
    @SYNCREQUEST
    @VERSION
    @HTTPURL("HouseMap/boroMap")
    public void getNeighborhood(int type, double leftCornerLatitude, double leftCornerLongitude, double dextralCornerLatitude, double dextralCornerLongitude, OnNeighborhoodListener listener) {
        // Builds the same request as getArea, with the same keys; it differs only in the endpoint
        // path and in the listener it reports to.
        Map<String,Object> map=new HashMap<String,Object>();
        map.put("house_type",type+"");
        map.put("left_up_lat",leftCornerLatitude+"");
        map.put("left_up_lng",leftCornerLongitude+"");
        map.put("right_down_lat",dextralCornerLatitude+"");
        map.put("right_down_lng",dextralCornerLongitude+"");
        post(FindForMapInteractorImpl.class, map, new ResultCallBack<FindMapModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onNeighborhoodFail(e.getMessage());
            }

            @Override
            public void onSuccess(FindMapModel findMapModel, String msg) {
                listener.onNeighborhoodSuccess(findMapModel.getLists());
            }
        });
    }

    @Override
    @RETRYCOUNT
    @CACHEMODE
    @SYNCREQUEST
    @VERSION
    @HTTPURL("ershoufang/searchNew")
    public void getSecHouseList(String boroughId, String districtName, String numbers, String avgPrice, OnHouseListListener listener) {
        Map<String,Object> map=new HashMap<String,Object>();
        // Only the borough id is put in the request. The district name, numbers and average price
        // are handed back unchanged on success, so the listener can show them with the list.
        map.put("borough_id",boroughId);
        ResultCallBack rcb=new ResultCallBack<HouseListModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onHouseListFail(e.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel houseListModel, String msg) {
                // On success the callback pairs the returned list with the three values captured
                // from this call.
                listener.onHouseListSuccess(houseListModel.getLists(),districtName,numbers,avgPrice);
            }
        };
        post(FindForMapInteractorImpl.class, map, rcb);
    }

    @Override
    @RETRYCOUNT
    @CACHEMODE
    @SYNCREQUEST
    @VERSION
    @HTTPURL("zufang/searchNew")
    public void getRentHouseList(String boroughId, String districtName, String numbers, String avgPrice, OnHouseListListener listener) {
        Map<String,Object> map=new HashMap<String,Object>();
        // Same request shape as getSecHouseList, sent to a different endpoint path; a failure
        // reaches the same onHouseListFail.
        map.put("borough_id",boroughId);
        ResultCallBack rcb=new ResultCallBack<HouseListModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onHouseListFail(e.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel houseListModel, String msg) {
                listener.onHouseListSuccess(houseListModel.getLists(),districtName,numbers,avgPrice);
            }
        };
        post(FindForMapInteractorImpl.class, map, rcb);
    }

    @Override
    @RETRYCOUNT
    @CACHEMODE
    @SYNCREQUEST
    @VERSION
    @HTTPURL("Loupan/louSearch")
    public void getNewHouseList(String boroughId, String districtName, String numbers, String avgPrice, OnHouseListListener listener) {
        Map<String,Object> map=new HashMap<String,Object>();
        // Same shape again for the third house list endpoint. All three house list methods share
        // one listener type, so the listener can only tell which endpoint answered from which
        // method the caller invoked.
        map.put("borough_id",boroughId);
        ResultCallBack rcb=new ResultCallBack<HouseListModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onHouseListFail(e.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel houseListModel, String msg) {
                listener.onHouseListSuccess(houseListModel.getLists(),districtName,numbers,avgPrice);
            }
        };
        post(FindForMapInteractorImpl.class, map, rcb);
    }
}
