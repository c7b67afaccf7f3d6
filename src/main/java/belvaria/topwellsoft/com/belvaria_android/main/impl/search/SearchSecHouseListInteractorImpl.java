/*
 * Loads the second-hand house filter options and runs paged house searches, reporting every
 * outcome to an OnSearchListener. getFilterOption turns the server's nested area tree into three
 * flat dropdown lists and reports them before handing back the whole filter model with numbered
 * "more" entries. getSearchHouse turns the user's selections into request parameters, mostly
 * comma-joined value strings. Its result goes to getHouseListSuccess for page 1 and to
 * addHouseListSuccess for later pages, so callers must count pages from 1. Both requests report
 * failures through onGetInfoFail with the exception message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.search;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.impl.second.SecondInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.search.SearchSecHouseListInteractor;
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

public class SearchSecHouseListInteractorImpl extends BaseInteractor implements SearchSecHouseListInteractor {
    @HTTPURL("Option/houseSearch")
    @VERSION
    @CACHEMODE
    @RETRYCOUNT
    @SYNCREQUEST
    @Override
    public void getFilterOption(final OnSearchListener listener) {
        Map<String, Object> params = new HashMap<>();
        // The value "1" is sent as a string; the search request below never sets house_type.
        params.put("house_type", "1");
        post(SecondInteractorImpl.class, params, new ResultCallBack<FilterModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(FilterModel filterModel, String result) {
                //构建小区信息
                ArrayList<FilterAreaModel> filterAreaModels = filterModel.getFilter_area();
                AreaModel areaModel = new AreaModel();
                List<DropdownItemObject> first = new ArrayList<>();
                List<DropdownItemObject> second = new ArrayList<>();
                List<DropdownItemObject> third = new ArrayList<>();
                // Flattens a three-level tree. Each id is the item's position inside its own
                // parent, not inside the flat list, so an item can only be found with its parent
                // ids. Example: if the second top area has three children, those children sit in
                // second with parentId 1 and ids 0, 1 and 2. A grandchild also records its
                // top-level index in topParentId.
                for (int i = 0; i < filterAreaModels.size(); i++) {
                    DropdownItemObject dropdownItemObject = new DropdownItemObject();
                    dropdownItemObject.setId(i);
                    dropdownItemObject.setText(filterAreaModels.get(i).getTitle());
                    dropdownItemObject.setParam(filterAreaModels.get(i).getParam());
                    first.add(dropdownItemObject);
                    for (int k = 0; k < filterAreaModels.get(i).getChild().size(); k++) {
                        dropdownItemObject = new DropdownItemObject();
                        dropdownItemObject.setParentId(i);
                        dropdownItemObject.setId(k);
                        dropdownItemObject.setText(filterAreaModels.get(i).getChild().get(k).getTitle());
                        dropdownItemObject.setValue(filterAreaModels.get(i).getChild().get(k).getValue());
                        dropdownItemObject.setParam(filterAreaModels.get(i).getChild().get(k).getParam());
                        second.add(dropdownItemObject);
                        for (int q = 0; q < filterAreaModels.get(i).getChild().get(k).getChild().size(); q++) {
                            DropdownItemObject dropdownItemObject1 = new DropdownItemObject();
                            dropdownItemObject1.setTopParentId(i);
                            dropdownItemObject1.setParentId(k);
                            dropdownItemObject1.setId(q);
                            dropdownItemObject1.setText(filterAreaModels.get(i).getChild().get(k).getChild().get(q).getTitle());
                            dropdownItemObject1.setValue(filterAreaModels.get(i).getChild().get(k).getChild().get(q).getValue());
                            dropdownItemObject1.setParam(filterAreaModels.get(i).getChild().get(k).getChild().get(q).getParam());
                            third.add(dropdownItemObject1);
                        }
                    }
                }
                areaModel.setFirst(first);
                areaModel.setSecond(second);
                areaModel.setThird(third);
                // The area model is reported before the filter model, so the listener gets the
                // dropdown data first.
                listener.onGetAreaModelSuccess(areaModel);
                //给更多数组添加唯一标识
                int index = 0;
                for (int i = 0; i < filterModel.getFilter_more().size(); i++) {
                    for (int k = 0; k < filterModel.getFilter_more().get(i).getChild().size(); k++) {
                        index++;
                        filterModel.getFilter_more().get(i).getChild().get(k).setId(index + "");
                    }
                }
                listener.getFilterOptionSuccess(filterModel);
            }
        });

    }

    @HTTPURL("ershoufang/searchNew")
    @VERSION
    @CACHEMODE
    @RETRYCOUNT
    @SYNCREQUEST
    @Override
    public void getSearchHouse(final int page, String q, DropdownItemObject key, ArrayList<DropdownItemObject> area, ArrayList<PriceModel.Child> price, ArrayList<HouseTypeModel.Child> houseType, ArrayList<MoreModel.Child> more, String orderBy, final OnSearchListener listener) {
        // "page" and "q" are always sent, even when q is null. Each optional filter is added only
        // when it is non-null and non-empty.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("q", q);
        if (null != key) {
            // The key item sends its own value under its own parameter name, so the name comes
            // from the server's filter data rather than from this code.
            params.put(key.getParam(), key.getValue());
        }
        // Joins the selected area values with commas, for example "12" and "15" become "12,15".
        // The parameter name is taken from the first item only, so all selected areas are expected
        // to share one param.
        if (null != area && area.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < area.size(); i++) {
                if (i == 0) {
                    sb.append(area.get(i).getValue());
                } else {
                    sb.append("," + area.get(i).getValue());
                }
            }
            params.put(area.get(0).getParam(), sb.toString());
        }
        if (null != price && price.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < price.size(); i++) {
                if (i == 0) {
                    sb.append(price.get(i).getValue());
                } else {
                    sb.append("," + price.get(i).getValue());
                }
            }
            params.put("price", sb.toString());
        }
        if (null != houseType && houseType.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < houseType.size(); i++) {
                if (i == 0) {
                    sb.append(houseType.get(i).getValue());
                } else {
                    sb.append("," + houseType.get(i).getValue());
                }
            }
            params.put("room_option", sb.toString());
        }
        if (null != more && more.size() > 0) {
            // Sorts the "more" selections into buckets by their param. Entries whose param matches
            // none of the four names are dropped, and a null param would throw here.
            ArrayList<String> type = new ArrayList<>();//类别
            ArrayList<String> totalArea = new ArrayList<>();//建筑面积
            ArrayList<String> house_toward_option = new ArrayList<>();//朝向
            ArrayList<String> house_fitment_option = new ArrayList<>();//装修

            for (int i = 0; i < more.size(); i++) {
                if (more.get(i).getParam().equals("totalarea")) {
                    totalArea.add(more.get(i).getValue());
                } else if (more.get(i).getParam().equals("type")) {
                    type.add(more.get(i).getValue());
                } else if (more.get(i).getParam().equals("house_toward_option")) {
                    house_toward_option.add(more.get(i).getValue());
                } else if (more.get(i).getParam().equals("house_fitment_option")) {
                    house_fitment_option.add(more.get(i).getValue());
                }
            }
            // Each non-empty bucket is sent as one comma-joined string under the same name it was
            // matched on. An empty bucket adds no key at all.
            if (totalArea.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < totalArea.size(); i++) {
                    if (i == 0) {
                        sb.append(totalArea.get(i));
                    } else {
                        sb.append("," + totalArea.get(i));
                    }
                }
                params.put("totalarea", sb.toString());
            }
            if (type.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < type.size(); i++) {
                    if (i == 0) {
                        sb.append(type.get(i));
                    } else {
                        sb.append("," + type.get(i));
                    }
                }
                params.put("type", sb.toString());
            }
            if (house_toward_option.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < house_toward_option.size(); i++) {
                    if (i == 0) {
                        sb.append(house_toward_option.get(i));
                    } else {
                        sb.append("," + house_toward_option.get(i));
                    }
                }
                params.put("house_toward_option", sb.toString());
            }
            if (house_fitment_option.size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < house_fitment_option.size(); i++) {
                    if (i == 0) {
                        sb.append(house_fitment_option.get(i));
                    } else {
                        sb.append("," + house_fitment_option.get(i));
                    }
                }
                params.put("house_fitment_option", sb.toString());
            }
        }
        // list_order is always put into the request, even when orderBy is null.
        params.put("list_order", orderBy);
        post(SecondInteractorImpl.class, params, new ResultCallBack<HouseListModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel houseListModel, String result) {
                // Page 1 replaces the shown list and any other page number appends to it.
                if (page == 1) {
                    listener.getHouseListSuccess(houseListModel);
                } else {
                    listener.addHouseListSuccess(houseListModel);
                }
            }
        });

    }
}
