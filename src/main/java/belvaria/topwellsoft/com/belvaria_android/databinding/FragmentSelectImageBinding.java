/*
 * Binds the eight views of the fragment_select_image layout to typed fields on a RelativeLayout
 * root: two buttons, two images, a frame, a plain view, a RecyclerView and a RelativeLayout.
 * inflate builds the tree and passes its root to bind. bind looks up each of the eight ids in
 * declaration order and constructs the object only after all are found. If any id cannot be found,
 * bind throws with that view's resource name, so a caller never receives a partly filled binding.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class FragmentSelectImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final Button btnTitleSelect;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView ivTitleSelect;

  @NonNull
  public final FrameLayout layButton;

  /**
   * Typed as plain View, so any view class under the line id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvImage;

  /**
   * A child found under the toolbar id, separate from the root even though both are
   * RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout toolbar;

  private FragmentSelectImageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDone,
      @NonNull Button btnTitleSelect, @NonNull ImageView iconBack,
      @NonNull ImageView ivTitleSelect, @NonNull FrameLayout layButton, @NonNull View line,
      @NonNull RecyclerView rvImage, @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnTitleSelect = btnTitleSelect;
    this.iconBack = iconBack;
    this.ivTitleSelect = ivTitleSelect;
    this.layButton = layButton;
    this.line = line;
    this.rvImage = rvImage;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach off means the returned view is this layout's root, which bind needs. The
    // parent still supplies the root's layout params, and addView attaches it only if asked. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so breaking out on a null result leaves the failing
    // view's id for the code after the block. The search order is btn_done, btn_title_select,
    // icon_back, iv_title_select, lay_button, line, rv_image, toolbar. For example, if rv_image is
    // absent, toolbar is never searched and the message names rv_image.
    missingId: {
      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_title_select;
      Button btnTitleSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnTitleSelect == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.iv_title_select;
      ImageView ivTitleSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleSelect == null) {
        break missingId;
      }

      id = R.id.lay_button;
      FrameLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the local is a plain View, this only requires some view under this id, whatever
      // its class.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The last required lookup; reaching the next statement means all eight children were found.
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast happens only here, after every child has been found; a root other than
      // RelativeLayout raises ClassCastException.
      return new FragmentSelectImageBinding((RelativeLayout) rootView, btnDone, btnTitleSelect,
          iconBack, ivTitleSelect, layButton, line, rvImage, toolbar);
    }
    // getResourceName maps the stored id to its package:type/entry name, and the exception carries
    // that name so the absent view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
