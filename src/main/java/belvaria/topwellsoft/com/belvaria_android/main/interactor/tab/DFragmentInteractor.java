/*
 * Declares one service call for the D tab. Its listener extends BaseListener and has a single
 * success callback with no arguments.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.tab;

import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface DFragmentInteractor {

    interface OnDFragmentServiceFinishedListener extends BaseListener {

        void onSuccess();
    }

    void getService(OnDFragmentServiceFinishedListener listener);
}
