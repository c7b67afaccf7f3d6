/*
 * Binds FilterTypeAdapter.ViewHolder.tvTitle to the view with id tv_title when the holder calls
 * ButterKnife.bind; unbind nulls the field, and a second unbind throws IllegalStateException.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvaria.topwellsoft.com.belvaria_android.R;

public class FilterTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterTypeAdapter.ViewHolder target;

  public FilterTypeAdapter$ViewHolder_ViewBinding(FilterTypeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterTypeAdapter.ViewHolder target = this.target;
    // A cleared target marks the binding as already used up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
