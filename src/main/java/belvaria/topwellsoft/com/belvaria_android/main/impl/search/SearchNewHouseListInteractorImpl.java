/*
 * Loads the filter options and the paged house list for the new-house list screen and reports them
 * to an OnSearchListener. getFilterOption reshapes the server's nested area tree into three flat
 * dropdown lists and numbers the "more" filter entries before handing the whole FilterModel back.
 * getSearchHouse turns the user's selections into request parameters, joining several choices of
 * one filter into a comma-separated string. It then routes the response by page number, so page 1
 * replaces the list and later pages extend it. Every failure goes to onGetInfoFail with the
 * exception message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.search;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.search.SearchNewHouseListInteractor;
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
 * 新房列表页面信息加载M层
 */
public class SearchNewHouseListInteractorImpl extends BaseInteractor implements SearchNewHouseListInteractor {

    @Override
    @VERSION
    @CACHEMODE
    @SYNCREQUEST
    @RETRYCOUNT
    @HTTPURL("Option/louSearch")
    public void getFilterOption(final OnSearchListener listener) {
        // The filter request carries no parameters.
        HashMap<String, Object> params = new HashMap<>();

        post(SearchNewHouseListInteractorImpl.class, params, new ResultCallBack<FilterModel>() {
            @Override
            public void onError(ApiException exception) {
                exception.printStackTrace();
                listener.onGetInfoFail(exception.getMessage());
            }

            @Override
            public void onSuccess(FilterModel body, String code) {

                // Each area, child and grandchild list is read with size() directly, so the server
                // must send non-null lists at every level or this callback throws.
                ArrayList<FilterAreaModel> area = body.getFilter_area();
                AreaModel areaModel = new AreaModel();
                // The three-level area tree is flattened into one list per level, and an item's
                // place in the tree is kept only in its ids. For example, take areas A and B,
                // where B has children B0 and B1 and B1 has child X. This gives first = [A id 0, B
                // id 1], second = [B0 parentId 1 id 0, B1 parentId 1 id 1] and third = [X
                // topParentId 1 parentId 1 id 0].
                List<DropdownItemObject> first = new ArrayList<>();
                List<DropdownItemObject> second = new ArrayList<>();
                List<DropdownItemObject> third = new ArrayList<>();
                for (int i = 0; i < area.size(); i++) {
                    DropdownItemObject item = new DropdownItemObject();
                    item.setId(i);
                    item.setText(area.get(i).getTitle());
                    item.setParam(area.get(i).getParam());
                    first.add(item);
                    for (int j = 0; j < area.get(i).getChild().size(); j++) {
                        DropdownItemObject items = new DropdownItemObject();
                        // Ids are indices within the parent's child list, not positions in the
                        // flat list, so a second-level item is identified only by the pair
                        // parentId and id.
                        items.setParentId(i);
                        items.setId(j);
                        items.setText(area.get(i).getChild().get(j).getTitle());
                        items.setValue(area.get(i).getChild().get(j).getValue());
                        items.setParam(area.get(i).getChild().get(j).getParam());
                        second.add(items);
                        for (int k = 0; k < area.get(i).getChild().get(j).getChild().size(); k++) {
                            DropdownItemObject itemss = new DropdownItemObject();
                            // Third-level items also need topParentId, because parentId alone
                            // repeats under different top-level areas.
                            itemss.setTopParentId(i);
                            itemss.setParentId(j);
                            itemss.setId(k);
                            itemss.setText(area.get(i).getChild().get(j).getChild().get(k).getTitle());
                            itemss.setValue(area.get(i).getChild().get(j).getChild().get(k).getValue());
                            itemss.setParam(area.get(i).getChild().get(j).getChild().get(k).getParam());
                            third.add(itemss);
                        }
                    }
                }
                areaModel.setFirst(first);
                areaModel.setSecond(second);
                areaModel.setThird(third);
                // The area model is delivered before getFilterOptionSuccess, so a listener
                // receives the flattened areas first.
                listener.onGetAreaModelSuccess(areaModel);
                // Numbers every child of every "more" group with one running counter that starts
                // at 1 and is not reset per group. Groups with 2 and 3 children get ids "1","2"
                // and "3","4","5", so the ids are unique across all groups.
                int cnt = 0;
                for (int i = 0; i < body.getFilter_more().size(); i++) {
                    for (int j = 0; j < body.getFilter_more().get(i).getChild().size(); j++) {
                        cnt++;
                        body.getFilter_more().get(i).getChild().get(j).setId(cnt + "");
                    }
                }
                listener.getFilterOptionSuccess(body);
            }
        });
    }

    @Override
    @VERSION
    @CACHEMODE
    @SYNCREQUEST
    @RETRYCOUNT
    @HTTPURL("Loupan/louSearch")
    public void getSearchHouse(final int page, String keyword, DropdownItemObject areaItem, ArrayList<DropdownItemObject> areaItems, ArrayList<PriceModel.Child> prices, ArrayList<HouseTypeModel.Child> houseTypes, ArrayList<MoreModel.Child> mores, String order, final OnSearchListener listener) {
        Map<String, Object> params = new HashMap<>();

        // page and q are always sent; q is stored as given, even when it is null.
        params.put("page", page);
        params.put("q", keyword);
        // A single area item uses its own param name as the key, so the key varies with the
        // selected item.
        if (areaItem != null) {
            params.put(areaItem.getParam(), areaItem.getValue());
        }
        // Multiple area items are joined by commas under the param name of the first item, so
        // values "a", "b", "c" become "a,b,c". If that key equals areaItem's param, this later put
        // replaces the single item's value.
        if (areaItems != null && areaItems.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < areaItems.size(); i++) {
                if (i == 0) {
                    buffer.append(areaItems.get(i).getValue());
                } else {
                    buffer.append("," + areaItems.get(i).getValue());
                }
            }
            params.put(areaItems.get(0).getParam(), buffer.toString());
        }

        // Prices and house types follow the same comma join, but under the fixed keys "price" and
        // "room_option".
        if (prices != null && prices.size() > 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < prices.size(); i++) {
                if (i == 0) {
                    buffer.append(prices.get(i).getValue());
                } else {
                    buffer.append("," + prices.get(i).getValue());
                }
            }
            params.put("price", buffer.toString());
        }

        if (houseTypes != null && houseTypes.size() > 0) {

            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < houseTypes.size(); i++) {
                if (i == 0) {
                    buffer.append(houseTypes.get(i).getValue());
                } else {
                    buffer.append("," + houseTypes.get(i).getValue());
                }
            }
            params.put("room_option", buffer.toString());
        }

        // More-filter children are grouped by their param. Only "totalarea", "borough_type" and
        // "sale_status" are recognised, and entries with any other param are dropped. Each
        // non-empty group is then sent comma-joined under its param name. A null param throws on
        // equals.
        if (mores != null && mores.size() > 0) {

            ArrayList<String> totalarea = new ArrayList<>();
            ArrayList<String> borough_type = new ArrayList<>();
            ArrayList<String> sale_status = new ArrayList<>();
            for (int i = 0; i < mores.size(); i++) {
                if (mores.get(i).getParam().equals("totalarea")) {
                    totalarea.add(mores.get(i).getValue());
                } else if (mores.get(i).getParam().equals("borough_type")) {
                    borough_type.add(mores.get(i).getValue());
                } else if (mores.get(i).getParam().equals("sale_status")) {
                    sale_status.add(mores.get(i).getValue());
                }
            }

            if (totalarea.size() > 0) {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < totalarea.size(); i++) {
                    if (i == 0) {
                        buffer.append(totalarea.get(i));
                    } else {
                        buffer.append("," + totalarea.get(i));
                    }
                }
                params.put("totalarea", buffer.toString());
            }
            if (borough_type.size() > 0) {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < borough_type.size(); i++) {
                    if (i == 0) {
                        buffer.append(borough_type.get(i));
                    } else {
                        buffer.append("," + borough_type.get(i));
                    }
                }
                params.put("borough_type", buffer.toString());
            }
            if (sale_status.size() > 0) {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < sale_status.size(); i++) {
                    if (i == 0) {
                        buffer.append(sale_status.get(i));
                    } else {
                        buffer.append("," + sale_status.get(i));
                    }
                }
                params.put("sale_status", buffer.toString());
            }
        }

        // list_order is always put, even when order is null.
        params.put("list_order", order);


        post(SearchNewHouseListInteractorImpl.class, params, new ResultCallBack<HouseListModel>() {

            @Override
            public void onError(ApiException exception) {
                exception.printStackTrace();
                listener.onGetInfoFail(exception.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel body, String code) {
                // page is final so this callback can read it. Page 1 is reported as a fresh list,
                // and any other page as more rows to append.
                if (page == 1) {
                    listener.getHouseListSuccess(body);
                } else {
                    listener.addHouseListSuccess(body);
                }
            }
        });
    }

}
