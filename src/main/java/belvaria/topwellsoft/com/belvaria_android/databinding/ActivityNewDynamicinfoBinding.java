/*
 * Binds the activity_new_dynamicinfo layout: a LinearLayout root holding a RecyclerView and a
 * RecyclerRefreshLayout. Unlike layouts whose root is the refresh view, here srlValue is a child
 * found by ID. inflate builds the tree and hands it to bind, which throws if either child is
 * absent.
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

public final class ActivityNewDynamicinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlValue;

  @NonNull
  public final RecyclerRefreshLayout srlValue;

  /**
   * Private; instances are produced only by bind once both lookups succeed.
   */
  private ActivityNewDynamicinfoBinding(@NonNull LinearLayout rootView,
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
  public static ActivityNewDynamicinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewDynamicinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied separately below rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_new_dynamicinfo, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewDynamicinfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // On a failed lookup, id still holds that view's ID, so the message names the view that
    // failed.
    missingId: {
      id = R.id.rl_value;
      RecyclerView rlValue = ViewBindings.findChildViewById(rootView, id);
      if (rlValue == null) {
        break missingId;
      }

      // Looked up like any other child: the refresh layout here sits below the LinearLayout root.
      id = R.id.srl_value;
      RecyclerRefreshLayout srlValue = ViewBindings.findChildViewById(rootView, id);
      if (srlValue == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityNewDynamicinfoBinding((LinearLayout) rootView, rlValue, srlValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
