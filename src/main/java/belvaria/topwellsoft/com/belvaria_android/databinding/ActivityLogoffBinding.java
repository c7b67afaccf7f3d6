/*
 * Binds the account-closing layout: a LinearLayout root and ten child views, among them the
 * account, image-code and verification-code fields and the logoff button. An instance comes from
 * inflate, which inflates the layout and may add it to a parent, or from bind on an existing view.
 * bind resolves each id in turn and either returns the filled, immutable binding or throws with
 * the name of the first missing id.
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

public final class ActivityLogoffBinding implements ViewBinding {
  /**
   * Root view of the layout, handed out by getRoot with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDel;

  @NonNull
  public final Button btnLogoff;

  @NonNull
  public final TextView btnSend;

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

  /**
   * Only bind calls this, after each view has been checked for null.
   */
  private ActivityLogoffBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDel,
      @NonNull Button btnLogoff, @NonNull TextView btnSend, @NonNull EditText etAccount,
      @NonNull EditText etImgCode, @NonNull EditText etVcode, @NonNull ImageView imgCode,
      @NonNull LinearLayout llPwd1, @NonNull LinearLayout llPwd2, @NonNull LinearLayout llPwd3) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnLogoff = btnLogoff;
    this.btnSend = btnSend;
    this.etAccount = etAccount;
    this.etImgCode = etImgCode;
    this.etVcode = etVcode;
    this.imgCode = imgCode;
    this.llPwd1 = llPwd1;
    this.llPwd2 = llPwd2;
    this.llPwd3 = llPwd3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root carries no parent-derived layout
    // parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. The parent, when given, only supplies
    // layout parameters, and the attach step is done below.
    View root = inflater.inflate(R.layout.activity_logoff, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup must return a view of the declared type. A view with the right id but another
   * class fails with ClassCastException at its assignment rather than with the missing-id error.
   */
  @NonNull
  public static ActivityLogoffBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // Setting id first lets the error path report this exact view. If btn_logoff were absent,
      // the loop of checks would stop there and id would equal R.id.btn_logoff.
      id = R.id.btn_del;
      ImageView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_logoff;
      Button btnLogoff = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoff == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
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

      // Only reached once all ten views were found. The cast requires the root itself to be a
      // LinearLayout.
      return new ActivityLogoffBinding((LinearLayout) rootView, btnDel, btnLogoff, btnSend,
          etAccount, etImgCode, etVcode, imgCode, llPwd1, llPwd2, llPwd3);
    }
    // Resolves the stored id to its resource name for a readable failure message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
