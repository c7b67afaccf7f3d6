/*
 * Binds the four row views of FinallyAdapter.ViewHolder (container, title, select icon and radio
 * button) by id when the holder calls ButterKnife.bind. findRequiredViewAsType fails if any of
 * them is missing or of another type, so the row layout must contain all four.
 */
package belvaria.topwellsoft.com.belvaria_android.util.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvaria.topwellsoft.com.belvaria_android.R;

public class FinallyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FinallyAdapter.ViewHolder target;

  public FinallyAdapter$ViewHolder_ViewBinding(FinallyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llItem = Utils.findRequiredViewAsType(source, R.id.llItem, "field 'llItem'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.ivSelect, "field 'ivSelect'", ImageView.class);
    target.rbSelect = Utils.findRequiredViewAsType(source, R.id.rbSelect, "field 'rbSelect'", RadioButton.class);
  }

  /**
   * Nulls all four fields and forgets the holder; a second call throws IllegalStateException
   * instead of clearing again.
   */
  @Override
  public void unbind() {
    FinallyAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llItem = null;
    target.tvTitle = null;
    target.ivSelect = null;
    target.rbSelect = null;
  }
}
