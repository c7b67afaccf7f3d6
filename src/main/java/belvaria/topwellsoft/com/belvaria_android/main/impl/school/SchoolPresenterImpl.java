/*
 * Presenter for the school list screen, linking SchoolContact.View to SchoolInteractorImpl. It
 * registers itself as the interactor's listener, so each request it starts comes back through one
 * of its listener methods. Those methods forward to the view only while it is attached, and most
 * of them call updateView first.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.school;

import belvaria.topwellsoft.com.belvaria_android.main.contact.school.SchoolContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.school.SchoolInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.AreaModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.FilterModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SchoolListModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.view.model.DropdownItemObject;

public class SchoolPresenterImpl extends BasePresenterImpl<SchoolContact.View, SchoolInteractorImpl>
        implements SchoolContact.Presenter, SchoolInteractor.OnGetListener{

    public SchoolPresenterImpl(SchoolInteractorImpl mInteractor) {
        super(mInteractor);
    }

    @Override
    public void onCreate() {
        // The view is initialised and swipe refresh is set up before the filter options are
        // requested. The list itself is not loaded here; it waits for a getSchoolHouse call.
        super.onCreate();
        baseView.initView();
        baseView.setSwipeRefresh();
        baseInteractor.getSchoolOpt(this);
    }

    @Override
    public void onError() {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast("加载失败，请检查网络");
        }
    }

    @Override
    public void onGetInfoFail(String err) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast(err);
        }
    }

    @Override
    public void onGetAreaModelSuccess(AreaModel model, FilterModel filterModel) {
        if(isViewAttached()){
            baseView.onGetAreaModelSuccess(model, filterModel);
        }
    }

    @Override
    public void getHouseListSuccess(SchoolListModel model) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.getHouseListSuccess(model);
        }
    }

    @Override
    public void addHouseListSuccess(SchoolListModel model) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.addHouseListSuccess(model);
        }
    }

    @Override
    public void getSchoolHouse(int page, String keyword, DropdownItemObject area, DropdownItemObject area2, String schoolType) {
        baseInteractor.getSchoolHouse(page, keyword, area, area2, schoolType, this);
    }

}
