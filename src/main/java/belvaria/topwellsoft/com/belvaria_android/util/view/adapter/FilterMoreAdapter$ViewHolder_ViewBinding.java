/*
 * Binds FilterMoreAdapter.ViewHolder's title text and inner grid to the views with ids tv_title
 * and rv_type when the holder calls ButterKnife.bind; findRequiredViewAsType fails when a view is
 * absent or of another type.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvaria.topwellsoft.com.belvaria_android.R;

public class FilterMoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FilterMoreAdapter.ViewHolder target;

  public FilterMoreAdapter$ViewHolder_ViewBinding(FilterMoreAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
  }

  /**
   * Nulls both fields and forgets the holder, so a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    FilterMoreAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvType = null;
  }
}
