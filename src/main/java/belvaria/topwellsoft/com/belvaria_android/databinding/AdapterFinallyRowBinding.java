/*
 * Mirrors the double-row binding for the adapter_finally_row layout: the same four public views,
 * looked up by the same ids, over a LinearLayout root. Inflation always ends in bind, which either
 * returns an object with all references set or throws. llItem is simply the root rather than a
 * separate child.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class AdapterFinallyRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivSelect, rbSelect and tvTitle are resolved by id beneath the root; a layout without any one
   * of them cannot be bound.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView tvTitle;

  private AdapterFinallyRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llItem, @NonNull RadioButton rbSelect, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llItem = llItem;
    this.rbSelect = rbSelect;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFinallyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFinallyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value; attaching is handled by the flag check
    // below.
    View root = inflater.inflate(R.layout.adapter_finally_row, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFinallyRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Cast instead of lookup: llItem and rootView are one object, and this step can neither fail
      // nor change id.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.rbSelect;
      RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new AdapterFinallyRowBinding((LinearLayout) rootView, ivSelect, llItem, rbSelect,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name of the first absent id, checked in
    // ivSelect, rbSelect, tvTitle order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
