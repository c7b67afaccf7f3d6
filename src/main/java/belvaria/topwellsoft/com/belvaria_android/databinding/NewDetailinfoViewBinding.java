/*
 * Gives typed references to the root LinearLayout, a Button and nine TextViews of a
 * new_detailinfo_view tree. Each view that inflates this layout gets its own binding, since bind
 * reads only the tree it is given and keeps no shared state. inflate produces the tree, optionally
 * attaches it, then calls bind. bind resolves the ten children by id and succeeds only if all of
 * them exist; afterwards the final fields stay pointed at those views.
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

/**
 * Binding for new_detailinfo_view, shared by NewDetailInfoView, NewDetailTypeInfoView and
 * NoLoadDetailInfoView: the building figures, developer, property company and the info button.
 */
public final class NewDetailinfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInfo;

  /**
   * tvArea and tvTotalarea come from separate ids, tv_area and tv_totalarea. Swapping them in the
   * layout would not fail, as both are TextViews.
   */
  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBuilding;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvDeveloper;

  @NonNull
  public final TextView tvGreen;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvProperty;

  @NonNull
  public final TextView tvTotalarea;

  @NonNull
  public final TextView tvVolume;

  /**
   * Argument order follows the field order, and the single call in bind must keep that order. Nine
   * parameters share the TextView type, so a swap would still compile.
   */
  private NewDetailinfoViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnInfo,
      @NonNull TextView tvArea, @NonNull TextView tvBuilding, @NonNull TextView tvCompany,
      @NonNull TextView tvDeveloper, @NonNull TextView tvGreen, @NonNull TextView tvNumber,
      @NonNull TextView tvProperty, @NonNull TextView tvTotalarea, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.tvArea = tvArea;
    this.tvBuilding = tvBuilding;
    this.tvCompany = tvCompany;
    this.tvDeveloper = tvDeveloper;
    this.tvGreen = tvGreen;
    this.tvNumber = tvNumber;
    this.tvProperty = tvProperty;
    this.tvTotalarea = tvTotalarea;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDetailinfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDetailinfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; addView below does the attaching.
    View root = inflater.inflate(R.layout.new_detailinfo_view, parent, false);
    // Attaching happens after inflation and before bind, so a missing id still throws even though
    // the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDetailinfoViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is named in the exception.
    int id;
    // Each failed check breaks here with id unchanged. With tv_green absent, the ids btn_info
    // through tv_developer have already passed and the message names tv_green.
    missingId: {
      id = R.id.btn_info;
      // The typed assignment casts the result, so a view with id btn_info that is not a Button
      // throws ClassCastException instead of the missing-view exception.
      Button btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_building;
      TextView tvBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvBuilding == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_developer;
      TextView tvDeveloper = ViewBindings.findChildViewById(rootView, id);
      if (tvDeveloper == null) {
        break missingId;
      }

      id = R.id.tv_green;
      TextView tvGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvGreen == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_property;
      TextView tvProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvProperty == null) {
        break missingId;
      }

      id = R.id.tv_totalarea;
      TextView tvTotalarea = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalarea == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      return new NewDetailinfoViewBinding((LinearLayout) rootView, btnInfo, tvArea, tvBuilding,
          tvCompany, tvDeveloper, tvGreen, tvNumber, tvProperty, tvTotalarea, tvVolume);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/ followed by
    // the failing entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
