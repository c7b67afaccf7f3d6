/*
 * Adds a custom toolbar to BaseActivity screens. After the base onCreate, it binds the action-bar
 * include from the screen's root view and installs its toolbar as the support action bar. It then
 * fills the title, the optional OK button and the styling from overridable getters, and the up
 * arrow finishes the activity through finishAct.
 */
package belvaria.topwellsoft.com.belvaria_android.util.base.view;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.viewbinding.ViewBinding;

import belvaria.topwellsoft.com.belvaria_android.databinding.IncludeActionbarBinding;

public abstract class BaseTitleActivity<V extends ViewBinding, T extends BasePresenter> extends BaseActivity<V, T>
        implements View.OnClickListener {
    protected IncludeActionbarBinding _Mbinding=null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks the include's views up by id inside the root, so every screen layout using
        // this class must contain the toolbar, title and OK views.
        _Mbinding=IncludeActionbarBinding.bind(_binding.getRoot());
        if (_Mbinding.toolbar != null) {
            setSupportActionBar(_Mbinding.toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(false);
            }
        }
        // An empty toolbar title hides the built-in one, so only barTitle's text shows.
        _Mbinding.toolbar.setTitle("");
        _Mbinding.barTitle.setText(getBarTitleText());
        _Mbinding.barOk.setText(getBarOkText());
        _Mbinding.barOk.setVisibility(getBarOkVisibility());
        _Mbinding.barOk.setOnClickListener(this);
        // Getters returning 0 mean keep the layout's default; any other value is a resource id,
        // and for the title color it is a color resource resolved through getColor.
        if (getNavigationIcon() != 0) {
            _Mbinding.toolbar.setNavigationIcon(getNavigationIcon());
        }
        if (getToolBarBackground() != 0) {
            _Mbinding.toolbar.setBackgroundResource(getToolBarBackground());
        }
        if (getBarTitleTextColor() != 0) {
            _Mbinding.barTitle.setTextColor(getColor(getBarTitleTextColor()));
        }
        setSupportActionBar(_Mbinding.toolbar);
    }

    @Override
    public boolean onSupportNavigateUp() {
        finishAct();
        return super.onSupportNavigateUp();
    }

    protected int getBarTitleTextColor() {
        return 0;
    }

    protected int getToolBarBackground() {
        return 0;
    }

    protected int getNavigationIcon() {
        return 0;
    }

    protected String getBarTitleText() {
        return "";
    }

    protected String getBarOkText() {
        return "";
    }

    protected int getBarOkVisibility() {
        return View.GONE;
    }

}
