/*
 * Implements BFragmentInteractor with an empty getService that never calls its listener, so no
 * success or error callback follows a call.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.tab;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.tab.BFragmentInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;

public class BFragmentInteractorImpl extends BaseInteractor implements BFragmentInteractor {

    @Override
    public void getService(OnBFragmentServiceFinishedListener listener) {

    }
}
