/*
 * Binds the include_housetype_bar layout's back and title containers, news and close icons, and
 * title text to public fields. It covers the same IDs as the house detail bar minus the collect,
 * pk and share icons. inflate inflates the layout into a caller's parent and passes that parent to
 * bind. bind finds each view in a fixed order and builds the binding only when all five are
 * present. Otherwise it throws a NullPointerException carrying the missing resource name.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class IncludeHousetypeBarBinding implements ViewBinding {
  /**
   * The view passed to bind; after inflate it is the caller's container, because the layout's
   * views are added into that parent rather than under their own root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView btnNews;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTitleTop;

  @NonNull
  public final TextView tvBarTitle;

  private IncludeHousetypeBarBinding(@NonNull View rootView, @NonNull LinearLayout btnBack,
      @NonNull ImageView btnNews, @NonNull ImageView ivClose, @NonNull LinearLayout llTitleTop,
      @NonNull TextView tvBarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNews = btnNews;
    this.ivClose = ivClose;
    this.llTitleTop = llTitleTop;
    this.tvBarTitle = tvBarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHousetypeBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws with the message "parent" when no container is given, because the views are inflated
    // directly into it and bind searches it next.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_housetype_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeHousetypeBarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break leaves the failing one for the message. If
    // iv_close and tv_bar_title are both missing, the block stops at iv_close and tv_bar_title is
    // never looked up.
    missingId: {
      id = R.id.btn_back;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_news;
      ImageView btnNews = ViewBindings.findChildViewById(rootView, id);
      if (btnNews == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_title_top;
      LinearLayout llTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (llTitleTop == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      return new IncludeHousetypeBarBinding(rootView, btnBack, btnNews, ivClose, llTitleTop,
          tvBarTitle);
    }
    // getResourceName converts the numeric ID to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
