/*
 * Drives the report screen. On creation it sets up the view and at once requests the reason list.
 * The view's submit goes through getSaveReport to the interactor, with this presenter as the
 * listener. Replies reach the view only while it is attached.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.im;

import android.graphics.Bitmap;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.contact.im.IMReportContact;
import belvaria.topwellsoft.com.belvaria_android.main.interactor.im.IMReportInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.BaseInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenterImpl;

/**
 * 描述: 经纪人举报P
 */

public class IMReportPresenterImpl extends BasePresenterImpl<IMReportContact.View, IMReportInteractorImpl> implements IMReportContact.Presenter, IMReportInteractor.OnGetInfoListener {

    public IMReportPresenterImpl(IMReportInteractorImpl baseInteractor) {
        super(baseInteractor);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        baseView.initView();
        baseInteractor.getReportReason(this);
    }

    @Override
    public void onError() {

        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast("加载失败，请检查网络");
        }
    }

    @Override
    public void onGetInfoFail(String msg) {
        // msg is ignored, so every failure shows the same network message.
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast("加载失败，请检查网络");
        }
    }

    @Override
    public void OnReportSuccess(ArrayList<BaseInfoModel<String>> items) {
        // Unlike the other callbacks, this does not call updateView before handing the reasons to
        // the view.
        if (isViewAttached()) {
            ((IMReportContact.View)baseView).OnReportSuccess(items);
        }
    }

    @Override
    public void OnSaveReport(String msg) {
        // A successful save shows the returned message and then closes the screen with finishAct.
        if (isViewAttached()) {
            baseView.updateView();
            baseView.showToast(msg);
            baseView.finishAct();
        }
    }

    @Override
    public void getSaveReport(String broker_id, String reason_id, String conn, ArrayList<Bitmap> bitmap, ArrayList<String> bitmapPath) {
        baseInteractor.getSaveReport(broker_id,reason_id,conn,bitmap,bitmapPath,this);
    }


}
