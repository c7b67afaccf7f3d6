/*
 * Binds the activity_search_school layout to typed references to five child views and its
 * LinearLayout root. The inflate overloads build the tree and then call bind. bind looks up each
 * id in turn and either returns a fully populated instance or throws, naming the first missing id.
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

public final class ActivitySearchSchoolBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; declared as LinearLayout because bind casts the root to it.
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
   * The only RecyclerView in this binding, found under rv_his; callers must attach an adapter and
   * a layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView rvHis;

  @NonNull
  public final TextView tvClose;

  /**
   * Private constructor reached only from bind, after each view has been checked for null.
   */
  private ActivitySearchSchoolBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnHisDel,
      @NonNull EditText etSearchKey, @NonNull LinearLayout llMainone, @NonNull RecyclerView rvHis,
      @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.btnHisDel = btnHisDel;
    this.etSearchKey = etSearchKey;
    this.llMainone = llMainone;
    this.rvHis = rvHis;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's LayoutParams still apply; attaching happens
    // in the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSchoolBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // id tracks the lookup in progress, so a break leaves it at the failing id. The order
    // btn_his_del, et_search_key, ll_mainone, rv_his, tv_close decides which id is reported when
    // more than one is missing.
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

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      // Throws ClassCastException here if the inflated root is not a LinearLayout.
      return new ActivitySearchSchoolBinding((LinearLayout) rootView, btnHisDel, etSearchKey,
          llMainone, rvHis, tvClose);
    }
    // Reports the missing view by resource name, for example a string ending in id/tv_close,
    // instead of by its integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
