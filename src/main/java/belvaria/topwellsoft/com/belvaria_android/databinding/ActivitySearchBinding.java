/*
 * Binds the activity_search layout to typed references to its views. Both inflate overloads build
 * the tree and then call bind. bind finds thirteen child views by id: five LinearLayouts, four
 * TextViews and four plain Views, with names ending in nei, new, rent and sec, plus container. It
 * then passes them with the root to the private constructor. bind either returns an instance whose
 * every field is non-null or throws, so callers never see a partly filled binding.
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

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot, which the ViewBinding
   * interface requires; typed LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is set once in the constructor from bind's lookup and is
   * final, so a binding keeps pointing at the same view for its whole life.
   */
  @NonNull
  public final LinearLayout btnNei;

  @NonNull
  public final LinearLayout btnNew;

  @NonNull
  public final LinearLayout btnRent;

  @NonNull
  public final LinearLayout btnSec;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvNei;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvSec;

  /**
   * The four v* fields are typed only as View, so using any widget-specific method on them needs a
   * cast by the caller.
   */
  @NonNull
  public final View vNei;

  @NonNull
  public final View vNew;

  @NonNull
  public final View vRent;

  @NonNull
  public final View vSec;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * before calling this.
   */
  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnNei,
      @NonNull LinearLayout btnNew, @NonNull LinearLayout btnRent, @NonNull LinearLayout btnSec,
      @NonNull LinearLayout container, @NonNull TextView tvNei, @NonNull TextView tvNew,
      @NonNull TextView tvRent, @NonNull TextView tvSec, @NonNull View vNei, @NonNull View vNew,
      @NonNull View vRent, @NonNull View vSec) {
    this.rootView = rootView;
    this.btnNei = btnNei;
    this.btnNew = btnNew;
    this.btnRent = btnRent;
    this.btnSec = btnSec;
    this.container = container;
    this.tvNei = tvNei;
    this.tvNew = tvNew;
    this.tvRent = tvRent;
    this.tvSec = tvSec;
    this.vNei = vNei;
    this.vNew = vNew;
    this.vRent = vRent;
    this.vSec = vSec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object that bind received and cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-supplied layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: the parent still supplies
    // LayoutParams for the root, and attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The id checks live only in bind, so both inflate overloads throw the same
    // NullPointerException for a layout that lacks a required child.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. The
    // lookup order therefore decides which view is reported when several are absent. For example,
    // if btn_nei is found and btn_new is null, the block exits with id equal to R.id.btn_new, and
    // the later ids are never tried.
    missingId: {
      id = R.id.btn_nei;
      LinearLayout btnNei = ViewBindings.findChildViewById(rootView, id);
      if (btnNei == null) {
        break missingId;
      }

      id = R.id.btn_new;
      LinearLayout btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.btn_rent;
      LinearLayout btnRent = ViewBindings.findChildViewById(rootView, id);
      if (btnRent == null) {
        break missingId;
      }

      id = R.id.btn_sec;
      LinearLayout btnSec = ViewBindings.findChildViewById(rootView, id);
      if (btnSec == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tv_nei;
      TextView tvNei = ViewBindings.findChildViewById(rootView, id);
      if (tvNei == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_rent;
      TextView tvRent = ViewBindings.findChildViewById(rootView, id);
      if (tvRent == null) {
        break missingId;
      }

      id = R.id.tv_sec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      id = R.id.v_nei;
      View vNei = ViewBindings.findChildViewById(rootView, id);
      if (vNei == null) {
        break missingId;
      }

      id = R.id.v_new;
      View vNew = ViewBindings.findChildViewById(rootView, id);
      if (vNew == null) {
        break missingId;
      }

      id = R.id.v_rent;
      View vRent = ViewBindings.findChildViewById(rootView, id);
      if (vRent == null) {
        break missingId;
      }

      id = R.id.v_sec;
      View vSec = ViewBindings.findChildViewById(rootView, id);
      if (vSec == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // the inflated root is not a LinearLayout.
      return new ActivitySearchBinding((LinearLayout) rootView, btnNei, btnNew, btnRent, btnSec,
          container, tvNei, tvNew, tvRent, tvSec, vNei, vNew, vRent, vSec);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the example above
    // yields a message ending in id/btn_new rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
