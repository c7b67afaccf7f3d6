/*
 * Binds the second_ad_layout layout, holding its LinearLayout root, a nested LinearLayout
 * ll_index_container and a ViewPager vp_ad. inflate creates the tree and passes it to bind. bind
 * finds both children and builds the holder, throwing if either is missing.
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
import androidx.viewpager.widget.ViewPager;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class SecondAdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIndexContainer;

  @NonNull
  public final ViewPager vpAd;

  /**
   * Private, so a holder is made only by bind, after both children are known to exist.
   */
  private SecondAdLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIndexContainer, @NonNull ViewPager vpAd) {
    this.rootView = rootView;
    this.llIndexContainer = llIndexContainer;
    this.vpAd = vpAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.second_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondAdLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.ll_index_container;
      LinearLayout llIndexContainer = ViewBindings.findChildViewById(rootView, id);
      if (llIndexContainer == null) {
        break missingId;
      }

      id = R.id.vp_ad;
      // A view with id vp_ad that is not a ViewPager fails this assignment with a
      // ClassCastException, not with the missing-view error.
      ViewPager vpAd = ViewBindings.findChildViewById(rootView, id);
      if (vpAd == null) {
        break missingId;
      }

      return new SecondAdLayoutBinding((LinearLayout) rootView, llIndexContainer, vpAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with ll_index_container present and vp_ad absent, the message ends in the resource
    // name of vp_ad in package:id/vp_ad form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
