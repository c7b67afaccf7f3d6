/*
 * Sends the two requests behind the report screen and turns each reply into a listener call.
 * getReportReason posts an empty form, and getSaveReport posts the report fields plus image files.
 * Both pass IMReportInteractorImpl.class to post, while each method carries its own HTTPURL path.
 * Both report failures through onGetInfoFail with the exception message, after printing the stack
 * trace.
 */
package belvaria.topwellsoft.com.belvaria_android.main.impl.im;

import android.graphics.Bitmap;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.main.interactor.im.IMReportInteractor;
import belvaria.topwellsoft.com.belvaria_android.main.model.BaseInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.interactor.BaseInteractor;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.CACHEMODE;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.HTTPURL;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.RETRYCOUNT;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.SYNCREQUEST;
import belvaria.topwellsoft.com.belvaria_android.util.net.annotation.VERSION;
import belvaria.topwellsoft.com.belvaria_android.util.net.callback.ResultCallBack;
import belvaria.topwellsoft.com.belvaria_android.util.net.exception.ApiException;

public class IMReportInteractorImpl extends BaseInteractor implements IMReportInteractor {

    @Override
    @HTTPURL("chat/reportReason")
    @CACHEMODE
    @VERSION
    @RETRYCOUNT
    @SYNCREQUEST
    public void getReportReason(final OnGetInfoListener listener) {
        this.post(IMReportInteractorImpl.class, new HashMap<String, Object>(), new ResultCallBack<ArrayList<BaseInfoModel<String>>>() {
            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(ArrayList<BaseInfoModel<String>> data, String message) {

                // The reason list is passed on unchanged; the second String argument is not used.
                listener.OnReportSuccess(data);

            }
        });

    }

    @Override
    @HTTPURL("chat/doReport")
    @CACHEMODE
    @VERSION
    @RETRYCOUNT
    @SYNCREQUEST
    public void getSaveReport(String broker_id, String reason_id, String conn, ArrayList<Bitmap> bitmap, ArrayList<String> bitmapPath, final OnGetInfoListener listener) {
        // Raw map, so String fields and File parts share one Object-valued form.
        Map map = new HashMap();
        map.put("broker_id", broker_id);
        map.put("reason_id", reason_id);
        map.put("conn", conn);
        // Parts are keyed by position from 1, e.g. two bitmaps give img1.jpg and img2.jpg. Only
        // the files at bitmapPath are sent, so bitmapPath needs at least as many entries as
        // bitmap, or get throws IndexOutOfBoundsException. An empty list adds no image parts.
        if (bitmap.size() > 0) {
            for (int i = 0; i < bitmap.size(); i++) {
                map.put("img" + (i + 1) + ".jpg", new File(bitmapPath.get(i)));
            }

        }
        this.post(IMReportInteractorImpl.class, map, new ResultCallBack<String>() {

            @Override
            public void onError(ApiException e) {
                e.printStackTrace();
                listener.onGetInfoFail(e.getMessage());
            }

            @Override
            public void onSuccess(String code, String data) {
                // The second String argument of onSuccess is what reaches OnSaveReport, which
                // shows it to the user.
                listener.OnSaveReport(data);
            }
        });
    }


}
