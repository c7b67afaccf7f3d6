/*
 * Binds the adapter_mybrowse layout: a LinearLayout root holding an image, a nested RecyclerView
 * and four TextViews, each exposed as a final field. Callers get an instance only through inflate
 * or bind. bind checks all six ids in a fixed order before building it, and otherwise throws with
 * the first missing id's name. The class sets no content on the views and does not configure the
 * nested list.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class AdapterMybrowseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  /**
   * A nested list inside the row; this binding only finds it, so any adapter or layout manager
   * must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSquare;

  @NonNull
  public final TextView tvTitle;

  private AdapterMybrowseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull RecyclerView rvTag, @NonNull TextView tvPlace, @NonNull TextView tvPrice,
      @NonNull TextView tvSquare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.rvTag = rvTag;
    this.tvPlace = tvPlace;
    this.tvPrice = tvPrice;
    this.tvSquare = tvSquare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMybrowseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMybrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, provides layout params; attachToRoot false keeps the layout's own root
    // as the result.
    View root = inflater.inflate(R.layout.adapter_mybrowse, parent, false);
    // Needs a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMybrowseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_pic;
      // Checked first, so a layout lacking both iv_pic and tv_title reports iv_pic.
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_square;
      TextView tvSquare = ViewBindings.findChildViewById(rootView, id);
      if (tvSquare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed; the root must also be a LinearLayout or the
      // cast throws.
      return new AdapterMybrowseBinding((LinearLayout) rootView, ivPic, rvTag, tvPlace, tvPrice,
          tvSquare, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No partially bound object is ever returned: any miss ends here with an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
