/*
 * Binds the myhouse_adapter layout, whose root is a RelativeLayout, to five typed child fields:
 * one LinearLayout and four TextViews. inflate creates the tree from R.layout.myhouse_adapter, and
 * bind resolves each child in turn. The object is built only when every child is present.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class MyhouseAdapterBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the LinearLayout roots of several other bindings here, so getRoot
   * returns a RelativeLayout directly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  private MyhouseAdapterBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llDel,
      @NonNull TextView tvCustomer, @NonNull TextView tvDel, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llDel = llDel;
    this.tvCustomer = tvCustomer;
    this.tvDel = tvDel;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyhouseAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyhouseAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here; attaching happens in
    // the check below and needs a non-null parent.
    View root = inflater.inflate(R.layout.myhouse_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyhouseAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still naming that view, so no binding is created
    // and the error below is thrown instead.
    missingId: {
      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a RelativeLayout.
      return new MyhouseAdapterBinding((RelativeLayout) rootView, llDel, tvCustomer, tvDel, tvInfo,
          tvTitle);
    }
    // Example: with ll_del present but tv_customer missing, id equals R.id.tv_customer, and
    // getResourceName turns it into package:id/tv_customer for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
