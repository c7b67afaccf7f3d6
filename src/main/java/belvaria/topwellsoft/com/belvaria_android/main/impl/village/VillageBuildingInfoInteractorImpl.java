/*
 * Fetches a borough's basic building details from the server and hands them to a listener with one
 * extra local entry appended. getBuildingsInfo posts the borough id, and the result callback
 * either reports the exception message as a failure or rebuilds the model. The rebuilt model holds
 * the server's entries in their original order, followed by a fixed disclaimer entry built on the
 * client, so views always show the notice as the last section.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.village;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.village.VillageBuildingInfoInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.BuildingBasisModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class VillageBuildingInfoInteractorImpl extends BaseInteractor implements VillageBuildingInfoInteractor {
    /**
     * The annotations on this method sit beside the post call, which receives this class as its
     * first argument.
     */
    @Override
    @CACHEMODE
    @HTTPURL("Xiaoqu/boroBaseDetail")
    @RETRYCOUNT
    @SYNCREQUEST
    @VERSION
    public void getBuildingsInfo(String boroughId,
                                 OnGetBuildingsInfoListener listener) {
        Map<String, Object> map = new HashMap<String, Object>();
        // The server expects the id under the key borough_id.
        map.put("borough_id", boroughId);
        post(VillageBuildingInfoInteractorImpl.class, map, new ResultCallBack<BuildingBasisModel>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                // Only the exception message reaches the listener, so the presenter can show it in
                // a toast.
                listener.onGetBuildingsInfoFail(e.getMessage());
            }
            @Override
            public void onSuccess(BuildingBasisModel model, String msg) {
                // A new model is built instead of changing the received one, so the server's model
                // is never modified.
                BuildingBasisModel mBuildingBasisModel = new BuildingBasisModel();
                ArrayList<BuildingBasisModel.Datas> mDatas = new ArrayList<BuildingBasisModel.Datas>();
                BuildingBasisModel.Datas data = new BuildingBasisModel.Datas();
                ArrayList<BuildingBasisModel.Datas.Vaule> mVaules = new ArrayList<BuildingBasisModel.Datas.Vaule>();
                BuildingBasisModel.Datas.Vaule vaule = new BuildingBasisModel.Datas.Vaule();
                vaule.setTitle("");
                // Disclaimer text telling users that the listed property details are for reference
                // only; it is shown as the value of an entry with an empty title.
                vaule.setValue("1.济南房产网所展现的“户型图、房屋产权、产权年限、建成年代、建筑结构、建筑面积”等信息仅供参考，具体以房屋的不产权证书为准。\n" +
                        "2.济南房产网所展现的房源配套设施（包括在建配套设施）、规划情况、交通信息、绿化情况、容积率、公摊等信息均为物业公司提供，部分信息为政府网站获取，因时间、政策的变化，会与实际情况有些偏差。\n" +
                        "3.济南房产网所展现的房源介绍由业主提供和实勘调研所得，仅供参考。");
                mVaules.add(vaule);
                data.setTitle("");
                data.setType("");
                data.setValue(mVaules);
                // Copies the server entries in order. For example, three server entries give a
                // result of four, with the disclaimer at index 3.
                for (int i = 0; i < model.getLists().size(); i++) {
                    mDatas.add(model.getLists().get(i));
                }
                // Appended after the loop so the disclaimer is always last, even when the server
                // returns no entries.
                mDatas.add(data);
                mBuildingBasisModel.setLists(mDatas);
                listener.onGetBuildingsInfoSuccess(mBuildingBasisModel);
            }
        });
    }
}
