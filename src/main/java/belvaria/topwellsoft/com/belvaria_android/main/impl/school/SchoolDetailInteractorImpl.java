/*
 * Sends school lookups to the server and routes each reply to an OnSchoolDetailListener. Each
 * method packs its arguments into a parameter map and hands it to the inherited post, together
 * with a callback typed to the model it expects. Each callback calls one listener method:
 * onGetInfoFail with the exception message on error, or a success method on success. The presenter
 * in this package passes itself as the listener.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.school;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.school.SchoolDetailInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SchoolDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class SchoolDetailInteractorImpl extends BaseInteractor implements SchoolDetailInteractor{
    @Override
    @SYNCREQUEST
    @RETRYCOUNT
    @CACHEMODE
    @VERSION
    @HTTPURL("Schools/detail")
    public void getSchoolDetail(String id, final OnSchoolDetailListener listener) {
        // The detail request sends the school under the key id, while getSchoolZb sends it as
        // school_id, so the two keys are not interchangeable.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        // The callback's type argument fixes the model that onSuccess receives, here
        // SchoolDetailModel; responseStr is not used.
        post(SchoolDetailInteractorImpl.class, params, new ResultCallBack<SchoolDetailModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(SchoolDetailModel response, String responseStr) {
                listener.getSchoolDetailSuccess(response);
            }
        });
    }

    @Override
    @SYNCREQUEST
    @RETRYCOUNT
    @CACHEMODE
    @VERSION
    @HTTPURL("Schools/schoolPeriphery")
    public void getSchoolZb(String id, final String type, final OnSchoolDetailListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("school_id", id);
        params.put("type", type);
        post(SchoolDetailInteractorImpl.class, params, new ResultCallBack<HouseListModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel response, String responseStr) {

                // type is captured when the request is made. "1" routes the list to
                // getSchoolZbVillageSuccess, and any other value, for example "2", goes to
                // getSchoolZbNewSuccess. type must not be null, because equals is called on it
                // when the reply arrives.
                if (type.equals("1")){
                    listener.getSchoolZbVillageSuccess(response);
                }else{
                    listener.getSchoolZbNewSuccess(response);
                }

            }
        });
    }
}
