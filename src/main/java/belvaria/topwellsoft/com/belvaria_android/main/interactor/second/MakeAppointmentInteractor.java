/*
 * Declares one request to book an appointment from a position id, a phone string and a long time
 * value. A listener with one success and one failure callback, both taking strings, receives the
 * result.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.second;

import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface MakeAppointmentInteractor {
    interface OnAddListener extends BaseListener {
        void onReserAddSuccess(String model);

        void onGetInfoFail(String model);

    }

    void ReserAdd(String Position_Id, String tel, long time,
                  OnAddListener listener);
}
