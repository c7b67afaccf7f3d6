/*
 * Binds the second_detailbroker_view layout: two Buttons, two ImageViews, a LinearLayout llBroker
 * and two TextViews under a LinearLayout root. inflate builds the tree and passes it to bind. bind
 * resolves the seven children in a fixed order and builds the binding only when all are present.
 * The first missing child raises NullPointerException naming its id.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class SecondDetailbrokerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnMsg;

  @NonNull
  public final ImageView ivAvt;

  @NonNull
  public final ImageView ivYuyue;

  @NonNull
  public final LinearLayout llBroker;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStorename;

  /**
   * Private, so every instance comes from bind with all seven references already checked for null.
   */
  private SecondDetailbrokerViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnCall,
      @NonNull Button btnMsg, @NonNull ImageView ivAvt, @NonNull ImageView ivYuyue,
      @NonNull LinearLayout llBroker, @NonNull TextView tvName, @NonNull TextView tvStorename) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMsg = btnMsg;
    this.ivAvt = ivAvt;
    this.ivYuyue = ivYuyue;
    this.llBroker = llBroker;
    this.tvName = tvName;
    this.tvStorename = tvStorename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondDetailbrokerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondDetailbrokerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is hard-coded to false so that inflate returns the layout root, which bind expects;
    // the optional attach step follows.
    View root = inflater.inflate(R.layout.second_detailbroker_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondDetailbrokerViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // btn_call is checked first, so when several children are missing the error names the
      // earliest in this order.
      id = R.id.btn_call;
      // A view under btn_call that is not a Button causes ClassCastException here, not the
      // missing-view error.
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      Button btnMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.iv_avt;
      ImageView ivAvt = ViewBindings.findChildViewById(rootView, id);
      if (ivAvt == null) {
        break missingId;
      }

      id = R.id.iv_yuyue;
      ImageView ivYuyue = ViewBindings.findChildViewById(rootView, id);
      if (ivYuyue == null) {
        break missingId;
      }

      id = R.id.ll_broker;
      LinearLayout llBroker = ViewBindings.findChildViewById(rootView, id);
      if (llBroker == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_storename;
      TextView tvStorename = ViewBindings.findChildViewById(rootView, id);
      if (tvStorename == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws if bind is given a view whose root is another
      // class.
      return new SecondDetailbrokerViewBinding((LinearLayout) rootView, btnCall, btnMsg, ivAvt,
          ivYuyue, llBroker, tvName, tvStorename);
    }
    // The resource name, of the form package:id/btn_call, identifies the missing child in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
