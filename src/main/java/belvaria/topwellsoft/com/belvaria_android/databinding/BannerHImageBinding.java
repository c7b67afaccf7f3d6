/*
 * Binds a layout whose root is itself an ImageView, so image and the root are one object.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class BannerHImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Holds the same reference as rootView, so setting an image on it changes the root view.
   */
  @NonNull
  public final ImageView image;

  private BannerHImageBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerHImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerHImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_h_image, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child lookup happens here. bind only checks rootView for null, throwing
   * NullPointerException with the message rootView, then casts it, which throws ClassCastException
   * for any root that is not an ImageView.
   */
  @NonNull
  public static BannerHImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView view = (ImageView) rootView;
    return new BannerHImageBinding((ImageView) rootView, view);
  }
}
