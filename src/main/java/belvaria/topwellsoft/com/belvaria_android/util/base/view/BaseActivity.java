/*
 * Base activity for screens that pair a view binding with an optional presenter. onCreate
 * registers the activity with the application and reads the map passed under the "data" extra into
 * intentData. It then builds the shared dialog and loading view, sets the binding's root as
 * content, and attaches the presenter. onResume and onDestroy forward to the presenter, and
 * onDestroy also unregisters the activity. The launch helpers put a caller's map under the same
 * "data" key, so a screen opened through them finds it in intentData. Login-gated helpers check
 * the application's login flag and open the phone login screen when it is false.
 */
package belvaria.topwellsoft.com.belvaria_android.util.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.login.LoginPhoneActivity;
import belvaria.topwellsoft.com.belvaria_android.util.ImageManager;
import belvaria.topwellsoft.com.belvaria_android.util.ToastUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.contact.BaseContact;
import belvaria.topwellsoft.com.belvaria_android.util.view.LoadingProgressView;
import belvaria.topwellsoft.com.belvaria_android.util.view.SystemDialog;

/**
 * 父类activity
 */

public abstract class BaseActivity<V extends ViewBinding, T extends BasePresenter>
        extends AppCompatActivity implements BaseView {

    /**
     * Request code used by the startActivityForResult overloads that take none, so results from
     * those launches come back carrying this value.
     */
    protected final int REQUEST_CODE = 5752;
    /**
     * Built in onCreate by getViewBinding and set to null in onDestroy, so it cannot be used after
     * destruction.
     */
    protected V _binding = null;
    /**
     * One dialog instance shared by both showDialog overloads; each call overwrites its title,
     * message, buttons and click listener.
     */
    protected SystemDialog dialog;
    protected ImageManager imageManager;
    protected T presenter;
    /**
     * Stays null when the launching intent had no extras; otherwise it holds whatever was stored
     * under "data", which may itself be null.
     */
    protected Map<String, Object> intentData;
    protected LoadingProgressView mLoadingProgressView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle ex = getIntent().getExtras();
        APPApplication mApp = (APPApplication) getApplication();
        mApp.addActivity(this);
        dialog = new SystemDialog(this);

        if (ex != null) {
            // Pairs with the launch helpers below, which store the caller's map under this same
            // key.
            intentData = (Map<String, Object>) ex.getSerializable("data");
        }

        mLoadingProgressView = new LoadingProgressView.Builder(BaseActivity.this).create();
        // Not cancelable; back presses are handled by the key listener below instead.
        mLoadingProgressView.setCancelable(false);
        mLoadingProgressView.setOnKeyListener((dialogInterface, i, keyEvent) -> {
            // Only a back key with repeat count 0 closes the screen, and returning true consumes
            // it; any other key is left to the dialog.
            if (i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0) {
                finishAct();
                return true;
            } else {
                return false;
            }
        });


        APPApplication mAPPApplication = APPApplication.getInstance();
        imageManager = mAPPApplication.imageManager;

        // The subclass inflates its binding here, and its root must exist before setContentView
        // and before the toolbar hook and presenter, which both run afterwards.
        _binding = getViewBinding();
        setContentView(_binding.getRoot());

        onToolbarCreate();

        // The presenter is attached only after the content view is in place, so its onCreate can
        // call back into this view; subclasses that keep the default null get no presenter
        // callbacks.
        presenter = this.getPresenter();
        if (null != presenter) {
            presenter.attachView(this);
            presenter.onCreate();
        }
    }

    /**
     * 执行顺序：1.onCreate -> 2.onStart -> 3.onResume
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (null != presenter) {
            presenter.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        _binding = null;
        if (null != presenter) {
            // The presenter's onDestroy runs before detachView, so it can still reach the view
            // while cleaning up.
            presenter.onDestroy();
            presenter.detachView();
        }
        APPApplication mApp = (APPApplication) getApplication();
        // Balances addActivity in onCreate, so the application's list, which exit finishes, no
        // longer holds this activity.
        mApp.removeActivity(this);
    }

    /**
     * Called once, in onCreate; the subclass returns a newly inflated binding.
     */
    protected abstract V getViewBinding();
    /**
     * Override to supply a presenter; the default null skips every presenter call in the lifecycle
     * methods.
     */
    protected T getPresenter() {
        return null;
    }
    /**
     * Hook run right after setContentView and before the presenter is created.
     */
    public void onToolbarCreate() {

    }
    @Override
    public void initView() {
        // Runs the click hook first, then the checked-change hook; onCreate itself calls neither.
        onViewClicked();
        onCheckedChanged();
    }

    @Override
    public void updateView() {

    }

    public void onViewClicked() {

    }

    public void onViewClicked(View view) {
        // Forwards the clicked view's id and relies on getPresenter having supplied a presenter.
        presenter.onClicked(view.getId());
    }

    public void onCheckedChanged() {

    }

    public void onCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // Forwards the button's id and new state, relying on a presenter being present.
        presenter.onCheckedChanged(buttonView.getId(), isChecked);
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.makeText(BaseActivity.this, msg);
    }

    @Override
    public void showCenterToast(String msg) {
        ToastUtil.makeCenterText(BaseActivity.this, msg);
    }

    @Override
    public void showDialog(String msg) {
        // Single-button mode, and both listeners only dismiss, so the message is just
        // acknowledged.
        dialog.setTitle("济南房产网")
                .setMessage(msg)
                .setSingle(true)
                .setPositive("确定")
                .setNegtive("取消")
                .setOnClickBottomListener(new SystemDialog.OnClickBottomListener() {
                    @Override
                    public void onPositiveClick() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onNegtiveClick() {
                        dialog.dismiss();
                    }
                })
                .show();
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
                        // Dismisses before running the action, so a dialog the action opens
                        // through this shared instance is not closed by this dismiss.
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
        // The guard keeps repeated calls from showing it twice; dismissLoadingProgress mirrors it.
        if (mLoadingProgressView.isShowing()) return;
        mLoadingProgressView.show();
    }

    @Override
    public void dismissLoadingProgress() {
        if (!mLoadingProgressView.isShowing()) return;
        mLoadingProgressView.dismiss();
    }


    @Override
    public void startActivityAfterLogin(Class clz, Map<String, Object> map) {
        Intent intent = new Intent();
        // When not logged in, the map is dropped and only the login screen opens; this method does
        // not open the requested screen afterwards.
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
            // The result returns under REQUEST_CODE only on this branch.
            startActivityForResult(intent, REQUEST_CODE);
        } else {
            intent.setClass(this, LoginPhoneActivity.class);
            // The login fallback uses plain startActivity, so no result arrives for the requested
            // code.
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
            // Runs the action at once on the calling thread; when not logged in, the action is not
            // kept for after login.
            todo.todo();
        } else {
            Intent intent = new Intent();
            intent.setClass(this, LoginPhoneActivity.class);
            startActivity(intent);
        }
    }


    @Override
    public void finishAct() {
        finish();
    }

    @Override
    public void finishActForResult(Intent intent) {
        // Hands RESULT_OK and the given intent back to whichever screen started this one for a
        // result, then closes.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Finishes every activity the application tracks, which includes those registered through
     * addActivity in onCreate.
     */
    public void exit() {
        ((APPApplication) getApplication()).finishAllActivity();
    }

    @Override
    public Activity getActivity() {
        // Returns this instance, so the presenter, which holds the screen as a BaseView through
        // attachView, can reach an Activity and a Context.
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }
}
