/*
 * Contract for a paged house list chosen by a type string in getBrowseAndFavor; results reach the
 * View through setHouseList or addHouseList, plus a setSwipeRefresh hook.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.contrast;

import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface ContrastAddHouseContact {

  interface View extends BaseView {

    void setHouseList(HouseListModel model);

    void addHouseList(HouseListModel model);

    void setSwipeRefresh();

  }

  interface Presenter extends BasePresenter<View> {

    void getBrowseAndFavor(int pager, String type);

  }

}
