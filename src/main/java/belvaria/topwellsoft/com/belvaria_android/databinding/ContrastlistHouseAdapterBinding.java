/*
 * Binds the contrastlist_house_adapter layout to fourteen public view fields: six ImageViews, two
 * LinearLayouts, one FluidLayout and five TextViews. Both inflate overloads feed into bind. bind
 * searches for thirteen of these views by id in declaration order and takes llLayout from the root
 * itself. The first absent id ends the search with a NullPointerException carrying its resource
 * name, so a binding is created only when every field is non-null.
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

public final class ContrastlistHouseAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconHot;

  @NonNull
  public final ImageView iconVr;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llHouse;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * Typed as FluidLayout; if the view with id rv_tag has another type, bind throws
   * ClassCastException at its lookup.
   */
  @NonNull
  public final FluidLayout rvTag;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceunit;

  @NonNull
  public final TextView tvTitle;

  private ContrastlistHouseAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconHot, @NonNull ImageView iconVr, @NonNull ImageView ivCheck,
      @NonNull ImageView ivPic, @NonNull ImageView ivState, @NonNull ImageView ivType,
      @NonNull LinearLayout llHouse, @NonNull LinearLayout llLayout, @NonNull FluidLayout rvTag,
      @NonNull TextView tvDelete, @NonNull TextView tvPlace, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceunit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconHot = iconHot;
    this.iconVr = iconVr;
    this.ivCheck = ivCheck;
    this.ivPic = ivPic;
    this.ivState = ivState;
    this.ivType = ivType;
    this.llHouse = llHouse;
    this.llLayout = llLayout;
    this.rvTag = rvTag;
    this.tvDelete = tvDelete;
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
  public static ContrastlistHouseAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContrastlistHouseAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens below through addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.contrastlist_house_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContrastlistHouseAdapterBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup and read only after a break, so it always names the
    // view that was not found. For example, with all image views and ll_house present but rv_tag
    // absent, the message names rv_tag and none of the text views are searched.
    int id;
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

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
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

      // Looked up by id, unlike llLayout, which is the root itself.
      id = R.id.ll_house;
      LinearLayout llHouse = ViewBindings.findChildViewById(rootView, id);
      if (llHouse == null) {
        break missingId;
      }

      // llLayout is the root cast, not a lookup, so it needs no id and cannot trigger the
      // missing-view exception. It throws ClassCastException instead if the root is not a
      // LinearLayout, before any later lookup runs.
      LinearLayout llLayout = (LinearLayout) rootView;

      id = R.id.rv_tag;
      FluidLayout rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      // Arguments follow the constructor's order. Views of the same type, such as the ImageViews,
      // would still compile if swapped, so their positions must match the parameter list.
      return new ContrastlistHouseAdapterBinding((LinearLayout) rootView, iconHot, iconVr, ivCheck,
          ivPic, ivState, ivType, llHouse, llLayout, rvTag, tvDelete, tvPlace, tvPrice, tvPriceunit,
          tvTitle);
    }
    // getResourceName returns the package:type/entry form of the failing id, which becomes the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
