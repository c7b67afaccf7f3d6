/*
 * Pairs a presenter that starts trend lookups with a view that receives each kind of result
 * through its own typed success callback.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.quotation;

import belvaria.topwellsoft.com.belvaria_android.main.model.HomeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PmQuotationModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PmXfQuotationModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface QuotationContact {

    interface Presenter extends BasePresenter<View> {

        /**
         * Only the Esf lookup is scoped by a region string; getxfTrend takes no arguments.
         */
        void getEsfTrend(String region);

        void getxfTrend();


    }

    interface View extends BaseView {

        void getEsfTrendSuccess(PmQuotationModel model);

        void getXfTrendSuccess(PmXfQuotationModel model);

        void getHotNewHouseSuccess(HomeModel model);

    }
}
