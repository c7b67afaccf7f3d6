/*
 * Binds the dialog_maps layout: a LinearLayout root holding four TextViews, tvBaidu, tvCancel,
 * tvGaode and tvTengxun, stored as final fields. inflate creates the tree and always delegates to
 * bind. bind's lookups run in that order and stop at the first absent id with a
 * NullPointerException that names it.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class DialogMapsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBaidu;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGaode;

  @NonNull
  public final TextView tvTengxun;

  private DialogMapsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBaidu,
      @NonNull TextView tvCancel, @NonNull TextView tvGaode, @NonNull TextView tvTengxun) {
    this.rootView = rootView;
    this.tvBaidu = tvBaidu;
    this.tvCancel = tvCancel;
    this.tvGaode = tvGaode;
    this.tvTengxun = tvTengxun;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent ends in a NullPointerException at addView, since
    // attaching is done here rather than by the inflater.
    View root = inflater.inflate(R.layout.dialog_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMapsBinding bind(@NonNull View rootView) {
    int id;
    // On any break, id is left at the id whose lookup returned null, which the code after the
    // block turns into the error message.
    missingId: {
      id = R.id.tv_baidu;
      TextView tvBaidu = ViewBindings.findChildViewById(rootView, id);
      if (tvBaidu == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gaode;
      TextView tvGaode = ViewBindings.findChildViewById(rootView, id);
      if (tvGaode == null) {
        break missingId;
      }

      id = R.id.tv_tengxun;
      TextView tvTengxun = ViewBindings.findChildViewById(rootView, id);
      if (tvTengxun == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; another root type raises
      // ClassCastException.
      return new DialogMapsBinding((LinearLayout) rootView, tvBaidu, tvCancel, tvGaode, tvTengxun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
