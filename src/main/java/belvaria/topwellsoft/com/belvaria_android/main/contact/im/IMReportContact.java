/*
 * Contract for submitting a report: getSaveReport passes a reason, a description, an lngLat
 * string, bitmaps and a list of file strings, and OnReportSuccess returns a list of BaseInfoModel
 * of String.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.im;

import android.graphics.Bitmap;

import java.util.ArrayList;

import belvaria.topwellsoft.com.belvaria_android.main.model.BaseInfoModel;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface IMReportContact {

  interface View extends BaseView {

    void OnReportSuccess(ArrayList<BaseInfoModel<String>> model);

  }

  interface Presenter extends BasePresenter<View> {

    void getSaveReport(String reason, String desc, String lngLat, ArrayList<Bitmap> bitmaps, ArrayList<String> file);

  }

}
