/*
 * Contract for booking a house viewing. The view adds no callbacks beyond BaseView, and the
 * presenter takes a house id, a name and a time held as a long.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.second;

import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

/**
 * 描述：约看
 **/

public interface MakeAppointmentContact {
    interface View extends BaseView {

    }


    interface Presenter extends BasePresenter<MakeAppointmentContact.View> {
        void ReserAdd(String houseId,String name,long time);
    }
}
