/*
 * Wraps the activity_select_image layout, whose single bound view, the FrameLayout flContent, is
 * the root itself. inflate hands the new root to bind, which does no child lookups: it rejects
 * null, casts the root and stores the same object as both rootView and flContent.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class ActivitySelectImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  private ActivitySelectImageBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flContent) {
    this.rootView = rootView;
    this.flContent = flContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectImageBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", before the casts below can run on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // flContent is the root view itself, so getRoot() and flContent return the same FrameLayout; a
    // root of another type throws ClassCastException.
    FrameLayout flContent = (FrameLayout) rootView;

    return new ActivitySelectImageBinding((FrameLayout) rootView, flContent);
  }
}
