/*
 * Binds the activity_second layout, whose root is a RecyclerRefreshLayout, to typed references to
 * its views. The inflate overloads build the tree and call bind. bind resolves six ids: an
 * AppBarLayout, a DropDownMenu, two LinearLayouts, a RecyclerView and a CollapsingToolbarLayout.
 * It takes srlHouse from the root itself rather than from a lookup. The constructor receives the
 * root twice, so rootView and srlHouse refer to the same object.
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

public final class ActivitySecondBinding implements ViewBinding {
  /**
   * Typed RecyclerRefreshLayout, so getRoot returns that class and callers can use it without
   * casting.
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
   * The same instance as rootView, because bind assigns it from the root instead of searching the
   * children.
   */
  @NonNull
  public final RecyclerRefreshLayout srlHouse;

  /**
   * Found under toolbar_layout, the last of the six ids that bind checks.
   */
  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Private and reached only from bind, which passes the root as both rootView and srlHouse.
   */
  private ActivitySecondBinding(@NonNull RecyclerRefreshLayout rootView,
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
  public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so attachment happens only in the addView below, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id holds the lookup in progress, so a break leaves it at the failing id. The six ids are
    // tried as appbar_layout, ddm_filter, ll_recycler, ll_top, recyclerView, then toolbar_layout,
    // and that order decides which one is reported.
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

      // No lookup or null check is needed here because the root itself is used. The cast throws
      // ClassCastException if the root is any other class. It runs before the toolbar_layout
      // lookup, so a root of the wrong class throws this exception even when toolbar_layout is
      // also absent.
      RecyclerRefreshLayout srlHouse = (RecyclerRefreshLayout) rootView;

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // Casts the root again to the same type for the rootView argument, so the first and seventh
      // arguments are one object.
      return new ActivitySecondBinding((RecyclerRefreshLayout) rootView, appbarLayout, ddmFilter,
          llRecycler, llTop, recyclerView, srlHouse, toolbarLayout);
    }
    // Converts the failing id to its resource name, for example a message ending in
    // id/toolbar_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
