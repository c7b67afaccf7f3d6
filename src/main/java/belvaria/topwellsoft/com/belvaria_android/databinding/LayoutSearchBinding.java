/*
 * Binds the layout_search layout, exposing its root and one child LinearLayout. inflate builds the
 * tree and hands its root to bind, which looks up ll_search and throws with that id's name if it
 * is absent.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class LayoutSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Refers to the same object as rootView; bind fills it with the root itself rather than with a
   * looked-up child.
   */
  @NonNull
  public final LinearLayout llTitleTop;

  private LayoutSearchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTitleTop) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.llTitleTop = llTitleTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, because inflating with attach true returns the
    // parent, and bind must receive the layout's own root.
    View root = inflater.inflate(R.layout.layout_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // No lookup happens here, because the root view plays this role. This step cannot hit the
      // missing-view path, and a root that is not a LinearLayout throws ClassCastException.
      LinearLayout llTitleTop = (LinearLayout) rootView;

      return new LayoutSearchBinding((LinearLayout) rootView, llSearch, llTitleTop);
    }
    // Only reached when ll_search, the sole lookup, is absent, so the message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
