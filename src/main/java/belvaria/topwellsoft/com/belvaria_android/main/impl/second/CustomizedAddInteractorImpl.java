/*
 * Talks to the backend for the custom-search form: getFilterOption fetches the filter options and
 * reshapes them for the form, and customizedSave sends the user's picks back. Each method fills a
 * string-keyed parameter map, hands it with this class to the inherited post, and answers through
 * the OnCustomizedAddListener it was given. A successful fetch reaches the listener in two calls,
 * the flattened area lists first and then the whole filter model. Any failure goes to
 * onGetInfoFail with the exception message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.second;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.second.CustomizedAddInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterAreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class CustomizedAddInteractorImpl extends BaseInteractor implements CustomizedAddInteractor {
    /**
     * The annotations attach a path string and request options to this method; post itself
     * receives only this class object and the map.
     */
    @RETRYCOUNT
    @VERSION
    @SYNCREQUEST
    @CACHEMODE
    @HTTPURL("Option/houseSearch")
    @Override
    public void getFilterOption(final OnCustomizedAddListener listener) {
        Map<String, Object> map = new HashMap<>();
        // The house type is fixed at "1" here, whichever screen asks for the options.
        map.put("house_type","1");
        post(CustomizedAddInteractorImpl.class, map, new ResultCallBack<FilterModel>() {
            @Override
            public void onError(ApiException e) {
                // Only the message reaches the listener; the stack trace goes to standard error.
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(FilterModel filterModel, String response) {
                // Flattens the three-level area tree into one list per level, walking it depth
                // first so each list keeps tree order. Rows point upward by index: a second-level
                // row stores its parent's position in filter_area, and a third-level row stores
                // both its first-level and second-level positions. Example: if area 0 has children
                // A and B, and B has children x and y, the lists become [0], [A(parent 0, id 0),
                // B(parent 0, id 1)] and [x(top 0, parent 1, id 0), y(top 0, parent 1, id 1)].
                ArrayList<FilterAreaModel> filter_area = filterModel.getFilter_area();
                AreaModel bean = new AreaModel();
                List<DropdownItemObject> firstLevel = new ArrayList<>();
                List<DropdownItemObject> secondLevel = new ArrayList<>();
                List<DropdownItemObject> thirdLevel = new ArrayList<>();
                for (int i = 0; i < filter_area.size(); i++) {
                    DropdownItemObject owner = new DropdownItemObject();
                    // First-level rows get text and param but no value; their id is simply their
                    // index in filter_area.
                    owner.setId(i);
                    owner.setText(filter_area.get(i).getTitle());
                    owner.setParam(filter_area.get(i).getParam());
                    firstLevel.add(owner);
                    for (int j = 0; j < filter_area.get(i).getChild().size(); j++) {
                        DropdownItemObject owner2 = new DropdownItemObject();
                        owner2.setParentId(i);
                        // j restarts at 0 for each parent, so a second-level id is unique only
                        // together with its parentId.
                        owner2.setId(j);
                        owner2.setText(filter_area.get(i).getChild().get(j).getTitle());
                        owner2.setValue(filter_area.get(i).getChild().get(j).getValue());
                        owner2.setParam(filter_area.get(i).getChild().get(j).getParam());
                        secondLevel.add(owner2);
                        for (int k = 0; k < filter_area.get(i).getChild().get(j).getChild().size(); k++) {
                            DropdownItemObject owner3 = new DropdownItemObject();
                            // k restarts for each second-level node, so a third-level row is
                            // identified only by topParentId, parentId and id together.
                            owner3.setTopParentId(i);
                            owner3.setParentId(j);
                            owner3.setId(k);
                            owner3.setText(filter_area.get(i).getChild().get(j).getChild().get(k).getTitle());
                            owner3.setValue(filter_area.get(i).getChild().get(j).getChild().get(k).getValue());
                            owner3.setParam(filter_area.get(i).getChild().get(j).getChild().get(k).getParam());
                            thirdLevel.add(owner3);
                        }
                    }
                }
                bean.setFirst(firstLevel);
                bean.setSecond(secondLevel);
                bean.setThird(thirdLevel);
                // An empty filter_area gives three empty lists here rather than an error.
                listener.onGetAreaModelSuccess(bean);



                // Numbers every child of every filter_more group with one running counter, so the
                // ids are 1-based, unique across groups, and stored as strings. Example: groups
                // with 2 and 3 children get "1", "2" and then "3", "4", "5". The model is changed
                // in place before it is passed on.
                int num = 0;
                for (int i = 0 ;i <filterModel.getFilter_more().size();i++){
                    for (int j = 0;j<filterModel.getFilter_more().get(i).getChild().size();j++){
                        num++;
                        filterModel.getFilter_more().get(i).getChild().get(j).setId(num + "");
                    }
                }
                listener.getFilterOptionSuccess(filterModel);
            }
        });
    }

    /**
     * Sends the saved search as flat strings. Each multi-choice list becomes a comma-joined value
     * string plus a matching comma-joined name string, and a missing choice becomes empty strings,
     * so every key is always put in the map.
     */
    @RETRYCOUNT
    @VERSION
    @SYNCREQUEST
    @CACHEMODE
    @HTTPURL("HousePublic/customizedSave")
    @Override
    public void customizedSave(String id, String house_type, String price, DropdownItemObject cityArea, ArrayList<DropdownItemObject> badCheckedQuyu, ArrayList<HouseTypeModel.Child> checkedUnitType, ArrayList<MoreModel.Child> checked, final CustomizedAddInteractor.OnCustomizedAddListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        map.put("house_type",house_type);
        map.put("price",price);
        // The single area choice sends its value under cityarea and its text under cityarea_name;
        // a null choice sends both as empty strings.
        if (cityArea != null) {
            map.put("cityarea", cityArea.getValue());
            map.put("cityarea_name",cityArea.getText());
        } else {
            map.put("cityarea","");
            map.put("cityarea_name","");
        }
        // Joins in list order with a comma before every item but the first. Example: items with
        // values 3 and 7 and texts X and Y give cityarea2 "3,7" and cityarea2_name "X,Y". Null and
        // empty lists both give empty strings.
        if (badCheckedQuyu != null && badCheckedQuyu.size() > 0) {
            StringBuffer value_id_Buffer = new StringBuffer();
            StringBuffer value_Buffer = new StringBuffer();
            for (int i = 0; i < badCheckedQuyu.size(); i++) {
                if (i == 0) {
                    value_id_Buffer.append(badCheckedQuyu.get(i).getValue());
                    value_Buffer.append(badCheckedQuyu.get(i).getText());
                } else {
                    value_id_Buffer.append("," + badCheckedQuyu.get(i).getValue());
                    value_Buffer.append("," + badCheckedQuyu.get(i).getText());
                }
            }
            map.put("cityarea2", value_id_Buffer.toString());
            map.put("cityarea2_name", value_Buffer.toString());
        } else {
            map.put("cityarea2", "");
            map.put("cityarea2_name", "");
        }
        if (checkedUnitType != null && checkedUnitType.size() > 0) {
            StringBuffer value_id_Buffer = new StringBuffer();
            StringBuffer value_Buffer = new StringBuffer();
            for (int i = 0; i < checkedUnitType.size(); i++) {
                if (i == 0) {
                    value_id_Buffer.append(checkedUnitType.get(i).getValue());
                    // Unit types use getTitle, not getText, for the name string; otherwise the
                    // same joining rule applies.
                    value_Buffer.append(checkedUnitType.get(i).getTitle());
                } else {
                    value_id_Buffer.append("," + checkedUnitType.get(i).getValue());
                    value_Buffer.append("," + checkedUnitType.get(i).getTitle());
                }
            }
            map.put("room", value_id_Buffer.toString());
            map.put("room_name", value_Buffer.toString());
        } else {
            map.put("room", "");
            map.put("room_name", "");
        }
        if (checked != null && checked.size() > 0) {
            StringBuffer value_id_Buffer = new StringBuffer();
            StringBuffer value_Buffer = new StringBuffer();
            for (int i = 0; i < checked.size(); i++) {
                if (i == 0) {
                    value_id_Buffer.append(checked.get(i).getValue());
                    value_Buffer.append(checked.get(i).getTitle());
                } else {
                    value_id_Buffer.append("," + checked.get(i).getValue());
                    value_Buffer.append("," + checked.get(i).getTitle());
                }
            }
            // The MoreModel picks are sent under area and area_name.
            map.put("area", value_id_Buffer.toString());
            map.put("area_name", value_Buffer.toString());
        } else {
            map.put("area", "");
            map.put("area_name", "");
        }
        post(CustomizedAddInteractorImpl.class, map, new ResultCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(String data, String response) {
                // The raw response text is passed on, not the parsed data.
                listener.getCustomizedSuccess(response);
            }
        });
    }
}
