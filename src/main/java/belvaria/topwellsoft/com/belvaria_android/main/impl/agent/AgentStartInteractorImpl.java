/*
 * Fetches a page of recommended agents and passes it to an OnAgentStart listener. It treats the
 * first page apart from later ones so the caller can replace a list or append to it. The map, this
 * class and a typed ResultCallBack go to the inherited post, while the endpoint and request
 * options come from the method annotations.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.agent;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.agent.AgentStartInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AgentNewModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class AgentStartInteractorImpl extends BaseInteractor implements AgentStartInteractor {

    @Override
    @VERSION
    @HTTPURL("Broker/brokerList")
    @SYNCREQUEST
    @RETRYCOUNT
    @CACHEMODE
    public void getBrokerList(final int page, final OnAgentStart listener) {
        Map<String, Object> map = new HashMap<>();
        // The request body holds is_recommend = "1" and the page asked.
        map.put("is_recommend", "1");
        // The page is sent as text, so page 2 becomes "2".
        map.put("page", page + "");
        post(AgentStartInteractorImpl.class, map, new ResultCallBack<AgentNewModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // The stack trace is printed and only the exception message reaches the listener.
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(AgentNewModel response, String resultMsg) {
                // Page 1 goes to onGetStartAgent to replace the list. Any other value, 0 included,
                // goes to onAddStartAgent to append. The whole AgentNewModel is passed, not just
                // its list.
                if (page == 1) {
                    listener.onGetStartAgent(response);
                } else {
                    listener.onAddStartAgent(response);
                }
            }
        });
    }
}
