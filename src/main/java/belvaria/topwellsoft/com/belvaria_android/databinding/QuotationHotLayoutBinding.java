/*
 * Binds the quotation_hot_layout view tree. Its LinearLayout root holds twelve required children:
 * five ImageViews, a nested LinearLayout, a RecyclerView, a FluidLayout and four TextViews.
 * inflate creates the tree from the layout resource and passes the root to bind. bind finds each
 * child by id in a fixed order, stops at the first one missing, and builds the binding only when
 * all are found. The fields are public and final, so callers read the views directly but cannot
 * replace them.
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
import belvaria.topwellsoft.com.belvaria_android.util.view.FluidLayout;

public final class QuotationHotLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image children come first in the lookup order, so a missing icon_hot is reported ahead of
   * any later gap.
   */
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

  @NonNull
  public final LinearLayout llHot;

  /**
   * Only the RecyclerView itself is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvHot;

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
   * Private; after the root, the parameters follow the same order as bind's lookups.
   */
  private QuotationHotLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconHot,
      @NonNull ImageView iconVr, @NonNull ImageView ivPic, @NonNull ImageView ivState,
      @NonNull ImageView ivType, @NonNull LinearLayout llHot, @NonNull RecyclerView rvHot,
      @NonNull FluidLayout rvTag, @NonNull TextView tvPlace, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceunit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconHot = iconHot;
    this.iconVr = iconVr;
    this.ivPic = ivPic;
    this.ivState = ivState;
    this.ivType = ivType;
    this.llHot = llHot;
    this.rvHot = rvHot;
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

  /**
   * With no parent, layout params declared on the XML root are not applied against a container
   * until the caller adds getRoot somewhere.
   */
  @NonNull
  public static QuotationHotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotationHotLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the new root that bind expects; when
    // asked, the manual add below needs a non-null parent.
    View root = inflater.inflate(R.layout.quotation_hot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotationHotLayoutBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below, naming its id.
    int id;
    missingId: {
      // If rv_hot and tv_title are both missing, id holds rv_hot's id when the break runs, so the
      // message names rv_hot only.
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

      id = R.id.ll_hot;
      LinearLayout llHot = ViewBindings.findChildViewById(rootView, id);
      if (llHot == null) {
        break missingId;
      }

      id = R.id.rv_hot;
      RecyclerView rvHot = ViewBindings.findChildViewById(rootView, id);
      if (rvHot == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      // The view found is cast to FluidLayout on assignment, so an id that matches a view of
      // another class fails with ClassCastException, not with the missing-view message.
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

      // The root is cast only after all twelve children are found, so a non-LinearLayout root
      // surfaces here.
      return new QuotationHotLayoutBinding((LinearLayout) rootView, iconHot, iconVr, ivPic, ivState,
          ivType, llHot, rvHot, rvTag, tvPlace, tvPrice, tvPriceunit, tvTitle);
    }
    // id always holds the id of the lookup that failed, because each id is set just before its
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
