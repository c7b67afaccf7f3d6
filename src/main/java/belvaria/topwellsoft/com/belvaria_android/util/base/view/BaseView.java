/*
 * Contract a screen exposes to its presenter: context and activity access, view setup and refresh,
 * toasts, dialogs and a loading indicator. It also covers finishing the screen, with or without a
 * result, and starting activities or services with a parameter map. BasePresenterImpl forwards
 * each of its navigation calls to the matching method here, one to one.
 */
package belvaria.topwellsoft.com.belvaria_android.util.base.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import belvaria.topwellsoft.com.belvaria_android.util.base.contact.BaseContact;

public interface BaseView {

    Context getContext();

    Activity getActivity();
    void initView();
    void updateView();

    void showToast(String text);
    void showCenterToast(String text);

    void showLoadingProgress();

    void showDialog(String text);

    void showDialog(HashMap<String, String> map);
    void showDialog(String text, boolean is, BaseContact.toDo todo);
    void dismissLoadingProgress();

    void finishAct();

    void finishActForResult(Intent data);

    void startActivity(Class cls, Map<String, Object> params);
    void startActivityAfterLogin(Class cls, Map<String, Object> params);

    void startActivityForResult(Class cls, Map<String, Object> params);

    void startActivityForResult(Class cls, Map<String, Object> params, int requestCode);

    void startActivityForResultAfterLogin(Class cls, Map<String, Object> params);

    void startActivityForResultAfterLogin(Class cls, Map<String, Object> params, int requestCode);
    void startService(Class cls, Map<String, Object> params);
    void toDoAfterLogined(BaseContact.toDo todo);

}
