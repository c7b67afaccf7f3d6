/*
 * Binds a LinearLayout item holding an image and a text view, published as imModular and
 * tvModular. Both inflate overloads pass the inflated tree to bind. bind looks up im_modular first
 * and tv_modular second, and builds the binding only when both exist.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class BannerModularItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imModular;

  @NonNull
  public final TextView tvModular;

  private BannerModularItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imModular,
      @NonNull TextView tvModular) {
    this.rootView = rootView;
    this.imModular = imModular;
    this.tvModular = tvModular;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerModularItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerModularItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_modular_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerModularItemBinding bind(@NonNull View rootView) {
    // id records each id before its lookup, so the exception below names the first missing view.
    // If both are missing, only im_modular is reported.
    int id;
    missingId: {
      id = R.id.im_modular;
      ImageView imModular = ViewBindings.findChildViewById(rootView, id);
      if (imModular == null) {
        break missingId;
      }

      id = R.id.tv_modular;
      TextView tvModular = ViewBindings.findChildViewById(rootView, id);
      if (tvModular == null) {
        break missingId;
      }

      // The root is not looked up by id but cast, so a root that is not a LinearLayout throws
      // ClassCastException.
      return new BannerModularItemBinding((LinearLayout) rootView, imModular, tvModular);
    }
    // Only reached via break; getResourceName turns the int id into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
