/*
 * Contract for a filtered house list. The presenter's getNewHouseList takes a page, a keyword, one
 * area choice, and lists of district, price, house-type and more options. The view receives the
 * filter options, the area data and the list results.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public interface NoLoadContact {
    interface View extends BaseView {
        /**
         * @param model 新房筛选条件
         */
        void onGetSelectInfoSuccess(FilterModel model);

        /**
         * @param model 顶端的数据
         */
        void onGetAreaModelSuccess(AreaModel model);

        /**
         * @param model 获取首页列表
         */
        void onGetHouseInfoSuccess(HouseListModel model);

        /**
         * @param model 获取首页加载
         */
        void onAddHouseInfoSuccess(HouseListModel model);

        void setSwipeRefresh();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * Unlike NewContact.getSearchHouse, this query has no sort parameter; areaModel is one
         * item while every other filter is a list.
         */
        void getNewHouseList(int page, String keyword, DropdownItemObject areaModel, ArrayList<DropdownItemObject> districtOptionList,
                             ArrayList<PriceModel.Child> priceOptionList, ArrayList<HouseTypeModel.Child> houseTypeList, ArrayList<MoreModel.Child> moreList);

    }
}
