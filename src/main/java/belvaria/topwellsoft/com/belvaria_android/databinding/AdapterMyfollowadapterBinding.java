/*
 * Builds typed access to the adapter_myfollowadapter layout: a LinearLayout root with two images,
 * a nested RecyclerView and four TextViews. It has the same fields as the mybrowse row plus
 * ivYanxuan, all found by bind in a fixed order. Every instance comes out of bind with all seven
 * references set. A missing view aborts with a NullPointerException naming its id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class AdapterMyfollowadapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  /**
   * Required like the rest; a row layout without iv_yanxuan cannot be bound at all.
   */
  @NonNull
  public final ImageView ivYanxuan;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSquare;

  @NonNull
  public final TextView tvTitle;

  private AdapterMyfollowadapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull ImageView ivYanxuan, @NonNull RecyclerView rvTag, @NonNull TextView tvPlace,
      @NonNull TextView tvPrice, @NonNull TextView tvSquare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.ivYanxuan = ivYanxuan;
    this.rvTag = rvTag;
    this.tvPlace = tvPlace;
    this.tvPrice = tvPrice;
    this.tvSquare = tvSquare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout bind received, narrowing the View return type of ViewBinding.
    return rootView;
  }

  @NonNull
  public static AdapterMyfollowadapterBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays unattached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMyfollowadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not into it keeps the return value the row's root while still
    // giving it layout params from parent.
    View root = inflater.inflate(R.layout.adapter_myfollowadapter, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMyfollowadapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_yanxuan;
      // Second in the order: if iv_pic is found and iv_yanxuan is not, the message names
      // iv_yanxuan and rv_tag onward are skipped.
      ImageView ivYanxuan = ViewBindings.findChildViewById(rootView, id);
      if (ivYanxuan == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_square;
      TextView tvSquare = ViewBindings.findChildViewById(rootView, id);
      if (tvSquare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All seven views were found; the root cast still throws ClassCastException if the layout's
      // top view is not a LinearLayout.
      return new AdapterMyfollowadapterBinding((LinearLayout) rootView, ivPic, ivYanxuan, rvTag,
          tvPlace, tvPrice, tvSquare, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName needs id to be a defined resource, which holds here since id is only ever
    // assigned from R.id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
