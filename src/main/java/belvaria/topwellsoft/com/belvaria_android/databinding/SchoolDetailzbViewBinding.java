/*
 * Binds the school_detailzb_view layout, holding seven children of its LinearLayout root: two
 * ImageViews, two nested LinearLayouts, two TextViews and a RecyclerView with the id rl_house.
 * Both inflate overloads funnel into bind, which resolves the children one by one and calls the
 * private constructor only after all seven are found. A missing child throws a
 * NullPointerException naming its id, so a returned holder has no null fields.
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

public final class SchoolDetailzbViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivVillage;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llVillage;

  @NonNull
  public final RecyclerView rlHouse;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvVillage;

  private SchoolDetailzbViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNew,
      @NonNull ImageView ivVillage, @NonNull LinearLayout llNew, @NonNull LinearLayout llVillage,
      @NonNull RecyclerView rlHouse, @NonNull TextView tvNew, @NonNull TextView tvVillage) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.ivVillage = ivVillage;
    this.llNew = llNew;
    this.llVillage = llVillage;
    this.rlHouse = rlHouse;
    this.tvNew = tvNew;
    this.tvVillage = tvVillage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchoolDetailzbViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are dropped and the caller
    // supplies layout params when attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchoolDetailzbViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.school_detailzb_view, parent, false);
    // Adding by hand after a detached inflate gives the same result as inflating attached; a true
    // attachToParent with a null parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchoolDetailzbViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_village;
      ImageView ivVillage = ViewBindings.findChildViewById(rootView, id);
      if (ivVillage == null) {
        break missingId;
      }

      // ll_new and ll_village are assigned as LinearLayouts; a view with that id of another type
      // fails here with a ClassCastException rather than the missing-view error.
      id = R.id.ll_new;
      LinearLayout llNew = ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.ll_village;
      LinearLayout llVillage = ViewBindings.findChildViewById(rootView, id);
      if (llVillage == null) {
        break missingId;
      }

      id = R.id.rl_house;
      RecyclerView rlHouse = ViewBindings.findChildViewById(rootView, id);
      if (rlHouse == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_village;
      TextView tvVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvVillage == null) {
        break missingId;
      }

      return new SchoolDetailzbViewBinding((LinearLayout) rootView, ivNew, ivVillage, llNew,
          llVillage, rlHouse, tvNew, tvVillage);
    }
    // Example: if only tv_village is absent, the six earlier lookups succeed, their results are
    // dropped, and the error names tv_village, the last id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
