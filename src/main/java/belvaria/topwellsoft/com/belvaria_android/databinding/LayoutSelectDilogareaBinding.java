/*
 * Binds the layout_select_dilogarea layout to seven typed fields: two buttons, a location icon,
 * two containers, a DialogDropdownColumnView and an address text. inflate builds the tree, adds it
 * to a parent if asked, and passes its root to bind. bind looks up each id under the root in
 * declaration order and constructs the holder only once all seven are present. The first absent id
 * ends the search and becomes the exception message.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.DialogDropdownColumnView;

public final class LayoutSelectDilogareaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llArea;

  /**
   * Declared as the app's DialogDropdownColumnView, so the view with id lvRegion must be that
   * class or a subclass for bind to succeed.
   */
  @NonNull
  public final DialogDropdownColumnView lvRegion;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final TextView tvAddress;

  /**
   * Private; instances exist only through bind, so no field can hold a null view.
   */
  private LayoutSelectDilogareaBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull ImageView ivLocation, @NonNull LinearLayout llArea,
      @NonNull DialogDropdownColumnView lvRegion, @NonNull RelativeLayout rlArea,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.ivLocation = ivLocation;
    this.llArea = llArea;
    this.lvRegion = lvRegion;
    this.rlArea = rlArea;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectDilogareaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectDilogareaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value equal to this layout's root. With true it
    // would return the parent, and the id lookups in bind would run against that.
    View root = inflater.inflate(R.layout.layout_select_dilogarea, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectDilogareaBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // Each step sets id before its lookup, so when a break jumps out, id names the view that was
    // missing.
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

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.lvRegion;
      DialogDropdownColumnView lvRegion = ViewBindings.findChildViewById(rootView, id);
      if (lvRegion == null) {
        break missingId;
      }

      id = R.id.rl_area;
      RelativeLayout rlArea = ViewBindings.findChildViewById(rootView, id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, because several parameters
      // share a type: the two Buttons, and llArea and the root as LinearLayouts.
      return new LayoutSelectDilogareaBinding((LinearLayout) rootView, btnConfirm, btnReset,
          ivLocation, llArea, lvRegion, rlArea, tvAddress);
    }
    // Example: if iv_location is absent, both buttons were found, id holds iv_location, and
    // ll_area, lvRegion, rl_area and tv_address are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
