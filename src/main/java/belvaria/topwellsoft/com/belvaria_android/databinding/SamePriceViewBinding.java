/*
 * Binds the same_price_view layout, a LinearLayout root with a button and a RecyclerView, to final
 * fields. inflate delegates to bind, which checks btn_info and then recyclerView and stops with a
 * NullPointerException naming the first one missing.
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

public final class SamePriceViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInfo;

  @NonNull
  public final RecyclerView recyclerView;

  private SamePriceViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnInfo,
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
  public static SamePriceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SamePriceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.same_price_view, parent, false);
    // Attaching after inflation rather than inside it gives the root its parent-derived layout
    // params either way; parent is required when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SamePriceViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_info;
      Button btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      // This ID is spelled recyclerView, unlike the snake_case IDs beside it, so renaming it in
      // the layout means changing this lookup too.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SamePriceViewBinding((LinearLayout) rootView, btnInfo, recyclerView);
    }
    // The numeric id is resolved through the root's resources, so the message shows a readable
    // name such as one ending in id/btn_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
