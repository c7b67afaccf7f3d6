/*
 * Binds the activity_find_for_map layout and exposes thirteen child views as final non-null
 * fields. They include a Baidu MapView, an androidx appcompat Toolbar, five TextViews, three
 * LinearLayouts and three ImageViews. Both inflate overloads pass the new root to bind. bind
 * searches for each ID in field order and calls the private constructor only after every search
 * succeeds. The class only finds and holds these views. It does not configure the map or the
 * toolbar.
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

import com.baidu.mapapi.map.MapView;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class ActivityFindForMapBinding implements ViewBinding {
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

  /**
   * The field has the Baidu map SDK's MapView type, so the view with this ID in the layout must be
   * that class or a subclass of it.
   */
  @NonNull
  public final MapView bmapView;

  /**
   * These three fields are declared as LinearLayout, not Button. If the layout's view is of any
   * other type, the typed assignment in bind fails with ClassCastException.
   */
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

  /**
   * The field uses the androidx.appcompat Toolbar. If the layout declared the platform
   * android.widget.Toolbar instead, the assignment in bind would fail with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The parameters follow the field order. Five of them are TextViews and three are LinearLayouts,
   * so swapping arguments of the same type compiles silently but binds the wrong views.
   */
  private ActivityFindForMapBinding(@NonNull LinearLayout rootView, @NonNull TextView barNew,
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

  /**
   * With no parent, the root gets no layout parameters from a container. This overload suits a
   * caller that attaches the root itself.
   */
  @NonNull
  public static ActivityFindForMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * false keeps the inflater from attaching the root, so bind always receives the layout's own
   * root. When attachToParent is true, parent must not be null, or addView throws.
   */
  @NonNull
  public static ActivityFindForMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_find_for_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindForMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step stores its ID before searching, so a break leaves id at the first missing view.
    // For example, if the five bar_ IDs exist but bmapView does not, the exception names bmapView,
    // and btn_new and the later IDs are never checked.
    missingId: {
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
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityFindForMapBinding((LinearLayout) rootView, barNew, barOk, barRent, barSec,
          barTitle, bmapView, btnNew, btnRent, btnSec, imgNew, imgRent, imgSec, toolbar);
    }
    // Only a break reaches this line. The ID is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
