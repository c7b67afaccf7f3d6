/*
 * Declares one service call whose listener extends no base listener, unlike the B and D tabs, and
 * adds an error callback.
 */
package belvaria.topwellsoft.com.belvaria_android.main.interactor.tab;

public interface CFragmentInteractor {

    interface OnCFragmentServiceFinishedListener {

        void onSuccess();

        void onError();
    }

    void getService(OnCFragmentServiceFinishedListener listener);
}
