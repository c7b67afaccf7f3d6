/*
 * Declares the home tab's data calls: one loads the home model and four load house lists of
 * different kinds, each taking only a listener.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.tab;

import belvaria.topwellsoft.com.belvaria_android.main.model.HomeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface AFragmentInteractor {

    interface OnHomeListener extends BaseListener {

        void onSuccess(HomeModel model);

        void onFail(String result);

        /**
         * All four list calls share this single callback, so the argument type does not tell the
         * listener which list was loaded.
         */
        void getHouseListSuccess(HouseListModel model);
    }

    void getHome(OnHomeListener listener);

    void getSecHouse(OnHomeListener listener);

    void getVillageHouse(OnHomeListener listener);

    void getNewHouse(OnHomeListener listener);

    void getRentHouse(OnHomeListener listener);


}
