/*
 * Forgotten-password screen that collects the phone number, SMS code, image code and new password
 * while the presenter handles validation, sending and submission. The presenter reads the fields
 * through the getters. It calls back to update the send button, toggle submit, show the clear and
 * visibility buttons, switch password masking, show dialogs and report errors. loadImageCode keeps
 * the timestamp it put in the image code URL for getCurrentTimeMillis. On success the screen
 * finishes with a result carrying the entered phone number under "phone".
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.login;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.bumptech.glide.Glide;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APP_Interface;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityForgetBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.MainActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.login.ForgetContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.login.ForgetPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.login.LoginInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.util.ActivityCollector;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

/**
 * Description：忘记密码
 */
public class ForgetActivity extends BaseToolbarActivity<ActivityForgetBinding, ForgetContact.Presenter>
        implements ForgetContact.View {
    /**
     * Timestamp of the current image code URL, renewed by every loadImageCode call.
     */
    private long currentTimeMillis;

    @Override
    protected ForgetContact.Presenter getPresenter() {
        // Builds a new presenter over a new login interactor.
        return new ForgetPresenterImpl(new LoginInteractorImpl());
    }

    @Override
    protected ActivityForgetBinding getViewBinding() {
        return ActivityForgetBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        super.initView();
        // Shows the first image code right after the views are set up.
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
    public EditText getPassword() {
        return _binding.etPassword;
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
        // A fresh timestamp gives a new URL, so Glide fetches a new image rather than a cached
        // one. The presenter can read the same value back through getCurrentTimeMillis.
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

    /**
     * 显示或隐藏密码可见切换按钮
     *
     * @param visiable
     */
    @Override
    public void showVisible(boolean visiable) {
        // Shows or hides the password show/hide button itself.
        _binding.btnVisible.setVisibility(visiable ? View.VISIBLE : View.GONE);
    }

    /**
     * 切换密码明文或密文显示
     *
     * @param visible
     */
    @Override
    public void isVisible(boolean visible) {
        // true shows the password as plain text with the unvisible icon, and false masks it again
        // with the visible icon.
        if (visible) {
            _binding.btnVisible.setImageResource(R.mipmap.unvisible);
            // TYPE_CLASS_TEXT without the password variation leaves the characters readable.
            _binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
        } else {
            _binding.btnVisible.setImageResource(R.mipmap.visible);
            // Adding TYPE_TEXT_VARIATION_PASSWORD makes the field mask its characters again.
            _binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
    }

    @Override
    public void setSendText(String text) {
        _binding.btnSend.setText(text);
    }

    @Override
    public void showSubmit(boolean enble) {
        // The disabled state swaps the background and blocks clicks until the presenter enables
        // the button.
        if (enble) {
            _binding.btnLogin.setBackgroundResource(R.mipmap.bg_login);
            _binding.btnLogin.setClickable(true);
        } else {
            _binding.btnLogin.setBackgroundResource(R.mipmap.bg_login2);
            _binding.btnLogin.setClickable(false);
        }
    }

    @Override
    public void onSubmitSuccess() {
        // 启动首页; the phone goes back to the password screen, which waits for it.
        if (!ActivityCollector.isActivityExist(MainActivity.class)) {
            // MainActivity is started only if ActivityCollector holds no instance of it.
            startActivity(MainActivity.class, null);
        }
        // The entered phone number is returned under "phone", the same key that onActivityResult
        // reads.
        finishActForResult(new Intent().putExtra("phone", _binding.etAccount.getText().toString()));
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful result with request code 5752 puts the returned phone number into the
        // account field.
        if (resultCode == RESULT_OK) {
            if (requestCode == 5752) {
                _binding.etAccount.setText(data.getStringExtra("phone"));
                // Places the cursor at the end of the new text.
                _binding.etAccount.setSelection(_binding.etAccount.getText().toString().length());
            }
        }
    }

    @Override
    public void onError() {
        showToast("修改失败，请检查网络");
    }

    @Override
    public void showDialog(String msg) {
        // One-button dialog whose positive button dismisses it.
        dialog.setTitle("忘记密码")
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
        // Hides the loading indicator after the base update.
        dismissLoadingProgress();
    }

    @Override
    public void onViewClicked() {
        // The submit, clear, send, visibility toggle and image code views share this activity's
        // click handler. Unlike the bind-phone screen, no checkbox listener is registered here.
        _binding.btnLogin.setOnClickListener(this);
        _binding.btnDel.setOnClickListener(this);
        _binding.btnSend.setOnClickListener(this);
        _binding.btnVisible.setOnClickListener(this);
        _binding.imgCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every registered click goes to the base class onViewClicked(View).
        onViewClicked(v);
    }
}
