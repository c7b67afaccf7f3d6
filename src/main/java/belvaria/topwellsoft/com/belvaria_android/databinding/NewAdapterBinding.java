/*
 * Wraps one row of the new_adapter layout: a LinearLayout root with five ImageViews, a FluidLayout
 * and four TextViews, exposed as final public fields. inflate builds the views from
 * R.layout.new_adapter and passes the root to bind. bind resolves the ten children in declaration
 * order and constructs the binding only when every one exists. Because the lookups happen once,
 * code holding the binding can update a row's text and images repeatedly without searching again.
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
import belvaria.topwellsoft.com.belvaria_android.util.view.FluidLayout;

public final class NewAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconHot;

  @NonNull
  public final ImageView iconVr;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivType;

  /**
   * Must be the app's FluidLayout class or a subclass, because the lookup in bind is assigned to
   * this type.
   */
  @NonNull
  public final FluidLayout rvTag;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceunit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; reached only through bind after all ten views are found.
   */
  private NewAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconHot,
      @NonNull ImageView iconVr, @NonNull ImageView ivPic, @NonNull ImageView ivState,
      @NonNull ImageView ivType, @NonNull FluidLayout rvTag, @NonNull TextView tvPlace,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceunit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconHot = iconHot;
    this.iconVr = iconVr;
    this.ivPic = ivPic;
    this.ivState = ivState;
    this.ivType = ivType;
    this.rvTag = rvTag;
    this.tvPlace = tvPlace;
    this.tvPrice = tvPrice;
    this.tvPriceunit = tvPriceunit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that the attachToParent flag alone decides whether the row
    // joins parent.
    View root = inflater.inflate(R.layout.new_adapter, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a break carries the missing view's ID out to the
    // error.
    missingId: {
      id = R.id.icon_hot;
      ImageView iconHot = ViewBindings.findChildViewById(rootView, id);
      if (iconHot == null) {
        break missingId;
      }

      id = R.id.icon_vr;
      ImageView iconVr = ViewBindings.findChildViewById(rootView, id);
      if (iconVr == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      // The lookup's return type is inferred from this assignment, so a view with this ID but a
      // different class throws ClassCastException here rather than yielding null.
      id = R.id.rv_tag;
      FluidLayout rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_priceunit;
      TextView tvPriceunit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceunit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new NewAdapterBinding((LinearLayout) rootView, iconHot, iconVr, ivPic, ivState, ivType,
          rvTag, tvPlace, tvPrice, tvPriceunit, tvTitle);
    }
    // Example: with all five images found but rv_tag absent, id holds R.id.rv_tag and the message
    // names it as package:id/rv_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
