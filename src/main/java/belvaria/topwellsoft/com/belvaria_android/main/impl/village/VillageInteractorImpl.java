/*
 * Fetches the village screen's data from the server and hands each result to an OnVillageListener.
 * Three requests go through BaseInteractor.post: the filter options, the index data and a paged
 * house search. Each one returns through a ResultCallBack, where onError passes the exception
 * message to onGetInfoFail. On success, the filter options have their nested area tree flattened
 * into three dropdown lists inside an AreaModel. The search collects the chosen filters into one
 * parameter map, and the page number decides which listener method receives the result.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.village;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.village.VillageInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterAreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.VillageIndexModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class VillageInteractorImpl extends BaseInteractor implements VillageInteractor {

    @Override
    @CACHEMODE
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    @HTTPURL("Option/boroSearch")
    public void getFilterOption(final OnVillageListener listener) {
        // This request sends no parameters, so the map stays empty.
        Map<String, Object> map = new HashMap<>();
        post(VillageInteractorImpl.class, map, new ResultCallBack<FilterModel>() {

            @Override
            public void onError(ApiException e) {
                // The exception message is passed on unchanged, so if it is null the listener
                // receives null.
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(FilterModel filterModel, String t) {

                // The loops below expect filter_area and every nested child list to be non-null; a
                // null list would throw inside this callback.
                ArrayList<FilterAreaModel> list = filterModel.getFilter_area();

                AreaModel areaModel = new AreaModel();

                List<DropdownItemObject> first = new ArrayList<>();
                List<DropdownItemObject> second = new ArrayList<>();
                List<DropdownItemObject> third = new ArrayList<>();

                // Ids are positions inside each item's parent, not across the whole list. For
                // example, the second child of the third area gets parentId 2 and id 1, and its
                // fourth child gets topParentId 2, parentId 1 and id 3. Ids repeat across
                // different parents, so a lookup in second or third must match the parent ids as
                // well.
                for(int t1 = 0; t1<list.size(); t1++){
                    DropdownItemObject firItem = new DropdownItemObject();
                    // First-level items get a text and a param but no value, unlike the two levels
                    // below them.
                    firItem.setId(t1);
                    firItem.setText(list.get(t1).getTitle());
                    firItem.setParam(list.get(t1).getParam());
                    first.add(firItem);
                    for(int t2=0; t2<list.get(t1).getChild().size(); t2++){
                        DropdownItemObject secItem = new DropdownItemObject();
                        secItem.setParentId(t1);
                        secItem.setId(t2);
                        secItem.setText(list.get(t1).getChild().get(t2).getTitle());
                        secItem.setValue(list.get(t1).getChild().get(t2).getValue());
                        secItem.setParam(list.get(t1).getChild().get(t2).getParam());
                        second.add(secItem);
                        for(int t3=0; t3<list.get(t1).getChild().get(t2).getChild().size(); t3++){
                            DropdownItemObject thirItem = new DropdownItemObject();
                            thirItem.setTopParentId(t1);
                            thirItem.setParentId(t2);
                            thirItem.setId(t3);
                            thirItem.setText(list.get(t1).getChild().get(t2).getChild().get(t3).getTitle());
                            thirItem.setValue(list.get(t1).getChild().get(t2).getChild().get(t3).getValue());
                            thirItem.setParam(list.get(t1).getChild().get(t2).getChild().get(t3).getParam());
                            third.add(thirItem);
                        }
                    }
                }
                areaModel.setFirst(first);
                areaModel.setSecond(second);
                areaModel.setThird(third);
                // The flattened AreaModel is reported first, then the raw FilterModel is passed on
                // as well.
                listener.onGetAreaModelSuccess(areaModel);
                listener.getFilterOptionSuccess(filterModel);
            }
        });

    }

    @Override
    @CACHEMODE
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    @HTTPURL("Xiaoqu/index")
    public void getIndex(final OnVillageListener listener) {
        // The index request also sends no parameters.
        Map<String, Object> map = new HashMap<>();
        post(VillageInteractorImpl.class, map, new ResultCallBack<VillageIndexModel>() {

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(VillageIndexModel villageIndexModel, String t) {
                // The model is forwarded as received, with no changes.
                listener.getIndexSuccess(villageIndexModel);
            }
        });
    }

    @Override
    @CACHEMODE
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    @HTTPURL("Xiaoqu/boroSearch")
    public void getSearchHouse(final int page, DropdownItemObject firstObject, ArrayList<DropdownItemObject> secObject, final String q, ArrayList<PriceModel.Child> priceModels, ArrayList<HouseTypeModel.Child> houseTypeModels, String order, final OnVillageListener listener) {
        Map<String, Object> map = new HashMap<>();
        // page and q are always put in the map, even when q is null, since HashMap accepts null
        // values.
        map.put("page", page);
        map.put("q", q);

        if(firstObject!=null){
            // The server field name comes from the chosen item's own param, so the filter data
            // received from the server decides the key.
            map.put(firstObject.getParam(), firstObject.getValue());
        }
        if(secObject!=null&&secObject.size()>0){
            // The selected values are joined with commas, so values 3, 5 and 9 become "3,5,9".
            StringBuffer cityArea = new StringBuffer();
            for (int m = 0; m < secObject.size(); m++) {

                if (m == 0) {
                    cityArea.append(secObject.get(m).getValue());
                } else {
                    cityArea.append("," + secObject.get(m).getValue());
                }
            }
            // The key is taken from the first item's param only, so every item in secObject is
            // assumed to share that param.
            map.put(secObject.get(0).getParam(), cityArea.toString());
        }

        // Prices are joined the same way but stored under the fixed key "price".
        if(priceModels!=null&&priceModels.size()>0){
            StringBuffer price = new StringBuffer();
            for (int m = 0; m < priceModels.size(); m++) {

                if (m == 0) {
                    price.append(priceModels.get(m).getValue());
                } else {
                    price.append("," + priceModels.get(m).getValue());
                }
            }
            map.put("price", price.toString());
        }

        // House types are joined under the fixed key "borough_type".
        if(houseTypeModels!=null&&houseTypeModels.size()>0){
            StringBuffer houseType = new StringBuffer();
            for (int m = 0; m < houseTypeModels.size(); m++) {

                if (m == 0) {
                    houseType.append(houseTypeModels.get(m).getValue());
                } else {
                    houseType.append("," + houseTypeModels.get(m).getValue());
                }
            }
            map.put("borough_type", houseType.toString());
        }

        // list_order is always sent, even when order is null.
        map.put("list_order", order);

        post(VillageInteractorImpl.class, map, new ResultCallBack<HouseListModel>() {

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel houseListModel, String t) {

                // Page 1 goes to getHouseListSuccess. Every other page number, including 0 or a
                // negative value, goes to setHouseListSuccess.
                if (page == 1) {

                    listener.getHouseListSuccess(houseListModel);
                } else {
                    listener.setHouseListSuccess(houseListModel);
                }
            }
        });
    }

}
