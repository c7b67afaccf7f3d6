/*
 * Binds the activity_rent_detail layout to a button, a CusNestedScrollView and an inner
 * LinearLayout, and keeps the LinearLayout root for getRoot. Callers inflate through either
 * inflate overload, both of which end in bind, or call bind on a view they already inflated. bind
 * throws with the name of the first required id it cannot find.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.CusNestedScrollView;

public final class ActivityRentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReleaseRent;

  @NonNull
  public final CusNestedScrollView cnsvHome;

  @NonNull
  public final LinearLayout llLayout;

  private ActivityRentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReleaseRent, @NonNull CusNestedScrollView cnsvHome,
      @NonNull LinearLayout llLayout) {
    this.rootView = rootView;
    this.btnReleaseRent = btnReleaseRent;
    this.cnsvHome = cnsvHome;
    this.llLayout = llLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the root itself is returned. When attaching is asked for, the
    // addView below does it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_rent_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run btn_release_rent, then cnsv_home, then ll_layout. id is set before each search,
    // so a break leaves it on the missing view.
    missingId: {
      id = R.id.btn_release_rent;
      Button btnReleaseRent = ViewBindings.findChildViewById(rootView, id);
      if (btnReleaseRent == null) {
        break missingId;
      }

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

      // The cast to LinearLayout assumes the layout root has that type; any other root type throws
      // ClassCastException.
      return new ActivityRentDetailBinding((LinearLayout) rootView, btnReleaseRent, cnsvHome,
          llLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name of the missing id goes into the NullPointerException message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
