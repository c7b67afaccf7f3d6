/*
 * Holds typed references to the three list views and the RelativeLayout root of the
 * dropdown_column_view layout, so callers reach them as fields instead of by repeated id lookups.
 * A caller gets an instance from inflate, which builds the view tree and hands it to bind, or from
 * bind directly on a tree it already has. bind resolves every required child before it calls the
 * private constructor, so a returned binding has all its fields set. If any child is absent, bind
 * throws an exception.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class DropdownColumnViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvDoubleRow;

  @NonNull
  public final ListView lvSingleRow;

  @NonNull
  public final ListView lvThreeRow;

  /**
   * Same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final RelativeLayout mRelativeLayout;

  private DropdownColumnViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvDoubleRow, @NonNull ListView lvSingleRow, @NonNull ListView lvThreeRow,
      @NonNull RelativeLayout mRelativeLayout) {
    this.rootView = rootView;
    this.lvDoubleRow = lvDoubleRow;
    this.lvSingleRow = lvSingleRow;
    this.lvThreeRow = lvThreeRow;
    this.mRelativeLayout = mRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownColumnViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownColumnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, because inflating with attach set to true would return the parent
    // instead of this layout's root. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.dropdown_column_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownColumnViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, and a null result breaks out of this labeled
    // block. The code after the block therefore sees the id of the first absent view. For example,
    // if lvDoubleRow is found but lvSingleRow is not, id still holds R.id.lvSingleRow when the
    // message is built.
    missingId: {
      id = R.id.lvDoubleRow;
      ListView lvDoubleRow = ViewBindings.findChildViewById(rootView, id);
      if (lvDoubleRow == null) {
        break missingId;
      }

      id = R.id.lvSingleRow;
      ListView lvSingleRow = ViewBindings.findChildViewById(rootView, id);
      if (lvSingleRow == null) {
        break missingId;
      }

      id = R.id.lvThreeRow;
      ListView lvThreeRow = ViewBindings.findChildViewById(rootView, id);
      if (lvThreeRow == null) {
        break missingId;
      }

      // This assumes the root is a RelativeLayout; any other root type raises ClassCastException
      // here.
      RelativeLayout mRelativeLayout = (RelativeLayout) rootView;

      return new DropdownColumnViewBinding((RelativeLayout) rootView, lvDoubleRow, lvSingleRow,
          lvThreeRow, mRelativeLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
