/*
 * Binds the modular_layout layout: a LinearLayout root holding a RecyclerViewSlidingBar with ID
 * rs_modular and a RecyclerView with ID rv_modular, both required. inflate builds the tree and
 * passes its root to bind. bind resolves the two children in that order and returns a binding only
 * when both exist; otherwise it throws NullPointerException naming the first absent one.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerViewSlidingBar;

public final class ModularLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewSlidingBar rsModular;

  @NonNull
  public final RecyclerView rvModular;

  private ModularLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewSlidingBar rsModular, @NonNull RecyclerView rvModular) {
    this.rootView = rootView;
    this.rsModular = rsModular;
    this.rvModular = rvModular;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModularLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModularLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.modular_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModularLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      // rs_modular is searched first. If both views are absent, the error names rs_modular, and
      // rv_modular is reported only once rs_modular is present.
      id = R.id.rs_modular;
      RecyclerViewSlidingBar rsModular = ViewBindings.findChildViewById(rootView, id);
      if (rsModular == null) {
        break missingId;
      }

      id = R.id.rv_modular;
      RecyclerView rvModular = ViewBindings.findChildViewById(rootView, id);
      if (rvModular == null) {
        break missingId;
      }

      // Both lookups succeeded, so both fields are non-null. The root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new ModularLayoutBinding((LinearLayout) rootView, rsModular, rvModular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
