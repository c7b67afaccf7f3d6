/*
 * Edits the user's nickname. onCreate watches the view's name field, keeps the latest text in name
 * and toggles the clear and submit controls. onClicked either clears the field or, after a
 * confirmation dialog, hands name to the interactor's uploadAvatar. The interactor reports back
 * through the listener methods here, and each one first checks that the view is still attached.
 * Only success also writes the returned path into the stored login info and closes the screen.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.setting;

import android.text.TextUtils;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.application.APPApplication;
import belvaria.topwellsoft.com.belvaria_android.main.contact.setting.SetNameContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.setting.PersonalInfoInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.LoginModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class SetNamePresenterImpl extends BasePresenterImpl<SetNameContact.View, PersonalInfoInteractorImpl>
        implements SetNameContact.Presenter, PersonalInfoInteractor.OnUploadAvatarListener {

    /**
     * Holds the latest text of the name field and is rewritten on every change; submit is shown
     * only while that text is non-empty.
     */
    private String name = "";

    public SetNamePresenterImpl(PersonalInfoInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        List<Observable<?>> watcherObs = new ArrayList<>();
        watcherObs.add(RxTextView.textChanges(baseView.getName()).skip(0));
        // With a single source, combineLatest fires once per text change, including the field's
        // current text at subscription; a true result shows submit and false hides it.
        Observable.combineLatest(watcherObs, objects -> {
            CharSequence newNameCS = (CharSequence) objects[0];
            baseView.showClear(!TextUtils.isEmpty(newNameCS));
            name = newNameCS.toString();
            return !TextUtils.isEmpty(newNameCS);
        }).subscribe(aBoolean -> baseView.showSubmit(aBoolean));
    }

    @Override
    public void onClicked(int id) {
        switch (id){
            case R.id.bar_ok:
                baseView.showDialog("是否要保存昵称", false,
                        () -> baseInteractor.uploadAvatar(this,name,""));
                break;
            case R.id.btn_del:
                baseView.clearName();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLoginSuccess(LoginModel loginModel, String tag) {

    }

    @Override
    public void onFail(String msg) {
        if(isViewAttached()) {
            baseView.updateView();
            baseView.showDialog(msg);
        }
    }

    @Override
    public void onUploadAvatarSuccess(String msg,String path, String tag) {
        if(isViewAttached()) {
            baseView.updateView();
            baseView.showDialog(msg);
            // Stores the returned path for the current user in the local database, then has the
            // application reload its login info before the screen is closed.
            APPApplication.getInstance().daoManager
                    .updateLoginInfo(loginInfo.getUserid(), path, "", "", "");
            APPApplication.getInstance().updateLoginInfo();
            baseView.finishAct();
        }
    }

    @Override
    public void onError() {
        if(isViewAttached()) {
            baseView.updateView();
            baseView.onError();
        }
    }
}
