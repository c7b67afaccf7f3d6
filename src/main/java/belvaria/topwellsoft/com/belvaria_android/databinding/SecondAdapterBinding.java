/*
 * Gives typed access to the eleven named children of the second_adapter layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and pass it to bind. bind looks up
 * every child by id and calls the private constructor only when all of them are found, so an
 * instance never holds a null view. The fields are final and set once, and the binding keeps no
 * other state; it stays valid for as long as its views do.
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

public final class SecondAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconGoodRoom;

  @NonNull
  public final ImageView iconPinzhi;

  @NonNull
  public final ImageView iconPriceReduction;

  @NonNull
  public final ImageView iconVr;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivType;

  /**
   * rvTag is typed as the project's FluidLayout, so bind casts the lookup result to that class.
   */
  @NonNull
  public final FluidLayout rvTag;

  @NonNull
  public final TextView tvAvgPrice;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to create an instance; the arguments are stored without
   * checks because bind has already null-checked every child.
   */
  private SecondAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconGoodRoom,
      @NonNull ImageView iconPinzhi, @NonNull ImageView iconPriceReduction,
      @NonNull ImageView iconVr, @NonNull ImageView ivPic, @NonNull ImageView ivType,
      @NonNull FluidLayout rvTag, @NonNull TextView tvAvgPrice, @NonNull TextView tvPlace,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iconGoodRoom = iconGoodRoom;
    this.iconPinzhi = iconPinzhi;
    this.iconPriceReduction = iconPriceReduction;
    this.iconVr = iconVr;
    this.ivPic = ivPic;
    this.ivType = ivType;
    this.rvTag = rvTag;
    this.tvAvgPrice = tvAvgPrice;
    this.tvPlace = tvPlace;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout params. Attaching is left to addView
    // below because inflate with attach set to true returns the parent, and bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.second_adapter, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondAdapterBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Children are checked in the listed order. On the first absent child, id still holds that
      // child's id when control leaves the block, so only that child is reported even if later
      // ones are also missing.
      id = R.id.icon_good_room;
      ImageView iconGoodRoom = ViewBindings.findChildViewById(rootView, id);
      if (iconGoodRoom == null) {
        break missingId;
      }

      id = R.id.icon_pinzhi;
      ImageView iconPinzhi = ViewBindings.findChildViewById(rootView, id);
      if (iconPinzhi == null) {
        break missingId;
      }

      id = R.id.icon_price_reduction;
      ImageView iconPriceReduction = ViewBindings.findChildViewById(rootView, id);
      if (iconPriceReduction == null) {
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

      id = R.id.tv_avg_price;
      TextView tvAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPrice == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // If rootView is not a LinearLayout, for example a view from another layout, this cast
      // throws ClassCastException.
      return new SecondAdapterBinding((LinearLayout) rootView, iconGoodRoom, iconPinzhi,
          iconPriceReduction, iconVr, ivPic, ivType, rvTag, tvAvgPrice, tvPlace, tvPrice, tvTitle);
    }
    // Converts the numeric id into its resource name, of the form package:id/tv_title, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
