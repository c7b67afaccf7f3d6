/*
 * Loads filter options and agent lists for the agent search screen and reports them through an
 * OnGetListener. getSelectInfo requests house-search options with house_type "10", flattens the
 * returned area tree into the lists of an AreaModel, and adds a sort list built in code.
 * getBrokerList and getStartAgent both post to Broker/brokerList. The first sends page, keyword
 * and area filters; the second sends only is_recommend "1". Each call passes its map, this class
 * and a typed ResultCallBack to the inherited post, with the endpoint and options set in the
 * method annotations. Failures of all three go to onGetSelectInfoFail with the exception message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.agent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.agent.AgentNewInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AgentNewModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterAreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SortModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class AgentNewInteractorImpl extends BaseInteractor implements AgentNewInteractor {

    @Override
    @VERSION
    @HTTPURL("Option/houseSearch")
    @SYNCREQUEST
    @RETRYCOUNT
    @CACHEMODE
    public void getSelectInfo(final OnGetListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("house_type", "10");
        post(AgentNewInteractorImpl.class, map, new ResultCallBack<FilterModel>() {
            @Override
            public void onSuccess(FilterModel response, String resultMsg) {
                // The response is a tree of up to three levels: top areas, their children and the
                // children's children. The nested loops flatten levels two and three into the
                // lists second and third. Each entry records index positions so the view can match
                // it back to its ancestors.
                ArrayList<FilterAreaModel> filter_area = response.getFilter_area();
                AreaModel areaModel = new AreaModel();
                List<DropdownItemObject> second = new ArrayList<>();
                List<DropdownItemObject> third = new ArrayList<>();
                for (int i = 0; i < filter_area.size(); i++) {
                    DropdownItemObject itemObject = new DropdownItemObject<>();
                    itemObject.setId(i);
                    itemObject.setText(filter_area.get(i).getTitle());
                    itemObject.setParam(filter_area.get(i).getParam());
                    for (int a = 0; a < filter_area.get(i).getChild().size(); a++) {
                        DropdownItemObject<FilterAreaModel.Child> itemObject1 = new DropdownItemObject<>();
                        // Ids are list positions, not server ids. A child's id is its index a, and
                        // its top area's index i is stored as parentId. For example, the third
                        // child of the first area gets parentId 0 and id 2. Ids therefore repeat
                        // across areas, and only the pair picks out one item.
                        itemObject1.setParentId(i);
                        itemObject1.setId(a);
                        itemObject1.setText(filter_area.get(i).getChild().get(a).getTitle());
                        itemObject1.setValue(filter_area.get(i).getChild().get(a).getValue());
                        itemObject1.setParam(filter_area.get(i).getChild().get(a).getParam());
                        // second keeps the tree order: all of area 0's children, then all of area
                        // 1's, and so on.
                        second.add(itemObject1);

                        for (int b = 0; b < filter_area.get(i).getChild().get(a).getChild().size(); b++) {
                            DropdownItemObject itemObject2 = new DropdownItemObject<>();
                            // Each grandchild carries both ancestors' positions: topParentId i,
                            // parentId a and id b. For example, the second grandchild of the child
                            // above is (0, 2, 1). Within third, only the full triple is unique.
                            itemObject2.setTopParentId(i);
                            itemObject2.setParentId(a);
                            itemObject2.setId(b);
                            itemObject2.setText(filter_area.get(i).getChild().get(a).getChild().get(b).getTitle());
                            itemObject2.setValue(filter_area.get(i).getChild().get(a).getChild().get(b).getValue());
                            itemObject2.setParam(filter_area.get(i).getChild().get(a).getChild().get(b).getParam());
                            third.add(itemObject2);
                        }
                    }

                }
                areaModel.setSecond(second);
                areaModel.setThird(third);

//                排序
                ArrayList<SortModel.Child> sortModel = new ArrayList<>();
                SortModel.Child sort1 = new SortModel.Child();
                sort1.setTitle("不限");
                sort1.setValue("0");
                SortModel.Child sort2 = new SortModel.Child();
                sort2.setTitle("二手房");
                sort2.setValue("1");
                SortModel.Child sort3 = new SortModel.Child();
                sort3.setTitle("新房");
                sort3.setValue("2");
                sortModel.add(sort1);
                sortModel.add(sort2);
                sortModel.add(sort3);
                // The area model and the sort list reach the listener together in a single call.
                listener.onGetAreaModelSuccess(areaModel, sortModel);
            }


            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetSelectInfoFail(e.getMessage());
            }
        });
    }

    @Override
    @VERSION
    @HTTPURL("Broker/brokerList")
    @SYNCREQUEST
    @RETRYCOUNT
    @CACHEMODE
    public void getBrokerList(final int page, String q, String cityarea_id, String cityarea2_id, String broker_type, final OnGetListener listener) {
        Map<String, Object> map = new HashMap<>();
        // The page is sent as text, for example 2 becomes "2". The keyword, area ids and broker
        // type are stored as given.
        map.put("page", page + "");
        map.put("q", q);
        map.put("cityarea_id", cityarea_id);
        map.put("cityarea2_id", cityarea2_id);
        map.put("broker_type", broker_type);
        post(AgentNewInteractorImpl.class, map, new ResultCallBack<AgentNewModel>() {
            @Override
            public void onSuccess(AgentNewModel response, String resultMsg) {
                // Page 1 replaces the shown agents through onGetAgentSuccess. Any other page
                // appends through onAddAgentSuccess. Only the response's lists field is passed on.
                if (page == 1) {
                    listener.onGetAgentSuccess(response.getLists());
                } else {
                    listener.onAddAgentSuccess(response.getLists());
                }
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetSelectInfoFail(e.getMessage());

            }
        });
    }

    /**
     * Uses the same endpoint as getBrokerList but sends no page or filters, only is_recommend "1".
     * The result always goes to onGetStartAgent, never to the append path.
     */
    @Override
    @VERSION
    @HTTPURL("Broker/brokerList")
    @SYNCREQUEST
    @RETRYCOUNT
    @CACHEMODE
    public void getStartAgent(final OnGetListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("is_recommend", "1");
        post(AgentNewInteractorImpl.class, map, new ResultCallBack<AgentNewModel>() {
            @Override
            public void onSuccess(AgentNewModel response, String resultMsg) {
                listener.onGetStartAgent(response.getLists());
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetSelectInfoFail(e.getMessage());

            }
        });
    }
}
