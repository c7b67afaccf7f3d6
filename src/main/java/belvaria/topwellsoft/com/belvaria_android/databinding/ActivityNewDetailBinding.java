/*
 * Binds the activity_new_detail layout, whose LinearLayout root contains a CusNestedScrollView and
 * an inner LinearLayout. inflate builds the tree and passes it to bind, which requires both
 * children and throws on the first one it cannot find.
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

public final class ActivityNewDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CusNestedScrollView cnsvHome;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * Private; an instance exists only after bind has found both children.
   */
  private ActivityNewDetailBinding(@NonNull LinearLayout rootView,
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
  public static ActivityNewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens only through addView, so the binding is
    // built the same way in both cases.
    View root = inflater.inflate(R.layout.activity_new_detail, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // cnsv_home is checked first, so if both children are absent the error names cnsv_home.
    missingId: {
      id = R.id.cnsv_home;
      CusNestedScrollView cnsvHome = ViewBindings.findChildViewById(rootView, id);
      if (cnsvHome == null) {
        break missingId;
      }

      id = R.id.ll_layout;
      LinearLayout llLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type throws ClassCastException instead
      // of returning a binding.
      return new ActivityNewDetailBinding((LinearLayout) rootView, cnsvHome, llLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
