/*
 * Personal-center screen that shows the logged-in user's avatar, name and phone from
 * APPApplication's shared loginInfo, and lets the user change the avatar and bind or unbind a
 * WEIXIN account. Row clicks go through onClick into onViewClicked(View), while the presenter,
 * built from PersonalPresenterImpl and PersonalInfoInteractorImpl, calls back into the View
 * methods here. An avatar change runs through a permission dialog, then the image picker, then a
 * confirm dialog, then presenter.uploadAvatar. WEIXIN binding runs from getWXLogin to
 * authListener, then to the presenter's bind or unbind call, and both flows show a loading
 * indicator that updateView hides.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.setting;

import android.view.View;

import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivityPersonalBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.image.SelectImageActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.setting.PersonalContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.setting.PersonalInfoInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.setting.PersonalPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.PreferencesUtils;
import belvaria.topwellsoft.com.belvaria_android.util.SelectOptions;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseToolbarActivity;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

public class PersonalActivity extends BaseToolbarActivity<ActivityPersonalBinding, PersonalContact.Presenter> implements PersonalContact.View {
    private static final int RC_CAMERA_PERM_AND_EXTERNAL_STORAGE = 1;

    @Override
    protected PersonalContact.Presenter getPresenter() {
        // A new presenter with its own interactor is built each time the base class asks for one.
        return new PersonalPresenterImpl(new PersonalInfoInteractorImpl());
    }

    @Override
    protected ActivityPersonalBinding getViewBinding() {
        return ActivityPersonalBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onResume() {
        // Runs on every return to the screen, so changes made to loginInfo elsewhere, such as a
        // new name, appear here; the fields are read right after the presenter is asked to refresh
        // login info.
        super.onResume();
        presenter.updateLoginInfo();
        imageManager.loadCircleImage(APPApplication.getInstance().loginInfo.getAvatar(), _binding.ivAvatar);
        _binding.tvName.setText(APPApplication.getInstance().loginInfo.getRealname());
        _binding.tvPhone.setText(APPApplication.getInstance().loginInfo.getUsername());
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public void showDialog(String message) {
        // One-button dialog: the positive button only closes it and the negative callback does
        // nothing.
        dialog.setTitle("个人中心")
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
        // Hides the loading indicator shown by the avatar upload and the WEIXIN bind flows.
        dismissLoadingProgress();
    }

    @Override
    public void onViewClicked() {
        // Registers this activity as listener for the five rows so their clicks reach onClick
        // below.
        _binding.btnAvatar.setOnClickListener(this);
        _binding.btnName.setOnClickListener(this);
        _binding.btnPassword.setOnClickListener(this);
        _binding.btnWx.setOnClickListener(this);
        _binding.btnLogoff.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Passes the view to the onViewClicked(View) overload; this class holds no per-button
        // branching itself.
        onViewClicked(view);
    }

    @Override
    public void selectImage() {
        // Explains the camera, recording and storage access first; only the allow button goes on
        // to the picker, and the refuse button just closes the dialog.
        dialog.setTitle("提示")
                .setMessage("为了实现设置头像、发送带图或视频的私信功能，需要访问您的拍摄照片、录制和文件储存权限，您如果拒绝开启，将无法使用上述功能。")
                .setPositive("允许").setNegtive("拒绝").setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
            @Override
            public void onPositiveClick() {
                dialog.dismiss();
                showSelectImg();
            }

            @Override
            public void onNegtiveClick() {
                dialog.dismiss();
            }
        }).show();
    }
    private void showSelectImg(){
        // Opens the picker with the camera enabled and a limit of one image; its callback reuses
        // the shared dialog to ask whether to upload.
        SelectImageActivity.show(this, new SelectOptions.Builder().setHasCam(true).setSelectCount(1)
                .setCallback(images -> dialog.setMessage("是否上传头像").setTitle("中住客户端")
                        .setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                dialog.dismiss();
                                showLoadingProgress();
                                // images[0] is the only picked image, since the selection count is
                                // 1; the progress shown just before is hidden later by updateView.
                                presenter.uploadAvatar(images[0]);
                            }

                            @Override
                            public void onNegtiveClick() {
                                dialog.dismiss();
                            }
                        }).show()).build());
    }
    @Override
    public void updateAvatarData(String url) {
        // Shows the URL returned by the upload as a circular avatar without waiting for a login
        // info refresh.
        imageManager.loadCircleImage(url, _binding.ivAvatar);
    }

    @Override
    public void onError() {
        showToast("连接失败，请检查网络");
    }

    @Override
    protected String getBarTitleText() {
        return "个人中心";
    }

    /**
     * Receives the result of the getPlatformInfo request started in getWXLogin.
     */
    UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The openid is saved under the key "openid" before the request is chosen, so it is
            // stored whichever branch runs.
            PreferencesUtils.writeData(PersonalActivity.this,"openid",data.get("openid"));
            showLoadingProgress();
            // Only an is_bind of exactly "1" counts as bound and leads to unbind; null or any
            // other value, for example "0", leads to bind. The null check comes first, so equals
            // is never called on null.
            if (APPApplication.getInstance().loginInfo.getIs_bind() !=null && APPApplication.getInstance().loginInfo.getIs_bind().equals("1")){
                presenter.getWXUnbind(data.get("openid"));
            }else{
                presenter.getWXBind(data.get("openid"));
            }
        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Shows the throwable's message after the failure text; onStart and onCancel do
            // nothing.
            showToast("失败："+t.getMessage());
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };

    @Override
    public void getWxState() {
        // Uses the same "1" test as authListener, so the label and the bind or unbind choice stay
        // consistent.
        if (APPApplication.getInstance().loginInfo.getIs_bind() !=null && APPApplication.getInstance().loginInfo.getIs_bind().equals("1")){
            _binding.tvWxState.setText("已绑定");
        }else{
            _binding.tvWxState.setText("去绑定");
        }
    }
    @Override
    public void getWXLogin() {
        // Asks the share API for the WEIXIN user info; the outcome arrives in authListener.
        UMShareAPI.get(this).getPlatformInfo(PersonalActivity.this, SHARE_MEDIA.WEIXIN, authListener);
    }

}
