/*
 * Wraps the activity_push_set layout, whose single required child is the sw_newmessage Switch, in
 * a binding object with final fields. inflate builds the layout and delegates to bind, which
 * throws if the switch is absent and otherwise casts the root to LinearLayout.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class ActivityPushSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch swNewmessage;

  private ActivityPushSetBinding(@NonNull LinearLayout rootView, @NonNull Switch swNewmessage) {
    this.rootView = rootView;
    this.swNewmessage = swNewmessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent; parent, when
    // given, only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_push_set, parent, false);
    // A true attachToParent with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushSetBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing it is reported by name.
    int id;
    missingId: {
      id = R.id.sw_newmessage;
      Switch swNewmessage = ViewBindings.findChildViewById(rootView, id);
      if (swNewmessage == null) {
        break missingId;
      }

      // The root is cast, so a root of another type throws ClassCastException here rather than the
      // missing-view error.
      return new ActivityPushSetBinding((LinearLayout) rootView, swNewmessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
