/*
 * Contract for a new-house detail page. The presenter loads details by id, toggles following a
 * house, saves a sign-up, and handles call, message and chat actions for a broker. The view
 * mirrors Msg, call and GotoMsg and has two favour callbacks.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.newhouse;

import belvaria.topwellsoft.com.belvaria_android.main.model.BrokerInfoModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.NewDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface NewDetailContact {
    interface View extends BaseView {
        /**
         * 获取新房的详情成功
         *
         * @param model 新房详情数据
         */
        void onGetDetailSuccess(NewDetailModel model);

        void onGetSaveBaoMingSuccess(String msg);

        /**
         * @param model 找顾问去咨询
         */
        void Msg(BrokerInfoModel model);

        /**
         * @param model 拨打电话
         */
        void call(BrokerInfoModel model);

        void GotoMsg();

        void addFavorOne();

        void addFavorTwo();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 关注
         *
         * @param houseId 房屋id
         * @param type    是不是关注：0取消1关注
         */
        void getaddFavor(String houseId, int type);

        /**
         * 获取新房的详情
         */
        void getNewHouseDetail(String id);

        /**
         * @param model 拨打电话
         */
        void call(BrokerInfoModel model);

        /**
         * 保存报名
         *
         * @param dealPrice 姓名
         * @param phone     电话
         */
        void getSaveBaoMing(String dealPrice, String phone);

        void Msg(BrokerInfoModel model);

        void GotoMsg();
    }
}
