/*
 * Holds typed references into the map_find_house_bubble layout: its LinearLayout root and a
 * BubbleOverlay child with ID bubbleOverlay. inflate creates the tree and delegates to bind. bind
 * looks the child up and throws NullPointerException naming the ID if it is absent; otherwise it
 * builds the instance, so each binding it returns has both fields set.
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
import belvaria.topwellsoft.com.belvaria_android.linshi.baidumap.BubbleOverlay;

public final class MapFindHouseBubbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BubbleOverlay bubbleOverlay;

  private MapFindHouseBubbleBinding(@NonNull LinearLayout rootView,
      @NonNull BubbleOverlay bubbleOverlay) {
    this.rootView = rootView;
    this.bubbleOverlay = bubbleOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapFindHouseBubbleBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so the root comes back detached and the inflater
    // has no parent to build its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapFindHouseBubbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.map_find_house_bubble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapFindHouseBubbleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.bubbleOverlay;
      BubbleOverlay bubbleOverlay = ViewBindings.findChildViewById(rootView, id);
      if (bubbleOverlay == null) {
        break missingId;
      }

      return new MapFindHouseBubbleBinding((LinearLayout) rootView, bubbleOverlay);
    }
    // getResourceName turns the numeric ID into its full resource name, one ending in
    // ":id/bubbleOverlay", so the message shows the name used in the XML rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
