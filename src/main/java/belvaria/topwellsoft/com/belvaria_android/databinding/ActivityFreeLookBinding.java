/*
 * Inflates the activity_free_look layout and keeps typed references to its three named children
 * under a LinearLayout root. The inflate overloads create the view tree and pass it to bind, which
 * checks ll_ad, recyclerView and srl_value in that order. Bind either returns a filled binding or
 * throws a NullPointerException naming the first missing id.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;

public final class ActivityFreeLookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAd;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the app's RecyclerRefreshLayout, so the srl_value element in the layout must be that
   * class or a subclass.
   */
  @NonNull
  public final RecyclerRefreshLayout srlValue;

  private ActivityFreeLookBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAd,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerRefreshLayout srlValue) {
    this.rootView = rootView;
    this.llAd = llAd;
    this.recyclerView = recyclerView;
    this.srlValue = srlValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_free_look, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order decides the error message: if both ll_ad and srl_value are absent, only ll_ad is
   * reported, because the first break leaves the block.
   */
  @NonNull
  public static ActivityFreeLookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_ad;
      LinearLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl_value;
      RecyclerRefreshLayout srlValue = ViewBindings.findChildViewById(rootView, id);
      if (srlValue == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; the three children are
      // already known to be non-null at this point.
      return new ActivityFreeLookBinding((LinearLayout) rootView, llAd, recyclerView, srlValue);
    }
    // The id variable still holds whichever of the three lookups failed, because each assignment
    // comes just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
