/*
 * Puts the row's tag TextView into the holder's field and takes it out again on unbind. The target
 * is nulled first, so a second unbind throws.
 */
package belvaria.topwellsoft.com.belvaria_android.linshi.guanzhu.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvaria.topwellsoft.com.belvaria_android.R;

public class HouseTagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HouseTagAdapter.ViewHolder target;

  public HouseTagAdapter$ViewHolder_ViewBinding(HouseTagAdapter.ViewHolder target, View source) {
    this.target = target;

    // Fails at once, naming tvTag, if the row lacks tv_tag or that view is not a TextView.
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
  }

  @Override
  public void unbind() {
    HouseTagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTag = null;
  }
}
