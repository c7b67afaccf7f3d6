/*
 * Turns the activity_village_populist layout into an object of typed view references. Either
 * inflate overload builds the view tree and hands it to bind, which finds four required views
 * beneath the LinearLayout root and stores them in final fields. bind is the only path to the
 * private constructor, so a returned instance has every field set. A layout missing any of the
 * views fails with an exception instead.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;

public final class ActivityVillagePopulistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spCity;

  @NonNull
  public final RecyclerRefreshLayout srlHouse;

  private ActivityVillagePopulistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClose, @NonNull RecyclerView recyclerView, @NonNull Spinner spCity,
      @NonNull RecyclerRefreshLayout srlHouse) {
    this.rootView = rootView;
    this.llClose = llClose;
    this.recyclerView = recyclerView;
    this.spCity = spCity;
    this.srlHouse = srlHouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVillagePopulistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVillagePopulistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater uses the parent only for layout params and returns
    // the layout's own root rather than the parent; attaching, if asked, happens next.
    View root = inflater.inflate(R.layout.activity_village_populist, parent, false);
    // A true flag with a null parent throws a NullPointerException here, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVillagePopulistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_close;
      // Lookups stop at the first miss, so only that one view is named even when several are
      // absent.
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sp_city;
      Spinner spCity = ViewBindings.findChildViewById(rootView, id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.srl_house;
      RecyclerRefreshLayout srlHouse = ViewBindings.findChildViewById(rootView, id);
      if (srlHouse == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityVillagePopulistBinding((LinearLayout) rootView, llClose, recyclerView,
          spCity, srlHouse);
    }
    // Reached only by break; id still holds the failed lookup, which getResourceName renders as a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
