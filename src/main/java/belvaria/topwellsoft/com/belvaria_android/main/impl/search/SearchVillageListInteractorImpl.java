/*
 * Loads the village search filter options and runs paged village searches, handing each result to
 * an OnVillageListener. Both request methods build a parameter map and give it to the inherited
 * post together with this class; each method also carries an @HTTPURL path and other request
 * annotations. The filter response's area tree is flattened into three dropdown lists whose items
 * point to their ancestors by index. Search input from several multi-select lists is joined into
 * comma-separated strings. Results for page 1 and for later pages go to different listener
 * callbacks.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.search;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.search.SearchVillageListInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterAreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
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

public class SearchVillageListInteractorImpl extends BaseInteractor implements SearchVillageListInteractor {

    @Override
    @HTTPURL("Option/boroSearch")
    @VERSION
    @RETRYCOUNT
    @CACHEMODE
    @SYNCREQUEST
    public void getFilterOption(final OnVillageListener listener) {
        // The filter-option request takes no input, so the map stays empty.
        Map<String, Object> paramMap = new HashMap<>();
        // Both outcomes report to the same listener: failures through onGetInfoFail, and success
        // through two calls in a fixed order.
        post(SearchVillageListInteractorImpl.class, paramMap,new ResultCallBack<FilterModel>(){
            @Override
            public void onError(ApiException ex) {
                ex.printStackTrace();
                // Only the exception's message reaches the listener; the stack trace goes to
                // standard error.
                listener.onGetInfoFail(ex.getMessage());
            }

            @Override
            public void onSuccess(FilterModel filterModel, String msg) {
                AreaModel areaModel;
                List<DropdownItemObject> first;
                List<DropdownItemObject> second;
                List<DropdownItemObject> third;
                DropdownItemObject dropdownItemObject;
                // Each entry here can hold children, and each child can hold children of its own;
                // the three nested loops copy every node of the three levels into the matching
                // flat list.
                ArrayList<FilterAreaModel> areaModels = filterModel.getFilter_area();
                areaModel = new AreaModel();
                first =new ArrayList<>();
                second =new ArrayList<>();
                third=new ArrayList<>();
                for (int m=0;m<areaModels.size();m++){
                    dropdownItemObject =new DropdownItemObject();
                    // A first-level item's id is its index in the area list. No value is set on
                    // it, only text and param.
                    dropdownItemObject.setId(m);
                    dropdownItemObject.setText(areaModels.get(m).getTitle());
                    dropdownItemObject.setParam(areaModels.get(m).getParam());
                    first.add(dropdownItemObject);
                    for (int j=0;j<areaModels.get(m).getChild().size();j++){
                        dropdownItemObject =new DropdownItemObject();
                        // Second-level ids restart at 0 under every parent, so only the pair
                        // parentId and id identifies an item. For example, the second child of the
                        // third area gets parentId 2 and id 1.
                        dropdownItemObject.setParentId(m);
                        dropdownItemObject.setId(j);
                        dropdownItemObject.setText(areaModels.get(m).getChild().get(j).getTitle());
                        dropdownItemObject.setValue(areaModels.get(m).getChild().get(j).getValue());
                        dropdownItemObject.setParam(areaModels.get(m).getChild().get(j).getParam());
                        second.add(dropdownItemObject);
                        for (int k=0;k<areaModels.get(m).getChild().get(j).getChild().size();k++){
                            dropdownItemObject =new DropdownItemObject();
                            // Third-level items keep both ancestor indexes. Area 0, its child 1
                            // and that child's child 2 give topParentId 0, parentId 1 and id 2.
                            dropdownItemObject.setTopParentId(m);
                            dropdownItemObject.setParentId(j);
                            dropdownItemObject.setId(k);
                            dropdownItemObject.setText(areaModels.get(m).getChild().get(j).getChild().get(k).getTitle());
                            dropdownItemObject.setValue(areaModels.get(m).getChild().get(j).getChild().get(k).getValue());
                            dropdownItemObject.setParam(areaModels.get(m).getChild().get(j).getChild().get(k).getParam());
                            third.add(dropdownItemObject);
                        }
                    }
                }
                areaModel.setFirst(first);
                areaModel.setSecond(second);
                areaModel.setThird(third);
                // The flattened area model is delivered before the raw filter model, so the area
                // dropdowns can be filled before the other filter options.
                listener.onGetAreaModelSuccess(areaModel);
                listener.getFilterOptionSuccess(filterModel);
            }
        });
    }

    @Override
    @HTTPURL("Xiaoqu/boroSearch")
    @VERSION
    @RETRYCOUNT
    @CACHEMODE
    @SYNCREQUEST
    public void getSearchHouse(final int page, DropdownItemObject area, ArrayList<DropdownItemObject> citys, String srh_content, ArrayList<PriceModel.Child> price, ArrayList<HouseTypeModel.Child> proptype, String orderby, final OnVillageListener listener) {
        Map<String, Object> paramMap = new HashMap<>();
        // The page number and the search text are always sent, even when the text is null.
        paramMap.put("page",page);
        paramMap.put("q",srh_content);
        // The key is the selected area's own param name, so the parameter sent changes with the
        // item chosen.
        if (area != null)
            paramMap.put(area.getParam(), area.getValue());
        if (citys != null) {
            if (citys.size() > 0) {
                // The values are joined with commas; values 3, 5 and 9 give "3,5,9". A null or
                // empty list adds no key.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < citys.size(); i++) {
                    if (i != 0)
                        stringBuffer.append("," + citys.get(i).getValue());
                    else
                        stringBuffer.append(citys.get(i).getValue());
                }
                // Every selected city is sent under the first item's param name; the param names
                // of the other items are not read.
                paramMap.put(citys.get(0).getParam(), stringBuffer.toString());
            }
        }
        if (price !=null){
            if (price.size()>0){
                StringBuffer stringBuffer =new StringBuffer();
                for (int i =0;i < price.size();i++){
                    if (i !=0)
                        stringBuffer.append(","+price.get(i).getValue());
                    else
                        stringBuffer.append(price.get(i).getValue());
                }
                // Prices go under the fixed key "price", joined the same way as the cities.
                paramMap.put("price",stringBuffer.toString());
            }
        }
        if (proptype !=null){
            if (proptype.size()>0){
                StringBuffer stringBuffer =new StringBuffer();
                for (int i =0;i < proptype.size();i++){
                    if (i !=0)
                        stringBuffer.append(","+proptype.get(i).getValue());
                    else
                        stringBuffer.append(proptype.get(i).getValue());
                }
                // Property types are sent under "borough_type".
                paramMap.put("borough_type",stringBuffer.toString());
            }
        }
        // The sort order is always put in the map, even when it is null.
        paramMap.put("list_order",orderby);
        post(SearchVillageListInteractorImpl.class, paramMap,new ResultCallBack<HouseListModel>(){

            @Override
            public void onError(ApiException ex) {
                ex.printStackTrace();
                listener.onGetInfoFail(ex.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel houseListModel, String msg) {
                // Page 1 is a fresh result and goes to getHouseListSuccess. Every other page goes
                // to setHouseListSuccess, so the view can treat the two cases differently.
                if (page == 1){
                    listener.getHouseListSuccess(houseListModel);
                }else {
                    listener.setHouseListSuccess(houseListModel);
                }
            }
        });
    }
}
