/*
 * Binds the activity_quality layout, whose root is a RecyclerRefreshLayout holding an
 * AppBarLayout, a CollapsingToolbarLayout, a DropDownMenu, three LinearLayouts and a RecyclerView.
 * Construction runs inflate, then bind, then the private constructor. bind resolves seven children
 * by ID and fails on the first one absent. srlHouse is not looked up at all: it is the root view
 * itself, so srlHouse and getRoot() return one and the same object, and any state set through
 * either reference is shared.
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

public final class ActivityQualityBinding implements ViewBinding {
  @NonNull
  private final RecyclerRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final DropDownMenu ddmFilter;

  @NonNull
  public final LinearLayout llGoback;

  @NonNull
  public final LinearLayout llRecycler;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same instance as rootView, taken by casting the root instead of by an ID lookup.
   */
  @NonNull
  public final RecyclerRefreshLayout srlHouse;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  private ActivityQualityBinding(@NonNull RecyclerRefreshLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull DropDownMenu ddmFilter,
      @NonNull LinearLayout llGoback, @NonNull LinearLayout llRecycler, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerRefreshLayout srlHouse,
      @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ddmFilter = ddmFilter;
    this.llGoback = llGoback;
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
  public static ActivityQualityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQualityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root itself rather than parent;
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_quality, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQualityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // A failed lookup leaves this block early with id still set to the ID that was not found.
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

      id = R.id.ll_goback;
      LinearLayout llGoback = ViewBindings.findChildViewById(rootView, id);
      if (llGoback == null) {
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

      // Taken from the root by cast rather than by lookup, so it needs no null check and cannot
      // trigger the missing-view error; a root of another type fails here with ClassCastException.
      RecyclerRefreshLayout srlHouse = (RecyclerRefreshLayout) rootView;

      // Checked after the root cast, so a root of the wrong type is reported before a missing
      // toolbar_layout.
      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new ActivityQualityBinding((RecyclerRefreshLayout) rootView, appbarLayout, ddmFilter,
          llGoback, llRecycler, llTop, recyclerView, srlHouse, toolbarLayout);
    }
    // If appbar_layout through recyclerView resolve but toolbar_layout does not, id is
    // R.id.toolbar_layout here and the message ends in id/toolbar_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
