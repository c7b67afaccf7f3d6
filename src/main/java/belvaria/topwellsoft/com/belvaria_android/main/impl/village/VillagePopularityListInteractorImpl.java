/*
 * Fetches the filter options and a paged popularity list for the village popularity screen, and
 * reports results to an OnPopuListener. The filter handling follows the same flattening as the
 * village screen but stops at two levels. It also leaves out one top-level entry by its title, and
 * it hands on only the AreaModel, not the raw FilterModel. The list request sends a page number
 * and a city area, and the page number decides which success callback receives the result.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.village;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.village.VillagePopularityListInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterAreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class VillagePopularityListInteractorImpl extends BaseInteractor implements VillagePopularityListInteractor {

    @Override
    @CACHEMODE
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    @HTTPURL("Option/boroSearch")
    public void getFilterOption(final OnPopuListener listener) {
        // No parameters are sent for the filter options.
        Map<String, Object> map = new HashMap<>();
        post(VillagePopularityListInteractorImpl.class, map, new ResultCallBack<FilterModel>() {

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // The failure message is forwarded as received.
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(FilterModel filterModel, String t) {

                ArrayList<FilterAreaModel> list = filterModel.getFilter_area();

                AreaModel areaModel = new AreaModel();

                List<DropdownItemObject> first = new ArrayList<>();
                List<DropdownItemObject> second = new ArrayList<>();
                List<DropdownItemObject> third = new ArrayList<>();

                // A skipped top-level entry still uses up its loop index, so ids keep their
                // original server positions. If the skipped entry is at index 1, the next
                // first-level item has id 2 and its children have parentId 2. Code matching by id
                // must not assume the ids run without gaps.
                for(int t1 = 0; t1<list.size(); t1++){

                    // the subway filter is left out of this list
                    if(!list.get(t1).getTitle().equals("地铁")){
                        // getTitle must not return null for any entry, or the equals check above
                        // would throw.
                        DropdownItemObject firItem = new DropdownItemObject();
                        firItem.setId(t1);
                        firItem.setText(list.get(t1).getTitle());
                        firItem.setParam(list.get(t1).getParam());
                        first.add(firItem);
                        // Children of each second-level item are never read here, so any third
                        // level in the data is dropped.
                        for(int t2=0; t2<list.get(t1).getChild().size(); t2++){
                            DropdownItemObject secItem = new DropdownItemObject();
                            secItem.setParentId(t1);
                            secItem.setId(t2);
                            secItem.setText(list.get(t1).getChild().get(t2).getTitle());
                            secItem.setValue(list.get(t1).getChild().get(t2).getValue());
                            secItem.setParam(list.get(t1).getChild().get(t2).getParam());
                            second.add(secItem);
                        }
                    }
                }
                areaModel.setFirst(first);
                areaModel.setSecond(second);
                // third is set to an empty list rather than left null.
                areaModel.setThird(third);
                // Only the AreaModel is reported; this listener gets no FilterModel callback.
                listener.onGetAreaModelSuccess(areaModel);
            }
        });

    }

    @Override
    @CACHEMODE
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    @HTTPURL("Xiaoqu/boroPopuList")
    public void getboroPopuList(final int page, String cityArea, final OnPopuListener listener) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // The city area goes under the fixed key "cityarea", and a null value is still put in the
        // map.
        map.put("cityarea", cityArea);

        post(VillagePopularityListInteractorImpl.class, map, new ResultCallBack<HouseListModel>() {

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(HouseListModel houseListModel, String t) {

                // Page 1 goes to getBoroPopuListSuccess, and every other page number goes to
                // setBoroPopuListSuccess.
                if (page == 1) {

                    listener.getBoroPopuListSuccess(houseListModel);
                } else {
                    listener.setBoroPopuListSuccess(houseListModel);
                }
            }
        });
    }

}
