/*
 * Binds the activity_search_house layout to typed references to its views under a LinearLayout
 * root. The child views are an ImageView, an EditText, a LinearLayout, three RecyclerViews and a
 * TextView. Both inflate overloads create the tree and hand it to bind. bind looks each child up
 * by id in a fixed order, then either builds an instance through the private constructor or
 * throws, naming the first id it could not find.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class ActivitySearchHouseBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot; its LinearLayout type comes from the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnHisDel;

  @NonNull
  public final EditText etSearchKey;

  @NonNull
  public final LinearLayout llMainone;

  /**
   * rvHis, rvList and rvMore come from the separate ids rv_his, rv_list and rv_more. Nothing here
   * sets adapters or layout managers, so callers must supply those before any items can be shown.
   */
  @NonNull
  public final RecyclerView rvHis;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView tvClose;

  /**
   * Only bind calls this, and only after every argument has passed its null check.
   */
  private ActivitySearchHouseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnHisDel, @NonNull EditText etSearchKey, @NonNull LinearLayout llMainone,
      @NonNull RecyclerView rvHis, @NonNull RecyclerView rvList, @NonNull RecyclerView rvMore,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.btnHisDel = btnHisDel;
    this.etSearchKey = etSearchKey;
    this.llMainone = llMainone;
    this.rvHis = rvHis;
    this.rvList = rvList;
    this.rvMore = rvMore;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of attachToParent; the addView below does any
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegating to bind gives the inflate path the same missing-view checks and exception as a
    // direct bind call.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHouseBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still holding that view's id. The seven ids are tried
    // in declaration order, so if both btn_his_del and tv_close are absent, only btn_his_del is
    // reported.
    missingId: {
      id = R.id.btn_his_del;
      ImageView btnHisDel = ViewBindings.findChildViewById(rootView, id);
      if (btnHisDel == null) {
        break missingId;
      }

      id = R.id.et_search_key;
      EditText etSearchKey = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKey == null) {
        break missingId;
      }

      id = R.id.ll_mainone;
      LinearLayout llMainone = ViewBindings.findChildViewById(rootView, id);
      if (llMainone == null) {
        break missingId;
      }

      id = R.id.rv_his;
      RecyclerView rvHis = ViewBindings.findChildViewById(rootView, id);
      if (rvHis == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_more;
      RecyclerView rvMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type; it runs only
      // after all seven children were found.
      return new ActivitySearchHouseBinding((LinearLayout) rootView, btnHisDel, etSearchKey,
          llMainone, rvHis, rvList, rvMore, tvClose);
    }
    // Converts the numeric id to its resource name, so a missing rv_more shows up as a message
    // ending in id/rv_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
