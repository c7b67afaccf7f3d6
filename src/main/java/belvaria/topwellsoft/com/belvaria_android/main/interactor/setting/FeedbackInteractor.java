/*
 * Declares one feedback submission that takes a phone string and the feedback text, with the
 * listener passed first. A success or failure callback, each taking a string, answers it.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.setting;

import belvaria.topwellsoft.com.belvaria_android.util.base.listener.BaseListener;

public interface FeedbackInteractor {

    interface OnFeedbackListener extends BaseListener {

        void onFeedbackSuccess(String result);

        void onFail(String result);
    }

    void feedback(OnFeedbackListener listener, String phone, String feedback);

}
