/*
 * Binds the dialog_finish_house layout: its RelativeLayout root plus a submit Button, a close
 * ImageView, two LinearLayouts, the tvMonery TextView and a RangeBarView, each exposed as a final
 * field. The inflate overloads create the tree and pass it to bind. bind checks the six id lookups
 * in declaration order and throws a NullPointerException naming the first one it cannot find.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.RangeBarView;

public final class DialogFinishHouseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llDrop;

  @NonNull
  public final LinearLayout llPopup;

  /**
   * Holds the same object as rootView, so parent and getRoot() return one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView tvMonery;

  @NonNull
  public final RangeBarView viewRangeBar;

  private DialogFinishHouseBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView ivClose, @NonNull LinearLayout llDrop, @NonNull LinearLayout llPopup,
      @NonNull RelativeLayout parent, @NonNull TextView tvMonery, @NonNull RangeBarView viewRangeBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.ivClose = ivClose;
    this.llDrop = llDrop;
    this.llPopup = llPopup;
    this.parent = parent;
    this.tvMonery = tvMonery;
    this.viewRangeBar = viewRangeBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinishHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFinishHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent lends layout parameters, and
    // attachToParent true requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_finish_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinishHouseBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the view it searched for. For example, a
    // missing tv_monery leaves id at R.id.tv_monery after btn_submit through ll_popup have already
    // succeeded.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_drop;
      LinearLayout llDrop = ViewBindings.findChildViewById(rootView, id);
      if (llDrop == null) {
        break missingId;
      }

      id = R.id.ll_popup;
      LinearLayout llPopup = ViewBindings.findChildViewById(rootView, id);
      if (llPopup == null) {
        break missingId;
      }

      // No lookup is made for parent; the root itself is reused. This cast therefore fails with
      // ClassCastException, not the missing-view error, when the root is not a RelativeLayout.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.tv_monery;
      TextView tvMonery = ViewBindings.findChildViewById(rootView, id);
      if (tvMonery == null) {
        break missingId;
      }

      id = R.id.view_range_bar;
      RangeBarView viewRangeBar = ViewBindings.findChildViewById(rootView, id);
      if (viewRangeBar == null) {
        break missingId;
      }

      return new DialogFinishHouseBinding((RelativeLayout) rootView, btnSubmit, ivClose, llDrop,
          llPopup, parent, tvMonery, viewRangeBar);
    }
    // getResourceName turns the int id into its package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
