/*
 * Fetches basic building information by a string id: the presenter calls getBuildingsInfo, and the
 * view gets the BuildingBasisModel through its single callback, onGetBuildingsInfoSuccess.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse;

import belvaria.topwellsoft.com.belvaria_android.main.model.BuildingBasisModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface NewBuildingInfoContact {
    interface View extends BaseView {
        void onGetBuildingsInfoSuccess(BuildingBasisModel model);
    }

    interface Presenter extends BasePresenter<View> {
        void getBuildingsInfo(String buildingId);
    }
}
