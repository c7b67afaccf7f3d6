/*
 * Connects MapSchoolMenu's annotated fields to views found in the inflated menu layout and
 * attaches the out-area click handler. unbind undoes this. Each lookup throws an exception naming
 * the field or method if the layout lacks that view id.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.school.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import belvaria.topwellsoft.com.belvaria_android.R;

public class MapSchoolMenu_ViewBinding implements Unbinder {
  private MapSchoolMenu target;

  private View llOut;

  public MapSchoolMenu_ViewBinding(MapSchoolMenu target, View source) {
    this.target = target;

    View view;
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvBorocount = Utils.findRequiredViewAsType(source, R.id.tv_borocount, "field 'tvBorocount'", TextView.class);
    target.tvNewhousenum = Utils.findRequiredViewAsType(source, R.id.tv_newhousenum, "field 'tvNewhousenum'", TextView.class);
    target.popLayout = Utils.findRequiredViewAsType(source, R.id.pop_layout, "field 'popLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_out, "method 'onViewClicked'");
    llOut = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so onViewClicked runs once for each
    // burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MapSchoolMenu target = this.target;
    // Because the first call clears target, a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvArea = null;
    target.tvBorocount = null;
    target.tvNewhousenum = null;
    target.popLayout = null;

    // The listener is removed so the out view no longer holds a reference back to the menu.
    llOut.setOnClickListener(null);
    llOut = null;
  }
}
