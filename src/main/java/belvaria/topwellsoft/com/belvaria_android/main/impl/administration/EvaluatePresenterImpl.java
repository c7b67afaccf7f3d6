/*
 * Connects the rating screen to EvaluateInteractorImpl. Requests from the view go to the
 * interactor with this presenter as the listener. Each listener callback then checks that the view
 * is still attached, calls updateView, and shows the result. Both failure paths show the same
 * fixed network-error toast.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.administration;

import belvaria.topwellsoft.com.belvaria_android.main.contact.administration.EvaluateContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.administration.EvaluateInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.BrokerInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

public class EvaluatePresenterImpl extends BasePresenterImpl<EvaluateContact.View,EvaluateInteractorImpl> implements EvaluateContact.Presenter, EvaluateInteractor.OnGetInfoListener {

    public EvaluatePresenterImpl(EvaluateInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
    }

    @Override
    public void onError() {
        // Results come back after a network round trip, when the view may already be detached;
        // without this check, the calls would reach a view that is gone.
        if(isViewAttached()){
            baseView.updateView();
            baseView.showToast("加载失败，请检查网络");
        }
    }

    @Override
    public void onGetInfoFail(String msg) {
        if(isViewAttached()){
            baseView.updateView();
            baseView.showToast("加载失败，请检查网络");
        }
    }

    @Override
    public void onBrokerInfoSuccess(BrokerInfoModel response) {
        if(isViewAttached()){
            // updateView runs before the result is shown, the same as in every other callback
            // here.
            baseView.updateView();
            baseView.onBrokerInfoSuccess(response);
        }
    }

    @Override
    public void onDoCommentSuccess(String msg) {
        if(isViewAttached()){
            baseView.updateView();
            // Unlike the failure paths, this toast shows the message the server returned.
            baseView.showToast(msg);
        }
    }

    @Override
    public void getBroker(String account) {
        // Passing this as the listener sends the result back into the callbacks above.
        baseInteractor.getBroker(account,this);
    }

    @Override
    public void getDoComment(String broker_id, int score, String is_anonym, int skill, int attitude, int house, String conn, String house_id, String types) {
        baseInteractor.getDoComment(broker_id, score, is_anonym, skill, attitude, house, conn, house_id, types, this);
    }
}
