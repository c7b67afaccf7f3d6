/*
 * Activity base that, after the usual setup, calls setTitleAlpha only when a subclass overrides
 * getScrollView to return a view.
 */
package belvaria.topwellsoft.com.belvaria_android.util.base.view;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

public abstract class BaseHouseTitleBarActivity<V extends ViewBinding, T extends BasePresenter>
        extends BaseActivity<V, T> {

    /**
     * The default null skips the title step.
     */
    protected View getScrollView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (null != getScrollView()) {
            setTitleAlpha();
        }
    }

    private void setTitleAlpha() {

    }

}
