/*
 * Binds the second_detailbasic_view layout: a LinearLayout root, a LinearLayout named llMap, the
 * project's FluidLayout secondTag, and fifteen TextViews. Inflation, whether detached or attached
 * by hand, always ends in bind. bind looks up the seventeen children one by one, stops at the
 * first absent one, and reports that id by resource name. The private constructor runs only after
 * every lookup succeeds, so each public field is non-null for the life of the instance.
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

public final class SecondDetailbasicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the view with id ll_map is not a LinearLayout, the assignment in bind throws
   * ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final FluidLayout secondTag;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAvgPrice;

  @NonNull
  public final TextView tvBelong;

  @NonNull
  public final TextView tvBoroName;

  @NonNull
  public final TextView tvCircle;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvFitment;

  @NonNull
  public final TextView tvHouseAge;

  @NonNull
  public final TextView tvHouseFloor;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvSecTitle;

  @NonNull
  public final TextView tvToward;

  @NonNull
  public final TextView tvUpdateDate;

  /**
   * The parameter order matches the lookup order in bind and the argument order of the call at its
   * end; a new child must be added in all three places.
   */
  private SecondDetailbasicViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMap, @NonNull FluidLayout secondTag, @NonNull TextView tvAddress,
      @NonNull TextView tvArea, @NonNull TextView tvAvgPrice, @NonNull TextView tvBelong,
      @NonNull TextView tvBoroName, @NonNull TextView tvCircle, @NonNull TextView tvCounter,
      @NonNull TextView tvFitment, @NonNull TextView tvHouseAge, @NonNull TextView tvHouseFloor,
      @NonNull TextView tvPrice, @NonNull TextView tvRoom, @NonNull TextView tvSecTitle,
      @NonNull TextView tvToward, @NonNull TextView tvUpdateDate) {
    this.rootView = rootView;
    this.llMap = llMap;
    this.secondTag = secondTag;
    this.tvAddress = tvAddress;
    this.tvArea = tvArea;
    this.tvAvgPrice = tvAvgPrice;
    this.tvBelong = tvBelong;
    this.tvBoroName = tvBoroName;
    this.tvCircle = tvCircle;
    this.tvCounter = tvCounter;
    this.tvFitment = tvFitment;
    this.tvHouseAge = tvHouseAge;
    this.tvHouseFloor = tvHouseFloor;
    this.tvPrice = tvPrice;
    this.tvRoom = tvRoom;
    this.tvSecTitle = tvSecTitle;
    this.tvToward = tvToward;
    this.tvUpdateDate = tvUpdateDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondDetailbasicViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so root layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondDetailbasicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, so the returned view is always this layout's root, and bind
    // can cast it to LinearLayout.
    View root = inflater.inflate(R.layout.second_detailbasic_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondDetailbasicViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so a break leaves id pointing at the child that
      // failed.
      id = R.id.ll_map;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.second_tag;
      FluidLayout secondTag = ViewBindings.findChildViewById(rootView, id);
      if (secondTag == null) {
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

      // tv_avg_price and tv_price are also ids in second_adapter. The lookup only searches views
      // under rootView, so views from the other layout are not picked up.
      id = R.id.tv_avg_price;
      TextView tvAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPrice == null) {
        break missingId;
      }

      id = R.id.tv_belong;
      TextView tvBelong = ViewBindings.findChildViewById(rootView, id);
      if (tvBelong == null) {
        break missingId;
      }

      id = R.id.tv_boro_name;
      TextView tvBoroName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoroName == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      TextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_counter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tv_fitment;
      TextView tvFitment = ViewBindings.findChildViewById(rootView, id);
      if (tvFitment == null) {
        break missingId;
      }

      id = R.id.tv_house_age;
      TextView tvHouseAge = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseAge == null) {
        break missingId;
      }

      id = R.id.tv_house_floor;
      TextView tvHouseFloor = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseFloor == null) {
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

      id = R.id.tv_sec_title;
      TextView tvSecTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecTitle == null) {
        break missingId;
      }

      id = R.id.tv_toward;
      TextView tvToward = ViewBindings.findChildViewById(rootView, id);
      if (tvToward == null) {
        break missingId;
      }

      id = R.id.tv_update_date;
      TextView tvUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDate == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null. The cast fails if rootView is
      // not a LinearLayout.
      return new SecondDetailbasicViewBinding((LinearLayout) rootView, llMap, secondTag, tvAddress,
          tvArea, tvAvgPrice, tvBelong, tvBoroName, tvCircle, tvCounter, tvFitment, tvHouseAge,
          tvHouseFloor, tvPrice, tvRoom, tvSecTitle, tvToward, tvUpdateDate);
    }
    // Builds the message from the resource name, of the form package:id/ll_map, rather than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
