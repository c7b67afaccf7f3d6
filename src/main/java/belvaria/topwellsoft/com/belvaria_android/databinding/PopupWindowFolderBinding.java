/*
 * Binds the popup_window_folder layout, whose RelativeLayout root also serves as layContainer and
 * must contain one RecyclerView with id rv_popup_folder. inflate builds the tree and hands its
 * root to bind, which either returns a binding or throws.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class PopupWindowFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the private root, so layContainer and getRoot refer to one view.
   */
  @NonNull
  public final RelativeLayout layContainer;

  @NonNull
  public final RecyclerView rvPopupFolder;

  private PopupWindowFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layContainer, @NonNull RecyclerView rvPopupFolder) {
    this.rootView = rootView;
    this.layContainer = layContainer;
    this.rvPopupFolder = rvPopupFolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupWindowFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupWindowFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Told not to attach so that the new root, not the parent, is returned for bind; attaching,
    // when asked, happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_window_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupWindowFolderBinding bind(@NonNull View rootView) {
    // The root view itself is the container layout.
    RelativeLayout layContainer = (RelativeLayout) rootView;

    int id;
    // A root that is not a RelativeLayout has already failed with ClassCastException in the cast
    // above, before this single lookup runs.
    missingId: {
      id = R.id.rv_popup_folder;
      RecyclerView rvPopupFolder = ViewBindings.findChildViewById(rootView, id);
      if (rvPopupFolder == null) {
        break missingId;
      }

      return new PopupWindowFolderBinding((RelativeLayout) rootView, layContainer, rvPopupFolder);
    }
    // Reached only when rv_popup_folder is absent, since it is the one required child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
