/*
 * Implements the app-update interactor contract; checkUpdate has an empty body, so it sends no
 * request and calls no listener method.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.update;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.update.UpdateAPPInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;

public class UpdateAPPInteractorImpl extends BaseInteractor implements UpdateAPPInteractor {

    @Override
    public void checkUpdate(String version, OnCheckUpdateListener listener) {

    }
}
