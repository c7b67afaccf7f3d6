/*
 * Pairs a home tab view with a presenter typed to that view. The presenter offers four no-argument
 * calls (getNewHouse, getSecHouse, getRentHouse, getVillageHouse) plus onRefresh, and the view
 * gets the home model, house list results, errors and login updates.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.tab;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.HomeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.ModularModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.contact.BaseContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface AFragmentContact extends BaseContact {
    interface View extends BaseView {
        void setSwipeRefresh();
        void setHomeModel(HomeModel model);
        void getHouseListSuccess(HouseListModel model);
        void setTitleAlpha();
        void onError();
        void updateLoginInfo();
    }

    interface Presenter extends BasePresenter<AFragmentContact.View> {
        /**
         * The one presenter method that returns a value, a concrete ArrayList of ModularModel,
         * instead of answering through a view callback.
         */
        ArrayList<ModularModel> getModularModel();
        void getNewHouse();
        void getSecHouse();
        void getRentHouse();
        void getVillageHouse();
        void onRefresh();
    }

}
