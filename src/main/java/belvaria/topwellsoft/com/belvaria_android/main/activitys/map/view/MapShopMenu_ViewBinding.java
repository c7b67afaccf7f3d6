/*
 * Looks up MapShopMenu's title, address, phone and navigation views in the inflated layout and
 * routes ll_out taps to onViewClicked; unbind clears those fields and the listener again. A
 * missing id or a view of another type throws at lookup, with the field name in the message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.map.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import belvaria.topwellsoft.com.belvaria_android.R;

public class MapShopMenu_ViewBinding implements Unbinder {
  private MapShopMenu target;

  private View view2131298793;

  public MapShopMenu_ViewBinding(final MapShopMenu target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.ivPhone = Utils.findRequiredViewAsType(source, R.id.iv_phone, "field 'ivPhone'", ImageView.class);
    target.ivNavigation = Utils.findRequiredViewAsType(source, R.id.iv_navigation, "field 'ivNavigation'", ImageView.class);
    view2131298793 = Utils.findRequiredView(source, R.id.ll_out, "method 'onViewClicked'");
    // Clicks are debounced, so repeated taps are ignored until the re-enable posted after the
    // previous click has been handled on the main thread.
    view2131298793.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MapShopMenu target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind throws instead of running twice.
    this.target = null;

    target.tvTitle = null;
    target.tvAddress = null;
    target.ivPhone = null;
    target.ivNavigation = null;

    view2131298793.setOnClickListener(null);
    view2131298793 = null;
  }
}
