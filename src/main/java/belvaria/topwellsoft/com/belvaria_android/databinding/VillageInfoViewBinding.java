/*
 * Gives typed references to the root LinearLayout, a Button, a nested LinearLayout and eight
 * TextViews of a village_info_view tree. inflate creates the tree, attaches it only on request,
 * and hands it to bind. bind resolves the ten children in a fixed order and constructs the binding
 * only once all are present. Since every field is final and set once, re-inflating the layout
 * requires a new binding.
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
 * Binding for village_info_view (VillageInfoView): the estate figures, developer, property company
 * and the two links to the full information.
 */
public final class VillageInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInfo;

  @NonNull
  public final LinearLayout llGoinfo;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvCosts;

  @NonNull
  public final TextView tvDeveloper;

  @NonNull
  public final TextView tvGreen;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTotalarea;

  @NonNull
  public final TextView tvVolume;

  /**
   * Private; bind passes the ten children in this order. Eight of them are TextViews, so a swap
   * among those would still compile.
   */
  private VillageInfoViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnInfo,
      @NonNull LinearLayout llGoinfo, @NonNull TextView tvArea, @NonNull TextView tvCompany,
      @NonNull TextView tvCosts, @NonNull TextView tvDeveloper, @NonNull TextView tvGreen,
      @NonNull TextView tvNumber, @NonNull TextView tvTotalarea, @NonNull TextView tvVolume) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.llGoinfo = llGoinfo;
    this.tvArea = tvArea;
    this.tvCompany = tvCompany;
    this.tvCosts = tvCosts;
    this.tvDeveloper = tvDeveloper;
    this.tvGreen = tvGreen;
    this.tvNumber = tvNumber;
    this.tvTotalarea = tvTotalarea;
    this.tvVolume = tvVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VillageInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VillageInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; addView below does the attaching.
    View root = inflater.inflate(R.layout.village_info_view, parent, false);
    // addView runs before bind, so if bind then throws, the root stays inside parent. parent must
    // be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VillageInfoViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is named in the exception.
    int id;
    // A break lands on the throw with id naming the failed lookup. With tv_costs missing, btn_info
    // through tv_company have passed and the message ends in id/tv_costs.
    missingId: {
      id = R.id.btn_info;
      Button btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.ll_goinfo;
      // llGoinfo shares the root's type, but findChildViewById skips the root itself, so only a
      // descendant with id ll_goinfo matches.
      LinearLayout llGoinfo = ViewBindings.findChildViewById(rootView, id);
      if (llGoinfo == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      // Of the ten ids, only ll_goinfo and tv_costs are absent from NewDetailinfoViewBinding's
      // lookups. The rest are the same R.id constants, resolved separately within each tree.
      id = R.id.tv_costs;
      TextView tvCosts = ViewBindings.findChildViewById(rootView, id);
      if (tvCosts == null) {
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

      // This is the only success exit; the cast throws ClassCastException when the root is not a
      // LinearLayout.
      return new VillageInfoViewBinding((LinearLayout) rootView, btnInfo, llGoinfo, tvArea,
          tvCompany, tvCosts, tvDeveloper, tvGreen, tvNumber, tvTotalarea, tvVolume);
    }
    // getResourceName yields package:type/entry, so the message ends in id/ followed by the
    // failing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
