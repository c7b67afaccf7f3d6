/*
 * Binds the activity_new_typeinfo layout, a LinearLayout root containing a CusNestedScrollView and
 * an inner LinearLayout. inflate builds the tree and passes it to bind, which looks both children
 * up by ID and throws naming the first one it cannot find.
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
import belvaria.topwellsoft.com.belvaria_android.util.view.CusNestedScrollView;

public final class ActivityNewTypeinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CusNestedScrollView cnsvHome;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * Private; bind is the only path that creates an instance, after both lookups succeed.
   */
  private ActivityNewTypeinfoBinding(@NonNull LinearLayout rootView,
      @NonNull CusNestedScrollView cnsvHome, @NonNull LinearLayout llLayout) {
    this.rootView = rootView;
    this.cnsvHome = cnsvHome;
    this.llLayout = llLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewTypeinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTypeinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_new_typeinfo, parent, false);
    // Attaching requires a non-null parent; with a null one, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewTypeinfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The break exits with id still set to the failed lookup, which the message is built from.
    missingId: {
      id = R.id.cnsv_home;
      CusNestedScrollView cnsvHome = ViewBindings.findChildViewById(rootView, id);
      if (cnsvHome == null) {
        break missingId;
      }

      // Reached only if cnsv_home was found, so a message naming ll_layout means only this child
      // is absent.
      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityNewTypeinfoBinding((LinearLayout) rootView, cnsvHome, llLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
