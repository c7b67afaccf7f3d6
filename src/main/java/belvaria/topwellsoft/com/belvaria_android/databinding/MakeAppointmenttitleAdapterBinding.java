/*
 * Binds the make_appointmenttitle_adapter layout, exposing an inner LinearLayout and two TextViews
 * next to the LinearLayout root. Both inflate overloads build the tree and delegate to bind. bind
 * looks up ll_weekdate, tv_date and tv_week in that order and throws at the first one it cannot
 * find.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class MakeAppointmenttitleAdapterBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llWeekdate;

  public final TextView tvDate;

  public final TextView tvWeek;

  private MakeAppointmenttitleAdapterBinding(LinearLayout rootView, LinearLayout llWeekdate,
      TextView tvDate, TextView tvWeek) {
    this.rootView = rootView;
    this.llWeekdate = llWeekdate;
    this.tvDate = tvDate;
    this.tvWeek = tvWeek;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MakeAppointmenttitleAdapterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters during inflation even when attachToParent is false. When
   * attachToParent is true, addView is called on parent, so it must be non-null.
   */
  public static MakeAppointmenttitleAdapterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.make_appointmenttitle_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MakeAppointmenttitleAdapterBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // For example, a root with ll_weekdate and tv_week but no tv_date breaks after the second
    // lookup with id set to R.id.tv_date, so tv_week is never searched.
    missingId: {
      id = R.id.ll_weekdate;
      LinearLayout llWeekdate = ViewBindings.findChildViewById(rootView, id);
      if (llWeekdate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      return new MakeAppointmenttitleAdapterBinding((LinearLayout) rootView, llWeekdate, tvDate,
          tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
