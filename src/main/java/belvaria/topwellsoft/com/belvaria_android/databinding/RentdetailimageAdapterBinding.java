/*
 * Binds the rentdetailimage_adapter layout, a RelativeLayout holding one ImageView, to a typed
 * field; inflate builds the layout and passes it to bind, which fails with a NullPointerException
 * naming rent_image if that child is absent.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class RentdetailimageAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView rentImage;

  private RentdetailimageAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView rentImage) {
    this.rootView = rootView;
    this.rentImage = rentImage;
  }

  /**
   * Declared to return RelativeLayout rather than LinearLayout, matching the cast in bind; a root
   * of any other type fails there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentdetailimageAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentdetailimageAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build the root's layout params; attachment is left to
    // the addView call below.
    View root = inflater.inflate(R.layout.rentdetailimage_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentdetailimageAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rent_image;
      ImageView rentImage = ViewBindings.findChildViewById(rootView, id);
      if (rentImage == null) {
        break missingId;
      }

      // With one lookup, reaching here means rent_image was found; only the root cast can still
      // fail.
      return new RentdetailimageAdapterBinding((RelativeLayout) rootView, rentImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
