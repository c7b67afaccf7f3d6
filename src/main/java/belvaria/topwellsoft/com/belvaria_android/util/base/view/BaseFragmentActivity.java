/*
 * Base FragmentActivity offering the same binding, presenter, dialog and launch helpers as the
 * AppCompat base activity. onCreate registers with the application, reads the "data" extra into
 * intentData, creates the dialog and a non-cancelable loading view, sets the binding's root as
 * content and attaches the presenter. onResume and onDestroy forward to the presenter, and
 * onDestroy unregisters the activity. It has no image manager, no toolbar hook and no back-key
 * listener on the loading view.
 */
package belvaria.topwellsoft.com.belvaria_android.util.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.util.ToastUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.contact.BaseContact;
import belvaria.topwellsoft.com.belvaria_android.util.view.LoadingProgressView;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

/**
 * 父类fragmentactivity
 */

public abstract class BaseFragmentActivity<V extends ViewBinding, T extends BasePresenter>
        extends FragmentActivity implements BaseView {

    /**
     * Default request code for the result overloads that take none.
     */
    protected final int REQUEST_CODE = 5752;
    /**
     * Created in onCreate and nulled in onDestroy.
     */
    protected V _binding = null;
    protected SystemDialog dialog;
    protected T presenter;
    /**
     * Null when there were no extras; otherwise the value stored under "data" by the launch
     * helpers.
     */
    protected Map<String, Object> intentData;
    /**
     * Private, so subclasses use it only through the show and dismiss methods.
     */
    private LoadingProgressView mLoadingProgressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle ex = getIntent().getExtras();
        APPApplication mApp = (APPApplication) getApplication();
        // Lets the application's finish-all routine reach this activity; removeActivity in
        // onDestroy undoes it.
        mApp.addActivity(this);

        dialog = new SystemDialog(this);

        if (ex != null) {
            intentData = (Map<String, Object>) ex.getSerializable("data");
        }

        mLoadingProgressView = new LoadingProgressView.Builder(this).create();
        mLoadingProgressView.setCancelable(false);

        // The binding's root must exist before setContentView, and the presenter is attached only
        // afterwards.
        _binding = getViewBinding();
        setContentView(_binding.getRoot());

        // Attached after the content view is set, so the presenter's onCreate can call back into
        // the view.
        presenter = this.getPresenter();
        if (null != presenter) {
            presenter.attachView(this);
            presenter.onCreate();
        }
    }

    /**
     * Called once, in onCreate, to inflate the layout.
     */
    protected abstract V getViewBinding();

    /**
     * Override to supply a presenter; null skips all presenter callbacks.
     */
    protected T getPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        _binding = null;
        if (null != presenter) {
            // onDestroy runs before detachView so the presenter still has its view during cleanup.
            presenter.onDestroy();
            presenter.detachView();
        }
        APPApplication mApp = (APPApplication) getApplication();
        // Balances addActivity in onCreate.
        mApp.removeActivity(this);
    }

    @Override
    public void initView() {

    }

    @Override
    public void updateView() {

    }

    public void onViewClicked(View view) {
        // Relies on a presenter having been supplied.
        presenter.onClicked(view.getId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != presenter) {
            presenter.onResume();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.makeText(BaseFragmentActivity.this, msg);
    }

    @Override
    public void showCenterToast(String msg) {
        ToastUtil.makeCenterText(BaseFragmentActivity.this, msg);
    }

    @Override
    public void showDialog(String msg) {

    }

    @Override
    public void showDialog(String msg, boolean isSingle, final BaseContact.toDo action) {
        dialog.setTitle("济南房产网")
                .setMessage(msg)
                .setSingle(isSingle)
                .setPositive("确定")
                .setNegtive("取消")
                .setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        // Dismisses first, so a dialog opened by the action through this shared
                        // instance is not closed.
                        dialog.dismiss();
                        action.todo();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void showDialog(HashMap<String, String> map) {

    }

    @Override
    public void showLoadingProgress() {
        // The guard avoids showing twice; the dismiss method mirrors it.
        if (mLoadingProgressView.isShowing()) return;
        mLoadingProgressView.show();
    }

    @Override
    public void dismissLoadingProgress() {
        if (!mLoadingProgressView.isShowing()) return;
        mLoadingProgressView.dismiss();
    }

    @Override
    public void startService(Class clz, Map<String, Object> map) {
        Intent intent = new Intent();
        intent.setClass(this, clz);
        if (null != map)
            intent.putExtra("data", (Serializable) map);
        startService(intent);
    }

    @Override
    public void toDoAfterLogined(BaseContact.toDo todo) {
        if (APPApplication.isLogined) {
            // Runs immediately when logged in; otherwise it is not kept for after login.
            todo.todo();
        } else {
            Intent intent = new Intent();
            intent.setClass(this, LoginPhoneActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void startActivityAfterLogin(Class clz, Map<String, Object> map) {
        Intent intent = new Intent();
        // When not logged in, the map is dropped and only the login screen opens.
        if (APPApplication.isLogined) {
            intent.setClass(this, clz);
            if (null != map)
                intent.putExtra("data", (Serializable) map);
        } else {
            intent.setClass(this, LoginPhoneActivity.class);
        }
        startActivity(intent);
    }

    @Override
    public void startActivity(Class clz, Map<String, Object> map) {
        Intent intent = new Intent();
        intent.setClass(this, clz);
        if (null != map)
            intent.putExtra("data", (Serializable) map);
        startActivity(intent);
    }

    @Override
    public void startActivityForResultAfterLogin(Class clz, Map<String, Object> map) {
        Intent intent = new Intent();
        if (APPApplication.isLogined) {
            intent.setClass(this, clz);
            if (null != map)
                intent.putExtra("data", (Serializable) map);
            // A result arrives under REQUEST_CODE only when logged in.
            startActivityForResult(intent, REQUEST_CODE);
        } else {
            intent.setClass(this, LoginPhoneActivity.class);
            // The login fallback uses plain startActivity, so no result comes back.
            startActivity(intent);
        }
    }

    @Override
    public void startActivityForResultAfterLogin(Class clz, Map<String, Object> map, int requestCode) {
        Intent intent = new Intent();
        if (APPApplication.isLogined) {
            intent.setClass(this, clz);
            if (null != map)
                intent.putExtra("data", (Serializable) map);
            startActivityForResult(intent, requestCode);
        } else {
            intent.setClass(this, LoginPhoneActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void startActivityForResult(Class clz, Map<String, Object> map) {
        Intent intent = new Intent();
        intent.setClass(this, clz);
        if (null != map)
            intent.putExtra("data", (Serializable) map);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void startActivityForResult(Class clz, Map<String, Object> map, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, clz);
        if (null != map)
            intent.putExtra("data", (Serializable) map);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void finishAct() {
        finish();
    }

    @Override
    public void finishActForResult(Intent intent) {
        // Returns RESULT_OK with the intent to the launching screen, then closes.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public Activity getActivity() {
        // Exposes this instance so the presenter can use it as an Activity and a Context.
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
