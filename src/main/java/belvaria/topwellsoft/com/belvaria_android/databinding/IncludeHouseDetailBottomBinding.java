/*
 * Binds the include_house_detail_bottom layout's call and message buttons and its broker container
 * to fields. inflate adds the layout's views into the given parent and then binds that parent.
 * bind checks btn_call, btn_message and ll_broker in that order. It returns a binding only if all
 * three exist, and otherwise throws a NullPointerException naming the first missing ID.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class IncludeHouseDetailBottomBinding implements ViewBinding {
  /**
   * Holds the view given to bind; when reached through inflate, this is the caller's parent, since
   * no new root view is created here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnMessage;

  @NonNull
  public final LinearLayout llBroker;

  private IncludeHouseDetailBottomBinding(@NonNull View rootView, @NonNull Button btnCall,
      @NonNull Button btnMessage, @NonNull LinearLayout llBroker) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnMessage = btnMessage;
    this.llBroker = llBroker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHouseDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused up front with the message "parent", as the inflated views need this
    // container to live in and bind needs it to search.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_house_detail_bottom, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeHouseDetailBottomBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so the break carries the failing ID out of the block; with
    // btn_message and ll_broker both absent, only btn_message is reported.
    missingId: {
      id = R.id.btn_call;
      Button btnCall = ViewBindings.findChildViewById(rootView, id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btn_message;
      Button btnMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.ll_broker;
      LinearLayout llBroker = ViewBindings.findChildViewById(rootView, id);
      if (llBroker == null) {
        break missingId;
      }

      return new IncludeHouseDetailBottomBinding(rootView, btnCall, btnMessage, llBroker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
