/*
 * Gives typed references to the views of the activity_personal layout, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, which end in bind, or pass an already inflated root straight to bind. bind checks the
 * nine required children in a fixed order and builds an instance only when every one is found. The
 * instance holds final fields, and getRoot returns the same LinearLayout it was bound to.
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

public final class ActivityPersonalBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so a root of any other type
   * fails with a ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAvatar;

  @NonNull
  public final LinearLayout btnLogoff;

  @NonNull
  public final LinearLayout btnName;

  @NonNull
  public final LinearLayout btnPassword;

  @NonNull
  public final LinearLayout btnWx;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvWxState;

  private ActivityPersonalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAvatar,
      @NonNull LinearLayout btnLogoff, @NonNull LinearLayout btnName,
      @NonNull LinearLayout btnPassword, @NonNull LinearLayout btnWx, @NonNull ImageView ivAvatar,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvWxState) {
    this.rootView = rootView;
    this.btnAvatar = btnAvatar;
    this.btnLogoff = btnLogoff;
    this.btnName = btnName;
    this.btnPassword = btnPassword;
    this.btnWx = btnWx;
    this.ivAvatar = ivAvatar;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvWxState = tvWxState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is built without layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create fitting layout params, while attachToRoot stays
    // false so the returned View is the layout root rather than parent; attaching, if asked, is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_personal, parent, false);
    // attachToParent true needs a non-null parent, since a null one ends in a NullPointerException
    // on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the root is already in
    // parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Any failed lookup breaks out of this block straight to the error path, with id still holding
    // the ID that was not found.
    missingId: {
      id = R.id.btn_avatar;
      LinearLayout btnAvatar = ViewBindings.findChildViewById(rootView, id);
      if (btnAvatar == null) {
        break missingId;
      }

      id = R.id.btn_logoff;
      LinearLayout btnLogoff = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoff == null) {
        break missingId;
      }

      id = R.id.btn_name;
      LinearLayout btnName = ViewBindings.findChildViewById(rootView, id);
      if (btnName == null) {
        break missingId;
      }

      id = R.id.btn_password;
      LinearLayout btnPassword = ViewBindings.findChildViewById(rootView, id);
      if (btnPassword == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      LinearLayout btnWx = ViewBindings.findChildViewById(rootView, id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_wx_state;
      TextView tvWxState = ViewBindings.findChildViewById(rootView, id);
      if (tvWxState == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the root itself is cast rather than
      // looked up.
      return new ActivityPersonalBinding((LinearLayout) rootView, btnAvatar, btnLogoff, btnName,
          btnPassword, btnWx, ivAvatar, tvName, tvPhone, tvWxState);
    }
    // For example, if btn_avatar through tv_name are found but tv_phone is not, id equals
    // R.id.tv_phone here and the message names it as a full resource name of the form
    // package:id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
