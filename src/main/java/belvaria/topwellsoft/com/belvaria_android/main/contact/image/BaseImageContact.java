/*
 * setViewPager receives pictures grouped under string keys in a LinkedHashMap, which keeps
 * insertion order, plus a selected value; the Presenter declares no methods of its own.
 */
package belvaria.topwellsoft.com.belvaria_android.main.contact.image;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import belvaria.topwellsoft.com.belvaria_android.main.model.PicturesBean;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BasePresenter;
import belvaria.topwellsoft.com.belvaria_android.util.base.view.BaseView;

public interface BaseImageContact extends BaseView {

  interface View extends BaseView {

    void setViewPager(LinkedHashMap<String, ArrayList<PicturesBean>> dataMap, String selectValue);

    void download();

  }

  interface Presenter extends BasePresenter<View> {

  }

}
