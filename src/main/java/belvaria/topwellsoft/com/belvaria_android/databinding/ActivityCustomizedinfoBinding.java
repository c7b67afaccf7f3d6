/*
 * Binds the activity_customizedinfo layout and exposes seventeen child views, plus its
 * LinearLayout root, as final non-null fields. The children include a RecyclerView and the
 * project's RecyclerRefreshLayout. Both inflate overloads end in bind, which resolves the children
 * one by one in field order and then calls the private constructor only after every lookup has
 * succeeded. A view is a valid argument to bind only if it has this layout's structure. A missing
 * ID raises NullPointerException that names the ID, and a view of the wrong type raises
 * ClassCastException.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;

public final class ActivityCustomizedinfoBinding implements ViewBinding {
  /**
   * This field is private and reachable only through getRoot(). It is the same view that bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlCustominfo;

  /**
   * The field is declared as a RelativeLayout, while rlCustominfo is a LinearLayout. If the
   * layout's view with this ID is not a RelativeLayout, the typed assignment in bind throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final RelativeLayout rlNoCustominfo;

  @NonNull
  public final RecyclerRefreshLayout srlHouse;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvSecond;

  /**
   * The constructor is private, so the only way to get an instance is through bind, once every
   * lookup has returned a view. The arguments are positional. Several are TextViews, so swapping
   * two of them still compiles but binds the wrong views.
   */
  private ActivityCustomizedinfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull ImageView ivOne, @NonNull ImageView ivTwo, @NonNull LinearLayout llBack,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlCustominfo,
      @NonNull RelativeLayout rlNoCustominfo, @NonNull RecyclerRefreshLayout srlHouse,
      @NonNull TextView tvArea, @NonNull TextView tvCity, @NonNull TextView tvDel,
      @NonNull TextView tvEdit, @NonNull TextView tvNew, @NonNull TextView tvPrice,
      @NonNull TextView tvRent, @NonNull TextView tvRoom, @NonNull TextView tvSecond) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.llBack = llBack;
    this.recyclerView = recyclerView;
    this.rlCustominfo = rlCustominfo;
    this.rlNoCustominfo = rlNoCustominfo;
    this.srlHouse = srlHouse;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvDel = tvDel;
    this.tvEdit = tvEdit;
    this.tvNew = tvNew;
    this.tvPrice = tvPrice;
    this.tvRent = tvRent;
    this.tvRoom = tvRoom;
    this.tvSecond = tvSecond;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers can use the root as one without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container. This
   * overload suits a caller that attaches the root itself.
   */
  @NonNull
  public static ActivityCustomizedinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizedinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root, so the root returned is the layout's own
    // root and not the parent. That is what bind needs to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_customizedinfo, parent, false);
    // attachToParent is true here, so parent must be non-null, or this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides serving the inflate methods, bind can wrap a view that was inflated elsewhere, as long
   * as its root and children match this layout.
   */
  @NonNull
  public static ActivityCustomizedinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the ID currently being searched for. At the first null the break skips every
    // later lookup. For example, if btn_add, iv_one and iv_two are found but ll_back is missing,
    // the exception names ll_back, and recyclerView and the later IDs are never checked.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_custominfo;
      LinearLayout rlCustominfo = ViewBindings.findChildViewById(rootView, id);
      if (rlCustominfo == null) {
        break missingId;
      }

      id = R.id.rl_no_custominfo;
      RelativeLayout rlNoCustominfo = ViewBindings.findChildViewById(rootView, id);
      if (rlNoCustominfo == null) {
        break missingId;
      }

      id = R.id.srl_house;
      RecyclerRefreshLayout srlHouse = ViewBindings.findChildViewById(rootView, id);
      if (srlHouse == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rent;
      TextView tvRent = ViewBindings.findChildViewById(rootView, id);
      if (tvRent == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = ViewBindings.findChildViewById(rootView, id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      // The root itself is never looked up. Here it is only cast, and the cast fails with
      // ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityCustomizedinfoBinding((LinearLayout) rootView, btnAdd, ivOne, ivTwo,
          llBack, recyclerView, rlCustominfo, rlNoCustominfo, srlHouse, tvArea, tvCity, tvDel,
          tvEdit, tvNew, tvPrice, tvRent, tvRoom, tvSecond);
    }
    // This point is reached only through a break, so id holds the ID that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
