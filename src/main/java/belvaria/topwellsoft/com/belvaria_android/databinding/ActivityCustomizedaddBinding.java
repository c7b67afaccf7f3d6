/*
 * Holds typed references to the views of the activity_customizedadd layout, so callers do not have
 * to look each view up again. Control enters through one of the inflate methods or through bind on
 * a view that is already inflated. Inflate builds the hierarchy and passes it to bind, which finds
 * each required child by ID and then calls the private constructor. If any child is missing,
 * construction stops with an exception, so every instance that exists has all of its fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.RangeBarView;

public final class ActivityCustomizedaddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout llDrop;

  /**
   * This field is not looked up by ID. It is the root itself, so it and getRoot() return the same
   * object.
   */
  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final TextView tvMonery;

  @NonNull
  public final RangeBarView viewRangeBar;

  private ActivityCustomizedaddBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout llDrop, @NonNull LinearLayout rlMain, @NonNull TextView tvMonery,
      @NonNull RangeBarView viewRangeBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llDrop = llDrop;
    this.rlMain = rlMain;
    this.tvMonery = tvMonery;
    this.viewRangeBar = viewRangeBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizedaddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent only so the root receives layout parameters suited to it.
   * Attaching happens below through addView. Passing true together with a null parent fails at
   * addView.
   */
  @NonNull
  public static ActivityCustomizedaddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customizedadd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizedaddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its ID into id before searching, so after a break the variable holds the
    // first ID that was not found. For example, if btn_submit and ll_drop are present but
    // tv_monery is absent, the exception names tv_monery.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ll_drop;
      LinearLayout llDrop = ViewBindings.findChildViewById(rootView, id);
      if (llDrop == null) {
        break missingId;
      }

      // The root is cast here instead of searched for. If the layout's root is not a LinearLayout,
      // this line throws ClassCastException.
      LinearLayout rlMain = (LinearLayout) rootView;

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

      return new ActivityCustomizedaddBinding((LinearLayout) rootView, btnSubmit, llDrop, rlMain,
          tvMonery, viewRangeBar);
    }
    // This point is reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
