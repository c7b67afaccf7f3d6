/*
 * Presenter for the message push settings screen: on creation it runs the base setup and asks the
 * view to build its widgets, and clicks are accepted but nothing is done with them.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.setting;

import belvaria.topwellsoft.com.belvaria_android.main.contact.setting.PushSetContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

/**
 * 描述 : 消息设置
 */
public class PushSetPresenterImpl extends BasePresenterImpl<PushSetContact.View, PersonalInfoInteractorImpl>
        implements PushSetContact.Presenter{


    public PushSetPresenterImpl(PersonalInfoInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
    }

    @Override
    public void onClicked(int id) {

    }
}
