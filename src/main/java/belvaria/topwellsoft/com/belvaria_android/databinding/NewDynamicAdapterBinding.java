/*
 * Gives typed references to an ImageView and two TextViews inside a new_dynamic_adapter tree, with
 * its LinearLayout root. The three-argument inflate lets a list parent supply LayoutParams without
 * attaching, then bind resolves the children. Each row that inflates the layout gets a separate
 * binding over its own views.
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
 * Binding for new_dynamic_adapter (one NewDynamicAdapter row): type icon, title and time.
 */
public final class NewDynamicAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDtType;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private NewDynamicAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDtType,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDtType = ivDtType;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDynamicAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false gives the root LayoutParams for that parent but
   * leaves adding it to the caller.
   */
  @NonNull
  public static NewDynamicAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; addView below does the attaching.
    View root = inflater.inflate(R.layout.new_dynamic_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDynamicAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is named in the exception.
    int id;
    // The order is iv_dt_type, tv_time, tv_title. The first null breaks out, so later ids are
    // never looked up on failure.
    missingId: {
      id = R.id.iv_dt_type;
      ImageView ivDtType = ViewBindings.findChildViewById(rootView, id);
      if (ivDtType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups are non-null; the cast requires the row root to be a
      // LinearLayout.
      return new NewDynamicAdapterBinding((LinearLayout) rootView, ivDtType, tvTime, tvTitle);
    }
    // For a missing tv_time, the message ends with id/tv_time, taken from the id last assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
