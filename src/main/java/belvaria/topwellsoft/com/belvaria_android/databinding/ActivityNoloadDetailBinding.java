/*
 * Binds the activity_noload_detail layout, a LinearLayout root that holds a CusNestedScrollView
 * and an inner LinearLayout. inflate builds the view tree and passes it to bind, which looks up
 * both children by ID and throws naming the first one missing.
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

public final class ActivityNoloadDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CusNestedScrollView cnsvHome;

  @NonNull
  public final LinearLayout llLayout;

  /**
   * Private; bind creates an instance only when both children were found.
   */
  private ActivityNoloadDetailBinding(@NonNull LinearLayout rootView,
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
  public static ActivityNoloadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoloadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_noload_detail, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoloadDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // After a break, id still holds the failed lookup's ID; cnsv_home is tried first, so it is
    // named when both children are absent.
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

      // A root that is not a LinearLayout throws ClassCastException instead of yielding a binding.
      return new ActivityNoloadDetailBinding((LinearLayout) rootView, cnsvHome, llLayout);
    }
    // Converts the numeric ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
