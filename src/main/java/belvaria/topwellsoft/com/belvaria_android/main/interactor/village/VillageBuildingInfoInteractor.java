/*
 * Declares a lookup of building information by id. It answers with a BuildingBasisModel on success
 * or a string on failure.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.village;

import belvaria.topwellsoft.com.belvaria_android.main.model.BuildingBasisModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface VillageBuildingInfoInteractor {
    interface OnGetBuildingsInfoListener extends BaseListener{
        void onGetBuildingsInfoSuccess(BuildingBasisModel model);
        void onGetBuildingsInfoFail(String result);
    }
    void getBuildingsInfo(String id,OnGetBuildingsInfoListener listener);
}
