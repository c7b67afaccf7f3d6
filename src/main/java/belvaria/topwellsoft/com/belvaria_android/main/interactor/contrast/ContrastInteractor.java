/*
 * Declares one lookup taking all ids in a single String and returning, through its listener,
 * titles plus parameter entries.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.contrast;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.activitys.contrast.bean.CarComparisonBean;
import belvaria.topwellsoft.com.belvaria_android.main.model.ContrastTitleData;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface ContrastInteractor {

    void getContrastInfo(String ids, OnGetInfoListener listener);

    interface OnGetInfoListener extends BaseListener {
        /**
         * Both lists arrive in one call, so a listener never receives one without the other.
         */
        void onGetContrastInfoSuccess(ArrayList<ContrastTitleData> titleList, ArrayList<CarComparisonBean.ParamEntity> paramEntityList);

        void onGetInfoFail(String msg);
    }
}
