/*
 * Presenter for the privacy screen. Its only action opens the system app-details settings page for
 * this app, which is where the app's permissions and other settings are shown.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.setting;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.main.contact.setting.PrivacyContact;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class PrivacyPresenterImpl extends BasePresenterImpl<PrivacyContact.View, PersonalInfoInteractorImpl>
       implements PrivacyContact.Presenter {
    public PrivacyPresenterImpl(PersonalInfoInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
    }

    @Override
    public void onClicked(int viewId) {
        // Every click opens this page, because viewId is not checked. The package URI is built
        // from the application's own package name.
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        //设置标志位
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // 设置可以根据包名返回详情信息
        intent.setData(Uri.fromParts("package", APPApplication.getInstance().getPackageName(), null));

        baseView.getActivity().startActivity(intent);

    }
}
