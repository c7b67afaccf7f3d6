/*
 * Looks up a building's basic information by building ID; the void method returns it as a
 * BuildingBasisModel through the listener, or a failure message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse;

import belvaria.topwellsoft.com.belvaria_android.main.model.BuildingBasisModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface NewBuildingInfoInteractor {

    interface OnGetBuildingsInfoListener extends BaseListener {

        void onGetBuildingsInfoSuccess(BuildingBasisModel model);
        void onGetBuildingsInfoFail(String message);

    }
    void getBuildingsInfo(String buildingId , OnGetBuildingsInfoListener listener);

}
