/*
 * Handles the second-hand house screen's network work: it fetches filter options and index data,
 * runs filtered house searches, and saves a custom search. Each method builds a fresh parameter
 * map, passes it to the inherited post call with a ResultCallBack, and reports the result to the
 * OnSecondListener it was given. Filter options arrive as a nested area tree, which is flattened
 * into three linked dropdown lists. The search methods turn selected dropdown and filter items
 * into comma-joined strings keyed by parameter name. Every failure goes to onGetInfoFail with the
 * exception message, so a caller handles all errors in one place.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.second;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.second.SecondInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterAreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SecondIndexModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class SecondInteractorImpl extends BaseInteractor implements SecondInteractor {


    @HTTPURL("Option/houseSearch")
    @SYNCREQUEST
    @CACHEMODE
    @RETRYCOUNT
    @VERSION
    @Override
    public void getFilterOption(final OnSecondListener listener) {
        Map<String, Object> params = new HashMap<>();
        // The house_type filter is fixed to "1" and is sent as a string, not a number.
        params.put("house_type", "1");
        post(SecondInteractorImpl.class, params, new ResultCallBack<FilterModel>() {
            @Override
            public void onError(ApiException e) {
                // The stack trace is printed locally, and only the message is forwarded, so the
                // listener never sees the exception type.
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(FilterModel data, String msg) {


                // The area tree has three levels: area, child and grandchild. Every getChild list
                // along the way must be non-null, because size() is called on each one.
                ArrayList<FilterAreaModel> areaList = data.getFilter_area();
                AreaModel areaModel = new AreaModel();

                // first holds the top-level areas, second holds every child of every area, and
                // third holds every grandchild. All three lists are flat, so an item links back to
                // its parent only through the id fields set below.
                List<DropdownItemObject> first = new ArrayList<>();

                List<DropdownItemObject> second = new ArrayList<>();

                List<DropdownItemObject> third = new ArrayList<>();

                for (int i = 0; i < areaList.size(); i++) {
                    DropdownItemObject dropdownItemObject = new DropdownItemObject();
                    // A top-level id is the item's index in areaList. For example, the third area
                    // gets id 2, and its children store that 2 as their parentId. Top-level items
                    // get a param but no value.
                    dropdownItemObject.setId(i);
                    dropdownItemObject.setText(areaList.get(i).getTitle());
                    dropdownItemObject.setParam(areaList.get(i).getParam());
                    first.add(dropdownItemObject);

                    for (int m = 0; m < areaList.get(i).getChild().size(); m++) {
                        DropdownItemObject secondItemObject = new DropdownItemObject();
                        // Child ids restart at 0 under each parent, so ids repeat inside second,
                        // and a child is identified by the pair (parentId, id). Example: areas 0
                        // and 1, each with two children, give second items (0,0), (0,1), (1,0),
                        // (1,1).
                        secondItemObject.setParentId(i);
                        secondItemObject.setId(m);
                        secondItemObject.setText(areaList.get(i).getChild().get(m).getTitle());
                        secondItemObject.setValue(areaList.get(i).getChild().get(m).getValue());
                        secondItemObject.setParam(areaList.get(i).getChild().get(m).getParam());
                        second.add(secondItemObject);

                        for (int n = 0; n < areaList.get(i).getChild().get(m).getChild().size(); n++) {
                            DropdownItemObject thirdItemObject = new DropdownItemObject();
                            // A grandchild stores its area index as topParentId and its child
                            // index as parentId. For area 1, child 0, the third grandchild gets
                            // the triple (1,0,2), which is needed to find it in the flat third
                            // list.
                            thirdItemObject.setTopParentId(i);
                            thirdItemObject.setParentId(m);
                            thirdItemObject.setId(n);
                            thirdItemObject.setText(areaList.get(i).getChild().get(m).getChild().get(n).getTitle());
                            thirdItemObject.setValue(areaList.get(i).getChild().get(m).getChild().get(n).getValue());
                            thirdItemObject.setParam(areaList.get(i).getChild().get(m).getChild().get(n).getParam());
                            third.add(thirdItemObject);

                        }
                    }
                }

                // The lists are attached only after all the loops finish, so the listener always
                // receives complete lists.
                areaModel.setFirst(first);
                areaModel.setSecond(second);
                areaModel.setThird(third);

                // The area model is delivered before the filter options, so within one response
                // onGetAreaModelSuccess always runs before getFilterOptionSuccess.
                listener.onGetAreaModelSuccess(areaModel);
                // Gives every more-filter child a string id, counting from 1 across all groups
                // rather than per group. Example: groups of 2 and 3 children get "1","2" and then
                // "3","4","5". data is changed in place before it is handed on, so the listener
                // sees these ids.
                int sn = 0;
                for (int m = 0; m < data.getFilter_more().size(); m++) {
                    for (int n = 0; n < data.getFilter_more().get(m).getChild().size(); n++) {
                        sn = sn + 1;
                        data.getFilter_more().get(m).getChild().get(n).setId(sn + "");

                    }
                }

                listener.getFilterOptionSuccess(data);
            }
        });
    }


    @HTTPURL("ershoufang/newIndex")
    @SYNCREQUEST
    @CACHEMODE
    @RETRYCOUNT
    @VERSION
    @Override
    public void getIndex(final OnSecondListener listener) {
        // The index request sends an empty map with no parameters.
        Map<String, Object> params = new HashMap<>();
        post(SecondInteractorImpl.class, params, new ResultCallBack<SecondIndexModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(SecondIndexModel data, String msg) {
                listener.onGetIndexSuccess(data);
            }
        });
    }

    @HTTPURL("ershoufang/searchNew")
    @SYNCREQUEST
    @CACHEMODE
    @RETRYCOUNT
    @VERSION
    @Override
    public void getSearchHouse(final int page, String keyword, DropdownItemObject
            bankuai, ArrayList<DropdownItemObject> areaModelList, ArrayList<PriceModel.Child> priceList,
                               ArrayList<HouseTypeModel.Child> houseTypeList, ArrayList<MoreModel.Child> child
            , String sortType, String borough_id, final OnSecondListener listener) {
        Map<String, Object> params = new HashMap<>();
        // page and q are always put, even when keyword is null; the other filters below are added
        // only when something is selected. page is final so the callback can read it later.
        params.put("page", page);
        params.put("q", keyword);

        if (bankuai != null) {

            // The key comes from the item's own param, so the selected block item decides which
            // request field it fills.
            params.put(bankuai.getParam(), bankuai.getValue());
        }
        // Area values are joined with commas in list order; values 12 and 15 become "12,15". The
        // key comes from the first item's param only, so every item in the list is taken to share
        // that param.
        if (areaModelList != null && areaModelList.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int m = 0; m < areaModelList.size(); m++) {
                if (m == 0) {
                    stringBuffer.append(areaModelList.get(m).getValue());
                } else {
                    stringBuffer.append("," + areaModelList.get(m).getValue());
                }

            }
            params.put(areaModelList.get(0).getParam(), stringBuffer.toString());
        }

        // Price and house type selections are joined the same way, but under the fixed keys price
        // and room_option.
        if (priceList != null && priceList.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int m = 0; m < priceList.size(); m++) {
                if (m == 0) {
                    stringBuffer.append(priceList.get(m).getValue());
                } else {
                    stringBuffer.append("," + priceList.get(m).getValue());
                }

            }
            params.put("price", stringBuffer.toString());
        }

        if (houseTypeList != null && houseTypeList.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int m = 0; m < houseTypeList.size(); m++) {
                if (m == 0) {
                    stringBuffer.append(houseTypeList.get(m).getValue());
                } else {
                    stringBuffer.append("," + houseTypeList.get(m).getValue());
                }

            }
            params.put("room_option", stringBuffer.toString());
        }

        // Sorts each more-filter child into one of four buckets by its param. A child whose param
        // matches none of the four names is dropped, and getParam must be non-null because equals
        // is called on it.
        if (child != null && child.size() > 0) {
            ArrayList<String> areaTypes = new ArrayList<>();

            ArrayList<String> areaRanges = new ArrayList<>();

            ArrayList<String> directionTypes = new ArrayList<>();

            ArrayList<String> decorates = new ArrayList<>();

            for (int i = 0; i < child.size(); i++) {
                if (child.get(i).getParam().equals("totalarea")) {
                    areaRanges.add(child.get(i).getValue());
                } else if (child.get(i).getParam().equals("type")) {
                    areaTypes.add(child.get(i).getValue());
                } else if (child.get(i).getParam().equals("house_toward_option")) {
                    directionTypes.add(child.get(i).getValue());

                } else if (child.get(i).getParam().equals("house_fitment_option")) {
                    decorates.add(child.get(i).getValue());
                }

            }


            // Each non-empty bucket is comma-joined under a key equal to its param. Example: two
            // totalarea children with values v1 and v2 give totalarea=v1,v2. Empty buckets add no
            // key.
            if (areaRanges.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int m = 0; m < areaRanges.size(); m++) {
                    if (m == 0) {
                        stringBuffer.append(areaRanges.get(m));
                    } else {
                        stringBuffer.append("," + areaRanges.get(m));
                    }

                }
                params.put("totalarea", stringBuffer.toString());
            }

            if (areaTypes.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int m = 0; m < areaTypes.size(); m++) {
                    if (m == 0) {
                        stringBuffer.append(areaTypes.get(m));
                    } else {
                        stringBuffer.append("," + areaTypes.get(m));
                    }

                }
                params.put("type", stringBuffer.toString());
            }

            if (directionTypes.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int m = 0; m < directionTypes.size(); m++) {
                    if (m == 0) {
                        stringBuffer.append(directionTypes.get(m));
                    } else {
                        stringBuffer.append("," + directionTypes.get(m));
                    }

                }
                params.put("house_toward_option", stringBuffer.toString());
            }


            if (decorates.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int m = 0; m < decorates.size(); m++) {
                    if (m == 0) {
                        stringBuffer.append(decorates.get(m));
                    } else {
                        stringBuffer.append("," + decorates.get(m));
                    }

                }
                params.put("house_fitment_option", stringBuffer.toString());
            }

        }

        // list_order is always put, even when sortType is null.
        params.put("list_order", sortType);

        // An empty borough_id leaves the key out. The value must be non-null, because equals is
        // called on it.
        if (!borough_id.equals("")) {
            params.put("borough_id", borough_id);
        }

        post(SecondInteractorImpl.class, params, new ResultCallBack<HouseListModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel data, String msg) {
                // Page 1 replaces the shown list through getHouseListSuccess, and any other page
                // appends through addHouseListSuccess, so paging has to start at 1 for the first
                // batch to replace old results.
                if (page == 1) {
                    listener.getHouseListSuccess(data);
                } else {

                    listener.addHouseListSuccess(data);
                }
            }
        });

    }


    @HTTPURL("ershoufang/search")
    @SYNCREQUEST
    @CACHEMODE
    @RETRYCOUNT
    @VERSION
    @Override
    public void getSearchQualityHouse(final int page, String keyword, DropdownItemObject
            bankuai, ArrayList<DropdownItemObject> areaModelList, ArrayList<PriceModel.Child> priceList,
                               ArrayList<HouseTypeModel.Child> houseTypeList, ArrayList<MoreModel.Child> child
            , String sortType, String borough_id, final OnSecondListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("q", keyword);
        // is_pinzhi=1 is the only parameter that differs from getSearchHouse. Everything else,
        // including the joins and the page-1 replace rule, matches it, so a change to one method
        // usually needs the same change in the other.
        params.put("is_pinzhi", 1);

        if (bankuai != null) {

            params.put(bankuai.getParam(), bankuai.getValue());
        }
        if (areaModelList != null && areaModelList.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int m = 0; m < areaModelList.size(); m++) {
                if (m == 0) {
                    stringBuffer.append(areaModelList.get(m).getValue());
                } else {
                    stringBuffer.append("," + areaModelList.get(m).getValue());
                }

            }
            // As in getSearchHouse, the key comes from the first area item's param only.
            params.put(areaModelList.get(0).getParam(), stringBuffer.toString());
        }

        if (priceList != null && priceList.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int m = 0; m < priceList.size(); m++) {
                if (m == 0) {
                    stringBuffer.append(priceList.get(m).getValue());
                } else {
                    stringBuffer.append("," + priceList.get(m).getValue());
                }

            }
            params.put("price", stringBuffer.toString());
        }

        if (houseTypeList != null && houseTypeList.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int m = 0; m < houseTypeList.size(); m++) {
                if (m == 0) {
                    stringBuffer.append(houseTypeList.get(m).getValue());
                } else {
                    stringBuffer.append("," + houseTypeList.get(m).getValue());
                }

            }
            params.put("room_option", stringBuffer.toString());
        }

        // More-filter children are split by param into the same four buckets; any other param is
        // ignored.
        if (child != null && child.size() > 0) {
            ArrayList<String> areaTypes = new ArrayList<>();

            ArrayList<String> areaRanges = new ArrayList<>();

            ArrayList<String> directionTypes = new ArrayList<>();

            ArrayList<String> decorates = new ArrayList<>();

            for (int i = 0; i < child.size(); i++) {
                if (child.get(i).getParam().equals("totalarea")) {
                    areaRanges.add(child.get(i).getValue());
                } else if (child.get(i).getParam().equals("type")) {
                    areaTypes.add(child.get(i).getValue());
                } else if (child.get(i).getParam().equals("house_toward_option")) {
                    directionTypes.add(child.get(i).getValue());

                } else if (child.get(i).getParam().equals("house_fitment_option")) {
                    decorates.add(child.get(i).getValue());
                }

            }


            if (areaRanges.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int m = 0; m < areaRanges.size(); m++) {
                    if (m == 0) {
                        stringBuffer.append(areaRanges.get(m));
                    } else {
                        stringBuffer.append("," + areaRanges.get(m));
                    }

                }
                params.put("totalarea", stringBuffer.toString());
            }

            if (areaTypes.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int m = 0; m < areaTypes.size(); m++) {
                    if (m == 0) {
                        stringBuffer.append(areaTypes.get(m));
                    } else {
                        stringBuffer.append("," + areaTypes.get(m));
                    }

                }
                params.put("type", stringBuffer.toString());
            }

            if (directionTypes.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int m = 0; m < directionTypes.size(); m++) {
                    if (m == 0) {
                        stringBuffer.append(directionTypes.get(m));
                    } else {
                        stringBuffer.append("," + directionTypes.get(m));
                    }

                }
                params.put("house_toward_option", stringBuffer.toString());
            }


            if (decorates.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int m = 0; m < decorates.size(); m++) {
                    if (m == 0) {
                        stringBuffer.append(decorates.get(m));
                    } else {
                        stringBuffer.append("," + decorates.get(m));
                    }

                }
                params.put("house_fitment_option", stringBuffer.toString());
            }

        }

        params.put("list_order", sortType);

        // The same non-null, non-empty rule applies to borough_id here.
        if (!borough_id.equals("")) {
            params.put("borough_id", borough_id);
        }

        post(SecondInteractorImpl.class, params, new ResultCallBack<HouseListModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel data, String msg) {
                // Page 1 replaces the list and later pages append, just as in getSearchHouse.
                if (page == 1) {
                    listener.getHouseListSuccess(data);
                } else {

                    listener.addHouseListSuccess(data);
                }
            }
        });

    }


    @HTTPURL("HousePublic/customizedSave")
    @SYNCREQUEST
    @CACHEMODE
    @RETRYCOUNT
    @VERSION
    @Override
    public void customizedSave(String from, String type, DropdownItemObject
            bankuai, ArrayList<DropdownItemObject> areaModelList, ArrayList<HouseTypeModel.Child> houseTypeList,
                               ArrayList<MoreModel.Child> child, final OnSecondListener listener) {
        // Unlike the searches, every key is always sent, with empty strings for missing
        // selections. Each value string is paired with a *_name string built in the same loop
        // order, so positions line up. from is sent as house_type and type as price.
        Map<String, Object> params = new HashMap<>();
        params.put("house_type", from);
        params.put("price", type);
        if (bankuai != null) {

            // The block is saved as a value plus its display text under fixed keys, not under the
            // item's param.
            params.put("cityarea", bankuai.getValue());
            params.put("cityarea_name", bankuai.getText());

        } else {
            params.put("cityarea", "");
            params.put("cityarea_name", "");

        }
        // Values and texts are joined side by side. Example: items (12,A) and (15,B) give
        // cityarea2=12,15 and cityarea2_name=A,B.
        if (areaModelList != null && areaModelList.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            StringBuffer stringBuffer_text = new StringBuffer();
            for (int m = 0; m < areaModelList.size(); m++) {
                if (m == 0) {
                    stringBuffer.append(areaModelList.get(m).getValue());
                    stringBuffer_text.append(areaModelList.get(m).getText());
                } else {
                    stringBuffer.append("," + areaModelList.get(m).getValue());
                    stringBuffer_text.append("," + areaModelList.get(m).getText());
                }

            }
            params.put("cityarea2", stringBuffer.toString());
            params.put("cityarea2_name", stringBuffer_text.toString());

        } else {
            params.put("cityarea2", "");
            params.put("cityarea2_name", "");

        }

        // House types take their names from getTitle, while areas take theirs from getText.
        if (houseTypeList != null && houseTypeList.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            StringBuffer stringBuffer_text = new StringBuffer();
            for (int m = 0; m < houseTypeList.size(); m++) {
                if (m == 0) {
                    stringBuffer.append(houseTypeList.get(m).getValue());

                    stringBuffer_text.append(houseTypeList.get(m).getTitle());
                } else {
                    stringBuffer.append("," + houseTypeList.get(m).getValue());

                    stringBuffer_text.append("," + houseTypeList.get(m).getTitle());
                }

            }
            params.put("room", stringBuffer.toString());
            params.put("room_name", stringBuffer_text.toString());

        } else {
            params.put("room", "");
            params.put("room_name", "");

        }

        // All more-filter children are joined together under area whatever their param, whereas
        // the search methods split them into four keys by param.
        if (child != null && child.size() > 0) {
            StringBuffer stringBuffer = new StringBuffer();
            StringBuffer stringBuffer_text = new StringBuffer();
            for (int m = 0; m < child.size(); m++) {
                if (m == 0) {
                    stringBuffer.append(child.get(m).getValue());
                    stringBuffer_text.append(child.get(m).getTitle());
                } else {
                    stringBuffer.append("," + child.get(m).getValue());
                    stringBuffer_text.append("," + child.get(m).getTitle());
                }

            }
            params.put("area", stringBuffer.toString());
            params.put("area_name", stringBuffer_text.toString());

        }
        else {
            params.put("area", "");
            params.put("area_name", "");
        }
        post(CustomizedAddInteractorImpl.class, params, new ResultCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(String data, String msg) {
                // The listener gets the response message, not data.
                listener.getCustomizedSuccess(msg);
            }
        });
    }
}
