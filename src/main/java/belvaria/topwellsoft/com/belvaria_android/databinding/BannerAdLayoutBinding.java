/*
 * Binds the layout whose LinearLayout root contains a Banner from the com.youth.banner library,
 * published as bnAd. Inflating goes through bind, which requires the bn_ad child and otherwise
 * stops with a NullPointerException naming it.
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

public final class BannerAdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner bnAd;

  private BannerAdLayoutBinding(@NonNull LinearLayout rootView, @NonNull Banner bnAd) {
    this.rootView = rootView;
    this.bnAd = bnAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bn_ad;
      // The lookup's generic return is inferred as Banner, so a view with this id of another type
      // would fail with ClassCastException here.
      Banner bnAd = ViewBindings.findChildViewById(rootView, id);
      if (bnAd == null) {
        break missingId;
      }

      return new BannerAdLayoutBinding((LinearLayout) rootView, bnAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
