/*
 * Binds the recommend_house_view layout, a LinearLayout root with a button and a RecyclerView, to
 * typed fields; inflate builds the layout and hands it to bind, which checks btn_info then
 * rl_house and throws a NullPointerException naming the first one absent.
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

public final class RecommendHouseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInfo;

  @NonNull
  public final RecyclerView rlHouse;

  private RecommendHouseViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnInfo,
      @NonNull RecyclerView rlHouse) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.rlHouse = rlHouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendHouseViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created detached, and the layout params in its XML are not
    // applied until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendHouseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommend_house_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendHouseViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_info;
      Button btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.rl_house;
      RecyclerView rlHouse = ViewBindings.findChildViewById(rootView, id);
      if (rlHouse == null) {
        break missingId;
      }

      // Only references the RecyclerView; no adapter or layout manager is set on it here, so that
      // is left to whoever uses the binding.
      return new RecommendHouseViewBinding((LinearLayout) rootView, btnInfo, rlHouse);
    }
    // getResourceName turns the numeric ID back into its name, such as one ending in id/rl_house,
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
