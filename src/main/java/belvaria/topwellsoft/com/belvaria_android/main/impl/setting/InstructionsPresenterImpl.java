/*
 * Presenter for the instructions screen. It initialises the view and opens LogoffActivity when the
 * logoff button is pressed. Any other view id is ignored, and no interactor call is made.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.setting;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.setting.LogoffActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.setting.InstructionsContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class InstructionsPresenterImpl extends BasePresenterImpl<InstructionsContact.View, BaseInteractor>
       implements InstructionsContact.Presenter {
    /**
     * The interactor is only handed to the base class; nothing in this presenter uses it.
     */
    public InstructionsPresenterImpl(BaseInteractor baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
    }

    @Override
    public void onClicked(int viewId) {
        if (viewId == R.id.btn_logoff){
            baseView.startActivity(LogoffActivity.class, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
