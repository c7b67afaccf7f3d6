/*
 * Binds the layout_select_dialogtype layout: a LinearLayout root holding one required
 * RecyclerView, rv_type. Callers get an instance only through inflate or bind. bind returns the
 * holder when rv_type exists and otherwise throws with that id's resource name.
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

public final class LayoutSelectDialogtypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The list child, found by looking up rv_type under this layout's root.
   */
  @NonNull
  public final RecyclerView rvType;

  private LayoutSelectDialogtypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvType) {
    this.rootView = rootView;
    this.rvType = rvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectDialogtypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectDialogtypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the root is added to it in the next step,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_select_dialogtype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectDialogtypeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      return new LayoutSelectDialogtypeBinding((LinearLayout) rootView, rvType);
    }
    // Since rv_type is the only id checked, an error thrown here always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
