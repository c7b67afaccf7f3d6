/*
 * Presenter for a picker screen that turns button ids into view calls. The done button completes
 * the selection, the title button opens the folder list popup, and the back icon leaves the
 * screen. Navigation requests pass to the view unchanged.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.image;

import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.main.contact.image.SelectContract;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class SelectPresenterImpl extends BasePresenterImpl<SelectContract.View, BaseInteractor>
        implements SelectContract.Presenter {
    public SelectPresenterImpl(BaseInteractor mBaseInteractor) {
        super(mBaseInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
    }

    @Override
    public void onResume() {
        // initView runs on every resume as well as on create, so whatever the view sets up there
        // is rebuilt each time the screen comes back to the foreground.
        super.onResume();
        baseView.initView();
    }

    @Override
    public void onClicked(int id) {
        switch (id) {
            case R.id.btn_done:
                baseView.onSelectComplete();
                break;
            case R.id.btn_title_select:
                baseView.showPopupFolderList();
                break;
            case R.id.icon_back:
                baseView.onBack();
                break;
        }
    }

    @Override
    public void toStartActivity(Class clazz, Map<String, Object> param) {
        baseView.startActivity(clazz, param);
    }
}
