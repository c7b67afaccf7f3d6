/*
 * Gives typed references to a Button, a RecyclerView and a TextView in a new_dynamic_view tree,
 * plus its LinearLayout root. inflate builds the tree and calls bind, which returns a binding only
 * when all three children are found. The public fields are therefore always non-null on a returned
 * instance.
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

/**
 * Binding for new_dynamic_view (NewDynamicView): the "more" link, the news list and its button.
 */
public final class NewDynamicViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnInfo;

  @NonNull
  public final RecyclerView rlDy;

  @NonNull
  public final TextView tvMore;

  /**
   * Private; bind is the sole caller, after its null checks.
   */
  private NewDynamicViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnInfo,
      @NonNull RecyclerView rlDy, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.btnInfo = btnInfo;
    this.rlDy = rlDy;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDynamicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDynamicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; addView below does the attaching.
    View root = inflater.inflate(R.layout.new_dynamic_view, parent, false);
    // With attachToParent true, the root is added to parent before bind runs, so a failed bind
    // still leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDynamicViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is named in the exception.
    int id;
    // R.id.rl_dy and R.id.tv_more are the same constants NewBrokerViewBinding uses. The lookups
    // stay independent because each bind searches only the tree passed to it.
    missingId: {
      id = R.id.btn_info;
      Button btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.rl_dy;
      RecyclerView rlDy = ViewBindings.findChildViewById(rootView, id);
      if (rlDy == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new NewDynamicViewBinding((LinearLayout) rootView, btnInfo, rlDy, tvMore);
    }
    // The id that broke out is the one named, for example id/btn_info if the button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
