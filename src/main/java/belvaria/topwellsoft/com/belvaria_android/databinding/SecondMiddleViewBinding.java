/*
 * Binds the second_middle_view layout: a LinearLayout root holding eight LinearLayouts, one
 * RelativeLayout, rlQuotation, and two TextViews. Both inflate paths end in bind. bind looks up
 * the eleven children in declaration order, and only when every one is present does it build the
 * binding with all fields non-null. The first missing child stops the lookup and raises
 * NullPointerException naming that id.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class SecondMiddleViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAgent;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final LinearLayout llMetro;

  @NonNull
  public final LinearLayout llPurchase;

  @NonNull
  public final LinearLayout llQuality;

  @NonNull
  public final LinearLayout llSchool;

  @NonNull
  public final LinearLayout llVillage;

  @NonNull
  public final LinearLayout llVr;

  /**
   * rlQuotation is the only RelativeLayout here; if the view under rl_quotation is of another
   * class, bind fails with ClassCastException, not the missing-view error.
   */
  @NonNull
  public final RelativeLayout rlQuotation;

  @NonNull
  public final TextView tvAvg;

  @NonNull
  public final TextView tvDate;

  /**
   * Private, with arguments in the same order as the lookups in bind. Adding a child means editing
   * the field list, this constructor and bind together.
   */
  private SecondMiddleViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAgent,
      @NonNull LinearLayout llMap, @NonNull LinearLayout llMetro, @NonNull LinearLayout llPurchase,
      @NonNull LinearLayout llQuality, @NonNull LinearLayout llSchool,
      @NonNull LinearLayout llVillage, @NonNull LinearLayout llVr,
      @NonNull RelativeLayout rlQuotation, @NonNull TextView tvAvg, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.llAgent = llAgent;
    this.llMap = llMap;
    this.llMetro = llMetro;
    this.llPurchase = llPurchase;
    this.llQuality = llQuality;
    this.llSchool = llSchool;
    this.llVillage = llVillage;
    this.llVr = llVr;
    this.rlQuotation = rlQuotation;
    this.tvAvg = tvAvg;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondMiddleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondMiddleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is done by addView so that bind
    // receives this layout's root and not the parent.
    View root = inflater.inflate(R.layout.second_middle_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondMiddleViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups start with ll_agent. With several children missing, only the first one in this
      // order is named.
      id = R.id.ll_agent;
      LinearLayout llAgent = ViewBindings.findChildViewById(rootView, id);
      if (llAgent == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = ViewBindings.findChildViewById(rootView, id);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.ll_metro;
      LinearLayout llMetro = ViewBindings.findChildViewById(rootView, id);
      if (llMetro == null) {
        break missingId;
      }

      id = R.id.ll_purchase;
      LinearLayout llPurchase = ViewBindings.findChildViewById(rootView, id);
      if (llPurchase == null) {
        break missingId;
      }

      id = R.id.ll_quality;
      LinearLayout llQuality = ViewBindings.findChildViewById(rootView, id);
      if (llQuality == null) {
        break missingId;
      }

      id = R.id.ll_school;
      LinearLayout llSchool = ViewBindings.findChildViewById(rootView, id);
      if (llSchool == null) {
        break missingId;
      }

      id = R.id.ll_village;
      LinearLayout llVillage = ViewBindings.findChildViewById(rootView, id);
      if (llVillage == null) {
        break missingId;
      }

      id = R.id.ll_vr;
      LinearLayout llVr = ViewBindings.findChildViewById(rootView, id);
      if (llVr == null) {
        break missingId;
      }

      id = R.id.rl_quotation;
      // The generic lookup returns whatever view holds rl_quotation, and the cast to
      // RelativeLayout happens on this assignment.
      RelativeLayout rlQuotation = ViewBindings.findChildViewById(rootView, id);
      if (rlQuotation == null) {
        break missingId;
      }

      id = R.id.tv_avg;
      TextView tvAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvAvg == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. Casting rootView to LinearLayout throws
      // if the root is of another type.
      return new SecondMiddleViewBinding((LinearLayout) rootView, llAgent, llMap, llMetro,
          llPurchase, llQuality, llSchool, llVillage, llVr, rlQuotation, tvAvg, tvDate);
    }
    // The resource name, of the form package:id/ll_agent, is what the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
