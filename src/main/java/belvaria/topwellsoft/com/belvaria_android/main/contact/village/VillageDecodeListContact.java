/*
 * Declares a paged list for one village; getJieduList takes a page number and a village id, and
 * both success callbacks take a VillageDetailDecodeModel.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.village;

import belvaria.topwellsoft.com.belvaria_android.main.model.VillageDetailDecodeModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface VillageDecodeListContact {
    interface View extends BaseView {
        void setSwipeRefresh();

        void onAddVillageDecodeSuccess(VillageDetailDecodeModel model);

        void onGetVillageDecodeSuccess(VillageDetailDecodeModel model);
    }

    /**
     * The simple name View resolves to the nested VillageDecodeListContact.View.
     */
    interface Presenter extends BasePresenter<View> {

        void getJieduList(int pager, String villageId);

    }
}
