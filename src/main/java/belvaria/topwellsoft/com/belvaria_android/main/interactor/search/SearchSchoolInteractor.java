/*
 * Declares only an empty listener extending BaseListener. It adds no callbacks, and the outer
 * interface has no methods.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.search;

import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface SearchSchoolInteractor {

    interface OnGetMoreInfoListener extends BaseListener {
    }
}
