/*
 * Privacy-settings screen with four rows for camera, position, voice and album. It registers
 * itself as click listener on those rows and hands every click to onViewClicked(View), with
 * PrivacyPresenterImpl as its presenter. Messages from the presenter appear in a one-button dialog
 * titled for this screen.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.setting;

import android.view.View;

import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityPrivacyBinding;
import belvaria.topwellsoft.com.belvaria_android.main.contact.setting.PrivacyContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.setting.PrivacyPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

public class PrivacyActivity extends BaseToolbarActivity<ActivityPrivacyBinding, PrivacyContact.Presenter> implements PrivacyContact.View {


    @Override
    protected PrivacyContact.Presenter getPresenter() {
        // The presenter is given null where other screens pass an interactor, so it receives no
        // interactor from here.
        return new PrivacyPresenterImpl(null);
    }

    @Override
    protected ActivityPrivacyBinding getViewBinding() {
        return ActivityPrivacyBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void showDialog(String message) {
        dialog.setTitle("隐私设置")
                .setMessage(message)
                .setSingle(true).setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                // Only closes the dialog; the negative callback stays empty because the dialog is
                // single-button.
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
        // Without these registrations the four rows would not reach onClick.
        _binding.btnCamera.setOnClickListener(this);
        _binding.btnPosition.setOnClickListener(this);
        _binding.btnVoice.setOnClickListener(this);
        _binding.btnAlbum.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        onViewClicked(view);
    }

    @Override
    protected String getBarTitleText() {
        return "隐私设置";
    }

}
