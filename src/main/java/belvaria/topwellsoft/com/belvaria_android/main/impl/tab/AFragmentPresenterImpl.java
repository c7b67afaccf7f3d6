/*
 * Drives the home tab: it sets up the view, asks AFragmentInteractorImpl for the home data and
 * house lists, and passes the results back to the view. On create it initialises the view and then
 * starts the home request, and a refresh repeats only that request. Results arrive through the
 * OnHomeListener methods, and each one first checks that the view is still attached, because a
 * reply can come back after the view has gone. Login details are read again from the application
 * object on every resume.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.tab;

import java.util.ArrayList;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.publicity.SearchHouseActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.tab.AFragmentContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.tab.AFragmentInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.HomeModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.ModularModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class AFragmentPresenterImpl extends BasePresenterImpl<AFragmentContact.View, AFragmentInteractorImpl>
        implements AFragmentContact.Presenter, AFragmentInteractor.OnHomeListener{

    public AFragmentPresenterImpl(AFragmentInteractorImpl interactor) {
        super(interactor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The view is set up before getHome is issued, so the success callback finds the widgets
        // already initialised when it updates them.
        baseView.initView();
        baseView.setTitleAlpha();
        baseView.setSwipeRefresh();
        baseInteractor.getHome(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        loginInfo = APPApplication.getInstance().loginInfo;
    }

    @Override
    public void onClicked(int id) {
        // Only the search bar id is handled; a click on any other id is ignored.
        if (id == R.id.ll_search) {
            toStartActivity(SearchHouseActivity.class, null);
        }
    }

    @Override
    public void toStartActivity(Class cls, Map<String, Object> data) {
        baseView.startActivity(cls, data);
    }

    @Override
    public void onError() {
        if (isViewAttached()) {
            baseView.onError();
        }
    }

    @Override
    public void onRefresh() {
        // Refresh runs the home request again but does not request any house list that was already
        // loaded.
        baseInteractor.getHome(this);
    }

    @Override
    public ArrayList<ModularModel> getModularModel() {
        // Each call builds a new list through an anonymous ArrayList subclass. The list holds
        // sixteen entries in insertion order, and each entry pairs an icon resource with a label
        // and a short key.
        return new ArrayList<ModularModel>() {
            {
                add(new ModularModel(R.mipmap.m_sec, "二手房", "sec"));
                add(new ModularModel(R.mipmap.m_news, "楼市看点", "news"));
                add(new ModularModel(R.mipmap.m_new, "新楼盘", "new"));
                add(new ModularModel(R.mipmap.m_rent, "找租房", "rent"));
                add(new ModularModel(R.mipmap.m_sub, "临铁房源", "sub"));
                add(new ModularModel(R.mipmap.m_nei, "查小区", "nei"));
                add(new ModularModel(R.mipmap.m_sch, "学校找房", "sch"));
                add(new ModularModel(R.mipmap.m_quality, "品质好房", "quality"));
                add(new ModularModel(R.mipmap.m_sell, "我要卖房", "sell"));
                add(new ModularModel(R.mipmap.m_vr, "VR房源", "vr"));
                add(new ModularModel(R.mipmap.m_cal, "房贷计算器", "cal"));
                add(new ModularModel(R.mipmap.m_bro, "经纪人", "bro"));
                add(new ModularModel(R.mipmap.m_mar, "楼市行情", "mar"));
                add(new ModularModel(R.mipmap.m_fin, "帮我找房", "fin"));
                add(new ModularModel(R.mipmap.m_ran, "排行榜", "ran"));
                add(new ModularModel(R.mipmap.m_ent, "委托出租", "ent"));
            }
        };
    }

    @Override
    public void getSecHouse() {
        baseInteractor.getSecHouse(this);
    }

    @Override
    public void getRentHouse() {
        baseInteractor.getRentHouse(this);
    }

    @Override
    public void getNewHouse() {
        baseInteractor.getNewHouse(this);
    }

    @Override
    public void getVillageHouse() {
        baseInteractor.getVillageHouse(this);
    }

    @Override
    public void onSuccess(HomeModel homeModel) {
        if (isViewAttached()) {
            // The model is given to the view before updateView runs, so the redraw reads the new
            // data.
            baseView.setHomeModel(homeModel);
            baseView.updateView();
        }
    }

    @Override
    public void onFail(String message) {
        // The message is dropped here, so a 400 failure and any other error both end in the same
        // baseView.onError call.
        if (isViewAttached()) {
            baseView.onError();
        }
    }

    @Override
    public void getHouseListSuccess(HouseListModel houseListModel) {
        if (isViewAttached()) {
            // The model is passed through unchanged, whichever of the four list requests produced
            // it.
            baseView.getHouseListSuccess(houseListModel);
        }
    }


    @Override
    public void updateLoginInfo() {
        if (isViewAttached()) {
            // This only forwards to the view; the login refresh itself happens in onResume.
            baseView.updateLoginInfo();
        }
    }
}
