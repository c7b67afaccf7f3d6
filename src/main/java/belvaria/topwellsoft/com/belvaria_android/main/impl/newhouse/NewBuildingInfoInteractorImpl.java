/*
 * Fetches a building's basic details from the app server and delivers them with a fixed disclaimer
 * section appended at the end. The endpoint comes from the method's annotations, and the building
 * id is sent as borough_id. On success a new model is built from the server's sections plus the
 * disclaimer and passed to onGetBuildingsInfoSuccess. Errors are logged and their message goes to
 * onGetBuildingsInfoFail.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.newhouse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse.NewBuildingInfoInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.BuildingBasisModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class NewBuildingInfoInteractorImpl extends BaseInteractor implements NewBuildingInfoInteractor {



    @Override
    @HTTPURL("Loupan/newBaseDetail")
    @SYNCREQUEST
    @CACHEMODE
    @RETRYCOUNT
    @VERSION
    public void getBuildingsInfo( String borough_id ,final OnGetBuildingsInfoListener listener) {
        final String finalBorough_id = borough_id;
        Map<String, Object> param = new HashMap<>();
        param.put("borough_id", finalBorough_id);
        post(NewBuildingInfoInteractorImpl.class, param, new ResultCallBack<BuildingBasisModel>() {
            @Override
            public void onSuccess(BuildingBasisModel result, String msg) {
                // A fresh model is built instead of changing result; only its lists field is set,
                // so any other field in result is not carried over.
                BuildingBasisModel beanTemp = new BuildingBasisModel();
                ArrayList<BuildingBasisModel.Datas> buildinglist=new ArrayList<>();

                BuildingBasisModel.Datas textbean=new BuildingBasisModel.Datas();

                ArrayList<BuildingBasisModel.Datas.Vaule> tic=new ArrayList<>();
                BuildingBasisModel.Datas.Vaule bra = new BuildingBasisModel.Datas.Vaule();
                // The disclaimer entry has an empty title and a three-point text as its value.
                bra.setTitle("");
                bra.setValue("1.济南房产网所展现的“户型图、房屋产权、产权年限、建成年代、建筑结构、建筑面积”等信息仅供参考，具体以房屋的不产权证书为准。\n" +
                        "2.济南房产网所展现的房源配套设施（包括在建配套设施）、规划情况、交通信息、绿化情况、容积率、公摊等信息均为物业公司提供，部分信息为政府网站获取，因时间、政策的变化，会与实际情况有些偏差。\n" +
                        "3.济南房产网所展现的房源介绍由业主提供和实勘调研所得，仅供参考。");

                tic.add(bra);
                textbean.setTitle("");
                textbean.setType("");
                textbean.setValue(tic);
                // getLists must not be null, or the loop throws inside the callback. If the server
                // sends 3 sections, the delivered list has 4, with the disclaimer last.
                for (int j = 0; j < result.getLists().size(); j++) {
                    buildinglist.add(result.getLists().get(j));
                }
                // The disclaimer is added after the copy, so it is always the final section, even
                // when the server returns no sections.
                buildinglist.add(textbean);

                beanTemp.setLists(buildinglist);
                listener.onGetBuildingsInfoSuccess(beanTemp);
            }

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetBuildingsInfoFail(e.getMessage());
            }
        });
    }
}
