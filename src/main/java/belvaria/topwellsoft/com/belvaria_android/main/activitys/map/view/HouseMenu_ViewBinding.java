/*
 * Fills HouseMenu's three view fields from the inflated popup layout and wires the ll_out view to
 * onViewClicked; unbind undoes all of it. Each lookup throws if its id is missing or holds the
 * wrong view type, naming the field in the message.
 */
package belvaria.topwellsoft.com.belvaria_android.main.activitys.map.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import belvaria.topwellsoft.com.belvaria_android.R;

public class HouseMenu_ViewBinding implements Unbinder {
  private HouseMenu target;

  private View view2131298793;

  public HouseMenu_ViewBinding(final HouseMenu target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view2131298793 = Utils.findRequiredView(source, R.id.ll_out, "method 'onViewClicked'");
    // The debouncing listener ignores further clicks until the re-enable posted after the previous
    // click has run on the main thread, so one tap cannot trigger onViewClicked twice.
    view2131298793.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HouseMenu target = this.target;
    // A second unbind fails fast instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.recyclerView = null;

    view2131298793.setOnClickListener(null);
    view2131298793 = null;
  }
}
