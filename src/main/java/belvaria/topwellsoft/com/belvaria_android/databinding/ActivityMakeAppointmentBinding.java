/*
 * Binds the appointment layout: a LinearLayout root with a submit button, a checkbox, two
 * RecyclerViews and a title TextView. A caller gets an instance from inflate, which inflates the
 * layout and optionally adds it to a parent, or from bind on a view it already has. bind checks
 * each of the five children in a set order and fails on the first one not found, so every field of
 * a returned binding is non-null.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class ActivityMakeAppointmentBinding implements ViewBinding {
  /**
   * Top LinearLayout of the layout, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox checkboxTrue;

  @NonNull
  public final RecyclerView rlTime;

  @NonNull
  public final RecyclerView rlWeek;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, after all five lookups succeeded.
   */
  private ActivityMakeAppointmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull CheckBox checkboxTrue, @NonNull RecyclerView rlTime,
      @NonNull RecyclerView rlWeek, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.checkboxTrue = checkboxTrue;
    this.rlTime = rlTime;
    this.rlWeek = rlWeek;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakeAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakeAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent, if present, only shapes the layout
    // parameters of the root.
    View root = inflater.inflate(R.layout.activity_make_appointment, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakeAppointmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is kept current before each lookup, so after a break it names the view that was absent.
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.checkbox_true;
      CheckBox checkboxTrue = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTrue == null) {
        break missingId;
      }

      id = R.id.rl_time;
      // Both RecyclerView fields must resolve to RecyclerView instances; a different class under
      // rl_time or rl_week throws ClassCastException here instead of the missing-id error.
      RecyclerView rlTime = ViewBindings.findChildViewById(rootView, id);
      if (rlTime == null) {
        break missingId;
      }

      id = R.id.rl_week;
      RecyclerView rlWeek = ViewBindings.findChildViewById(rootView, id);
      if (rlWeek == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the passed root is a LinearLayout.
      return new ActivityMakeAppointmentBinding((LinearLayout) rootView, btnSubmit, checkboxTrue,
          rlTime, rlWeek, tvTitle);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
