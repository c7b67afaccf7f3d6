/*
 * Binds the activity_village_detaildecode layout: a LinearLayout root containing a RecyclerView
 * and a RecyclerRefreshLayout. The inflate overloads create the root and pass it to bind, which
 * finds both views by ID, recyclerView first, and throws with the first missing view's resource
 * name. Unlike ActivityVillageBinding, the refresh layout here is a child found by lookup, not the
 * root.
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

public final class ActivityVillageDetaildecodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerRefreshLayout srlHouse;

  private ActivityVillageDetaildecodeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerRefreshLayout srlHouse) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.srlHouse = srlHouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVillageDetaildecodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVillageDetaildecodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for LayoutParams only; attachment is the separate addView step
    // just below, run only when attachToParent is true and then needing a non-null parent.
    View root = inflater.inflate(R.layout.activity_village_detaildecode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVillageDetaildecodeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, which is then reported.
    int id;
    missingId: {
      // id is set before each search so the exception below names whichever view was absent first,
      // for example recyclerView when both are missing.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // srl_house must be a descendant of the root, since ViewBindings.findChildViewById does not
      // match the root view itself.
      id = R.id.srl_house;
      RecyclerRefreshLayout srlHouse = ViewBindings.findChildViewById(rootView, id);
      if (srlHouse == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new ActivityVillageDetaildecodeBinding((LinearLayout) rootView, recyclerView,
          srlHouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
