/*
 * Binds the layout_select_price layout, which holds confirm and reset buttons, a RecyclerView, a
 * TextView and a RangeBarView, to final public fields on one object. Both inflate overloads funnel
 * into bind, so every instance returned has all five views present. When a view is missing, bind
 * throws instead of returning a partly filled object.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.RangeBarView;

public final class LayoutSelectPriceBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnConfirm;

  public final Button btnReset;

  public final RecyclerView rvPrice;

  public final TextView tvMonery;

  public final RangeBarView viewRangeBar;

  private LayoutSelectPriceBinding(LinearLayout rootView, Button btnConfirm, Button btnReset,
      RecyclerView rvPrice, TextView tvMonery, RangeBarView viewRangeBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.rvPrice = rvPrice;
    this.tvMonery = tvMonery;
    this.viewRangeBar = viewRangeBar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutSelectPriceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSelectPriceBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the parent's layout parameters apply to the
    // root, while the next step decides whether to add it.
    View root = inflater.inflate(R.layout.layout_select_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSelectPriceBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // id is reassigned just before each lookup, so after a break it holds the id that failed. If
    // rv_price is the first one missing, both buttons are found, id equals R.id.rv_price, and the
    // message names that resource.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.rv_price;
      RecyclerView rvPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvPrice == null) {
        break missingId;
      }

      id = R.id.tv_monery;
      TextView tvMonery = ViewBindings.findChildViewById(rootView, id);
      if (tvMonery == null) {
        break missingId;
      }

      id = R.id.view_range_bar;
      RangeBarView viewRangeBar = ViewBindings.findChildViewById(rootView, id);
      if (viewRangeBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // raises ClassCastException here.
      return new LayoutSelectPriceBinding((LinearLayout) rootView, btnConfirm, btnReset, rvPrice,
          tvMonery, viewRangeBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
