/*
 * Binds the activity_map_zb layout to typed fields. inflate builds the view tree from that layout
 * and passes its root to bind, which looks up eight required child views by id and stores them
 * with the root in one holder that cannot change afterwards. Callers either inflate a fresh tree
 * or call bind on a tree they already have. Either way, a missing child ends in a
 * NullPointerException that names the first absent id, and a root that is not a LinearLayout fails
 * the cast in bind.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tencent.tencentmap.mapsdk.maps.MapView;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class ActivityMapZbBinding implements ViewBinding {
  /**
   * Root of the bound tree. Every getRoot call returns this same object, and it is reached only
   * through the ViewBinding interface.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.bmapView. Like every public field here, it is final and set once, so a
   * binding always points at the views of the tree it was built from.
   */
  @NonNull
  public final MapView bmapView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvArder;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvHospital;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvTraffic;

  /**
   * Private, so bind is the only way to create an instance, and it does so only after all eight
   * lookups have succeeded.
   */
  private ActivityMapZbBinding(@NonNull LinearLayout rootView, @NonNull MapView bmapView,
      @NonNull LinearLayout llMain, @NonNull RecyclerView recyclerView, @NonNull TextView tvArder,
      @NonNull TextView tvEducation, @NonNull TextView tvHospital, @NonNull TextView tvMarket,
      @NonNull TextView tvTraffic) {
    this.rootView = rootView;
    this.bmapView = bmapView;
    this.llMain = llMain;
    this.recyclerView = recyclerView;
    this.tvArder = tvArder;
    this.tvEducation = tvEducation;
    this.tvHospital = tvHospital;
    this.tvMarket = tvMarket;
    this.tvTraffic = tvTraffic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapZbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is left
    // detached from any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapZbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater use parent to build the
    // root's layout params without adding it. Any add happens separately below, so bind always
    // receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_map_zb, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but this branch dereferences it, so a caller that passes
      // attachToParent as true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapZbBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.bmapView;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id. The check below turns that null into a jump to the error path.
      MapView bmapView = ViewBindings.findChildViewById(rootView, id);
      if (bmapView == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_arder;
      TextView tvArder = ViewBindings.findChildViewById(rootView, id);
      if (tvArder == null) {
        break missingId;
      }

      id = R.id.tv_education;
      TextView tvEducation = ViewBindings.findChildViewById(rootView, id);
      if (tvEducation == null) {
        break missingId;
      }

      id = R.id.tv_hospital;
      TextView tvHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvHospital == null) {
        break missingId;
      }

      id = R.id.tv_market;
      TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
      if (tvMarket == null) {
        break missingId;
      }

      id = R.id.tv_traffic;
      TextView tvTraffic = ViewBindings.findChildViewById(rootView, id);
      if (tvTraffic == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout. Any other root type throws
      // ClassCastException here, even after every child lookup has passed.
      return new ActivityMapZbBinding((LinearLayout) rootView, bmapView, llMain, recyclerView,
          tvArder, tvEducation, tvHospital, tvMarket, tvTraffic);
    }
    // This line is reached only through a break, so id holds the first missing id in lookup order.
    // For example, if both ll_main and tv_market are absent, the message names only ll_main, in
    // the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
