/*
 * Screen for binding a phone number, holding the phone, SMS code and image code fields while the
 * presenter drives validation, sending and submission. The presenter reads the fields through the
 * getters. It calls back to change the send button text, enable submit, show the clear button,
 * show a dialog or error toast, and report success. loadImageCode puts the current time into the
 * image code URL and keeps that time for getCurrentTimeMillis. Clicks on five views and checkbox
 * changes reach the base class handlers once onViewClicked and onCheckedChanged() register them.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.login;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.bumptech.glide.Glide;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APP_Interface;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityBindPhoneBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.MainActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.login.BindPhoneContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.login.BindPhonePresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.login.LoginInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.util.ActivityCollector;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

public class BindPhoneActivity extends BaseToolbarActivity<ActivityBindPhoneBinding, BindPhoneContact.Presenter> implements BindPhoneContact.View, CompoundButton.OnCheckedChangeListener {

    /**
     * Timestamp used to build the last image code URL. It is replaced each time loadImageCode
     * runs.
     */
    private long currentTimeMillis;

    @Override
    protected BindPhoneContact.Presenter getPresenter() {
        // Each call builds a fresh presenter over a new login interactor.
        return new BindPhonePresenterImpl(new LoginInteractorImpl());
    }

    @Override
    protected ActivityBindPhoneBinding getViewBinding() {
        return ActivityBindPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        super.initView();
        // Loads the first image code as soon as the views exist.
        loadImageCode();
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

    /**
     * 获取登录验证码
     *
     */
    @Override
    public void loadImageCode() {
        // A new timestamp gives a new URL, so Glide fetches a fresh image instead of one cached
        // for an earlier URL. The same value stays readable through getCurrentTimeMillis.
        currentTimeMillis = System.currentTimeMillis();
        String urlString = APP_Interface.getImgCodeUrl(currentTimeMillis);
        Glide.with(getActivity()).load(urlString).into(_binding.imgCode);
    }

    /**
     * 清楚手机号
     *
     */
    @Override
    public void clearAccount() {
        _binding.etAccount.setText("");
    }

    /**
     * 显示或隐藏清除按钮
     *
     * @param visiable
     */
    @Override
    public void showClear(boolean visiable) {
        _binding.btnDel.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSendText(String text) {
        _binding.btnSend.setText(text);
    }

    @Override
    public boolean getCheck() {
        // Reports whether the checkbox is ticked.
        return _binding.cbSelect.isChecked();
    }

    @Override
    public void showSubmit(boolean enble) {
        // The disabled state swaps to a second background and stops clicks, so the submit button
        // only responds after the presenter enables it.
        if (enble) {
            _binding.btnLogin.setBackgroundResource(R.mipmap.bg_login);
            _binding.btnLogin.setClickable(true);
        } else {
            _binding.btnLogin.setBackgroundResource(R.mipmap.bg_login2);
            _binding.btnLogin.setClickable(false);
        }
    }

    @Override
    public void onLoginSuccess() {
        // 启动首页
        if (!ActivityCollector.isActivityExist(MainActivity.class)) {
            // MainActivity is started only when ActivityCollector has no instance of it, so a
            // second copy is not opened.
            startActivity(MainActivity.class, null);
        }
        // This screen closes whether or not MainActivity was started.
        finishAct();
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 5752 fills the phone field.
        if (resultCode == RESULT_OK) {
            if (requestCode == 5752) {
                _binding.etAccount.setText(data.getStringExtra("phone"));
                // Moves the cursor to the end of the filled-in number.
                _binding.etAccount.setSelection(_binding.etAccount.getText().toString().length());
            }
        }
    }

    @Override
    public void onError() {
        showToast("绑定手机号失败，请检查网络");
    }

    @Override
    public void showDialog(String msg) {
        // Single-button dialog whose positive button only dismisses it.
        dialog.setTitle("绑定手机号")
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
                }).show();

    }

    @Override
    public void updateView() {
        super.updateView();
        // Hides the loading indicator after the base update has run.
        dismissLoadingProgress();
    }

    @Override
    public void onViewClicked() {
        // The submit, clear, send, link and image code views all share this activity's click
        // handler. Tapping the image code therefore also goes through that path.
        _binding.btnLogin.setOnClickListener(this);
        _binding.btnDel.setOnClickListener(this);
        _binding.btnSend.setOnClickListener(this);
        _binding.tvLink.setOnClickListener(this);
        _binding.imgCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Forwards every registered click to the base class onViewClicked(View).
        onViewClicked(v);
    }

    @Override
    public void onCheckedChanged() {
        // Registers this activity as the checkbox listener, so changes reach the two-argument
        // method below.
        _binding.cbSelect.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Forwards the checkbox change to the base class onCheckChanged.
        onCheckChanged(buttonView, isChecked);
    }
}
