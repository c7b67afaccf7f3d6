/*
 * Loads one page of the member's house list from member/houseLists, posting the page number and a
 * scene string as form fields. On success, page 1 replaces the listener's list and any other page
 * is appended to it. On error, the listener gets only the exception's message text.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.contrast;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.contrast.ContrastAddHouseInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class ContrastAddHouseInteractorImpl extends BaseInteractor implements ContrastAddHouseInteractor {
    @Override
    @HTTPURL("member/houseLists")
    @RETRYCOUNT
    @SYNCREQUEST
    @CACHEMODE
    @VERSION
    public void getBrowseAndFavor(int page, String scene,OnGetInfoListener listener) {
        Map map = new HashMap();
        // The page goes as a string, so page 3 is sent as "3".
        map.put("page",""+page);
        map.put("scene",scene);

        post(ContrastAddHouseInteractorImpl.class, map, new ResultCallBack<HouseListModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // The listener sees only the message; a null message is passed on as it is.
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel houseListModel, String info) {
                // Page 1 replaces the list and every other value, including 0 or negatives,
                // appends to it, so a reload must ask for page 1.
                if(page == 1){
                    listener.setHouseList(houseListModel);
                }else{
                    listener.addHouseList(houseListModel);
                }
            }
        });
    }
}
