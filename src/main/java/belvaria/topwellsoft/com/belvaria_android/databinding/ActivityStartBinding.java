/*
 * Binds the activity_start layout: a FrameLayout root that holds one Banner, bnAd, from the
 * com.youth.banner library. Both inflate overloads create the root and pass it to bind, which
 * finds the banner by ID and throws with its resource name if it is absent.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.youth.banner.Banner;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner bnAd;

  private ActivityStartBinding(@NonNull FrameLayout rootView, @NonNull Banner bnAd) {
    this.rootView = rootView;
    this.bnAd = bnAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams at inflation; the root is attached just below and
    // only on request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, which is then reported.
    int id;
    missingId: {
      // The only lookup, so any failure in this block is always reported as bn_ad.
      id = R.id.bn_ad;
      Banner bnAd = ViewBindings.findChildViewById(rootView, id);
      if (bnAd == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; any other type throws
      // ClassCastException.
      return new ActivityStartBinding((FrameLayout) rootView, bnAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
