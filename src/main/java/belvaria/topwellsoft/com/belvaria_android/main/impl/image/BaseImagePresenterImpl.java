/*
 * Presenter for an image screen that drives its view through BaseImageContact.View. onCreate asks
 * the view to build itself, the back button finishes the activity, and toStartActivity hands
 * navigation straight to the view. It keeps no state of its own and uses the injected interactor
 * only by passing it to the base class.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.image;

import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.main.contact.image.BaseImageContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class BaseImagePresenterImpl extends BasePresenterImpl<BaseImageContact.View, BaseInteractor> implements BaseImageContact.Presenter {
    public BaseImagePresenterImpl(BaseInteractor mBaseInteractor) {
        super(mBaseInteractor);
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onCreate() {
        baseView.initView();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onClicked(int id) {
        switch (id) {
            case R.id.btn_back:
                baseView.finishAct();
                break;
        }
    }

    @Override
    public void toStartActivity(Class clazz, Map<String, Object> param) {
        baseView.startActivity(clazz, param);
    }
}
