/*
 * Fetches one detail record by building ID, passing a NoLoadDetailModel to the listener on success
 * or a message on failure; the method itself returns void.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.newhouse;

import belvaria.topwellsoft.com.belvaria_android.main.model.NoLoadDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface NoLoadDetailInteractor {

    interface OnNoLoadDetailListener extends BaseListener {

        void onGetDetailSuccess(NoLoadDetailModel model);

        void onGetInfoFail(String message);

    }

    void getNoLoadDetail(String buildingId , OnNoLoadDetailListener listener);

}
