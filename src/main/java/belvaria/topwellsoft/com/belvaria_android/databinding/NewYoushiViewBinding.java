/*
 * Wraps the new_youshi_view layout and holds three required children: a Button, a RecyclerView and
 * a TextView. The inflate overloads build the view tree and pass it to bind. bind checks the
 * children in order and returns a populated instance or throws naming the first missing id. The
 * binding only holds the RecyclerView; setting an adapter or layout manager is left to its
 * callers.
 */
package belvaria.topwellsoft.com.belvaria_android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import belvaria.topwellsoft.com.belvaria_android.R;

public final class NewYoushiViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInfo;

  /**
   * The RecyclerView from androidx. This binding only finds it and does no further setup.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so every instance comes out of bind with all three views non-null.
   */
  private NewYoushiViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnInfo,
      @NonNull RecyclerView recycler, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.recycler = recycler;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewYoushiViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewYoushiViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, leaving any attach to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.new_youshi_view, parent, false);
    // Calling with true and a null parent fails here, because parent is dereferenced.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewYoushiViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child that is missing.
    int id;
    missingId: {
      // With btn_info present and recycler missing, control leaves the block at the second check
      // and the message names recycler.
      id = R.id.btn_info;
      Button btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new NewYoushiViewBinding((LinearLayout) rootView, btnInfo, recycler, tvValue);
    }
    // Reports the id that failed, using its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
