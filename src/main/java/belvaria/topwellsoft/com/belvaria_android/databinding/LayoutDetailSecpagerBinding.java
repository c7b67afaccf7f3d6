/*
 * Wraps the layout_detail_secpager layout in an object that holds typed references to its views.
 * The one-argument inflate calls the three-argument inflate, which inflates the layout and passes
 * the new root to bind; bind can also wrap a view that was inflated elsewhere. bind looks up seven
 * required child views and reuses the FrameLayout root itself as flLable. It then builds a holder
 * whose public final fields stay fixed for its lifetime. If any lookup fails, no binding is
 * created and a NullPointerException names the first id that was not found.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class LayoutDetailSecpagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnVr;

  @NonNull
  public final FrameLayout flLable;

  @NonNull
  public final ImageView ivVr;

  @NonNull
  public final TextView tvHouseImage;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvVrImage;

  @NonNull
  public final ViewPager vpPic;

  private LayoutDetailSecpagerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnVr,
      @NonNull FrameLayout flLable, @NonNull ImageView ivVr, @NonNull TextView tvHouseImage,
      @NonNull TextView tvImage, @NonNull TextView tvPage, @NonNull TextView tvVrImage,
      @NonNull ViewPager vpPic) {
    this.rootView = rootView;
    this.btnVr = btnVr;
    // flLable is assigned the same FrameLayout instance as rootView, so any change made through
    // flLable also changes the view that getRoot returns.
    this.flLable = flLable;
    this.ivVr = ivVr;
    this.tvHouseImage = tvHouseImage;
    this.tvImage = tvImage;
    this.tvPage = tvPage;
    this.tvVrImage = tvVrImage;
    this.vpPic = vpPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailSecpagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Because the parent is null, the root gets no layout parameters from a container, and the
    // caller still has to add it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailSecpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters for it.
    // Attaching is always done separately below, so a caller that passes attachToParent true must
    // also pass a non-null parent.
    View root = inflater.inflate(R.layout.layout_detail_secpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailSecpagerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // The lookups run in a fixed order, so when several views are absent, only the first one in
      // that order is reported. For example, if both btn_vr and tv_page are missing, the error
      // names btn_vr.
      id = R.id.btn_vr;
      LinearLayout btnVr = ViewBindings.findChildViewById(rootView, id);
      if (btnVr == null) {
        break missingId;
      }

      // The root is used as flLable. If the root is not a FrameLayout, this cast throws
      // ClassCastException, and it only runs after btn_vr has already been found.
      FrameLayout flLable = (FrameLayout) rootView;

      id = R.id.iv_vr;
      ImageView ivVr = ViewBindings.findChildViewById(rootView, id);
      if (ivVr == null) {
        break missingId;
      }

      id = R.id.tv_house_image;
      TextView tvHouseImage = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseImage == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_page;
      TextView tvPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPage == null) {
        break missingId;
      }

      id = R.id.tv_vr_image;
      TextView tvVrImage = ViewBindings.findChildViewById(rootView, id);
      if (tvVrImage == null) {
        break missingId;
      }

      id = R.id.vp_pic;
      ViewPager vpPic = ViewBindings.findChildViewById(rootView, id);
      if (vpPic == null) {
        break missingId;
      }

      return new LayoutDetailSecpagerBinding((FrameLayout) rootView, btnVr, flLable, ivVr,
          tvHouseImage, tvImage, tvPage, tvVrImage, vpPic);
    }
    // getResourceName turns the numeric id into its full resource name. If tv_page was the first
    // view missing, the message ends in id/tv_page rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
