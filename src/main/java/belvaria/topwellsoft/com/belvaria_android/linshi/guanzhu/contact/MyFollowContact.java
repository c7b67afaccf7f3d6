/*
 * Splits the followed-houses and browse-history screens into a view and a presenter. The screen
 * calls the presenter with a page and a house type, and the presenter answers through one of the
 * two success callbacks depending on the page.
 */
package belvaria.topwellsoft.com.belvaria_android.linshi.guanzhu.contact;

import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

/**
 * Contract of the "我的关注" and "我的浏览" lists: both screens share the view callbacks, each calls
 * its own presenter method.
 */
public interface MyFollowContact {

    interface View extends BaseView {
        void setSwipeRefresh();

        /**
         * Page 1: replaces the rows shown.
         */
        void onGetHouseSuccess(HouseListModel model);

        /**
         * Later pages: appends to the rows shown.
         */
        void onSetHouseSuccess(HouseListModel model);
    }

    /**
     * Bound to View through BasePresenter's type parameter.
     */
    interface Presenter extends BasePresenter<View> {
        /**
         * Followed houses of one type ("1" 二手房, "2" 租房, "3" 新房, "4" 小区), page from 1.
         */
        void getFavorLists(int page, String house_type);

        /**
         * Browse history, same parameters as getFavorLists.
         */
        void getViewLog(int page, String house_type);
    }
}
