/*
 * Holds typed references to the root and the nineteen child views of the item_agent_house layout,
 * so callers avoid repeated view lookups. Either inflate overload creates the layout and hands its
 * root to bind, which resolves each child by id in a fixed order and fails on the first one that
 * is absent. bind can also be called directly on a root that was inflated elsewhere. Once built,
 * the instance holds no state other than the view references it captured.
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

public final class ItemAgentHouseBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is final and set once by the constructor, so a binding keeps
   * pointing at the views it was built with. Views of another inflated item need their own binding
   * made from that item's root.
   */
  @NonNull
  public final ImageView iconHot;

  @NonNull
  public final ImageView iconNewVr;

  @NonNull
  public final ImageView iconVr;

  @NonNull
  public final ImageView ivNewPic;

  @NonNull
  public final ImageView ivNewState;

  @NonNull
  public final ImageView ivNewType;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llHouse;

  @NonNull
  public final LinearLayout llNew;

  /**
   * Both tag containers are typed FluidLayout, so the layout must declare rv_new_tag and rv_tag on
   * views of that type or a subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FluidLayout rvNewTag;

  @NonNull
  public final FluidLayout rvTag;

  @NonNull
  public final TextView tvNewPlace;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvNewTitle;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceunit;

  @NonNull
  public final TextView tvSquare;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemAgentHouseBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconHot,
      @NonNull ImageView iconNewVr, @NonNull ImageView iconVr, @NonNull ImageView ivNewPic,
      @NonNull ImageView ivNewState, @NonNull ImageView ivNewType, @NonNull ImageView ivPic,
      @NonNull LinearLayout llHouse, @NonNull LinearLayout llNew, @NonNull FluidLayout rvNewTag,
      @NonNull FluidLayout rvTag, @NonNull TextView tvNewPlace, @NonNull TextView tvNewPrice,
      @NonNull TextView tvNewTitle, @NonNull TextView tvPlace, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceunit, @NonNull TextView tvSquare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconHot = iconHot;
    this.iconNewVr = iconNewVr;
    this.iconVr = iconVr;
    this.ivNewPic = ivNewPic;
    this.ivNewState = ivNewState;
    this.ivNewType = ivNewType;
    this.ivPic = ivPic;
    this.llHouse = llHouse;
    this.llNew = llNew;
    this.rvNewTag = rvNewTag;
    this.rvTag = rvTag;
    this.tvNewPlace = tvNewPlace;
    this.tvNewPrice = tvNewPrice;
    this.tvNewTitle = tvNewTitle;
    this.tvPlace = tvPlace;
    this.tvPrice = tvPrice;
    this.tvPriceunit = tvPriceunit;
    this.tvSquare = tvSquare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout, which is what a caller places in the view hierarchy when it
    // did not attach during inflate.
    return rootView;
  }

  @NonNull
  public static ItemAgentHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes produce no LayoutParams, and the root comes
    // back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams of the parent's type from the
    // root's layout_* attributes. False stops the inflater from attaching, because inflating with
    // attachment returns the parent rather than the inflated root that bind needs.
    View root = inflater.inflate(R.layout.item_agent_house, parent, false);
    // When attachToParent is true, a null parent throws NullPointerException at addView, so that
    // combination requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentHouseBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first view that was not found.
    int id;
    // Example: if tv_place is absent but the fourteen ids before it resolve, id holds
    // R.id.tv_place when the break happens, and the exception names that id.
    missingId: {
      id = R.id.icon_hot;
      // findChildViewById searches only the views below rootView, not rootView itself, so every id
      // here must belong to a descendant. When several ids are missing, the order of these lookups
      // decides which one is reported.
      ImageView iconHot = ViewBindings.findChildViewById(rootView, id);
      if (iconHot == null) {
        break missingId;
      }

      id = R.id.icon_new_vr;
      ImageView iconNewVr = ViewBindings.findChildViewById(rootView, id);
      if (iconNewVr == null) {
        break missingId;
      }

      id = R.id.icon_vr;
      ImageView iconVr = ViewBindings.findChildViewById(rootView, id);
      if (iconVr == null) {
        break missingId;
      }

      id = R.id.iv_new_pic;
      ImageView ivNewPic = ViewBindings.findChildViewById(rootView, id);
      if (ivNewPic == null) {
        break missingId;
      }

      id = R.id.iv_new_state;
      ImageView ivNewState = ViewBindings.findChildViewById(rootView, id);
      if (ivNewState == null) {
        break missingId;
      }

      id = R.id.iv_new_type;
      ImageView ivNewType = ViewBindings.findChildViewById(rootView, id);
      if (ivNewType == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_house;
      LinearLayout llHouse = ViewBindings.findChildViewById(rootView, id);
      if (llHouse == null) {
        break missingId;
      }

      id = R.id.ll_new;
      LinearLayout llNew = ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.rv_new_tag;
      FluidLayout rvNewTag = ViewBindings.findChildViewById(rootView, id);
      if (rvNewTag == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      FluidLayout rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_new_place;
      TextView tvNewPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPlace == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_new_title;
      TextView tvNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTitle == null) {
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

      id = R.id.tv_square;
      TextView tvSquare = ViewBindings.findChildViewById(rootView, id);
      if (tvSquare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast throws ClassCastException if
      // the root passed in is not a LinearLayout.
      return new ItemAgentHouseBinding((LinearLayout) rootView, iconHot, iconNewVr, iconVr,
          ivNewPic, ivNewState, ivNewType, ivPic, llHouse, llNew, rvNewTag, rvTag, tvNewPlace,
          tvNewPrice, tvNewTitle, tvPlace, tvPrice, tvPriceunit, tvSquare, tvTitle);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an exception instead of a null result because every field is
    // declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
