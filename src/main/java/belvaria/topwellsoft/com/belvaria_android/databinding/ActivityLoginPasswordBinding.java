/*
 * Inflates the activity_login_password layout and keeps typed references to eleven child views
 * under a LinearLayout root. Both inflate overloads feed the inflated tree to bind. Bind looks up
 * each id in declaration order and either returns a binding with all references set or throws a
 * NullPointerException naming the first missing id. Fields are final and are assigned only by the
 * private constructor, so a binding once made always points at the same views.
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

public final class ActivityLoginPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDel;

  /**
   * A TextView despite its btn prefix, so the btn_forget element must be a TextView or a subclass
   * of it.
   */
  @NonNull
  public final TextView btnForget;

  @NonNull
  public final Button btnLogin;

  /**
   * btn_pwd and btn_wx are bound as LinearLayout, so the layout must declare them as LinearLayouts
   * or subclasses.
   */
  @NonNull
  public final LinearLayout btnPwd;

  @NonNull
  public final LinearLayout btnWx;

  /**
   * The only CheckBox in the binding; a cb_select element of another type fails when bind assigns
   * it.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout llPwd1;

  @NonNull
  public final LinearLayout llPwd2;

  @NonNull
  public final TextView tvLink;

  /**
   * Called only from bind, after all eleven lookups succeeded; it stores the references without
   * copying or checking them.
   */
  private ActivityLoginPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDel,
      @NonNull TextView btnForget, @NonNull Button btnLogin, @NonNull LinearLayout btnPwd,
      @NonNull LinearLayout btnWx, @NonNull CheckBox cbSelect, @NonNull EditText etAccount,
      @NonNull EditText etPassword, @NonNull LinearLayout llPwd1, @NonNull LinearLayout llPwd2,
      @NonNull TextView tvLink) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnForget = btnForget;
    this.btnLogin = btnLogin;
    this.btnPwd = btnPwd;
    this.btnWx = btnWx;
    this.cbSelect = cbSelect;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.llPwd1 = llPwd1;
    this.llPwd2 = llPwd2;
    this.tvLink = tvLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's layout params come only from its own attributes in the XML.
   */
  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must not be null, since the view is added to it
   * directly after inflation.
   */
  @NonNull
  public static ActivityLoginPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from btn_del through tv_link. For example, a layout that has every id except
   * btn_wx passes four checks, breaks on the fifth, and the exception reports btn_wx.
   */
  @NonNull
  public static ActivityLoginPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step assigns id before the lookup, so a break leaves id pointing at the id that
      // failed.
      id = R.id.btn_del;
      ImageView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_forget;
      TextView btnForget = ViewBindings.findChildViewById(rootView, id);
      if (btnForget == null) {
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

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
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

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      // The cast needs a LinearLayout at the top of the layout, even though every child was found.
      return new ActivityLoginPasswordBinding((LinearLayout) rootView, btnDel, btnForget, btnLogin,
          btnPwd, btnWx, cbSelect, etAccount, etPassword, llPwd1, llPwd2, tvLink);
    }
    // Only reached through a break, and the name it reports is that of the first id that failed,
    // not a list of every missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
