/*
 * Gives typed access to one village_popularity_adapter cell, so a holder can read the public
 * fields instead of searching the view tree each time. inflate builds the cell layout and passes
 * its root to bind. bind resolves the three images and the name text by id and returns them in one
 * instance, or throws naming the first child not found.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

/**
 * Binding for village_popularity_adapter (one VillagePopularityAdapter cell): picture, rank
 * marks and estate name.
 */
public final class VillagePopularityAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAncrown;

  @NonNull
  public final ImageView ivGold;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvBoroughName;

  private VillagePopularityAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAncrown, @NonNull ImageView ivGold, @NonNull ImageView ivImg,
      @NonNull TextView tvBoroughName) {
    this.rootView = rootView;
    this.ivAncrown = ivAncrown;
    this.ivGold = ivGold;
    this.ivImg = ivImg;
    this.tvBoroughName = tvBoroughName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VillagePopularityAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VillagePopularityAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; addView below does the attaching.
    View root = inflater.inflate(R.layout.village_popularity_adapter, parent, false);
    // With attachToParent true the parent must be non-null; the cell then becomes its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VillagePopularityAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is named in the exception.
    int id;
    // Lookups run in the order iv_ancrown, iv_gold, iv_img, tv_borough_name. When several are
    // absent, only the first in that order is reported, because the first null breaks out of the
    // block.
    missingId: {
      id = R.id.iv_ancrown;
      ImageView ivAncrown = ViewBindings.findChildViewById(rootView, id);
      if (ivAncrown == null) {
        break missingId;
      }

      id = R.id.iv_gold;
      ImageView ivGold = ViewBindings.findChildViewById(rootView, id);
      if (ivGold == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_borough_name;
      TextView tvBoroughName = ViewBindings.findChildViewById(rootView, id);
      if (tvBoroughName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout fails here
      // with ClassCastException.
      return new VillagePopularityAdapterBinding((LinearLayout) rootView, ivAncrown, ivGold, ivImg,
          tvBoroughName);
    }
    // getResourceName gives the full package:type/name form, so the message identifies the id that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
