/*
 * Declares a paged list request by page index and id. Results come as VillageDetailDecodeModel
 * through two success callbacks, one named get and one named add, and failures come through a
 * string callback.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.village;

import belvaria.topwellsoft.com.belvaria_android.main.model.VillageDetailDecodeModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface VillageDecodeListInteractor {
    interface OnGetInfoListener extends BaseListener{
        void onGetVillageDecodeSuccess(VillageDetailDecodeModel housebasicModel);
        void onGetInfoFail(String errormsg);
        void onAddVillageDecodeSuccess(VillageDetailDecodeModel housebasicModel);
    }

    void getJieduList(int pageIndex, String id, OnGetInfoListener listener);
}
