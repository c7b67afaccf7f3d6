/*
 * Binds the views of the layout_school_menu layout to typed fields, so callers can reach them
 * without repeated lookups. A caller either uses an inflate method, which builds the view tree and
 * passes its root to bind, or calls bind on a tree that already exists. bind looks up seven child
 * views by id in a fixed order. It builds the holder only when all seven are found, and otherwise
 * throws, naming the first id it could not find.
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

public final class LayoutSchoolMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llOut;

  @NonNull
  public final LinearLayout popLayout;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBorocount;

  @NonNull
  public final TextView tvNewhousenum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and every field refers to a view that was
   * present.
   */
  private LayoutSchoolMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull LinearLayout llOut, @NonNull LinearLayout popLayout, @NonNull TextView tvArea,
      @NonNull TextView tvBorocount, @NonNull TextView tvNewhousenum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.llOut = llOut;
    this.popLayout = popLayout;
    this.tvArea = tvArea;
    this.tvBorocount = tvBorocount;
    this.tvNewhousenum = tvNewhousenum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSchoolMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSchoolMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, but attach is
    // false here. With true the inflater would return the parent, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.layout_school_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSchoolMenuBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    // The lookups stop at the first absent view, so only one missing id is ever reported.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ll_out;
      LinearLayout llOut = ViewBindings.findChildViewById(rootView, id);
      if (llOut == null) {
        break missingId;
      }

      id = R.id.pop_layout;
      LinearLayout popLayout = ViewBindings.findChildViewById(rootView, id);
      if (popLayout == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_borocount;
      TextView tvBorocount = ViewBindings.findChildViewById(rootView, id);
      if (tvBorocount == null) {
        break missingId;
      }

      id = R.id.tv_newhousenum;
      TextView tvNewhousenum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewhousenum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of another type fails here with
      // ClassCastException even when every child was found.
      return new LayoutSchoolMenuBinding((LinearLayout) rootView, ivPic, llOut, popLayout,
          tvArea, tvBorocount, tvNewhousenum, tvTitle);
    }
    // id still holds the id of the failed lookup. If, say, tv_area is absent, the message names it
    // and the three later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
