/*
 * Binds the title holder's tvTitle to R.id.tv_title on construction and clears it on unbind; the
 * lookup fails at bind time if that view is missing or is not a TextView.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.information.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvaria.topwellsoft.com.belvaria_android.R;

public class InformationTitleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InformationTitleAdapter.ViewHolder target;

  public InformationTitleAdapter$ViewHolder_ViewBinding(InformationTitleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    InformationTitleAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
