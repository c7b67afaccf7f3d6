/*
 * Presenter of the settings screen: clicks open other screens, except the cache button, which asks
 * for confirmation and then clears cached data. The cache size shown to the user is the sum of two
 * disk directories, the HTTP cache and Glide's photo cache. It is computed on creation and again
 * after each clearing. Clearing runs Glide's disk wipe on a new thread and the rest on the main
 * thread. The subscription is kept in dispatcher so onDestroy can dispose it.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.setting;

import com.bumptech.glide.Glide;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.setting.AboutActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.setting.FeedbackActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.setting.PrivacyActivity;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.setting.PushSetActivity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.setting.SettingContact;
import belvaria.topwellsoft.com.belvaria_android.util.CacheUtil;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;
import belvaria.topwellsoft.com.belvaria_android.util.net.HttpMethods;

public class SettingPresenterImpl extends BasePresenterImpl<SettingContact.View, BaseInteractor>
        implements SettingContact.Presenter{

    /**
     * Handle of the latest cache-clearing subscription; it is null until clearCache first runs and
     * is disposed in onDestroy.
     */
    private Disposable dispatcher;
    public SettingPresenterImpl(BaseInteractor baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        getCache();
    }

    @Override
    public void onClicked(int id) {
        // One map is shared by the cases. Each case that uses it clears it and puts a single type
        // value for AboutActivity, so the five About entries differ only by that number.
        Map<String, Object> map = new HashMap<>();
        switch (id){
            case R.id.btn_feedback://用户反馈
                // Feedback goes through startActivityAfterLogin, while the other entries open
                // directly.
                baseView.startActivityAfterLogin(FeedbackActivity.class,null);
                break;
            case R.id.btn_push://消息推送设置
                baseView.startActivity(PushSetActivity.class,null);
                break;
            case R.id.btn_privacy://隐私设置
                baseView.startActivity(PrivacyActivity.class,null);
                break;
            case R.id.btn_agreement://用户协议
                map.clear();
                map.put("type",1);
                baseView.startActivity(AboutActivity.class,map);
                break;
            case R.id.btn_policy://隐私政策
                map.clear();
                map.put("type",2);
                baseView.startActivity(AboutActivity.class,map);
                break;
            case R.id.btn_about://关于我们
                map.clear();
                map.put("type",5);
                baseView.startActivity(AboutActivity.class,map);
                break;
            case R.id.btn_official:
                map.clear();
                map.put("type",4);
                baseView.startActivity(AboutActivity.class,map);
                break;
            case R.id.btn_list:
                map.clear();
                map.put("type",3);
                baseView.startActivity(AboutActivity.class,map);
                break;
            case R.id.btn_cache:
                baseView.showDialog("是否清理缓存", false, () -> clearCache());
                break;
        }
    }

    @Override
    public void getCache() {
        // Runs on the calling thread, so both directories are walked synchronously; the byte total
        // is formatted by bytesTransform before display.
        String cache = CacheUtil.bytesTransform(CacheUtil
                .getFileSizes(HttpMethods.getRxCache().getDiskDir()) + CacheUtil.getFileSizes(Glide
                .getPhotoCacheDir(APPApplication.getInstance())));
        baseView.showCache(cache);
    }

    @Override
    public void clearCache() {
        // Glide's clearDiskCache must not run on the main thread, hence the new thread; the single
        // true emission only signals that the wipe finished.
        Observable.<Boolean>create(e -> {
            Glide.get(APPApplication.getInstance()).clearDiskCache();
            e.onNext(true);
            e.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        dispatcher = d;
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Back on the main thread, where Glide's clearMemory must run, the HTTP
                        // cache and memory cache are cleared; getCache then reads the directories
                        // again to show the new total.
                        HttpMethods.clearCache();
                        Glide.get(APPApplication.getInstance()).clearMemory();
                        baseView.showCenterToast("清理完成");
                        getCache();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failure is only logged: no toast is shown and the size is not
                        // refreshed.
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // dispatcher is still null if clearCache never ran.
        if(dispatcher!=null){
            dispatcher.dispose();
        }
    }
}
