/*
 * Binds the activity_evaluate layout and exposes fifteen child views as final non-null fields.
 * They include four AndRatingBar widgets from the per.wsj.library package, an EditText, a
 * CheckBox, an ImageView and several TextViews. Both inflate overloads end in bind, which resolves
 * the children by ID in field order and calls the private constructor only after all fifteen have
 * been found. A missing child stops bind with a NullPointerException that names it. A child of the
 * wrong type fails its typed assignment with ClassCastException.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

import per.wsj.library.AndRatingBar;

public final class ActivityEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final EditText etEvaluate;

  @NonNull
  public final ImageView ivAvt;

  /**
   * The rating fields are declared in alphabetical order (four, one, three, two), not numeric
   * order. The constructor and bind use that same order.
   */
  @NonNull
  public final AndRatingBar ratFour;

  @NonNull
  public final AndRatingBar ratOne;

  @NonNull
  public final AndRatingBar ratThree;

  @NonNull
  public final AndRatingBar ratTwo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * The parameters follow the field order. The four AndRatingBar arguments share a type, so
   * passing ratOne where ratFour belongs still compiles but wires the wrong bar.
   */
  private ActivityEvaluateBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull CheckBox checkBox, @NonNull EditText etEvaluate, @NonNull ImageView ivAvt,
      @NonNull AndRatingBar ratFour, @NonNull AndRatingBar ratOne, @NonNull AndRatingBar ratThree,
      @NonNull AndRatingBar ratTwo, @NonNull TextView tvAddress, @NonNull TextView tvFour,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvOne,
      @NonNull TextView tvThree, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.checkBox = checkBox;
    this.etEvaluate = etEvaluate;
    this.ivAvt = ivAvt;
    this.ratFour = ratFour;
    this.ratOne = ratOne;
    this.ratThree = ratThree;
    this.ratTwo = ratTwo;
    this.tvAddress = tvAddress;
    this.tvFour = tvFour;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  /**
   * Returns the LinearLayout root that bind received, with no cast needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters. Attaching happens separately, so the view
   * handed to bind is always this layout's root and never the parent.
   */
  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    // A true flag with a null parent fails here, because addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any view with this layout's structure. It is not limited to a view that inflate
   * created.
   */
  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its search, so a break leaves id pointing at the first child that
    // could not be found. For example, if btn_sure, check_box and et_evaluate exist but iv_avt
    // does not, the exception names iv_avt, and none of the rating bars are looked up.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.et_evaluate;
      EditText etEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (etEvaluate == null) {
        break missingId;
      }

      id = R.id.iv_avt;
      ImageView ivAvt = ViewBindings.findChildViewById(rootView, id);
      if (ivAvt == null) {
        break missingId;
      }

      id = R.id.rat_four;
      // The search result is assigned to an AndRatingBar variable. A view with this ID of any
      // other class throws ClassCastException here instead of a NullPointerException.
      AndRatingBar ratFour = ViewBindings.findChildViewById(rootView, id);
      if (ratFour == null) {
        break missingId;
      }

      id = R.id.rat_one;
      AndRatingBar ratOne = ViewBindings.findChildViewById(rootView, id);
      if (ratOne == null) {
        break missingId;
      }

      id = R.id.rat_three;
      AndRatingBar ratThree = ViewBindings.findChildViewById(rootView, id);
      if (ratThree == null) {
        break missingId;
      }

      id = R.id.rat_two;
      AndRatingBar ratTwo = ViewBindings.findChildViewById(rootView, id);
      if (ratTwo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Apart from rootView, each argument keeps the position of its field declaration. The root
      // is cast, so a layout whose root is not a LinearLayout fails here.
      return new ActivityEvaluateBinding((LinearLayout) rootView, btnSure, checkBox, etEvaluate,
          ivAvt, ratFour, ratOne, ratThree, ratTwo, tvAddress, tvFour, tvName, tvNum, tvOne,
          tvThree, tvTwo);
    }
    // Reached only through a break. The resource name, in package:type/name form, makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
