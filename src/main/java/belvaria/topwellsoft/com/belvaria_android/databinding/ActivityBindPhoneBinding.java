/*
 * Binds the activity_bind_phone layout to twelve typed fields: three EditTexts, two ImageViews,
 * two TextViews, three LinearLayouts, one Button and one CheckBox. Every path to an instance goes
 * through bind. Both inflate overloads inflate the layout and delegate to bind, which looks up
 * each child by id in a fixed order and either returns a fully populated holder or throws on the
 * first view it cannot find. Because all fields are final and checked non-null in bind, callers
 * can use them without null checks.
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

public final class ActivityBindPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final Button btnLogin;

  /**
   * Declared as a TextView, so only TextView members are available on it without a cast.
   */
  @NonNull
  public final TextView btnSend;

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

  private ActivityBindPhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDel,
      @NonNull Button btnLogin, @NonNull TextView btnSend, @NonNull CheckBox cbSelect,
      @NonNull EditText etAccount, @NonNull EditText etImgCode, @NonNull EditText etVcode,
      @NonNull ImageView imgCode, @NonNull LinearLayout llPwd1, @NonNull LinearLayout llPwd2,
      @NonNull LinearLayout llPwd3, @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnLogin = btnLogin;
    this.btnSend = btnSend;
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

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes are not
    // applied to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true the root is added with
    // addView afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed and stop at the first null. id always holds the id being
    // searched, so after a break it identifies the failing view. For example, if et_img_code is
    // missing, the six lookups after it are skipped and the exception names et_img_code.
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

      // Reached only when all twelve lookups succeeded. The root is cast, not checked, so a
      // non-LinearLayout root throws ClassCastException here.
      return new ActivityBindPhoneBinding((LinearLayout) rootView, btnDel, btnLogin, btnSend,
          cbSelect, etAccount, etImgCode, etVcode, imgCode, llPwd1, llPwd2, llPwd3, tvLink);
    }
    // Resolves the failing id to its full resource name, in package:id/entry form, so the
    // exception text shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
