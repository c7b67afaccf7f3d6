package belvaria.topwellsoft.com.belvaria_android.main.activitys.image;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.databinding.ActivitySelectImageBinding;
import belvaria.topwellsoft.com.belvaria_android.main.contact.image.SelectImageContract;
import belvaria.topwellsoft.com.belvaria_android.main.impl.image.SelectImagePresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.SelectOptions;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseActivity;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Picture picker (activity_select_image): hosts SelectFragment in fl_content once the picture
 * library may be read, and asks for the camera permission when the fragment wants to take a
 * photo. Opened with show(context, options); the chosen paths go to options' callback.
 */
public class SelectImageActivity extends BaseActivity<ActivitySelectImageBinding, SelectImageContract.Presenter>
        implements SelectImageContract.View, EasyPermissions.PermissionCallbacks {
    private static final int RC_CAMERA = 0x03;
    private static final int RC_EXTERNAL_STORAGE = 0x04;

    /**
     * Options of the picker being opened; a callback cannot travel in an intent.
     */
    private static SelectOptions mOption;

    private SelectFragment mFragment;

    public static void show(Context context, SelectOptions options) {
        mOption = options;
        Intent intent = new Intent(context, SelectImageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ActivitySelectImageBinding getViewBinding() {
        return ActivitySelectImageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected SelectImageContract.Presenter getPresenter() {
        return new SelectImagePresenterImpl(null);
    }

    @Override
    public void initView() {
        super.initView();
        if (mOption == null) {
            // Restarted without its options (e.g. after the process was killed): nobody waits.
            finish();
            return;
        }
        requestExternalStorage();
    }

    private static String[] storagePermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    @Override
    public void requestExternalStorage() {
        String[] perms = storagePermissions();
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (mFragment == null) {
                setDataView(SelectFragment.newInstance(mOption));
            }
        } else {
            EasyPermissions.requestPermissions(this, "选择图片需要读取相册的权限", RC_EXTERNAL_STORAGE, perms);
        }
    }

    @Override
    public void requestCamera() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
            if (mFragment != null) {
                mFragment.onOpenCameraSuccess();
            }
        } else {
            EasyPermissions.requestPermissions(this, "拍照需要使用相机的权限", RC_CAMERA, Manifest.permission.CAMERA);
        }
    }

    @Override
    public void setDataView(SelectFragment fragment) {
        mFragment = fragment;
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, fragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        if (requestCode == RC_EXTERNAL_STORAGE) {
            requestExternalStorage();
        } else if (requestCode == RC_CAMERA) {
            requestCamera();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (requestCode == RC_EXTERNAL_STORAGE) {
            showToast("没有读取相册的权限，无法选择图片");
            finish();
        } else if (requestCode == RC_CAMERA && mFragment != null) {
            mFragment.onCameraPermissionDenied();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            mOption = null;
        }
    }
}
