/*
 * Base fragment that pairs a view binding with an optional presenter, in the same way as the
 * activity base class. onCreate reads the host activity's "data" extra into intentData and builds
 * the dialog and loading view. onCreateView builds the binding, runs the click hook and attaches
 * the presenter only on its first call, and reuses the cached root view afterwards. Launch helpers
 * resolve intents against the host activity and put the caller's map under "data". Finishing
 * closes the host activity.
 */
package belvaria.topwellsoft.com.belvaria_android.util.base.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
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
 * @Description: Fragment基类
 */
public abstract class BaseFragment<V extends ViewBinding, T extends BasePresenter>
        extends Fragment implements BaseView {

    /**
     * Default request code for the result overloads that take none; because they call the
     * fragment's own startActivityForResult, results come back to this fragment.
     */
    protected final int REQUEST_CODE = 5752;
    protected V _binding = null;
    /**
     * Host activity captured in onCreate.
     */
    protected ComponentActivity activity;
    /**
     * Cached across view recreation; once set, onCreateView never rebuilds the binding or the
     * presenter.
     */
    protected View rootView;
    protected SystemDialog dialog;
    protected ImageManager imageManager;
    protected T presenter;
    /**
     * Read from the host activity's intent rather than from fragment arguments, so every such
     * fragment in one activity sees the same map.
     */
    protected Map<String, Object> intentData;
    /**
     * Private, so subclasses reach it only through showLoadingProgress and dismissLoadingProgress.
     */
    private LoadingProgressView mLoadingProgressView;

    /**
     * 执行侧序：1.onCreate -> 2.onCreateView -> 3.onViewCreated -> 4.onActivityCreated -> 5.onStart -> 6.onResume
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle ex = getActivity().getIntent().getExtras();
        dialog = new SystemDialog(getActivity());
        if (ex != null) {
            intentData = (Map<String, Object>) ex.getSerializable("data");
        }

        mLoadingProgressView = new LoadingProgressView.Builder(getActivity()).create();
        // Unlike the activity base classes, no key listener is attached here.
        mLoadingProgressView.setCancelable(false);

        activity = getActivity();
        imageManager = APPApplication.getInstance().imageManager;

    }

    /**
     * Fragment创建视图(第2步回调)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On the first call only, this inflates the binding, runs the click hook and attaches the
        // presenter. Later calls, such as after the view was destroyed while on a back stack, keep
        // the same binding and presenter.
        if (rootView == null) {
            _binding = getBinding(inflater, container);
            rootView = _binding.getRoot();

            onViewClicked();

            presenter = this.getPresenter();
            if (null != presenter) {
                presenter.attachView(this);
                presenter.onCreate();
            }
        }
        // A reused root may still sit in its previous container, and Android refuses to add a view
        // that already has a parent, so it is detached first.
        ViewGroup parent = (ViewGroup) rootView.getParent();

        if (parent != null) {
            parent.removeView(rootView);
        }

        return rootView;
    }

    @Override
    public void initView() {

    }

    @Override
    public void updateView() {

    }

    /**
     * 获取布局文件binding
     */
    protected abstract V getBinding(LayoutInflater inflater, ViewGroup container);

    /**
     * The default null means no presenter callbacks from this fragment.
     */
    protected T getPresenter() {
        return null;
    }

    public void onViewClicked() {

    }

    public void onViewClicked(View view) {
        // Relies on getPresenter having returned a presenter.
        presenter.onClicked(view.getId());
    }

    /**
     * 执行顺序：1.onCreate -> 2.onStart -> 3.onResume
     */
    @Override
    public void onResume() {
        super.onResume();
        if (null != presenter) {
            presenter.onResume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        _binding = null;
        // Dismisses the loading view so it does not outlive the fragment; the presenter's
        // onDestroy then runs before detachView.
        dismissLoadingProgress();
        if (null != presenter) {
            presenter.onDestroy();
            presenter.detachView();
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtil.makeText(getActivity(), msg);
    }

    @Override
    public void showCenterToast(String msg) {
        ToastUtil.makeCenterText(getActivity(), msg);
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
                        // Dismisses before the action runs, so a dialog the action opens through
                        // the shared instance stays up.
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
        // The guard prevents a second show; the dismiss method mirrors it.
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
        // When not logged in, the map is dropped and only the login screen opens.
        if (APPApplication.isLogined) {
            intent.setClass(getActivity(), clz);
            if (null != map)
                intent.putExtra("data", (Serializable) map);
        } else {
            intent.setClass(getActivity(), LoginPhoneActivity.class);
        }
        startActivity(intent);
    }

    @Override
    public void startActivity(Class clz, Map<String, Object> map) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), clz);
        if (null != map)
            intent.putExtra("data", (Serializable) map);
        startActivity(intent);
    }

    @Override
    public void startActivityForResultAfterLogin(Class clz, Map<String, Object> map) {
        Intent intent = new Intent();
        if (APPApplication.isLogined) {
            intent.setClass(getActivity(), clz);
            if (null != map)
                intent.putExtra("data", (Serializable) map);
            // Started through the fragment, so the result is delivered back to this fragment with
            // REQUEST_CODE.
            startActivityForResult(intent, REQUEST_CODE);
        } else {
            intent.setClass(getActivity(), LoginPhoneActivity.class);
            // The login fallback expects no result.
            startActivity(intent);
        }
    }

    @Override
    public void startActivityForResultAfterLogin(Class clz, Map<String, Object> map, int requestCode) {
        Intent intent = new Intent();
        if (APPApplication.isLogined) {
            intent.setClass(getActivity(), clz);
            if (null != map)
                intent.putExtra("data", (Serializable) map);
            startActivityForResult(intent, requestCode);
        } else {
            intent.setClass(getActivity(), LoginPhoneActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void startActivityForResult(Class clz, Map<String, Object> map) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), clz);
        if (null != map)
            intent.putExtra("data", (Serializable) map);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void startActivityForResult(Class clz, Map<String, Object> map, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), clz);
        if (null != map)
            intent.putExtra("data", (Serializable) map);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void startService(Class clz, Map<String, Object> map) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), clz);
        if (null != map)
            intent.putExtra("data", (Serializable) map);
        // The service is started from the host activity.
        getActivity().startService(intent);
    }

    @Override
    public void toDoAfterLogined(BaseContact.toDo todo) {
        if (APPApplication.isLogined) {
            // Runs immediately when logged in; otherwise it is not queued for after login.
            todo.todo();
        } else {
            Intent intent = new Intent();
            intent.setClass(getActivity(), LoginPhoneActivity.class);
            startActivity(intent);
        }
    }


    @Override
    public void finishAct() {
        // Closes the whole host activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void finishActForResult(Intent intent) {
        // Sets RESULT_OK with the intent on the host activity before finishing it.
        getActivity().setResult(getActivity().RESULT_OK, intent);
        getActivity().finish();
    }

}
