/*
 * Binds the school_view_adapter layout, collecting one ImageView and four TextViews from under its
 * LinearLayout root. inflate creates the tree, optionally adds it to a parent, and returns
 * whatever bind builds. bind resolves the five children in a fixed order and throws on the first
 * that is absent. The fields are final and set in one constructor call, so a holder always refers
 * to the views of the single tree it was bound to.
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

public final class SchoolViewAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvBorocount;

  @NonNull
  public final TextView tvNewhousenum;

  @NonNull
  public final TextView tvTitle;

  private SchoolViewAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvArea, @NonNull TextView tvBorocount, @NonNull TextView tvNewhousenum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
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
  public static SchoolViewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolViewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps parent's layout params for the root; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.school_view_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolViewAdapterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // Lookups run iv_pic, tv_area, tv_borocount, tv_newhousenum, tv_title, and a break from any of
    // them skips the rest.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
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

      return new SchoolViewAdapterBinding((LinearLayout) rootView, ivPic, tvArea, tvBorocount,
          tvNewhousenum, tvTitle);
    }
    // Example: if tv_area and tv_title are both missing, id is R.id.tv_area when the block breaks,
    // so only tv_area appears in the message. tv_title is reported only once tv_area exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
