/*
 * Wraps the mapzb_info_adapter layout: a RelativeLayout root containing a TextView id_name, an
 * ImageView iv_img and a TextView tv_distance, all required. inflate builds the view tree and
 * hands it to bind, which looks each child up in that order. bind returns a populated binding only
 * if every lookup succeeds; otherwise it throws NullPointerException with the missing view's
 * resource name.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class MapzbInfoAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView idName;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvDistance;

  private MapzbInfoAdapterBinding(@NonNull RelativeLayout rootView, @NonNull TextView idName,
      @NonNull ImageView ivImg, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.idName = idName;
    this.ivImg = ivImg;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapzbInfoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapzbInfoAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Separating inflation from attaching keeps the value passed to bind equal to the layout root
    // whether or not attachToParent is set. With parent null, the root simply stays detached.
    View root = inflater.inflate(R.layout.mapzb_info_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapzbInfoAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.id_name;
      TextView idName = ViewBindings.findChildViewById(rootView, id);
      if (idName == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // The cast assumes the mapzb_info_adapter root is a RelativeLayout. A tree with a different
      // root type fails here with ClassCastException, after all three children were already found.
      return new MapzbInfoAdapterBinding((RelativeLayout) rootView, idName, ivImg, tvDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
