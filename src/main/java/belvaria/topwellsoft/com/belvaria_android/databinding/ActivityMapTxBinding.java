/*
 * Binds the map layout used with a toolbar and three selectable options, each option made of a
 * LinearLayout, an ImageView and a TextView. It also holds a MapView, a title and an ok TextView,
 * all under a LinearLayout root. inflate creates the views and passes them to bind. bind checks
 * the thirteen children in a set order and either returns the binding or throws naming the first
 * missing id. Since every field is final and non-null, code holding an instance can use any view
 * without null checks.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.tencentmap.mapsdk.maps.MapView;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class ActivityMapTxBinding implements ViewBinding {
  /**
   * Root LinearLayout of the layout, handed out through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView barNew;

  @NonNull
  public final TextView barOk;

  @NonNull
  public final TextView barRent;

  @NonNull
  public final TextView barSec;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final LinearLayout btnNew;

  @NonNull
  public final LinearLayout btnRent;

  @NonNull
  public final LinearLayout btnSec;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final ImageView imgRent;

  @NonNull
  public final ImageView imgSec;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind is the only caller, and it passes thirteen views already checked for null.
   */
  private ActivityMapTxBinding(@NonNull LinearLayout rootView, @NonNull TextView barNew,
      @NonNull TextView barOk, @NonNull TextView barRent, @NonNull TextView barSec,
      @NonNull TextView barTitle, @NonNull MapView bmapView, @NonNull LinearLayout btnNew,
      @NonNull LinearLayout btnRent, @NonNull LinearLayout btnSec, @NonNull ImageView imgNew,
      @NonNull ImageView imgRent, @NonNull ImageView imgSec, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.barNew = barNew;
    this.barOk = barOk;
    this.barRent = barRent;
    this.barSec = barSec;
    this.barTitle = barTitle;
    this.bmapView = bmapView;
    this.btnNew = btnNew;
    this.btnRent = btnRent;
    this.btnSec = btnSec;
    this.imgNew = imgNew;
    this.imgRent = imgRent;
    this.imgSec = imgSec;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapTxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_map_tx, parent, false);
    // addView is called directly on parent, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides which id is reported: with both bar_ok and toolbar absent, the check for
   * bar_ok comes first, so bar_ok is named.
   */
  @NonNull
  public static ActivityMapTxBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Assigning id before each lookup is what lets the error path below report the right view.
      id = R.id.bar_new;
      TextView barNew = ViewBindings.findChildViewById(rootView, id);
      if (barNew == null) {
        break missingId;
      }

      id = R.id.bar_ok;
      TextView barOk = ViewBindings.findChildViewById(rootView, id);
      if (barOk == null) {
        break missingId;
      }

      id = R.id.bar_rent;
      TextView barRent = ViewBindings.findChildViewById(rootView, id);
      if (barRent == null) {
        break missingId;
      }

      id = R.id.bar_sec;
      TextView barSec = ViewBindings.findChildViewById(rootView, id);
      if (barSec == null) {
        break missingId;
      }

      id = R.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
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

      id = R.id.img_new;
      ImageView imgNew = ViewBindings.findChildViewById(rootView, id);
      if (imgNew == null) {
        break missingId;
      }

      id = R.id.img_rent;
      ImageView imgRent = ViewBindings.findChildViewById(rootView, id);
      if (imgRent == null) {
        break missingId;
      }

      id = R.id.img_sec;
      ImageView imgSec = ViewBindings.findChildViewById(rootView, id);
      if (imgSec == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view under this id must be an androidx.appcompat Toolbar; a platform Toolbar or
      // another class fails with ClassCastException rather than the missing-id error.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all thirteen views were found. The root must be a LinearLayout for the
      // cast to succeed.
      return new ActivityMapTxBinding((LinearLayout) rootView, barNew, barOk, barRent, barSec,
          barTitle, bmapView, btnNew, btnRent, btnSec, imgNew, imgRent, imgSec, toolbar);
    }
    // The resolved name lets the message point at the missing view in the layout resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
