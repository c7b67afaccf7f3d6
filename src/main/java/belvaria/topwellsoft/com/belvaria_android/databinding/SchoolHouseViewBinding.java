/*
 * Binds the school_house_view layout: a LinearLayout root with a btn_info button and a
 * recyclerView list, held in final fields set once by the private constructor. Callers reach the
 * holder only through inflate or bind, and inflate always ends in bind, so every instance has
 * passed the child lookup.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class SchoolHouseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInfo;

  @NonNull
  public final RecyclerView recyclerView;

  private SchoolHouseViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnInfo,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root view the two children were found under; the field is final, so it never
    // changes.
    return rootView;
  }

  @NonNull
  public static SchoolHouseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolHouseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below by addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.school_house_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolHouseViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.btn_info;
      Button btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SchoolHouseViewBinding((LinearLayout) rootView, btnInfo, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking btn_info fails at the first lookup, and the message names btn_info
    // without recyclerView ever being checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
