/*
 * Maps the activity_vrortr layout onto seven typed view fields, among them a DropDownMenu and a
 * RecyclerRefreshLayout from the app's util.view package. Inflation always goes through bind,
 * which resolves each id beneath the LinearLayout root in a fixed order. bind either returns an
 * object with all fields set or throws, naming the first id it could not find. The instance only
 * holds references; it keeps no other state and does no work on the views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.DropDownMenu;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;

public final class ActivityVrortrBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DropDownMenu ddmFilter;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerRefreshLayout srlValue;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvSec;

  private ActivityVrortrBinding(@NonNull LinearLayout rootView, @NonNull DropDownMenu ddmFilter,
      @NonNull ImageView ivMessage, @NonNull LinearLayout llBack, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerRefreshLayout srlValue, @NonNull TextView tvNew, @NonNull TextView tvSec) {
    this.rootView = rootView;
    this.ddmFilter = ddmFilter;
    this.ivMessage = ivMessage;
    this.llBack = llBack;
    this.recyclerView = recyclerView;
    this.srlValue = srlValue;
    this.tvNew = tvNew;
    this.tvSec = tvSec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVrortrBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVrortrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachToRoot false keeps the return value the
    // layout's root, which is what bind receives.
    View root = inflater.inflate(R.layout.activity_vrortr, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVrortrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Order matters only for reporting: ddm_filter is checked first, so if it and tv_sec are
      // both missing, the message names ddm_filter.
      id = R.id.ddm_filter;
      DropDownMenu ddmFilter = ViewBindings.findChildViewById(rootView, id);
      if (ddmFilter == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_value;
      RecyclerRefreshLayout srlValue = ViewBindings.findChildViewById(rootView, id);
      if (srlValue == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_sec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityVrortrBinding((LinearLayout) rootView, ddmFilter, ivMessage, llBack,
          recyclerView, srlValue, tvNew, tvSec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an unchecked NullPointerException, so callers see a runtime crash
    // at bind time rather than a declared error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
