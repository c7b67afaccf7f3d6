/*
 * Runs the account cancellation form: the account name, an SMS code, and an image captcha. Four
 * buttons route through onClick to the base class's onViewClicked(View). The presenter reads the
 * inputs and the captcha timestamp through getters, and reports progress through the view methods
 * here. On success, every activity is finished and MainActivity is reopened if needed.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.setting;

import android.text.Selection;
import android.view.View;
import android.widget.EditText;

import com.bumptech.glide.Glide;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.application.APP_Interface;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityLogoffBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.MainActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.setting.LogoffContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.login.LoginInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.setting.LogoffPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.ActivityCollector;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

/**
 * 注销服务
 */
public class LogoffActivity extends BaseToolbarActivity<ActivityLogoffBinding, LogoffContact.Presenter> implements LogoffContact.View {
    @Override
    protected LogoffContact.Presenter getPresenter() {
        // Reuses the login interactor to back the logoff presenter.
        return new LogoffPresenterImpl(new LoginInteractorImpl());
    }

    /**
     * Holds the timestamp baked into the URL of the captcha currently shown. getCurrentTimeMillis
     * returns this value, so it always matches the visible image.
     */
    private long currentTimeMillis;

    @Override
    protected ActivityLogoffBinding getViewBinding() {
        return ActivityLogoffBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        super.initView();

        // Requires loginInfo to be non-null; the field is prefilled with the stored username.
        _binding.etAccount.setText(APPApplication.getInstance().loginInfo.getUsername());
        // Places the cursor after the last character of the prefilled name.
        Selection.setSelection(_binding.etAccount.getText(), _binding.etAccount.getText().length());

        // Runs after base initialisation, so the first captcha loads when the screen opens.
        loadImageCode();
    }

    /**
     * Failure messages are ignored on this screen.
     */
    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onLogoffSuccess(String msg) {
        showToast(msg);

        // Every activity is finished first, including this one. Afterwards, MainActivity is
        // started only if ActivityCollector no longer records one, so no duplicate is created.
        APPApplication.getInstance().finishAllActivity();
        if (!ActivityCollector.isActivityExist(MainActivity.class)) {
            startActivity(MainActivity.class,null);
        }
    }

    @Override
    public EditText getAccount() {
        return _binding.etAccount;
    }

    @Override
    public EditText getVcode() {
        return _binding.etVcode;
    }

    @Override
    public EditText getImageCode() {
        return _binding.etImgCode;
    }

    @Override
    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    @Override
    public void loadImageCode() {
        // The assignment inside the argument stores the timestamp and builds the URL in one step.
        // Each reload, for example a tap on imgCode, yields a new URL, so a fresh image is
        // requested.
        String imgCodeUrl = APP_Interface.getImgCodeUrl(currentTimeMillis = System.currentTimeMillis());

        Glide.with(getActivity())
                .load(imgCodeUrl)
                .into(_binding.imgCode);
    }

    @Override
    public void clearAccount() {
        _binding.etAccount.setText("");
    }

    @Override
    public void showClear(boolean visable) {
        // true shows the delete button; false removes it from the layout.
        _binding.btnDel.setVisibility(visable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSendText(String text) {
        _binding.btnSend.setText(text);
    }

    @Override
    public void showSubmit(boolean visable) {
        // The button's clickability follows its background, so a disabled button ignores taps.
        if (visable) {
            _binding.btnLogoff.setBackgroundResource(R.mipmap.bg_login);
            _binding.btnLogoff.setClickable(true);
        } else {
            _binding.btnLogoff.setBackgroundResource(R.mipmap.bg_login2);
            _binding.btnLogoff.setClickable(false);
        }
    }

    @Override
    public void onError() {
        showToast("验证手机号失败，请检查网络");
    }

    @Override
    public void showDialog(String msg) {
        // Reuses the shared dialog under the "验证手机号" title. Only the positive button acts.
        dialog.setTitle("验证手机号")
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
        // Routes the logoff, delete, send-code and captcha-image views to onClick.
        _binding.btnLogoff.setOnClickListener(this);
        _binding.btnDel.setOnClickListener(this);
        _binding.btnSend.setOnClickListener(this);
        _binding.imgCode.setOnClickListener(this);
    }

    @Override
    public void updateView() {
        super.updateView();
        // Also hides any loading indicator once the base update finishes.
        dismissLoadingProgress();
    }

    @Override
    public void onClick(View view) {
        onViewClicked(view);
    }
}
