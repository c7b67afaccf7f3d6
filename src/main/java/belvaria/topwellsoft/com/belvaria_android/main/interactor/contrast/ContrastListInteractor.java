/*
 * Declares one lookup that takes the ids as a list of strings, unlike ContrastInteractor's single
 * id string, and reports a HouseListModel or a failure message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.contrast;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface ContrastListInteractor {
    void getComparisonLists(ArrayList<String> ids, OnGetInfoListener listener);

    interface OnGetInfoListener extends BaseListener {
        void onGetHouseListSuccess(HouseListModel mHouseListModel);

        void onGetInfoFail(String msg);
    }
}
