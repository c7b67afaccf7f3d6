/*
 * Holds typed references to the activity_contrast_addhouse layout under a LinearLayout root. The
 * ten children are one Button, three ImageViews, two LinearLayouts, two TextViews, a RecyclerView
 * and the app's RecyclerRefreshLayout. Both inflate overloads inflate the layout and delegate to
 * bind. Bind resolves every child by id in a fixed order and either returns a holder with all
 * fields non-null or throws a NullPointerException naming the first absent view. Fields are final,
 * so one instance always reflects the single view tree it was built from.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;

public final class ActivityContrastAddhouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddhouse;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBrowse;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final LinearLayout llBrowse;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the app's RecyclerRefreshLayout, so the view with id srl_value in the layout must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final RecyclerRefreshLayout srlValue;

  @NonNull
  public final TextView tvBrowse;

  @NonNull
  public final TextView tvFollow;

  private ActivityContrastAddhouseBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddhouse, @NonNull ImageView ivBack, @NonNull ImageView ivBrowse,
      @NonNull ImageView ivFollow, @NonNull LinearLayout llBrowse, @NonNull LinearLayout llFollow,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerRefreshLayout srlValue,
      @NonNull TextView tvBrowse, @NonNull TextView tvFollow) {
    this.rootView = rootView;
    this.btnAddhouse = btnAddhouse;
    this.ivBack = ivBack;
    this.ivBrowse = ivBrowse;
    this.ivFollow = ivFollow;
    this.llBrowse = llBrowse;
    this.llFollow = llFollow;
    this.recyclerView = recyclerView;
    this.srlValue = srlValue;
    this.tvBrowse = tvBrowse;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContrastAddhouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so layout_ attributes on the root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContrastAddhouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater only borrows parent's layout parameters. The
    // explicit addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_contrast_addhouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContrastAddhouseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in sequence, each setting id first. A null result leaves the block with id
    // still naming that view. For example, if recyclerView is missing, srl_value, tv_browse and
    // tv_follow are never searched and the message names recyclerView.
    missingId: {
      id = R.id.btn_addhouse;
      Button btnAddhouse = ViewBindings.findChildViewById(rootView, id);
      if (btnAddhouse == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_browse;
      ImageView ivBrowse = ViewBindings.findChildViewById(rootView, id);
      if (ivBrowse == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.ll_browse;
      LinearLayout llBrowse = ViewBindings.findChildViewById(rootView, id);
      if (llBrowse == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = ViewBindings.findChildViewById(rootView, id);
      if (llFollow == null) {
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

      id = R.id.tv_browse;
      TextView tvBrowse = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowse == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null views. The unchecked cast of rootView
      // throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityContrastAddhouseBinding((LinearLayout) rootView, btnAddhouse, ivBack,
          ivBrowse, ivFollow, llBrowse, llFollow, recyclerView, srlValue, tvBrowse, tvFollow);
    }
    // getResourceName yields a package:id/entry string, so the exception tells which id the
    // inflated layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
