/*
 * Holds typed references to the fourteen named views of the myappointment_adapter row layout,
 * including a FluidLayout, so adapter code can fill a row without searching for views each time.
 * inflate builds the row from R.layout.myappointment_adapter and passes its root to bind. Only
 * bind calls the private constructor, and it does so after checking every child. All fields are
 * final and set once, so a binding stays tied to the single view tree it was built from.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.FluidLayout;

public final class MyappointmentAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnType;

  @NonNull
  public final ImageView iconVr;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final ImageView ivType;

  /**
   * Typed as the app's FluidLayout; the view with ID rv_tag must be that class or a subclass,
   * since the lookup result is assigned to this type in bind.
   */
  @NonNull
  public final FluidLayout rvTag;

  @NonNull
  public final TextView tvAvgPrice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Private; only bind calls it, with every argument already confirmed non-null.
   */
  private MyappointmentAdapterBinding(@NonNull LinearLayout rootView, @NonNull Button btnCall,
      @NonNull Button btnType, @NonNull ImageView iconVr, @NonNull ImageView ivPic,
      @NonNull ImageView ivType, @NonNull FluidLayout rvTag, @NonNull TextView tvAvgPrice,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvPlace,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnType = btnType;
    this.iconVr = iconVr;
    this.ivPic = ivPic;
    this.ivType = ivType;
    this.rvTag = rvTag;
    this.tvAvgPrice = tvAvgPrice;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPlace = tvPlace;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyappointmentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to produce LayoutParams
    // from, so the three-argument overload is the one to use when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyappointmentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attachment to the check below, while parent, if given, still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.myappointment_adapter, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyappointmentAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records the ID it is about to look up, so breaking out of this block carries that
    // ID to the error below and skips every later lookup.
    missingId: {
      id = R.id.btn_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_type;
      Button btnType = ViewBindings.findChildViewById(rootView, id);
      if (btnType == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Only reached once all fourteen views are found; throws ClassCastException if the root is
      // not a LinearLayout.
      return new MyappointmentAdapterBinding((LinearLayout) rootView, btnCall, btnType, iconVr,
          ivPic, ivType, rvTag, tvAvgPrice, tvName, tvPhone, tvPlace, tvPrice, tvTime, tvTitle,
          tvType);
    }
    // Example: a layout missing only tv_time passes the first eleven lookups, breaks with id equal
    // to R.id.tv_time, and the message names it as package:id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
