/*
 * Drives the start screen. On the first run it shows a consent dialog; once a first-use record
 * exists it sends the start-up request through the interactor. Whatever the outcome, login() is
 * called with the update model from a successful response, or null otherwise. login() waits on a
 * background thread until the application is no longer mid-login, then on the main thread starts
 * the main or login screen and finishes this one. Agreeing in the dialog saves the first-use
 * record and sends the request; declining exits the app.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.start;

import android.content.pm.PackageManager;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.BuildConfig;
import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.dao.FirstUse;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.h5.H5Activity;
import belvaria.topwellsoft.com.belvaria_android.main.contact.start.StartContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.start.StartInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.StartModel;
import belvaria.topwellsoft.com.belvaria_android.main.model.UpdateModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class StartPresenterImpl extends BasePresenterImpl<StartContact.View, StartInteractorImpl>
        implements StartContact.Presenter, StartInteractor.OnStartListener{


    public StartPresenterImpl(StartInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        // If no first-use record is stored, the dialog is shown instead of sending the request;
        // the agree button saves that record.
        if (!daoManager.hasFirstUseData()){//第一次使用
            startDialog();//程序信息弹窗
        } else {//已经用过
            baseInteractor.start(this);
        }
    }

    @Override
    public void toStartActivity(Class clazz, Map<String, Object> map) {
        baseView.startActivity(clazz, map);
    }

    @Override
    public void onStartSuccess(StartModel startModel) {
        baseView.onStartSuccess(startModel);
        // getV_check supplies the update data handed to the main screen.
        login(startModel.getV_check());
    }

    @Override
    public void onStartFail(String message) {

        // Failures still move on, just without an update model.
        login(null);
    }

    @Override
    public void onError() {

        login(null);
    }

    @Override
    public void login(UpdateModel updateModel) {
        Observable.<Boolean>create(emitter -> {
            // A fixed 2000 ms wait comes first, then isLogining is polled every 500 ms. For
            // example, if it clears at 3.2 s, the checks at 2.0, 2.5 and 3.0 s see it set and the
            // one at 3.5 s lets the emission through. Because the thread sleeps, this must not run
            // on the main thread, which subscribeOn ensures.
            Thread.currentThread().sleep(2000);
            while (APPApplication.isLogining){
                Thread.currentThread().sleep(500);
            }
            // Emits true when logged in or when notLogin is set.
            emitter.onNext(APPApplication.isLogined || APPApplication.notLogin);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean value) {
                        if (value){
                            baseView.startMain(updateModel);
                            baseView.finishAct();
                        } else {
                            // With NEEDLOGIN false, the main screen is started before the login
                            // screen, so both are launched; with it true, only the login screen
                            // opens.
                            if(!BuildConfig.NEEDLOGIN){
                                baseView.startMain(updateModel);
                            }
                            baseView.startLogin();
                            baseView.finishAct();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void startDialog() {
        String content = "    感谢您对本公司的支持!" +
                "本公司非常重视您的个人信息和隐私保护。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《服务协议》和《隐私政策》内的所有条款，如" +
                "您同意以上协议内容，请点击“同意”，开始使用我们的产品和服务!";
        AlertDialog builder = new AlertDialog.Builder(baseView.getContext()).create();
        // The dialog is shown before its window's content is replaced with alert_dialog. It cannot
        // be dismissed by back or an outside tap, so only the two buttons close it.
        builder.show();
        builder.setCancelable(false);
        Window w = builder.getWindow();
        if (w != null) {
            w.setContentView(R.layout.alert_dialog);
            w.setGravity(Gravity.CENTER);
            TextView contentT = w.findViewById(R.id.tv_content);
            TextView cancel = w.findViewById(R.id.tv_cancel);
            TextView enable = w.findViewById(R.id.tv_agree);
            SpannableStringBuilder style=new SpannableStringBuilder(content);
            // Each span opens H5Activity with a page address under url. 66 to 72 and 73 to 79 are
            // character offsets into content, so editing the text changes which characters are
            // clickable.
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("url", "http://api.house-app.example/api_app/h5/service.html");
                    toStartActivity(H5Activity.class, map);
                }
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Link text is drawn in blue_start without an underline.
                    ds.setColor(baseView.getContext().getResources().getColor(R.color.blue_start));
                    ds.setUnderlineText(false);
                }
            }, 66, 72, 0);
            style.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("url", "http://api.house-app.example/api_app/h5/privacy.html");
                    toStartActivity(H5Activity.class, map);
                }
                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(baseView.getContext().getResources().getColor(R.color.blue_start));
                    ds.setUnderlineText(false);
                }
            }, 73, 79, 0);
            // Without LinkMovementMethod the ClickableSpans would not receive clicks.
            contentT.setMovementMethod(LinkMovementMethod.getInstance());
            contentT.setText(style, TextView.BufferType.SPANNABLE);
            cancel.setOnClickListener(view -> {
                builder.cancel();
                // Declining cancels the dialog and exits the application without saving anything.
                APPApplication.getInstance().exit();//直接结束程序
            });
            enable.setOnClickListener(view -> {
                try {
                    FirstUse firstUse = new FirstUse();
                    firstUse.setIsUse(1);
                    // The saved record holds isUse 1 and the installed versionCode and is written
                    // before start is sent. If the package lookup throws, the exception is only
                    // logged, nothing is saved and the dialog stays open.
                    firstUse.setVersion(APPApplication.getInstance().getPackageManager()
                            .getPackageInfo(APPApplication.getInstance().getPackageName(), 0).versionCode);
                    daoManager.saveFirstUseData(firstUse);
                    baseInteractor.start(this);
                    builder.cancel();
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            });
        }
    }

    @Override
    public void onClicked(int id) {

    }
}
