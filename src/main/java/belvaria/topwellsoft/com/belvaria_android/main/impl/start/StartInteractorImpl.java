/*
 * Sends the start-up request to homepage/init and turns its outcome into one of three listener
 * calls. The annotations on start configure the request. post receives this class along with an
 * empty parameter map and a callback.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.start;

import java.util.HashMap;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.start.StartInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.StartModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;
import belvaria.topwellsoft.com.belvaria_android.util.net.model.CacheMode;

public class StartInteractorImpl extends BaseInteractor implements StartInteractor{
    @Override
    @SYNCREQUEST  //同步请求接口
    @RETRYCOUNT(1)  //设置重新请求次数
    @VERSION  //版本支持
    @CACHEMODE(CacheMode.NO_CACHE)
    @HTTPURL("homepage/init")  //接口地址
    public void start(OnStartListener listener){
        post(StartInteractorImpl.class,
                new HashMap<>(),
                new ResultCallBack<StartModel>() {
                    @Override
                    public void onSuccess(StartModel entry, String tag) {
                        // The decoded StartModel is passed on unchanged and the tag is dropped.
                        listener.onStartSuccess(entry);
                    }

                    @Override
                    public void onError(ApiException e) {
                        e.printStackTrace();
                        // Code 400 is treated as a failure whose message goes to the listener.
                        // Every other ApiException code becomes onError with no message. The stack
                        // trace is printed in both cases.
                        if(e.getCode()== 400){
                            listener.onStartFail(e.getMessage());
                        }else{
                            listener.onError();
                        }
                    }
                });
    }
}
