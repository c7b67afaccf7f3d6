/*
 * Binds the activity_village layout, whose root is itself a RecyclerRefreshLayout wrapping an app
 * bar with a collapsing toolbar, a DropDownMenu, two LinearLayouts and a RecyclerView. bind finds
 * six children by ID in order and reuses the root for the srlHouse field instead of searching for
 * it. So getRoot() and srlHouse return the same object, and any refresh setup done through one
 * affects the other. It throws with the resource name of the first child it cannot find.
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

public final class ActivityVillageBinding implements ViewBinding {
  /**
   * Same object as srlHouse; the root is typed RecyclerRefreshLayout, not a plain ViewGroup.
   */
  @NonNull
  private final RecyclerRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final DropDownMenu ddmFilter;

  @NonNull
  public final LinearLayout llRecycler;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the root view itself, as set in bind, not a separate child found by ID.
   */
  @NonNull
  public final RecyclerRefreshLayout srlHouse;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityVillageBinding(@NonNull RecyclerRefreshLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull DropDownMenu ddmFilter,
      @NonNull LinearLayout llRecycler, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerRefreshLayout srlHouse,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ddmFilter = ddmFilter;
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
  public static ActivityVillageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attaching happens just below when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_village, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVillageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, which is then reported.
    int id;
    missingId: {
      // Lookups go appbar_layout, ddm_filter, ll_recycler, ll_top, recyclerView, then
      // toolbar_layout. For example, if only ddm_filter is absent, id holds R.id.ddm_filter at the
      // break and the exception names it.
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

      // Cast instead of looked up, because ViewBindings.findChildViewById searches only below the
      // given view and never matches the root itself. id is not updated here, so a wrong root type
      // throws ClassCastException rather than the missing-view exception.
      RecyclerRefreshLayout srlHouse = (RecyclerRefreshLayout) rootView;

      // Searched after the root cast. Its id assignment comes after the recyclerView lookup, so a
      // failure here still reports toolbar_layout.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as srlHouse, which is how both fields
      // end up holding the same instance.
      return new ActivityVillageBinding((RecyclerRefreshLayout) rootView, appbarLayout, ddmFilter,
          llRecycler, llTop, recyclerView, srlHouse, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
