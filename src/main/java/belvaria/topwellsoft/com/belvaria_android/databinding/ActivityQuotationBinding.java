/*
 * Binds the activity_quotation layout: a LinearLayout root containing a LinearLayout named
 * btnBack, a LineChart, a CusNestedScrollView, two ImageViews, a top row, a RecyclerView, a
 * Spinner and four TextViews. Callers get an instance through inflate, which inflates the layout
 * and passes its root to bind, or through bind directly on an inflated view. bind resolves the
 * twelve children in field order and throws a NullPointerException naming the first missing one,
 * so every public field of a returned instance is non-null and final.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.CusNestedScrollView;

public final class ActivityQuotationBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to LinearLayout, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final LineChart chartTall;

  @NonNull
  public final CusNestedScrollView cnsvHome;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Spinner spCity;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvSec;

  private ActivityQuotationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnBack,
      @NonNull LineChart chartTall, @NonNull CusNestedScrollView cnsvHome,
      @NonNull ImageView ivDown, @NonNull ImageView ivHot, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recycler, @NonNull Spinner spCity, @NonNull TextView tvBottom,
      @NonNull TextView tvCenter, @NonNull TextView tvNew, @NonNull TextView tvSec) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.chartTall = chartTall;
    this.cnsvHome = cnsvHome;
    this.ivDown = ivDown;
    this.ivHot = ivHot;
    this.llTop = llTop;
    this.recycler = recycler;
    this.spCity = spCity;
    this.tvBottom = tvBottom;
    this.tvCenter = tvCenter;
    this.tvNew = tvNew;
    this.tvSec = tvSec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the returned root carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned View the layout root rather than parent, which bind
    // needs; parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_quotation, parent, false);
    // attachToParent true is only valid with a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failure in bind leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityQuotationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup breaks out of this block, leaving id at the ID that was not found for the
    // message below.
    missingId: {
      id = R.id.btn_back;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.chartTall;
      LineChart chartTall = ViewBindings.findChildViewById(rootView, id);
      if (chartTall == null) {
        break missingId;
      }

      // The assignment checks the found view's class at run time, so a view with this ID but of
      // another class throws ClassCastException rather than the missing-view error.
      id = R.id.cnsv_home;
      CusNestedScrollView cnsvHome = ViewBindings.findChildViewById(rootView, id);
      if (cnsvHome == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.sp_city;
      Spinner spCity = ViewBindings.findChildViewById(rootView, id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_sec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      // Every lookup has passed at this point; the root is cast to LinearLayout last.
      return new ActivityQuotationBinding((LinearLayout) rootView, btnBack, chartTall, cnsvHome,
          ivDown, ivHot, llTop, recycler, spCity, tvBottom, tvCenter, tvNew, tvSec);
    }
    // For example, with btn_back through sp_city present but tv_bottom missing, id still holds
    // R.id.tv_bottom and the message ends with id/tv_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
