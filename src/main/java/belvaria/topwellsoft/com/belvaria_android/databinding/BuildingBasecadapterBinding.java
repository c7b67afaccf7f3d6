/*
 * Binds a layout whose root is a HouseAnchorView from the app's view utilities, exposed both as
 * the root and as anchorView.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.HouseAnchorView;

public final class BuildingBasecadapterBinding implements ViewBinding {
  @NonNull
  private final HouseAnchorView rootView;

  /**
   * This is the same instance as rootView; bind passes the one cast root for both fields.
   */
  @NonNull
  public final HouseAnchorView anchorView;

  private BuildingBasecadapterBinding(@NonNull HouseAnchorView rootView,
      @NonNull HouseAnchorView anchorView) {
    this.rootView = rootView;
    this.anchorView = anchorView;
  }

  @Override
  @NonNull
  public HouseAnchorView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingBasecadapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingBasecadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the flag below alone decides attachment; a true flag with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.building_basecadapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no child lookup. It rejects a null rootView with a NullPointerException and otherwise
   * casts it, so a root of any other type throws ClassCastException.
   */
  @NonNull
  public static BuildingBasecadapterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    HouseAnchorView view = (HouseAnchorView) rootView;
    return new BuildingBasecadapterBinding((HouseAnchorView) rootView, view);
  }
}
