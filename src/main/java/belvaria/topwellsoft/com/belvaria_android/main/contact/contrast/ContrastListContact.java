/*
 * The Presenter takes a list of id strings to compare, and the View receives the result as one
 * HouseListModel through onGetHouseListSuccess.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.contrast;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface ContrastListContact {

  interface View extends BaseView {

    void onGetHouseListSuccess(HouseListModel model);

  }

  interface Presenter extends BasePresenter<View> {

    void getComparisonLists(ArrayList<String> ids);

  }

}
