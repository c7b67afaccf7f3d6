/*
 * Binds the activity_my_follow layout to typed fields. inflate builds the tree and passes its root
 * to bind, which finds six required children by id (a RecyclerView, the project's
 * RecyclerRefreshLayout and four TextViews) and keeps them with the root. The lookups run in a
 * fixed order and stop at the first id that is not found, which bind reports through a
 * NullPointerException carrying that id's resource name.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;

public final class ActivityMyFollowBinding implements ViewBinding {
  /**
   * The root LinearLayout, returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerRefreshLayout srlValue;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvSec;

  @NonNull
  public final TextView tvVillage;

  /**
   * Private and reached only from bind, once all six views have been resolved, so every field
   * holds a real view.
   */
  private ActivityMyFollowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerRefreshLayout srlValue,
      @NonNull TextView tvNew, @NonNull TextView tvRent, @NonNull TextView tvSec,
      @NonNull TextView tvVillage) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.srlValue = srlValue;
    this.tvNew = tvNew;
    this.tvRent = tvRent;
    this.tvSec = tvSec;
    this.tvVillage = tvVillage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: no layout params come from a parent, and the root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off at this call, so the inflater returns the layout's root and uses
    // parent, if there is one, only for its layout params.
    View root = inflater.inflate(R.layout.activity_my_follow, parent, false);
    if (attachToParent) {
      // Dereferences parent. A true attachToParent therefore requires a non-null parent, or a
      // NullPointerException is thrown before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFollowBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      // findChildViewById returns null when no descendant of rootView has this id. That null is
      // what sends control to the error path.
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

      id = R.id.tv_rent;
      TextView tvRent = ViewBindings.findChildViewById(rootView, id);
      if (tvRent == null) {
        break missingId;
      }

      id = R.id.tv_sec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      id = R.id.tv_village;
      TextView tvVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvVillage == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout. Any other type throws ClassCastException here,
      // after every lookup has succeeded.
      return new ActivityMyFollowBinding((LinearLayout) rootView, recyclerView, srlValue, tvNew,
          tvRent, tvSec, tvVillage);
    }
    // Only a break leads here, so id is the first missing one in lookup order. For example, if
    // tv_rent and tv_village are both missing, only tv_rent is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
