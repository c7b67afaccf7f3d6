/*
 * Binds the item_easecarmera_adapter layout: a RelativeLayout root with the bt_del TextView and
 * the item_grida_image ImageView. inflate builds the layout and passes its root to bind, which
 * looks up both children by id. bind throws NullPointerException naming the first id it cannot
 * find.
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

public final class ItemEasecarmeraAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Because btDel is typed TextView, the bt_del element must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btDel;

  @NonNull
  public final ImageView itemGridaImage;

  private ItemEasecarmeraAdapterBinding(@NonNull RelativeLayout rootView, @NonNull TextView btDel,
      @NonNull ImageView itemGridaImage) {
    this.rootView = rootView;
    this.btDel = btDel;
    this.itemGridaImage = itemGridaImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEasecarmeraAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEasecarmeraAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_easecarmera_adapter, parent, false);
    // A true attachToParent needs a non-null parent. The root is added here, after inflating, so
    // that bind receives the root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEasecarmeraAdapterBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first view that was not found.
    int id;
    missingId: {
      // The lookups run in this order, so if both ids are missing the exception reports bt_del.
      id = R.id.bt_del;
      TextView btDel = ViewBindings.findChildViewById(rootView, id);
      if (btDel == null) {
        break missingId;
      }

      id = R.id.item_grida_image;
      ImageView itemGridaImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGridaImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new ItemEasecarmeraAdapterBinding((RelativeLayout) rootView, btDel, itemGridaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
