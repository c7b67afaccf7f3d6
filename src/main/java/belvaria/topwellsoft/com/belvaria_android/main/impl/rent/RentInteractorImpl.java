/*
 * Builds the requests for the rental listing screen and reshapes their replies. getFilterOption
 * flattens a three-level area tree from the filter reply into three DropdownItemObject lists, then
 * numbers the extra filter options. getSearchHouse and customizedSave turn the user's selections
 * into comma-joined strings in a parameter map, and getIndex sends an empty map. Every request
 * goes through the inherited post. Results and failures reach the caller only through the
 * OnRentListener passed in, and nothing is stored between calls.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.rent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.rent.RentInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterAreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.RentIndexModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class RentInteractorImpl extends BaseInteractor implements RentInteractor {
    @Override
    @CACHEMODE
    @HTTPURL("Option/houseSearch")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    public void getFilterOption(OnRentListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("house_type", "10");
        post(RentInteractorImpl.class, map, new ResultCallBack<FilterModel>() {
            @Override
            public void onSuccess(FilterModel response, String success) {
                List<FilterAreaModel> filterModels = response.getFilter_area();
                AreaModel areaModel = new AreaModel();
                List<DropdownItemObject> list = new ArrayList<>();
                List<DropdownItemObject> listChild = new ArrayList<>();
                List<DropdownItemObject> listGrandson = new ArrayList<>();
                // Each level is flattened into its own list, and the links between levels are kept
                // as indices. A first-level item has id i, a child has parentId i and id j, and a
                // grandson has topParentId i, parentId j and id k. Example: two areas, where the
                // first has one sub-area and the second has three. listChild then holds (parentId,
                // id) pairs (0,0), (1,0), (1,1), (1,2). Ids restart at 0 under each parent, so a
                // child is identified only by parentId and id together.
                for (int i = 0; i < filterModels.size(); i++) {
                    DropdownItemObject item = new DropdownItemObject();
                    item.setId(i);
                    item.setText(filterModels.get(i).getTitle());
                    // A first-level item gets a title and param but no value. Values are set only
                    // on the two lower levels.
                    item.setParam(filterModels.get(i).getParam());
                    list.add(item);
                    for (int j = 0; j < filterModels.get(i).getChild().size(); j++) {
                        DropdownItemObject child = new DropdownItemObject();
                        child.setParentId(i);
                        child.setId(j);
                        child.setText(filterModels.get(i).getChild().get(j).getTitle());
                        child.setValue(filterModels.get(i).getChild().get(j).getValue());
                        child.setParam(filterModels.get(i).getChild().get(j).getParam());
                        listChild.add(child);
                        // Grandsons also record topParentId i, because parentId j alone repeats
                        // under different first-level items.
                        for (int k = 0; k < filterModels.get(i).getChild().get(j).getChild().size(); k++) {
                            DropdownItemObject grandson = new DropdownItemObject();
                            grandson.setTopParentId(i);
                            grandson.setParentId(j);
                            grandson.setId(k);
                            grandson.setText(filterModels.get(i).getChild().get(j).getChild().get(k).getTitle());
                            grandson.setValue(filterModels.get(i).getChild().get(j).getChild().get(k).getValue());
                            grandson.setParam(filterModels.get(i).getChild().get(j).getChild().get(k).getParam());
                            listGrandson.add(grandson);
                        }
                    }
                }
                areaModel.setFirst(list);
                areaModel.setSecond(listChild);
                areaModel.setThird(listGrandson);
                // The area model is delivered before the more-filter ids are assigned, so
                // onGetAreaModelSuccess fires before getFilterOptionSuccess within this callback.
                listener.onGetAreaModelSuccess(areaModel);

                // give every "more" option a running id across all groups
                int a = 0;
                // The counter is incremented before use, so ids start at "1". Groups of 2 and 3
                // options get ids 1, 2, then 3, 4, 5, unique across groups. The ids are written
                // into the response's own child objects, which are then passed to
                // getFilterOptionSuccess.
                for (int i = 0; i < response.getFilter_more().size(); i++) {
                    for (int j = 0; j < response.getFilter_more().get(i).getChild().size(); j++) {
                        a++;
                        response.getFilter_more().get(i).getChild().get(j).setId(a + "");
                    }
                }
                listener.getFilterOptionSuccess(response);
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }
        });
    }

    @Override
    @CACHEMODE
    @HTTPURL("zufang/searchNew")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    public void getSearchHouse(int page, String q, DropdownItemObject item, ArrayList<DropdownItemObject> children, ArrayList<PriceModel.Child> priceFilter, ArrayList<HouseTypeModel.Child> homeTypeFilter, ArrayList<MoreModel.Child> Filter, String order, String borough_id, OnRentListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("q", q);
        // The chosen first-level item supplies both the key and the value. Its param becomes the
        // request key, so this field name comes from the filter reply and not from this code.
        if (item != null) {
            map.put(item.getParam(), item.getValue());
        }
        // Chosen children are comma-joined in list order and sent under the first child's param.
        // Example: values 3, 7 and 9 produce that param mapped to "3,7,9".
        if (children != null && children.size() > 0) {
            StringBuffer cityarea2 = new StringBuffer();
            for (int i = 0; i < children.size(); i++) {
                if (i == 0) {
                    cityarea2.append(children.get(i).getValue());
                } else {
                    cityarea2.append("," + children.get(i).getValue());
                }
            }
            map.put(children.get(0).getParam(), cityarea2.toString());
        }
        // Price and room choices are joined the same way under fixed keys. A null or empty list
        // leaves the key out of the request entirely.
        if (priceFilter != null && priceFilter.size() > 0) {
            StringBuffer price = new StringBuffer();
            for (int i = 0; i < priceFilter.size(); i++) {
                if (i == 0) {
                    price.append(priceFilter.get(i).getValue());
                } else {
                    price.append("," + priceFilter.get(i).getValue());
                }
            }
            map.put("price", price.toString());
        }
        if (homeTypeFilter != null && homeTypeFilter.size() > 0) {
            StringBuffer room_option = new StringBuffer();
            for (int i = 0; i < homeTypeFilter.size(); i++) {
                if (i == 0) {
                    room_option.append(homeTypeFilter.get(i).getValue());
                } else {
                    room_option.append("," + homeTypeFilter.get(i).getValue());
                }
            }
            map.put("room_option", room_option.toString());
        }
        // More-filter choices are sorted into four buckets by their param, and a choice with any
        // other param is dropped. Each non-empty bucket is sent comma-joined under that same param
        // name. Example: totalarea picks "a" and "b" plus one type pick "c" send totalarea="a,b"
        // and type="c".
        if (Filter != null && Filter.size() > 0) {
            List<String> houseTypeCh = new ArrayList<>();
            List<String> totalarea = new ArrayList<>();
            List<String> house_toward_option = new ArrayList<>();
            List<String> house_fitment_option = new ArrayList<>();
            for (int i = 0; i < Filter.size(); i++) {
                if (Filter.get(i).getParam().equals("totalarea")) {
                    totalarea.add(Filter.get(i).getValue());
                } else if (Filter.get(i).getParam().equals("type")) {
                    houseTypeCh.add(Filter.get(i).getValue());
                } else if (Filter.get(i).getParam().equals("house_toward_option")) {
                    house_toward_option.add(Filter.get(i).getValue());
                } else if (Filter.get(i).getParam().equals("house_fitment_option")) {
                    house_fitment_option.add(Filter.get(i).getValue());
                }
            }
            if (totalarea.size() > 0) {
                StringBuffer totalarea1 = new StringBuffer();
                for (int i = 0; i < totalarea.size(); i++) {
                    if (i == 0) {
                        totalarea1.append(totalarea.get(i));
                    } else {
                        totalarea1.append("," + totalarea.get(i));
                    }
                }
                map.put("totalarea", totalarea1.toString());
            }
            if (houseTypeCh.size() > 0) {
                StringBuffer houseType = new StringBuffer();
                for (int i = 0; i < houseTypeCh.size(); i++) {
                    if (i == 0) {
                        houseType.append(houseTypeCh.get(i));
                    } else {
                        houseType.append("," + houseTypeCh.get(i));
                    }
                }
                map.put("type", houseType.toString());
            }
            if (house_toward_option.size() > 0) {
                StringBuffer houseTypeToward = new StringBuffer();
                for (int i = 0; i < house_toward_option.size(); i++) {
                    if (i == 0) {
                        houseTypeToward.append(house_toward_option.get(i));
                    } else {
                        houseTypeToward.append("," + house_toward_option.get(i));
                    }
                }
                map.put("house_toward_option", houseTypeToward.toString());
            }
            if (house_fitment_option.size() > 0) {
                StringBuffer house_fitment = new StringBuffer();
                for (int i = 0; i < house_fitment_option.size(); i++) {
                    if (i == 0) {
                        house_fitment.append(house_fitment_option.get(i));
                    } else {
                        house_fitment.append("," + house_fitment_option.get(i));
                    }
                }
                map.put("house_fitment_option", house_fitment.toString());
            }
        }

        // list_order is always sent. borough_id is added only when it is not the empty string, and
        // it must be non-null because equals is called on it.
        map.put("list_order", order);
        if (!borough_id.equals(""))
            map.put("borough_id", borough_id);
        post(RentInteractorImpl.class, map, new ResultCallBack<HouseListModel>() {
            @Override
            public void onSuccess(HouseListModel response, String success) {
                // page == 1 goes to getHouseListSuccess. Any other page number, including 0, goes
                // to addHouseListSuccess.
                if (page == 1)
                    listener.getHouseListSuccess(response);
                else
                    listener.addHouseListSuccess(response);
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }
        });

    }

    @Override
    @CACHEMODE
    @HTTPURL("HousePublic/customizedSave")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    public void customizedSave(String house_type, String price, DropdownItemObject item, ArrayList<DropdownItemObject> children, ArrayList<HouseTypeModel.Child> homeTypeFilter, ArrayList<MoreModel.Child> Filter, OnRentListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("house_type", house_type);
        map.put("price", price);
        // Unlike getSearchHouse, every key here is always present. A missing selection sends its
        // value and name fields as empty strings instead of leaving them out.
        if (item != null) {
            // The first-level item goes under the fixed key cityarea whatever its param is,
            // together with its display text as cityarea_name.
            map.put("cityarea", item.getValue());
            map.put("cityarea_name", item.getText());
        } else {
            map.put("cityarea", "");
            map.put("cityarea_name", "");
        }
        // Values and display texts are joined in step, so the nth comma-separated name belongs to
        // the nth value.
        if (children != null && children.size() > 0) {
            StringBuffer cityarea = new StringBuffer();
            StringBuffer cityarea_name = new StringBuffer();
            for (int i = 0; i < children.size(); i++) {
                if (i == 0) {
                    cityarea.append(children.get(i).getValue());
                    cityarea_name.append(children.get(i).getText());
                } else {
                    cityarea.append("," + children.get(i).getValue());
                    cityarea_name.append("," + children.get(i).getText());
                }
            }
            map.put("cityarea2", cityarea.toString());
            map.put("cityarea2_name", cityarea_name.toString());
        } else {
            map.put("cityarea2", "");
            map.put("cityarea2_name", "");
        }
        if (homeTypeFilter != null && homeTypeFilter.size() > 0) {
            StringBuffer room_option = new StringBuffer();
            StringBuffer room_option_name = new StringBuffer();
            for (int i = 0; i < homeTypeFilter.size(); i++) {
                if (i == 0) {
                    room_option.append(homeTypeFilter.get(i).getValue());
                    room_option_name.append(homeTypeFilter.get(i).getTitle());
                } else {
                    room_option.append("," + homeTypeFilter.get(i).getValue());
                    room_option_name.append("," + homeTypeFilter.get(i).getTitle());
                }
            }
            map.put("room", room_option.toString());
            map.put("room_name", room_option_name.toString());
        } else {
            map.put("room", "");
            map.put("room_name", "");
        }
        // Every more-filter choice goes into area and area_name whatever its param is. There is no
        // per-param split here, unlike getSearchHouse.
        if (Filter != null && Filter.size() > 0) {
            StringBuffer totalarea = new StringBuffer();
            StringBuffer totalarea_name = new StringBuffer();
            for (int i = 0; i < Filter.size(); i++) {
                if (i == 0) {
                    totalarea.append(Filter.get(i).getValue());
                    totalarea_name.append(Filter.get(i).getTitle());
                } else {
                    totalarea.append("," + Filter.get(i).getValue());
                    totalarea_name.append("," + Filter.get(i).getTitle());
                }
            }
            map.put("area", totalarea.toString());
            map.put("area_name", totalarea_name.toString());
        } else {
            map.put("area", "");
            map.put("area_name", "");
        }
        post(RentInteractorImpl.class, map, new ResultCallBack<String>() {
            @Override
            public void onSuccess(String response, String success) {
                // The callback's success string is passed on, not the response body.
                listener.getCustomizedSuccess(success);
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }
        });

    }

    @Override
    @CACHEMODE
    @HTTPURL("zufang/newIndex")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    public void getIndex(OnRentListener listener) {
        // The index request is sent with an empty parameter map.
        Map<String, Object> map = new HashMap<>();
        post(RentInteractorImpl.class, map, new ResultCallBack<RentIndexModel>() {
            @Override
            public void onSuccess(RentIndexModel response, String success) {
                listener.getIndexSuccess(response);
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }
        });

    }

}
