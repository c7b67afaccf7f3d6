/*
 * Binds the school_detailzsdesc_view layout to a holder with its LinearLayout root and two
 * TextViews, tv_info and tv_school_zsdesc. inflate creates the view tree and calls bind. bind can
 * also wrap a tree inflated elsewhere, provided that tree's root is a LinearLayout holding both
 * ids.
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

public final class SchoolDetailzsdescViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSchoolZsdesc;

  private SchoolDetailzsdescViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvInfo,
      @NonNull TextView tvSchoolZsdesc) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvSchoolZsdesc = tvSchoolZsdesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolDetailzsdescViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so layout_ attributes on the root are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolDetailzsdescViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.school_detailzsdesc_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolDetailzsdescViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // id is assigned before each lookup, so on the break it holds the id that was not found. The
    // name is then resolved from rootView's resources.
    missingId: {
      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_school_zsdesc;
      TextView tvSchoolZsdesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSchoolZsdesc == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new SchoolDetailzsdescViewBinding((LinearLayout) rootView, tvInfo, tvSchoolZsdesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
