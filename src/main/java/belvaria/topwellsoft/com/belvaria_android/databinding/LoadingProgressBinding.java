/*
 * Wraps the loading_progress layout, a LinearLayout root holding one LoadingView, in a typed
 * binding. The inflate overloads create that tree and pass it to bind, which returns a binding
 * only if swap_view is found beneath the root.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.dinus.com.loadingdrawable.LoadingView;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class LoadingProgressBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LoadingView swapView;

  private LoadingProgressBinding(LinearLayout rootView, LoadingView swapView) {
    this.rootView = rootView;
    this.swapView = swapView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root unattached and without parent layout parameters.
   */
  public static LoadingProgressBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoadingProgressBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoadingProgressBinding bind(View rootView) {
    // Reports the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.swap_view;
      LoadingView swapView = ViewBindings.findChildViewById(rootView, id);
      if (swapView == null) {
        break missingId;
      }

      return new LoadingProgressBinding((LinearLayout) rootView, swapView);
    }
    // Only swap_view can be missing here, so the message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
