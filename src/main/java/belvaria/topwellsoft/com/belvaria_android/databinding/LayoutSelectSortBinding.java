/*
 * Gives typed access to the single ListView of the layout_select_sort layout through a
 * LinearLayout root. inflate builds the tree and hands its root to bind, which returns a binding
 * only when lv_sort is found.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class LayoutSelectSortBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ListView lvSort;

  private LayoutSelectSortBinding(LinearLayout rootView, ListView lvSort) {
    this.rootView = rootView;
    this.lvSort = lvSort;
  }

  /**
   * Returns the same LinearLayout that bind received, narrowing the interface's View return type.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutSelectSortBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added with addView after inflation, so parent must be
   * non-null then. With false, parent only shapes the layout parameters.
   */
  public static LayoutSelectSortBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_select_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSelectSortBinding bind(View rootView) {
    // Reports the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.lv_sort;
      ListView lvSort = ViewBindings.findChildViewById(rootView, id);
      if (lvSort == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new LayoutSelectSortBinding((LinearLayout) rootView, lvSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
