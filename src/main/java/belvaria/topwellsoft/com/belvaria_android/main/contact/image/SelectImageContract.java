/*
 * Image picker host contract: the View handles back, shows a SelectFragment through setDataView,
 * and has requestCamera and requestExternalStorage calls; the Presenter adds no methods of its
 * own.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.image;

import belvaria.topwellsoft.com.belvaria_android.main.activitys.image.SelectFragment;
import belvaria.topwellsoft.com.belvaria_android.util.base.contact.BaseContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface SelectImageContract extends BaseContact {

  interface View extends BaseView{

    void onBack();

    void setDataView(SelectFragment fragment);

    void requestCamera();

    void requestExternalStorage();
  }

  interface Presenter extends BasePresenter<View>{

  }
}
