/*
 * Connects a car comparison screen to its interactor. The view asks for data by id through
 * getContrastInfo, and the interactor answers on this same object as its listener. Each answer
 * reaches the view only while isViewAttached() is true, so a reply that arrives after the view
 * detaches is dropped. Every delivered outcome calls updateView before the toast or the data.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.contrast;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.activitys.contrast.bean.CarComparisonBean;
import belvaria.topwellsoft.com.belvaria_android.main.contact.contrast.ContrastContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.contrast.ContrastInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.ContrastTitleData;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class ContrastPresenterImpl extends BasePresenterImpl<ContrastContact.View, ContrastInteractorImpl> implements ContrastContact.Presenter, ContrastInteractor.OnGetInfoListener {

    public ContrastPresenterImpl(ContrastInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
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
    public void getContrastInfo(String id) {
        // Passes this presenter as the listener, so the result comes back through onGetInfoFail or
        // onGetContrastInfoSuccess below.
        baseInteractor.getContrastInfo(id,this);
    }

    @Override
    public void onGetInfoFail(String msg) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast(msg);
        }
    }

    @Override
    public void onGetContrastInfoSuccess(ArrayList<ContrastTitleData> items, ArrayList<CarComparisonBean.ParamEntity> paramItems) {
        if (isViewAttached()) {
            baseView.updateView();
            baseView.onGetContrastInfoSuccess(items,paramItems);
        }
    }

}
