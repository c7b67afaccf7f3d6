/*
 * Fetches filter options and house-list pages for the second-hand and new-house searches, and
 * reports every outcome through the OnGetListener passed into each call. Each method carries
 * annotations that name its endpoint and request behaviour, builds a parameter map, and hands it
 * to BaseInteractor.post together with this class object. The filter methods flatten a three-level
 * area tree into three flat dropdown lists linked by index. They then number the "more" options
 * across all groups before reporting. The search methods join multi-select values into
 * comma-separated strings and route page 1 and later pages to different listener callbacks. The
 * class keeps no state, so calls do not affect one another.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.vrortr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.vrortr.VrOrTrInteractor;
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

/**
 * Has no fields, so one instance can serve any number of calls; a request's result is seen only
 * through the listener given to that call.
 */
public class VrOrTrInteractorImpl extends BaseInteractor implements VrOrTrInteractor {

    //获取二手房筛选条件
    @Override
    @CACHEMODE
    @HTTPURL("Option/houseSearch")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    public void getSecFilterOption(final OnGetListener listener) {
        // The second-hand filter request sends this single fixed parameter, while the new-house
        // request below sends an empty map; that is the only difference between the two requests.
        Map<String, Object> params = new HashMap<>();
        params.put("house_type", "1");

        // The callback is generic on FilterModel, so onSuccess receives the response already
        // typed. Exactly one of onError or onSuccess is expected per request.
        post(VrOrTrInteractorImpl.class, params, new ResultCallBack<FilterModel>() {
            @Override
            public void onError(ApiException e) {
                // The error is logged and its message forwarded as-is; the message can be null,
                // and the listener must cope with that.
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(FilterModel model, String code) {
                // Flattens the area tree level by level, giving each item an id equal to its
                // position under its own parent. Example: two top items, the first with three
                // children, the second of which has two children. first gets ids 0 and 1; second
                // gets parentId 0 with ids 0, 1 and 2; third gets topParentId 0, parentId 1 with
                // ids 0 and 1. Ids are not unique within a list, so a lower-level item is
                // identified only by its full index path. getChild() must return a non-null list
                // at every level or this throws.
                List<FilterAreaModel> array = model.getFilter_area();
                AreaModel areaModel = new AreaModel();
                List<DropdownItemObject> first = new ArrayList<>();
                List<DropdownItemObject> second = new ArrayList<>();
                List<DropdownItemObject> third = new ArrayList<>();
                for (int i = 0; i < array.size(); i++) {
                    // Top-level entries carry only title and param, with no value, unlike the two
                    // lower levels.
                    DropdownItemObject model1 = new DropdownItemObject();
                    model1.setId(i);
                    model1.setText(array.get(i).getTitle());
                    model1.setParam(array.get(i).getParam());
                    first.add(model1);
                    for (int j = 0; j < array.get(i).getChild().size(); j++) {
                        DropdownItemObject model2 = new DropdownItemObject();
                        model2.setParentId(i);
                        model2.setId(j);
                        model2.setText(array.get(i).getChild().get(j).getTitle());
                        model2.setValue(array.get(i).getChild().get(j).getValue());
                        model2.setParam(array.get(i).getChild().get(j).getParam());
                        second.add(model2);
                        for (int k = 0; k < array.get(i).getChild().get(j).getChild().size(); k++) {
                            DropdownItemObject model3 = new DropdownItemObject();
                            model3.setTopParentId(i);
                            model3.setParentId(j);//第二级菜单id
                            model3.setId(k);//第三级id
                            model3.setText(array.get(i).getChild().get(j).getChild().get(k).getTitle());
                            model3.setValue(array.get(i).getChild().get(j).getChild().get(k).getValue());
                            model3.setParam(array.get(i).getChild().get(j).getChild().get(k).getParam());
                            third.add(model3);
                        }
                    }
                }
                areaModel.setFirst(first);
                areaModel.setSecond(second);
                areaModel.setThird(third);
                // The area lists are delivered before the filter model, so the listener always
                // gets these two callbacks in this order on success.
                listener.onGetAreaModelSuccess(areaModel);

                // Gives every child of every "more" group a string id from one running counter, so
                // ids stay unique across groups. Example: groups with 2 and 3 children get "1",
                // "2", then "3", "4", "5". The model is changed in place before being passed on.
                int count = 0;
                for (int j = 0; j < model.getFilter_more().size(); j++) {
                    for (int k = 0; k < model.getFilter_more().get(j).getChild().size(); k++) {
                        count++;
                        model.getFilter_more().get(j).getChild().get(k).setId(count + "");
                    }
                }
                // The same FilterModel instance is reported, now carrying the ids set above.
                listener.getFilterOptionSuccess(model);
            }
        });
    }

    //获取新房筛选条件
    @Override
    @CACHEMODE
    @HTTPURL("Option/louSearch")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    public void getNewFilterOption(final OnGetListener listener) {
        // Unlike the second-hand request, no parameters are added here.
        Map<String, Object> params = new HashMap<>();

        post(VrOrTrInteractorImpl.class, params, new ResultCallBack<FilterModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(FilterModel model, String code) {
                // Same three-level flattening as in getSecFilterOption, with the same id and
                // parent-index rules; keep the two copies matching if the dropdown structure
                // changes.
                List<FilterAreaModel> array = model.getFilter_area();
                AreaModel areaModel = new AreaModel();
                List<DropdownItemObject> first = new ArrayList<>();
                List<DropdownItemObject> second = new ArrayList<>();
                List<DropdownItemObject> third = new ArrayList<>();
                for (int i = 0; i < array.size(); i++) {
                    DropdownItemObject model1 = new DropdownItemObject();
                    model1.setId(i);
                    model1.setText(array.get(i).getTitle());
                    model1.setParam(array.get(i).getParam());
                    first.add(model1);
                    for (int j = 0; j < array.get(i).getChild().size(); j++) {
                        DropdownItemObject model2 = new DropdownItemObject();
                        model2.setParentId(i);
                        model2.setId(j);
                        model2.setText(array.get(i).getChild().get(j).getTitle());
                        model2.setValue(array.get(i).getChild().get(j).getValue());
                        model2.setParam(array.get(i).getChild().get(j).getParam());
                        second.add(model2);
                        for (int k = 0; k < array.get(i).getChild().get(j).getChild().size(); k++) {
                            DropdownItemObject model3 = new DropdownItemObject();
                            model3.setTopParentId(i);
                            model3.setParentId(j);//第二级菜单id
                            model3.setId(k);//第三级id
                            model3.setText(array.get(i).getChild().get(j).getChild().get(k).getTitle());
                            model3.setValue(array.get(i).getChild().get(j).getChild().get(k).getValue());
                            model3.setParam(array.get(i).getChild().get(j).getChild().get(k).getParam());
                            third.add(model3);
                        }
                    }
                }
                areaModel.setFirst(first);
                areaModel.setSecond(second);
                areaModel.setThird(third);
                // As above, the area model is reported first and the filter model second.
                listener.onGetAreaModelSuccess(areaModel);

                // Same running-counter numbering as the second-hand version, starting at "1"
                // across all groups.
                int count = 0;
                for (int j = 0; j < model.getFilter_more().size(); j++) {
                    for (int k = 0; k < model.getFilter_more().get(j).getChild().size(); k++) {
                        count++;
                        model.getFilter_more().get(j).getChild().get(k).setId(count + "");
                    }
                }
                listener.getFilterOptionSuccess(model);
            }
        });
    }

    //二手房列表查询
    @Override
    @CACHEMODE
    @HTTPURL("ershoufang/searchNew")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    public void SecSearchHouse(final int page, String type, DropdownItemObject areaVo, ArrayList<DropdownItemObject> sortVo,
                               ArrayList<PriceModel.Child> priceChildren, ArrayList<HouseTypeModel.Child> roomChildren,
                               ArrayList<MoreModel.Child> moreChildren, String list_order, final OnGetListener listener) {
        // The page number is always sent; it is also captured by the callback to choose between
        // first-page and later-page delivery.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);

        // type must be non-null. "vr" sets is_vr, and any other value sets is_subway instead, so
        // exactly one of the two flags is sent.
        if (type.equals("vr")) {
            params.put("is_vr","1");
        }else {
            params.put("is_subway","1");
        }

        if (areaVo != null) {
            // The key comes from the selected item's own param, so whichever dropdown level was
            // chosen decides which area field is filtered. Top-level items have no value set in
            // the filter flattening above.
            params.put(areaVo.getParam(), areaVo.getValue());
        }

        // Joins the selected sort values with commas and sends them under the first entry's param,
        // so every entry is taken to share that key. Example: values "2" and "5" become "2,5".
        if (sortVo != null && sortVo.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < sortVo.size(); i++) {
                if (i == 0) {
                    buffer.append(sortVo.get(i).getValue());
                } else {
                    buffer.append("," + sortVo.get(i).getValue());
                }
            }
            params.put(sortVo.get(0).getParam(), buffer.toString());
        }
        // Selected price ranges are comma-joined under "price". A null or empty list leaves the
        // key out entirely.
        if (priceChildren != null && priceChildren.size() > 0) {
            StringBuffer buffer = new StringBuffer();

            for (int i = 0; i < priceChildren.size(); i++) {
                if (i == 0) {
                    buffer.append(priceChildren.get(i).getValue());
                } else {
                    buffer.append("," + priceChildren.get(i).getValue());
                }
            }
            params.put("price", buffer.toString());
        }
        // Room choices are joined the same way under "room_option".
        if (roomChildren != null && roomChildren.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < roomChildren.size(); i++) {
                if (i == 0) {
                    buffer.append(roomChildren.get(i).getValue());
                } else {
                    buffer.append("," + roomChildren.get(i).getValue());
                }
            }
            params.put("room_option", buffer.toString());
        }
        // Splits the "more" selections by their param into four buckets. Entries whose param
        // matches none of the four names are dropped silently, and a null param throws.
        if (moreChildren != null && moreChildren.size() > 0) {
            List<String> houseList = new ArrayList<>();
            List<String> areaList = new ArrayList<>();
            List<String> towardList = new ArrayList<>();
            List<String> decorationList = new ArrayList<>();
            for (int i = 0; i < moreChildren.size(); i++) {
                if (moreChildren.get(i).getParam().equals("totalarea")) {
                    areaList.add(moreChildren.get(i).getValue());
                } else if (moreChildren.get(i).getParam().equals("type")) {
                    houseList.add(moreChildren.get(i).getValue());
                } else if (moreChildren.get(i).getParam().equals("house_toward_option")) {
                    towardList.add(moreChildren.get(i).getValue());
                } else if (moreChildren.get(i).getParam().equals("house_fitment_option")) {
                    decorationList.add(moreChildren.get(i).getValue());
                }
            }

            // Each bucket is sent only when non-empty, so a group with no selection adds no key at
            // all. Example: values "a" and "b" under totalarea become "a,b".
            if (areaList.size() > 0) {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < areaList.size(); i++) {
                    if (i == 0) {
                        buffer.append(areaList.get(i));
                    } else {
                        buffer.append("," + areaList.get(i));
                    }
                }
                params.put("totalarea", buffer.toString());
            }
            if (houseList.size() > 0) {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < houseList.size(); i++) {
                    if (i == 0) {
                        buffer.append(houseList.get(i));
                    } else {
                        buffer.append("," + houseList.get(i));
                    }
                }
                params.put("type", buffer.toString());
            }
            if (towardList.size() > 0) {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < towardList.size(); i++) {
                    if (i == 0) {
                        buffer.append(towardList.get(i));
                    } else {
                        buffer.append("," + towardList.get(i));
                    }
                }
                params.put("house_toward_option", buffer.toString());
            }
            if (decorationList.size() > 0) {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < decorationList.size(); i++) {
                    if (i == 0) {
                        buffer.append(decorationList.get(i));
                    } else {
                        buffer.append("," + decorationList.get(i));
                    }
                }
                params.put("house_fitment_option", buffer.toString());
            }
        }

        // list_order is always put, even when it is null.
        params.put("list_order", list_order);

        // Results come back as a HouseListModel passed through unchanged.
        post(VrOrTrInteractorImpl.class, params, new ResultCallBack<HouseListModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel model, String code) {
                // Page 1 goes to getHouseListSuccess and any other page to addHouseListSuccess, so
                // the caller must pass 1 when starting a new search.
                if (page == 1) {
                    listener.getHouseListSuccess(model);
                } else {
                    listener.addHouseListSuccess(model);
                }
            }
        });
    }

    //新房列表查询
    @Override
    @CACHEMODE
    @HTTPURL("Loupan/louSearch")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    public void NewSearchHouse(final int page, String type, DropdownItemObject areaVo, ArrayList<DropdownItemObject> sortVo,
                               ArrayList<PriceModel.Child> priceChildren, ArrayList<HouseTypeModel.Child> roomChildren,
                               ArrayList<MoreModel.Child> moreChildren, String list_order, final OnGetListener listener) {
        // Same parameter building as SecSearchHouse up to the "more" filters, which use different
        // keys for new houses.
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);

        // Any type other than "vr" sends is_subway.
        if (type.equals("vr")) {
            params.put("is_vr","1");
        }else {
            params.put("is_subway","1");
        }

        if (areaVo != null) {
            params.put(areaVo.getParam(), areaVo.getValue());
        }

        if (sortVo != null && sortVo.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < sortVo.size(); i++) {
                if (i == 0) {
                    buffer.append(sortVo.get(i).getValue());
                } else {
                    buffer.append("," + sortVo.get(i).getValue());
                }
            }
            // The sort key is again taken from the first selected entry.
            params.put(sortVo.get(0).getParam(), buffer.toString());
        }
        if (priceChildren != null && priceChildren.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < priceChildren.size(); i++) {
                if (i == 0) {
                    buffer.append(priceChildren.get(i).getValue());
                } else {
                    buffer.append("," + priceChildren.get(i).getValue());
                }
            }
            params.put("price", buffer.toString());
        }
        if (roomChildren != null && roomChildren.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < roomChildren.size(); i++) {
                if (i == 0) {
                    buffer.append(roomChildren.get(i).getValue());
                } else {
                    buffer.append("," + roomChildren.get(i).getValue());
                }
            }
            params.put("room_option", buffer.toString());
        }
        // New-house "more" options are bucketed by totalarea, borough_type and sale_status. Other
        // params, including the second-hand ones, are ignored here.
        if (moreChildren != null && moreChildren.size() > 0) {
            List<String> areaList = new ArrayList<>();
            List<String> typeList = new ArrayList<>();
            List<String> statusList = new ArrayList<>();
            for (int i = 0; i < moreChildren.size(); i++) {
                if (moreChildren.get(i).getParam().equals("totalarea")) {
                    areaList.add(moreChildren.get(i).getValue());
                } else if (moreChildren.get(i).getParam().equals("borough_type")) {
                    typeList.add(moreChildren.get(i).getValue());
                } else if (moreChildren.get(i).getParam().equals("sale_status")) {
                    statusList.add(moreChildren.get(i).getValue());
                }
            }

            // Each non-empty bucket becomes one comma-joined value under its own key.
            if (areaList.size() > 0) {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < areaList.size(); i++) {
                    if (i == 0) {
                        buffer.append(areaList.get(i));
                    } else {
                        buffer.append("," + areaList.get(i));
                    }
                }
                params.put("totalarea", buffer.toString());
            }
            if (typeList.size() > 0) {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < typeList.size(); i++) {
                    if (i == 0) {
                        buffer.append(typeList.get(i));
                    } else {
                        buffer.append("," + typeList.get(i));
                    }
                }
                params.put("borough_type", buffer.toString());
            }
            if (statusList.size() > 0) {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < statusList.size(); i++) {
                    if (i == 0) {
                        buffer.append(statusList.get(i));
                    } else {
                        buffer.append("," + statusList.get(i));
                    }
                }
                params.put("sale_status", buffer.toString());
            }
        }

        // Sent unconditionally, as in the second-hand search.
        params.put("list_order", list_order);


        post(VrOrTrInteractorImpl.class, params, new ResultCallBack<HouseListModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel model, String code) {
                // Page 1 gets getHouseListSuccess; later pages get addHouseListSuccess.
                if (page == 1) {
                    listener.getHouseListSuccess(model);
                } else {
                    listener.addHouseListSuccess(model);
                }
            }
        });
    }
}
