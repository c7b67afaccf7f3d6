/*
 * Maps the eleven children of the rent_detailbasic_view layout onto final fields under a
 * LinearLayout root: a LinearLayout container, a FluidLayout and nine text views. The text views
 * are only referenced; nothing here sets their text. Callers get a binding through inflate or
 * bind, and bind refuses to build one unless every listed child is present.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.FluidLayout;

public final class RentDetailbasicViewBinding implements ViewBinding {
  /**
   * getRoot exposes this root; bind casts the given view to LinearLayout, so a layout with another
   * top view type cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the ll_map ID, which rent_middle_view also declares; lookups are scoped to the root
   * passed to bind, so the two do not interfere.
   */
  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final FluidLayout rentTag;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvFitment;

  @NonNull
  public final TextView tvFloor;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToward;

  /**
   * Eleven parameters in the same order as the lookups in bind; each is stored unchanged.
   */
  private RentDetailbasicViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMap,
      @NonNull FluidLayout rentTag, @NonNull TextView tvAddress, @NonNull TextView tvArea,
      @NonNull TextView tvCircle, @NonNull TextView tvFitment, @NonNull TextView tvFloor,
      @NonNull TextView tvPrice, @NonNull TextView tvRoom, @NonNull TextView tvTitle,
      @NonNull TextView tvToward) {
    this.rootView = rootView;
    this.llMap = llMap;
    this.rentTag = rentTag;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvCircle = tvCircle;
    this.tvFitment = tvFitment;
    this.tvFloor = tvFloor;
    this.tvPrice = tvPrice;
    this.tvRoom = tvRoom;
    this.tvTitle = tvTitle;
    this.tvToward = tvToward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentDetailbasicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentDetailbasicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView gives the root the parent's
    // layout params without attaching it twice.
    View root = inflater.inflate(R.layout.rent_detailbasic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentDetailbasicViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the error path with id still set to that child's ID, so every
    // lookup after it is skipped.
    missingId: {
      id = R.id.ll_map;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.rent_tag;
      FluidLayout rentTag = ViewBindings.findChildViewById(rootView, id);
      if (rentTag == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_fitment;
      TextView tvFitment = ViewBindings.findChildViewById(rootView, id);
      if (tvFitment == null) {
        break missingId;
      }

      id = R.id.tv_floor;
      TextView tvFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvFloor == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_toward;
      TextView tvToward = ViewBindings.findChildViewById(rootView, id);
      if (tvToward == null) {
        break missingId;
      }

      return new RentDetailbasicViewBinding((LinearLayout) rootView, llMap, rentTag, tvAddress,
          tvArea, tvCircle, tvFitment, tvFloor, tvPrice, tvRoom, tvTitle, tvToward);
    }
    // Worked case: if tv_floor is missing, lookups from ll_map through tv_fitment succeed, id is
    // set to R.id.tv_floor, the null check breaks out, and the message ends with a resource name
    // of the form package:id/tv_floor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
