/*
 * Pairs a building info view with a presenter: getBuildingsInfo takes an id string, and the view's
 * success callback gets a BuildingBasisModel.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.village;

import belvaria.topwellsoft.com.belvaria_android.main.model.BuildingBasisModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface VillageBuildingInfoContact {
    interface View extends BaseView {
        void onGetBuildingsInfoSuccess(BuildingBasisModel model);

    }


    interface Presenter extends BasePresenter<VillageBuildingInfoContact.View> {
        void getBuildingsInfo(String id);
    }
}
