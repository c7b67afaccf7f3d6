/*
 * Binds the activity_school_introduce layout to final fields: a LinearLayout root holding three
 * ImageViews, two LinearLayouts, a RelativeLayout and four TextViews. Callers create it with
 * inflate, which inflates the layout and passes its root to bind, or with bind on an already
 * inflated view. bind looks up all ten children in declaration order, stops at the first missing
 * one and throws with that id's resource name. Otherwise it passes them all to the private
 * constructor, which only stores them.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class ActivitySchoolIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSchool;

  @NonNull
  public final ImageView ivZs;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final LinearLayout llZs;

  @NonNull
  public final ImageView questionImgBack;

  @NonNull
  public final RelativeLayout rlTarbar;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvSchool;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvZs;

  private ActivitySchoolIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSchool, @NonNull ImageView ivZs, @NonNull LinearLayout llSchool,
      @NonNull LinearLayout llZs, @NonNull ImageView questionImgBack,
      @NonNull RelativeLayout rlTarbar, @NonNull TextView tvMiddle, @NonNull TextView tvSchool,
      @NonNull TextView tvValue, @NonNull TextView tvZs) {
    this.rootView = rootView;
    this.ivSchool = ivSchool;
    this.ivZs = ivZs;
    this.llSchool = llSchool;
    this.llZs = llZs;
    this.questionImgBack = questionImgBack;
    this.rlTarbar = rlTarbar;
    this.tvMiddle = tvMiddle;
    this.tvSchool = tvSchool;
    this.tvValue = tvValue;
    this.tvZs = tvZs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivitySchoolIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root. A given parent only supplies
    // layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_school_introduce, parent, false);
    // Needs a non-null parent when true, because addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolIntroduceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id, searches the root's descendants and breaks on null, so id always names
    // the first view not found. For example, if only tv_value is missing, the eight earlier
    // lookups succeed, tv_zs is never searched and the message names tv_value.
    missingId: {
      id = R.id.iv_school;
      ImageView ivSchool = ViewBindings.findChildViewById(rootView, id);
      if (ivSchool == null) {
        break missingId;
      }

      id = R.id.iv_zs;
      ImageView ivZs = ViewBindings.findChildViewById(rootView, id);
      if (ivZs == null) {
        break missingId;
      }

      id = R.id.ll_school;
      LinearLayout llSchool = ViewBindings.findChildViewById(rootView, id);
      if (llSchool == null) {
        break missingId;
      }

      id = R.id.ll_zs;
      LinearLayout llZs = ViewBindings.findChildViewById(rootView, id);
      if (llZs == null) {
        break missingId;
      }

      id = R.id.question_img_back;
      ImageView questionImgBack = ViewBindings.findChildViewById(rootView, id);
      if (questionImgBack == null) {
        break missingId;
      }

      id = R.id.rl_tarbar;
      RelativeLayout rlTarbar = ViewBindings.findChildViewById(rootView, id);
      if (rlTarbar == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_school;
      TextView tvSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvSchool == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_zs;
      TextView tvZs = ViewBindings.findChildViewById(rootView, id);
      if (tvZs == null) {
        break missingId;
      }

      // All ten children were found. The root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new ActivitySchoolIntroduceBinding((LinearLayout) rootView, ivSchool, ivZs, llSchool,
          llZs, questionImgBack, rlTarbar, tvMiddle, tvSchool, tvValue, tvZs);
    }
    // Reached only through a break; converts the integer id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
