/*
 * Gives typed access to the map_find_house_circle layout: a LinearLayout root holding a single
 * required CircleOverlay with ID circleOverlay. inflate produces the view tree and passes its root
 * to bind, which performs the one lookup. bind either returns a fully populated binding or throws
 * NullPointerException naming the missing ID.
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

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.linshi.baidumap.CircleOverlay;

public final class MapFindHouseCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleOverlay circleOverlay;

  private MapFindHouseCircleBinding(@NonNull LinearLayout rootView,
      @NonNull CircleOverlay circleOverlay) {
    this.rootView = rootView;
    this.circleOverlay = circleOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFindHouseCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFindHouseCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView separately means bind always receives
    // the layout's own root. Had the inflater attached it, the returned view would be parent
    // itself.
    View root = inflater.inflate(R.layout.map_find_house_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFindHouseCircleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.circleOverlay;
      CircleOverlay circleOverlay = ViewBindings.findChildViewById(rootView, id);
      if (circleOverlay == null) {
        break missingId;
      }

      // This line is reached only after the lookup returned non-null, which keeps the @NonNull
      // circleOverlay field accurate.
      return new MapFindHouseCircleBinding((LinearLayout) rootView, circleOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
