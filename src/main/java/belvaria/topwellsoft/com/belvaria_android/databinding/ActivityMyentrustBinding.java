/*
 * Binds the activity_myentrust layout to typed fields. inflate builds the tree and passes its root
 * to bind, which looks up two Buttons, a LinearLayout, a RecyclerView and the project's
 * RecyclerRefreshLayout by id. bind keeps these views with the root in a holder whose fields are
 * fixed once set. If any lookup finds nothing, bind stops at that id and throws a
 * NullPointerException that names it.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;

public final class ActivityMyentrustBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerRefreshLayout srlValue;

  /**
   * Reached only from bind, after all five lookups have succeeded, so every field refers to a real
   * view.
   */
  private ActivityMyentrustBinding(@NonNull LinearLayout rootView, @NonNull Button btnGo,
      @NonNull Button btnSure, @NonNull LinearLayout llNodata, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerRefreshLayout srlValue) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.btnSure = btnSure;
    this.llNodata = llNodata;
    this.recyclerView = recyclerView;
    this.srlValue = srlValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyentrustBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout params from a parent and is not added to
    // any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyentrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's root. parent, if present,
    // only shapes that root's layout params.
    View root = inflater.inflate(R.layout.activity_myentrust, parent, false);
    if (attachToParent) {
      // Dereferences parent. Passing true with a null parent therefore throws before bind is ever
      // called.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyentrustBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btn_go;
      // A null result means rootView has no descendant with this id. The break carries R.id.btn_go
      // to the error message.
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ll_nodata;
      LinearLayout llNodata = ViewBindings.findChildViewById(rootView, id);
      if (llNodata == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_value;
      RecyclerRefreshLayout srlValue = ViewBindings.findChildViewById(rootView, id);
      if (srlValue == null) {
        break missingId;
      }

      // Assumes a LinearLayout root. Any other root type throws ClassCastException here, even
      // though all five children were found.
      return new ActivityMyentrustBinding((LinearLayout) rootView, btnGo, btnSure, llNodata,
          recyclerView, srlValue);
    }
    // id is the first missing one in lookup order. For example, if both btn_sure and srl_value are
    // absent, only btn_sure appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
