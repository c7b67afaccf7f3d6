/*
 * Binds the layout_select_area layout: two buttons and a DropdownColumnView, all required children
 * of a LinearLayout root. The inflate methods create the tree and route its root through bind.
 * bind checks btn_confirm, btn_reset and lvRegion in that order and throws with the resource name
 * of the first missing id.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.DropdownColumnView;

public final class LayoutSelectAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  /**
   * Typed as the app's DropdownColumnView. The view with id lvRegion must be of that class, or the
   * assignment from the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final DropdownColumnView lvRegion;

  private LayoutSelectAreaBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull DropdownColumnView lvRegion) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.lvRegion = lvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the layout root,
    // which is what bind expects; attaching, when asked, is done separately afterwards.
    View root = inflater.inflate(R.layout.layout_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectAreaBinding bind(@NonNull View rootView) {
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

      // This id is written in camel case, unlike the ids above, so a missing-view message names
      // lvRegion exactly as written.
      id = R.id.lvRegion;
      DropdownColumnView lvRegion = ViewBindings.findChildViewById(rootView, id);
      if (lvRegion == null) {
        break missingId;
      }

      return new LayoutSelectAreaBinding((LinearLayout) rootView, btnConfirm, btnReset, lvRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
