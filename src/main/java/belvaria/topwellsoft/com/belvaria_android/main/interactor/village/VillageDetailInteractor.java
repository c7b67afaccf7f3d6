/*
 * Declares loading a village detail by id and adding it as a favorite with an int type. Both calls
 * use one listener, which has a detail callback, two favorite callbacks with no arguments, and a
 * failure callback taking a string.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.village;

import belvaria.topwellsoft.com.belvaria_android.main.model.VillageDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface VillageDetailInteractor {
    interface OnVillageDetailListener extends BaseListener{
        void onGetInfoFail(String result);
        void getBoroDetailSuccess(VillageDetailModel model);
        void addFavorOne();
        void addFavorTwo();
    }

    void getBoroDetail(String id,OnVillageDetailListener listener);
    void getaddFavor(String id, int type, OnVillageDetailListener favorlistener);
}
