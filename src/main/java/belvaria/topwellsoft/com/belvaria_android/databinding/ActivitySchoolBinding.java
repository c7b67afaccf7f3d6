/*
 * Binds the activity_school layout to its children under a LinearLayout root: a MapView, a
 * DropDownMenu filter, an ImageView, two RecyclerViews and a RecyclerRefreshLayout. inflate builds
 * the view tree and hands it to bind, which resolves the six children in declaration order. The
 * binding is built only if all six exist. Here srlHouse is a child found by id, not the root.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.tencentmap.mapsdk.maps.MapView;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.DropDownMenu;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;

public final class ActivitySchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final DropDownMenu ddmFilter;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rlWeb;

  @NonNull
  public final RecyclerRefreshLayout srlHouse;

  private ActivitySchoolBinding(@NonNull LinearLayout rootView, @NonNull MapView bmapView,
      @NonNull DropDownMenu ddmFilter, @NonNull ImageView ivType,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rlWeb,
      @NonNull RecyclerRefreshLayout srlHouse) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.ddmFilter = ddmFilter;
    this.ivType = ivType;
    this.recyclerView = recyclerView;
    this.rlWeb = rlWeb;
    this.srlHouse = srlHouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the layout root because attachToRoot is false. attachToParent true with
    // a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id on the first child not found, and later children are not searched.
    missingId: {
      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.ddm_filter;
      DropDownMenu ddmFilter = ViewBindings.findChildViewById(rootView, id);
      if (ddmFilter == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_web;
      // The result is cast to the variable's type, so a view with id rl_web that is not a
      // RecyclerView throws ClassCastException here, before the null check.
      RecyclerView rlWeb = ViewBindings.findChildViewById(rootView, id);
      if (rlWeb == null) {
        break missingId;
      }

      id = R.id.srl_house;
      RecyclerRefreshLayout srlHouse = ViewBindings.findChildViewById(rootView, id);
      if (srlHouse == null) {
        break missingId;
      }

      // Reached only when all six children are non-null.
      return new ActivitySchoolBinding((LinearLayout) rootView, bmapView, ddmFilter, ivType,
          recyclerView, rlWeb, srlHouse);
    }
    // getResourceName gives the readable name of the failing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
