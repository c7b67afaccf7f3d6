/*
 * Contract for the new-house list screen. The presenter's single query, getSearchHouse, combines a
 * page, a keyword, one area, several districts, price, house-type and more choices, and a sort
 * string. Results reach the view through list, added-page, filter-option, index and area
 * callbacks. Both sides declare tofinish.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseTypeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.MoreModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.NewIndexModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.PriceModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public interface NewContact {
    interface View extends BaseView {
        /**
         * 去登录后再 finish一次
         */
        void tofinish();

        /**
         * 获取新房列表成功
         *
         * @param model 新房列表
         */
        void getHouseListSuccess(HouseListModel model);

        /**
         *
         * @param model 添加新房成功
         */
        void addHouseListSuccess(HouseListModel model);

        /**
         * @param model 新房筛选条件
         */
        void getFilterOptionSuccess(FilterModel model);

        /**
         * @param model 新房首页数据
         */
        void getIndexSuccess(NewIndexModel model);

        /**
         * @param model 筛选的区域信息
         */
        void onGetAreaModelSuccess(AreaModel model);

        void setSwipeRefresh();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 去登录后再 finish一次
         */
        void tofinish();

        /**
         * 获取查询找房信息(搜索)
         *
         * @param page       页数
         * @param keyword    关键字
         * @param area       多选区域信息
         * @param districts  地区
         * @param prices     价格
         * @param houseTypes 户型
         * @param moreList   更多
         */
        void getSearchHouse(int page, String keyword, DropdownItemObject area, ArrayList<DropdownItemObject> districts,
                            ArrayList<PriceModel.Child> prices, ArrayList<HouseTypeModel.Child> houseTypes,
                            ArrayList<MoreModel.Child> moreList, String sort);
    }
}
