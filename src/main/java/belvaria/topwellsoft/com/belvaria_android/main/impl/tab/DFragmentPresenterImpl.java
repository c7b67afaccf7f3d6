/*
 * Presents the fourth tab, which offers a contact action and a copy-to-clipboard action. The view
 * is initialised on create, and again on every resume after the login details are read again; the
 * click handler and the callbacks do nothing.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.tab;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.main.contact.tab.DFragmentContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.tab.DFragmentInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class DFragmentPresenterImpl extends BasePresenterImpl<DFragmentContact.View, DFragmentInteractorImpl>
        implements DFragmentContact.Presenter, DFragmentInteractor.OnDFragmentServiceFinishedListener {

    public DFragmentPresenterImpl(DFragmentInteractorImpl interactor) {
        super(interactor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        loginInfo = APPApplication.getInstance().loginInfo;
        baseView.initView();
    }

    @Override
    public void onClicked(int id) {

    }

    @Override
    public void toStartActivity(Class cls, Map<String, Object> data) {
        baseView.startActivity(cls, data);
    }

    @Override
    public void onError() {
        if (isViewAttached()) {

        }
    }

    @Override
    public void contact() {
        // The view gets a fixed string, and what happens with it is up to the view's contact
        // method.
        baseView.contact("000-00000000");
    }

    @Override
    public void copy() {
        // No isViewAttached check guards this method, so copy needs baseView and its activity to
        // be present when it runs.
        ClipboardManager cmb = (ClipboardManager) baseView.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", "contact@mail.example"));
        // The toast appears only after setPrimaryClip has returned.
        baseView.showCenterToast("已复制到剪切板");
    }

    @Override
    public void onSuccess() {
        if (isViewAttached()) {

        }
    }
}
