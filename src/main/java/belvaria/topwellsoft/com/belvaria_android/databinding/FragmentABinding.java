/*
 * Binds the views of the fragment_a layout, whose root is a SwipeRefreshLayout, to typed fields.
 * The included search section is held as its own LayoutSearchBinding rather than as a raw view.
 * bind looks up the search section first, then the container and the scroll view. Each lookup must
 * succeed before the next runs, and the first failure throws with that view's resource name. The
 * root is reachable through getRoot and through srlHome.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class FragmentABinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Holds a binding object for the included search view, not the view itself.
   */
  @NonNull
  public final LayoutSearchBinding ilSearch;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final NestedScrollView nsvA;

  /**
   * The root view, set from the same cast as rootView.
   */
  @NonNull
  public final SwipeRefreshLayout srlHome;

  private FragmentABinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LayoutSearchBinding ilSearch, @NonNull LinearLayout llContainer,
      @NonNull NestedScrollView nsvA, @NonNull SwipeRefreshLayout srlHome) {
    this.rootView = rootView;
    this.ilSearch = ilSearch;
    this.llContainer = llContainer;
    this.nsvA = nsvA;
    this.srlHome = srlHome;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentABinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off gives the root proper layout params while keeping it as the
    // returned view. attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentABinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first, so a null result that breaks out of this block leaves the id
    // of the failing view for the message after it. For example, with il_search found but
    // ll_container absent, the exception names ll_container.
    missingId: {
      id = R.id.il_search;
      View ilSearch = ViewBindings.findChildViewById(rootView, id);
      if (ilSearch == null) {
        break missingId;
      }
      // The found view is handed to LayoutSearchBinding.bind, and the field keeps the resulting
      // binding. This happens before ll_container is looked up.
      LayoutSearchBinding binding_ilSearch = LayoutSearchBinding.bind(ilSearch);

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.nsv_a;
      NestedScrollView nsvA = ViewBindings.findChildViewById(rootView, id);
      if (nsvA == null) {
        break missingId;
      }

      // Assumes the root is a SwipeRefreshLayout; otherwise the cast throws ClassCastException.
      SwipeRefreshLayout srlHome = (SwipeRefreshLayout) rootView;

      return new FragmentABinding((SwipeRefreshLayout) rootView, binding_ilSearch, llContainer,
          nsvA, srlHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
