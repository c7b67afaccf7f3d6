/*
 * Binds the shop map layout: a RelativeLayout root holding a MapView and a LinearLayout close
 * control. inflate builds the view tree and hands it to bind. bind resolves both ids and returns
 * the binding, or throws with the resource name of the first id it could not find.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.tencentmap.mapsdk.maps.MapView;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class ActivityMapShopBinding implements ViewBinding {
  /**
   * Root RelativeLayout, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapView bmapView;

  @NonNull
  public final LinearLayout llClose;

  private ActivityMapShopBinding(@NonNull RelativeLayout rootView, @NonNull MapView bmapView,
      @NonNull LinearLayout llClose) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.llClose = llClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapShopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so nothing is attached and no parent layout parameters apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attachToParent is honoured by the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_map_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapShopBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // The map view is looked up first, so when both views are absent the error names bmapView.
      id = R.id.bmapView;
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root class throws ClassCastException.
      return new ActivityMapShopBinding((RelativeLayout) rootView, bmapView, llClose);
    }
    // Builds the readable resource name of whichever id was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
