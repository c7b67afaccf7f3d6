/*
 * Connects the add-house view to its interactor: getBrowseAndFavor forwards the page and scene
 * with this presenter as the listener, and each callback updates the view only while it is still
 * attached. Every outcome calls updateView first, then hands the view a replacement list, an
 * appended page or a toast.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.contrast;

import belvaria.topwellsoft.com.belvaria_android.main.contact.contrast.ContrastAddHouseContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.contrast.ContrastAddHouseInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class ContrastAddHousePresenterImpl extends BasePresenterImpl<ContrastAddHouseContact.View, ContrastAddHouseInteractorImpl> implements ContrastAddHouseContact.Presenter, ContrastAddHouseInteractor.OnGetInfoListener {
    public ContrastAddHousePresenterImpl(ContrastAddHouseInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        // Swipe refresh is set up after initView, so the view is built before refresh is wired to
        // it.
        baseView.setSwipeRefresh();

    }

    @Override
    public void onGetInfoFail(String info) {
        // A response that arrives after the view has detached is dropped, with no toast or list
        // change.
        if(isViewAttached()){
            baseView.updateView();
            baseView.showToast(info);
        }
    }

    @Override
    public void setHouseList(HouseListModel houseListModel) {
        if(isViewAttached()){
            baseView.updateView();
            baseView.setHouseList(houseListModel);
        }
    }


    @Override
    public void addHouseList(HouseListModel houseListModel) {
        if(isViewAttached()){
            baseView.updateView();
            baseView.addHouseList(houseListModel);
        }
    }

    @Override
    public void onError() {
        if(isViewAttached()){
            baseView.updateView();
            // Unlike onGetInfoFail, this shows a fixed network-failure message instead of the
            // server's text.
            baseView.showToast("加载失败，请检查网络");
        }
    }

    @Override
    public void getBrowseAndFavor(int page, String scene) {
        // Passing this routes the reply to setHouseList, addHouseList or onGetInfoFail.
        baseInteractor.getBrowseAndFavor(page,scene,this);
    }
}
