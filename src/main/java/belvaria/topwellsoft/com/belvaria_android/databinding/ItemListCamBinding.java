/*
 * Wraps the item_list_cam layout, whose root is a SquareLayout with no child views captured, so
 * the binding holds only that root.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.SquareLayout;

public final class ItemListCamBinding implements ViewBinding {
  @NonNull
  private final SquareLayout rootView;

  private ItemListCamBinding(@NonNull SquareLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SquareLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListCamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so no LayoutParams from a parent are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListCamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_cam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListCamBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so null is rejected explicitly. A root
    // of any other type fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemListCamBinding((SquareLayout) rootView);
  }
}
