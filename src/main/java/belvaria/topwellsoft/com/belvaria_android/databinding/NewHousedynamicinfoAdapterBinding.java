/*
 * Gives typed references to two ImageViews and three TextViews in a new_housedynamicinfo_adapter
 * tree, with its LinearLayout root. inflate builds the tree and passes it to bind, which resolves
 * the five children in turn and only then constructs the binding, so no instance ever holds a
 * partly bound set. The fields are final and point at one tree, so each inflated row needs its own
 * binding.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

/**
 * Binding for new_housedynamicinfo_adapter (one NewHouseDynamicInFoAdapter row): status icon,
 * time, the folding text and its expand/collapse toggle.
 */
public final class NewHousedynamicinfoAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivUpDown;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpDown;

  @NonNull
  public final TextView tvValue;

  /**
   * Private; bind supplies the arguments in this order. ivStatus and ivUpDown share a type, as do
   * the three TextViews, so a swap here would still compile.
   */
  private NewHousedynamicinfoAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatus, @NonNull ImageView ivUpDown, @NonNull TextView tvTime,
      @NonNull TextView tvUpDown, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.ivUpDown = ivUpDown;
    this.tvTime = tvTime;
    this.tvUpDown = tvUpDown;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewHousedynamicinfoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHousedynamicinfoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; addView below does the attaching.
    View root = inflater.inflate(R.layout.new_housedynamicinfo_adapter, parent, false);
    // attachToParent true requires a non-null parent. addView is called before bind, so the root
    // stays added even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHousedynamicinfoAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is named in the exception.
    int id;
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // Both ImageView lookups accept any ImageView, so a layout that swapped iv_status and
      // iv_up_down would bind without error.
      id = R.id.iv_up_down;
      ImageView ivUpDown = ViewBindings.findChildViewById(rootView, id);
      if (ivUpDown == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_up_down;
      TextView tvUpDown = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDown == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only after all five lookups; the cast throws ClassCastException when the root is
      // not a LinearLayout.
      return new NewHousedynamicinfoAdapterBinding((LinearLayout) rootView, ivStatus, ivUpDown,
          tvTime, tvUpDown, tvValue);
    }
    // For example, a missing tv_value yields a name ending in id/tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
