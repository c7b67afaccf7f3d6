/*
 * Declares four requests that each take a parameter map and an OnSpecialListener. All four return
 * void, so the caller gets its result only through the listener: a list of HouseModel on success
 * or a message string on failure.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.publicity;

import java.util.ArrayList;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface SpecialInteractor {

    interface OnSpecialListener extends BaseListener {
        void onSpecialSuccess(ArrayList<HouseModel> houseModels);

        void onFail(String msg);
    }

    /**
     * The interface sets no required keys for paramMap. Which entries each request reads is up to
     * the implementing class.
     */
    void newSpecial(OnSpecialListener onSpecialListener, Map<String, Object> paramMap);

    void secSpecial(OnSpecialListener onSpecialListener, Map<String, Object> paramMap);

    void rentSpecial(OnSpecialListener onSpecialListener, Map<String, Object> paramMap);

    void neiSpecial(OnSpecialListener onSpecialListener, Map<String, Object> paramMap);

}
