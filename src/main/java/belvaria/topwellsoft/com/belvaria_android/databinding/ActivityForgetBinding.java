/*
 * Inflates the activity_forget layout and holds typed references to thirteen child views plus the
 * LinearLayout root. Both inflate overloads end in bind, which looks up each id beneath the root
 * in a fixed order. It either returns an instance with every reference filled or throws, naming
 * the first id it could not find. All fields are final and set once by the private constructor, so
 * an instance can only come from bind and never holds a null view.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class ActivityForgetBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the passed view to LinearLayout,
   * so the layout must have a LinearLayout at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final Button btnLogin;

  /**
   * Declared as TextView, so the element with id btn_send must be a TextView or a subclass of it,
   * such as Button; otherwise the assignment in bind fails at runtime.
   */
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final ImageView btnVisible;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etImgCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etVcode;

  @NonNull
  public final ImageView imgCode;

  /**
   * Four separate LinearLayout rows, ll_pwd1 to ll_pwd4; each is looked up and checked on its own,
   * so any one missing stops the bind.
   */
  @NonNull
  public final LinearLayout llPwd1;

  @NonNull
  public final LinearLayout llPwd2;

  @NonNull
  public final LinearLayout llPwd3;

  @NonNull
  public final LinearLayout llPwd4;

  /**
   * Private, so bind is the single place an instance is made; it stores the views it is handed
   * without checking them again, relying on bind's null checks.
   */
  private ActivityForgetBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDel,
      @NonNull Button btnLogin, @NonNull TextView btnSend, @NonNull ImageView btnVisible,
      @NonNull EditText etAccount, @NonNull EditText etImgCode, @NonNull EditText etPassword,
      @NonNull EditText etVcode, @NonNull ImageView imgCode, @NonNull LinearLayout llPwd1,
      @NonNull LinearLayout llPwd2, @NonNull LinearLayout llPwd3, @NonNull LinearLayout llPwd4) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnLogin = btnLogin;
    this.btnSend = btnSend;
    this.btnVisible = btnVisible;
    this.etAccount = etAccount;
    this.etImgCode = etImgCode;
    this.etPassword = etPassword;
    this.etVcode = etVcode;
    this.imgCode = imgCode;
    this.llPwd1 = llPwd1;
    this.llPwd2 = llPwd2;
    this.llPwd3 = llPwd3;
    this.llPwd4 = llPwd4;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the view a caller passes to
   * setContentView or adds to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; suited to views
   * that are set as content rather than placed in a ViewGroup.
   */
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view, while a non-null parent still
    // supplies layout params; attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view already inflated from activity_forget. For example, if et_vcode is missing,
   * the first seven lookups succeed, then the eighth breaks out of the block, and the exception
   * message names et_vcode.
   */
  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the id that failed, which
    // the error path turns into a name.
    int id;
    // Labelled block: the normal path ends in the return inside it, and any break jumps past it to
    // the throw, so only one error exit is needed.
    missingId: {
      id = R.id.btn_del;
      ImageView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_visible;
      ImageView btnVisible = ViewBindings.findChildViewById(rootView, id);
      if (btnVisible == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_img_code;
      EditText etImgCode = ViewBindings.findChildViewById(rootView, id);
      if (etImgCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_vcode;
      EditText etVcode = ViewBindings.findChildViewById(rootView, id);
      if (etVcode == null) {
        break missingId;
      }

      id = R.id.img_code;
      ImageView imgCode = ViewBindings.findChildViewById(rootView, id);
      if (imgCode == null) {
        break missingId;
      }

      id = R.id.ll_pwd1;
      LinearLayout llPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (llPwd1 == null) {
        break missingId;
      }

      id = R.id.ll_pwd2;
      LinearLayout llPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (llPwd2 == null) {
        break missingId;
      }

      id = R.id.ll_pwd3;
      LinearLayout llPwd3 = ViewBindings.findChildViewById(rootView, id);
      if (llPwd3 == null) {
        break missingId;
      }

      id = R.id.ll_pwd4;
      LinearLayout llPwd4 = ViewBindings.findChildViewById(rootView, id);
      if (llPwd4 == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the root is not a LinearLayout, even when all
      // thirteen children were found.
      return new ActivityForgetBinding((LinearLayout) rootView, btnDel, btnLogin, btnSend,
          btnVisible, etAccount, etImgCode, etPassword, etVcode, imgCode, llPwd1, llPwd2, llPwd3,
          llPwd4);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/name
    // form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
