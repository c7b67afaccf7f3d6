/*
 * Binds and clears the single TextView of a MetroLineAdapter.ViewHolder: the constructor finds
 * R.id.tv_title in the row view and stores it in tvTitle, and unbind nulls that field and the
 * stored target.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.vrortr.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvaria.topwellsoft.com.belvaria_android.R;

public class MetroLineAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MetroLineAdapter.ViewHolder target;

  public MetroLineAdapter$ViewHolder_ViewBinding(MetroLineAdapter.ViewHolder target, View view) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MetroLineAdapter.ViewHolder target = this.target;
    // Because target is nulled below, a second unbind call reaches this check and throws, so each
    // binding can be cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
