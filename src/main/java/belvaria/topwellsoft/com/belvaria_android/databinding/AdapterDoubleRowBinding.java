/*
 * Binds the adapter_double_row layout, a LinearLayout row with an image, a radio button and a
 * title, to typed fields. bind finds three of the views beneath the root and reuses the root
 * itself for llItem. As a result, llItem and the private root field end up as the same
 * LinearLayout.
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

public final class AdapterDoubleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Same object as rootView: bind assigns the root to it instead of searching for it.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView tvTitle;

  private AdapterDoubleRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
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
  public static AdapterDoubleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDoubleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the row's layout params come from the parent
    // without adding the row to it yet.
    View root = inflater.inflate(R.layout.adapter_double_row, parent, false);
    // Calling with true and a null parent throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDoubleRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // llItem is the root itself, taken by cast rather than looked up, so it never causes a
      // missing-id error and id is not updated for it.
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

      return new AdapterDoubleRowBinding((LinearLayout) rootView, ivSelect, llItem, rbSelect,
          tvTitle);
    }
    // With ivSelect absent, the message names the ivSelect id and the later lookups are never
    // tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
