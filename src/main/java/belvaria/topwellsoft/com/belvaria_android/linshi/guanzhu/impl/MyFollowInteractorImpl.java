/*
 * Both public methods build the same three-field request body, differing only in scene, and post
 * it with a HouseListCallBack that remembers the requested page. The callback routes the parsed
 * HouseListModel to setHouseList or addHouseList by that page. Failures go to onGetInfoFail or
 * onError by error code, so one listener receives every outcome of a request.
 */
package belvaria.topwellsoft.com.belvaria_android.linshi.guanzhu.impl;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

/**
 * Loads the member's followed houses and browse history from member/houseLists
 * (scene "favor" / "view"), one house type and one page at a time.
 */
public class MyFollowInteractorImpl extends BaseInteractor {

    /**
     * Page 1 arrives through setHouseList, later pages through addHouseList.
     */
    public interface OnGetInfoListener extends BaseListener {
        void setHouseList(HouseListModel model);

        void addHouseList(HouseListModel model);

        void onGetInfoFail(String msg);
    }

    @HTTPURL("member/houseLists")
    @RETRYCOUNT
    @SYNCREQUEST
    @CACHEMODE
    @VERSION
    public void getFavorLists(int page, String house_type, OnGetInfoListener listener) {
        Map<String, Object> map = new HashMap<>();
        // The page goes out as a decimal string, e.g. 3 becomes "3".
        map.put("page", "" + page);
        // scene is the only difference from getViewLog's body.
        map.put("scene", "favor");
        map.put("house_type", house_type);
        // A fresh callback per request ties the answer to the page that was asked for.
        post(MyFollowInteractorImpl.class, map, new HouseListCallBack(page, listener));
    }

    @HTTPURL("member/houseLists")
    @RETRYCOUNT
    @SYNCREQUEST
    @CACHEMODE
    @VERSION
    public void getViewLog(int page, String house_type, OnGetInfoListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("scene", "view");
        map.put("house_type", house_type);
        post(MyFollowInteractorImpl.class, map, new HouseListCallBack(page, listener));
    }

    /**
     * Shared answer handling of both lists: page 1 replaces, later pages append; a refusal (400)
     * passes the server's message on, any other failure is reported as a network error.
     */
    private static class HouseListCallBack extends ResultCallBack<HouseListModel> {
        /**
         * Fixed at request time, so an answer is routed by the page it was requested for, even if
         * a later request was made meanwhile.
         */
        private final int page;
        private final OnGetInfoListener listener;

        HouseListCallBack(int page, OnGetInfoListener listener) {
            this.page = page;
            this.listener = listener;
        }

        @Override
        public void onError(ApiException e) {
            e.printStackTrace();
            if (e.getCode() == 400) {
                listener.onGetInfoFail(e.getMessage());
            } else {
                // The generic onError comes from BaseListener and takes no text, so the server
                // message is dropped for any code other than 400.
                listener.onError();
            }
        }

        @Override
        public void onSuccess(HouseListModel houseListModel, String msg) {
            // Exactly 1 replaces; any other value, including 0 or a negative page, appends.
            if (page == 1) {
                listener.setHouseList(houseListModel);
            } else {
                listener.addHouseList(houseListModel);
            }
        }
    }
}
