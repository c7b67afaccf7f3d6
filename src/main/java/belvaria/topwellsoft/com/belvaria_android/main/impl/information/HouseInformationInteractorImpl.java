/*
 * Fetches news categories and paged news lists from the server and reports the results to an
 * OnGetInformationListener. Each method builds a form map, calls the inherited post with a typed
 * ResultCallBack, and turns the callback into listener calls. Request settings are declared as
 * annotations on each method, with the endpoint path in @HTTPURL. Errors from either request reach
 * the listener's onFail with the exception message. A successful list request is split by page
 * number, so the caller can tell a fresh list from a further page.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.information;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.information.HouseInformationInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseInformationTitleModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseInformationValueModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class HouseInformationInteractorImpl extends BaseInteractor implements HouseInformationInteractor {

    @Override
    @HTTPURL("News/artClass")
    @RETRYCOUNT
    @CACHEMODE
    @SYNCREQUEST
    @VERSION
    public void getNewsCateList(final OnGetInformationListener listener) {
        // The category request sends no parameters, so the map stays empty.
        Map<String, Object> data = new HashMap<>();
        post(HouseInformationInteractorImpl.class,
                data,
                new ResultCallBack<HouseInformationTitleModel>() {
                    @Override
                    public void onError(ApiException error) {
                        error.printStackTrace();
                        // Every error code falls through to default, so the caller gets onFail
                        // with the message whatever the code is; the stack trace is printed first.
                        switch (error.getCode()) {
                            default:
                                listener.onFail(error.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(HouseInformationTitleModel model, String message) {
                        listener.onGetNewsCateListSuccess(model);
                    }
                });
    }

    @Override
    @HTTPURL("News/artList")
    @RETRYCOUNT
    @CACHEMODE
    @SYNCREQUEST
    @VERSION
    public void getNewsList(final int page, String cate_id, final OnGetInformationListener listener) {
        Map<String, Object> data = new HashMap<>();
        // The page is sent as text, so 2 becomes "2", and the category id is sent under the key
        // "type".
        data.put("page", page + "");
        data.put("type", cate_id);
        post(HouseInformationInteractorImpl.class,
                data,
                new ResultCallBack<HouseInformationValueModel>() {
                    @Override
                    public void onError(ApiException error) {
                        error.printStackTrace();
                        switch (error.getCode()) {
                            default:
                                listener.onFail(error.getMessage());
                        }
                    }

                    @Override
                    public void onSuccess(HouseInformationValueModel model, String message) {
                        // Page 1 is reported as a new list and any other page as an addition, so a
                        // load of page 3 reaches onAddNewsValueSuccess.
                        if (page == 1) {
                            listener.onGetNewsValueSuccess(model);
                        } else {
                            listener.onAddNewsValueSuccess(model);
                        }
                    }
                });
    }
}
