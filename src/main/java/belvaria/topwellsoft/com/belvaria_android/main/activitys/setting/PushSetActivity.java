/*
 * Push-settings screen that only wires a presenter, a view binding, a title and a one-button
 * message dialog. Its onViewClicked registers no listeners, so this class routes no view's clicks
 * to onClick.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.setting;

import android.view.View;

import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityPushSetBinding;
import belvaria.topwellsoft.com.belvaria_android.main.contact.setting.PushSetContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.setting.PushSetPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

public class PushSetActivity extends BaseToolbarActivity<ActivityPushSetBinding, PushSetContact.Presenter> implements PushSetContact.View {


    @Override
    protected PushSetContact.Presenter getPresenter() {
        // Built with null, so the presenter gets no interactor from this screen.
        return new PushSetPresenterImpl(null);
    }

    @Override
    protected ActivityPushSetBinding getViewBinding() {
        return ActivityPushSetBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void showDialog(String message) {
        dialog.setTitle("推送设置")
                .setMessage(message)
                .setSingle(true).setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // The positive button just closes the message; the negative callback is left
                // empty.
                dialog.dismiss();
            }

            @Override
            public void onNegtiveClick() {

            }
        }).show();
    }

    @Override
    public void updateView() {
        super.updateView();
    }

    @Override
    public void onViewClicked() {

    }

    @Override
    public void onClick(View view) {
        // Forwards a clicked view to onViewClicked(View), though this class registers itself on no
        // view.
        onViewClicked(view);
    }


    @Override
    protected String getBarTitleText() {
        return "推送设置";
    }

}
