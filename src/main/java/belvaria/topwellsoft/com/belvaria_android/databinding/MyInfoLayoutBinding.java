/*
 * Wraps the my_info_layout view tree so callers can reach its fourteen named children through
 * typed final fields instead of repeated ID lookups. Either inflate overload builds the tree from
 * R.layout.my_info_layout and hands its root to bind. bind resolves every child once, in a fixed
 * order, and fails on the first one that is absent. Apart from these references the object keeps
 * no state, so one instance belongs to exactly one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class MyInfoLayoutBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot; bind requires the view passed to it to be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final LinearLayout btnMyappointment;

  @NonNull
  public final LinearLayout btnMybroker;

  @NonNull
  public final LinearLayout btnMybrowsing;

  @NonNull
  public final LinearLayout btnMycommission;

  @NonNull
  public final LinearLayout btnMyfollow;

  @NonNull
  public final LinearLayout btnMyproperty;

  @NonNull
  public final LinearLayout btnMyroomcard;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llLogin;

  /**
   * Unlike llInfo and llLogin, this field is a TextView, so the view with ID ll_unlogin must be a
   * TextView or the assignment in bind fails.
   */
  @NonNull
  public final TextView llUnlogin;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private MyInfoLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnInfo,
      @NonNull LinearLayout btnMyappointment, @NonNull LinearLayout btnMybroker,
      @NonNull LinearLayout btnMybrowsing, @NonNull LinearLayout btnMycommission,
      @NonNull LinearLayout btnMyfollow, @NonNull LinearLayout btnMyproperty,
      @NonNull LinearLayout btnMyroomcard, @NonNull ImageView ivAvatar, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llLogin, @NonNull TextView llUnlogin, @NonNull TextView tvAccount,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.btnMyappointment = btnMyappointment;
    this.btnMybroker = btnMybroker;
    this.btnMybrowsing = btnMybrowsing;
    this.btnMycommission = btnMycommission;
    this.btnMyfollow = btnMyfollow;
    this.btnMyproperty = btnMyproperty;
    this.btnMyroomcard = btnMyroomcard;
    this.ivAvatar = ivAvatar;
    this.llInfo = llInfo;
    this.llLogin = llLogin;
    this.llUnlogin = llUnlogin;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.my_info_layout, parent, false);
    // Attaching here, after inflation, lets one path serve both cases; parent must be non-null
    // whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyInfoLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single failure exit: each step sets id before its lookup, so a
    // break leaves id naming exactly the view that was absent, and the remaining lookups are
    // skipped.
    missingId: {
      id = R.id.btn_info;
      ImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.btn_myappointment;
      LinearLayout btnMyappointment = ViewBindings.findChildViewById(rootView, id);
      if (btnMyappointment == null) {
        break missingId;
      }

      id = R.id.btn_mybroker;
      LinearLayout btnMybroker = ViewBindings.findChildViewById(rootView, id);
      if (btnMybroker == null) {
        break missingId;
      }

      id = R.id.btn_mybrowsing;
      LinearLayout btnMybrowsing = ViewBindings.findChildViewById(rootView, id);
      if (btnMybrowsing == null) {
        break missingId;
      }

      id = R.id.btn_mycommission;
      LinearLayout btnMycommission = ViewBindings.findChildViewById(rootView, id);
      if (btnMycommission == null) {
        break missingId;
      }

      id = R.id.btn_myfollow;
      LinearLayout btnMyfollow = ViewBindings.findChildViewById(rootView, id);
      if (btnMyfollow == null) {
        break missingId;
      }

      id = R.id.btn_myproperty;
      LinearLayout btnMyproperty = ViewBindings.findChildViewById(rootView, id);
      if (btnMyproperty == null) {
        break missingId;
      }

      id = R.id.btn_myroomcard;
      LinearLayout btnMyroomcard = ViewBindings.findChildViewById(rootView, id);
      if (btnMyroomcard == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_unlogin;
      TextView llUnlogin = ViewBindings.findChildViewById(rootView, id);
      if (llUnlogin == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new MyInfoLayoutBinding((LinearLayout) rootView, btnInfo, btnMyappointment,
          btnMybroker, btnMybrowsing, btnMycommission, btnMyfollow, btnMyproperty, btnMyroomcard,
          ivAvatar, llInfo, llLogin, llUnlogin, tvAccount, tvName);
    }
    // Example: if btn_info and btn_myappointment are found but btn_mybroker is not, id holds
    // R.id.btn_mybroker here, and getResourceName turns it into a name of the form
    // package:id/btn_mybroker for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
