/*
 * Presenter for the image-selection screen that only does lifecycle work. onCreate runs the base
 * setup and then has the view initialise itself, and onDestroy defers to the base class. Clicks
 * reach onClicked but trigger no action here.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.image;

import belvaria.topwellsoft.com.belvaria_android.main.contact.image.SelectImageContract;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class SelectImagePresenterImpl extends BasePresenterImpl<SelectImageContract.View, BaseInteractor>
        implements SelectImageContract.Presenter {

    public SelectImagePresenterImpl(BaseInteractor mBaseInteractor) {
        super(mBaseInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onClicked(int id) {

    }

}
