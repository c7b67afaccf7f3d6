/*
 * Fetches new-house data from the server and reshapes it for the screen's filters and list. Each
 * public method builds a parameter map, hands it to the inherited post together with this class,
 * and sends the result to the given listener. Failures always go to onGetInfoFail. getFilterOption
 * turns a three-level area tree into three flat lists linked by index, and numbers the "more"
 * options, before it reports. getSearchHouse joins each multi-select filter into one
 * comma-separated value, and it sends page 1 to a different callback than later pages, so the list
 * is either replaced or extended.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse.NewInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterAreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.NewIndexModel;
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

public class NewInteractorImpl extends BaseInteractor implements NewInteractor {

    @Override
    @CACHEMODE
    @HTTPURL("Option/louSearch")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    public void getFilterOption(final NewInteractor.OnNewListener listener) {

        // No parameters are sent for the filter options, so the map stays empty.
        Map<String, Object> map = new HashMap<>();

        post(NewInteractorImpl.class, map, new ResultCallBack<FilterModel>() {


            @Override
            public void onError(ApiException e) {
                // The error is printed and then its message is passed on, so the listener can
                // clear its loading state and show the text.
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(FilterModel model, String message) {
                /***第一步，处理区域数据**/


                ArrayList<FilterAreaModel> area_list = model.getFilter_area();

                // The tree is flattened into three lists, one for each level, instead of being
                // kept nested.
                AreaModel areaModel = new AreaModel();

                // One item for each top-level area. Its id is the area's index j.
                List<DropdownItemObject> first = new ArrayList<>();

                // One item for each child of every top-level area. The id k starts again at 0
                // under each parent, so an item is found only by parentId and id together.
                List<DropdownItemObject> second = new ArrayList<>();

                // One item for each grandchild, with topParentId j, parentId k and id a. For
                // example, the third grandchild of the second child of the first area gets 0, 1
                // and 2.
                List<DropdownItemObject> third = new ArrayList<>();

                // This expects getFilter_area and every getChild list to be non-null. An empty
                // list just yields no items at that level.
                for (int j = 0; j < area_list.size(); j++) {

                    DropdownItemObject firstItem = new DropdownItemObject();

                    firstItem.setId(j);
                    firstItem.setText(area_list.get(j).getTitle());
                    // Top-level items get only text and param, no value, unlike the two lower
                    // levels.
                    firstItem.setParam(area_list.get(j).getParam());

                    first.add(firstItem);

                    for (int k = 0; k < area_list.get(j).getChild().size(); k++) {

                        DropdownItemObject secondItem = new DropdownItemObject();

                        secondItem.setParentId(j);
                        secondItem.setId(k);
                        secondItem.setText(area_list.get(j).getChild().get(k).getTitle());
                        secondItem.setValue(area_list.get(j).getChild().get(k).getValue());
                        secondItem.setParam(area_list.get(j).getChild().get(k).getParam());

                        second.add(secondItem);

                        for (int a = 0; a < area_list.get(j).getChild().get(k).getChild().size(); a++) {
                            DropdownItemObject thirdItem = new DropdownItemObject();

                            thirdItem.setTopParentId(j);
                            thirdItem.setParentId(k);
                            thirdItem.setId(a);
                            thirdItem.setText(area_list.get(j).getChild().get(k).getChild().get(a).getTitle());
                            thirdItem.setValue(area_list.get(j).getChild().get(k).getChild().get(a).getValue());
                            thirdItem.setParam(area_list.get(j).getChild().get(k).getChild().get(a).getParam());

                            third.add(thirdItem);
                        }

                    }

                }

                areaModel.setFirst(first);
                areaModel.setSecond(second);
                areaModel.setThird(third);

                // The area lists are delivered before getFilterOptionSuccess, so the view has them
                // by the time the full model arrives.
                listener.onGetAreaModelSuccess(areaModel);
                /***第二步，处理特色数据**/
                int total = 0;

                // The counter runs across all groups rather than restarting per group, so every
                // option id is unique. Two groups with 2 and 3 children get "1","2" and then
                // "3","4","5".
                for (int i1 = 0; i1 < model.getFilter_more().size(); i1++) {
                    for (int i2 = 0; i2 < model.getFilter_more().get(i1).getChild().size(); i2++) {
                        total++;
                        // The ids are written into the model itself, as strings starting at "1".
                        model.getFilter_more().get(i1).getChild().get(i2).setId("" + (total));
                    }
                }

                // The same model is sent, now carrying the renumbered "more" option ids.
                listener.getFilterOptionSuccess(model);


            }
        });
    }

    @Override
    @CACHEMODE
    @HTTPURL("Loupan/newIndex")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    public void getIndex(final NewInteractor.OnNewListener listener) {
        // The index request takes no parameters.
        Map<String, Object> map = new HashMap<>();
        post(NewInteractorImpl.class, map, new ResultCallBack<NewIndexModel>() {


            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(NewIndexModel model, String message) {
                // The model is passed on as received.
                listener.getIndexSuccess(model);

            }
        });
    }

    @Override
    @CACHEMODE
    @HTTPURL("Loupan/louSearch")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    public void getSearchHouse(final int page, String keyWord, DropdownItemObject filterOption,
                               ArrayList<DropdownItemObject> areaList,
                               ArrayList<PriceModel.Child> prices,
                               ArrayList<HouseTypeModel.Child> roomList,
                               ArrayList<MoreModel.Child> more,
                               String orderType,
                               final NewInteractor.OnNewListener listener) {
        Map<String, Object> map = new HashMap<>();
        // "page" and "q" are always put, even when keyWord is null, since HashMap accepts null
        // values.
        map.put("page", page);
        map.put("q", keyWord);
        if (filterOption != null) {
            // A single dropdown choice supplies both the request key and the value.
            map.put(filterOption.getParam(), filterOption.getValue());
        }
        // A null list and an empty list both leave the area key out of the request.
        if (areaList != null) {
            if (areaList.size() > 0) {
                StringBuffer areBuffer = new StringBuffer();
                for (int i = 0; i < areaList.size(); i++) {
                    if (i == 0) {
                        areBuffer.append(areaList.get(i).getValue());
                    } else {
                        areBuffer.append("," + areaList.get(i).getValue());
                    }
                }
                // All selected areas are sent under the param of the first item, which assumes
                // every item shares it. Values "3" and "7" become "3,7".
                map.put(areaList.get(0).getParam(), areBuffer.toString());
            }

        }
        if (prices != null) {
            if (prices.size() > 0) {
                StringBuffer areBuffer = new StringBuffer();
                for (int i = 0; i < prices.size(); i++) {
                    if (i == 0) {
                        areBuffer.append(prices.get(i).getValue());
                    } else {
                        areBuffer.append("," + prices.get(i).getValue());
                    }
                }
                // Selected price values are joined with commas under "price", for example "a,b".
                map.put("price", areBuffer.toString());
            }

        }
        if (roomList != null) {
            if (roomList.size() > 0) {
                StringBuffer areBuffer = new StringBuffer();
                for (int i = 0; i < roomList.size(); i++) {
                    if (i == 0) {
                        areBuffer.append(roomList.get(i).getValue());
                    } else {
                        areBuffer.append("," + roomList.get(i).getValue());
                    }
                }
                // Selected room types are joined with commas under "room_option".
                map.put("room_option", areBuffer.toString());
            }

        }
        // The "more" choices are sorted into three buckets by their param. Any other param is
        // dropped.
        if (more != null) {
            if (more.size() > 0) {
                ArrayList areaValue = new ArrayList();
                ArrayList borough_type = new ArrayList();
                ArrayList sale_status = new ArrayList();
                for (int i = 0; i < more.size(); i++) {
                    // This calls equals on getParam, so each item needs a non-null param.
                    if (more.get(i).getParam().equals("totalarea")) {
                        areaValue.add(more.get(i).getValue());

                    } else if (more.get(i).getParam().equals("borough_type")) {
                        borough_type.add(more.get(i).getValue());

                    } else if (more.get(i).getParam().equals("sale_status")) {
                        sale_status.add(more.get(i).getValue());

                    }


                }
                if (areaValue.size() > 0) {
                    StringBuffer areBuffer = new StringBuffer();
                    for (int i = 0; i < areaValue.size(); i++) {
                        if (i == 0) {
                            // Bucket values are cast to String when they are joined.
                            areBuffer.append((String) areaValue.get(i));
                        } else {
                            areBuffer.append("," + (String) areaValue.get(i));
                        }
                    }
                    // Each bucket is put only if it is non-empty, so an unused key is never sent
                    // as an empty string.
                    map.put("totalarea", areBuffer.toString());
                }

                if (borough_type.size() > 0) {
                    StringBuffer areBuffer = new StringBuffer();
                    for (int i = 0; i < borough_type.size(); i++) {
                        if (i == 0) {
                            areBuffer.append((String) borough_type.get(i));
                        } else {
                            areBuffer.append("," + (String) borough_type.get(i));
                        }
                    }
                    map.put("borough_type", areBuffer.toString());
                }
                if (sale_status.size() > 0) {
                    StringBuffer areBuffer = new StringBuffer();
                    for (int i = 0; i < sale_status.size(); i++) {
                        if (i == 0) {
                            areBuffer.append((String) sale_status.get(i));
                        } else {
                            areBuffer.append("," + (String) sale_status.get(i));
                        }
                    }
                    map.put("sale_status", areBuffer.toString());
                }


            }

        }
        // "list_order" is always put, even when orderType is null.
        map.put("list_order", orderType);


        post(NewInteractorImpl.class, map, new ResultCallBack<HouseListModel>() {

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel model, String message) {
                // Page 1 replaces the list. Any other page number, including 0, is appended.
                if (page == 1) {
                    listener.getHouseListSuccess(model);
                } else {
                    listener.addHouseListSuccess(model);
                }

            }
        });
    }


}
