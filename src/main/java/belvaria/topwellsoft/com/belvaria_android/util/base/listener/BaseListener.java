/*
 * Declares a single no-argument error callback for listeners to implement.
 */
package belvaria.topwellsoft.com.belvaria_android.util.base.listener;

public interface BaseListener {

    //通用接口，报错提示
    void onError();
}
