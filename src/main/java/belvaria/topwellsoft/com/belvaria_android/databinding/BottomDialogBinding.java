/*
 * Binds a bottom dialog layout made of a LinearLayout root holding five buttons, one of them named
 * for cancel. bind searches the five buttons in a fixed order, stops at the first one that is
 * absent and throws a NullPointerException naming it. popLayout is not searched for but taken from
 * the root.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class BottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBaidu;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnGaode;

  @NonNull
  public final Button btnGoogle;

  @NonNull
  public final Button btnTengxun;

  /**
   * Refers to the same LinearLayout as the root, so getRoot and popLayout return one object.
   */
  @NonNull
  public final LinearLayout popLayout;

  private BottomDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnBaidu,
      @NonNull Button btnCancel, @NonNull Button btnGaode, @NonNull Button btnGoogle,
      @NonNull Button btnTengxun, @NonNull LinearLayout popLayout) {
    this.rootView = rootView;
    this.btnBaidu = btnBaidu;
    this.btnCancel = btnCancel;
    this.btnGaode = btnGaode;
    this.btnGoogle = btnGoogle;
    this.btnTengxun = btnTengxun;
    this.popLayout = popLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent's layout params. The root is attached below only when
    // attachToParent is true, which requires a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so when one fails the break leaves the failing id
    // behind. For example, if btn_gaode is missing, btn_baidu and btn_cancel were found, the
    // message names btn_gaode, and btn_google and btn_tengxun are never searched.
    int id;
    missingId: {
      id = R.id.btn_baidu;
      Button btnBaidu = ViewBindings.findChildViewById(rootView, id);
      if (btnBaidu == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_gaode;
      Button btnGaode = ViewBindings.findChildViewById(rootView, id);
      if (btnGaode == null) {
        break missingId;
      }

      id = R.id.btn_google;
      Button btnGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogle == null) {
        break missingId;
      }

      id = R.id.btn_tengxun;
      Button btnTengxun = ViewBindings.findChildViewById(rootView, id);
      if (btnTengxun == null) {
        break missingId;
      }

      // Reached only after all five buttons were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout popLayout = (LinearLayout) rootView;

      return new BottomDialogBinding((LinearLayout) rootView, btnBaidu, btnCancel, btnGaode,
          btnGoogle, btnTengxun, popLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
