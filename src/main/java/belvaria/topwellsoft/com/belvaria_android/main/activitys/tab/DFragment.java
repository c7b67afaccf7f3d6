/*
 * Tab fragment that stacks an info panel, a banner and an entry menu into one container, and runs
 * the flow for calling customer service. initView rebuilds the container and onResume refreshes
 * the info panel for a logged-in user. contact either asks the user to confirm a call or requests
 * the CALL_PHONE permission. EasyPermissions routes the permission result into
 * onPermissionsGranted, which asks the presenter to restart the flow, or into onPermissionsDenied,
 * which offers the system settings screen.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.tab;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.databinding.FragmentDBinding;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.view.BannerADView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.view.MyEntriesView;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.tab.view.MyInfoView;
import belvaria.topwellsoft.com.belvaria_android.main.contact.tab.DFragmentContact;
import belvaria.topwellsoft.com.belvaria_android.main.impl.tab.DFragmentInteractorImpl;
import belvaria.topwellsoft.com.belvaria_android.main.impl.tab.DFragmentPresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.DialogHelper;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseFragment;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

import pub.devrel.easypermissions.EasyPermissions;

public class DFragment extends BaseFragment<FragmentDBinding, DFragmentContact.Presenter> implements DFragmentContact.View, View.OnClickListener, EasyPermissions.PermissionCallbacks {
    /**
     * Request code that pairs the CALL_PHONE request with its result; onPermissionsGranted acts
     * only when this value comes back.
     */
    private static final int RC_ACTION_CALL = 51;
    private MyInfoView infoView;
    private BannerADView adView;

    @Override
    protected DFragmentContact.Presenter getPresenter() {
        return new DFragmentPresenterImpl(new DFragmentInteractorImpl());
    }

    @Override
    protected FragmentDBinding getBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentDBinding.inflate(inflater);
    }

    @Override
    public void initView() {
        // Cleared first so that a repeated call starts from an empty container instead of adding a
        // second set of panels to what is already there.
        _binding.llContainer.removeAllViews();
        infoView = new MyInfoView(getActivity(), _binding.llContainer, presenter);
        adView = new BannerADView(getActivity(), _binding.llContainer, presenter);
        //添加模块菜单
        new MyEntriesView(getActivity(), _binding.llContainer, presenter);
        adView.addData(null);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The panel refreshes only for a logged-in user, and only after initView has created it;
        // before that, infoView is null.
        if (APPApplication.isLogined) {
            if (infoView != null) {
                infoView.updateInfo();
            }
        }
    }

    @Override
    public void startActivity(Class clazz, Map<String, Object> param) {
        super.startActivity(clazz, param);
    }

    @Override
    public void onViewClicked() {

    }

    @Override
    public void onClick(View v) {
        this.onViewClicked(v);
    }

    @Override
    public void contact(String phone) {
        if (EasyPermissions.hasPermissions(getActivity(), Manifest.permission.CALL_PHONE)) {
            // This check comes after the permission test, so an empty or null number shows no
            // dialog and places no call, even with the permission held.
            if (phone == null || phone.isEmpty()) return;
            dialog.setTitle("安居在线")
                    .setMessage("是否联系客服\n" + phone)
                    .setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {

                        @Override
                        public void onPositiveClick() {
                            dialog.dismiss();
                            // ACTION_CALL dials at once rather than opening the dialer, which is
                            // why CALL_PHONE is tested above; the number goes in as a tel: URI,
                            // for example 4001234567 becomes tel:4001234567.
                            Intent intent = new Intent(Intent.ACTION_CALL);
                            Uri data = Uri.parse("tel:" + phone);
                            intent.setData(data);
                            startActivity(intent);

                        }

                        @Override
                        public void onNegtiveClick() {
                            dialog.dismiss();
                        }
                    })
                    .show();
        } else {
            //未获得权限
            EasyPermissions.requestPermissions(
                    this,
                    "此功能需要拨打电话权限，为了便于您致电安居在线客服，在取得您的单独同意后，我们会向其提供专属人工客服服务，无需此服务请点击“取消”。",
                    RC_ACTION_CALL,
                    Manifest.permission.CALL_PHONE);
        }

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

        // Every denied permission is checked and only CALL_PHONE triggers the prompt; the request
        // code is not examined here.
        for (String value : perms) {
            if (value.equals(Manifest.permission.CALL_PHONE)) {
                DialogHelper.getConfirmDialog(getActivity(), "温馨提示",
                        "需要开启应用对您手机的拨号权限，是否现在开启", "去开启", "取消", true,
                        (dialog, which) -> {
                            // The positive button opens the system application settings screen,
                            // where the user can grant the permission by hand; the cancel button
                            // has no listener.
                            final Intent it = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                            startActivity(it);
                        }, null).show();
            }
        }
    }

    /**
     * The call permission granted: the contact runs again (not through @AfterPermissionGranted,
     * which EasyPermissions refuses on a method with parameters).
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // Any other request code is ignored, and no number is passed, since this fragment does not
        // store one.
        if (requestCode == RC_ACTION_CALL) presenter.contact();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions sorts the results and calls onPermissionsGranted or onPermissionsDenied
        // on this fragment; without this forwarding, neither callback would run.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }
}
