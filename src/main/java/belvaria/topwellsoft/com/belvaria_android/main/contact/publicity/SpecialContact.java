/*
 * Declares the view and presenter pair for a refreshable HouseModel list: the view exposes a map
 * through getData and an int through getType, and receives lists through setData or addData, or an
 * onError call.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.publicity;

import java.util.ArrayList;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.model.HouseModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.contact.BaseContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseRefreshPresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface SpecialContact extends BaseContact {

    /**
     * T is handed straight to BaseRefreshPresenter alongside this View type.
     */
    interface Presenter<T> extends BaseRefreshPresenter<SpecialContact.View, T> {

    }

    interface View extends BaseView {

        void onError();

        void setSwipeRefresh();

        Map<String, Object> getData();

        void setData(ArrayList<HouseModel> page);

        int getType();

        void addData(ArrayList<HouseModel> page);
    }

}
