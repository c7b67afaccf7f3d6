/*
 * Wraps the layout_house_list layout in an object holding its LinearLayout root and two
 * RecyclerViews, recyclerView and rvTitlebar. The inflate overloads inflate the layout and end in
 * bind, which finds both lists in order. If either list is absent, bind throws a
 * NullPointerException naming the id of the first list not found.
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

import belvaria.topwellsoft.com.belvaria_android.R;

public final class LayoutHouseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvTitlebar;

  private LayoutHouseListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvTitlebar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rvTitlebar = rvTitlebar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHouseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHouseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to create layout parameters. Attaching is done by hand
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_house_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHouseListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // recyclerView is checked before rv_titlebar, so when both are missing the error names
      // recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rv_titlebar;
      RecyclerView rvTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (rvTitlebar == null) {
        break missingId;
      }

      // Both RecyclerView fields are children found by id. The root cast throws ClassCastException
      // if the inflated root is not a LinearLayout.
      return new LayoutHouseListBinding((LinearLayout) rootView, recyclerView, rvTitlebar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
