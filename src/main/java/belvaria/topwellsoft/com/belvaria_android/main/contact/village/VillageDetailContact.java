/*
 * Pairs a village detail view with a presenter that fetches details by id, adds a favor by id and
 * int type, and passes on a summary and content message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.village;

import belvaria.topwellsoft.com.belvaria_android.main.model.VillageDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface VillageDetailContact extends BasePresenter {
    interface View extends BaseView {
        void getBoroDetailSuccess(VillageDetailModel model);

        void Msg(String summary , String content);
        void OnMsg();
        void addFavorOne();
        void addFavorTwo();
    }

    interface Presenter extends BasePresenter<VillageDetailContact.View> {
        void getBoroDetail(String id);
         /**
          * The view has two favor callbacks, addFavorOne and addFavorTwo, while this call takes
          * one int type; this interface does not fix which type maps to which.
          */
         void getaddFavor(String id, int type);

        void Msg(String summ, String content);
        void OnMsg();
    }
}
