/*
 * Wraps the layout_map_shop_menu layout in an object with typed references to a LinearLayout root
 * and six required children: two ImageViews, two LinearLayouts and two TextViews. The one-argument
 * inflate calls the three-argument inflate with no parent. The three-argument inflate inflates the
 * layout, optionally adds it to a parent, and always returns what bind builds. bind checks the
 * children in a fixed order and throws a NullPointerException naming the first absent id, so a
 * binding only exists when every field refers to a real view.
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

public final class LayoutMapShopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNavigation;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvTitle;

  private LayoutMapShopMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNavigation, @NonNull ImageView ivPhone, @NonNull LinearLayout llOut,
      @NonNull LinearLayout popLayout, @NonNull TextView tvAddress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNavigation = ivNavigation;
    this.ivPhone = ivPhone;
    this.llOut = llOut;
    this.popLayout = popLayout;
    this.tvAddress = tvAddress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapShopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root has no layout parameters from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapShopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters, never for attaching. When attachToParent is
    // true, the next lines call addView on the parent, so the parent must not be null.
    View root = inflater.inflate(R.layout.layout_map_shop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapShopMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The order is iv_navigation, iv_phone, ll_out, pop_layout, tv_address, tv_title. For
      // example, if iv_phone and tv_address are both missing, iv_phone is the id reported.
      id = R.id.iv_navigation;
      ImageView ivNavigation = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigation == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      // A child with id iv_phone whose class is not ImageView passes the null check but fails with
      // ClassCastException at this assignment.
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.ll_out;
      LinearLayout llOut = ViewBindings.findChildViewById(rootView, id);
      if (llOut == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout throws ClassCastException only
      // after all six children have been found.
      return new LayoutMapShopMenuBinding((LinearLayout) rootView, ivNavigation, ivPhone, llOut,
          popLayout, tvAddress, tvTitle);
    }
    // The numeric id is turned into its full resource name so the message identifies the missing
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
