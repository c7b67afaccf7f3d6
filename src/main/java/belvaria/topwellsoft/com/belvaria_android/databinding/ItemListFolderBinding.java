/*
 * Binds the item_list_folder layout: a LinearLayout root with iv_folder, tv_folder_name and
 * tv_size. bind looks up these three children in that order and throws naming the first one
 * missing. layContainer is not looked up; it is the root itself, so the binding exposes that
 * LinearLayout under two names.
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

public final class ItemListFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFolder;

  /**
   * Refers to the same object getRoot returns, so changes made through it affect the whole item.
   */
  @NonNull
  public final LinearLayout layContainer;

  @NonNull
  public final TextView tvFolderName;

  @NonNull
  public final TextView tvSize;

  private ItemListFolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFolder,
      @NonNull LinearLayout layContainer, @NonNull TextView tvFolderName, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivFolder = ivFolder;
    this.layContainer = layContainer;
    this.tvFolderName = tvFolderName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams. Attaching is left to addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListFolderBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.iv_folder;
      ImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivFolder == null) {
        break missingId;
      }

      // There is no id check here because findChildViewById skips the root, so the root is taken
      // directly. id still holds R.id.iv_folder, and is reassigned before the next lookup.
      LinearLayout layContainer = (LinearLayout) rootView;

      id = R.id.tv_folder_name;
      TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvFolderName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // This is the second cast of the root to LinearLayout. A root of another type has already
      // failed at the first cast with ClassCastException.
      return new ItemListFolderBinding((LinearLayout) rootView, ivFolder, layContainer,
          tvFolderName, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
