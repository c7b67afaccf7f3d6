/*
 * Main settings screen that shows the app's version name and a cache size string, registers click
 * handling for ten rows, and guards turning off the personalization switch with a confirmation
 * dialog. Row clicks go through onClick to onViewClicked(View), and the presenter reports the
 * cache size through showCache. Presenter messages appear in a one-button dialog.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.setting;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.CompoundButton;

import belvaria.topwellsoft.com.belvaria_android.databinding.ActivitySettingBinding;
import belvaria.topwellsoft.com.belvaria_android.main.contact.setting.SettingContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.setting.SettingPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

public class SettingActivity extends BaseToolbarActivity<ActivitySettingBinding, SettingContact.Presenter> implements SettingContact.View {


    @Override
    protected SettingContact.Presenter getPresenter() {
        // Built with null, so the presenter receives no interactor from this screen.
        return new SettingPresenterImpl(null);
    }

    @Override
    protected ActivitySettingBinding getViewBinding() {
        return ActivitySettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        super.initView();
        try {
            // Reads the versionName of this app's own package; flag 0 requests no extra package
            // details.
            _binding.tvEdition.setText(getPackageManager().getPackageInfo(getPackageName(),0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the lookup fails, the trace is printed and the version label keeps whatever text
            // the layout gave it.
            e.printStackTrace();
        }
        _binding.swPersonality.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only switching off asks for confirmation; switching on passes without a dialog.
                if (!isChecked) {
                    dialog.setTitle("设置")
                            .setMessage("　　关闭后您将无法接收到\n济南房产网推荐的精选房源内容")
                            .setSingle(false).setNegtive("我再想想")
                            .setPositive("坚持关闭")
                            .setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                                @Override
                                public void onPositiveClick() {
                                    dialog.dismiss();
                                    // The switch is already off, and CompoundButton skips the
                                    // listener when the state does not change, so no second dialog
                                    // opens.
                                    _binding.swPersonality.setChecked(false);
                                }

                                @Override
                                public void onNegtiveClick() {
                                    dialog.dismiss();
                                    // Turning the switch back on calls this listener again with
                                    // isChecked true, which the check above ignores, so no loop
                                    // arises.
                                    _binding.swPersonality.setChecked(true);
                                }
                            }).show();
                }
            }
        });
    }

    @Override
    public void showDialog(String message) {
        // Same one-button pattern as the other setting screens: positive only closes, negative
        // does nothing.
        dialog.setTitle("设置")
                .setMessage(message)
                .setSingle(true).setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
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
        // Registers all ten rows so their clicks reach onClick.
        _binding.btnAgreement.setOnClickListener(this);
        _binding.btnPolicy.setOnClickListener(this);
        _binding.btnList.setOnClickListener(this);
        _binding.btnOfficial.setOnClickListener(this);
        _binding.btnAbout.setOnClickListener(this);
        _binding.btnPrivacy.setOnClickListener(this);
        _binding.btnPush.setOnClickListener(this);
        _binding.btnFeedback.setOnClickListener(this);
        _binding.btnCache.setOnClickListener(this);
        _binding.btnEdition.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        onViewClicked(view);
    }

    @Override
    public void showCache(String cache) {
        // The cache text is shown exactly as the presenter formats it.
        _binding.tvCache.setText(cache);
    }

    @Override
    protected String getBarTitleText() {
        return "设置";
    }

}
