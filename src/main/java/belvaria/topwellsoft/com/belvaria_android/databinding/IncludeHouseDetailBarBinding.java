/*
 * Maps the eight views of the include_house_detail_bar layout onto public final fields: back and
 * title containers, collect, news, pk, share and close icons, and a title text. inflate puts the
 * layout's views directly into a caller's parent and binds that parent. bind can also be called on
 * any view that already contains these IDs. bind resolves the IDs in a fixed sequence and returns
 * a binding only when every one is found. Otherwise it throws a NullPointerException whose message
 * carries the missing resource name.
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

public final class IncludeHouseDetailBarBinding implements ViewBinding {
  /**
   * The view bind searched; after inflate it is the parent passed in, so getRoot hands back the
   * caller's container, not a view owned by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout btnBack;

  @NonNull
  public final ImageView btnCollect;

  @NonNull
  public final ImageView btnNews;

  @NonNull
  public final ImageView btnPk;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTitleTop;

  @NonNull
  public final TextView tvBarTitle;

  private IncludeHouseDetailBarBinding(@NonNull View rootView, @NonNull LinearLayout btnBack,
      @NonNull ImageView btnCollect, @NonNull ImageView btnNews, @NonNull ImageView btnPk,
      @NonNull ImageView btnShare, @NonNull ImageView ivClose, @NonNull LinearLayout llTitleTop,
      @NonNull TextView tvBarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCollect = btnCollect;
    this.btnNews = btnNews;
    this.btnPk = btnPk;
    this.btnShare = btnShare;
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
  public static IncludeHouseDetailBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before any inflation, because the layout's
    // views are inflated straight into this container and bind then searches it; there is no
    // separate root to fall back on.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.include_house_detail_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeHouseDetailBarBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before searching, so a break leaves id pointing at the view
    // that failed. For example, if btn_pk and btn_share are both missing, the block exits at
    // btn_pk and the exception names only that ID; later lookups never run.
    missingId: {
      id = R.id.btn_back;
      LinearLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_collect;
      ImageView btnCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnCollect == null) {
        break missingId;
      }

      id = R.id.btn_news;
      ImageView btnNews = ViewBindings.findChildViewById(rootView, id);
      if (btnNews == null) {
        break missingId;
      }

      id = R.id.btn_pk;
      ImageView btnPk = ViewBindings.findChildViewById(rootView, id);
      if (btnPk == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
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

      // Reached only when all eight lookups returned non-null views, which is what lets every
      // field be declared @NonNull.
      return new IncludeHouseDetailBarBinding(rootView, btnBack, btnCollect, btnNews, btnPk,
          btnShare, ivClose, llTitleTop, tvBarTitle);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form so the message
    // shows a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
