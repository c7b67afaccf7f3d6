/*
 * Binds the information_valueview layout, whose root is a RecyclerRefreshLayout containing a
 * RecyclerView. inflate creates that root, optionally adds it to a parent, and passes it to bind.
 * bind finds the RecyclerView by ID and takes the refresh layout from the root itself. It throws a
 * NullPointerException naming recyclerView if that child is absent.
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

public final class InformationValueviewBinding implements ViewBinding {
  @NonNull
  private final RecyclerRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same object as rootView; it is exposed under its own name rather than looked up
   * as a child.
   */
  @NonNull
  public final RecyclerRefreshLayout srlValue;

  private InformationValueviewBinding(@NonNull RecyclerRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerRefreshLayout srlValue) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.srlValue = srlValue;
  }

  @Override
  @NonNull
  public RecyclerRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InformationValueviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InformationValueviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the parent only contributes layout params; adding the view happens below
    // when attachToParent is set.
    View root = inflater.inflate(R.layout.information_valueview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InformationValueviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is done here because the refresh layout is the root view itself. The cast throws
      // ClassCastException if bind is given a view of another type.
      RecyclerRefreshLayout srlValue = (RecyclerRefreshLayout) rootView;

      return new InformationValueviewBinding((RecyclerRefreshLayout) rootView, recyclerView,
          srlValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
