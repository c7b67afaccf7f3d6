/*
 * Photo selection contract whose View gets callbacks for a finished selection, an opened camera,
 * going back, showing a folder pop-up and a denied camera permission; the Presenter adds nothing
 * to BasePresenter.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.image;

import belvaria.topwellsoft.com.belvaria_android.util.base.contact.BaseContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface SelectContract extends BaseContact {

  interface View extends BaseView{

    void onSelectComplete();//选择照片完毕

    void onOpenCameraSuccess();

    void onBack();

    void showPopupFolderList();

    void onCameraPermissionDenied();
  }

  interface Presenter extends BasePresenter<View>{

  }
}
