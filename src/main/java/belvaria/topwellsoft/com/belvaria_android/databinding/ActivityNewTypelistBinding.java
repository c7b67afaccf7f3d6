/*
 * Binds the activity_new_typelist layout: a LinearLayout root holding a RecyclerView and a
 * RecyclerRefreshLayout, both found by ID. inflate builds the view tree and gives it to bind. bind
 * returns a binding only when both children exist and otherwise throws naming the first missing
 * one.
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

public final class ActivityNewTypelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlValue;

  @NonNull
  public final RecyclerRefreshLayout srlValue;

  /**
   * Private; instances come only from bind after both children are found.
   */
  private ActivityNewTypelistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlValue, @NonNull RecyclerRefreshLayout srlValue) {
    this.rootView = rootView;
    this.rlValue = rlValue;
    this.srlValue = srlValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewTypelistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewTypelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the flag is applied by addView instead.
    View root = inflater.inflate(R.layout.activity_new_typelist, parent, false);
    // With this flag true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewTypelistBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A break keeps the failed ID in id, so the message reports the first absent view: rl_value
    // before srl_value.
    missingId: {
      id = R.id.rl_value;
      RecyclerView rlValue = ViewBindings.findChildViewById(rootView, id);
      if (rlValue == null) {
        break missingId;
      }

      // The refresh layout is a child of the root here, so it is found by ID rather than cast from
      // the root.
      id = R.id.srl_value;
      RecyclerRefreshLayout srlValue = ViewBindings.findChildViewById(rootView, id);
      if (srlValue == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException.
      return new ActivityNewTypelistBinding((LinearLayout) rootView, rlValue, srlValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
