/*
 * Drives the feedback screen. It copies the typed text into a field and keeps the submit button
 * enabled only while that text is non-empty. After the user confirms, it hands the content and
 * phone to FeedbackInteractorImpl, which reports back through the three listener methods below.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.setting;

import android.text.TextUtils;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.main.contact.setting.FeedbackContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.setting.FeedbackInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class FeedbackPresenterImpl extends BasePresenterImpl<FeedbackContact.View, FeedbackInteractorImpl>
       implements FeedbackContact.Presenter,FeedbackInteractor.OnFeedbackListener {

    /**
     * Latest text of the content field. The subscription in onCreate rewrites it on every change,
     * and it is read when the user confirms submission.
     */
    private String content = "";


    public FeedbackPresenterImpl(FeedbackInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        List<Observable<CharSequence>> observables = new ArrayList<>();
        // textChanges emits the current text at once, and skip(0) drops nothing. So the character
        // counter and button state are set as soon as the screen starts.
        observables.add(RxTextView.textChanges(baseView.getContent())
            .skip(0));
        Observable.combineLatest(observables, objects -> {
            CharSequence sequence = (CharSequence) objects[0];
            baseView.changeNum(sequence.length());
            content = sequence.toString();
            return !TextUtils.isEmpty(sequence);
        }).subscribe(aBoolean -> baseView.showSubmit(aBoolean));
    }

    @Override
    public void onClicked(int viewId) {
        if (viewId == R.id.btn_submit){
            // The phone number is read from the view only after the user confirms the dialog, not
            // at click time.
            baseView.showDialog("是否要提交意见反馈", false, () -> baseInteractor.feedback(this, content, baseView.getPhone().getText().toString()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onFail(String message) {
        // Each callback returns without touching the view once it is detached. onFail and onError
        // reset the view through updateView before reporting, while success clears the input
        // instead.
        if (!isViewAttached()) {
            return;
        }
        baseView.updateView();
        baseView.showDialog(message);
    }

    @Override
    public void onFeedbackSuccess(String message) {
        if (!isViewAttached()) {
            return;
        }
        baseView.clear();
        baseView.showDialog(message);

    }

    @Override
    public void onError() {
        if (!isViewAttached()) {
            return;
        }
        baseView.updateView();
        baseView.onError();
    }
}
