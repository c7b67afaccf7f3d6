/*
 * Holds typed references to the fourteen views of the phone login layout plus its root
 * LinearLayout, so callers reach each widget without their own id lookups. Callers either inflate
 * the layout through one of the two inflate methods or hand an already inflated view to bind. Both
 * paths end in bind, which finds every view by id in a fixed order and builds the instance. All
 * fields are final and are set once in the private constructor, so an instance exists only when
 * every view was found.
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

public final class ActivityLoginPhoneBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It is private and reachable only through getRoot, which
   * narrows ViewBinding's View return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final LinearLayout btnPwd;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final LinearLayout btnWx;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etImgCode;

  @NonNull
  public final EditText etVcode;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final LinearLayout llPwd1;

  @NonNull
  public final LinearLayout llPwd2;

  @NonNull
  public final LinearLayout llPwd3;

  @NonNull
  public final TextView tvLink;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityLoginPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDel,
      @NonNull Button btnLogin, @NonNull LinearLayout btnPwd, @NonNull TextView btnSend,
      @NonNull LinearLayout btnWx, @NonNull CheckBox cbSelect, @NonNull EditText etAccount,
      @NonNull EditText etImgCode, @NonNull EditText etVcode, @NonNull ImageView imgCode,
      @NonNull LinearLayout llPwd1, @NonNull LinearLayout llPwd2, @NonNull LinearLayout llPwd3,
      @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnLogin = btnLogin;
    this.btnPwd = btnPwd;
    this.btnSend = btnSend;
    this.btnWx = btnWx;
    this.cbSelect = cbSelect;
    this.etAccount = etAccount;
    this.etImgCode = etImgCode;
    this.etVcode = etVcode;
    this.imgCode = imgCode;
    this.llPwd1 = llPwd1;
    this.llPwd2 = llPwd2;
    this.llPwd3 = llPwd3;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a root with no parent: the three-argument form runs with parent null, so no
   * parent layout parameters are applied and nothing is attached.
   */
  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. The parent is
    // passed only so the root gets layout parameters generated by it; attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_login_phone, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The view is added before binding, so a later missing-id error leaves it already inside the
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws on the first id not found. The root must itself be a
   * LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityLoginPhoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after any break, it still holds the id that
      // failed. For example, if btn_send is absent, id equals R.id.btn_send when control reaches
      // the error.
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

      id = R.id.btn_pwd;
      LinearLayout btnPwd = ViewBindings.findChildViewById(rootView, id);
      if (btnPwd == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      LinearLayout btnWx = ViewBindings.findChildViewById(rootView, id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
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

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new ActivityLoginPhoneBinding((LinearLayout) rootView, btnDel, btnLogin, btnPwd,
          btnSend, btnWx, cbSelect, etAccount, etImgCode, etVcode, imgCode, llPwd1, llPwd2, llPwd3,
          tvLink);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
