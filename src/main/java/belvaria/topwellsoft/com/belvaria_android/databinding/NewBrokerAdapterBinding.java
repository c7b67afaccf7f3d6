/*
 * Binds the new_broker_adapter row, a LinearLayout root with two Buttons, an ImageView and two
 * TextViews. inflate builds the row from R.layout.new_broker_adapter, optionally attaches it to
 * the given parent, and passes it to bind. bind resolves the five children in order and throws an
 * exception naming the first one that is absent. No listeners or content are set here.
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

public final class NewBrokerAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the same R.id.btn_call as MyappointmentAdapterBinding, but each bind searches only within
   * its own root, so the two lookups never meet.
   */
  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnMsg;

  @NonNull
  public final ImageView ivAvt;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  private NewBrokerAdapterBinding(@NonNull LinearLayout rootView, @NonNull Button btnCall,
      @NonNull Button btnMsg, @NonNull ImageView ivAvt, @NonNull TextView tvAddress,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMsg = btnMsg;
    this.ivAvt = ivAvt;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBrokerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBrokerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the check below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.new_broker_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBrokerAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to the view that was not found.
    missingId: {
      id = R.id.btn_call;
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

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new NewBrokerAdapterBinding((LinearLayout) rootView, btnCall, btnMsg, ivAvt, tvAddress,
          tvName);
    }
    // Example: if btn_call and btn_msg exist but iv_avt does not, id is R.id.iv_avt and the
    // exception message ends with package:id/iv_avt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
