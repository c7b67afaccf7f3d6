/*
 * Runs the main screen: it has the view build itself on create, and reloads login info and
 * re-registers the unread listener on every resume. It passes service and activity launches
 * through to the view. It turns two key presses within one second into closing all activities. The
 * only state it keeps is the time of the last press that did not exit.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl;

import android.app.Activity;
import android.view.KeyEvent;

import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.main.contact.MainContact;
import belvaria.topwellsoft.com.belvaria_android.service.UpdateAPPService;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class MainPresenterImpl extends BasePresenterImpl<MainContact.View,BaseInteractor> implements MainContact.Presenter {
    /**
     * Time in milliseconds of the last press that only showed the toast; starting at 0 makes the
     * first press always take the toast branch.
     */
    private long firstTime = 0;

    public MainPresenterImpl(BaseInteractor baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onClicked(int viewId) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume rather than once in onCreate, so the value follows the
        // application's current loginInfo each time this screen returns.
        loginInfo = APPApplication.getInstance().loginInfo;
        baseView.registerUnreadListener();
    }

    @Override
    public void showUpdateAPPDialog(Activity activity,Map<String, Object> map) {
        baseView.startService(UpdateAPPService.class,map);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Example: the first press at 5000 ms is 5000 past firstTime 0, so it shows the
        // press-again-to-exit toast, stores 5000 and returns true; a press at 5600 is only 600 ms
        // later, so it exits.
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 1000) {
            baseView.showToast("再按一次退出应用");
            firstTime = secondTime;
            return true;
        } else {
            // A gap of exactly 1000 ms fails the check above and also exits; this path then
            // returns false instead of true.
            APPApplication.getInstance().finishAllActivity();
        }
        return false;
    }

    @Override
    public void toStartActivity(Class mClass, Map<String, Object> map) {
        baseView.startActivity(mClass,map);
    }
}
