/*
 * Gives typed access to the new_ad_layout tree: a RelativeLayout root holding an ImageView, two
 * LinearLayouts and an androidx ViewPager. inflate builds the tree and delegates to bind. bind
 * checks the four children in order and throws an exception naming the first one that is absent.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class NewAdLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * A ViewPager shows nothing until an adapter is set on it; this class only looks it up and sets
   * none.
   */
  @NonNull
  public final ViewPager vpAd;

  private NewAdLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMessage,
      @NonNull LinearLayout llBack, @NonNull LinearLayout llSearch, @NonNull ViewPager vpAd) {
    this.rootView = rootView;
    this.ivMessage = ivMessage;
    this.llBack = llBack;
    this.llSearch = llSearch;
    this.vpAd = vpAd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; attaching happens below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.new_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewAdLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is iv_message, ll_back, ll_search, vp_ad; if several views are missing, only
    // the earliest in that order is reported.
    missingId: {
      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.vp_ad;
      ViewPager vpAd = ViewBindings.findChildViewById(rootView, id);
      if (vpAd == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new NewAdLayoutBinding((RelativeLayout) rootView, ivMessage, llBack, llSearch, vpAd);
    }
    // Example: if only vp_ad is missing, the three earlier lookups succeed, id holds R.id.vp_ad,
    // and the NullPointerException message ends with package:id/vp_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
