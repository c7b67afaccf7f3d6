/*
 * Wraps the layout_find_house_menu layout in an object with typed references to a LinearLayout
 * root and five required children: two LinearLayouts, a RecyclerView and two TextViews. The
 * inflate overloads inflate the layout and pass the root to bind, which callers can also use on a
 * view they already have. bind looks up the children in order, and the first one it cannot find
 * aborts with a NullPointerException naming that id. The root itself is cast to LinearLayout only
 * after every lookup has succeeded.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class LayoutFindHouseMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutFindHouseMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llOut,
      @NonNull LinearLayout popLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llOut = llOut;
    this.popLayout = popLayout;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFindHouseMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFindHouseMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. Attaching is done below, so a caller
    // that passes attachToParent true must pass a non-null parent.
    View root = inflater.inflate(R.layout.layout_find_house_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFindHouseMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The order here (ll_out, pop_layout, recyclerView, tv_content, tv_title) decides which id
      // is reported when more than one is missing. For example, if pop_layout and tv_title are
      // both absent, pop_layout is named.
      id = R.id.ll_out;
      LinearLayout llOut = ViewBindings.findChildViewById(rootView, id);
      if (llOut == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      // This resource id is written as recyclerView, not in the underscore form the other ids use,
      // so any rename in the layout has to match it exactly.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs last. A root that is not a LinearLayout throws ClassCastException only
      // after all five children have been found.
      return new LayoutFindHouseMenuBinding((LinearLayout) rootView, llOut, popLayout, recyclerView,
          tvContent, tvTitle);
    }
    // The message carries the full resource name of the id that was being looked up when the
    // lookup stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
