/*
 * Binds the two list views and the LinearLayout root of the dropdown_release_view layout to typed
 * fields. inflate builds the tree and passes its root to bind, and bind looks up each child in a
 * fixed order before it constructs the object. The first child that cannot be found stops the
 * process with an exception that names it. The root is exposed both through getRoot and through a
 * public field.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class DropdownReleaseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView lvDoubleRow;

  @NonNull
  public final ListView lvSingleRow;

  /**
   * Same LinearLayout object that getRoot returns.
   */
  @NonNull
  public final LinearLayout mRelativeLayout;

  private DropdownReleaseViewBinding(@NonNull LinearLayout rootView,
      @NonNull ListView lvDoubleRow, @NonNull ListView lvSingleRow,
      @NonNull LinearLayout mRelativeLayout) {
    this.rootView = rootView;
    this.lvDoubleRow = lvDoubleRow;
    this.lvSingleRow = lvSingleRow;
    this.mRelativeLayout = mRelativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownReleaseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the new root detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownReleaseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off keeps the returned view as this layout's root. The parent still
    // supplies layout params, and addView attaches the root when asked. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dropdown_release_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownReleaseViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup jumps past the return with id still set to the view it was searching for.
    // For example, if lvDoubleRow is absent, the message names lvDoubleRow and lvSingleRow is
    // never looked up.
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

      // A root that is not a LinearLayout causes a ClassCastException.
      LinearLayout mRelativeLayout = (LinearLayout) rootView;

      return new DropdownReleaseViewBinding((LinearLayout) rootView, lvDoubleRow, lvSingleRow,
          mRelativeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
