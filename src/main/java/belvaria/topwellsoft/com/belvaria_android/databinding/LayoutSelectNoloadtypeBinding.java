/*
 * Binds the layout_select_noloadtype layout: confirm and reset buttons, a RecyclerView, a TextView
 * and the app's RangeBarView, all required under a LinearLayout root. inflate creates the tree and
 * passes its root to bind. bind looks up the five ids in order and builds the holder only when
 * each is found; otherwise it throws with the first missing id. Callers use the public final
 * fields directly, so the references never change after construction.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.RangeBarView;

public final class LayoutSelectNoloadtypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TextView tvMonery;

  /**
   * Typed as the app's RangeBarView; the view with id view_range_bar must be that class for the
   * binding to be built.
   */
  @NonNull
  public final RangeBarView viewRangeBar;

  private LayoutSelectNoloadtypeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnReset, @NonNull RecyclerView rvType,
      @NonNull TextView tvMonery, @NonNull RangeBarView viewRangeBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.rvType = rvType;
    this.tvMonery = tvMonery;
    this.viewRangeBar = viewRangeBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectNoloadtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectNoloadtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the value handed to bind is
    // the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.layout_select_noloadtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectNoloadtypeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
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

      id = R.id.tv_monery;
      TextView tvMonery = ViewBindings.findChildViewById(rootView, id);
      if (tvMonery == null) {
        break missingId;
      }

      // The last lookup; reaching the constructor means all five ids resolved.
      id = R.id.view_range_bar;
      RangeBarView viewRangeBar = ViewBindings.findChildViewById(rootView, id);
      if (viewRangeBar == null) {
        break missingId;
      }

      return new LayoutSelectNoloadtypeBinding((LinearLayout) rootView, btnConfirm, btnReset,
          rvType, tvMonery, viewRangeBar);
    }
    // If, for example, tv_monery is missing, id was last set to tv_monery, so the message names it
    // and view_range_bar stays unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
