/*
 * Binds the same_village_view layout, finding the btn_info button and the recyclerView list under
 * a LinearLayout root and keeping them in final public fields. The one-argument inflate delegates
 * to the three-argument one, which delegates to bind, so every holder passes through the same
 * lookup. A layout lacking either child never yields a holder; bind throws instead.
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

public final class SameVillageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInfo;

  @NonNull
  public final RecyclerView recyclerView;

  private SameVillageViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnInfo,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SameVillageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_width and layout_height attributes,
    // so the caller must supply layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SameVillageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.same_village_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SameVillageViewBinding bind(@NonNull View rootView) {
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

      return new SameVillageViewBinding((LinearLayout) rootView, btnInfo, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if btn_info is found but recyclerView is not, id still holds R.id.recyclerView, and
    // the message ends with its resource name in package:id/recyclerView form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
