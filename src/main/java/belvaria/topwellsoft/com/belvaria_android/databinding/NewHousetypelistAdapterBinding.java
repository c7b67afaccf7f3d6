/*
 * Wraps the new_housetypelist_adapter layout and holds nine required children: three ImageViews,
 * one FluidLayout and five TextViews. Callers either inflate a fresh copy through an inflate
 * overload or pass an existing view to bind. Both routes run the same ordered lookups, so any
 * instance has every field set. When a child is missing, bind throws instead of returning a partly
 * filled object.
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

public final class NewHousetypelistAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconVr;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivPic;

  /**
   * Typed FluidLayout, so callers get that class's methods through this field.
   */
  @NonNull
  public final FluidLayout rvTag;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private NewHousetypelistAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconVr,
      @NonNull ImageView ivHot, @NonNull ImageView ivPic, @NonNull FluidLayout rvTag,
      @NonNull TextView tvOne, @NonNull TextView tvPrice, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.iconVr = iconVr;
    this.ivHot = ivHot;
    this.ivPic = ivPic;
    this.rvTag = rvTag;
    this.tvOne = tvOne;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent for layout params. The caller must add the root somewhere
   * for it to show.
   */
  @NonNull
  public static NewHousetypelistAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHousetypelistAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.new_housetypelist_adapter, parent, false);
    // Requires a non-null parent whenever the flag is true, because parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewHousetypelistAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so if icon_vr is missing nothing after it is searched and
      // icon_vr is the id reported.
      id = R.id.icon_vr;
      ImageView iconVr = ViewBindings.findChildViewById(rootView, id);
      if (iconVr == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      FluidLayout rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      // The same tv_price and tv_title ids appear in other layouts. Each binding searches only
      // under its own root, so the copies don't clash.
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new NewHousetypelistAdapterBinding((LinearLayout) rootView, iconVr, ivHot, ivPic,
          rvTag, tvOne, tvPrice, tvSubTitle, tvTitle, tvTwo);
    }
    // The id variable still holds the id that failed, and getResourceName turns it into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
