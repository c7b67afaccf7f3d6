/*
 * Binds the activity_rent layout, whose root is a RecyclerRefreshLayout, to final fields for its
 * app bar, its DropDownMenu filter, three LinearLayouts, a RecyclerView and a
 * CollapsingToolbarLayout. Both inflate overloads lead into bind, which looks each child up in
 * order and throws with the name of the first id it cannot find. Unlike the other fields, srlHouse
 * is not looked up: it is the root itself, so srlHouse and getRoot return the same object.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.DropDownMenu;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;

public final class ActivityRentBinding implements ViewBinding {
  @NonNull
  private final RecyclerRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final DropDownMenu ddmFilter;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final LinearLayout llRecycler;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same instance as rootView; bind sets both from the root view.
   */
  @NonNull
  public final RecyclerRefreshLayout srlHouse;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityRentBinding(@NonNull RecyclerRefreshLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull DropDownMenu ddmFilter,
      @NonNull LinearLayout llAd, @NonNull LinearLayout llRecycler, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerRefreshLayout srlHouse,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ddmFilter = ddmFilter;
    this.llAd = llAd;
    this.llRecycler = llRecycler;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.srlHouse = srlHouse;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public RecyclerRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the RecyclerRefreshLayout root even when a
    // parent is given; the addView below attaches it.
    View root = inflater.inflate(R.layout.activity_rent, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are tried in the order listed. The first null breaks out with id still set to that
    // view's id.
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.ddm_filter;
      DropDownMenu ddmFilter = ViewBindings.findChildViewById(rootView, id);
      if (ddmFilter == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.ll_recycler;
      LinearLayout llRecycler = ViewBindings.findChildViewById(rootView, id);
      if (llRecycler == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Taken by cast instead of lookup, because findChildViewById searches only below the root
      // and srlHouse is the root. The cast runs before the toolbar_layout lookup, so a root of
      // another type throws ClassCastException even if toolbar_layout is also missing.
      RecyclerRefreshLayout srlHouse = (RecyclerRefreshLayout) rootView;

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Passes the root twice: once as rootView and once as srlHouse.
      return new ActivityRentBinding((RecyclerRefreshLayout) rootView, appbarLayout, ddmFilter,
          llAd, llRecycler, llTop, recyclerView, srlHouse, toolbarLayout);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
