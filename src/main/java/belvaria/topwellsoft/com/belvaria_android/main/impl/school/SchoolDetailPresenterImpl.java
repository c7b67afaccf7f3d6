/*
 * Presenter for the school detail screen. View requests go to SchoolDetailInteractorImpl with the
 * presenter itself as listener, and the replies come back through the listener methods here and
 * are passed on to the view. Every reply handler checks isViewAttached first, so a reply that
 * arrives after the view is gone is dropped. Each handler calls updateView before delivering the
 * data or message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.school;

import belvaria.topwellsoft.com.belvaria_android.main.contact.school.SchoolDetailContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.school.SchoolDetailInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.HouseListModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.SchoolDetailModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class SchoolDetailPresenterImpl extends BasePresenterImpl<SchoolDetailContact.View, SchoolDetailInteractorImpl>
        implements SchoolDetailContact.Presenter, SchoolDetailInteractor.OnSchoolDetailListener{

    public SchoolDetailPresenterImpl(SchoolDetailInteractorImpl mInteractor) {
        super(mInteractor);
    }

    @Override
    public void onCreate() {
        // super.onCreate runs before initView, so the base setup is done before the view
        // initialises itself.
        super.onCreate();
        baseView.initView();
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
    public void getSchoolDetailSuccess(SchoolDetailModel model) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.getSchoolDetailSuccess(model);
        }
    }

    @Override
    public void getSchoolZbVillageSuccess(HouseListModel model) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.getSchoolZbVillageSuccess(model);
        }
    }

    @Override
    public void getSchoolZbNewSuccess(HouseListModel model) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.getSchoolZbNewSuccess(model);
        }
    }

    @Override
    public void getSchoolDetail(String id) {
        // Returns at once; the result arrives later in getSchoolDetailSuccess or onGetInfoFail.
        baseInteractor.getSchoolDetail(id, this);
    }


    @Override
    public void gotoIntrodece(String id) {
        baseView.gotoIntrodece(id);
    }

    @Override
    public void getSchoolZb(String id, String type) {
        // type is passed through unchanged. "1" brings the reply back in
        // getSchoolZbVillageSuccess, and any other value brings it back in getSchoolZbNewSuccess.
        baseInteractor.getSchoolZb(id, type, this);
    }
}
