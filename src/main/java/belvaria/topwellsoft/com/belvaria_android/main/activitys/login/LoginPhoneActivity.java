/*
 * Drives the phone login screen as the passive view of a LoginPhonePresenterImpl. Besides the
 * account, it has an image code field and a Vcode field. Through the View methods the presenter
 * reads those fields and the stored timestamp, and it drives the clear button, the submit button
 * and the send button's label. Each image load records a timestamp in currentTimeMillis, builds
 * the image URL from it and hands the same value back to the presenter, so a request can pair the
 * typed code with the image shown. WeChat login works as on the password screen, but a successful
 * login closes this screen without returning a result.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.login;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.bumptech.glide.Glide;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APP_Interface;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityLoginPhoneBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.MainActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.login.LoginPhoneContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.login.LoginInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.login.LoginPhonePresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.ActivityCollector;
import belvaria.topwellsoft.com.belvaria_android.util.PreferencesUtils;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

public class LoginPhoneActivity extends BaseToolbarActivity<ActivityLoginPhoneBinding, LoginPhoneContact.Presenter>
        implements LoginPhoneContact.View, CompoundButton.OnCheckedChangeListener {
    /**
     * Timestamp of the latest image request. It stays 0 until initView calls loadImageCode.
     */
    private long currentTimeMillis;
    @Override
    protected LoginPhoneContact.Presenter getPresenter() {
        // Each call builds a fresh presenter and interactor, so no state is shared with the
        // password login screen.
        return new LoginPhonePresenterImpl(new LoginInteractorImpl());
    }

    /**
     * Receives the result of the WeChat request started in getWxLogin.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            // 授权开始的回调
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The openid is stored before the presenter binds it, so it stays stored even if
            // binding fails. A missing openid entry means null is both written and sent.
            PreferencesUtils.writeData(LoginPhoneActivity.this, "openid", data.get("openid"));
            presenter.BindingWX(data.get("openid"));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Only the throwable's message is shown, and the presenter is not told.
            showToast("失败：" + t.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    @Override
    protected ActivityLoginPhoneBinding getViewBinding() {
        return ActivityLoginPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        super.initView();
        // The first image is requested during initialization, so currentTimeMillis holds a real
        // timestamp before the user can type a code.
        loadImageCode();
        // Paint.setFlags replaces all flags rather than adding one, which is why anti-aliasing has
        // to be switched back on right after.
        _binding.tvLink.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        _binding.tvLink.getPaint().setAntiAlias(true);//抗锯齿
    }

    @Override
    public EditText getAccount() {
        return _binding.etAccount;
    }

    @Override
    public EditText getImageCode() {
        return _binding.etImgCode;
    }

    @Override
    public long getCurrentTimeMillis() {
        // Returns the timestamp of the image last requested, not the current time. For example, an
        // image loaded at 1000 ms still yields 1000 a minute later.
        return currentTimeMillis;
    }

    @Override
    public EditText getVcode() {
        return _binding.etVcode;
    }

    @Override
    public void clearAccount() {
        _binding.etAccount.setText("");
    }

    @Override
    public void showClear(boolean b) {
        // GONE rather than INVISIBLE, so the hidden clear button takes no layout space.
        _binding.btnDel.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setSendText(String msg) {
        // Only the label changes; the send button's clickability is left as it is.
        _binding.btnSend.setText(msg);
    }

    @Override
    public boolean getCheck() {
        return _binding.cbSelect.isChecked();
    }

    @Override
    public void showSubmit(boolean b) {
        // Background image and clickability switch together, so the look matches whether a tap can
        // reach the login handler.
        if(b){
            _binding.btnLogin.setBackgroundResource(R.mipmap.bg_login);
            _binding.btnLogin.setClickable(true);
        }else{
            _binding.btnLogin.setBackgroundResource(R.mipmap.bg_login2);
            _binding.btnLogin.setClickable(false);
        }
    }

    @Override
    public void loadImageCode() {
        // Each load overwrites the timestamp, so the presenter always reads the one that belongs
        // to the most recent image.
        currentTimeMillis = System.currentTimeMillis();
        String imgCodeUrl = APP_Interface.getImgCodeUrl(currentTimeMillis);
        // Glide fetches asynchronously, so the new image may appear after the timestamp has
        // already been stored.
        Glide.with(getActivity()).load(imgCodeUrl).into(_binding.imgCode);
    }

    @Override
    public void onLoginSuccess() {
        // MainActivity is started only when no live instance exists, which keeps a second copy off
        // the stack.
        if(!ActivityCollector.isActivityExist(MainActivity.class)){
            startActivity(MainActivity.class, null);
        }
        // Unlike the password screen, this screen closes without handing a result back.
        finishAct();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 5752 is handled: the password screen logged the user in
        // (or went on to the phone binding). Its phone extra fills the account field, and this
        // screen closes too.
        if (resultCode == RESULT_OK) {
            if (requestCode == 5752) {
                _binding.etAccount.setText(data.getStringExtra("phone"));
                // Puts the cursor after the last character, for example at position 11 for an
                // 11-digit number.
                _binding.etAccount.setSelection(_binding.etAccount.getText().toString().length());
                // The received Intent is not forwarded; this screen just closes.
                finishAct();
            }
        }
    }

    @Override
    public void onFail(String msg) {

    }

    @Override
    public void onError() {
        showToast("登录失败，请检查网络");
    }

    @Override
    public void showDialog(String message) {
        // Reuses the inherited dialog. The positive button only dismisses it, and the negative
        // handler is empty.
        dialog.setTitle("登录")
                .setMessage(message)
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
    public void getWxLogin() {
        // The result arrives later in authListener rather than as a return value.
        UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
    }

    @Override
    public void updateView() {
        super.updateView();
        // Hides the loading progress after the base update, so any spinner shown for a request
        // ends here.
        dismissLoadingProgress();
    }

    @Override
    public void onViewClicked() {
        // Seven views share this activity as their listener, imgCode among them, so taps on the
        // image reach the inherited onViewClicked(View) just as button taps do.
        _binding.btnLogin.setOnClickListener(this);
        _binding.btnDel.setOnClickListener(this);
        _binding.imgCode.setOnClickListener(this);
        _binding.btnSend.setOnClickListener(this);
        _binding.btnWx.setOnClickListener(this);
        _binding.btnPwd.setOnClickListener(this);
        _binding.tvLink.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        onViewClicked(v);
    }

    @Override
    public void onCheckedChanged() {
        // Registers this activity for cbSelect. The two-argument onCheckedChanged below then
        // relays each change to the inherited onCheckChanged.
        _binding.cbSelect.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        onCheckChanged(buttonView, isChecked);
    }
}
