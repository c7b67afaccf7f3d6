/*
 * Fetches the area filter options for a rental form, flattens them into dropdown lists, and
 * submits a filled-in rental entrustment form to the server. Both methods build a string-keyed
 * parameter map and hand it, with this class, to the inherited post. Each result comes back
 * through an anonymous ResultCallBack that reports to the caller's OnGetListener. A successful
 * options fetch yields an AreaModel through onGetAreaModelSuccess, a successful submit yields the
 * server message through onGetSuccess, and a failure of either goes to onGetSelectInfoFail with
 * the exception message. The two requests share no state and need no set order.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.release;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.release.ReleaseRentInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterAreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class ReleaseRentInteractorImpl extends BaseInteractor implements ReleaseRentInteractor {
    /**
     * Nothing is returned; the flattened options reach the caller only through the listener's
     * callbacks.
     */
    @Override
    @SYNCREQUEST
    @RETRYCOUNT
    @CACHEMODE
    @HTTPURL("Option/houseSearch")
    @VERSION
    public void getSelectInfo(final OnGetListener listener) {
        Map<String,Object> params = new HashMap<>();
        // The options request sends house_type "10", while the rental submit below sends "2".
        params.put("house_type","10");
        post(ReleaseRentInteractorImpl.class, params, new ResultCallBack<FilterModel>() {

            @Override
            public void onError(ApiException e) {
                // The stack trace is printed and only the exception message is passed on, so the
                // listener gets a string, not the exception.
                e.printStackTrace();
                listener.onGetSelectInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(FilterModel filterModel, String Message) {
                // Walks a three-level tree of top entries, children and grandchildren and keeps
                // only the children and grandchildren, each flattened into its own list in
                // depth-first order. It assumes getFilter_area and every getChild list are
                // non-null.
                ArrayList<FilterAreaModel> modelArrayList = filterModel.getFilter_area();
                AreaModel areaModel = new AreaModel();
                List<DropdownItemObject> objects = new ArrayList<>();
                List<DropdownItemObject> objects1 = new ArrayList<>();
                // A top entry contributes only its index i, which becomes the parent reference of
                // its children.
                for(int i=0;i<modelArrayList.size();i++){
                    DropdownItemObject object = new DropdownItemObject();
                    object.setId(i);
                    object.setText(modelArrayList.get(i).getTitle());
                    object.setParam(modelArrayList.get(i).getParam());
                    for(int j=0;j<modelArrayList.get(i).getChild().size();j++){
                        DropdownItemObject object1 = new DropdownItemObject();
                        // Child ids restart at 0 under each top entry, so a child is identified by
                        // the pair (parentId, id), not by id alone. Example: with two top entries
                        // holding 3 and 2 children, objects receives ids 0, 1, 2 with parentId 0,
                        // then ids 0, 1 with parentId 1.
                        object1.setParentId(i);
                        object1.setId(j);
                        object1.setText(modelArrayList.get(i).getChild().get(j).getTitle());
                        object1.setValue(modelArrayList.get(i).getChild().get(j).getValue());
                        object1.setParam(modelArrayList.get(i).getChild().get(j).getParam());
                        objects.add(object1);
                        for(int k=0;k<modelArrayList.get(i).getChild().get(j).getChild().size();k++){
                            DropdownItemObject object2 = new DropdownItemObject();
                            // A grandchild carries its full path: topParentId i, parentId j and id
                            // k. Both j and k restart per parent, so all three are needed to
                            // locate it.
                            object2.setTopParentId(i);
                            object2.setParentId(j);
                            object2.setId(k);
                            object2.setText(modelArrayList.get(i).getChild().get(j).getChild().get(k).getTitle());
                            object2.setValue(modelArrayList.get(i).getChild().get(j).getChild().get(k).getValue());
                            object2.setParam(modelArrayList.get(i).getChild().get(j).getChild().get(k).getParam());
                            objects1.add(object2);
                        }
                    }
                }
                // With an empty filter area both lists stay empty and the listener is still told
                // of success.
                areaModel.setSecond(objects);
                areaModel.setThird(objects1);
                listener.onGetAreaModelSuccess(areaModel);
            }
        });
    }

    /**
     * Submits the rental form. Every field is sent as the given string except renovation_type,
     * which is turned into a code first.
     */
    @Override
    @SYNCREQUEST
    @RETRYCOUNT
    @CACHEMODE
    @HTTPURL("Entrust/addEntr")
    @VERSION
    public void getReleaseRent(String cityarea_id, String cityarea2_id, String borough_name,
                               String floor, String house_room, String house_hall, String renovation_type,
                               String expect_price, String customer_name, String customer_phone, final OnGetListener listener) {
        Map<String,Object> params = new HashMap<>();
        params.put("house_type","2");
        params.put("cityarea_id",cityarea_id);
        params.put("cityarea2_id",cityarea2_id);
        params.put("borough_name",borough_name);
        params.put("floor",floor);
        params.put("house_room",house_room);
        params.put("house_hall",house_hall);
        // renovation_type must not be null. The three known labels map to "1", "2" and "3" in that
        // order, and any other text, including an empty string, maps to "4". Example: "精装修" is
        // sent as "3".
        if(renovation_type.equals("毛坯"))
            params.put("renovation_type","1");
        else if(renovation_type.equals("普通装修"))
            params.put("renovation_type","2");
        else if(renovation_type.equals("精装修"))
            params.put("renovation_type","3");
        else
            params.put("renovation_type","4");
        params.put("expect_price",expect_price);
        params.put("customer_name",customer_name);
        params.put("customer_phone",customer_phone);
        // The decoded payload is ignored; only the server message is forwarded.
        post(ReleaseRentInteractorImpl.class, params, new ResultCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // A submit failure goes to the same callback as an options-fetch failure, so the
                // listener cannot tell from the call which request failed.
                listener.onGetSelectInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(String aString, String Message) {
                listener.onGetSuccess(Message);
            }
        });
    }

}
