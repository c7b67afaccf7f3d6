/*
 * Declares the contract for a second-hand house listing screen with filter menus. The presenter
 * offers two paged searches and can save the current filter selection as a custom request. The
 * view receives list pages, filter options, area data, index data and a refresh signal.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.second;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SecondIndexModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public interface SecondContact extends BasePresenter {
    interface View extends BaseView {
        /**
         * 获取
         * 列表
         * @param model
         */
        void getHouseListSuccess(HouseListModel model); // 获取列表

        /**
         * Takes the same HouseListModel type as getHouseListSuccess, so an implementation must
         * separate the two cases by which callback it receives.
         */
        void addHouseListSuccess(HouseListModel model); // 获取新的列表

        void getFilterOptionSuccess(FilterModel filterModel);// 获取筛选项目的数据接口的回调方法

        void onGetAreaModelSuccess(AreaModel areaModel);

        void setSwipeRefresh();
        void onGetIndexSuccess(SecondIndexModel secondIndexModel);

    }

    interface Presenter extends BasePresenter<SecondContact.View> {
        /**
         * The two search methods take the same nine parameters in the same order: page first, then
         * one price item, the label items, the price, house type and extra option lists, and the
         * two ordering strings last. A caller can switch between them without rebuilding its
         * arguments.
         */
        void getSearchHouse(int page,
                String intentionType,
                DropdownItemObject housePrice,
                ArrayList<DropdownItemObject> houseLabels,
                ArrayList<PriceModel.Child> childPrices,
                ArrayList<HouseTypeModel.Child> housetypes,
                ArrayList<MoreModel.Child> mores,
                String orderField,
                String orderType
        );


        void getSearchQualityHouse(int page,
                                   String intentionType,
                                   DropdownItemObject housePrice,
                                   ArrayList<DropdownItemObject> houseLabels,
                                   ArrayList<PriceModel.Child> childPrices,
                                   ArrayList<HouseTypeModel.Child> housetypes,
                                   ArrayList<MoreModel.Child> mores,
                                   String orderField,
                                   String orderType
        );

        /**
         * This differs from CustomizedAddContact.Presenter.customizedSave. It takes a presenterId
         * first, then a price item and label items instead of name, mobile and area fields. The
         * two methods belong to separate interfaces and are not overloads of each other.
         */
        void customizedSave(String presenterId,
                            String houseType,
                            DropdownItemObject housePrice,
                            ArrayList<DropdownItemObject> houseLabels,
                            ArrayList<HouseTypeModel.Child> housetypes,
                            ArrayList<MoreModel.Child> mores);
    }
}
