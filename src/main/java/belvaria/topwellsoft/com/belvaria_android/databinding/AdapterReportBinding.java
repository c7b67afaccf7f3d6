/*
 * Binds the adapter_report layout, a LinearLayout root containing a nested LinearLayout and a
 * title TextView, to two typed fields. inflate builds the tree, and bind finds both views beneath
 * the root. bind returns a populated object or throws with the missing view's id name.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class AdapterReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Resolved by the ll_report id, so a layout without that id fails bind.
   */
  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final TextView tvTitle;

  private AdapterReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llReport,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llReport = llReport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; parent, if any, only shapes layout
    // params.
    View root = inflater.inflate(R.layout.adapter_report, parent, false);
    // Requires parent to be non-null when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Reached only if ll_report was found, so a missing tv_title is the one named in the
      // message.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterReportBinding((LinearLayout) rootView, llReport, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves no binding behind; callers must supply a layout containing both ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
