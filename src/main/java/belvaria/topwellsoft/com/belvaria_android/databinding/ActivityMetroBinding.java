/*
 * Binds the activity_metro layout to typed fields. inflate builds the tree and passes its root to
 * bind, which resolves nine required child views by id and stores them in one holder that cannot
 * change afterwards. Among those views are three RecyclerViews under different ids and the
 * project's DropDownMenu and RecyclerRefreshLayout. Lookups run in a fixed order, and the first
 * one that finds nothing stops bind with a NullPointerException naming that id. A root that is not
 * a LinearLayout fails the cast at the end of bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.DropDownMenu;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;

public final class ActivityMetroBinding implements ViewBinding {
  /**
   * The root LinearLayout. getRoot hands back this exact instance every time it is called.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's DropDownMenu. The generic lookup in bind infers this type from the
   * variable it assigns to, so a view with this id but a different class fails with a
   * ClassCastException at lookup rather than with a null.
   */
  @NonNull
  public final DropDownMenu ddmFilter;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvLine;

  @NonNull
  public final RecyclerView rvStation;

  @NonNull
  public final RecyclerRefreshLayout srlValue;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvSec;

  /**
   * Only bind calls this constructor, after every lookup has returned a view, so no field is ever
   * left null.
   */
  private ActivityMetroBinding(@NonNull LinearLayout rootView, @NonNull DropDownMenu ddmFilter,
      @NonNull ImageView ivMessage, @NonNull LinearLayout llBack,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvLine,
      @NonNull RecyclerView rvStation, @NonNull RecyclerRefreshLayout srlValue,
      @NonNull TextView tvNew, @NonNull TextView tvSec) {
    this.rootView = rootView;
    this.ddmFilter = ddmFilter;
    this.ivMessage = ivMessage;
    this.llBack = llBack;
    this.recyclerView = recyclerView;
    this.rvLine = rvLine;
    this.rvStation = rvStation;
    this.srlValue = srlValue;
    this.tvNew = tvNew;
    this.tvSec = tvSec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMetroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root has no layout params derived from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMetroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to size the root's layout params, because attachment is
    // turned off here. attachToParent is honoured in the next step instead, so the value handed to
    // bind is always the layout's root.
    View root = inflater.inflate(R.layout.activity_metro, parent, false);
    if (attachToParent) {
      // This dereferences parent, so passing attachToParent as true with a null parent throws a
      // NullPointerException before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMetroBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.ddm_filter;
      // Returns null when no descendant of rootView has this id. That null sends control to the
      // error path with id still set to R.id.ddm_filter.
      DropDownMenu ddmFilter = ViewBindings.findChildViewById(rootView, id);
      if (ddmFilter == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rv_line, rv_station and recyclerView are three separate required lookups. Removing any one
      // of them from the layout makes bind throw, even if the other two are present.
      id = R.id.rv_line;
      RecyclerView rvLine = ViewBindings.findChildViewById(rootView, id);
      if (rvLine == null) {
        break missingId;
      }

      id = R.id.rv_station;
      RecyclerView rvStation = ViewBindings.findChildViewById(rootView, id);
      if (rvStation == null) {
        break missingId;
      }

      id = R.id.srl_value;
      RecyclerRefreshLayout srlValue = ViewBindings.findChildViewById(rootView, id);
      if (srlValue == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_sec;
      TextView tvSec = ViewBindings.findChildViewById(rootView, id);
      if (tvSec == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root element. A different root type throws
      // ClassCastException here, after all nine children were found.
      return new ActivityMetroBinding((LinearLayout) rootView, ddmFilter, ivMessage, llBack,
          recyclerView, rvLine, rvStation, srlValue, tvNew, tvSec);
    }
    // id still holds the value set just before the failed lookup. For example, if rv_station is
    // missing, the message ends with the full resource name for rv_station, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
