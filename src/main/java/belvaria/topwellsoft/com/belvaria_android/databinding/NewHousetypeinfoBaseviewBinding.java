/*
 * Wraps the new_housetypeinfo_baseview layout and holds typed references to its twelve required
 * children: one FluidLayout and eleven TextViews. Both inflate overloads end in bind, and callers
 * can also call bind directly on a view they already have. bind looks up each child by id in a
 * fixed order and builds the object only when every lookup succeeds. Otherwise it throws, so an
 * instance never holds a null field. Instances keep no state beyond these final view references.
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

public final class NewHousetypeinfoBaseviewBinding implements ViewBinding {
  /**
   * The layout's top-level view, handed out by getRoot. bind casts the supplied view to
   * LinearLayout, so the layout's root element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own FluidLayout rather than a platform widget, and looked up under the id
   * fl_tag.
   */
  @NonNull
  public final FluidLayout flTag;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAvgPrice;

  @NonNull
  public final TextView tvCounter;

  @NonNull
  public final TextView tvName;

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

  /**
   * The constructor is private, so bind is the only way to get an instance, and every argument has
   * already passed a null check.
   */
  private NewHousetypeinfoBaseviewBinding(@NonNull LinearLayout rootView,
      @NonNull FluidLayout flTag, @NonNull TextView tvAddress, @NonNull TextView tvAddressValue,
      @NonNull TextView tvArea, @NonNull TextView tvAvgPrice, @NonNull TextView tvCounter,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvRoom,
      @NonNull TextView tvTitle, @NonNull TextView tvToward, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.flTag = flTag;
    this.tvAddress = tvAddress;
    this.tvAddressValue = tvAddressValue;
    this.tvArea = tvArea;
    this.tvAvgPrice = tvAvgPrice;
    this.tvCounter = tvCounter;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRoom = tvRoom;
    this.tvTitle = tvTitle;
    this.tvToward = tvToward;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the new root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static NewHousetypeinfoBaseviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewHousetypeinfoBaseviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater here. That lets parent still shape the layout params
    // while the actual add stays under this method's control.
    View root = inflater.inflate(R.layout.new_housetypeinfo_baseview, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in the same checks that a caller-supplied view goes through.
    return bind(root);
  }

  @NonNull
  public static NewHousetypeinfoBaseviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // Ids are checked in field-declaration order. If tv_address and tv_price are both absent,
      // the error names tv_address.
      id = R.id.fl_tag;
      FluidLayout flTag = ViewBindings.findChildViewById(rootView, id);
      if (flTag == null) {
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

      id = R.id.tv_counter;
      TextView tvCounter = ViewBindings.findChildViewById(rootView, id);
      if (tvCounter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      // Reached only after all twelve lookups returned non-null views.
      return new NewHousetypeinfoBaseviewBinding((LinearLayout) rootView, flTag, tvAddress,
          tvAddressValue, tvArea, tvAvgPrice, tvCounter, tvName, tvPrice, tvRoom, tvTitle, tvToward,
          tvType);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, so the
    // message is readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
