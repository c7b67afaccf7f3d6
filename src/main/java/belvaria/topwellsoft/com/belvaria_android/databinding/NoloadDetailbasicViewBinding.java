/*
 * Holds references to the fifteen required child views of the noload_detailbasic_view layout, so
 * callers can fill them without searching the tree again. Each instance is made by bind. Callers
 * either hand bind a tree that is already inflated, or call inflate, which builds the tree from
 * the layout resource and then passes its root to bind. bind needs every listed child below the
 * root and a LinearLayout root; otherwise it throws and returns no binding. Every field is final
 * and is set once in the constructor.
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

public final class NoloadDetailbasicViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same view that bind was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child that is not a TextView; if the view with this id is of another class, bind
   * fails with a ClassCastException at the lookup rather than with the missing-view message.
   */
  @NonNull
  public final FluidLayout noloadTag;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAvgPrice;

  @NonNull
  public final TextView tvBoroName;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvFitment;

  @NonNull
  public final TextView tvHouseFloor;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToward;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpdateDate;

  /**
   * Private, so bind is the only way to build an instance; it stores each view exactly as passed.
   */
  private NoloadDetailbasicViewBinding(@NonNull LinearLayout rootView,
      @NonNull FluidLayout noloadTag, @NonNull TextView tvAddress, @NonNull TextView tvAddressValue,
      @NonNull TextView tvArea, @NonNull TextView tvAvgPrice, @NonNull TextView tvBoroName,
      @NonNull TextView tvCounter, @NonNull TextView tvFitment, @NonNull TextView tvHouseFloor,
      @NonNull TextView tvPrice, @NonNull TextView tvRoom, @NonNull TextView tvTitle,
      @NonNull TextView tvToward, @NonNull TextView tvType, @NonNull TextView tvUpdateDate) {
    this.rootView = rootView;
    this.noloadTag = noloadTag;
    this.tvAddress = tvAddress;
    this.tvAddressValue = tvAddressValue;
    this.tvArea = tvArea;
    this.tvAvgPrice = tvAvgPrice;
    this.tvBoroName = tvBoroName;
    this.tvCounter = tvCounter;
    this.tvFitment = tvFitment;
    this.tvHouseFloor = tvHouseFloor;
    this.tvPrice = tvPrice;
    this.tvRoom = tvRoom;
    this.tvTitle = tvTitle;
    this.tvToward = tvToward;
    this.tvType = tvType;
    this.tvUpdateDate = tvUpdateDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so root layout params from the XML are not
   * applied against a container; the caller must add getRoot to one itself.
   */
  @NonNull
  public static NoloadDetailbasicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoloadDetailbasicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with true it would return the parent
    // instead of the new root, and bind needs the root; parent is still passed so the root gets
    // layout params from it.
    View root = inflater.inflate(R.layout.noload_detailbasic_view, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoloadDetailbasicViewBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out to the error below, naming its id.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it holds the first id found missing;
      // for example, with both tv_area and tv_room absent, the pass stops at tv_area and only
      // tv_area is named.
      id = R.id.noload_tag;
      FluidLayout noloadTag = ViewBindings.findChildViewById(rootView, id);
      if (noloadTag == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_value;
      TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_avg_price;
      TextView tvAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPrice == null) {
        break missingId;
      }

      id = R.id.tv_boro_name;
      TextView tvBoroName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoroName == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_update_date;
      TextView tvUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDate == null) {
        break missingId;
      }

      // The cast runs only after all fifteen lookups succeed, so a root of another class throws
      // ClassCastException here instead of the missing-view error.
      return new NoloadDetailbasicViewBinding((LinearLayout) rootView, noloadTag, tvAddress,
          tvAddressValue, tvArea, tvAvgPrice, tvBoroName, tvCounter, tvFitment, tvHouseFloor,
          tvPrice, tvRoom, tvTitle, tvToward, tvType, tvUpdateDate);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
