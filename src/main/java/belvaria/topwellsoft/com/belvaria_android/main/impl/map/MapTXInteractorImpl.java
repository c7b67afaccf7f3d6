/*
 * Fetches map house data for three region queries and the house lists for one borough, then
 * forwards each result to the matching listener. Every method builds a parameter map and passes
 * it, with this class, to BaseInteractor.post. Each method also wraps its listener in a
 * ResultCallBack that forwards either the unwrapped list or the exception's message. The three
 * region queries return FindMapModel. The three list queries return HouseListModel and echo
 * caller-supplied labels back alongside the list.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.map;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.linshi.findmap.model.FindMapModel;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.map.MapTXInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class MapTXInteractorImpl extends BaseInteractor implements MapTXInteractor {

    @VERSION
    @RETRYCOUNT
    @CACHEMODE
    @HTTPURL("HouseMap/areaMap")
    @SYNCREQUEST
    @Override
    public void getDistrict(int houseType, final OnDistrictListener districtListener) {
        // Only the house type is sent and no bounds, so this request does not depend on the
        // visible area. For example, houseType 2 is sent as "2".
        Map map = new HashMap<String, String>();
        map.put("house_type",""+houseType);
        post(MapTXInteractorImpl.class, map, new ResultCallBack<FindMapModel>() {
            @Override
            public void onError(ApiException apiException) {
                apiException.printStackTrace();
                districtListener.onDistrictFail(apiException.getMessage());
            }

            @Override
            public void onSuccess(FindMapModel mapModel, String type) {
                // Only the list inside the response is forwarded; the type argument is unused.
                districtListener.onDistrictSuccess(mapModel.getLists());
            }
        });
    }

    @VERSION
    @RETRYCOUNT
    @CACHEMODE
    @HTTPURL("HouseMap/streetMap")
    @SYNCREQUEST
    @Override
    public void getArea(int houseType, double left_lat,double left_lng,double right_lat, double right_lng, final OnAreaListener areaListener) {
        // Sends the house type plus the visible rectangle, upper-left corner then lower-right
        // corner, with each double turned into its decimal string.
        Map map = new HashMap<String, String>();
        map.put("house_type",""+houseType);
        map.put("left_up_lat",left_lat+"");
        map.put("left_up_lng",left_lng+"");
        map.put("right_down_lat",right_lat+"");
        map.put("right_down_lng",right_lng+"");
        post(MapTXInteractorImpl.class, map, new ResultCallBack<FindMapModel>() {
            @Override
            public void onError(ApiException apiException) {
                apiException.printStackTrace();
                // Failures reach the listener only as the exception's message.
                areaListener.onAreaFail(apiException.getMessage());
            }

            @Override
            public void onSuccess(FindMapModel mapModel, String type) {
                areaListener.onAreaSuccess(mapModel.getLists());
            }
        });
    }

    @VERSION
    @RETRYCOUNT
    @CACHEMODE
    @HTTPURL("HouseMap/boroMap")
    @SYNCREQUEST
    @Override
    public void getNeighborhood(int houseType, double left_lat, double left_lng, double right_lat, double right_lng, final OnNeighborhoodListener neighborhoodListener) {
        // Uses the same parameter set as getArea; only the path on this method's annotation
        // differs.
        Map map = new HashMap<String, String>();
        map.put("house_type",""+houseType);
        map.put("left_up_lat",left_lat+"");
        map.put("left_up_lng",left_lng+"");
        map.put("right_down_lat",right_lat+"");
        map.put("right_down_lng",right_lng+"");
        post(MapTXInteractorImpl.class, map, new ResultCallBack<FindMapModel>() {
            @Override
            public void onError(ApiException apiException) {
                apiException.printStackTrace();
                neighborhoodListener.onNeighborhoodFail(apiException.getMessage());
            }

            @Override
            public void onSuccess(FindMapModel mapModel, String type) {
                neighborhoodListener.onNeighborhoodSuccess(mapModel.getLists());
            }
        });
    }

    @VERSION
    @RETRYCOUNT
    @CACHEMODE
    @HTTPURL("ershoufang/searchNew")
    @SYNCREQUEST
    @Override
    public void getSecHouseList(String boroughId, final String districtName, final String numbers, final String avgPrice, final OnHouseListListener listListener) {
        // Only borough_id is sent. The callback captures districtName, numbers and avgPrice and
        // returns them unchanged with the list, so the listener can label the result without
        // another request.
        Map map = new HashMap<String,Object>();
        map.put("borough_id",boroughId);
        ResultCallBack resultCallBack = new ResultCallBack<HouseListModel>() {
            @Override
            public void onError(ApiException apiException) {
                apiException.printStackTrace();
                // All three list methods report to the same onHouseListFail, so the call alone
                // does not tell the listener which list failed.
                listListener.onHouseListFail(apiException.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel houseListModel, String type) {
                listListener.onHouseListSuccess(houseListModel.getLists(),districtName,numbers,avgPrice);
            }
        };
        post(MapTXInteractorImpl.class,map,resultCallBack);
    }

    @VERSION
    @RETRYCOUNT
    @CACHEMODE
    @HTTPURL("zufang/searchNew")
    @SYNCREQUEST
    @Override
    public void getRentHouseList(String boroughId, final String districtName, final String numbers, final String avgPrice, final OnHouseListListener listListener) {
        // Mirrors getSecHouseList under a different annotated path, and its result goes to the
        // same listener methods.
        Map map = new HashMap<String,Object>();
        map.put("borough_id",boroughId);
        ResultCallBack resultCallBack = new ResultCallBack<HouseListModel>() {
            @Override
            public void onError(ApiException apiException) {
                apiException.printStackTrace();
                listListener.onHouseListFail(apiException.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel houseModel, String type) {
                // The labels come back exactly as the caller passed them; the response does not
                // change them.
                listListener.onHouseListSuccess(houseModel.getLists(),districtName,numbers,avgPrice);
            }
        };
        post(MapTXInteractorImpl.class,map,resultCallBack);
    }
    @VERSION
    @RETRYCOUNT
    @CACHEMODE
    @HTTPURL("Loupan/louSearch")
    @SYNCREQUEST
    @Override
    public void getNewHouseList(String boroughId, final String districtName, final String numbers, final String avgPrice, final OnHouseListListener listListener) {
        // Sends the same borough_id request as the other two list methods and passes the same
        // labels through.
        Map map = new HashMap<String,Object>();
        map.put("borough_id",boroughId);
        ResultCallBack resultCallBack= new ResultCallBack<HouseListModel>() {
            @Override
            public void onError(ApiException apiException) {
                apiException.printStackTrace();
                listListener.onHouseListFail(apiException.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel houseModel, String type) {
                // The success path matches the other list methods, so one OnHouseListListener can
                // serve all three kinds of list.
                listListener.onHouseListSuccess(houseModel.getLists(),districtName,numbers,avgPrice);
            }
        };
        post(MapTXInteractorImpl.class,map,resultCallBack);
    }
}
