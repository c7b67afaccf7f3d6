/*
 * The Presenter fetches comparison data for one id string, and the View gets it back in a single
 * call as title rows plus parameter entries.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.contrast;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.activitys.contrast.bean.CarComparisonBean;
import belvaria.topwellsoft.com.belvaria_android.main.model.ContrastTitleData;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface ContrastContact {

  interface View extends BaseView {

    /**
     * ParamEntity comes from a bean in the activity package, not the model package.
     */
    void onGetContrastInfoSuccess(ArrayList<ContrastTitleData> titleDataList, ArrayList<CarComparisonBean.ParamEntity> paramEntities);

  }

  interface Presenter extends BasePresenter<View> {

    void getContrastInfo(String id);

  }
}
