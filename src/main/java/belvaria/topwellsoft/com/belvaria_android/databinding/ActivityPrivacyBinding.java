/*
 * Gives typed access to the four rows of the activity_privacy layout plus its LinearLayout root.
 * Both inflate overloads pass the inflated root to bind, which resolves btn_album, btn_camera,
 * btn_position and btn_voice in that order. It throws on the first one absent, so an instance
 * exists only with all four fields set.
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

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAlbum;

  @NonNull
  public final LinearLayout btnCamera;

  @NonNull
  public final LinearLayout btnPosition;

  @NonNull
  public final LinearLayout btnVoice;

  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAlbum,
      @NonNull LinearLayout btnCamera, @NonNull LinearLayout btnPosition,
      @NonNull LinearLayout btnVoice) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnCamera = btnCamera;
    this.btnPosition = btnPosition;
    this.btnVoice = btnVoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is returned and bound; parent only
    // supplies layout params here.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // A failed lookup breaks out of this block with id left at the ID that was not found.
    missingId: {
      id = R.id.btn_album;
      LinearLayout btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      LinearLayout btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_position;
      LinearLayout btnPosition = ViewBindings.findChildViewById(rootView, id);
      if (btnPosition == null) {
        break missingId;
      }

      id = R.id.btn_voice;
      LinearLayout btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout throws ClassCastException even
      // after all four lookups succeed.
      return new ActivityPrivacyBinding((LinearLayout) rootView, btnAlbum, btnCamera, btnPosition,
          btnVoice);
    }
    // If, say, btn_album is found but btn_camera is absent, id is R.id.btn_camera and the message
    // ends with id/btn_camera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
