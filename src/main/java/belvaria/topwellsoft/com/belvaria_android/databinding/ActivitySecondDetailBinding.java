/*
 * Ties the activity_second_detail layout to typed references: a LinearLayout root that holds a
 * Button, a CusNestedScrollView and an inner LinearLayout. Both inflate overloads end in bind,
 * which finds each child by ID and builds the holder only when all three are present, so no field
 * of a returned instance is null. Callers use getRoot as the content view and read the public
 * fields instead of calling findViewById.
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

public final class ActivitySecondDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSell;

  @NonNull
  public final CusNestedScrollView cnsvHome;

  @NonNull
  public final LinearLayout llLayout;

  private ActivitySecondDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnSell,
      @NonNull CusNestedScrollView cnsvHome, @NonNull LinearLayout llLayout) {
    this.rootView = rootView;
    this.btnSell = btnSell;
    this.cnsvHome = cnsvHome;
    this.llLayout = llLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecondDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecondDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so that, when a parent is given, it can
    // supply LayoutParams for the root's layout attributes without the root being added yet. The
    // root is added by hand just below, only on request; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_second_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, which is then reported.
    int id;
    missingId: {
      // Lookups run in field order. If btn_sell is found but cnsv_home is not, id still holds
      // R.id.cnsv_home at the break, so the exception below names cnsv_home.
      id = R.id.btn_sell;
      Button btnSell = ViewBindings.findChildViewById(rootView, id);
      if (btnSell == null) {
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

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new ActivitySecondDetailBinding((LinearLayout) rootView, btnSell, cnsvHome, llLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
