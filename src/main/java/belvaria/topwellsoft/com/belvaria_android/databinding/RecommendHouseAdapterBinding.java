/*
 * Gives typed, final references to the ten child views of the recommend_house_adapter layout under
 * its LinearLayout root. A binding comes either from inflate, which builds the layout and passes
 * the new root to bind, or from bind called directly on a root inflated elsewhere. bind looks the
 * children up in a fixed order and builds the binding only when every one is found. The first
 * absent ID ends the search and is reported by resource name in a NullPointerException.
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

public final class RecommendHouseAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a top view of any other
   * type fails there with ClassCastException.
   */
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
   * Private, so a binding is only created by bind after all ten lookups have succeeded, which is
   * what lets every field be non-null.
   */
  private RecommendHouseAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconHot,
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
  public static RecommendHouseAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendHouseAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // left off here and done by addView below only when asked; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recommend_house_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendHouseAdapterBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break out of this labeled block leaves it holding
    // exactly the ID that was not found.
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

      return new RecommendHouseAdapterBinding((LinearLayout) rootView, iconHot, iconVr, ivPic,
          ivState, ivType, rvTag, tvPlace, tvPrice, tvPriceunit, tvTitle);
    }
    // Lookups run in declaration order, so when several views are missing only the first is named;
    // for example, with both iv_state and tv_price absent, the message names iv_state because its
    // lookup comes earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
