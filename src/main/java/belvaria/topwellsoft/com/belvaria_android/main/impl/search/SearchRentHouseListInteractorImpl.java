/*
 * Talks to the server for the rental search results screen through two requests. One fetches the
 * filter options and reshapes them for dropdowns. The other sends the chosen filters and returns a
 * page of houses. getFilterOption flattens the three-level area tree into three flat lists linked
 * by parent indexes and reports them as an AreaModel, then numbers the 'more' filter children and
 * reports the whole FilterModel. getSearchHouse joins each group of multi-select choices into
 * comma-separated values keyed by parameter name, and reports results and failures only through
 * the OnSearchListener passed in.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.search;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.search.SearchRentHouseListInteractor;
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
 * 租房搜索结果Interactor
 */

public class SearchRentHouseListInteractorImpl extends BaseInteractor implements SearchRentHouseListInteractor {


    /**
     * Requests filter options with house_type sent as the string "10". On success the listener is
     * called twice, always in the same order: first onGetAreaModelSuccess with the dropdown lists,
     * then getFilterOptionSuccess with the full model.
     */
    @CACHEMODE
    @HTTPURL("Option/houseSearch")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    @Override
    public void getFilterOption(final OnSearchListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("house_type", "10");
        post(SearchRentHouseListInteractorImpl.class, params, new ResultCallBack<FilterModel>() {
            @Override
            public void onError(ApiException e) {
                // The stack trace is printed and only the exception's message reaches the
                // listener. Nothing is retried inside this callback.
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(FilterModel filterModel, String message) {
                // Expects filter_area and every nested child list to be non-null, because calling
                // size() on a null list in the loops below throws.
                List<FilterAreaModel> list = filterModel.getFilter_area();
                AreaModel model = new AreaModel();
                List<DropdownItemObject> firstlist = new ArrayList<>();
                List<DropdownItemObject> secondlist = new ArrayList<>();
                List<DropdownItemObject> thirdlist = new ArrayList<>();

                // Flattens the tree depth-first. Level-one items get id i. Level-two items get id
                // j and parentId i. Level-three items get id k, parentId j and topParentId i. Ids
                // restart at 0 under each parent, so a lower-level item is identified by its
                // parent ids together with its own. Example: areas A with children [a0, a1] and B
                // with child [b0] give firstlist ids 0,1 and secondlist (parentId,id) pairs (0,0),
                // (0,1), (1,0).
                for (int i = 0; i < list.size(); i++) {
                    DropdownItemObject itemObject = new DropdownItemObject();
                    itemObject.setId(i);
                    itemObject.setText(list.get(i).getTitle());
                    // Top-level items get only text and param. No value is set on them, unlike the
                    // two lower levels.
                    itemObject.setParam(list.get(i).getParam());
                    firstlist.add(itemObject);

                    for (int j = 0; j < list.get(i).getChild().size(); j++) {
                        DropdownItemObject itemObject1 = new DropdownItemObject();
                        itemObject1.setParentId(i);
                        itemObject1.setId(j);
                        itemObject1.setText(list.get(i).getChild().get(j).getTitle());
                        itemObject1.setValue(list.get(i).getChild().get(j).getValue());
                        itemObject1.setParam(list.get(i).getChild().get(j).getParam());
                        secondlist.add(itemObject1);

                        for (int k = 0; k < list.get(i).getChild().get(j).getChild().size(); k++) {
                            DropdownItemObject itemObject2 = new DropdownItemObject();
                            itemObject2.setTopParentId(i);
                            itemObject2.setParentId(j);
                            itemObject2.setId(k);
                            itemObject2.setText(list.get(i).getChild().get(j).getChild().get(k).getTitle());
                            itemObject2.setValue(list.get(i).getChild().get(j).getChild().get(k).getValue());
                            itemObject2.setParam(list.get(i).getChild().get(j).getChild().get(k).getParam());
                            thirdlist.add(itemObject2);
                        }
                    }
                }

                // Because the loops are nested, entries sharing a parent sit next to each other in
                // secondlist and thirdlist, in the server's order.
                model.setFirst(firstlist);
                model.setSecond(secondlist);
                model.setThird(thirdlist);


                // The area data is delivered before the 'more' ids below are assigned. The
                // FilterModel passed later is the same object, after those ids have been set on
                // it.
                listener.onGetAreaModelSuccess(model);

                // Gives each child of each filter_more group an id that is unique across all
                // groups. Counting starts at 1 and does not reset per group. Example: groups with
                // 2 and 3 children get "1","2" and then "3","4","5". The ids are stored as
                // strings.
                int count = 0;
                for (int i = 0; i < filterModel.getFilter_more().size(); i++) {
                    for (int j = 0; j < filterModel.getFilter_more().get(i).getChild().size(); j++) {
                        count++;
                        filterModel.getFilter_more().get(i).getChild().get(j).setId("" + count);
                    }
                }
                listener.getFilterOptionSuccess(filterModel);

            }
        });
    }

    /**
     * Builds one request from the query and the chosen filters. Null or empty filter lists are
     * left out of the params. page, q and list_order are always put, even when searchKey or order
     * is null. page is final so the response callback can decide between replacing and appending.
     */
    @CACHEMODE
    @HTTPURL("zufang/searchNew")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    @Override
    public void getSearchHouse(final int page, String searchKey, DropdownItemObject area, ArrayList<DropdownItemObject> rentHouseType, ArrayList<PriceModel.Child> price, ArrayList<HouseTypeModel.Child> houseTypeModels, ArrayList<MoreModel.Child> more, String order, final OnSearchListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("q", searchKey);
        // The key comes from the chosen item's own param, so the server field depends on which
        // dropdown entry was picked. Items built as top-level entries in getFilterOption have no
        // value set.
        if (area != null) {
            params.put(area.getParam(), area.getValue());
        }

        // Values are joined with commas in list order, for example "1" and "3" become "1,3". The
        // key is taken from the first item's param only, so every item is expected to share that
        // param.
        if (rentHouseType != null && rentHouseType.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < rentHouseType.size(); i++) {
                if (i == 0) {
                    stringBuffer.append(rentHouseType.get(i).getValue());
                } else {
                    stringBuffer.append("," + rentHouseType.get(i).getValue());
                }
            }
            params.put(rentHouseType.get(0).getParam(), stringBuffer.toString());

        }


        // Unlike the house-type filter, price uses a fixed key and ignores the items' params.
        // Joining works the same way.
        if (price != null && price.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < price.size(); i++) {
                if (i == 0) {
                    stringBuffer.append(price.get(i).getValue());
                } else {
                    stringBuffer.append("," + price.get(i).getValue());
                }
            }
            params.put("price", stringBuffer.toString());
        }


        // Room choices are joined the same way under the fixed key room_option.
        if (houseTypeModels != null && houseTypeModels.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < houseTypeModels.size(); i++) {
                if (i == 0) {
                    stringBuffer.append(houseTypeModels.get(i).getValue());
                } else {
                    stringBuffer.append("," + houseTypeModels.get(i).getValue());
                }
            }
            params.put("room_option", stringBuffer.toString());
        }

        // Splits the 'more' choices by param into four groups. A choice whose param matches none
        // of totalarea, type, house_toward_option or house_fitment_option is dropped, and a null
        // param throws on equals. Example: (totalarea,"a"), (type,"b"), (totalarea,"c") give
        // totalarea="a,c" and type="b".
        if (more != null && more.size() > 0) {
            List<String> totalareaList = new ArrayList<>();
            List<String> typeList = new ArrayList<>();
            List<String> houseTowardList = new ArrayList<>();
            List<String> renovationList = new ArrayList<>();

            for (int i = 0; i < more.size(); i++) {
                if (more.get(i).getParam().equals("totalarea")) {
                    totalareaList.add(more.get(i).getValue());
                } else if (more.get(i).getParam().equals("type")) {
                    typeList.add(more.get(i).getValue());
                } else if (more.get(i).getParam().equals("house_toward_option")) {
                    houseTowardList.add(more.get(i).getValue());
                } else if (more.get(i).getParam().equals("house_fitment_option")) {
                    renovationList.add(more.get(i).getValue());
                }
            }
            if (totalareaList.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < totalareaList.size(); i++) {
                    if (i == 0) {
                        stringBuffer.append(totalareaList.get(i));
                    } else {
                        stringBuffer.append("," + totalareaList.get(i));
                    }
                }
                params.put("totalarea", stringBuffer.toString());
            }

            if (typeList.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < typeList.size(); i++) {
                    if (i == 0) {
                        stringBuffer.append(typeList.get(i));
                    } else {
                        stringBuffer.append("," + typeList.get(i));
                    }
                }
                params.put("type", stringBuffer.toString());
            }

            if (houseTowardList.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < houseTowardList.size(); i++) {
                    if (i == 0) {
                        stringBuffer.append(houseTowardList.get(i));
                    } else {
                        stringBuffer.append("," + houseTowardList.get(i));
                    }
                }
                params.put("house_toward_option", stringBuffer.toString());
            }

            if (renovationList.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < renovationList.size(); i++) {
                    if (i == 0) {
                        stringBuffer.append(renovationList.get(i));
                    } else {
                        stringBuffer.append("," + renovationList.get(i));
                    }
                }
                params.put("house_fitment_option", stringBuffer.toString());
            }
        }
        // list_order is put unconditionally, so a null order is still sent as a key.
        params.put("list_order", order);
        post(SearchRentHouseListInteractorImpl.class, params, new ResultCallBack<HouseListModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel houseListModel, String message) {
                // Page 1 goes to getHouseListSuccess and any other page number to
                // addHouseListSuccess. This split is what lets the listener tell a fresh result
                // list from an extra page.
                if (page == 1) {
                    listener.getHouseListSuccess(houseListModel);
                } else {
                    listener.addHouseListSuccess(houseListModel);
                }
            }
        });
    }
}
