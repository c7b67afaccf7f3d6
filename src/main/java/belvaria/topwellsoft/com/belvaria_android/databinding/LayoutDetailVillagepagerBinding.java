/*
 * Wraps the layout_detail_villagepager layout in an object with typed references to a FrameLayout
 * root, two TextViews and a ViewPager. The one-argument inflate calls the three-argument inflate,
 * which inflates the layout and always finishes in bind. bind reuses the root as flLable and then
 * looks up the three required children in a fixed order. If any child is absent, it throws a
 * NullPointerException instead of returning a partly filled binding.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class LayoutDetailVillagepagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLable;

  @NonNull
  public final TextView tvImage;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final ViewPager vpPic;

  private LayoutDetailVillagepagerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLable, @NonNull TextView tvImage, @NonNull TextView tvPage,
      @NonNull ViewPager vpPic) {
    this.rootView = rootView;
    // flLable and rootView refer to the same FrameLayout, so the label view and the view returned
    // by getRoot are one object.
    this.flLable = flLable;
    this.tvImage = tvImage;
    this.tvPage = tvPage;
    this.vpPic = vpPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailVillagepagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailVillagepagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build layout parameters and never attaches the view
    // itself. Attaching happens on the next lines and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_detail_villagepager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailVillagepagerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any missing-view check runs.
      FrameLayout flLable = (FrameLayout) rootView;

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

      // findChildViewById returns whatever type the assignment asks for. A child with this id that
      // is not a ViewPager therefore fails with ClassCastException here rather than being reported
      // as missing.
      id = R.id.vp_pic;
      ViewPager vpPic = ViewBindings.findChildViewById(rootView, id);
      if (vpPic == null) {
        break missingId;
      }

      return new LayoutDetailVillagepagerBinding((FrameLayout) rootView, flLable, tvImage, tvPage,
          vpPic);
    }
    // When, for example, tv_image is absent, id still holds R.id.tv_image, and the message names
    // that entry by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
