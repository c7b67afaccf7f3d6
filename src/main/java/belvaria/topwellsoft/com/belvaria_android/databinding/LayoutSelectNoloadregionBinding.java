/*
 * Binds the layout_select_noloadregion layout: two buttons, an ll_area container and a
 * DialogDropdownColumnView, all under a LinearLayout root. inflate builds the tree and defers to
 * bind. bind looks up the four ids in order and either returns a holder with every field set or
 * throws, naming the first missing id.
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
import belvaria.topwellsoft.com.belvaria_android.util.view.DialogDropdownColumnView;

public final class LayoutSelectNoloadregionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final DialogDropdownColumnView lvRegion;

  private LayoutSelectNoloadregionBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnReset, @NonNull LinearLayout llArea,
      @NonNull DialogDropdownColumnView lvRegion) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.llArea = llArea;
    this.lvRegion = lvRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectNoloadregionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectNoloadregionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and when attachToParent is true the root is added to parent
    // afterwards, so bind always works from the layout's root.
    View root = inflater.inflate(R.layout.layout_select_noloadregion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectNoloadregionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below without a
    // separate flag.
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

      id = R.id.ll_area;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      // The lookup's generic result is assigned to DialogDropdownColumnView, so a view with id
      // lvRegion of another class throws ClassCastException instead of reaching the missing-view
      // error.
      id = R.id.lvRegion;
      DialogDropdownColumnView lvRegion = ViewBindings.findChildViewById(rootView, id);
      if (lvRegion == null) {
        break missingId;
      }

      return new LayoutSelectNoloadregionBinding((LinearLayout) rootView, btnConfirm, btnReset,
          llArea, lvRegion);
    }
    // With four lookups in order, a failure at ll_area, say, means both buttons were found and
    // lvRegion was never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
