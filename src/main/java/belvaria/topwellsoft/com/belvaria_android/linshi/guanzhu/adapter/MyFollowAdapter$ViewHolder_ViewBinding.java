/*
 * Looks up seven views in a followed-house row by id: image, iv_yanxuan image, title, place, tag
 * list, price and square text. It puts them into the holder's fields. unbind clears the target
 * first and then nulls each field, so the holder stops pointing at the views. Because the target
 * is already null, calling unbind a second time throws.
 */
package belvaria.topwellsoft.com.belvaria_android.linshi.guanzhu.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import belvaria.topwellsoft.com.belvaria_android.R;

public class MyFollowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyFollowAdapter.ViewHolder target;

  public MyFollowAdapter$ViewHolder_ViewBinding(MyFollowAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once with the quoted field name if the row layout lacks that id or the
    // view there has a different type. For example, iv_yanxuan must be an ImageView.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.ivYanXuan = Utils.findRequiredViewAsType(source, R.id.iv_yanxuan, "field 'ivYanXuan'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSquare = Utils.findRequiredViewAsType(source, R.id.tv_square, "field 'tvSquare'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFollowAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.ivYanXuan = null;
    target.tvTitle = null;
    target.tvPlace = null;
    target.rvTag = null;
    target.tvPrice = null;
    target.tvSquare = null;
  }
}
