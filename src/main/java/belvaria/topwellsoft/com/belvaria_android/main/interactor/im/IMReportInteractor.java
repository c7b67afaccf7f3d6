/*
 * Declares loading report reasons and saving a report, both reporting through one listener type
 * instead of return values.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.im;

import android.graphics.Bitmap;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.BaseInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface IMReportInteractor {
    void getReportReason(OnGetInfoListener listener);
    /**
     * Images are passed both as Bitmaps and as URL strings, in two separate lists.
     */
    void getSaveReport(String content, String code, String broker, ArrayList<Bitmap> m_bitmapList, ArrayList<String> mUrlList, OnGetInfoListener listener);

    interface OnGetInfoListener extends BaseListener {
        void onGetInfoFail(String msg);
        void OnSaveReport(String msg);
        void OnReportSuccess(ArrayList<BaseInfoModel<String>> reportReason);
    }
}
