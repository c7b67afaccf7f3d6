/*
 * Binds the layout_title_header layout, exposing four ImageViews, an inner LinearLayout and two
 * TextViews beside the LinearLayout root. The inflate overloads build the tree and delegate to
 * bind, and bind can also wrap a root inflated elsewhere. Either way it searches the seven ids in
 * order and throws as soon as one is absent, so the fields of a returned object are never null.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class LayoutTitleHeaderBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView imgDel;

  public final ImageView ivPic;

  public final ImageView ivState;

  public final ImageView ivType;

  /**
   * This field is exposed in addition to rootView; getRoot returns rootView, not this field.
   */
  public final LinearLayout llMain;

  public final TextView tvFirst;

  public final TextView tvTitle;

  private LayoutTitleHeaderBinding(LinearLayout rootView, ImageView imgDel, ImageView ivPic,
      ImageView ivState, ImageView ivType, LinearLayout llMain, TextView tvFirst, TextView tvTitle) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.ivPic = ivPic;
    this.ivState = ivState;
    this.ivType = ivType;
    this.llMain = llMain;
    this.tvFirst = tvFirst;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutTitleHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTitleHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets parent size the root's layout parameters. The
    // explicit addView then attaches only on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_title_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTitleHeaderBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // The lookup order sets which id is reported when several are missing. With both iv_state and
    // tv_title absent, id is R.id.iv_state at the break and all lookups after it are skipped.
    missingId: {
      id = R.id.img_del;
      ImageView imgDel = ViewBindings.findChildViewById(rootView, id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_first;
      TextView tvFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvFirst == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutTitleHeaderBinding((LinearLayout) rootView, imgDel, ivPic, ivState, ivType,
          llMain, tvFirst, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
