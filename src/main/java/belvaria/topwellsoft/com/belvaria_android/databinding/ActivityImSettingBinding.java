/*
 * Inflates the activity_im_setting layout and holds a typed reference to one ImSettingLayout child
 * under a LinearLayout root. The inflate overloads create the view tree and call bind. Bind
 * returns the binding or throws a NullPointerException naming im_setting_layout when it is
 * missing.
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
import belvaria.topwellsoft.com.belvaria_android.main.activitys.im.ImSettingLayout;

public final class ActivityImSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImSettingLayout, so the im_setting_layout element must be that class or a subclass.
   */
  @NonNull
  public final ImSettingLayout imSettingLayout;

  private ActivityImSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImSettingLayout imSettingLayout) {
    this.rootView = rootView;
    this.imSettingLayout = imSettingLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only while attachToParent is false; otherwise addView is called on
   * null.
   */
  @NonNull
  public static ActivityImSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_im_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs im_setting_layout somewhere beneath the given view and a LinearLayout as that view's own
   * type.
   */
  @NonNull
  public static ActivityImSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.im_setting_layout;
      ImSettingLayout imSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (imSettingLayout == null) {
        break missingId;
      }

      return new ActivityImSettingBinding((LinearLayout) rootView, imSettingLayout);
    }
    // With a single lookup in the block, the name reported can only be im_setting_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
