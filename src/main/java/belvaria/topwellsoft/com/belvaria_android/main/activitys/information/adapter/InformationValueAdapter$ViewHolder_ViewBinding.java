/*
 * Wires the news-row holder's four views, tvTitle, tvTime, tvAuthor and ivPic, to their ids in the
 * row layout, and nulls them on unbind. Each lookup fails at construction if its id is missing or
 * the view has another type, so the row layout must keep all four.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.information.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvaria.topwellsoft.com.belvaria_android.R;

public class InformationValueAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InformationValueAdapter.ViewHolder target;

  public InformationValueAdapter$ViewHolder_ViewBinding(InformationValueAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tv_author, "field 'tvAuthor'", TextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
  }

  @Override
  public void unbind() {
    InformationValueAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call clears target before nulling the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTime = null;
    target.tvAuthor = null;
    target.ivPic = null;
  }
}
