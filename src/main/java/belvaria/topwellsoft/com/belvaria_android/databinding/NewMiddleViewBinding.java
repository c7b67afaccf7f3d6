/*
 * Wraps the new_middle_view layout, whose LinearLayout root holds eight required LinearLayout
 * children. The inflate overloads produce a root view and pass it to bind. bind resolves the
 * children one at a time in a fixed order and builds the object only if all eight exist, so no
 * field of an instance is null. A failed lookup ends in an exception naming the first absent id.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class NewMiddleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each child field is declared LinearLayout, so a view of a different class under the same id
   * would fail with ClassCastException when assigned in bind.
   */
  @NonNull
  public final LinearLayout llCounter;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llMian;

  @NonNull
  public final LinearLayout llPurchase;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final LinearLayout llVr;

  @NonNull
  public final LinearLayout llYj;

  /**
   * Private, so bind is the single entry point and has already null-checked all eight children.
   */
  private NewMiddleViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCounter,
      @NonNull LinearLayout llHelp, @NonNull LinearLayout llMap, @NonNull LinearLayout llMian,
      @NonNull LinearLayout llPurchase, @NonNull LinearLayout llSchool, @NonNull LinearLayout llVr,
      @NonNull LinearLayout llYj) {
    this.rootView = rootView;
    this.llCounter = llCounter;
    this.llHelp = llHelp;
    this.llMap = llMap;
    this.llMian = llMian;
    this.llPurchase = llPurchase;
    this.llSchool = llSchool;
    this.llVr = llVr;
    this.llYj = llYj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a root with no parent, so no container layout params apply and nothing is attached.
   */
  @NonNull
  public static NewMiddleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMiddleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the view itself, so the add below happens at most
    // once.
    View root = inflater.inflate(R.layout.new_middle_view, parent, false);
    // A true flag with a null parent fails here, because addView is called directly on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMiddleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // The assignment to id comes before each lookup so that, after a break, id names the view
      // that was not found.
      id = R.id.ll_counter;
      // The generic return type is inferred from the declared LinearLayout, which is where the
      // type check happens.
      LinearLayout llCounter = ViewBindings.findChildViewById(rootView, id);
      if (llCounter == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.ll_mian;
      LinearLayout llMian = ViewBindings.findChildViewById(rootView, id);
      if (llMian == null) {
        break missingId;
      }

      id = R.id.ll_purchase;
      LinearLayout llPurchase = ViewBindings.findChildViewById(rootView, id);
      if (llPurchase == null) {
        break missingId;
      }

      id = R.id.ll_school;
      LinearLayout llSchool = ViewBindings.findChildViewById(rootView, id);
      if (llSchool == null) {
        break missingId;
      }

      id = R.id.ll_vr;
      LinearLayout llVr = ViewBindings.findChildViewById(rootView, id);
      if (llVr == null) {
        break missingId;
      }

      id = R.id.ll_yj;
      LinearLayout llYj = ViewBindings.findChildViewById(rootView, id);
      if (llYj == null) {
        break missingId;
      }

      // Only reached when all eight lookups returned views.
      return new NewMiddleViewBinding((LinearLayout) rootView, llCounter, llHelp, llMap, llMian,
          llPurchase, llSchool, llVr, llYj);
    }
    // getResourceName maps the failing numeric id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
