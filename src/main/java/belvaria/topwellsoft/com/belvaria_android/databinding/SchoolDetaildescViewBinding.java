/*
 * Binds the school_detaildesc_view layout, pairing its LinearLayout root with two TextViews,
 * tv_info and tv_school_desc. inflate inflates the layout and hands the result to bind. bind
 * either returns a fully filled holder or throws, so callers never see a partial one.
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

public final class SchoolDetaildescViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSchoolDesc;

  private SchoolDetaildescViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInfo,
      @NonNull TextView tvSchoolDesc) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvSchoolDesc = tvSchoolDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type narrows ViewBinding's View to LinearLayout, letting callers use the root's
    // LinearLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static SchoolDetaildescViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolDetaildescViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached even when attachToParent is true, then added with addView;
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.school_detaildesc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolDetaildescViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_school_desc;
      TextView tvSchoolDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolDesc == null) {
        break missingId;
      }

      return new SchoolDetaildescViewBinding((LinearLayout) rootView, tvInfo, tvSchoolDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a null result being returned, so a layout
    // missing tv_info or tv_school_desc fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
