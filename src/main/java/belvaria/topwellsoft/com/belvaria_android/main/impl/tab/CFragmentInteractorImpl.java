/*
 * Implements CFragmentInteractor with an empty getService that never calls its listener, so no
 * success or error callback follows a call.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.tab;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.tab.CFragmentInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;

public class CFragmentInteractorImpl extends BaseInteractor implements CFragmentInteractor {

    @Override
    public void getService(OnCFragmentServiceFinishedListener listener) {

    }
}
