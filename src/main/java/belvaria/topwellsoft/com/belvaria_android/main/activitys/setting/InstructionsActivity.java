/*
 * Shows the account-cancellation notice page with a single logoff button. Clicking that button
 * goes through onClick to the base class's onViewClicked(View). The presenter reports messages
 * through showDialog, which uses the shared one-button dialog.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.setting;

import android.view.View;

import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityInstructionsBinding;
import belvaria.topwellsoft.com.belvaria_android.main.contact.setting.InstructionsContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.setting.InstructionsPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

/**
 * 账号注销须知
 */
public class InstructionsActivity extends BaseToolbarActivity<ActivityInstructionsBinding, InstructionsContact.Presenter> implements InstructionsContact.View {
    @Override
    protected InstructionsContact.Presenter getPresenter() {
        // A new presenter is built with a null constructor argument.
        return new InstructionsPresenterImpl(null);
    }

    @Override
    protected String getBarTitleText() {
        // The toolbar reads "注销服务", while the dialog is titled "账号注销须知".
        return "注销服务";
    }

    @Override
    protected ActivityInstructionsBinding getViewBinding() {
        return ActivityInstructionsBinding.inflate(getLayoutInflater());
    }

    /**
     * Adds nothing beyond base initialisation. The same is true of updateView below.
     */
    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void showDialog(String msg) {
        // Only the positive button dismisses the dialog, and the negative callback is empty.
        dialog.setTitle("账号注销须知")
                .setMessage(msg)
                .setSingle(true)
                .setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {

                    }
                })
                .show();
    }

    @Override
    public void onViewClicked() {
        // btnLogoff is the only view wired on this screen.
        _binding.btnLogoff.setOnClickListener(this);
    }

    @Override
    public void updateView() {
        super.updateView();
    }

    @Override
    public void onClick(View view) {
        onViewClicked(view);
    }
}
