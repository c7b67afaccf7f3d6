/*
 * Wraps the newmiddle_ad_layout layout: a LinearLayout root with one required ViewPager child.
 * bind finds the pager by id and either returns the binding or throws naming vp_ad. The inflate
 * overloads both end in bind.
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

public final class NewmiddleAdLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The androidx ViewPager from the layout. Attaching an adapter is left to whoever holds the
   * binding.
   */
  @NonNull
  public final ViewPager vpAd;

  private NewmiddleAdLayoutBinding(@NonNull LinearLayout rootView, @NonNull ViewPager vpAd) {
    this.rootView = rootView;
    this.vpAd = vpAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewmiddleAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewmiddleAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching out of the inflater's hands, while a non-null parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.newmiddle_ad_layout, parent, false);
    // True is only valid with a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewmiddleAdLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // vp_ad is the sole required child, so it is the only id this method can report.
      id = R.id.vp_ad;
      ViewPager vpAd = ViewBindings.findChildViewById(rootView, id);
      if (vpAd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new NewmiddleAdLayoutBinding((LinearLayout) rootView, vpAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
