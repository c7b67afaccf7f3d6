/*
 * Binds the zhuanti row holder's ivPic, tvTitle and tvValue to their layout ids and nulls them on
 * unbind. A missing id or a view of the wrong type makes construction fail, so the row layout must
 * keep all three.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.information.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvaria.topwellsoft.com.belvaria_android.R;

public class InformationZhuanTiAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InformationZhuanTiAdapter.ViewHolder target;

  public InformationZhuanTiAdapter$ViewHolder_ViewBinding(InformationZhuanTiAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    InformationZhuanTiAdapter.ViewHolder target = this.target;
    // The first unbind clears target, so any later call throws instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvTitle = null;
    target.tvValue = null;
  }
}
