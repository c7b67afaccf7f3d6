/*
 * Fetches the house list for a set of selected property ids. getComparisonLists joins the ids into
 * one comma-separated borough_list value, posts it, and passes either the parsed HouseListModel or
 * the error message to the caller's listener.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.contrast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.contrast.ContrastListInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

/**
 * Holds no per-request state; each call builds its own map and callback.
 */
public class ContrastListInteractorImpl extends BaseInteractor implements ContrastListInteractor {

    /**
     * Sends the request to the member/comparisonLists path from HTTPURL. ids must be non-empty:
     * with no ids, strId stays empty and substring(0, -1) throws StringIndexOutOfBoundsException
     * before any request is sent.
     */
    @VERSION
    @HTTPURL("member/comparisonLists")
    @CACHEMODE
    @SYNCREQUEST
    @RETRYCOUNT
    @Override
    public void getComparisonLists(ArrayList<String> ids, final OnGetInfoListener listener) {
        Map<String,Object> param = new HashMap<>();
        String strId = "";
        // Every id is followed by a comma, so ["12", "7"] builds "12,7," and the substring below
        // trims it to "12,7". Ids are not checked for embedded commas or duplicates.
        for(String str : ids){
            strId = strId + str + ",";
        }
        param.put("borough_list", strId.substring(0, strId.length()-1));
        // The response body is expected to deserialize into a single HouseListModel.
        post(ContrastListInteractorImpl.class,param,new ResultCallBack<HouseListModel>(){

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // Only the exception message is forwarded; the stack trace is printed first.
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel houseListModel, String msg) {
                // The model is passed on unchanged; the msg string from the server is ignored.
                listener.onGetHouseListSuccess(houseListModel);
            }
        });
    }
}
