/*
 * Implements DFragmentInteractor with an empty getService that never calls its listener, so no
 * success or error callback follows a call.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.tab;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.tab.DFragmentInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;

public class DFragmentInteractorImpl extends BaseInteractor implements DFragmentInteractor {

    @Override
    public void getService(OnDFragmentServiceFinishedListener listener) {

    }
}
