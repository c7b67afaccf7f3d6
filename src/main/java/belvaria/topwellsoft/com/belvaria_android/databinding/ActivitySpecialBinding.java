/*
 * Binds the activity_special layout: a LinearLayout root holding an ImageView, a RecyclerView and
 * a RecyclerRefreshLayout. The inflate overloads produce the root and hand it to bind, which finds
 * the three children by ID in order. It returns a holder only when every lookup succeeds and
 * otherwise throws with the first missing ID. Callers use getRoot as the screen content and drive
 * the list and the refresh layout through the public fields.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;
import belvaria.topwellsoft.com.belvaria_android.util.view.RecyclerRefreshLayout;

public final class ActivitySpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerRefreshLayout srlHouse;

  private ActivitySpecialBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerRefreshLayout srlHouse) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.recyclerView = recyclerView;
    this.srlHouse = srlHouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's LayoutParams apply;
    // attachment is a separate step just below and requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view, which is then reported.
    int id;
    missingId: {
      // Lookups go iv_pic, then recyclerView, then srl_house; id is updated before each search so
      // the catch-all exception names the view that was absent.
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // The resource ID is spelled recyclerView in camel case, and the field carries the same
      // name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // srl_house is searched as a child of the root here, so the RecyclerRefreshLayout must sit
      // below the top LinearLayout in the layout.
      id = R.id.srl_house;
      RecyclerRefreshLayout srlHouse = ViewBindings.findChildViewById(rootView, id);
      if (srlHouse == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, or ClassCastException is
      // thrown.
      return new ActivitySpecialBinding((LinearLayout) rootView, ivPic, recyclerView, srlHouse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
