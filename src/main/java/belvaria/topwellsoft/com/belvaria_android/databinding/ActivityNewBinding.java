/*
 * Holds typed references to the views of the activity_new layout, so callers need not look them up
 * by ID. Either inflate overload builds the view tree and passes it to bind. bind fetches each
 * required child by ID and throws at the first one that is absent. The root is a
 * RecyclerRefreshLayout, and that one object is exposed through both getRoot and srlHouse.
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

public final class ActivityNewBinding implements ViewBinding {
  /**
   * Private; callers reach this same object through getRoot or srlHouse.
   */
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
   * Not found by ID: bind stores the root view itself here, so this field and getRoot return the
   * same instance.
   */
  @NonNull
  public final RecyclerRefreshLayout srlHouse;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private, so instances come only from bind, which has already rejected any null child.
   */
  private ActivityNewBinding(@NonNull RecyclerRefreshLayout rootView,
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
  public static ActivityNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout gets no parent layout parameters and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be resolved against it;
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.activity_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Each break leaves id holding the ID whose lookup just failed, and the code after the block
    // reads it.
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

      // No lookup is made for this view; a root of any other type throws ClassCastException here
      // instead of the missing-view error.
      RecyclerRefreshLayout srlHouse = (RecyclerRefreshLayout) rootView;

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ActivityNewBinding((RecyclerRefreshLayout) rootView, appbarLayout, ddmFilter,
          llAd, llRecycler, llTop, recyclerView, srlHouse, toolbarLayout);
    }
    // For example, if ll_ad and recyclerView are both absent, the message names ll_ad, because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
