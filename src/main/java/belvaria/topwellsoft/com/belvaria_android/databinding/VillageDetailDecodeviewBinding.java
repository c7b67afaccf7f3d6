/*
 * Binds the village_detail_decodeview layout, a LinearLayout root containing another LinearLayout
 * and a RecyclerView. Both inflate overloads end in bind, which checks ll_more before rl_decode
 * and builds the binding only when both are found. The object then keeps the three views for the
 * caller to fill and wire up.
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

public final class VillageDetailDecodeviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RecyclerView rlDecode;

  private VillageDetailDecodeviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMore, @NonNull RecyclerView rlDecode) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.rlDecode = rlDecode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VillageDetailDecodeviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is inflate(inflater, null, false): no parent to size against and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VillageDetailDecodeviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.village_detail_decodeview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VillageDetailDecodeviewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      // Reached only when ll_more was found; if rl_decode is then missing, id holds R.id.rl_decode
      // and the exception names it.
      id = R.id.rl_decode;
      RecyclerView rlDecode = ViewBindings.findChildViewById(rootView, id);
      if (rlDecode == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it needs no id of its own.
      return new VillageDetailDecodeviewBinding((LinearLayout) rootView, llMore, rlDecode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
