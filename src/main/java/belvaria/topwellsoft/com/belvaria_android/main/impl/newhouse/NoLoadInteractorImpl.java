/*
 * Builds the request parameters for two server calls and turns each result into listener
 * callbacks. getSelectInfo posts an empty map, flattens the three-level area tree of the returned
 * FilterModel into three flat DropdownItemObject lists linked by index-based ids, and reports them
 * through onGetAreaModelSuccess. It then numbers the children of the "more" filter groups and
 * reports the whole model. getNewHouseList puts the page and keyword, joins each selected filter
 * group's values with commas under that group's parameter name, and routes the response by page
 * number. Failures reach the listener's fail callbacks as the exception message, and no state is
 * kept between calls.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse.NoLoadInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterAreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class NoLoadInteractorImpl extends BaseInteractor implements NoLoadInteractor {

    @SYNCREQUEST
    @VERSION
    @CACHEMODE
    @HTTPURL("Option/xfOpt")
    @RETRYCOUNT
    @Override
    public void getSelectInfo(final OnGetHouseInfoListener listener) {
        // The option request sends no parameters.
        Map<String, Object> map = new HashMap<>();
        post(NoLoadInteractorImpl.class, map, new ResultCallBack<FilterModel>() {
            @Override
            public void onError(ApiException e) {
                // The stack trace is printed, and then only the message text is forwarded to the
                // listener.
                e.printStackTrace();
                listener.onGetSelectInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(FilterModel model, String message) {
                // Each item's id is its index among its siblings, and the parent links hold
                // indices from the level above. For example, the second child of first-level item
                // 1 gets parentId 1 and id 1, and that child's first child gets topParentId 1,
                // parentId 1 and id 0.
                List<FilterAreaModel> list = model.getFilter_area();
                AreaModel areaModel = new AreaModel();
                List<DropdownItemObject> first = new ArrayList<>();
                List<DropdownItemObject> second = new ArrayList<>();
                List<DropdownItemObject> third = new ArrayList<>();
                // Ids in the second and third lists restart at 0 for every parent, so an item
                // there is identified only together with its parent ids.
                for (int i = 0; i < list.size(); i++) {
                    DropdownItemObject item = new DropdownItemObject();
                    item.setId(i);
                    item.setText(list.get(i).getTitle());
                    item.setParam(list.get(i).getParam());
                    first.add(item);
                    for (int j = 0; j < list.get(i).getChild().size(); j++) {
                        DropdownItemObject itemChild = new DropdownItemObject();
                        itemChild.setParentId(i);
                        itemChild.setId(j);
                        itemChild.setText(list.get(i).getChild().get(j).getTitle());
                        // First-level items get no value, only a title and param, while the deeper
                        // levels carry a value as well.
                        itemChild.setValue(list.get(i).getChild().get(j).getValue());
                        itemChild.setParam(list.get(i).getChild().get(j).getParam());
                        second.add(itemChild);
                        for (int k = 0; k < list.get(i).getChild().get(j).getChild().size(); k++) {
                            DropdownItemObject itemNewChild = new DropdownItemObject();
                            itemNewChild.setTopParentId(i);
                            itemNewChild.setParentId(j);
                            itemNewChild.setId(k);
                            itemNewChild.setText(list.get(i).getChild().get(j).getChild().get(k).getTitle());
                            itemNewChild.setValue(list.get(i).getChild().get(j).getChild().get(k).getValue());
                            itemNewChild.setParam(list.get(i).getChild().get(j).getChild().get(k).getParam());
                            third.add(itemNewChild);
                        }
                    }
                }
                areaModel.setFirst(first);
                areaModel.setSecond(second);
                areaModel.setThird(third);
                // The area lists are delivered before the full model, so the listener always
                // receives onGetAreaModelSuccess first.
                listener.onGetAreaModelSuccess(areaModel);
                // The counter runs across all groups, so every child in filter_more gets a
                // distinct id. It is incremented before use, so groups with 3 and 2 children get
                // ids "1" to "3", then "4" and "5".
                int l=0;
                for (int m=0;m<model.getFilter_more().size();m++){
                    for (int n=0;n<model.getFilter_more().get(m).getChild().size();n++){
                        l++;
                        model.getFilter_more().get(m).getChild().get(n).setId(""+l);
                    }
                }
                // The model is reported after its "more" children have had their ids overwritten.
                listener.onGetSelectInfoSuccess(model);
            }
        });

    }

    @SYNCREQUEST
    @VERSION
    @CACHEMODE
    @HTTPURL("Xinfang/searchNew")
    @RETRYCOUNT
    @Override
    public void getNewHouseList(final int page, String keyword, DropdownItemObject selectOne, ArrayList<DropdownItemObject> multipleStyle, ArrayList<PriceModel.Child> winner, ArrayList<HouseTypeModel.Child> put_data, ArrayList<MoreModel.Child> find_companys, final OnGetHouseInfoListener listener) {
        Map<String, Object> map = new HashMap<>();
        // The page and q keys are always put, even when keyword is null.
        map.put("page", page);
        map.put("q", keyword);
        // A single selection carries its own parameter name, which becomes the key for its value.
        if (selectOne != null) {
            map.put(selectOne.getParam(), selectOne.getValue());
        }
        // The values are joined with commas, and the key is taken from the first element's param
        // only. For example, three selections with values "a", "b" and "c" are sent as "a,b,c"
        // under that first param.
        if (multipleStyle != null && multipleStyle.size() > 0) {
            StringBuffer value = new StringBuffer();
            for (int i = 0; i < multipleStyle.size(); i++) {
                if (i == 0) {
                    value.append(multipleStyle.get(i).getValue());
                } else {
                    value.append("," + multipleStyle.get(i).getValue());
                }
            }
            map.put(multipleStyle.get(0).getParam(), value.toString());
        }
        // Price selections always go under the fixed key "price", whatever their own params are.
        if (winner != null && winner.size() > 0) {
            StringBuffer value = new StringBuffer();
            for (int i = 0; i < winner.size(); i++) {
                if (i == 0) {
                    value.append(winner.get(i).getValue());
                } else {
                    value.append("," + winner.get(i).getValue());
                }
            }
            map.put("price", value.toString());
        }
        if (put_data != null && put_data.size() > 0) {
            StringBuffer value = new StringBuffer();
            for (int i = 0; i < put_data.size(); i++) {
                if (i == 0) {
                    value.append(put_data.get(i).getValue());
                } else {
                    value.append("," + put_data.get(i).getValue());
                }
            }
            // Room-type selections always go under the fixed key "room_option".
            map.put("room_option", value.toString());
        }
        // The "more" selections are sorted by their param into four groups. Any item whose param
        // matches none of the four names is left out of the request.
        if (find_companys != null && find_companys.size() > 0) {
            ArrayList<String> mianji = new ArrayList<>();
            ArrayList<String> types = new ArrayList<>();
            ArrayList<String> jzfx = new ArrayList<>();
            ArrayList<String> zxzk = new ArrayList<>();
            for (int i=0;i<find_companys.size();i++){
                if (find_companys.get(i).getParam().equals("totalarea"))
                    mianji.add(find_companys.get(i).getValue());
                else if (find_companys.get(i).getParam().equals("type"))
                    types.add(find_companys.get(i).getValue());
                else if (find_companys.get(i).getParam().equals("house_toward_option"))
                    jzfx.add(find_companys.get(i).getValue());
                else if (find_companys.get(i).getParam().equals("house_fitment_option"))
                    zxzk.add(find_companys.get(i).getValue());
            }
            // Each non-empty group is comma-joined under the same name its items carried. An empty
            // group adds no key at all.
            if (mianji.size()>0){
                StringBuffer value = new StringBuffer();
                for (int i = 0; i < mianji.size(); i++) {
                    if (i == 0)
                        value.append(mianji.get(i));
                    else
                        value.append("," + mianji.get(i));
                }
                map.put("totalarea", value.toString());
            }
            if (types.size()>0){
                StringBuffer value = new StringBuffer();
                for (int i = 0; i < types.size(); i++) {
                    if (i == 0)
                        value.append(types.get(i));
                    else
                        value.append("," + types.get(i));
                }
                map.put("type", value.toString());
            }
            if (jzfx.size()>0){
                StringBuffer value = new StringBuffer();
                for (int i = 0; i < jzfx.size(); i++) {
                    if (i == 0)
                        value.append(jzfx.get(i));
                    else
                        value.append("," + jzfx.get(i));
                }
                map.put("house_toward_option", value.toString());
            }
            if (zxzk.size()>0){
                StringBuffer value = new StringBuffer();
                for (int i = 0; i < zxzk.size(); i++) {
                    if (i == 0)
                        value.append(zxzk.get(i));
                    else
                        value.append("," + zxzk.get(i));
                }
                map.put("house_fitment_option", value.toString());
            }
        }
        post(NoLoadInteractorImpl.class, map, new ResultCallBack<HouseListModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetHouseInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel model, String message) {
                // Page 1 replaces the shown list through onGetHouseInfoSuccess, while any other
                // page goes to onAddHouseInfoSuccess to be appended.
                if (page == 1) {
                    listener.onGetHouseInfoSuccess(model);
                } else {
                    listener.onAddHouseInfoSuccess(model);
                }
            }
        });

    }
}
