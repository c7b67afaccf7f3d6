/*
 * Gives typed access to five LinearLayout children of the rent_middle_view layout, whose root is
 * also a LinearLayout. inflate builds the tree and delegates to bind. bind requires all five
 * children and reports the first missing one by resource name, checking in the order ll_entrust,
 * ll_help, ll_map, ll_store, ll_village.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class RentMiddleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEntrust;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout llVillage;

  private RentMiddleViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEntrust,
      @NonNull LinearLayout llHelp, @NonNull LinearLayout llMap, @NonNull LinearLayout llStore,
      @NonNull LinearLayout llVillage) {
    this.rootView = rootView;
    this.llEntrust = llEntrust;
    this.llHelp = llHelp;
    this.llMap = llMap;
    this.llStore = llStore;
    this.llVillage = llVillage;
  }

  /**
   * Returns the root as a LinearLayout, narrowing the View return type of ViewBinding.getRoot so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentMiddleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentMiddleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rent_middle_view, parent, false);
    // Attachment happens only here, after inflation; callers that pass true must supply a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentMiddleViewBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only ll_store is absent, the first three lookups succeed, id becomes
    // R.id.ll_store, and the break skips ll_village and the constructor.
    missingId: {
      id = R.id.ll_entrust;
      LinearLayout llEntrust = ViewBindings.findChildViewById(rootView, id);
      if (llEntrust == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.ll_store;
      LinearLayout llStore = ViewBindings.findChildViewById(rootView, id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.ll_village;
      LinearLayout llVillage = ViewBindings.findChildViewById(rootView, id);
      if (llVillage == null) {
        break missingId;
      }

      return new RentMiddleViewBinding((LinearLayout) rootView, llEntrust, llHelp, llMap, llStore,
          llVillage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
