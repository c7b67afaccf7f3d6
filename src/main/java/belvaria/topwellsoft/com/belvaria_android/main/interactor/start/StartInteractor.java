/*
 * Declares the start request, which takes only a listener and answers with a StartModel on success
 * or a string on failure.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.start;

import belvaria.topwellsoft.com.belvaria_android.main.model.StartModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface StartInteractor {

    interface OnStartListener extends BaseListener {

        void onStartSuccess(StartModel model);

        void onStartFail(String result);

    }

    void start(OnStartListener listener);
}
