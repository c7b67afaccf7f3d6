/*
 * Binds and clears the single TextView of a MetroStationAdapter.ViewHolder: the constructor looks
 * up R.id.tv_title in the row view and stores it in tvTitle, and unbind nulls that field and the
 * stored target.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.vrortr.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvaria.topwellsoft.com.belvaria_android.R;

public class MetroStationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MetroStationAdapter.ViewHolder target;

  public MetroStationAdapter$ViewHolder_ViewBinding(MetroStationAdapter.ViewHolder target,
      View view) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MetroStationAdapter.ViewHolder target = this.target;
    // The target is nulled just after this check, so unbinding twice throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
