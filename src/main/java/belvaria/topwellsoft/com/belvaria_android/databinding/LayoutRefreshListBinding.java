/*
 * Wraps the layout_refresh_list layout in an object whose root is a RecyclerRefreshLayout holding
 * a RecyclerView. The inflate overloads inflate the layout and pass the root to bind. bind finds
 * the RecyclerView by id and reuses the root itself as srlList. Only the RecyclerView can be
 * reported missing; a root of the wrong type throws ClassCastException instead.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;

public final class LayoutRefreshListBinding implements ViewBinding {
  @NonNull
  private final RecyclerRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerRefreshLayout srlList;

  private LayoutRefreshListBinding(@NonNull RecyclerRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerRefreshLayout srlList) {
    this.rootView = rootView;
    // recyclerView is a descendant found by id, while srlList is the same object as rootView.
    this.recyclerView = recyclerView;
    this.srlList = srlList;
  }

  @Override
  @NonNull
  public RecyclerRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens below and needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRefreshListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is used as srlList, so getRoot and srlList return the same refresh layout. This
      // cast runs only after the RecyclerView lookup has succeeded.
      RecyclerRefreshLayout srlList = (RecyclerRefreshLayout) rootView;

      return new LayoutRefreshListBinding((RecyclerRefreshLayout) rootView, recyclerView, srlList);
    }
    // The only id that can reach this line is R.id.recyclerView, so the message always names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
