/*
 * Contract for a news screen: getNews loads items for a type and a category id, onRefresh and
 * onLoadMore take no arguments, and the View receives category titles plus value lists through get
 * or add callbacks.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.information;

import belvaria.topwellsoft.com.belvaria_android.main.model.HouseInformationTitleModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseInformationValueModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface HouseInformationContact {

  interface View extends BaseView {

    void onGetNewsCateListSuccess(HouseInformationTitleModel model);

    void onGetNewsValueSuccess(HouseInformationValueModel model);

    void onAddNewsValueSuccess(HouseInformationValueModel model);

  }

  interface Presenter extends BasePresenter<View> {

    void getNews(int type, String cateId);

    void onRefresh();

    void onLoadMore();

  }
}
