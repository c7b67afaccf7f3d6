/*
 * Loads the school search filter options and pages of the school list. getSchoolOpt fetches the
 * filter tree and flattens it into the two dropdown levels of an AreaModel. getSchoolHouse builds
 * a search request from a keyword, the selected areas and a school type. Replies reach
 * OnGetListener, and errors go to onGetInfoFail with the exception message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.school;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.school.SchoolInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterAreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SchoolListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class SchoolInteractorImpl extends BaseInteractor implements SchoolInteractor {
    @Override
    @SYNCREQUEST
    @RETRYCOUNT
    @CACHEMODE
    @VERSION
    @HTTPURL("Option/schoolOpt")
    public void getSchoolOpt(final OnGetListener listener) {
        // The options request needs no fields, but the empty map is still passed to post.
        Map<String, Object> params = new HashMap<>();
        post(SchoolInteractorImpl.class, params, new ResultCallBack<FilterModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(FilterModel response, String responseStr) {
                // Flattens the two-level area tree. second gets one item per top-level area, with
                // id set to its index. third gets every child of every area, with parentId set to
                // the parent's index and id set to the child's index within that parent. For area
                // A with children a0 and a1 and area B with child b0, second holds ids 0 and 1,
                // and third holds the (parentId, id) pairs (0,0), (0,1) and (1,0). So id alone
                // does not identify a child.
                List<FilterAreaModel> beans = response.getFilter_area();
                AreaModel model = new AreaModel();
                List<DropdownItemObject> second = new ArrayList<>();
                List<DropdownItemObject> third = new ArrayList<>();
                for (int i = 0; i < beans.size(); i++){
                    // Top-level items get only text and param. Children also get a value, which is
                    // what getSchoolHouse reads from a selected area item.
                    DropdownItemObject itemObject = new DropdownItemObject();
                    itemObject.setId(i);
                    itemObject.setText(beans.get(i).getTitle());
                    itemObject.setParam(beans.get(i).getParam());
                    second.add(itemObject);
                    for (int j = 0; j < beans.get(i).getChild().size(); j++){
                        DropdownItemObject child = new DropdownItemObject();
                        child.setParentId(i);
                        child.setId(j);
                        child.setText(beans.get(i).getChild().get(j).getTitle());
                        child.setValue(beans.get(i).getChild().get(j).getValue());
                        child.setParam(beans.get(i).getChild().get(j).getParam());
                        third.add(child);
                    }
                }
                model.setSecond(second);
                model.setThird(third);
                // The raw FilterModel is handed on beside the flattened AreaModel, so the view
                // gets both forms.
                listener.onGetAreaModelSuccess(model, response);
            }
        });
    }

    @Override
    @HTTPURL("Schools/lists")
    @RETRYCOUNT
    @CACHEMODE
    @SYNCREQUEST
    @VERSION
    public void getSchoolHouse(final int page, String keyword, DropdownItemObject area, DropdownItemObject area2, String schoolType, final OnGetListener listener) {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("q", keyword);
        // The area keys are left out entirely when no area is selected. q and school_type are
        // always put, even when they are null.
        if (area != null){
            params.put("cityarea", area.getValue());
        }
        if (area2 != null){
            params.put("cityarea2", area2.getValue());
        }
        params.put("school_type", schoolType);
        post(SchoolInteractorImpl.class, params, new ResultCallBack<SchoolListModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(SchoolListModel response, String responseStr) {
                // page is final so the callback can read it. Page 1 replaces the shown list
                // through getHouseListSuccess, and any other page is appended through
                // addHouseListSuccess.
                if (page == 1){
                    listener.getHouseListSuccess(response);
                }else{
                    listener.addHouseListSuccess(response);
                }

            }
        });
    }
}
