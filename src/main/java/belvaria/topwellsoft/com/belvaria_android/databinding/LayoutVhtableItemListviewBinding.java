/*
 * Binds the layout_vhtable_item_listview layout, exposing an HListViewScrollView and four
 * LinearLayouts alongside the LinearLayout root. bind finds each of the five ids in a fixed order
 * and builds the object only if all are present. Both inflate overloads end in bind after creating
 * the tree from the layout resource.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.main.activitys.contrast.vhtableview.HListViewScrollView;

public final class LayoutVhtableItemListviewBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The chs_datagroup element must be an HListViewScrollView or a subclass for the lookup to
   * assign without a ClassCastException.
   */
  public final HListViewScrollView chsDatagroup;

  public final LinearLayout llDatagroup;

  public final LinearLayout llFirstcolumn;

  public final LinearLayout rowHlistview;

  public final LinearLayout rowTitle;

  private LayoutVhtableItemListviewBinding(LinearLayout rootView,
      HListViewScrollView chsDatagroup, LinearLayout llDatagroup, LinearLayout llFirstcolumn,
      LinearLayout rowHlistview, LinearLayout rowTitle) {
    this.rootView = rootView;
    this.chsDatagroup = chsDatagroup;
    this.llDatagroup = llDatagroup;
    this.llFirstcolumn = llFirstcolumn;
    this.rowHlistview = rowHlistview;
    this.rowTitle = rowTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutVhtableItemListviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation, and it receives the root
   * through addView only when attachToParent is true.
   */
  public static LayoutVhtableItemListviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_vhtable_item_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutVhtableItemListviewBinding bind(View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // With id reassigned before each search, a break leaves the failing id in place. If
    // ll_firstcolumn and row_title are both absent, the message names ll_firstcolumn, since
    // row_hlistview and row_title are never searched.
    missingId: {
      id = R.id.chs_datagroup;
      HListViewScrollView chsDatagroup = ViewBindings.findChildViewById(rootView, id);
      if (chsDatagroup == null) {
        break missingId;
      }

      id = R.id.ll_datagroup;
      LinearLayout llDatagroup = ViewBindings.findChildViewById(rootView, id);
      if (llDatagroup == null) {
        break missingId;
      }

      id = R.id.ll_firstcolumn;
      LinearLayout llFirstcolumn = ViewBindings.findChildViewById(rootView, id);
      if (llFirstcolumn == null) {
        break missingId;
      }

      id = R.id.row_hlistview;
      LinearLayout rowHlistview = ViewBindings.findChildViewById(rootView, id);
      if (rowHlistview == null) {
        break missingId;
      }

      id = R.id.row_title;
      LinearLayout rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new LayoutVhtableItemListviewBinding((LinearLayout) rootView, chsDatagroup,
          llDatagroup, llFirstcolumn, rowHlistview, rowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
