/*
 * Binds the activity_myappointment layout to typed fields. inflate builds the tree and passes its
 * root to bind, which looks up seven required children by id, among them a Button, a LinearLayout,
 * a RecyclerView and the project's RecyclerRefreshLayout. When all seven are found, bind wraps
 * them with the root in one holder whose fields never change. The first id that is not found ends
 * bind with a NullPointerException naming it.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;

public final class ActivityMyappointmentBinding implements ViewBinding {
  /**
   * Root of the bound tree. getRoot returns this same LinearLayout on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.btn_go. Like the other public fields, it is final and refers to the tree this
   * binding was built from.
   */
  @NonNull
  public final Button btnGo;

  @NonNull
  public final LinearLayout llNodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerRefreshLayout srlValue;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvRent;

  @NonNull
  public final TextView tvSec;

  /**
   * bind is the only caller, and it calls this only after all seven lookups have found a view.
   */
  private ActivityMyappointmentBinding(@NonNull LinearLayout rootView, @NonNull Button btnGo,
      @NonNull LinearLayout llNodata, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerRefreshLayout srlValue, @NonNull TextView tvNew, @NonNull TextView tvRent,
      @NonNull TextView tvSec) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.llNodata = llNodata;
    this.recyclerView = recyclerView;
    this.srlValue = srlValue;
    this.tvNew = tvNew;
    this.tvRent = tvRent;
    this.tvSec = tvSec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyappointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: the root has no layout params from a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyappointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose, so the inflater returns the layout's root. parent
    // only supplies layout params, and attaching is handled by the branch below.
    View root = inflater.inflate(R.layout.activity_myappointment, parent, false);
    if (attachToParent) {
      // This branch dereferences parent, so attachToParent must be false whenever parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyappointmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btn_go;
      // A null result means no descendant of rootView has this id. The break leaves id set to
      // R.id.btn_go for the error message.
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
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

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_rent;
      TextView tvRent = ViewBindings.findChildViewById(rootView, id);
      if (tvRent == null) {
        break missingId;
      }

      id = R.id.tv_sec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      // Assumes the layout's root element is a LinearLayout. Any other root type throws
      // ClassCastException here.
      return new ActivityMyappointmentBinding((LinearLayout) rootView, btnGo, llNodata, recyclerView,
          srlValue, tvNew, tvRent, tvSec);
    }
    // The exception names the full resource name of the first id that was not found. For example,
    // a layout without ll_nodata produces a message ending in id/ll_nodata.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
