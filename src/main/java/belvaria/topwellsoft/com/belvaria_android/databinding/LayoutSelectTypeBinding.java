/*
 * Binds the layout_select_type layout, exposing confirm and reset buttons and a RecyclerView next
 * to its LinearLayout root. Creation always runs through bind, either directly with an existing
 * root or through the inflate overloads. bind checks the three ids in a fixed order before
 * building the object.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class LayoutSelectTypeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button btnConfirm;

  public final Button btnReset;

  public final RecyclerView rvType;

  private LayoutSelectTypeBinding(LinearLayout rootView, Button btnConfirm, Button btnReset,
      RecyclerView rvType) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.rvType = rvType;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This form neither gives the root a parent nor attaches it, so the caller must add getRoot to a
   * container itself.
   */
  public static LayoutSelectTypeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSelectTypeBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_select_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSelectTypeBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Because id is updated before every lookup, its value on leaving the block is the first
    // absent view. If btn_reset alone is missing, btn_confirm passes, id becomes R.id.btn_reset,
    // and rv_type is never searched.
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

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      return new LayoutSelectTypeBinding((LinearLayout) rootView, btnConfirm, btnReset, rvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
