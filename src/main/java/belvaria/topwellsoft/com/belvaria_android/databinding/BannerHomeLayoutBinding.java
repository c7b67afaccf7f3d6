/*
 * Binds the home banner layout: a LinearLayout root holding a Banner published as bnAd. Its bind
 * logic matches the ad banner binding. It searches for the bn_ad child and reports its resource
 * name through a NullPointerException if that child is missing.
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

import com.youth.banner.Banner;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class BannerHomeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bnAd;

  private BannerHomeLayoutBinding(@NonNull LinearLayout rootView, @NonNull Banner bnAd) {
    this.rootView = rootView;
    this.bnAd = bnAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerHomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerHomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. The view is added to parent afterward only when
    // attachToParent is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_home_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerHomeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bn_ad;
      Banner bnAd = ViewBindings.findChildViewById(rootView, id);
      if (bnAd == null) {
        break missingId;
      }

      return new BannerHomeLayoutBinding((LinearLayout) rootView, bnAd);
    }
    // Reached only by the break above, when bn_ad is absent; id still holds that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
