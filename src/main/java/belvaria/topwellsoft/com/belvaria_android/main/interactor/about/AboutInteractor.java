/*
 * Requests an AboutModel: getInfo returns nothing and reports through its listener, which receives
 * either the model on success or a failure message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.about;

import belvaria.topwellsoft.com.belvaria_android.main.model.AboutModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface AboutInteractor {
    void getInfo(OnGetInfoListener listener);

    interface OnGetInfoListener extends BaseListener {
        void onGetInfoSuccess(AboutModel model);

        void onGetInfoFail(String msg);
    }
}
